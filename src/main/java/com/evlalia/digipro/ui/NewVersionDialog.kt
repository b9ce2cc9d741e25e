/*
 * Shows a dialog with an update's change text and one button. newInstance stores the UpdateModel
 * and an optional listener, and onViewCreated fills the text and wires the button. onStart
 * stretches the window to full width with a transparent background, so only the layout's own
 * content shows.
 */
package com.evlalia.digipro.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import com.evlalia.digipro.R
import com.evlalia.digipro.databinding.NewVersionDialogLayoutBinding
import com.evlalia.digipro.fragments.ExtendedDialog
import com.evlalia.digipro.model.UpdateModel

class NewVersionDialog : ExtendedDialog<NewVersionDialogLayoutBinding>(R.layout.new_version_dialog_layout) {
  private lateinit var update: UpdateModel
  private var conListener: UpdateInterface? = null

  override fun onStart() {
    super.onStart()
    dialog?.window?.apply {
      setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
  }

  override fun onViewCreated(savedInstanceState: Bundle?) {
    // Rebuilt by the system without newInstance's update, it closes; the caller checks again and
    // shows a new one.
    if (!::update.isInitialized) {
      dismissAllowingStateLoss()
      return
    }
    binding.newDescription.text = update.changed

    binding.update.setOnClickListener {
      // The dialog closes before the listener gets the same update; with a null listener the
      // button only closes it.
      dismissAllowingStateLoss()
      conListener?.onUpdate(update)
    }
  }

  interface UpdateInterface {
    fun onUpdate(update: UpdateModel)
  }

  companion object {
    private val TAG = NewVersionDialog::class.java.simpleName

    @JvmStatic
    fun newInstance(update: UpdateModel, listener: UpdateInterface?): NewVersionDialog {
      return NewVersionDialog().apply {
        this.conListener = listener
        this.update = update
        // Back press and outside taps are ignored, so the update button is the way to close it.
        isCancelable = false
      }
    }

  }
}
