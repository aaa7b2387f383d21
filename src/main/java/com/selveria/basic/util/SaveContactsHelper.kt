/*
 * Saves the stored business contact into the system address book, asking for contacts permission
 * first when it is missing. With both write and read contacts permissions granted it inserts at
 * once through SystemContactUtils. Otherwise it shows a confirm popup guarded by a
 * shared-preferences flag, and the popup's confirm button requests permission through
 * IPermissionService, inserting only on success. reqPermission passes the outcome to its callback
 * and shows a toast when permission is refused.
 */
package com.selveria.basic.util

import android.Manifest
import android.app.Activity
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.showToast
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.ui.widget.ConfirmPopupView
import com.selveria.basic.ui.widget.xpop.OnPopupListener
import com.selveria.basic.ui.widget.xpop.XPopup

//客服存联系人
object SaveContactsHelper {

    /**
     * 手动保存联系人
     */
    fun showWriteContact(context: Activity) {
        // Both permissions must already be held; holding only one of them takes the popup path.
        if (PermissionUtils.isGranted(
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CONTACTS
            )
        ) {
            SystemContactUtils.insertContact(context)
        } else {
            // The flag starts false, so the first call without permission shows the popup; once
            // set, later calls without permission do nothing.
            val isAccess = SPUtils.getInstance().getBoolean("key_live_chat_access_contacts", false)
            if (!isAccess) {
                XPopup.Builder(context).asCustom(
                    ConfirmPopupView(context)
                        .setTitleContent(
                            ResUtils.getString(R.string.im_contacts_pop_title),
                            ResUtils.getString(R.string.im_contacts_desc_access)
                        )
                        .setCancelText(ResUtils.getString(R.string.im_contacts_pop_button_cancel))
                        .setConfirmText(ResUtils.getString(R.string.im_contacts_button_okay))
                        .setOnClickListener(OnPopupListener {
                            // The insert runs only when the permission callback reports true.
                            reqPermission(context) {
                                if (it) {
                                    SystemContactUtils.insertContact(context)
                                }
                            }
                            // Dismissal happens right after the request starts, not after its
                            // result arrives.
                            it.dismiss()
                        })
                ).show()
                // The flag is written as soon as the popup is shown, whatever button the user then
                // taps.
                SPUtils.getInstance().put("key_live_chat_access_contacts", true)
            }
        }
    }

    fun reqPermission(context: Activity, callback: (Boolean) -> Unit) {
        val permissions = arrayListOf(
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CONTACTS
        )
        // When getService() returns null the safe call skips the request, so the callback is never
        // invoked.
        IPermissionService.getService()?.requestPermissions(context, permissions, { success ->
            if (success) {
                callback.invoke(true)
            } else {
                callback.invoke(false)
                // The toast follows the false callback only on refusal.
                context.showToast(ResUtils.getString(R.string.im_contacts_permission_save_contacts))
            }
        })
    }
}
