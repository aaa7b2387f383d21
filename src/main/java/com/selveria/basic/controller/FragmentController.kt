package com.selveria.basic.controller

/**
 * A main-screen tab with pages of its own: a deep link or the main screen picks one of them by
 * its key (usually the page position).
 */
interface FragmentController {
    fun onChildTabSelected(tabString: String)
}
