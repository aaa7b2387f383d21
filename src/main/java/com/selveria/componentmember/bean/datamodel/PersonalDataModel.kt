/*
 * Builds the fixed list of personal-section menu entries, each pairing a localized label and a
 * drawable id with a callback that opens a web page for the given user id. create returns five
 * entries in a set order: profile, tracking, activities, wallet, promotions. Each callback
 * captures userid from create and does not use the model it receives, and its URL is built only
 * when the callback runs, not when the list is made.
 */
package com.selveria.componentmember.bean.datamodel

import com.fenberix.resources.R
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity

class PersonalDataModel {
    var text: String? = null
    /**
     * Drawable resource id; stays 0 until an icon is assigned.
     */
    var icon = 0
    var listener: ((PersonalDataModel) -> Unit)? = null

    companion object {
        fun create(userid:Int): MutableList<PersonalDataModel> {
            val list = mutableListOf<PersonalDataModel>()
            // One variable is reused, but each entry is a fresh instance, so entries already added
            // to the list are not overwritten.
            var model = PersonalDataModel()
            model.text = ResUtils.getString(R.string.member_personal_profile)
            // Icons come from this module's R while strings come from the imported resources R, so
            // the module's R is written out in full.
            model.icon = com.selveria.componentmember.R.drawable.member_icon_personal_profile
            // The second argument passed to open is a fixed tag that differs for each entry.
            model.listener = {
                NormalWebActivity.open(UrlManager.ibProfileUrl(userid), "ssr-broker-ib.profile")
            }
            list.add(model)
            model = PersonalDataModel()
            model.text = ResUtils.getString(R.string.member_personal_tracking)
            model.icon = com.selveria.componentmember.R.drawable.member_icon_personal_track
            model.listener = {
                NormalWebActivity.open(UrlManager.trackUrl(userid), "ssr-broker-ib.track")
            }
            list.add(model)

            model = PersonalDataModel()
            model.text = ResUtils.getString(R.string.member_personal_activities)
            model.icon = com.selveria.componentmember.R.drawable.member_icon_personal_activities
            model.listener = {
                NormalWebActivity.open(UrlManager.ibActivitiesUrl(userid), "ssr-broker-ib.activities")
            }
            list.add(model)

            model = PersonalDataModel()
            model.text = ResUtils.getString(R.string.member_personal_wallet)
            model.icon = com.selveria.componentmember.R.drawable.member_icon_personal_wallet
            // The wallet page is always opened with USD as its currency.
            model.listener = {
                NormalWebActivity.open(UrlManager.ibWalletUrl("USD",userid), "ssr-broker-ib.wallet")
            }
            list.add(model)

            model = PersonalDataModel()
            model.text = ResUtils.getString(R.string.member_personal_promotions)
            model.icon = com.selveria.componentmember.R.drawable.member_icon_personal_promotions
            model.listener = {
                NormalWebActivity.open(UrlManager.participatedUrl(userid), "ssr-broker-ib.participated")
            }
            list.add(model)
            return list
        }
    }
}
