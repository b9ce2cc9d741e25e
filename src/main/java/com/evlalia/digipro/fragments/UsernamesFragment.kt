/*
 * Shows a searchable list of usernames and sends a tapped entry to a different next screen
 * depending on its verified value. Typing in the search box calls the view model's searchFor. The
 * view model's list LiveData fills the adapter, and the list observer then sets listState. The
 * state observer shows or hides the empty image and text. The query is stored on pause and on
 * restore, and onViewCreated writes it back into the search box. The view model is keyed by TAG on
 * the activity, so it outlives this fragment's view.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evlalia.digipro.R
import com.evlalia.digipro.adapters.UsernamesAdapter
import com.evlalia.digipro.database.viewmodels.UsernamesListViewModel
import com.evlalia.digipro.databinding.UsernamesFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.hideKeyboard
import com.evlalia.digipro.misc.hideView
import com.evlalia.digipro.misc.increaseHitArea
import com.evlalia.digipro.misc.logOut
import com.evlalia.digipro.misc.navigate
import com.evlalia.digipro.misc.showView
import com.evlalia.digipro.misc.toEditable
import com.evlalia.digipro.model.UserNameInfo
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.ui.ConfirmationDialog
import com.evlalia.digipro.ui.ViewZoomClick

class UsernamesFragment : ExtendedFragment<UsernamesFragmentBinding>(R.layout.usernames_fragment), UsernamesAdapter.ClickListener {

    private var searchIsActive = false
    private lateinit var viewModel: UsernamesListViewModel
    private val adapter = UsernamesAdapter(this)

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // INVISIBLE rather than GONE keeps the clear button's layout space, so the input does
            // not shift as text appears.
            if (!s.isNullOrEmpty()) binding.clearSearch.visibility = View.VISIBLE else binding.clearSearch.visibility = View.INVISIBLE

            val query = s?.toString().orEmpty()
            Log.wtf(TAG, query)
            // This flag drives both the back-press handling and the no-results message.
            searchIsActive = query.isNotEmpty()
            // Skips a repeat search when the view model already holds this query, for example when
            // restored text "ann" matches a stored query "ann".
            if (viewModel.query.value != query) viewModel.searchFor(query)
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
    }

    private val listStateObserver = Observer<ListState>{ state ->
        Log.wtf(TAG, state.name)
        // Only while searching is the empty text replaced with the no-results message built from
        // the current query. Otherwise it keeps its layout text.
        if (searchIsActive) {
            binding.emptyText.text = String.format(getString(R.string.no_search_results), viewModel.query.value)
        }

        when(state) {
            ListState.DEFAULT -> {
                binding.emptyImage.hideView()
                binding.emptyText.hideView()
            }
            ListState.EMPTY -> {
                binding.emptyImage.showView()
                binding.emptyText.showView()
            }
            ListState.SEARCH_EMPTY -> {
                binding.emptyImage.hideView()
                binding.emptyText.hideView()
            }
            ListState.NETWORK_LOADING -> {
                // While loading, the placeholders are hidden only if no rows are shown yet. With
                // rows present they are left unchanged.
                if (adapter.itemCount == 0){
                    binding.emptyImage.hideView()
                    binding.emptyText.hideView()
                }
            }
            else -> Unit
        }
    }

    private val observer = Observer<List<UserNameInfo>> { items ->
        adapter.submitList(items)

        val isEmpty = items.isEmpty()

        // An empty list during loading keeps the NETWORK_LOADING state, so the empty placeholder
        // is not shown before the fetch finishes. A non-empty list gives DEFAULT. An empty list in
        // any other state gives EMPTY.
        if (viewModel.listState.value == ListState.NETWORK_LOADING && isEmpty) return@Observer
        if (!isEmpty) {
            viewModel.listState.value = ListState.DEFAULT
            return@Observer
        }
        viewModel.listState.value = ListState.EMPTY
    }

    override fun onUsernameClicked(item: UserNameInfo) {
        // A verified value of 1 opens login with the item, 2 opens the username check without it,
        // and any other value opens set-password with the item.
        val direction = if (item.verified == 1) {
            UsernamesFragmentDirections.actionUsernamesFragmentToLoginFragment(item)
        } else if (item.verified == 2){
            UsernamesFragmentDirections.actionUsernamesFragmentToCheckUsernameFragment()
        } else {
            UsernamesFragmentDirections.actionUsernamesFragmentToSetPasswordFragment(item)
        }
        binding.root.navigate(direction)
    }

    private fun unlinkPrompt() {
        ConfirmationDialog.newInstance(
            String.format(getString(R.string.remove_from), Network.clientName),
            R.string.yes,
            R.string.cancel,
            object : ConfirmationDialog.ConfirmationInterface{
                override fun onNegativeButton() = Unit
                // Only the positive button acts, calling logOut(true). Cancel just closes the
                // dialog.
                override fun onPositiveButton() { logOut(true) }
            }
        ).show(childFragmentManager, TAG)
    }

    override fun onBackPressed(): BackState {
        // Clearing the box also fires the text watcher, which resets the search in the view model.
        return if (searchIsActive) {
            binding.searchInput.text = "".toEditable()
            searchIsActive = false
            BackState.STAY_HERE
        } else {
            BackState.GO_BACKGROUND
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory always builds a new instance, but the provider returns the existing one
        // stored under TAG while the activity lives.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return UsernamesListViewModel() as T
            }
        }).get(TAG, UsernamesListViewModel::class.java)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false

    override fun onPause() {
        // The query is stored before pausing so onViewCreated can put it back into the search box.
        saveStateValue("searchQuery", viewModel.query.value)
        super.onPause()
    }

    override fun onRestoreState(savedState: Bundle) {
        // Copies the restored bundle value into the same store that onViewCreated reads from.
        saveStateValue("searchQuery", savedState.getString("searchQuery"))
    }

    override fun onSaveState(outState: Bundle): Bundle {
        outState.putString("searchQuery", viewModel.query.value)
        return outState
    }

    override fun onViewCreated() {
        binding.unlink.setOnClickListener { unlinkPrompt() }
        binding.title.text = String.format(getString(R.string.welcome_to_uniplast), Network.clientName)
        binding.recyclerView.adapter = adapter

        binding.clearSearch.increaseHitArea()
        binding.clearSearch.setOnClickListener(ViewZoomClick {
            binding.searchInput.text = "".toEditable()
            activity?.hideKeyboard()
        })

        // The state is reset before the observers attach, so the first callback matches no branch
        // and leaves the empty views untouched.
        viewModel.listState.value = ListState.FIRST_INIT
        viewModel.listState.observe(viewLifecycleOwner, listStateObserver)
        viewModel.list.observe(viewLifecycleOwner, observer)

        binding.searchInput.addTextChangedListener(textWatcher)

        // The watcher is already attached, so setting the text here starts the search again.
        val lastQuery = getStateValue<String>("searchQuery").orEmpty()
        if (lastQuery.isNotEmpty()) {
            binding.searchInput.text = lastQuery.toEditable()
        }

        // The fetch runs after the observers are attached, so its results reach the adapter and
        // the state logic.
        viewModel.getUsernames()
    }

    companion object {
        val TAG: String = UsernamesFragment::class.java.simpleName
    }

}
