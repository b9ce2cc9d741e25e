/*
 * States a list screen can be in: initial, loading, content, empty, empty search result, offline.
 */
package com.evlalia.digipro.misc

enum class ListState {
    FIRST_INIT, NETWORK_LOADING, DEFAULT, EMPTY, SEARCH_EMPTY, NO_INTERNET
}
