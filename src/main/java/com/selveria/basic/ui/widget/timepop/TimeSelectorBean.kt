/*
 * Row model for the time selector list. itemType returns type, so a multi-item adapter can choose
 * each row's layout. Equality depends only on title and type.
 */
package com.selveria.basic.ui.widget.timepop

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TimeSelectorBean(var title: String = "",
                            var isSelected: Boolean = false,
                            var type: Int = 0,
                            var stringType :String = "",
                            var extra : Map<String,String> = emptyMap() ) : MultiItemEntity {
    override val itemType: Int
        get() = type

    /**
     * Only title and type count for equality. Beans differing only in isSelected, stringType or
     * extra compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeSelectorBean) return false
        if (title != other.title) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Consistent with equals: title "A" (hash 65) with type 1 gives 31 * 65 + 1 = 2016.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + type
        return result
    }
}
