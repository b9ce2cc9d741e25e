/*
 * Loads the activity entries of one work order and exposes them through two LiveData objects: list
 * holds the parsed entries and listState reflects loading, empty, default and no-connection
 * states. getActivity first marks the state as loading, then its network callbacks post the list
 * or adjust the state.
 */
package com.evlalia.digipro.database.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.optJsonArray
import com.evlalia.digipro.model.ActivityModel
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.network.Param
import com.evlalia.digipro.network.networkCallback
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class ActivityListViewModel(
    private val workOrderId:String
) : ViewModel() {

    /**
     * Starts at DEFAULT, and list starts empty, so observers never read null before the first
     * load.
     */
    val listState: MutableLiveData<ListState> = MutableLiveData<ListState>().apply { value = ListState.DEFAULT }
    val list: MutableLiveData<List<ActivityModel>> = MutableLiveData<List<ActivityModel>>().apply { value = emptyList() }

    /**
     * postValue works from any thread, so the network callbacks can call this as well as the
     * caller of getActivity.
     */
    private fun setListState(listState: MutableLiveData<ListState>, newState: ListState) {
        listState.postValue(newState)
    }

    fun getActivity() {

        setListState(listState, ListState.NETWORK_LOADING)

        Network.getActivity(
            arrayListOf(
                Param("wid", workOrderId)
            ), networkCallback({ response: JsonObject ->

                val json = response.optJsonArray("activity", JsonArray())
                // The anonymous TypeToken subclass keeps the generic List<ActivityModel> type,
                // which erasure would otherwise hide from Gson.
                val type = object : TypeToken<List<ActivityModel>>() {}.type
                val activityList = Gson().fromJson<List<ActivityModel>>(json, type)
                list.postValue(activityList)

                // If optJsonArray falls back to the empty JsonArray, the parse yields an empty
                // list and the state becomes EMPTY.
                if (activityList.isEmpty()) {
                    setListState(listState, ListState.EMPTY)
                }
            }, {
                setListState(listState, ListState.DEFAULT)
            }, {
                setListState(listState, ListState.NO_INTERNET)
            }, {}
            )
        )
    }
}
