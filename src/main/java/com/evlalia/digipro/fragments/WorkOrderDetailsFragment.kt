/*
 * Renders one work order's details screen and lets the user start it, complete it or tick its
 * checklist items. onCreate reads the order id from the arguments and gets two view models: a
 * WorkOrderInfoViewModel scoped to the activity under WorkOrderFragment.TAG plus the id, and the
 * shared home list model. onViewCreated wires the adapters and observers. The order itself is
 * drawn only by workOrderObserver. Server pushes from Events.messageEvent and the replies to start
 * and finish calls are merged into the cached workOrder with copyWith, then posted to
 * viewModel.workOrder, which triggers a redraw. The cached workOrder and workOrderId are shared
 * state, changed by that observer and by those network callbacks.
 */
package com.evlalia.digipro.fragments

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.webkit.MimeTypeMap
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evlalia.digipro.AppInit
import com.evlalia.digipro.R
import com.evlalia.digipro.adapters.ChecklistAdapter
import com.evlalia.digipro.adapters.WorkOrderInfoAdapter
import com.evlalia.digipro.adapters.WorkOrderKnowledgeAdapter
import com.evlalia.digipro.database.viewmodels.WorkOrderInfoViewModel
import com.evlalia.digipro.database.viewmodels.WorkOrdersListViewModel
import com.evlalia.digipro.databinding.WorkOrderDetailsFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.dpf
import com.evlalia.digipro.misc.getColorFromRes
import com.evlalia.digipro.misc.getCreatedLabel
import com.evlalia.digipro.misc.getCreatedLabelAlt
import com.evlalia.digipro.misc.getCurrentTimeStamp
import com.evlalia.digipro.misc.getDifference
import com.evlalia.digipro.misc.getDrawableWithColor
import com.evlalia.digipro.misc.getFileUri
import com.evlalia.digipro.misc.getGStatusColor
import com.evlalia.digipro.misc.getGStatusLabel
import com.evlalia.digipro.misc.getString
import com.evlalia.digipro.misc.getWStatusColor
import com.evlalia.digipro.misc.getWStatusLabel
import com.evlalia.digipro.misc.getWTypeLabel
import com.evlalia.digipro.misc.optJsonArray
import com.evlalia.digipro.misc.optJsonObject
import com.evlalia.digipro.misc.optString
import com.evlalia.digipro.misc.readableByteCount
import com.evlalia.digipro.misc.showToast
import com.evlalia.digipro.model.InfoItemModel
import com.evlalia.digipro.model.KnowledgeItemModel
import com.evlalia.digipro.model.KnowledgeModel
import com.evlalia.digipro.model.Todo
import com.evlalia.digipro.model.WoOptionItemModel
import com.evlalia.digipro.model.WorkOrderModel
import com.evlalia.digipro.network.Events
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.network.downloadCallback
import com.evlalia.digipro.network.networkCallback
import com.evlalia.digipro.ui.ConfirmationDialog
import com.evlalia.digipro.ui.ErrorDialog
import com.evlalia.digipro.ui.WaitingDialog
import com.evlalia.digipro.ui.WoOptionDialog
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The fragment is the click listener for both the knowledge adapter and the checklist adapter; it
 * passes itself to each when they are built in onViewCreated.
 */
class WorkOrderDetailsFragment : ExtendedFragment<WorkOrderDetailsFragmentBinding>(R.layout.work_order_details_fragment), WorkOrderKnowledgeAdapter.ClickListener, ChecklistAdapter.ClickListener {

    companion object {
        val TAG: String = WorkOrderDetailsFragment::class.java.simpleName

        /**
         * Width of the progress bar at 100 percent: 90dp turned into pixels as a float. It is
         * computed once, when the companion object is first loaded.
         */
        private val maxProgressWidth = AppInit.instance.dpf(90f)

        /**
         * Both TAG and workOrderId go into the arguments. onCreate reads workOrderId with !!, so a
         * fragment built without this method and without that argument throws on creation.
         */
        fun newInstance(workOrderId: String): WorkOrderDetailsFragment {
            return WorkOrderDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("TAG", TAG)
                    putString("workOrderId", workOrderId)
                }
            }
        }
    }

    /**
     * Back navigation is always allowed from this screen.
     */
    override fun onBackPressed(): BackState {
        return BackState.CAN_GO_BACK
    }

    /**
     * Starts as the argument value. It is later replaced by the id of each order the observer
     * renders, and by ids returned from start and finish calls.
     */
    private lateinit var workOrderId: String
    /**
     * Not private, because the top-level refreshWorkOrder function reaches it from outside the
     * class.
     */
    lateinit var viewModel: WorkOrderInfoViewModel
    private lateinit var viewModelHome: WorkOrdersListViewModel

    private val workOrderInfoAdapter = WorkOrderInfoAdapter()

    private lateinit var workOrderKnowledgeAdapter: WorkOrderKnowledgeAdapter
    private lateinit var checklistAdapter: ChecklistAdapter
    /**
     * Last order rendered. It stays null until the observer first receives a non-null value. While
     * it is null, workOrder?.copyWith yields null, null != null is false, and so incoming merges
     * post nothing.
     */
    private var workOrder: WorkOrderModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        workOrderId = requireArguments().getString("workOrderId")!!
        // Keying by WorkOrderFragment.TAG plus the id lets any screen using the same key for the
        // same order share one instance. The factory ignores modelClass and runs only when no
        // model exists under that key yet.
        viewModel = ViewModelProvider(
            requireActivity(),
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return WorkOrderInfoViewModel(workOrderId) as T
                }
            })[WorkOrderFragment.TAG + workOrderId, WorkOrderInfoViewModel::class.java]

        // The home list model is shared under HomeFragment.TAG, so workOrderObserver can push each
        // rendered order back into the list.
        viewModelHome = ViewModelProvider(requireActivity(), homeFactory())[HomeFragment.TAG, WorkOrdersListViewModel::class.java]
    }

    override fun onViewCreated() {
        // Both observers below submit lists to these adapters, so the adapters must be assigned
        // first; touching a lateinit adapter before assignment throws.
        checklistAdapter = ChecklistAdapter(this)
        workOrderKnowledgeAdapter = WorkOrderKnowledgeAdapter(this)
        viewModel.workOrder.observe(viewLifecycleOwner, workOrderObserver)
        viewModel.knowledgeModel.observe(viewLifecycleOwner, knowledgeObserver)
        binding.recyclerView.adapter = workOrderInfoAdapter
        binding.checklistRecyclerView.adapter = checklistAdapter
        binding.knowledgeRecyclerView.adapter = workOrderKnowledgeAdapter
        // A pull-to-refresh reloads through the view model; the spinner is stopped later by
        // listStateObserver, not here.
        binding.refreshLayout.setOnRefreshListener { lifecycleScope.launch { refreshWorkOrder(this@WorkOrderDetailsFragment) } }
        // The state is reset before observing, so the first value the observer sees is FIRST_INIT.
        // That value falls into the else branch and leaves the spinner alone, instead of replaying
        // a state left over from an earlier view.
        viewModel.listState.value = ListState.FIRST_INIT
        viewModel.listState.observe(viewLifecycleOwner, listStateObserver)
        Events.messageEvent.observe(viewLifecycleOwner, messageReceiver)
        binding.startButton.setOnClickListener { startAction() }
        binding.completeButton.setOnClickListener { completeAction() }
    }

    /**
     * Only drives the refresh spinner: the finished states stop it, NETWORK_LOADING starts it, and
     * every other state leaves it as it is.
     */
    private val listStateObserver = Observer<ListState> {
        Log.wtf(TAG, it.name)
        when (it) {
            ListState.DEFAULT, ListState.EMPTY, ListState.SEARCH_EMPTY -> binding.refreshLayout.isRefreshing = false
            ListState.NETWORK_LOADING -> binding.refreshLayout.isRefreshing = true
            else -> {
            }
        }
    }

    /**
     * Each message must be a JSON object string, because Gson's asJsonObject throws for any other
     * JSON. Only type "workorder" (a single order) and type "workorders" (an array of orders) are
     * handled, and only entries whose _id equals workOrderId are merged.
     */
    private val messageReceiver = Observer<String> {
        val data = JsonParser.parseString(it).asJsonObject
        when (data.getString("type")) {
            "workorder" -> {
                data.optJsonObject("workorder")?.let { woData ->
                    if (woData.optString("_id") == workOrderId) {
                        val newWorkOrder = workOrder?.copyWith(woData)
                        // Posting only when the merged copy differs avoids a redraw for pushes
                        // that change nothing.
                        if (newWorkOrder != workOrder) {
                            viewModel.workOrder.postValue(newWorkOrder)
                        }
                    }
                }
            }
            "workorders" -> {
                // An empty JsonArray is passed as the fallback for a missing key, which leaves the
                // loop with nothing to do.
                data.optJsonArray("workorders", JsonArray()).forEach { item ->
                    val woData = item as JsonObject
                    if (woData.optString("_id") == workOrderId) {
                        val newWorkOrder = workOrder?.copyWith(woData)
                        if (newWorkOrder != workOrder) {
                            viewModel.workOrder.postValue(newWorkOrder)
                        }
                    }

                }
            }
        }
    }

    /**
     * This screen adds no menu entries.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false reports every menu item as not handled here.
        return false
    }

    override fun onKnowledgeItemClicked(item: KnowledgeItemModel) {
        // Link items are built with an empty orgName, so they always go to openLink. A file whose
        // name is empty also goes to openLink, with its file source URL.
        if (item.label.isNotEmpty() && item.orgName.isNotEmpty()) {
            openFile(item)
        } else {
            openLink(item)
        }
    }

    /**
     * The Observer is created when the field is initialised; the annotation covers the string
     * templates used in its text.
     */
    @SuppressLint("SetTextI18n")
    private val workOrderObserver = Observer<WorkOrderModel?> { workOrder ->
        if (workOrder != null) {
            Log.wtf(TAG, workOrder.toString())
            // The start and complete controls need either the assignee to be the current user or
            // editor rights.
            val isEditorCurrent = workOrder.assignedTo?.id == Network.userId || isEditor()
            this.workOrder = workOrder
            workOrderId = workOrder.id
            // The home list model is updated on every render, including renders caused by pushes
            // and by action replies.
            viewModelHome.workOrderUpdated(workOrder)
            // Falls back from machine to title to "-"; the product line below does the same with
            // the product name.
            binding.machine.text = workOrder.machine ?: workOrder.title ?: "-"
            binding.product.text = workOrder.product?.name ?: workOrder.title ?: "-"

            val label = getString(getGStatusLabel(workOrder.gStatus))
            var labelBackground = getDrawableWithColor(R.drawable.label_background, getGStatusColor(workOrder.gStatus))
            // wStatus, when present, replaces the gStatus text and colour. If getDrawableWithColor
            // returns null for the wStatus colour, the gStatus background is kept.
            var wLabel: String? = workOrder.wStatus?.let { wStatus ->
                getString(getWStatusLabel(wStatus))
            } ?: label
            workOrder.wStatus?.let {
                getDrawableWithColor(R.drawable.label_background, getWStatusColor(it))?.let { newBackground ->
                    labelBackground = newBackground
                }
            }
            // An order without wStatus is treated as a parent. A parent shows the gStatus label
            // and never gets the complete control from its woIfc branch.
            val isParent = workOrder.wStatus == null
            // Child orders take their header colour from wType; a parent takes red when gStatus is
            // 3 and white otherwise. For example, a child of type "PWC" gets blue_light, while a
            // parent with gStatus 3 gets red_light.
            val backgroundColor = when {
                isParent.not() -> {
                    when (workOrder.wType) {
                        "EMW" -> R.color.red_light
                        "LMW" -> R.color.poop_light
                        "PWS" -> R.color.blue_light
                        "PWF" -> R.color.blue_light
                        "PWC" -> R.color.blue_light
                        "PWP" -> R.color.blue_light
                        "QCW" -> R.color.purple_light
                        "TPW" -> R.color.yellow_light
                        null -> R.color.gray_light
                        else -> R.color.gray_light
                    }
                }
                workOrder.gStatus == 3 -> {
                    R.color.red_light
                }
                else -> {
                    R.color.white
                }
            }
            binding.header.setBackgroundColor(getColorFromRes(backgroundColor))
            when {
                isParent -> {
                    binding.workOrder.text = workOrder.workOrderNr
                    binding.statusLabel.text = label
                    binding.statusLabel.background = labelBackground
                }
                else -> {
                    // A child order shows its number joined to its code, for example "123 - A".
                    binding.workOrder.text = "${workOrder.workOrderNr} - ${workOrder.code}"
                    binding.statusLabel.text = wLabel
                    binding.statusLabel.background = labelBackground
                }
            }

            // The info icon appears only for type PWF.
            binding.infoIcon.isVisible = workOrder.wType == "PWF"
            // getWTypeLabel is still called when wType is null; the task row is then hidden, so
            // its text does not show.
            val showTask = workOrder.wType != null
            val taskStringRes = getWTypeLabel(workOrder.wType)
            binding.taskLayout.isVisible = showTask
            binding.taskValue.setText(taskStringRes)
            // woIfc: 0 = single, 1 = progress, 2 = stopwatch
            when (workOrder.woIfc) {
                // Progress mode: target pieces, time left, the percentage bar and a checklist
                // counter.
                1 -> {
                    binding.durationLabel.setText(R.string.duration)
                    binding.timeLabel.setText(R.string.estimated_time)
                    binding.pausedLabel.isVisible = workOrder.gPaused == true

                    if (workOrder.progress != null) {
                        // A missing etdLeftMs is shown as 0 ms left.
                        binding.timeValue.text = getDifference(workOrder.progress?.etdLeftMs?.toLong() ?: 0L, getString(R.string.t_left))
                        binding.targetValue.text = workOrder.progress?.piecesTarget?.toString() ?: "0"
                        binding.doneValue.text = workOrder.progress?.piecesDone?.toString() ?: "0"
                        binding.targetLayout.isVisible = true
                        binding.timeLayout.isVisible = true
                        binding.progressLayout.isVisible = true
                        binding.doneLayout.isVisible = true
                    } else {
                        binding.targetLayout.isVisible = false
                        binding.timeLayout.isVisible = false
                        binding.progressLayout.isVisible = false
                    }
                    val todos = workOrder.todos.orEmpty()
                    binding.doneLayout.isVisible = todos.isEmpty().not()
                    binding.doneValue.text = "${workOrder.todos?.count { todo -> todo.checked == 1 } ?: 0}/${workOrder.todos?.size ?: 0}"
                    binding.durationLayout.isVisible = false
                    binding.status.isVisible = true

                    // The start button is offered only for wStatus 0, and only to the assignee or
                    // an editor. wStatus 1 or 3 hides it, and any other value removes it from
                    // layout.
                    when (workOrder.wStatus) {
                        1,
                        3 -> {
                            binding.startButton.isVisible = false
                        }
                        0 -> {
                            binding.startButton.isVisible = isEditorCurrent
                        }
                        else -> binding.startButton.isGone = true
                    }

                    if (isParent) {
                        binding.completeLayout.isVisible = false
                    } else {
                        binding.completeLayout.isVisible = isEditorCurrent
                    }

                    // A missing percentage counts as 0.0, giving an empty bar and the text "0.0%".
                    val progress = workOrder.progress?.percentageDone ?: 0.0

                    // The bar turns red when gStatus is 3, matching the red parent header.
                    val drawable = if (workOrder.gStatus == 3) {
                        requireContext().getDrawableWithColor(R.drawable.background_progress, R.color.red)
                    } else {
                        requireContext().getDrawableWithColor(R.drawable.background_progress, R.color.primary)
                    }

                    binding.progressBar.background = drawable
                    binding.progressValue.text = "$progress%"

                    // Scales the bar and caps it at full width. At 3x density maxProgressWidth is
                    // 270 px: 50% gives 135 px, and 120% would give 324 px, capped to 270.
                    var width = (maxProgressWidth * (progress / 100f)).toInt()
                    if (width > maxProgressWidth) {
                        width = maxProgressWidth.toInt()
                    }
                    // If the bar has no layout params, its width is left unchanged; requestLayout
                    // makes a new width take effect.
                    binding.progressBar.layoutParams?.width = width
                    binding.progressBar.requestLayout()
                }
                // Single mode reuses the done slot for the assignee and the duration slot for the
                // creation date.
                0 -> {
                    binding.doneLabel.setText(R.string.assigned_to)
                    binding.durationLabel.setText(R.string.created_on)
                    binding.timeLabel.setText(R.string.estimated_time)
                    binding.pausedLabel.isVisible = false
                    binding.durationValue.text = workOrder.generatedTs?.let { getCreatedLabel(it.toLong()) } ?: "-"
                    binding.doneValue.text = workOrder.assignedTo?.name ?: "-"

                    if (workOrder.progress != null) {
                        // Unlike progress mode, time left is shown here without a suffix.
                        binding.timeValue.text = getDifference(workOrder.progress?.etdLeftMs?.toLong() ?: 0L, "")
                        binding.targetValue.text = workOrder.progress?.piecesTarget?.toString() ?: "0"
                        binding.targetLayout.isVisible = true
                        binding.timeLayout.isVisible = true
                    } else {
                        binding.targetLayout.isVisible = false
                        binding.timeLayout.isVisible = false
                    }
                    binding.doneLayout.isVisible = true
                    binding.progressLayout.isVisible = false
                    binding.durationLayout.isVisible = true
                    binding.status.isVisible = true
                    // Starting needs the order to be accepted in addition to assignee or editor
                    // rights.
                    if (workOrder.accepted == true && isEditorCurrent) {
                        binding.startButton.isVisible = true
                    } else {
                        binding.startButton.isVisible = false
                    }
                    binding.completeLayout.isVisible = false
                }
                // Stopwatch mode shows start-to-finish duration and the end date, and hides the
                // start and complete controls.
                2 -> {
                    binding.durationLabel.setText(R.string.duration)
                    binding.timeLabel.setText(R.string.end_date)
                    // The duration needs both timestamps. For example, started 1000 and finished
                    // 61000 passes a 60000 ms span to getDifference; if either timestamp is
                    // missing, "-" is shown.
                    binding.durationValue.text = workOrder.startedTs?.toLong()?.let { st ->
                        workOrder.finishedTs?.toLong()?.let { ft ->
                            getDifference(st, ft, "")
                        }
                    } ?: "-"
                    binding.timeValue.text = workOrder.finishedTs?.let { getCreatedLabel(it.toLong()) } ?: "-"
                    binding.pausedLabel.isVisible = false
                    binding.targetLayout.isVisible = false
                    binding.doneLayout.isVisible = false
                    binding.progressLayout.isVisible = false
                    binding.durationLayout.isVisible = true
                    binding.timeLayout.isVisible = true
                    binding.status.isVisible = false
                    binding.startButton.isVisible = false
                    binding.completeLayout.isVisible = false
                }
            }
            // Elapsed time is computed once per render against the current time, so it does not
            // tick between updates. In stopwatch mode it is set but stays hidden.
            binding.status.text = workOrder.startedTs?.toLong()?.let { startedTs ->
                getDifference(startedTs, getCurrentTimeStamp(), getString(R.string.elapsed))
            } ?: "-"

            val list = workOrder.todos.orEmpty()
            binding.checklistLabel.isVisible = list.isEmpty().not()
            binding.checklistRecyclerView.isVisible = list.isEmpty().not()
            checklistAdapter.submitList(list)

            // Info rows are added in a fixed order, and each one only when its field is non-null.
            val mutableList = ArrayList<InfoItemModel>()
            binding.remark.isVisible = workOrder.remark.isNullOrEmpty().not()
            if (!workOrder.remark.isNullOrEmpty()) {
                binding.remark.text = workOrder.remark
            }
            if (workOrder.machine != null) {
                val item = InfoItemModel(
                    R.drawable.ic_precision_manufacturing,
                    R.string.machine,
                    workOrder.machine,
                    1
                )
                mutableList.add(item)
            }
            if (workOrder.tool != null) {
                val item = InfoItemModel(
                    R.drawable.ic_outline_handyman,
                    R.string.tool,
                    workOrder.tool!!.name,
                    1
                )
                mutableList.add(item)
            }
            // Cavities need both cycles and perCycle; the value is cut to an integer, so 4.0 shows
            // as "4".
            if (workOrder.cycles != null && workOrder.cycles!!.perCycle != null) {
                mutableList.add(
                    InfoItemModel(
                        R.drawable.ic_grid_view,
                        R.string.number_of_cavities,
                        workOrder.cycles!!.perCycle!!.toInt().toString(),
                        1
                    )
                )
            }
            if (workOrder.product != null) {
                val item = InfoItemModel(
                    R.drawable.ic_view_in_ar,
                    R.string.product,
                    workOrder.product!!.name,
                    1
                )
                mutableList.add(item)
            }
            if (workOrder.material != null) {
                val item = InfoItemModel(
                    R.drawable.ic_view_in_ar,
                    R.string.material,
                    workOrder.material!!.name,
                    1
                )
                mutableList.add(item)
            }
            if (workOrder.quantity != null) {
                val item = InfoItemModel(
                    R.drawable.ic_view_in_ar,
                    R.string.quantity,
                    workOrder.quantity!!.toInt().toString(),
                    1
                )
                mutableList.add(item)
            }
            // Cycle time is cut to a whole number via toLong, so 12.7 shows as "12".
            if (workOrder.cycles != null) {
                workOrder.cycles!!.cycleTime?.let { cycleTime ->
                    val item = InfoItemModel(
                        R.drawable.ic_view_in_ar,
                        R.string.cycle_time,
                        cycleTime.toLong().toString(),
                        1
                    )
                    mutableList.add(item)
                }
            }
            if (workOrder.generatedTs != null) {
                val item = InfoItemModel(
                    R.drawable.ic_access_time,
                    R.string.created_on,
                    getCreatedLabelAlt(workOrder.generatedTs!!.toLong()),
                    1
                )
                mutableList.add(item)
            }
            if (workOrder.assignedTo != null) {
                val item =
                    InfoItemModel(
                        R.drawable.ic_baseline_person, R.string.assigned_to_alt, workOrder
                            .assignedTo!!.name, 1
                    )
                mutableList.add(item)
            }
            if (workOrder.acceptedBy != null) {
                mutableList.add(
                    InfoItemModel(
                        R.drawable.ic_baseline_person,
                        R.string.accepted_by,
                        workOrder.acceptedBy!!.name, 1
                    )
                )
            }
            // The duration row is added only when both the start and finish timestamps exist.
            if (workOrder.startedTs != null) {
                val st = workOrder.startedTs!!.toLong()
                mutableList.add(
                    InfoItemModel(
                        R.drawable.ic_access_time,
                        R.string.started_at,
                        getCreatedLabelAlt(st), 1
                    )
                )

                workOrder.finishedTs?.toLong()?.let { ft ->
                    mutableList.add(
                        InfoItemModel(
                            R.drawable.ic_access_time,
                            R.string.duration,
                            getDifference(st, ft, ""), 1
                        )
                    )
                }
            }
            workOrderInfoAdapter.submitList(mutableList)
            // Runs after the woIfc branch, so for editors it shows the complete control again for
            // any child order whose wStatus is not 5. This applies even in modes 0 and 2, where
            // that branch hid it.
            if (isEditor() && workOrder.wStatus != null && workOrder.wStatus != 5) {
                binding.completeLayout.isGone = false
            }
        }
    }

    /**
     * Rebuilds the whole knowledge list from scratch, files first and then links; null entries in
     * either list are skipped.
     */
    private val knowledgeObserver = Observer<KnowledgeModel?> { model ->
        val list = ArrayList<KnowledgeItemModel>()
        model?.files?.forEach { file ->
            file?.let {
                // For a file: the size is made human-readable, the URL comes from
                // Network.getFileSrc, and the file name becomes orgName, which openFile uses as
                // the local file name.
                val item = KnowledgeItemModel(
                    R.drawable.ic_description,
                    readableByteCount(file.size ?: 0, true),
                    file.description?.ifEmpty { file.name.orEmpty() }.orEmpty(),
                    Network.getFileSrc(file.id.orEmpty()),
                    file.name.orEmpty()
                )
                list.add(item)
            }
        }
        model?.links?.forEach { link ->
            link?.let {
                // For a link: the label is the URL's host, or "" when the URL has none, and
                // orgName is "" so that a click routes to openLink.
                val item = KnowledgeItemModel(
                    R.drawable.ic_baseline_link,
                    Uri.parse(link.url.orEmpty()).host.orEmpty(),
                    link.description.orEmpty(),
                    link.url.orEmpty(),
                    ""
                )
                list.add(item)
            }
        }
        // The heading and the list are hidden together when there are neither files nor links.
        binding.knowledgeLabel.isVisible = list.isEmpty().not()
        binding.knowledgeRecyclerView.isVisible = list.isEmpty().not()
        workOrderKnowledgeAdapter.submitList(list)
    }

    @SuppressLint("SetTextI18n")
    override fun onChecklistItemClicked(position: Int, item: Todo) {
        val workOrder = this.workOrder
        // Ticking works only in progress mode; in the other modes clicks are ignored.
        if (workOrder != null && workOrder.woIfc == 1) {
            val todos = workOrder.todos!!.toMutableList()
            // abs(checked - 1) flips 0 to 1 and 1 to 0. The whole list, with the one toggled
            // entry, is sent to the server; local state is left untouched until the call succeeds.
            val todo = item.copy(checked = abs(item.checked - 1))
            todos[position] = todo
            val data = JsonObject()
            data.addProperty("wid", workOrderId)
            data.add("todos", Gson().toJsonTree(todos))
            Network.updateWorkOrderTodos(data, lifecycleScope.networkCallback({
                // On success the cached order's entry is replaced in place and the adapter is
                // toggled directly, without posting to the view model. The counter is then
                // recounted, so "3/5" becomes "4/5" when an item is ticked.
                val wo = this.workOrder!!
                wo.todos!![position] = todo
                checklistAdapter.toggleSelection(position, todo)
                binding.doneValue.text = "${this.workOrder!!.todos!!.count { todo -> todo.checked == 1 }}/${this.workOrder!!.todos!!.size}"
            }, {
                showError(it)
            }, {
                showError(getString(R.string.no_internet))
            }, {
            }))
        }
    }

    /**
     * Nothing is saved; on recreation the view model, which is scoped to the activity, supplies
     * the order again.
     */
    override fun onSaveState(outState: Bundle): Bundle {
        return outState
    }

    override fun onRestoreState(savedState: Bundle) {
    }

    private fun completeAction() {
        // Builds the choices for the completion dialog from the order's type. The first option of
        // every set has value 0, and forwarding is always value 1. The chosen value is sent as
        // "action".
        val items = when (workOrder?.wType) {
            "EMW" -> arrayListOf(
                WoOptionItemModel(R.string.start_counter, 0),
                WoOptionItemModel(R.string.forward_to_another_operator, 1),
                WoOptionItemModel(R.string.machine_failure, 2),
                WoOptionItemModel(R.string.tool_failure, 3),
                WoOptionItemModel(R.string.material_problem, 4)
            )
            "LMW" -> arrayListOf(
                WoOptionItemModel(R.string.completed, 0),
                WoOptionItemModel(R.string.forward_to_another_operator, 1),
                WoOptionItemModel(R.string.not_completed, 2)
            )
            "PWF" -> arrayListOf(
                WoOptionItemModel(R.string.completed, 0),
                WoOptionItemModel(R.string.forward_to_another_operator, 1),
                WoOptionItemModel(R.string.not_completed, 2)
            )
            "PWC" -> arrayListOf(
                WoOptionItemModel(R.string.start_counter, 0),
                WoOptionItemModel(R.string.forward_to_another_operator, 1),
                WoOptionItemModel(R.string.not_completed, 2)
            )
            "PWP" -> arrayListOf(
                WoOptionItemModel(R.string.completed, 0),
                WoOptionItemModel(R.string.forward_to_another_operator, 1)
            )
            "PWS" -> arrayListOf(
                WoOptionItemModel(R.string.start_counter, 0),
                WoOptionItemModel(R.string.forward_to_another_operator, 1),
                WoOptionItemModel(R.string.not_completed, 2)
            )
            "QCW" -> arrayListOf(
                WoOptionItemModel(R.string.verified, 0),
                WoOptionItemModel(R.string.forward_to_another_operator, 1),
                WoOptionItemModel(R.string.not_verified, 2)
            )
            else -> arrayListOf(
                WoOptionItemModel(R.string.completed, 0),
                WoOptionItemModel(R.string.forward_to_another_operator, 1),
                WoOptionItemModel(R.string.not_completed, 2)
            )
        }
        WoOptionDialog.newInstance(
            items,
            getString(R.string.complete_wo_question),
            R.string.yes,
            R.string.no,
            object : WoOptionDialog.WoOptionInterface {
                // Shows a waiting dialog and sends the id, the chosen action and the trimmed
                // remark. The fourth callback is the one that dismisses the waiting dialog.
                override fun onPositiveButton(item: WoOptionItemModel, text: String) {
                    val waitingDialog = WaitingDialog.newInstance(getString(R.string.please_wait))
                    waitingDialog.show(childFragmentManager, TAG)
                    val data = JsonObject()
                    data.addProperty("wid", workOrderId)
                    data.addProperty("action", item.value)
                    data.addProperty("remark", text.trim())
                    Network.finishWorkOrder(
                        data, lifecycleScope.networkCallback(
                            {
                                // The chat post is sent before the reply is merged, so sendMessage
                                // reads the ids of the cached order as it was before the merge.
                                sendMessage(text, item.value)

                                val woData = it.optJsonObject("workorder")
                                if (woData != null) {
                                    val newWorkOrder = workOrder?.copyWith(woData)
                                    if (newWorkOrder != workOrder) {
                                        // workOrderId follows the returned order's id, so later
                                        // pushes and actions match that id.
                                        workOrderId = newWorkOrder?.id ?: workOrderId
                                        viewModel.workOrder.postValue(newWorkOrder)
                                    }
                                }
                            },
                            {
                                showError(it)
                            },
                            {
                                showError(getString(R.string.no_internet))
                            },
                            {
                                waitingDialog.dismiss()
                            }
                        )
                    )
                }

                override fun onNegativeButton() {
                }
            })
            .show(childFragmentManager, TAG)
    }

    /**
     * Editor rights come from an exact, case-sensitive userType match or from membership of the
     * fixed id list.
     */
    private fun isEditor(): Boolean {
        // Besides editors and admins, these specific users are treated as editors too
        return Network.userType == "Editor" || Network.userType == "Admin" || Network.userId in listOf(
            "6380a0abb8959bd3e113cdfe",
            "637fa32ac5b02c921fcff87c",
            "6414aff0576631392e5c139a",
            "63c671168a9f161c7b719564",
            "644ba7b491f835a44b26ccf2"
        )
    }

    /**
     * Downloads a knowledge file into the external cache under its own name and opens it through a
     * chooser.
     */
    private fun openFile(item: KnowledgeItemModel) {
        val baseDir = AppInit.instance.externalCacheDir
        val file = File(baseDir, item.orgName)
        // A name that resolves outside the cache, such as "../x.pdf", makes the method return
        // silently, with no download and no dialog.
        if (!isInsideDir(baseDir, file)) {
            return
        }
        val waitingDialog = WaitingDialog.newInstance(getString(R.string.please_wait))
        waitingDialog.show(childFragmentManager, TAG)
        // The waiting dialog stays up until the fourth callback dismisses it; download errors are
        // shown as a toast.
        Network.downloadFile(item.url, lifecycleScope.downloadCallback(file, {
            val uri = requireContext().getFileUri(file)
            // A name without a known extension is offered to any viewer.
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"
            val intent = Intent().apply {
                // The read grant lets whichever viewer is chosen read the content URI.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                putExtra(Intent.EXTRA_STREAM, uri)
                setDataAndType(uri, type)
                action = Intent.ACTION_VIEW
            }
            startActivity(Intent.createChooser(intent, "Open with..."))
        }, {
            requireContext().showToast(it)
        }, {
        }, {
            waitingDialog.dismiss()
        }))
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The added separator keeps
     * a sibling such as /a/cache2 from matching /a/cache. A null base falls back to the canonical
     * path of File(""), which is the process working directory. For example, base /a/cache with
     * "../b.pdf" resolves to /a/b.pdf and gives false.
     */
    private fun isInsideDir(baseDir: File?, file: File): Boolean {
        val basePath = (baseDir ?: File("")).canonicalPath
        return file.canonicalPath.startsWith(basePath + File.separator)
    }

    /**
     * If no app can handle the URL, the failure is only logged and the user sees nothing.
     */
    private fun openLink(item: KnowledgeItemModel) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "Activity was not found for intent, $intent")
        }
    }

    /**
     * Posts the remark as a message of type 1, carrying the action and type. The wid prefers the
     * model's workOrderId over its id. A successful reply is ignored; failures show the error
     * dialog.
     */
    private fun sendMessage(text: String, action: Int) {
        val data = JsonObject()
        data.addProperty("wid", workOrder?.workOrderId ?: workOrder?.id)
        data.add("content", JsonObject().apply { addProperty("text", text.trim()) })
        data.addProperty("type", 1)
        data.addProperty("action", action)
        data.addProperty("wtype", workOrder?.wType)
        Network.createPost(data, lifecycleScope.networkCallback({

        }, {
            showError(it)
        }, {
            showError(getString(R.string.no_internet))
        }, {
        }))
    }

    /**
     * Every error dialog gets a listener whose button only closes the dialog.
     */
    private fun showError(message: String) {
        ErrorDialog.newInstance(message, R.string.ok, ErrorDismissListener()).show(childFragmentManager, TAG)
    }

    /**
     * Asks for confirmation, then starts the order by id. The reply is merged and posted the same
     * way as after completion, and workOrderId follows the returned id.
     */
    private fun startAction() {
        ConfirmationDialog.newInstance(getString(R.string.start_wo_question), R.string.yes, R.string.no, object : ConfirmationDialog.ConfirmationInterface {
            override fun onPositiveButton() {
                val waitingDialog = WaitingDialog.newInstance(getString(R.string.please_wait))
                waitingDialog.show(childFragmentManager, TAG)
                val data = JsonObject()
                data.addProperty("wid", workOrderId)
                Network.startWorkOrder(
                    data, lifecycleScope.networkCallback(
                        {
                            val woData = it.optJsonObject("workorder")
                            if (woData != null) {
                                val newWorkOrder = workOrder?.copyWith(woData)
                                if (newWorkOrder != workOrder) {
                                    workOrderId = newWorkOrder?.id ?: workOrderId
                                    viewModel.workOrder.postValue(newWorkOrder)
                                }
                            }
                        },
                        {
                            showError(it)
                        },
                        {
                            showError(getString(R.string.no_internet))
                        },
                        {
                            waitingDialog.dismiss()
                        }
                    )
                )
            }

            override fun onNegativeButton() {
            }

        }).show(childFragmentManager, TAG)
    }
}

/**
 * Reloads the order shown by the fragment; its listStateObserver then stops the spinner.
 */
fun refreshWorkOrder(fragment: WorkOrderDetailsFragment) {
    fragment.viewModel.loadWorkOrder()
}

/**
 * An error dialog listener whose button only closes the dialog.
 */
class ErrorDismissListener : ErrorDialog.ErrorInterface {
    override fun onPositiveButton() {}
}
