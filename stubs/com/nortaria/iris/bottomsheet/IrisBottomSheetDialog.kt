// Stand-in for the Iris UI kit's bottom sheet dialog (vendor library not in the registry).
package com.nortaria.iris.bottomsheet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The kit's bottom sheet: a Material bottom sheet dialog. */
class IrisBottomSheetDialog(context: Context) : BottomSheetDialog(context)
