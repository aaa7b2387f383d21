package com.selveria.componentchat.bean.event

/**
 * The user of the open conversation was blocked (true) or unblocked (false).
 */
class ImBlackedEvent(val isBlacked: Boolean)
