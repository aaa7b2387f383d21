package com.selveria.basic.listener

import com.selveria.basic.bean.objectbox.RequestUrlEntity

/** Receives the API calls a hybrid page needs, so they can be fetched ahead of it. */
fun interface PreRequestUrlLoadListener {
    fun urlLoad(urls: List<RequestUrlEntity>)
}
