/*
 * Shows a full-width, non-cancelable dialog with a message and no buttons, so the user can't close
 * it. The caller must dismiss it when its work ends.
 */
package com.evlalia.digipro.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import com.evlalia.digipro.R
import com.evlalia.digipro.databinding.WaitingDialogLayoutBinding
import com.evlalia.digipro.fragments.ExtendedDialog

class WaitingDialog : ExtendedDialog<WaitingDialogLayoutBinding>(R.layout.waiting_dialog_layout) {
	
	companion object {
		
		private const val ARG_MESSAGE = "message"
		
		@JvmStatic fun newInstance(message: String) =
			WaitingDialog().apply {
				arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
				isCancelable = false
			}
	}
	
	override fun onStart() {
		super.onStart()
		dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
	}
	
	override fun onViewCreated(savedInstanceState: Bundle?) {
		// A missing arguments Bundle leaves the text empty instead of failing.
		binding.description.text = arguments?.getString(ARG_MESSAGE)
	}
}
