package com.selveria.basic.bean.event

/** The app came back to the foreground; [diffTime] is how long (ms) it was in the background. */
class FrontBackSwitchEvent(val diffTime: Long)

/** The watched/ordered symbols changed; [isChanged] false = a full reload, [flag] says who changed it. */
class OrderTypeDataChangeDeal(val isChanged: Boolean, val flag: Int = 0) {
    /** Why the reload failed, when it did. */
    var msg: String = ""
}

/** The member data should be fetched again. */
class RefreshMemberEvent

/** The member wallet should be fetched again. */
class RefreshMemberWalletEvent

/** The signal lists should be fetched again. */
class RefreshSignalEvent

/** The quote socket is (re)connecting: show its progress. */
class ShowSocketConnectingProgressEvent

/** Open the signal management tab [index]. */
class SignalManagementEvent(val index: Int)

/** The quote socket delivered its first data. */
class SocketLoadDataSucccessEvent

/** The quote socket connected. */
class SocketOnConnectEvent

/** The quote socket disconnected. */
class SocketOnDisconnectEvent

/** A web page returned a verification [ticket]. */
class VerifyWebTicketEvent(val ticket: String)

/** A web page finished loading. */
class WebLoadFinishEvent
