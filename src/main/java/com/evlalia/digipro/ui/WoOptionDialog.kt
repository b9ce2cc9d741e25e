/*
 * Lets the user pick one option from a list the caller supplies, optionally type text, and then
 * confirm or decline, reporting the result to a WoOptionInterface. The options and the listener
 * are fields set by newInstance, while the message and button labels live in the arguments Bundle.
 * Because of this, onViewCreated closes the dialog when the options are missing after the system
 * recreates it. The adapter holds the selection: onViewCreated preselects the first option, each
 * tap clears and reselects, and checkButtons recomputes the confirm button after every tap and
 * every text edit.
 */
package com.evlalia.digipro.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.evlalia.digipro.R
import com.evlalia.digipro.adapters.WoOptionDialogAdapter
import com.evlalia.digipro.databinding.WoOptionDialogLayoutBinding
import com.evlalia.digipro.fragments.ExtendedDialog
import com.evlalia.digipro.model.WoOptionItemModel

class WoOptionDialog : ExtendedDialog<WoOptionDialogLayoutBinding>(R.layout.wo_option_dialog_layout), WoOptionDialogAdapter.ClickListener {
	
	companion object {
		val TAG = WoOptionDialog::class.java.simpleName
		
		private const val ARG_MESSAGE = "message"
		private const val ARG_POSITIVE = "positive"
		private const val ARG_NEGATIVE = "negative"
		
		@JvmStatic fun newInstance(list: List<WoOptionItemModel>, message: String, @StringRes positive: Int, @StringRes negative: Int, listener: WoOptionInterface) =
			WoOptionDialog().apply {
				options = list
				conListener = listener
				arguments = Bundle().apply {
					putString(ARG_MESSAGE, message)
					putInt(ARG_POSITIVE, positive)
					putInt(ARG_NEGATIVE, negative)
				}
				isCancelable = false
			}
	}
	
	/**
	 * Set only through newInstance. It is not saved in arguments, so a dialog that the system
	 * rebuilds without it closes.
	 */
	private lateinit var options: List<WoOptionItemModel>
	/**
	 * Like options, this is set only by newInstance, and calls go through ?. so a missing listener
	 * is skipped.
	 */
	private var conListener: WoOptionInterface? = null
	
	interface WoOptionInterface {
		fun onPositiveButton(item: WoOptionItemModel, text: String)
		fun onNegativeButton()
	}
	
	private fun checkButtons() {
		val text = binding.textInput.text?.toString()?.trim() ?: ""
		val selected = adapter.selected.firstOrNull()
		// && binds tighter than ||, so confirm is enabled when the selected option is
		// start_counter or when the trimmed text is non-empty. For example, any other option with
		// "  " as its text leaves the button disabled.
		binding.confirmButton.isEnabled = selected != null && selected.label == R.string.start_counter || text.isNotEmpty()
	}
	
	override fun onStart() {
		super.onStart()
		dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
	}
	
	private lateinit var adapter: WoOptionDialogAdapter
	
	override fun onViewCreated(savedInstanceState: Bundle?) {
		if (!::options.isInitialized) {
			dismissAllowingStateLoss()
			return
		}
		adapter = WoOptionDialogAdapter(this)
		binding.recyclerView.adapter = adapter
		adapter.submitList(options)
		// The list must be non-empty, because first() throws on an empty list.
		adapter.toggleSelection(0, options.first())
		binding.description.text = arguments?.getString(ARG_MESSAGE)
		// Both labels are string resource ids stored as ints, and !! relies on newInstance having
		// set the arguments.
		binding.confirmButton.setText(arguments!!.getInt(ARG_POSITIVE))
		binding.declineButton.setText(arguments!!.getInt(ARG_NEGATIVE))
		binding.confirmButton.setOnClickListener {
			dismissAllowingStateLoss()
			// The text is passed untrimmed, although checkButtons trims it for its enable check.
			conListener?.onPositiveButton(adapter.selected.first(), binding.textInput.text?.toString() ?: "")
		}
		binding.declineButton.setOnClickListener {
			dismissAllowingStateLoss()
			conListener?.onNegativeButton()
		}
		binding.textInput.addTextChangedListener(object: TextWatcher {
			override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
			override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
			override fun afterTextChanged(s: Editable?) = checkButtons()
		})
	}
	
	override fun onWoOptionItemClicked(position: Int, item: WoOptionItemModel) {
		// Clearing the selection first keeps at most one option selected.
		adapter.clearSelection()
		adapter.toggleSelection(position, item)
		checkButtons()
	}
}
