/*
 * Shows a cancelable, full-width dialog with three fixed status rows and writes the chosen value
 * into AppInit.userStatus. Taps come back from StatusDialogAdapter through onStatusItemClicked.
 * The first two rows post a value and close the dialog at once. The third opens a
 * ConfirmationDialog, which posts 0 and calls logOut(false) only when the user confirms. While its
 * view lives, the dialog also observes AppInit.userStatus and redraws the whole list on each
 * change.
 */
package com.evlalia.digipro.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.evlalia.digipro.AppInit
import com.evlalia.digipro.R
import com.evlalia.digipro.adapters.StatusDialogAdapter
import com.evlalia.digipro.databinding.StatusDialogLayoutBinding
import com.evlalia.digipro.fragments.ExtendedDialog
import com.evlalia.digipro.misc.logOut
import com.evlalia.digipro.misc.showToast
import com.evlalia.digipro.model.StatusItemModel

class StatusDialog : ExtendedDialog<StatusDialogLayoutBinding>(R.layout.status_dialog_layout), StatusDialogAdapter.ClickListener {
	
	companion object {
		private val TAG = StatusDialog::class.java.simpleName
		
		@JvmStatic fun newInstance() =
			StatusDialog().apply {
				isCancelable = true
			}
	}
	
	/**
	 * Built along with the dialog, before any view exists, with this dialog as its click listener;
	 * onViewCreated later attaches it to the RecyclerView.
	 */
	private val adapter = StatusDialogAdapter(this)
	
	private lateinit var clipboard: ClipboardManager
	
	private fun logoutPrompt() {
		val message = getString(R.string.log_out_prompt)
		ConfirmationDialog.newInstance(message, R.string.yes, R.string.cancel, object: ConfirmationDialog.ConfirmationInterface {
			override fun onPositiveButton() {
				// postValue hands the value to observers later on the main thread, and the dialog
				// is dismissed before logOut runs.
				AppInit.userStatus.postValue(0)
				// Allowing state loss lets the dismiss go through even after the host has saved
				// its state.
				dismissAllowingStateLoss()
				logOut(false)
			}
			override fun onNegativeButton() { }
		}).show(childFragmentManager, TAG)
	}
	
	override fun onStart() {
		super.onStart()
		dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
	}
	
	override fun onStatusItemClicked(item: StatusItemModel) {
		// Rows are matched by their string resource, not by their position, and a label that
		// matches none of the three branches does nothing.
		when(item.label) {
			R.string.available -> {
				AppInit.userStatus.postValue(1)
				dismissAllowingStateLoss()
			}
			R.string.on_break -> {
				AppInit.userStatus.postValue(2)
				dismissAllowingStateLoss()
			}
			R.string.not_working -> {
				logoutPrompt()
			}
		}
	}
	
	@SuppressLint("NotifyDataSetChanged")
	private val statusObserver = Observer<Int> {
		Log.wtf(TAG, it.toString())
		// Every row is rebound on each value, including the current value that LiveData delivers
		// as soon as observation starts.
		adapter.notifyDataSetChanged()
	}
	
	override fun onViewCreated(savedInstanceState: Bundle?) {
		clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
		binding.recyclerView.adapter = adapter
		adapter.submitList(arrayListOf<StatusItemModel>().apply {
			add(StatusItemModel(R.drawable.badge_online_alt, R.string.available))
			add(StatusItemModel(R.drawable.badge_break_alt, R.string.on_break))
			add(StatusItemModel(R.drawable.badge_offline_alt, R.string.not_working))
		})
		binding.appVersion.text = "DIGIPRO-1.0.0-70"
		// Tapping the version label copies the update download link
		binding.appVersion.setOnClickListener {
			val clip = ClipData.newPlainText("text", "${com.evlalia.digipro.network.Network.baseUrl}update/digipro-release-70.apk")
			clipboard.setPrimaryClip(clip)
			activity?.showToast(getString(R.string.message_copied))
		}
		// The observer is bound to viewLifecycleOwner, so it is removed when the dialog's view is
		// destroyed.
		AppInit.userStatus.observe(viewLifecycleOwner, statusObserver)
	}
}
