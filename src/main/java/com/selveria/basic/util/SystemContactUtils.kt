/*
 * Writes, checks and removes a business contact in the system address book through
 * ContactsContract and a ContentResolver. The public insertContact reads a BusinessInfoResponse
 * stored as JSON in shared preferences. If no contact has that display name, it adds a new one. If
 * one exists and isNeedUpdate is set, it deletes the old one by name, inserts it again and saves
 * the record back with the flag cleared. The private insert creates an empty raw contact and then
 * adds one data row per non-empty field in a single batch. isUserExist scans all contacts by
 * display name, and delContact removes every raw contact whose data rows carry that name.
 */
package com.selveria.basic.util

import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.OperationApplicationException
import android.database.Cursor
import android.net.Uri
import android.os.RemoteException
import android.provider.ContactsContract
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.R
import com.selveria.basic.bean.response.BusinessInfoResponse
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

class SystemContactUtils {

    companion object {

        /**
         *
         * [delContact]
         * 删除联系人
         *
         * @param context
         * @param name
         */
        fun delContact(context: Context, name: String) {
            val resolver = context.contentResolver
            // Data rows are queried instead of contacts so each match yields its RAW_CONTACT_ID,
            // the key that RawContacts deletes need.
            val rawContactIdUri = ContactsContract.Data.CONTENT_URI
            val rawContactArr = arrayOf(ContactsContract.Data.RAW_CONTACT_ID)
            val where = ContactsContract.Contacts.DISPLAY_NAME + "=?"
            val whereParms = arrayOf(name)
            // A raw contact with several data rows appears once per row, so the same id can come
            // back more than once.
            val cur = resolver.query(rawContactIdUri, rawContactArr, where, whereParms, null)
            val ops = ArrayList<ContentProviderOperation>()
            // With no matching rows, nothing is queued or deleted.
            if (cur!!.moveToFirst()) {
                do {
                    // Column 0 is RAW_CONTACT_ID, the only projected column.
                    val id = cur.getLong(0)
                    //根据查询RawContacts到的id 删除该id相关的所有信息
                    ops.add(
                        ContentProviderOperation.newDelete(
                            ContentUris.withAppendedId(
                                ContactsContract.RawContacts.CONTENT_URI,
                                id
                            )
                        )
                            .build()
                    )
                    try {
                        // A failed batch is only printed, and the loop goes on to the next row.
                        context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } while (cur.moveToNext())
                cur.close()
            }
        }

        fun insertContact(context: Context) {
            // The record is whatever the last save wrote under this key; when parsing gives null,
            // the let block below is skipped and nothing is written.
            val businessResponse: BusinessInfoResponse? = Gson().fromJson<BusinessInfoResponse>(
                SPUtils.getInstance()
                    .getString("key_business_contacts_info", ""),
                object :
                    TypeToken<com.selveria.basic.bean.response.BusinessInfoResponse>() {}.type
            )
            businessResponse?.let {
                // The match is by exact display name only, so a different contact with the same
                // name counts as existing.
                if (isUserExist(it.name, context)) {
                    // An existing contact whose isNeedUpdate is false is left as it is.
                    if (it.isNeedUpdate) {
                        // Deleting before inserting keeps the address book from holding both the
                        // old and the new entry under one name.
                        delContact(context, businessResponse.name)
                        insertContact(context, businessResponse)
                        // Clearing and saving the flag after the rewrite makes the next call skip
                        // the update until a new record sets it again.
                        businessResponse.isNeedUpdate = false
                        SPUtils.getInstance()
                            .put(
                                "key_business_contacts_info",
                                Gson().toJson(businessResponse)
                            )
                    }
                } else {
                    insertContact(context, businessResponse)
                }
            }
        }

        private fun insertContact(context: Context, businessResponse: BusinessInfoResponse) {
            val values = ContentValues()
            val rawContactUri =
                Uri.parse("content://com.android.contacts/raw_contacts")
            val contentResolver = context.contentResolver
            // Inserting empty values into raw_contacts creates the contact shell, and parseId
            // reads its id from the returned URI. Every row below points at this id, and the !!
            // throws if the insert returns null.
            val rawContactId = ContentUris.parseId(contentResolver.insert(rawContactUri, values)!!)
            // The rows are collected here and applied together at the end.
            val operations: ArrayList<ContentProviderOperation> = ArrayList()

            // 联系人姓名
            if (!TextUtils.isEmpty(businessResponse.name)) {
                // The name is stored only as GIVEN_NAME; an empty name adds no name row, but the
                // raw contact still exists.
                operations.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, rawContactId)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, businessResponse.name)
                        .build()
                )
            }

            // 联系人的电话号码
            businessResponse.phoneNumbers?.forEach {
                // Empty entries are skipped, and each kept number is typed as mobile, for example
                // ["123", "", "456"] gives two phone rows.
                if (!TextUtils.isEmpty(it)) {
                    operations.add(
                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValue(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactId)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, it)
                            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                            .build()
                    )
                }
            }

            // 联系人的头像
            operations.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValue(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactId)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.Contacts.Photo.PHOTO, BitmapUtil.Bitmap2Bytes(
                        BitmapUtil.drawable2Bitmap(ResUtils.getDrawable(R.mipmap.basic_ic_launcher))
                    ))
                    .build()
            )

            // 联系人的邮箱
            businessResponse.email?.forEach {
                // Each non-empty address is stored as a work email.
                if (!TextUtils.isEmpty(it)) {
                    operations.add(
                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValue(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID, rawContactId)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, it)
                            .withValue(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                            .build())
                }
            }

            // 联系人的公司信息
            if (!TextUtils.isEmpty(businessResponse.company)) {
                // DATA1 of an Organization row holds the company name.
                operations.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValue(ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID, rawContactId)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Organization.DATA1, businessResponse.company)
                    .build())
            }

            // 联系人的网址
            businessResponse.url?.forEach {
                // Websites are stored with their URL only, and no type is set.
                if (!TextUtils.isEmpty(it)) {
                    operations.add(
                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValue(ContactsContract.CommonDataKinds.Website.RAW_CONTACT_ID, rawContactId)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Website.URL, it)
                            .build()
                    )
                }
            }

            // 联系人的备注（“联系人描述”显示的内容）
            if (!TextUtils.isEmpty(businessResponse.other)) {
                // The other field becomes a Note row, the text shown as the contact's description.
                operations.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.CommonDataKinds.Note.RAW_CONTACT_ID, rawContactId)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Note.NOTE, businessResponse.other)
                        .build()
                )
            }

            try {
                // The data rows are applied as one batch; if it fails, the raw contact created
                // earlier stays without them.
                contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
            } catch (e: OperationApplicationException) {
                e.printStackTrace()
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

        /**
         *
         * [isUserExist]
         * 检测联系人是否存在
         * @param name
         * @param context
         * @return
         */
        fun isUserExist(name: String, context: Context): Boolean {
            var cursor: Cursor? = null
            return try {
                // A null projection and selection load every contact, and the loop compares names
                // in code.
                cursor = context.contentResolver.query(
                    ContactsContract.Contacts.CONTENT_URI,
                    null,
                    null,
                    null,
                    null
                )
                while (cursor!!.moveToNext()) {
                    // The comparison is exact and case-sensitive against DISPLAY_NAME.
                    if (name == cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))) {
                        // The early return still runs the finally block, which closes the cursor.
                        return true
                    }
                }
                cursor.close()
                false
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Any query or cursor error is treated as the contact not existing.
                false
            } finally {
                cursor?.close()
            }
        }

    }

    /**
     * 联系人中是否存在该手机号码
     *
     * @param context
     * @param num
     * @return
     */
    private fun isPhoneExist(context: Context, num: String): Boolean {
        // The number goes straight into the phone filter path, so the provider does the number
        // matching.
        val uri = Uri.parse("content://com.android.contacts/data/phones/filter/$num")
        val cursor =
            context.contentResolver.query(uri, arrayOf(ContactsContract.Data.DISPLAY_NAME), null, null, null)
        // Any matching row means the number exists; the cursor is closed on both branches.
        return if (cursor!!.moveToFirst()) {
            cursor.close()
            true
        } else {
            cursor.close()
            false
        }
    }
}
