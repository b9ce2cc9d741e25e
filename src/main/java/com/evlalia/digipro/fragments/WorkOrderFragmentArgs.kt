/*
 * Holds this screen's navigation arguments: a required workOrderId, an optional WorkOrderModel and
 * a page that defaults to 0. They are converted to and from a Bundle or a SavedStateHandle under
 * the keys "workOrderId", "workOrder" and "page". At runtime, reflection checks which of
 * Parcelable or Serializable WorkOrderModel implements, and that decides how the model is stored.
 * The readers reject a missing or null id with IllegalArgumentException.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evlalia.digipro.model.WorkOrderModel
import java.io.Serializable

data class WorkOrderFragmentArgs(
	val workOrderId: String,
	val workOrder: WorkOrderModel? = null,
	val page: Int=0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. A null model is still written, so the key exists. If the type implements
        // neither interface, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(WorkOrderModel::class.java)) {
            result.putParcelable("workOrder", this.workOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WorkOrderModel::class.java)) {
            result.putSerializable("workOrder", this.workOrder as Serializable?)
        }
        result.putString("workOrderId", this.workOrderId)
        result.putInt("page", this.page)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle so fromSavedStateHandle reads back the same values. For example, args
        // ("7", null, 2) produce a handle with workOrderId "7" and page 2, which read back as
        // equal args.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(WorkOrderModel::class.java)) {
            result.set("workOrder", this.workOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WorkOrderModel::class.java)) {
            result.set("workOrder", this.workOrder as Serializable?)
        }
        result.set("workOrderId", this.workOrderId)
        result.set("page", this.page)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkOrderFragmentArgs {
            // Sets the class loader so that unparcelling the model can find the app's classes.
            bundle.classLoader = WorkOrderFragmentArgs::class.java.classLoader
            val __workOrder : WorkOrderModel?
            if (bundle.containsKey("workOrder")) {
                // A present key whose type implements neither interface throws
                // UnsupportedOperationException. An absent key gives a null model.
                if (Parcelable::class.java.isAssignableFrom(WorkOrderModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(WorkOrderModel::class.java)) {
                    __workOrder = bundle.get("workOrder") as WorkOrderModel?
                } else {
                    throw UnsupportedOperationException(WorkOrderModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
               __workOrder = null
            }
            // A missing key and a key holding null both throw IllegalArgumentException, with
            // different messages.
            if (!bundle.containsKey("workOrderId")) {
                throw IllegalArgumentException("Required argument \"workOrderId\" is missing and does not have an android:defaultValue")
            }
            val __workOrderId : String
            @Suppress("UNCHECKED_CAST")
            __workOrderId = bundle.getString("workOrderId")
                ?: throw IllegalArgumentException("Argument \"workOrderId\" is marked as non-null but was passed a null value.")
            val __page : Int
            // Without the key, page falls back to 0, which matches the constructor default.
            if (bundle.containsKey("page")) {
                __page = bundle.getInt("page")
            } else {
                __page = 0
            }

            return WorkOrderFragmentArgs(__workOrderId, __workOrder, __page)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WorkOrderFragmentArgs {
            val __workOrder : WorkOrderModel?
            if (savedStateHandle.contains("workOrder")) {
                if (Parcelable::class.java.isAssignableFrom(WorkOrderModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(WorkOrderModel::class.java)) {
                    __workOrder = savedStateHandle.get<WorkOrderModel?>("workOrder")
                } else {
                    throw UnsupportedOperationException(WorkOrderModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __workOrder = null
            }
            if (!savedStateHandle.contains("workOrderId")) {
                throw IllegalArgumentException("Required argument \"workOrderId\" is missing and does not have an android:defaultValue")
            }
            val __workOrderId : String?
            __workOrderId = savedStateHandle.get<String?>("workOrderId")
            if (__workOrderId == null) {
                throw IllegalArgumentException("Argument \"workOrderId\" is marked as non-null but was passed a null value")
            }
            val __page : Int?
            if (savedStateHandle.contains("page")) {
                // A SavedStateHandle can hold the key with a null value. A null page is rejected
                // here instead of being replaced by 0.
                __page = savedStateHandle.get<Int?>("page")
                if (__page == null) {
                    throw IllegalArgumentException("Argument \"page\" of type integer does not support null values")
                }
            } else {
                __page = 0
            }

            // The id was already checked for null above, so the assertion cannot throw here.
            return WorkOrderFragmentArgs(__workOrderId!!, __workOrder, __page)
        }
    }
}
