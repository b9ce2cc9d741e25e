/*
 * Provides a base fragment that inflates a data-binding layout from a resource id, registers
 * itself as a menu provider on the host activity, and routes instance state through subclass
 * hooks. onCreateView inflates the binding and sets the log tag. onViewCreated then restores any
 * saved "instanceState" bundle before calling the subclass's no-argument onViewCreated, so
 * subclasses see restored state first. Key/value helpers forward to a view model scoped to this
 * fragment. Path helpers build file names under the app's cache or internal "Media" directory.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.SavedStateViewModel
import com.evlalia.digipro.misc.dumpBundle
import com.evlalia.digipro.permissions.FragmentManagePermission
import java.io.File

abstract class ExtendedFragment<T : ViewDataBinding>(@LayoutRes var res: Int) :
    FragmentManagePermission(), MenuProvider {
    private val savedStateViewModel: SavedStateViewModel by viewModels()
    var viewHeight = 0
    lateinit var binding: T
    lateinit var act: AppCompatActivity
    private lateinit var P_TAG: String

    private fun getCacheDir(): File {
        return requireContext().cacheDir
    }

    private fun getMediaDir(): File {
        val dirs =
            File(getSaveDir().absolutePath + File.separator + "Media")
        // mkdir creates only the Media folder itself, which suffices because its parent is the
        // app's files directory.
        if (!dirs.exists()) dirs.mkdir()
        return dirs
    }

    private fun getSaveDir(): File {
        return requireContext().filesDir
    }

    fun getExternalPdfFilePath(name: String): String {
        // Unlike the two helpers below, this path is in the cache directory, not Media.
        return "${getCacheDir().absolutePath}/$name"
    }

    fun getPdfFilePath(name: String): String {
        return "${getMediaDir().absolutePath}/$name"
    }

    fun getReportFilePath(name: String): String {
        return "${getMediaDir().absolutePath}/$name"
    }

    fun <K> getStateListValue(key: String): Array<out K>? {
        return savedStateViewModel.getListValue(key)
    }

    fun <K> getStateValue(key: String): K? {
        return savedStateViewModel.getValue(key)
    }

    fun onBackButtonPressed() {
        activity?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Falls back to 0 without a container; a container not yet laid out also reports 0.
        viewHeight = container?.height ?: 0
        binding = DataBindingUtil.inflate(
            inflater,
            res,
            container,
            false
        )
        // For a generated class named FooBindingImpl the tag becomes Foo; onViewCreated logs with
        // it, so onCreateView must run first.
        P_TAG = binding.javaClass.simpleName.replace("BindingImpl", "")
        Log.wtf(P_TAG, "onCreateView")
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The subclass fills a fresh Bundle; returning null stores nothing under "instanceState".
        val savedState = onSaveState(Bundle())
        savedState?.let {
            outState.putBundle("instanceState", savedState)
        }
        super.onSaveInstanceState(outState)
    }

    abstract fun onViewCreated()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.wtf(P_TAG, "onViewCreated")
        // Restoring runs before act is assigned, so onRestoreState cannot use act.
        savedInstanceState?.getBundle("instanceState")?.also {
            dumpBundle(it)
            onRestoreState(it)
        }
        super.onViewCreated(view, savedInstanceState)
        act = this.activity as AppCompatActivity
        // Tied to the view lifecycle, so the menu is added only while the view is resumed and
        // removed when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        onViewCreated()
    }

    abstract fun onBackPressed(): BackState

    abstract fun onRestoreState(savedState: Bundle)

    abstract fun onSaveState(outState: Bundle): Bundle?

    fun <K> saveStateListValue(key: String, value: Array<K>?) {
        savedStateViewModel.setListValue(key, value)
    }

    fun <K> saveStateValue(key: String, value: K?) {
        savedStateViewModel.setValue(key, value)
    }
}
