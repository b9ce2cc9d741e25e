/*
 * Fetches the operator list from the network and splits it into two LiveData lists, working and
 * not working, each with its own list state. getOperators sets both states to loading and clears
 * the id-keyed map. On success it fills the map and calls updateLists, which sorts, partitions and
 * posts both lists. The other two callbacks set both states to DEFAULT or NO_INTERNET, and the
 * lists keep their previous values.
 */
package com.evlalia.digipro.database.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.optJsonArray
import com.evlalia.digipro.model.OperatorLoginModel
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.network.networkCallback
import com.google.gson.Gson
import com.google.gson.JsonArray

class OperatorsStatusListViewModel : ViewModel() {
    val listStateWorking = MutableLiveData(ListState.DEFAULT)
    val listStateNotWorking = MutableLiveData(ListState.DEFAULT)

    val working = MutableLiveData<List<OperatorLoginModel>>(listOf())
    val notWorking = MutableLiveData<List<OperatorLoginModel>>(listOf())

    /**
     * Keyed by operator id, so an id repeated in one response keeps only its last entry; emptied
     * at the start of each getOperators call.
     */
    private val operatorsMap = hashMapOf<String, OperatorLoginModel>()

    private fun setListState(listState: MutableLiveData<ListState>, state: ListState) {
        listState.postValue(state)
    }

    private fun updateLists() {
        val working = ArrayList<OperatorLoginModel>()
        val notWorking = ArrayList<OperatorLoginModel>()

        // The ids are String map keys, so the descending sort compares text rather than numbers:
        // "9" comes before "10".
        operatorsMap.values.sortedByDescending { it.id }.forEach {
            // An operator whose flag is null or false goes to the not-working list.
            if (it.mesLoggedIn == true)
                working.add(it)
            else
                notWorking.add(it)
        }
        // A state is changed here only when its list is empty; a filled list leaves the state as
        // getOperators set it.
        if (working.isEmpty())
            setListState(listStateWorking, ListState.EMPTY)
        if (notWorking.isEmpty())
            setListState(listStateNotWorking, ListState.EMPTY)

        this.working.postValue(working)
        this.notWorking.postValue(notWorking)
    }

    fun getOperators() {
        setListState(listStateWorking, ListState.NETWORK_LOADING)
        setListState(listStateNotWorking, ListState.NETWORK_LOADING)
        operatorsMap.clear()
        Network.getOperators(
            arrayListOf(),
            networkCallback(
                { json ->
                    val type = object : com.google.gson.reflect.TypeToken<List<OperatorLoginModel>>() {}.type
                    // If "operators" is absent, an empty array is parsed, so both lists come out
                    // empty and both states become EMPTY.
                    val operators = Gson().fromJson<List<OperatorLoginModel>>(json.optJsonArray("operators", JsonArray()), type)
                    operators.forEach {
                        operatorsMap[it.id] = it
                    }
                    updateLists()
                },
                {
                    setListState(listStateWorking, ListState.DEFAULT)
                    setListState(listStateNotWorking, ListState.DEFAULT)
                },
                {
                    setListState(listStateWorking, ListState.NO_INTERNET)
                    setListState(listStateNotWorking, ListState.NO_INTERNET)
                }
            )
        )
    }
}
