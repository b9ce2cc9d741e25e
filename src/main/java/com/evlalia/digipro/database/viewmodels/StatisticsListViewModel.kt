/*
 * Fetches statistics in one request and fills two lists, today and week, each with its own state.
 * getStats sets both states to loading. On success each array under the "stats" object is parsed
 * and posted on its own. The other two callbacks set both states to DEFAULT or NO_INTERNET.
 */
package com.evlalia.digipro.database.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.optJsonArray
import com.evlalia.digipro.misc.optJsonObject
import com.evlalia.digipro.model.StatModel
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.network.networkCallback
import com.google.gson.Gson

class StatisticsListViewModel: ViewModel() {
    /**
     * One list type token is built once and reused to parse both arrays.
     */
    private val itemModelType = object : com.google.gson.reflect.TypeToken<List<StatModel>>() {}.type

    val todayListState = MutableLiveData(ListState.DEFAULT)
    val weekListState = MutableLiveData(ListState.DEFAULT)

    val todayList = MutableLiveData<List<StatModel>>(listOf())
    val weekList = MutableLiveData<List<StatModel>>(listOf())

    private fun setListState(listState: MutableLiveData<ListState>, state: ListState) {
        listState.postValue(state)
    }

    fun getStats() {
        setListState(todayListState, ListState.NETWORK_LOADING)
        setListState(weekListState, ListState.NETWORK_LOADING)

        Network.getStats(
            null,
            networkCallback(
                { json ->
                    json.optJsonObject("stats")?.let {
                        // A missing "today" array skips only this list; the week list is still
                        // handled.
                        it.optJsonArray("today")?.let { todayJson ->
                            val results = Gson().fromJson<List<StatModel>>(todayJson, itemModelType)

                            todayList.postValue(results)
                            // Only an empty list changes its state; a filled one stays at loading.
                            if (results.isEmpty())
                                setListState(todayListState, ListState.EMPTY)
                        }
                        it.optJsonArray("week")?.let { weekJson ->
                            val results = Gson().fromJson<List<StatModel>>(weekJson, itemModelType)

                            weekList.postValue(results)
                            if (results.isEmpty())
                                setListState(weekListState, ListState.EMPTY)
                        }
                    }
                },
                {
                    setListState(todayListState, ListState.DEFAULT)
                    setListState(weekListState, ListState.DEFAULT)
                },
                {
                    setListState(todayListState, ListState.NO_INTERNET)
                    setListState(weekListState, ListState.NO_INTERNET)
                }
            )
        )
    }
}
