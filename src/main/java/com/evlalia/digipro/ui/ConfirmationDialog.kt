/*
 * Shows a non-cancelable dialog with a message and confirm and decline buttons labelled from
 * string resources. newInstance puts the message and resource ids into the arguments and keeps the
 * listener in a field. onViewCreated reads the arguments into the views and wires each button to
 * dismiss the dialog and then call its listener method. onStart makes the window full width with a
 * transparent background.
 */
package com.evlalia.digipro.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.StringRes
import com.evlalia.digipro.R
import com.evlalia.digipro.databinding.ConfirmationDialogLayoutBinding
import com.evlalia.digipro.fragments.ExtendedDialog

class ConfirmationDialog : ExtendedDialog<ConfirmationDialogLayoutBinding>(
    R.layout.confirmation_dialog_layout
) {
    /**
     * Only newInstance sets this, and it is not stored in the arguments, so an instance that the
     * framework recreates has no listener and its buttons only dismiss.
     */
    private var conListener: ConfirmationInterface? = null

    interface ConfirmationInterface {
        fun onPositiveButton()
        fun onNegativeButton()
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.description.text = arguments?.getString(ARG_MESSAGE)
        // The !! throws when there are no arguments, so instances need to come from newInstance.
        binding.confirmButton.setText(arguments?.getInt(ARG_POSITIVE)!!)
        binding.declineButton.setText(arguments?.getInt(ARG_NEGATIVE)!!)

        binding.confirmButton.setOnClickListener {
            // Dismisses before the callback; the state-loss variant does not throw if state has
            // already been saved.
            dismissAllowingStateLoss()
            conListener?.onPositiveButton()
        }
        binding.declineButton.setOnClickListener {
            dismissAllowingStateLoss()
            conListener?.onNegativeButton()
        }
    }

    companion object {
        val TAG: String = ConfirmationDialog::class.java.simpleName

        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE = "positive"
        private const val ARG_NEGATIVE = "negative"

        @JvmStatic
        fun newInstance(
            message: String,
            @StringRes positive: Int,
            @StringRes negative: Int,
            listener: ConfirmationInterface
        ): ConfirmationDialog {
            return ConfirmationDialog().apply {
                conListener = listener
                val args = Bundle()
                args.putString(ARG_MESSAGE, message)
                args.putInt(ARG_POSITIVE, positive)
                args.putInt(ARG_NEGATIVE, negative)
                arguments = args
                // Back presses and outside touches do not close the dialog, leaving the two
                // buttons as the only way out.
                isCancelable = false
            }
        }
    }
}
