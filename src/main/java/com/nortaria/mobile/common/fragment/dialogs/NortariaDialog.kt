/*
 * newInstance packs every setting into the fragment's arguments Bundle, and onCreateDialog reads
 * them back to build an AlertDialog. Because of this, the dialog can be rebuilt from its arguments
 * when the fragment is recreated. Each button is added only when its label is non-null, and a tap
 * on it goes through clicked. The click listener is kept in a plain field, not in the arguments,
 * so after recreation it is unset until setDialogClickListener is called again.
 */
package com.nortaria.mobile.common.fragment.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The app's message dialog: a title, a message and up to three buttons. A tap on a button reports
 * [BUTTON_POSITIVE], [BUTTON_NEGATIVE] or [BUTTON_NEUTRAL] to the click listener and closes the
 * dialog.
 */
class NortariaDialog : DialogFragment() {

    /**
     * A fun interface, so Kotlin callers can pass a lambda. data is the dialog's arguments Bundle.
     */
    fun interface DialogClickedCallBack {
        fun onDialogClicked(which: Int, data: Bundle?)
    }

    private var dialogClickListener: DialogClickedCallBack? = null

    fun setDialogClickListener(listener: DialogClickedCallBack) {
        dialogClickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Controls both back-press and outside-touch dismissal. A missing key reads as false,
        // which makes the dialog not cancelable.
        isCancelable = args.getBoolean(ARG_CANCELABLE)
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
        // containsKey is checked because getInt returns 0 for a missing key. newInstance stores
        // the icon only when titleIcon is non-null.
        if (args.containsKey(ARG_TITLE_ICON)) builder.setIcon(args.getInt(ARG_TITLE_ICON))
        // A null label leaves the button out, so a dialog built with all three labels null has no
        // buttons.
        args.getString(ARG_POSITIVE)?.let { builder.setPositiveButton(it) { _, _ -> clicked(BUTTON_POSITIVE) } }
        args.getString(ARG_NEGATIVE)?.let { builder.setNegativeButton(it) { _, _ -> clicked(BUTTON_NEGATIVE) } }
        args.getString(ARG_NEUTRAL)?.let { builder.setNeutralButton(it) { _, _ -> clicked(BUTTON_NEUTRAL) } }
        val dialog = builder.create()
        // The gravity is set in the show listener because the message view is looked up only once
        // the dialog is shown. The safe call covers a dialog without a message view.
        if (args.getBoolean(ARG_DETAILS_MESSAGE)) {
            // A details message is a longer text: it reads from the start edge, not centred.
            dialog.setOnShowListener { dialog.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.START }
        }
        return dialog
    }

    private fun clicked(which: Int) {
        // The arguments are passed as they are, so the listener sees the title, labels and flags
        // that built this dialog.
        dialogClickListener?.onDialogClicked(which, arguments)
    }

    companion object {
        /**
         * These codes are this dialog's own 1, 2 and 3, not DialogInterface's negative button
         * constants.
         */
        const val BUTTON_POSITIVE = 1
        const val BUTTON_NEGATIVE = 2
        const val BUTTON_NEUTRAL = 3

        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE = "positive"
        private const val ARG_NEGATIVE = "negative"
        private const val ARG_NEUTRAL = "neutral"
        private const val ARG_CANCELABLE = "cancelable"
        private const val ARG_TITLE_ICON = "titleIcon"
        private const val ARG_DETAILS_MESSAGE = "detailsMessage"
        private const val ARG_BUSY = "busy"

        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            posButtonStr: String?,
            negButtonStr: String?,
            neutralButtonStr: String?,
            mDialogCancelable: Boolean,
            titleIcon: Int?,
            isDetailsDialogMessage: Boolean,
            busyDialog: Boolean
        ): NortariaDialog = NortariaDialog().apply {
            // Null strings are stored as null, so a null title or message shows none, and a null
            // label leaves its button out.
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_POSITIVE, posButtonStr)
                putString(ARG_NEGATIVE, negButtonStr)
                putString(ARG_NEUTRAL, neutralButtonStr)
                putBoolean(ARG_CANCELABLE, mDialogCancelable)
                titleIcon?.let { putInt(ARG_TITLE_ICON, it) }
                putBoolean(ARG_DETAILS_MESSAGE, isDetailsDialogMessage)
                putBoolean(ARG_BUSY, busyDialog)
            }
        }
    }
}
