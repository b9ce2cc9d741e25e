/*
 * Builds the navigation request from the notifications screen to a work order. It carries the
 * order id, an optional order object and a page number in the Bundle under the keys "workOrderId",
 * "workOrder" and "page".
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.evlalia.digipro.R
import com.evlalia.digipro.model.WorkOrderModel
import java.io.Serializable

class NotificationsFragmentDirections private constructor() {
  private data class ActionNotificationsFragmentToWorkOrderFragment(
    val workOrderId: String,
    val workOrder: WorkOrderModel? = null,
    val page: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_notificationsFragment_to_workOrderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is chosen over Serializable, and a null workOrder is still written under its
        // key as null.
        if (Parcelable::class.java.isAssignableFrom(WorkOrderModel::class.java)) {
          result.putParcelable("workOrder", this.workOrder)
        } else if (Serializable::class.java.isAssignableFrom(WorkOrderModel::class.java)) {
          result.putSerializable("workOrder", this.workOrder as Serializable?)
        }
        result.putString("workOrderId", this.workOrderId)
        result.putInt("page", this.page)
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionNotificationsFragmentToWorkOrderFragment(
      workOrderId: String,
      workOrder: WorkOrderModel? = null,
      page: Int = 0
    ): NavDirections = ActionNotificationsFragmentToWorkOrderFragment(workOrderId, workOrder, page)
  }
}
