/*
 * Loads account usernames from the network and filters them locally by a search text, publishing
 * both the result and a loading state through LiveData. getUsernames sets NETWORK_LOADING, sends
 * the client id, and parses the response's "accounts" array into allItems. It then appends one
 * extra "Other" entry and publishes allItems to list. searchFor filters that same allItems cache,
 * so a search only finds entries after a load has succeeded.
 */
package com.evlalia.digipro.database.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.optJsonArray
import com.evlalia.digipro.model.UserNameInfo
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.network.Param
import com.evlalia.digipro.network.networkCallback
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class UsernamesListViewModel :
    ViewModel() {
    val listState: MutableLiveData<ListState> =
        MutableLiveData<ListState>().apply { value = ListState.DEFAULT }
    val query: MutableLiveData<String?> = MutableLiveData<String?>().apply { value = "" }
    val list: MutableLiveData<List<UserNameInfo>> =
        MutableLiveData<List<UserNameInfo>>().apply {
            value =
                emptyList<UserNameInfo>()
        }

    /**
     * Unfiltered cache that searchFor filters; it is replaced in place on each successful load.
     */
    private val allItems: MutableList<UserNameInfo> = ArrayList<UserNameInfo>()

    /**
     * The value is set inside a coroutine on the view model's scope, so it changes after this call
     * returns, not during it.
     */
    private fun setListState(state: ListState?) {
        viewModelScope.launch {
            listState.value = state
        }
    }

    fun getUsernames() {
        setListState(ListState.NETWORK_LOADING)
        // Network.clientId must be set before this call, because a null value throws here.
        val params = arrayListOf(Param("cid", Network.clientId!!))
        Network.getUsernames(
            params,
            viewModelScope.networkCallback(
                { response: JsonObject ->
                    val accounts: List<UserNameInfo>? = Gson().fromJson(
                        response.optJsonArray("accounts", JsonArray()),
                        object : TypeToken<List<UserNameInfo>>() {
                        }.type
                    )

                    allItems.clear()
                    allItems.addAll(accounts!!)

                    // This entry is appended after the server accounts, so it always sits last in
                    // the unfiltered list.
                    allItems.add(UserNameInfo("", "Other", "", "", "", 2))
                    list.value = allItems
                },
                { setListState(ListState.EMPTY) },
                { setListState(ListState.EMPTY) },
                {}
            )
        )
    }

    fun searchFor(text: String) {
        query.value = text

        // The filter runs on a snapshot copy and matches case-insensitive substrings, so "an"
        // matches "Anna". An empty text matches every item.
        val filteredList = allItems.toList().filter { item ->
            item.username.contains(text, ignoreCase = true)
        }

        this.list.value = filteredList
    }
}
