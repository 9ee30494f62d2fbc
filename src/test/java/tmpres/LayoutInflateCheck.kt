package tmpres

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.nymeocu.nymeocu.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class LayoutInflateCheck {
    val app: Application = RuntimeEnvironment.getApplication()
    val ctx = ContextThemeWrapper(app, R.style.AppTheme)
    val failures = ArrayList<String>()

    fun check(name: String, id: Int, mergeParent: ViewGroup?) {
        try {
            val inf = LayoutInflater.from(ctx)
            val v: View = if (mergeParent != null) { mergeParent.layoutParams = ViewGroup.LayoutParams(320, ViewGroup.LayoutParams.WRAP_CONTENT); inf.inflate(id, mergeParent, true); mergeParent.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST)); mergeParent.layout(0,0,mergeParent.measuredWidth, mergeParent.measuredHeight); mergeParent } else inf.inflate(id, FrameLayout(ctx), false)
            val spec = View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY)
            v.measure(spec, View.MeasureSpec.makeMeasureSpec(470, if (v is androidx.drawerlayout.widget.DrawerLayout || v.layoutParams?.height == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST))
            v.layout(0, 0, v.measuredWidth, v.measuredHeight)
            val root = if (mergeParent != null) mergeParent else v
            if (root.measuredWidth > 0 && root.measuredHeight > 0) {
                val bmp = android.graphics.Bitmap.createBitmap(root.measuredWidth, root.measuredHeight, android.graphics.Bitmap.Config.ARGB_8888)
                val canvas = android.graphics.Canvas(bmp); canvas.drawColor(android.graphics.Color.WHITE); root.draw(canvas)
                java.io.File("target/layout-shots").mkdirs()
                java.io.FileOutputStream("target/layout-shots/" + name + ".png").use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            }
        } catch (t: Throwable) {
            var c: Throwable? = t; val sb = StringBuilder()
            while (c != null) { sb.append(" <- ").append(c.toString().take(300)); c = c.cause }
            failures.add(name + ": " + sb)
        }
    }

    @Test
    fun inflateAll() {
        check("account_common", R.layout.account_common, null)
        check("account_detail_account_number", R.layout.account_detail_account_number, null)
        check("account_detail_item", R.layout.account_detail_item, null)
        check("account_detail_message_footer", R.layout.account_detail_message_footer, null)
        check("account_detail_top", R.layout.account_detail_top, null)
        check("account_single_line", R.layout.account_single_line, null)
        check("account_toggle", R.layout.account_toggle, null)
        check("account_toggle_placeholder", R.layout.account_toggle_placeholder, null)
        check("actionable_alert_card", R.layout.actionable_alert_card, androidx.constraintlayout.widget.ConstraintLayout(ctx))
        check("activity_main", R.layout.activity_main, null)
        check("activity_splash", R.layout.activity_splash, null)
        check("activity_zelle_webview", R.layout.activity_zelle_webview, null)
        check("android_pay_card", R.layout.android_pay_card, androidx.constraintlayout.widget.ConstraintLayout(ctx))
        check("biometric_opt_in_activity", R.layout.biometric_opt_in_activity, null)
        check("biometric_settings", R.layout.biometric_settings, null)
        check("cardnav_main_fragment", R.layout.cardnav_main_fragment, null)
        check("content_card", R.layout.content_card, androidx.cardview.widget.CardView(ctx))
        check("disclosure", R.layout.disclosure, null)
        check("drawer_footer", R.layout.drawer_footer, null)
        check("googlepay_button", R.layout.googlepay_button, null)
        check("item_loading", R.layout.item_loading, null)
        check("keypad_button", R.layout.keypad_button, android.widget.LinearLayout(ctx))
        check("pin_opt_in_activity", R.layout.pin_opt_in_activity, null)
        check("pin_settings", R.layout.pin_settings, null)
        check("quick_bill_pay_payee_placeholder", R.layout.quick_bill_pay_payee_placeholder, null)
        check("samsungpay_button", R.layout.samsungpay_button, null)
        check("section_header", R.layout.section_header, null)
        check("settings", R.layout.settings, null)
        check("settings_item", R.layout.settings_item, null)
        check("settings_item_shimmer", R.layout.settings_item_shimmer, null)
        check("settings_profile", R.layout.settings_profile, null)
        check("snapshot_account_card", R.layout.snapshot_account_card, null)
        check("snapshot_account_placeholder", R.layout.snapshot_account_placeholder, null)
        check("snapshot_activity", R.layout.snapshot_activity, null)
        check("snapshot_onboarding_activity", R.layout.snapshot_onboarding_activity, null)
        check("snapshot_settings", R.layout.snapshot_settings, null)
        check("snapshot_transaction_item", R.layout.snapshot_transaction_item, null)
        check("widget_accounts_detail_list", R.layout.widget_accounts_detail_list, null)
        check("widget_accounts_transaction_detail", R.layout.widget_accounts_transaction_detail, null)
        check("widget_accounts_transaction_detail_account", R.layout.widget_accounts_transaction_detail_account, null)
        check("widget_accounts_transaction_detail_check_image", R.layout.widget_accounts_transaction_detail_check_image, null)
        check("widget_accounts_transaction_detail_check_image_sso", R.layout.widget_accounts_transaction_detail_check_image_sso, null)
        check("widget_accounts_transaction_detail_desc", R.layout.widget_accounts_transaction_detail_desc, null)
        check("widget_accounts_transaction_detail_dispute", R.layout.widget_accounts_transaction_detail_dispute, null)
        check("widget_accounts_transaction_detail_editable_memo", R.layout.widget_accounts_transaction_detail_editable_memo, null)
        check("widget_accounts_transaction_detail_value", R.layout.widget_accounts_transaction_detail_value, null)
        check("widget_accounts_transaction_list", R.layout.widget_accounts_transaction_list, null)
        check("widget_authentication_fragment_main", R.layout.widget_authentication_fragment_main, null)
        check("widget_remotedeposit_camera", R.layout.widget_remotedeposit_camera, null)
        check("widget_remotedeposit_check_view", R.layout.widget_remotedeposit_check_view, null)
        check("widget_remotedeposit_deposit_check", R.layout.widget_remotedeposit_deposit_check, null)
        check("widget_remotedeposit_error", R.layout.widget_remotedeposit_error, null)
        check("widget_remotedeposit_history", R.layout.widget_remotedeposit_history, null)
        check("widget_remotedeposit_history_list_item", R.layout.widget_remotedeposit_history_list_item, null)
        check("widget_remotedeposit_select_account", R.layout.widget_remotedeposit_select_account, null)
        check("widget_remotedeposit_tabbed", R.layout.widget_remotedeposit_tabbed, null)
        check("widget_route_activity_main", R.layout.widget_route_activity_main, null)
        check("widgets_accounts_account_detail", R.layout.widgets_accounts_account_detail, null)
        check("widgets_accounts_common", R.layout.widgets_accounts_common, null)
        // other resources
        for (f in R.drawable::class.java.fields) { if (f.name.startsWith("abc_") || f.name.startsWith("mtrl") || f.name.startsWith("design_") ) continue }
        val drawables = listOf("account_bar" to R.drawable.account_bar, "button_background" to R.drawable.button_background, "card_background_with_ripple" to R.drawable.card_background_with_ripple, "ic_accounts_24px" to R.drawable.ic_accounts_24px, "ic_arrow_back_white_24dp" to R.drawable.ic_arrow_back_white_24dp, "ic_arrow_down" to R.drawable.ic_arrow_down, "ic_arrow_up" to R.drawable.ic_arrow_up, "ic_baseline_fingerprint_24px" to R.drawable.ic_baseline_fingerprint_24px, "ic_check_placeholder" to R.drawable.ic_check_placeholder, "ic_checkmark_circle" to R.drawable.ic_checkmark_circle, "ic_circle_check_line" to R.drawable.ic_circle_check_line, "ic_close_24dp" to R.drawable.ic_close_24dp, "ic_close_black_24dp" to R.drawable.ic_close_black_24dp, "ic_external" to R.drawable.ic_external, "ic_ficoscore" to R.drawable.ic_ficoscore, "ic_hide_24dp" to R.drawable.ic_hide_24dp, "ic_i_pending" to R.drawable.ic_i_pending, "ic_info_serif" to R.drawable.ic_info_serif, "ic_iris_contact_icon_24px" to R.drawable.ic_iris_contact_icon_24px, "ic_iris_digital_id_icon_24px" to R.drawable.ic_iris_digital_id_icon_24px, "ic_onboarding_check" to R.drawable.ic_onboarding_check, "ic_outline_account_balance_wallet_24px" to R.drawable.ic_outline_account_balance_wallet_24px, "ic_outline_apps_24px" to R.drawable.ic_outline_apps_24px, "ic_outline_error_outline" to R.drawable.ic_outline_error_outline, "ic_outline_info_24px" to R.drawable.ic_outline_info_24px, "ic_outline_lock_black_24px" to R.drawable.ic_outline_lock_black_24px, "ic_outline_notification_important_24px" to R.drawable.ic_outline_notification_important_24px, "ic_outline_security_24px" to R.drawable.ic_outline_security_24px, "ic_outline_settings_24px" to R.drawable.ic_outline_settings_24px, "ic_outline_view_agenda_24px" to R.drawable.ic_outline_view_agenda_24px, "ic_payment_due_soon" to R.drawable.ic_payment_due_soon, "ic_payment_overdue" to R.drawable.ic_payment_overdue, "ic_pending" to R.drawable.ic_pending, "ic_profile" to R.drawable.ic_profile, "ic_show_24dp" to R.drawable.ic_show_24dp, "ic_snapshot_illustration" to R.drawable.ic_snapshot_illustration, "ic_sync" to R.drawable.ic_sync, "iris_edocs" to R.drawable.iris_edocs, "logo_toolbar" to R.drawable.logo_toolbar, "pin_underline" to R.drawable.pin_underline, "pin_underline_enabled" to R.drawable.pin_underline_enabled, "toolbar_logo" to R.drawable.toolbar_logo)
        for ((n, d) in drawables) try { ctx.getDrawable(d)!! } catch (t: Throwable) { failures.add("drawable " + n + ": " + t) }
        for ((n, a) in listOf("right_to_center" to R.animator.right_to_center, "center_to_right" to R.animator.center_to_right, "center_to_down" to R.animator.center_to_down, "hold_center" to R.animator.hold_center))
            try { android.view.animation.AnimationUtils.loadAnimation(ctx, a) } catch (t: Throwable) { failures.add("anim " + n + ": " + t) }
        for ((n, a) in listOf("fit" to R.animator.fade_in_from_right_tiny, "fot" to R.animator.fade_out_to_left_tiny, "fis" to R.animator.fade_in_from_right_small, "fos" to R.animator.fade_out_to_left_small))
            try { android.animation.AnimatorInflater.loadAnimator(ctx, a) } catch (t: Throwable) { failures.add("animator " + n + ": " + t) }
        try { android.view.animation.AnimationUtils.loadInterpolator(ctx, R.anim.iris_standard_interpolator) } catch (t: Throwable) { failures.add("interp: " + t) }
        try { val m = androidx.appcompat.widget.PopupMenu(ctx, FrameLayout(ctx)).menu; androidx.appcompat.view.SupportMenuInflater(ctx).inflate(R.menu.menu_shortcuts, m); androidx.appcompat.view.SupportMenuInflater(ctx).inflate(R.menu.menu_webview, m); println("menu items " + m.size()) } catch (t: Throwable) { failures.add("menu: " + t) }
        for (f in R.raw::class.java.fields) try { val r = com.airbnb.lottie.LottieCompositionFactory.fromRawResSync(ctx, f.getInt(null)); if (f.name.endsWith("json") || r.exception != null) failures.add("raw " + f.name + ": " + r.exception) } catch (t: Throwable) { failures.add("raw " + f.name + ": " + t) }
        for (a in listOf("splash_animation.json", "snapshot_logo_animation.json")) { val r = com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(ctx, a); if (r.exception != null) failures.add("asset " + a + ": " + r.exception) }
        println("colors " + app.resources.getIntArray(R.array.account_colors).joinToString { Integer.toHexString(it) })
        println("KEYPAD " + R.styleable.KeypadButton_keypadLetters + " " + R.styleable.KeypadButton_keypadNumber)
        println("FAILURES " + failures.size)
        failures.forEach { println("FAIL " + it) }
    }
}
