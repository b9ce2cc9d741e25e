/*
 * Builds the navigation actions that lead away from the app fragment. The companion's factory
 * functions are the only way to create them, and `@CheckResult` marks their returned directions as
 * meant to be used. The notifications action carries no arguments. The work-order action is a
 * private data class that holds a work order id, an optional model and a page. It packs them into
 * a `Bundle` each time its arguments are read.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evlalia.digipro.R
import com.evlalia.digipro.model.WorkOrderModel
import java.io.Serializable

public class AppFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionAppFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appFragment_to_notificationsFragment)

    @CheckResult
    public fun actionAppFragmentToWorkOrderFragment(
      workOrderId: String,
      workOrder: WorkOrderModel? = null,
      page: Int = 0,
    ): NavDirections = ActionAppFragmentToWorkOrderFragment(workOrderId, workOrder, page)
  }

  /**
   * Being a data class, two actions with equal id, model and page compare equal.
   */
  private data class ActionAppFragmentToWorkOrderFragment(
    public val workOrderId: String,
    public val workOrder: WorkOrderModel? = null,
    public val page: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = com.evlalia.digipro.R.id.action_appFragment_to_workOrderFragment

    /**
     * Each read builds a new `Bundle`, so later changes to it do not reach the action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The model's class is checked at runtime. If it implements neither `Parcelable` nor
        // `Serializable`, the "workOrder" key is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(WorkOrderModel::class.java)) {
          // A null `workOrder` is still stored, as a null value under the key.
          result.putParcelable("workOrder", this.workOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WorkOrderModel::class.java)) {
          result.putSerializable("workOrder", this.workOrder as Serializable?)
        }
        result.putString("workOrderId", this.workOrderId)
        result.putInt("page", this.page)
        return result
      }
  }
}
