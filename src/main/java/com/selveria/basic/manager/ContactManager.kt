/*
 * Keeps a local ObjectBox copy of IM contacts. Reads, clears and case-insensitive searches use the
 * box from FollowMeApp's store on each call, and they return an empty list or do nothing while
 * that store is null. syncContacts fetches the list from the server through HttpManager on the IO
 * scheduler and replaces the whole box with the result. It then passes that list to the callback,
 * or passes the cached contacts if the request fails.
 */
package com.selveria.basic.manager

import android.annotation.SuppressLint
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.objectbox.ImContactsEntity
import com.selveria.basic.bean.objectbox.ImContactsEntity_
import com.selveria.basic.bean.request.ImContactsRequest
import com.selveria.basic.expand.subscribeOnIO
import com.selveria.basic.net.HttpManager
import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import io.reactivex.disposables.Disposable

/**
 * 联系人本地缓存管理
 */
object ContactManager {

    /**
     * Holds the running sync so that a new call can cancel it before starting another.
     */
    private var syncDisposable: Disposable? = null

    /** The contact box of the store FollowMeApp holds now (null until the store is open). */
    private val contactBoxLazy: Box<ImContactsEntity>?
        get() = FollowMeApp.boxStore?.boxFor(ImContactsEntity::class.java)

    /** 获取所有联系人 */
    @JvmStatic
    fun getAllContacts(): List<ImContactsEntity> {
        return contactBoxLazy?.all ?: emptyList()
    }

    /** 清空联系人 */
    @JvmStatic
    fun clearContacts() {
        contactBoxLazy?.removeAll()
    }

    /**
     * 根据联系人信息进行模糊匹配
     */
    @JvmStatic
    fun searchContacts(key: String): List<ImContactsEntity> {
        // A contact matches when key appears anywhere in its display name, mobile, email or user
        // id, ignoring case; for example, "ali" matches the name "Alice".
        return contactBoxLazy?.query()
            ?.contains(ImContactsEntity_.displayName, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.or()
            ?.contains(ImContactsEntity_.mobile, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.or()
            ?.contains(ImContactsEntity_.email, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.or()
            ?.contains(ImContactsEntity_.userId, key, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.build()
            ?.find() ?: emptyList()
    }


    /**
     * 同步联系人
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun syncContacts(
        callback: (records: List<ImContactsEntity>) -> Unit = { }
    ) {
        // Cancels an earlier sync still in flight, so its subscriber is not called after this one
        // starts.
        syncDisposable?.dispose()
        syncDisposable = HttpManager.api()
            ?.getImContacts(ImContactsRequest())
            ?.map { it.data }
            ?.subscribeOnIO()
            ?.subscribe(
                {
                    // Clearing first makes the box hold exactly the server list, which drops
                    // contacts the server no longer returns.
                    clearContacts()
                    contactBoxLazy?.put(it)
                    callback(it!!)
                }, {
                    // On a request or mapping error, the caller still gets whatever contacts are
                    // cached.
                    callback(getAllContacts())
                    it.printStackTrace()
                }
            )
    }
}
