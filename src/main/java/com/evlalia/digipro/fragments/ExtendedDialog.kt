/*
 * Runs in fragment order: onCreate fixes the style, onCreateView fills binding and returns its
 * root, and onViewCreated then passes control to the subclass. By the time subclass code runs,
 * binding is already set.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * The dialog twin of ExtendedFragment: inflates res through data binding and hands subclasses the
 * one-argument onViewCreated hook.
 */
abstract class ExtendedDialog<T : ViewDataBinding>(@LayoutRes private val res: Int) : DialogFragment() {
    /**
     * Reading it before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layouts draw their own frame; the window gets no title bar.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // container only supplies layout params; attachToRoot is false because the fragment adds
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, res, container, false)
        return binding.root
    }

    abstract fun onViewCreated(savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(savedInstanceState)
    }
}
