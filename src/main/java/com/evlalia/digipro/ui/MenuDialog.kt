/*
 * Shows a bottom sheet with a title and a list of menu entries. newInstance puts the title, items
 * and listener on a fresh instance, and onCreateView binds them to the RecyclerView's adapter. A
 * tap then goes from the adapter back through onMenuItemClicked to the listener, and the sheet
 * closes.
 */
package com.evlalia.digipro.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.evlalia.digipro.R
import com.evlalia.digipro.adapters.MenuDialogAdapter
import com.evlalia.digipro.databinding.MenuDialogBinding
import com.evlalia.digipro.model.MenuDialogModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Must be built through newInstance; title, listener and items are set only there and are not read
 * from fragment arguments, so a sheet that the system rebuilds without them closes.
 */
class MenuDialog : BottomSheetDialogFragment(), MenuDialogAdapter.ClickListener {
  private lateinit var binding: MenuDialogBinding
  @StringRes private var title = 0
  private lateinit var listener: MenuDialogInterface
  private lateinit var items: ArrayList<MenuDialogModel>

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    dialog?.window?.attributes?.windowAnimations = R.style.dialogAnimation
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    dialog?.window?.attributes?.windowAnimations = R.style.dialogAnimation
  }

  /**
   * Built with the fragment as its click listener, before any view exists, and kept across view
   * rebuilds so a new RecyclerView reattaches the same adapter.
   */
  private val adapter = MenuDialogAdapter(this)

  interface MenuDialogInterface {
    fun onMenuSelected(item: MenuDialogModel)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = MenuDialogBinding.inflate(inflater, container, false)
    if (!::items.isInitialized) {
      dismissAllowingStateLoss()
      // onCreateView must still return a View, so the inflated but unfilled root goes back while
      // the dismiss is pending.
      return binding.root
    }
    binding.title.setText(title)
    binding.recyclerView.apply {
      overScrollMode = View.OVER_SCROLL_NEVER
      adapter = this@MenuDialog.adapter
    }
    // Entries show in the order the caller gave them.
    adapter.submitList(items)
    return binding.root
  }

  override fun onMenuItemClicked(menuItem: MenuDialogModel) {
    // The listener runs first, and the sheet then closes after every pick, so a caller never has
    // to dismiss it.
    listener.onMenuSelected(menuItem)
    dismiss()
  }

  companion object {
    val TAG = MenuDialog::class.java.simpleName

    @JvmStatic
    fun newInstance(@StringRes menuTitle: Int, menuItems: ArrayList<MenuDialogModel>, menuListener: MenuDialogInterface): MenuDialog {
      return MenuDialog().apply {
        title = menuTitle
        listener = menuListener
        items = menuItems
        // Back press or an outside tap can close the sheet without any onMenuSelected call.
        isCancelable = true
      }
    }
  }

}
