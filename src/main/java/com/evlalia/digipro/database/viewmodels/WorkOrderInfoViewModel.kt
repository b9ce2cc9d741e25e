/*
 * Fetches one work order by id, together with its knowledge data, and exposes both through
 * LiveData alongside a loading state. loadWorkOrder posts NETWORK_LOADING, sends the id with kt
 * set to 1, and parses the response's "workorder" and "knowledge" objects separately with Gson.
 * Each one is posted only when it is present. The fourth callback passed to networkCallback
 * returns the state to DEFAULT, while the other two error-side callbacks leave it unchanged.
 */
package com.evlalia.digipro.database.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.optJsonObject
import com.evlalia.digipro.model.KnowledgeModel
import com.evlalia.digipro.model.WorkOrderModel
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.network.Param
import com.evlalia.digipro.network.networkCallback
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class WorkOrderInfoViewModel(private val workOrderId: String) : ViewModel() {
    val listState = MutableLiveData<ListState>().apply { value = ListState.DEFAULT }

    val workOrder: MutableLiveData<WorkOrderModel?> = MutableLiveData<WorkOrderModel?>().apply { value = null }
    val knowledgeModel: MutableLiveData<KnowledgeModel?> = MutableLiveData<KnowledgeModel?>().apply { value = null }

    private fun setListState(state: ListState?) {
        // postValue hands the value to the main thread later. If several values are posted before
        // it runs, only the last one is applied.
        listState.postValue(state)
    }

    fun loadWorkOrder() {
        setListState(ListState.NETWORK_LOADING)

        Log.wtf("getWorkOrder", "getWorkOrder");
        val params = arrayListOf(
            Param("wid", workOrderId),
            Param("kt", 1)
        )
        Network.getWorkOrder(params, networkCallback({ response ->
            Log.wtf("getWorkOrder", response.toString());
            val workOrder: JsonObject? = response.optJsonObject("workorder");
            // A missing "workorder" key leaves the previous workOrder value in place rather than
            // clearing it.
            if (workOrder != null) {
                val model: WorkOrderModel? =
                    Gson().fromJson<WorkOrderModel?>(
                        workOrder,
                        object : TypeToken<WorkOrderModel?>() {}.type
                    )
                Log.wtf("getWorkOrder", model.toString());
                this.workOrder.postValue(model)
            }

            val knowledge: JsonObject? = response.optJsonObject("knowledge");
            // The knowledge object is handled independently, so a response can update one field
            // without the other.
            if (knowledge != null) {
                val model =  Gson().fromJson<KnowledgeModel?>(
                    knowledge,
                    object : TypeToken<KnowledgeModel?>() {}.type
                )
                Log.wtf("getWorkOrder", model.toString())
                knowledgeModel.postValue(model)
            }
        },
            { },
            { },
            {
            setListState(ListState.DEFAULT)
            })
        )
    }
}
