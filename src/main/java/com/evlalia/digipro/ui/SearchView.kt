/*
 * A search bar that slides in from the right over another view and slides back out. openSearch
 * hides the given view and animates the bar in, then focuses the input and shows the keyboard.
 * closeSearch clears the text and animates out; when that ends it hides the bar and the keyboard,
 * reports the close and shows the hidden view again. Text edits pass through the TextWatcher,
 * which swaps the clear button's icon and, only when the text really changed, tells the listener
 * and updates query.
 */
package com.evlalia.digipro.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.evlalia.digipro.R
import com.evlalia.digipro.impl.SearchInterface

class SearchView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
  private val textWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
      // The icon shows close while there is text and search when empty; a tap clears the text in
      // both cases.
      if (s?.isNotEmpty() == true) {
        clear.setImageResource(R.drawable.ic_close)
      } else {
        clear.setImageResource(R.drawable.ic_search)
      }
      // A null Editable counts as an empty query.
      val query = s?.toString() ?: ""

      // Only real changes are reported, so clearing already-empty text fires nothing. The listener
      // runs before query.value is set, so inside onSearchChanged query still holds the old text.
      if (this@SearchView.query.value != query) {
        listener?.onSearchChanged(query)
        this@SearchView.query.value = query
      }
    }
  }

  private lateinit var imm: InputMethodManager
  private lateinit var layout: ConstraintLayout
  lateinit var searchInput: AppCompatEditText
  private lateinit var close: AppCompatImageButton
  private lateinit var clear: AppCompatImageButton
  private var listener: SearchInterface? = null
  private var animationDuration = 0
  private var overlayView: View? = null
  /**
   * Set to "" in init, so the first empty text is not reported as a change.
   */
  var query: MutableLiveData<String> = MutableLiveData()

  init {
    inflate(context, R.layout.search_view, this)
    // Hidden until openSearch runs.
    visibility = View.GONE
    query.value = ""

    imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

    layout = findViewById(R.id.layout)!!
    searchInput = findViewById(R.id.searchInput)!!
    close = findViewById(R.id.close)!!
    clear = findViewById(R.id.clear)!!

    // Attached only after clear is found, because the watcher sets clear's icon.
    searchInput.addTextChangedListener(textWatcher)

    close.setOnClickListener {
      closeSearch()
    }

    clear.setOnClickListener {
      // Clearing goes through the TextWatcher, which reports "" once.
      searchInput.text?.clear()
    }
  }

  fun addListener(listener: SearchInterface?) {
    this.listener = listener
  }

  fun closeSearch() {
    // The listener hears "" right away, and onSearchClosed comes only after the animation ends.
    searchInput.text?.clear()
    clearAnimation()
    // Slides the bar right by its own width, which moves it off its own area.
    animate().setInterpolator(AccelerateInterpolator()).setDuration(animationDuration.toLong())
      .translationX(width.toFloat()).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          visibility = View.GONE
          imm.hideSoftInputFromWindow(searchInput.windowToken, 0)
          searchInput.clearFocus()
          listener?.onSearchClosed()
          overlayView?.visibility = View.VISIBLE
          // The reference is dropped so a later close does not show this view again.
          overlayView = null
        }

      })
  }

  fun openSearch(toHide: View?) {
    overlayView = toHide
    clearAnimation()
    // The slide starts offset by the hidden view's width, or by the bar's own width when there is
    // none.
    translationX = (toHide?.width ?: width).toFloat()
    visibility = View.VISIBLE
    animate().setInterpolator(DecelerateInterpolator()).setDuration(animationDuration.toLong()).translationX(0f)
      .setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          searchInput.requestFocus()
          imm.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT)
          // onSearchOpened comes after the slide, focus and keyboard request, not when openSearch
          // is called.
          listener?.onSearchOpened()
        }
      })

    // The view is hidden as the slide starts, while closeSearch shows it again only when its slide
    // ends.
    overlayView?.visibility = View.GONE
  }
}
