/*
 * Keeps every known work order in one map keyed by id and splits it into three LiveData lists by
 * woIfc (0 queue, 1 progress, 2 finished), each sorted by descending upd. Each list also has its
 * own ListState. getWorkOrders refetches everything, while the three per-list fetches drop only
 * entries with one woIfc value and refetch with an "ifc" param. Incoming messages and local edits
 * patch the map and then rebuild all three lists through updateLists. Every change is published
 * with postValue, so observers receive it later on the main thread.
 */
package com.evlalia.digipro.database.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.getString
import com.evlalia.digipro.misc.optJsonArray
import com.evlalia.digipro.model.WorkOrderModel
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.network.Param
import com.evlalia.digipro.network.networkCallback
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class WorkOrdersListViewModel : ViewModel()
{
    companion object
    {
        // Gson needs this TypeToken to keep the List<WorkOrderModel> element type at runtime
        // despite erasure; it is built once and shared by every fetch.
        val itemModelType: Type = object : TypeToken<List<WorkOrderModel>>(){}.type
    }

    /**
     * One state per list, so each list can show loading, empty or no-connection on its own.
     */
    val listStateQueue = MutableLiveData(ListState.DEFAULT)
    val listStateProgress = MutableLiveData(ListState.DEFAULT)
    val listStateFinished = MutableLiveData(ListState.DEFAULT)

    val queue = MutableLiveData(emptyList<WorkOrderModel>())
    val progress = MutableLiveData(emptyList<WorkOrderModel>())
    val finished = MutableLiveData(emptyList<WorkOrderModel>())

    /**
     * The map is the single source for all three lists. A second order with an already present id
     * replaces the first.
     */
    private val workOrderMap = HashMap<String, WorkOrderModel>()

    /**
     * postValue lets the network callbacks call this from any thread. If several values are posted
     * before the main thread runs, only the last one is delivered.
     */
    private fun setListState(listState: MutableLiveData<ListState>, newState: ListState) = listState.postValue(newState)

    /**
     * Rebuilds all three lists from the map. An order whose woIfc is outside 0..2 stays in the map
     * but appears in no list. Example: queue orders with upd 5, 9, 7 are posted as 9, 7, 5.
     */
    private fun updateLists()
    {
        val queueList = mutableListOf<WorkOrderModel>()
        val progressList = mutableListOf<WorkOrderModel>()
        val finishedList = mutableListOf<WorkOrderModel>()

        workOrderMap.values.forEach { workOrder ->

            when(workOrder.woIfc)
            {
                in 0..0 -> queueList.add(workOrder)
                in 1..1 -> progressList.add(workOrder)
                in 2..2 -> finishedList.add(workOrder)
                else -> { }
            }
        }

        queue.postValue(queueList.sortedByDescending { it.upd })
        progress.postValue(progressList.sortedByDescending { it.upd })
        finished.postValue(finishedList.sortedByDescending { it.upd })

        // Only EMPTY is posted here; a non-empty list leaves its state as it was.
        if(queueList.isEmpty())
            setListState(listStateQueue, ListState.EMPTY)

        if(progressList.isEmpty())
            setListState(listStateProgress, ListState.EMPTY)

        if(finishedList.isEmpty())
            setListState(listStateFinished, ListState.EMPTY)
    }

    fun getWorkOrders()
    {
        setListState(listStateQueue, ListState.NETWORK_LOADING)
        setListState(listStateProgress, ListState.NETWORK_LOADING)
        setListState(listStateFinished, ListState.NETWORK_LOADING)

        // Until the response arrives the map is empty, so any update message for an existing id is
        // ignored in the meantime.
        workOrderMap.clear()

        val params = arrayListOf<Param>()
        // The four lambdas run, in order, with the parsed response, to reset states to DEFAULT, to
        // set NO_INTERNET, and as a no-op.
        Network.getWorkOrders(params, networkCallback(
            { response ->

                val workOrders = Gson().fromJson<List<WorkOrderModel>>(response.optJsonArray("workorders", JsonArray()), itemModelType)

                // A response without "workorders" falls back to an empty JsonArray, which yields
                // an empty list and puts all three states at EMPTY.
                workOrders.forEach { workOrder ->
                    workOrderMap[workOrder.id] = workOrder
                }

                updateLists()
            },
            {
                setListState(listStateQueue, ListState.DEFAULT)
                setListState(listStateProgress, ListState.DEFAULT)
                setListState(listStateFinished, ListState.DEFAULT)
            },
            {
                setListState(listStateQueue, ListState.NO_INTERNET)
                setListState(listStateProgress, ListState.NO_INTERNET)
                setListState(listStateFinished, ListState.NO_INTERNET)
            },
            { }))
    }

    /**
     * Refreshes only the queue; entries with woIfc 1 or 2 stay in the map untouched.
     */
    fun getWorkOrdersInQueue()
    {
        setListState(listStateQueue, ListState.NETWORK_LOADING)

        // Ids are collected first and removed afterwards, because removing from a HashMap while
        // iterating its values throws ConcurrentModificationException.
        val queueIds = arrayListOf<String>()
        workOrderMap.values.forEach { workOrder ->

            if(workOrder.woIfc == 0)
                queueIds.add(workOrder.id)
        }

        queueIds.forEach { queueId ->
            workOrderMap.remove(queueId)
        }

        val params = arrayListOf<Param>().apply {
            add(Param("ifc", 0))
        }

        Network.getWorkOrders(params, networkCallback(
            { response ->

                val workOrders = Gson().fromJson<List<WorkOrderModel>>(response.optJsonArray("workorders", JsonArray()), itemModelType)

                workOrders.forEach { workOrder ->
                    workOrderMap[workOrder.id] = workOrder
                }

                // The response is posted directly rather than through updateLists. Any returned
                // order is shown in the queue whatever its woIfc, and the other two lists are not
                // re-posted.
                queue.postValue(workOrders.sortedByDescending { it.upd })

                // Same rule as updateLists: only an empty result changes the state.
                if(workOrders.isEmpty())
                    setListState(listStateQueue, ListState.EMPTY)
            },
            {
                setListState(listStateQueue, ListState.DEFAULT)
            },
            {
                setListState(listStateQueue, ListState.NO_INTERNET)
            },
            { }))
    }

    /**
     * Same steps as getWorkOrdersInQueue, applied to woIfc 1, the "ifc" value 1 and the progress
     * list.
     */
    fun getWorkOrdersInProgress()
    {
        setListState(listStateProgress, ListState.NETWORK_LOADING)

        val progressIds = arrayListOf<String>()
        workOrderMap.values.forEach { workOrder ->

            if(workOrder.woIfc == 1)
                progressIds.add(workOrder.id)
        }

        progressIds.forEach { progressId ->
            workOrderMap.remove(progressId)
        }

        val params = arrayListOf<Param>().apply {
            add(Param("ifc", 1))
        }

        Network.getWorkOrders(params, networkCallback(
            { response ->

                val workOrders = Gson().fromJson<List<WorkOrderModel>>(response.optJsonArray("workorders", JsonArray()), itemModelType)

                workOrders.forEach { workOrder ->
                    workOrderMap[workOrder.id] = workOrder
                }

                progress.postValue(workOrders.sortedByDescending { it.upd })

                if(workOrders.isEmpty())
                    setListState(listStateProgress, ListState.EMPTY)
            },
            {
                setListState(listStateProgress, ListState.DEFAULT)
            },
            {
                setListState(listStateProgress, ListState.NO_INTERNET)
            },
            { }))
    }

    /**
     * Same steps as getWorkOrdersInQueue, applied to woIfc 2, the "ifc" value 2 and the finished
     * list.
     */
    fun getFinishedWorkOrders()
    {
        setListState(listStateFinished, ListState.NETWORK_LOADING)

        val completedIds = arrayListOf<String>()
        workOrderMap.values.forEach { workOrder ->

            if(workOrder.woIfc == 2)
                completedIds.add(workOrder.id)
        }

        completedIds.forEach { completedId ->
            workOrderMap.remove(completedId)
        }

        val params = arrayListOf<Param>().apply {
            add(Param("ifc", 2))
        }

        Network.getWorkOrders(params, networkCallback(
            { response ->

                val workOrders = Gson().fromJson<List<WorkOrderModel>>(response.optJsonArray("workorders", JsonArray()), itemModelType)

                workOrders.forEach { workOrder ->
                    workOrderMap[workOrder.id] = workOrder
                }

                finished.postValue(workOrders.sortedByDescending { it.upd })

                if(workOrders.isEmpty())
                    setListState(listStateFinished, ListState.EMPTY)
            },
            {
                setListState(listStateFinished, ListState.DEFAULT)
            },
            {
                setListState(listStateFinished, ListState.NO_INTERNET)
            },
            { }))
    }

    /**
     * Any of the three arguments may be null. They are applied in the order update, create,
     * remove, so an id present in both create and remove ends up removed. The lists are rebuilt
     * once at the end.
     */
    fun workOrderMessageReceived(update: JsonObject?, create: JsonObject?, remove: JsonObject?)
    {
        update?.run {

            val id = this.getString("_id")

            // Updates apply only to ids already in the map; an unknown id is skipped. copyWith
            // builds the new model from the current one and the JSON.
            workOrderMap[id]?.run {

                val newWorkOrder = this.copyWith(update)

                // Skips the write when the result equals the stored entry. updateLists below still
                // runs either way.
                if(workOrderMap[id] != newWorkOrder)
                    workOrderMap[id] = newWorkOrder
            }
        }

        create?.run {

            val workOrder = Gson().fromJson(this, WorkOrderModel::class.java)

            // For userType "User", a created order is kept only when assignedTo's id equals
            // Network.userId. A null assignedTo gives a null id, which matches only a null userId.
            // Every other user type keeps every created order.
            if(Network.userType == "User")
            {
                if(workOrder.assignedTo?.id == Network.userId)
                    workOrderMap[workOrder.id] = workOrder
            }
            else
                workOrderMap[workOrder.id] = workOrder
        }

        remove?.run {

            val id = this.getString("_id")
            workOrderMap.remove(id)
        }

        updateLists()
    }

    /**
     * Inserts the order or replaces it by id, and rebuilds the lists only when the order differs
     * from the stored entry. An absent id counts as different.
     */
    fun workOrderUpdated(workOrderModel: WorkOrderModel)
    {
        if(workOrderMap[workOrderModel.id] != workOrderModel)
        {
            workOrderMap[workOrderModel.id] = workOrderModel
            updateLists()
        }
    }

    /**
     * Batch form of workOrderMessageReceived with the same order and rules. Each element is cast
     * to JsonObject, so a non-object element throws ClassCastException.
     */
    fun workOrdersMessageReceived(update: JsonArray?, create: JsonArray?, remove: JsonArray?)
    {
        update?.run {

            this.forEach { item->

                val obj = item as JsonObject

                val id = obj.getString("_id")

                workOrderMap[id]?.run {

                    val newWorkOrder = this.copyWith(obj)

                    if(workOrderMap[id] != newWorkOrder)
                        workOrderMap[id] = newWorkOrder
                }
            }
        }

        create?.run {

            this.forEach { item->

                val obj = item as JsonObject

                // The element is parsed directly, and the same assignment filter as in the
                // single-message handler decides whether it is kept.
                val workOrder = Gson().fromJson(item, WorkOrderModel::class.java)

                if(Network.userType == "User")
                {
                    if(workOrder.assignedTo?.id == Network.userId)
                        workOrderMap[workOrder.id] = workOrder
                }
                else
                    workOrderMap[workOrder.id] = workOrder
            }
        }

        remove?.run {

            this.forEach { item->

                val obj = item as JsonObject

                val id = obj.getString("_id")
                // A removed id that is not in the map is a no-op.
                workOrderMap.remove(id)
            }
        }

        updateLists()
    }
}
