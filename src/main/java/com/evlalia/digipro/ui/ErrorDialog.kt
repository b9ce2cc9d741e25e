/*
 * Shows a non-cancelable message dialog with one button, which dismisses it and then notifies an
 * optional listener. newInstance stores the message and, only when given, a string resource id for
 * the button label in the arguments. onViewCreated applies both, and onStart makes the window full
 * width with a transparent background.
 */
package com.evlalia.digipro.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.StringRes
import com.evlalia.digipro.R
import com.evlalia.digipro.databinding.ErrorDialogLayoutBinding
import com.evlalia.digipro.fragments.ExtendedDialog

class ErrorDialog : ExtendedDialog<ErrorDialogLayoutBinding>(R.layout.error_dialog_layout) {
    /**
     * Set only by newInstance and may be null, in which case the button only dismisses.
     */
    private var conListener: ErrorInterface? = null

    interface ErrorInterface {
        fun onPositiveButton()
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
        // Without a label id the key is absent, and the button keeps the text from the layout.
        arguments?.let { if (it.containsKey(ARG_POSITIVE)) binding.done.setText(it.getInt(ARG_POSITIVE)) }

        binding.done.setOnClickListener {
            dismissAllowingStateLoss()
            conListener?.onPositiveButton()
        }
    }

    companion object {
        val TAG: String = ErrorDialog::class.java.simpleName

        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE = "positive"

        @JvmStatic
        fun newInstance(
            message: String,
            @StringRes positive: Int?,
            listener: ErrorInterface?
        ): ErrorDialog {
            return ErrorDialog().apply {
                conListener = listener
                val args = Bundle()
                args.putString(ARG_MESSAGE, message)
                // A null label leaves the key out, which onViewCreated detects with containsKey.
                positive?.let { args.putInt(ARG_POSITIVE, it) }
                arguments = args
                isCancelable = false
            }
        }
    }
}
