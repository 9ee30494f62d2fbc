/*
 * Turns an inflated layout into its binding object for the eleven layouts in this module that use
 * data binding. getDataBinder looks the layout resource id up in INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag and builds the matching binding class. getLayoutId and convertBrIdToString
 * run the reverse lookups, from tag to layout and from variable number to name. Layouts not listed
 * here give null, and collectDependencies returns the library's base-adapters mapper as this
 * mapper's one dependency.
 */
package com.nortaria.mobile.orb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortaria.mobile.orb.databinding.InterstitialActivityBindingImpl;
import com.nortaria.mobile.orb.databinding.PinOptInActivityBindingImpl;
import com.nortaria.mobile.orb.databinding.PinPromptActivityBindingImpl;
import com.nortaria.mobile.orb.databinding.QuickBillPayActivityBindingImpl;
import com.nortaria.mobile.orb.databinding.QuickBillPayAmountBottomSheetBindingImpl;
import com.nortaria.mobile.orb.databinding.QuickBillPayDisclosureActivityBindingImpl;
import com.nortaria.mobile.orb.databinding.QuickBillPayMethodAndDateBottomSheetBindingImpl;
import com.nortaria.mobile.orb.databinding.QuickBillPayMfaBottomSheetBindingImpl;
import com.nortaria.mobile.orb.databinding.QuickBillPayPayeeCardBindingImpl;
import com.nortaria.mobile.orb.databinding.QuickBillPayPaymentMethodItemBindingImpl;
import com.nortaria.mobile.orb.databinding.QuickBillPaySortPayeeBottomSheetBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the layouts run from 1 to 11; they must stay unique and above zero, because
   * a miss in the SparseIntArray returns 0.
   */
  private static final int LAYOUT_INTERSTITIALACTIVITY = 1;

  private static final int LAYOUT_QUICKBILLPAYACTIVITY = 2;

  private static final int LAYOUT_QUICKBILLPAYAMOUNTBOTTOMSHEET = 3;

  private static final int LAYOUT_QUICKBILLPAYDISCLOSUREACTIVITY = 4;

  private static final int LAYOUT_QUICKBILLPAYMETHODANDDATEBOTTOMSHEET = 5;

  private static final int LAYOUT_QUICKBILLPAYMFABOTTOMSHEET = 6;

  private static final int LAYOUT_QUICKBILLPAYPAYEECARD = 7;

  private static final int LAYOUT_QUICKBILLPAYPAYMENTMETHODITEM = 8;

  private static final int LAYOUT_QUICKBILLPAYSORTPAYEEBOTTOMSHEET = 9;

  private static final int LAYOUT_PINOPTINACTIVITY = 10;

  private static final int LAYOUT_PINPROMPTACTIVITY = 11;

  /**
   * Sized for the eleven layouts; keys are resource ids, and values are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nymeocu.nymeocu.R.layout.interstitial_activity, LAYOUT_INTERSTITIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nymeocu.nymeocu.R.layout.quick_bill_pay_activity, LAYOUT_QUICKBILLPAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nymeocu.nymeocu.R.layout.quick_bill_pay_amount_bottom_sheet, LAYOUT_QUICKBILLPAYAMOUNTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nymeocu.nymeocu.R.layout.quick_bill_pay_disclosure_activity, LAYOUT_QUICKBILLPAYDISCLOSUREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nymeocu.nymeocu.R.layout.quick_bill_pay_method_and_date_bottom_sheet, LAYOUT_QUICKBILLPAYMETHODANDDATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nymeocu.nymeocu.R.layout.quick_bill_pay_mfa_bottom_sheet, LAYOUT_QUICKBILLPAYMFABOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nymeocu.nymeocu.R.layout.quick_bill_pay_payee_card, LAYOUT_QUICKBILLPAYPAYEECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nymeocu.nymeocu.R.layout.quick_bill_pay_payment_method_item, LAYOUT_QUICKBILLPAYPAYMENTMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nymeocu.nymeocu.R.layout.quick_bill_pay_sort_payee_bottom_sheet, LAYOUT_QUICKBILLPAYSORTPAYEEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nymeocu.nymeocu.R.layout.pin_opt_in_activity, LAYOUT_PINOPTINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nymeocu.nymeocu.R.layout.pin_prompt_activity, LAYOUT_PINPROMPTACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown id, so any layout outside this module skips the
    // switch and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry its tag on the root view; a null tag throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INTERSTITIALACTIVITY: {
          // The tag names the layout plus the suffix _0, and only that exact string is accepted;
          // any other tag for this layout throws with the received value.
          if ("layout/interstitial_activity_0".equals(tag)) {
            return new InterstitialActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interstitial_activity is invalid. Received: " + tag);
        }
        // Every later case follows the same pattern: an exact tag match builds that layout's
        // binding, and anything else throws.
        case  LAYOUT_QUICKBILLPAYACTIVITY: {
          if ("layout/quick_bill_pay_activity_0".equals(tag)) {
            return new QuickBillPayActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_bill_pay_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKBILLPAYAMOUNTBOTTOMSHEET: {
          if ("layout/quick_bill_pay_amount_bottom_sheet_0".equals(tag)) {
            return new QuickBillPayAmountBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_bill_pay_amount_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKBILLPAYDISCLOSUREACTIVITY: {
          if ("layout/quick_bill_pay_disclosure_activity_0".equals(tag)) {
            return new QuickBillPayDisclosureActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_bill_pay_disclosure_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKBILLPAYMETHODANDDATEBOTTOMSHEET: {
          if ("layout/quick_bill_pay_method_and_date_bottom_sheet_0".equals(tag)) {
            return new QuickBillPayMethodAndDateBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_bill_pay_method_and_date_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKBILLPAYMFABOTTOMSHEET: {
          if ("layout/quick_bill_pay_mfa_bottom_sheet_0".equals(tag)) {
            return new QuickBillPayMfaBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_bill_pay_mfa_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKBILLPAYPAYEECARD: {
          if ("layout/quick_bill_pay_payee_card_0".equals(tag)) {
            return new QuickBillPayPayeeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_bill_pay_payee_card is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKBILLPAYPAYMENTMETHODITEM: {
          if ("layout/quick_bill_pay_payment_method_item_0".equals(tag)) {
            return new QuickBillPayPaymentMethodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_bill_pay_payment_method_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKBILLPAYSORTPAYEEBOTTOMSHEET: {
          if ("layout/quick_bill_pay_sort_payee_bottom_sheet_0".equals(tag)) {
            return new QuickBillPaySortPayeeBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_bill_pay_sort_payee_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PINOPTINACTIVITY: {
          if ("layout/pin_opt_in_activity_0".equals(tag)) {
            return new PinOptInActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_opt_in_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PINPROMPTACTIVITY: {
          if ("layout/pin_prompt_activity_0".equals(tag)) {
            return new PinPromptActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_prompt_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-view form, a null or empty array gives null before any lookup, and only the
    // first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout whose first view is tagged, this overload
      // still ends at null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Exact, case-sensitive string lookup; for example "layout/pin_prompt_activity_0" gives the
    // pin_prompt_activity resource id, and a miss gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any number outside 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 to 6 must match the numbers in BR, so that each variable number maps back to the name
     * it has there.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activityViewModel");
      sKeys.put(2, "activityViewmodel");
      sKeys.put(3, "pinOptInActivityViewModel");
      sKeys.put(4, "pinPromptActivityViewModel");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each root-view tag to its layout resource id; these tags must equal the ones checked in
     * getDataBinder, or a layout found by tag would fail there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/interstitial_activity_0", com.nymeocu.nymeocu.R.layout.interstitial_activity);
      sKeys.put("layout/quick_bill_pay_activity_0", com.nymeocu.nymeocu.R.layout.quick_bill_pay_activity);
      sKeys.put("layout/quick_bill_pay_amount_bottom_sheet_0", com.nymeocu.nymeocu.R.layout.quick_bill_pay_amount_bottom_sheet);
      sKeys.put("layout/quick_bill_pay_disclosure_activity_0", com.nymeocu.nymeocu.R.layout.quick_bill_pay_disclosure_activity);
      sKeys.put("layout/quick_bill_pay_method_and_date_bottom_sheet_0", com.nymeocu.nymeocu.R.layout.quick_bill_pay_method_and_date_bottom_sheet);
      sKeys.put("layout/quick_bill_pay_mfa_bottom_sheet_0", com.nymeocu.nymeocu.R.layout.quick_bill_pay_mfa_bottom_sheet);
      sKeys.put("layout/quick_bill_pay_payee_card_0", com.nymeocu.nymeocu.R.layout.quick_bill_pay_payee_card);
      sKeys.put("layout/quick_bill_pay_payment_method_item_0", com.nymeocu.nymeocu.R.layout.quick_bill_pay_payment_method_item);
      sKeys.put("layout/quick_bill_pay_sort_payee_bottom_sheet_0", com.nymeocu.nymeocu.R.layout.quick_bill_pay_sort_payee_bottom_sheet);
      sKeys.put("layout/pin_opt_in_activity_0", com.nymeocu.nymeocu.R.layout.pin_opt_in_activity);
      sKeys.put("layout/pin_prompt_activity_0", com.nymeocu.nymeocu.R.layout.pin_prompt_activity);
    }
  }
}
