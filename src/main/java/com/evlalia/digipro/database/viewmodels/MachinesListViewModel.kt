/*
 * Loads machines from the network and splits them into active and inactive LiveData lists, each
 * with its own list state for the UI. getMachines clears the id-keyed map, sets both states to
 * loading and fills the map from the "machines" array. machineStatusReceived later flips each
 * stored machine's online flag from a list of online ids. Both paths end in updateLists, which
 * rebuilds the two lists from the map. All updates go through postValue, so they may run off the
 * main thread.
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
import com.evlalia.digipro.model.MachineModel
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.network.networkCallback
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken

class MachinesListViewModel : ViewModel() {
    val listStateActive = MutableLiveData<ListState>().apply { value = DEFAULT }
    val listStateInactive = MutableLiveData<ListState>().apply { value = DEFAULT }

    val active = MutableLiveData<List<MachineModel>>().apply { value = emptyList() }
    val inactive = MutableLiveData<List<MachineModel>>().apply { value = emptyList() }
    /**
     * Keyed by machine id, so a repeated id in a response keeps only the last model; it is the
     * only source updateLists reads.
     */
    private val machinesMap = HashMap<String, MachineModel>()

    private fun setListState(listState: MutableLiveData<ListState>, newState: ListState) {
        listState.postValue(newState)
    }

    private fun updateLists() {
        val active = ArrayList<MachineModel>()
        val inactive = ArrayList<MachineModel>()
        // Sorted by id in descending order before the split. A machine whose online value is
        // neither 0 nor 1 lands in neither list.
        machinesMap.values.sortedByDescending { it.id }.forEach {
            when (it.online) {
                0 -> inactive.add(it)
                1 -> active.add(it)
            }
        }

        // A state is changed only when its list is empty; a non-empty list leaves whatever state
        // was posted before.
        if (active.isEmpty())
            setListState(listStateActive, EMPTY)

        if (inactive.isEmpty())
            setListState(listStateInactive, EMPTY)

        this.active.postValue(active)
        this.inactive.postValue(inactive)
    }

    fun getMachines() {
        setListState(listStateActive, NETWORK_LOADING)
        setListState(listStateInactive, NETWORK_LOADING)
        // Cleared before the request so machines missing from the new response do not linger in
        // either list.
        machinesMap.clear()

        Network.getMachines(ArrayList(),
            networkCallback(
                { response ->
                    val listType = object : TypeToken<List<MachineModel>>() {}.type
                    val machinesList =
                        Gson().fromJson<List<MachineModel>>(
                            response.optJsonArray("machines", JsonArray()),
                            listType
                        )
                    machinesList.forEach {
                        machinesMap[it.id] = it
                    }
                    updateLists()
                },
                {
                    // The second callback resets both lists to DEFAULT and the third marks both
                    // NO_INTERNET; neither touches the machine map.
                    setListState(listStateActive, DEFAULT)
                    setListState(listStateInactive, DEFAULT)
                },
                {
                    setListState(listStateActive, NO_INTERNET)
                    setListState(listStateInactive, NO_INTERNET)
                }
            ) { })
    }

    /**
     * A null array skips the flag update, but both lists are still rebuilt and reposted.
     */
    fun machineStatusReceived(online: JsonArray?) {
        online?.let {
            val listType = object : TypeToken<List<String>>() {}.type
            val onlineList = Gson().fromJson<List<String>>(it, listType)
            machinesMap.forEach { (id, model) ->
                if (onlineList.contains(id))
                    model.online = 1
                else
                    model.online = 0
                // Writing back to a key that already exists replaces its value without adding an
                // entry.
                machinesMap[id] = model
            }
        }

        updateLists()
    }
}
