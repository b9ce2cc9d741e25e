/*
 * Shows the posts of one work order in a list and lets the user send a new text post to it. A
 * PostsListViewModel, kept in the activity under a key made from TAG and the work order id,
 * reloads posts on every resume and on pull-to-refresh. Two observers turn its list and its list
 * state into adapter updates, the refresh spinner and the empty placeholder. Sending builds a JSON
 * body, passes it to Network, and on success clears the input and reloads. The scroll offset goes
 * into fragment state on pause and on save, and an opening keyboard scrolls the list to its last
 * item.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evlalia.digipro.R
import com.evlalia.digipro.adapters.PostAdapter
import com.evlalia.digipro.database.viewmodels.PostsListViewModel
import com.evlalia.digipro.databinding.WorkOrderPostsFragmentBinding
import com.evlalia.digipro.keyboard.KeyboardVisibility
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.hideView
import com.evlalia.digipro.misc.showView
import com.evlalia.digipro.misc.toEditable
import com.evlalia.digipro.model.PostModel
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.network.networkCallback
import com.evlalia.digipro.ui.ErrorDialog
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WorkOrderPostsFragment : ExtendedFragment<WorkOrderPostsFragmentBinding>(R.layout.work_order_posts_fragment) {

    companion object{
        val TAG: String = WorkOrderPostsFragment::class.java.simpleName

        /**
         * The work order id travels in the arguments bundle; onCreate reads it with a non-null
         * assertion, so a fragment built without this function fails there.
         */
        fun newInstance(workOrderId: String): WorkOrderPostsFragment{

            val args = Bundle()
            args.putString("TAG", TAG)
            args.putString("workOrderId", workOrderId)
            val workOrderPostsFragment = WorkOrderPostsFragment()
            workOrderPostsFragment.arguments = args

            return workOrderPostsFragment
        }
    }

    private val adapter = PostAdapter()
    private lateinit var workOrderId: String
    private lateinit var viewModel: PostsListViewModel
    private var waiting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        workOrderId = requireArguments().getString("workOrderId")!!
        // Create viewModel
        val activity = requireActivity()
        // A custom factory is needed because PostsListViewModel takes the work order id in its
        // constructor, which the default factory cannot supply.
        val factory = object : ViewModelProvider.Factory{
            override fun <T: ViewModel> create(modelClass: Class<T>): T{
                @Suppress("UNCHECKED_CAST")
                return PostsListViewModel(workOrderId) as T
            }
        }
        // Keying by TAG plus the id gives each work order its own view model in the activity's
        // store. Reopening the same work order returns the same instance with its list, while a
        // different work order never sees another id's posts.
        viewModel = ViewModelProvider(activity, factory)[TAG+workOrderId, PostsListViewModel::class.java]
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {

        return false
    }

    override fun onBackPressed(): BackState {

        return BackState.CAN_GO_BACK
    }

    override fun onPause() {
        // Stored as a pixel offset from computeVerticalScrollOffset, the same value onSaveState
        // writes, not an item position.
        saveStateValue("scrollPosition", binding.recyclerView.computeVerticalScrollOffset())
        super.onPause()
    }

    override fun onRestoreState(savedState: Bundle) {
        // Copies the restored offset into the same state key, so onViewCreated can read it back
        // with getStateValue.
        saveStateValue("scrollPosition", savedState.getInt("scrollPosition"))
    }

    override fun onResume() {
        super.onResume()

        // Refresh list
        viewModel.getPosts()
    }

    override fun onSaveState(outState: Bundle): Bundle {
        // save scroll position
        outState.putInt("scrollPosition", binding.recyclerView.computeVerticalScrollOffset())

        return outState
    }

    // The delayed registration, cancelled if the fragment stops before it runs.
    private var keyboardJob: Job? = null

    override fun onStart() {
        super.onStart()

        // Observe keyboard changes
        keyboardJob = lifecycleScope.launch {
            delay(300)
            KeyboardVisibility.registerEventListener(requireActivity(), keyboardEvent)
        }
    }

    override fun onStop() {
        keyboardJob?.cancel()
        // Unregisters even when the delayed job was cancelled before it registered anything.
        KeyboardVisibility.unregisterEventListener(requireActivity())
        super.onStop()
    }

    override fun onViewCreated() {

        binding.recyclerView.setAdapter(adapter)
        // Keep saved scroll position in a tag
        getStateValue<Int>("scrollPosition")?.let {
            // Only a positive offset is kept; zero means the list was at the top, so there is
            // nothing to restore.
            if (it > 0) { binding.recyclerView.setTag(R.id.scrollPosition, it) }
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.getPosts()
        }

        binding.send.setOnClickListener {
            sendMessage()
        }

        // Observe list state
        viewModel.listState.value = ListState.FIRST_INIT
        viewModel.listState.observe(viewLifecycleOwner, listStateObserver)
        viewModel.list.observe(viewLifecycleOwner, observer)
    }

    private val listStateObserver = Observer<ListState> { listState ->
        Log.wtf(TAG, listState.name)
        when(listState){
            ListState.DEFAULT ->{
                binding.emptyImage.hideView()
                binding.emptyText.hideView()
                binding.refreshLayout.isRefreshing = false
            }
            ListState.NETWORK_LOADING ->{
                // The spinner appears only while the list is empty; with items already shown, a
                // reload runs without it.
                if(adapter.itemCount == 0) {
                    binding.refreshLayout.isRefreshing = true
                    binding.emptyImage.hideView()
                    binding.emptyText.hideView()
                }
            }
            ListState.EMPTY ->{
                binding.emptyImage.showView()
                binding.emptyText.showView()
                binding.refreshLayout.isRefreshing = false
            }
            ListState.SEARCH_EMPTY ->{
                binding.emptyImage.hideView()
                binding.emptyText.hideView()
                binding.refreshLayout.isRefreshing = false
            }
            else ->{}
        }
    }

    /**
     * The submitList callback runs after the new list is applied, so scrollToBottom sees the
     * updated item count.
     */
    private val observer = Observer<List<PostModel>> { posts ->
        adapter.submitList(posts){
            // Scroll to bottom
            scrollToBottom(false)
        }
        val isEmpty = posts.isEmpty()
        // An empty list that arrives while a load is running keeps NETWORK_LOADING, so the empty
        // placeholder is not flashed before the network answers.
        if(viewModel.listState.value == ListState.NETWORK_LOADING && isEmpty) return@Observer
        // Set state
        if(!isEmpty){
            viewModel.listState.value = ListState.DEFAULT
        } else {
            viewModel.listState.value = ListState.EMPTY
        }
    }

    private val keyboardEvent = object: KeyboardVisibility.EventListener{
        override fun onKeyboardVisibilityChanged(isOpen: Boolean, keyboardHeight: Int) {
            if(isOpen) scrollToBottom(false)
        }
    }

    fun scrollToBottom(smooth: Boolean) {
        Log.wtf(TAG, "scrollToBottom")
        if(smooth)
            binding.recyclerView.smoothScrollToPosition(adapter.itemCount-1)
        else binding.recyclerView.scrollToPosition(adapter.itemCount-1)
    }

    private fun sendMessage(){
        val text = binding.textInput.text?.toString() ?: ""
        // Empty input is ignored, and waiting blocks a second send until the last network callback
        // clears it.
        if(text.isNotEmpty() && !waiting){
            waiting = true

            // Create json object
            val json = JsonObject()
            // Produces a body of the form {"wid": id, "content": {"text": trimmed text}, "type":
            // 0}.
            json.addProperty("wid", workOrderId)
            // Create content
            val content = JsonObject()
            content.addProperty("text", text.trim())
            json.add("content", content)
            json.addProperty("type", 0)

            // Send to network
            Network.createPost(json, lifecycleScope.networkCallback({ success ->

                // Clear text
                binding.textInput.text = "".toEditable()

                // Refresh
                viewModel.getPosts()

            }, { error ->
                showError(error)
            }, {
                showError(getString(R.string.no_internet))
            }, {
                // The only place waiting is reset, which lets sendMessage accept the next message.
                waiting = false
            }))
        }
    }

    private fun showError(message: String){
        // The listener is empty, so pressing the button triggers no further action from this
        // fragment.
        ErrorDialog.newInstance(message, R.string.ok, object: ErrorDialog.ErrorInterface{
            override fun onPositiveButton() {

            }
        }).show(childFragmentManager, TAG)
    }
}
