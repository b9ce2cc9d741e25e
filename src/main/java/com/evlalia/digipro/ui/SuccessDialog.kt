/*
 * Shows a non-cancelable, full-width dialog with a message and a single button that closes it and
 * then notifies an optional listener. The message travels in the arguments Bundle. The listener is
 * only a field set in newInstance, so a dialog the system recreates still shows its text but calls
 * no listener.
 */
package com.evlalia.digipro.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import com.evlalia.digipro.R
import com.evlalia.digipro.databinding.SuccessDialogLayoutBinding
import com.evlalia.digipro.fragments.ExtendedDialog

class SuccessDialog : ExtendedDialog<SuccessDialogLayoutBinding>(R.layout.success_dialog_layout) {
	
	companion object {
		private val TAG = SuccessDialog::class.java.simpleName
		
		private const val ARG_MESSAGE = "message"
		
		@JvmStatic fun newInstance(message: String, listener: SuccessInterface?) =
			SuccessDialog().apply {
				conListener = listener
				arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
				isCancelable = false
			}
	}
	
	private var conListener: SuccessInterface? = null
	
	interface SuccessInterface {
		fun onPositiveButton()
	}
	
	override fun onStart() {
		super.onStart()
		dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
	}
	
	override fun onViewCreated(savedInstanceState: Bundle?) {
		// With no arguments Bundle, the text view is left empty.
		binding.description.text = arguments?.getString(ARG_MESSAGE)
		binding.done.setOnClickListener {
			// The dismiss comes first, so the listener runs while the dialog is already closing.
			dismissAllowingStateLoss()
			conListener?.onPositiveButton()
		}
	}
}
