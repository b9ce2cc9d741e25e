/*
 * Callbacks for search being opened, closed, or its text changing.
 */
package com.evlalia.digipro.impl

interface SearchInterface {

    fun onSearchOpened()

    fun onSearchClosed()

    fun onSearchChanged(text: String)

}
