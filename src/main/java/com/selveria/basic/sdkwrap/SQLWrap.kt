/*
 * Looks up a stored URL record in ObjectBox by an exact, case-sensitive match on its code. It
 * returns the first match, or null.
 */
package com.selveria.basic.sdkwrap

import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.objectbox.UrlEntity
import com.selveria.basic.bean.objectbox.UrlEntity_
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder

object SQLWrap {
    @JvmStatic
    fun findUrlEntity(key: String): UrlEntity? {
        // A null box store makes the whole chain return null instead of failing.
        val boxStore: BoxStore? = FollowMeApp.boxStore
        val findFirst = boxStore?.boxFor(UrlEntity::class.java)
            ?.query()
            ?.equal(
                UrlEntity_.code, key, QueryBuilder.StringOrder.CASE_SENSITIVE
            )
            ?.build()
            ?.findFirst()
        return findFirst
    }
}
