/*
 * Shows a full-width, non-cancelable dialog with a text line and a bar whose width follows a 0–100
 * percentage. Callers may call setProgress at any time; it goes through runOnUI on the
 * lifecycleScope and touches the views only after onViewCreated has set isInitialized, so updates
 * sent before the view exists are dropped.
 */
package com.evlalia.digipro.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.evlalia.digipro.AppInit
import com.evlalia.digipro.R
import com.evlalia.digipro.databinding.ProgressDialogLayoutBinding
import com.evlalia.digipro.fragments.ExtendedDialog
import com.evlalia.digipro.misc.dpf
import com.evlalia.digipro.misc.runOnUI

class ProgressDialog : ExtendedDialog<ProgressDialogLayoutBinding>(R.layout.progress_dialog_layout) {
  /**
   * Gate for setProgress: it stays false until the view is created, so early calls never reach the
   * unbound binding.
   */
  @Volatile private var isInitialized = false
  /**
   * Last applied percentage; a repeated value still updates the text but skips the relayout.
   */
  private var lastProgress = 0F

  override fun onStart() {
    super.onStart()
    dialog?.window?.apply {
      setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
  }

  override fun onViewCreated(savedInstanceState: Bundle?) {
    isInitialized = true
  }

  @SuppressLint("SetTextI18n")
  fun setProgress(text: String, progress: Float) {
    lifecycleScope.runOnUI {
      if (isInitialized) {
        binding.description.text = text
        if (lastProgress != progress) {
          lastProgress = progress

          binding.progressBar.layoutParams?.apply {
            // Width is a share of maxWidth: with maxWidth 1000 px and progress 45, the bar becomes
            // 450 px; values above 100 make it wider than maxWidth.
            width = (maxWidth * (progress / 100f)).toInt()
          }
          binding.progressBar.requestLayout()
        }
      }
    }
  }

  companion object {
    /**
     * Screen width in pixels minus dpf(80F), computed once when the companion is first used and
     * shared by every instance.
     */
    private var maxWidth = AppInit.instance.resources.displayMetrics.widthPixels - AppInit.instance.dpf(80F)

    @JvmStatic
    fun newInstance(): ProgressDialog {
      return ProgressDialog().apply {
        isCancelable = false
      }
    }
  }
}
