/*
 * Loads the contact list, either from ContactManager (cached or freshly synced) or as one large
 * page from the remote API, and turns it into list rows, side-bar entries and a count for the
 * view. SORT_BY_LETTER builds letter rows plus side-bar data. Any other type builds plain rows
 * with an empty side bar. It also fetches invite data and reports an empty list on any failure.
 */
package com.selveria.componentchat.ui.presenter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selveria.basic.bean.objectbox.ImContactsEntity
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.ContactManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentchat.bean.datamodel.ContactDataModel
import com.selveria.componentchat.bean.datamodel.SideBarDataModel
import com.selveria.componentchat.bean.request.ForwardContactsRequest
import com.selveria.componentchat.net.HttpManager
import com.selveria.componentmember_export.bean.MemberInviteResponse
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ContactsPresenter @Inject constructor() : WPresenter<ContactsPresenter.View>() {

    companion object {
        const val SORT_BY_LETTER = "sort_contact_letter"
        const val SORT_BY_JOINED = "sort_contact_joined"
    }

    /**
     * Holds the local conversion started by dealDataModel. Each new call disposes the previous
     * one, so a stale list is dropped.
     */
    var requestDisposable: Disposable? = null
    /**
     * Kept apart from requestDisposable, so a remote load and a local conversion don't cancel each
     * other.
     */
    var allContactDisposable: Disposable? = null
    private fun dealDataModel(type: String, list: List<ImContactsEntity>) {
        requestDisposable?.dispose()
        requestDisposable = Observable.just(list)
            .map {
                // The third value is the size of the entity list, not of the converted rows.
                Triple<MutableList<MultiItemEntity>, MutableList<SideBarDataModel>, Int>(
                    if (type == SORT_BY_LETTER) {
                        ContactDataModel.convertToDataModel(it)
                    } else {
                        ContactDataModel.contactConvertToDataModel(it, "")
                    }
                    , if (type == SORT_BY_LETTER) {
                        SideBarDataModel.convertToData(it)
                    } else {
                        arrayListOf()
                    }
                    , it.size
                )
            }.subscribeIOObserveMain()
            .subscribe({ triple ->
                view?.onContactDataResult(triple.first, triple.second, triple.third)
            }, {
                it.printStackTrace()
                // On error the view is still called, with empty lists and a count of zero.
                view?.onContactDataResult(arrayListOf(), arrayListOf(), 0)
            }).addToComposite(compositeDisposable)
    }

    //分页请求 加载全部联系人
    fun getAllContactData(type: String = SORT_BY_JOINED, keyWord: String = "") {
        // Disposing first means only the latest keyword's response reaches the view.
        allContactDisposable?.dispose()
        val forwardContactsRequest = ForwardContactsRequest()
        forwardContactsRequest.pageIndex = 0
        // Page 0 with a page size of 10000 asks for the whole list in one request instead of
        // paging.
        forwardContactsRequest.pageSize = 10000
        forwardContactsRequest.keyWord = keyWord
        allContactDisposable =
            HttpManager.getMainApi()
                ?.getAllImContacts(forwardContactsRequest)
                ?.map {
                    val imGroupList = it.data.items
                    val triple: Triple<MutableList<MultiItemEntity>, MutableList<SideBarDataModel>, Int> =
                        Triple<MutableList<MultiItemEntity>, MutableList<SideBarDataModel>, Int>(
                            if (type == SORT_BY_LETTER) {
                                // A null items list throws here inside map, so it ends up in the
                                // error callback and the view gets the empty result.
                                ContactDataModel.convertToDataModel(imGroupList!!)
                            } else {
                                ContactDataModel.contactConvertToDataModel(imGroupList!!, "")
                            }, if (type == SORT_BY_LETTER) {
                                SideBarDataModel.convertToData(imGroupList)
                            } else {
                                arrayListOf()
                            }, imGroupList.size
                        )
                    triple
                }
                ?.subscribeIOObserveMain()
                ?.subscribe({ triple ->
                    view?.onContactDataResult(triple.first, triple.second, triple.third)
                }, {
                    view?.onContactDataResult(arrayListOf(), arrayListOf(), 0)
                    it.printStackTrace()
                })
                ?.addToComposite(compositeDisposable)
    }

    /**
     * fromCache true uses the contacts already held by ContactManager (which search reads too);
     * otherwise a sync runs first.
     */
    fun getContactData(type: String, fromCache: Boolean = false) {
        // Both branches end in dealDataModel, so a newer call cancels an older conversion that is
        // still running.
        if (fromCache) {
            dealDataModel(type, ContactManager.getAllContacts())
        } else {
            ContactManager.syncContacts {
                dealDataModel(type, it)
            }
        }
    }


    fun getInviteData() {
        // retry(3) resubscribes up to three times after an error, so the request runs at most four
        // times. It is not kept in a field, so overlapping calls are not cancelled.
        HttpManager.getMainApi()?.inviteUserUrl()
            ?.retry(3)
            ?.subscribeIOObserveMain()
            ?.subscribe({
                // A null response, an unsuccessful flag or null data all give an empty list, the
                // same as a network error.
                if (it != null && it.isSuccess && it.data != null) {
                    view?.getInviteDataSuc(it.data)
                } else {
                    view?.getInviteDataSuc(arrayListOf())
                }
            }, {
                view?.getInviteDataSuc(arrayListOf())
                it.printStackTrace()
            })
            ?.addToComposite(compositeDisposable)

    }

    interface View : IView {
        fun onContactDataResult(contacts: List<MultiItemEntity>, sideBar: List<SideBarDataModel>, number: Int)
        fun getInviteDataSuc(data: List<MemberInviteResponse>)
    }
}
