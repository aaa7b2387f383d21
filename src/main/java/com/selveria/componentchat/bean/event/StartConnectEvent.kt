package com.selveria.componentchat.bean.event

/**
 * The IM client got its token and started connecting.
 */
class StartConnectEvent
