/*
 * Searches the contacts held by ContactManager for a key on a background thread, converts the
 * matches to ContactDataModel items along with the key, and hands them to the view on the main
 * thread.
 */
package com.selveria.componentchat.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.ContactManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentchat.bean.datamodel.ContactDataModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ContactSearchPresenter @Inject constructor() : WPresenter<ContactSearchPresenter.View>() {

    private var requestDisposable: Disposable? = null
    fun searchContacts(key: String) {
        // Cancels the previous search, so a slower older query can't deliver its results after a
        // newer one.
        requestDisposable?.dispose()
        requestDisposable =
            Observable.fromCallable { ContactManager.searchContacts(key) }
                .map {
                    ContactDataModel.contactConvertToDataModel(it, key, false)
                }
                .subscribeIOObserveMain()
                .subscribe({
                    view?.loadedData(key, it as List<ContactDataModel>, true)
                }, {
                    it.printStackTrace()
                    // On failure the view still gets the key, with the default empty list and
                    // isSearch true.
                    view?.loadedData(key)
                }).addToComposite(compositeDisposable)
    }

    interface View : IView {
        fun loadedData(key: String, data: List<ContactDataModel> = arrayListOf(), isSearch: Boolean = true)
    }

}
