/*
 * Fetches notification posts from the network and exposes them as a LiveData list along with a
 * list state. getNotifications posts a loading state, parses the "posts" array from the response
 * into PostModel objects and posts the list. It posts EMPTY only when nothing arrived. The other
 * two callbacks set the state to DEFAULT or NO_INTERNET and leave the list unchanged.
 */
package com.evlalia.digipro.database.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.ListState.DEFAULT
import com.evlalia.digipro.misc.ListState.EMPTY
import com.evlalia.digipro.misc.ListState.NETWORK_LOADING
import com.evlalia.digipro.misc.ListState.NO_INTERNET
import com.evlalia.digipro.misc.optJsonArray
import com.evlalia.digipro.model.PostModel
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.network.networkCallback
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken

class NotificationsListViewModel : ViewModel() {
    val listState = MutableLiveData<ListState>().apply { value = DEFAULT }

    val list = MutableLiveData<List<PostModel>>().apply { value = emptyList() }

    private fun setListState(listState: MutableLiveData<ListState>, newState: ListState) {
        listState.postValue(newState)
    }

    fun getNotifications() {
        setListState(listState, NETWORK_LOADING)

        Network.getNotifications(
            null,
            networkCallback(
                { response ->
                    val listType = object : TypeToken<List<PostModel>>() {}.type
                    val receivedList =
                        Gson().fromJson<List<PostModel>>(
                            response.optJsonArray(
                                "posts",
                                JsonArray()
                            ), listType
                        )
                    // The list is posted before the EMPTY check, so observers get an empty list as
                    // well as the EMPTY state.
                    list.postValue(receivedList)

                    // A non-empty result does not change the state, so it stays at
                    // NETWORK_LOADING.
                    if (receivedList.isEmpty())
                        setListState(listState, EMPTY)
                },
                {
                    setListState(listState, DEFAULT)
                },
                {
                    setListState(listState, NO_INTERNET)
                }
            ) { })
    }
}
