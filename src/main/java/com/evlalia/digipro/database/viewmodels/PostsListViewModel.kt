/*
 * Loads the posts for the work order id given at construction and publishes them through list and
 * listState. getPosts sends that id as the "wid" parameter and sets the loading state. Success
 * posts the parsed list, and the other two callbacks set DEFAULT or NO_INTERNET.
 */
package com.evlalia.digipro.database.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.optJsonArray
import com.evlalia.digipro.model.PostModel
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.network.Param
import com.evlalia.digipro.network.networkCallback
import com.google.gson.Gson
import com.google.gson.JsonArray

class PostsListViewModel(private val workOrderId: String): ViewModel() {
    val listState = MutableLiveData(ListState.DEFAULT)
    val list = MutableLiveData<List<PostModel>>(listOf())

    private fun setListState(listState: MutableLiveData<ListState>, state: ListState) {
        listState.postValue(state)
    }

    fun getPosts() {
        setListState(listState, ListState.NETWORK_LOADING)
        Network.getPosts(
            arrayListOf(Param("wid", workOrderId)),
            networkCallback(
                { json ->
                    val type = object : com.google.gson.reflect.TypeToken<List<PostModel>>() {}.type
                    // An absent "posts" key parses as an empty array, which gives an empty list
                    // and the EMPTY state.
                    val result = Gson().fromJson<List<PostModel>>(json.optJsonArray("posts", JsonArray()), type)

                    list.postValue(result)
                    // Only an empty result changes the state; otherwise it stays at the loading
                    // value set when getPosts started.
                    if (result.isEmpty())
                        setListState(listState, ListState.EMPTY)
                },
                {
                    setListState(listState, ListState.DEFAULT)
                },
                {
                    setListState(listState, ListState.NO_INTERNET)
                }
            )
        )
    }
}
