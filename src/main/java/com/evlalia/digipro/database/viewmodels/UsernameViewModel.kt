/*
 * Joins the model's first and last name with a single space into one display string.
 */
package com.evlalia.digipro.database.viewmodels

import androidx.lifecycle.ViewModel
import com.evlalia.digipro.model.UserNameInfo

class UsernameViewModel(model: UserNameInfo): ViewModel() {
    val name: String = "${model.firstname} ${model.lastname}"
}
