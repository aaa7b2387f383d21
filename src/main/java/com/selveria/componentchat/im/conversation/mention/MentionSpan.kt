package com.selveria.componentchat.im.conversation.mention

/**
 * Marks an "@name" in the input: the user it mentions (uid), or everyone (isMentionAll).
 */
class MentionSpan {
    /** "" for a mention of everyone. */
    var uid: String = ""
        private set
    var isMentionAll = false
        private set

    constructor(isMentionAll: Boolean) {
        this.isMentionAll = isMentionAll
    }

    constructor(uid: String?) {
        this.uid = uid ?: ""
    }
}
