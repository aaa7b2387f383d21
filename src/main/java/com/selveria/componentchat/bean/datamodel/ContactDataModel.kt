/*
 * Turns contact, user, group and conversation data into adapter rows for a multi-type list. Each
 * converter in the companion builds a new result list and fills a fresh model per input item;
 * itemType marks the row kind: 3 for a person, 4 for a group, 5 for an @-mention entry, while 2 is
 * set on the letter dividers. Only convertToDataModel sorts by pinyin and inserts dividers;
 * contactConvertToDataModel can order by last activity instead. Equality and hashing use target
 * alone, while ordering uses pinyinName, so two rows can compare equal in order yet be different
 * rows.
 */
package com.selveria.componentchat.bean.datamodel

import android.text.TextUtils
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.model.GroupSearchResult
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fenberix.resources.R
import com.selveria.basic.bean.im.SearchGroupItemBean
import com.selveria.basic.bean.objectbox.ImContactsEntity
import com.selveria.basic.expand.parseIntOrZero
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.util.PinyinUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componentsocial_export.ui.utils.SocialTimeFormat
import java.util.Locale

class ContactDataModel() : MultiItemEntity, Comparable<ContactDataModel> {
    var target = ""//聊天对象的id
    var avatar = ""//聊天对象的头像
    var name: CharSequence = ""//联系人名字
    var originalName = ""//联系人原来的名字
    var pinyinName = ""//联系人名字拼音
    var onlineStatus: CharSequence = ""
    var isOnline = false
    var isSelected = false
    var isDisableSelected = false // 选择禁止
    var sortIndex = ""// 首字母用于排序
    /**
     * Row kind for the adapter; 3 (person row) unless a converter sets another value.
     */
    override var itemType = 3
    var groupInfoBean: SearchGroupItemBean? = null
    var memberType = GroupMember.GroupMemberType.Normal.value() //群聊成员身份
    var status = 1  //群成员状态
    var userInfo: UserInfo? = null

    /**
     * Only target is compared, so two rows for the same id are equal whatever their names or
     * flags; a set or distinct() keeps just one of them.
     */
    override fun equals(other: Any?): Boolean {
        return this.target == (other as? ContactDataModel)?.target
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }

    /**
     * Plain string order on the uppercased pinyin; rows with the same pinyin compare as 0, and
     * because the list sort is stable they keep their input order.
     */
    override fun compareTo(other: ContactDataModel): Int {
        return pinyinName.compareTo(other.pinyinName)
    }

    companion object {
        /**
         * Builds the sectioned contact list. For example, pinyinName values "BOB", "ALICE" and
         * "9X" give [divider A, ALICE, divider B, BOB, divider #, 9X]. An empty input gives an
         * empty list.
         */
        fun convertToDataModel(list: List<ImContactsEntity>): MutableList<MultiItemEntity> {
            val resultList = arrayListOf<MultiItemEntity>()

            // Section letter of the last row added; it starts empty, and sortIndex is never empty,
            // so the first contact always gets a divider.
            var title = ""
            if (list.isNotEmpty()) {
                SpanUtils()
                    .append(ResUtils.getString(R.string.im_status_online))
                    .create()

                val contacts = mutableListOf<ContactDataModel>()
                list.forEach {
                    val follow = ContactDataModel()
                    // Without an IM service the target is left as an empty string.
                    follow.target =
                        IImService.instance
                            ?.toWfcUserId(it.userId?.parseIntOrZero()) ?: ""
                    // Prefers the small avatar, then the full avatar, and falls back to an empty
                    // string when both are missing.
                    follow.avatar = if (!TextUtils.isEmpty(it.smallAvatar)) {
                        it.smallAvatar!!
                    } else {
                        it.avatar ?: ""
                    }
                    // Name priority is displayName, alias, realName, nickName, then the raw
                    // userId; blank values are skipped, not just nulls.
                    follow.name = when {
                        !it.displayName.isNullOrBlank() -> it.displayName!!
                        !it.alias.isNullOrBlank() -> it.alias!!
                        !it.realName.isNullOrBlank() -> it.realName!!
                        !it.nickName.isNullOrBlank() -> it.nickName!!
                        else -> it.userId ?: ""
                    }

                    val nameStringPinyin = PinyinUtils.getPinyin(follow.name.toString())
                    follow.pinyinName = nameStringPinyin.uppercase(Locale.ROOT)
                    // Only the first pinyin character matters: A to Z is kept, and digits, symbols
                    // or an empty pinyin all fall into the "#" section.
                    follow.sortIndex = follow.pinyinName.take(1)
                        .uppercase(Locale.ROOT).run {
                            return@run if (this.contains("[A-Z]".toRegex())) this else "#"
                        }
                    follow.isOnline = it.isOnline
                    // Status line is "name · online text" when online, "name · formatted time"
                    // when a positive lastActivityTime exists, or just the name otherwise.
                    follow.onlineStatus = if (follow.isOnline) {
                        SpanUtils()
                            .append(follow.name)
                            .append(" · ")
                            .append(ResUtils.getString(R.string.im_status_online))
                            .create()
                    } else {
                        if (it.lastActivityTime > 0) {
                            SpanUtils()
                                .append(follow.name)
                                .append(" · ")
                                .append(SocialTimeFormat.formatTime(it.lastActivityTime))
                                .create()
                        } else {
                            SpanUtils().append(follow.name).create()
                        }
                    }
                    follow.itemType = 3
                    contacts.add(follow)
                }
                //排序
                val contactsNoNumberList = contacts.filter {
                    it.sortIndex != "#"
                }.toMutableList()
                contactsNoNumberList.sort()
                contactsNoNumberList.addAll(contacts.filter {
                    it.sortIndex == "#"
                })

                // Rows of one letter are next to each other, so a divider is added only when the
                // letter changes, giving one divider per section.
                contactsNoNumberList.forEach { contact ->

                    if (title != contact.sortIndex) {
                        //添加分割Item
                        val groupDivider = FollowingTitleDataModel()
                        groupDivider.title = contact.sortIndex
                        groupDivider.itemType = 2
                        resultList.add(groupDivider)
                    }
                    title = contact.sortIndex

                    //添加联系人
                    resultList.add(contact)
                }
            }

            return resultList
        }

        /**
         * 相关的模糊查询好友
         */
        fun userConvertToDataModel(
            info: List<UserInfo>,
            key: String
        ): MutableList<MultiItemEntity> {
            // Builds fuzzy-search user rows with the matched key highlighted in the primary
            // colour, keeping at most five results.
            val resultList = arrayListOf<MultiItemEntity>()

            fun capLimit() = resultList.size >= 5

            info.forEach {
                // Checked before each add, so the function returns once five rows exist; the
                // return leaves the whole function, not just this iteration. Seven users give five
                // rows.
                if (capLimit()) { //取前 5 个测数据
                    return resultList
                }
                val follow = ContactDataModel()
                follow.target = it.uid
                follow.avatar = it.portrait
                follow.name = StringUtils.highlightText(
                    key,
                    it.displayName,
                    ResUtils.getColor(com.selveria.basic.R.color.primary_color)
                )
                follow.itemType = 3
                follow.userInfo = it
                resultList.add(follow)
            }

            return resultList
        }

        /**
         * Same mapping as the keyed overload but with no five-row cap, and with an empty key
         * passed to the highlighter.
         */
        fun userConvertToDataModel(
            info: List<UserInfo>
        ): MutableList<MultiItemEntity> {
            val resultList = arrayListOf<MultiItemEntity>()

            info.forEach {
                val follow = ContactDataModel()
                follow.target = it.uid
                follow.avatar = it.portrait
                follow.name = StringUtils.highlightText(
                    "",
                    it.displayName,
                    ResUtils.getColor(com.selveria.basic.R.color.primary_color)
                )
                follow.itemType = 3
                follow.userInfo = it
                resultList.add(follow)
            }
            return resultList
        }

        /**
         * Group search rows use itemType 4 and set no userInfo or groupInfoBean; every result is
         * kept.
         */
        fun groupConvertToDataModel(
            info: List<GroupSearchResult>,
            key: String
        ): MutableList<MultiItemEntity> {
            val resultList = arrayListOf<MultiItemEntity>()
            info.forEach {
                val follow = ContactDataModel()
                follow.target = it.groupInfo.target
                follow.avatar = it.groupInfo.portrait
                follow.name = StringUtils.highlightText(
                    key,
                    it.groupInfo.name,
                    ResUtils.getColor(com.selveria.basic.R.color.primary_color)
                )
                follow.itemType = 4
                resultList.add(follow)
            }
            return resultList
        }


        //wildfirechat

        /**
         *  聊天:选择联系人相关
         */
        fun contactConvertToDataModel(
            list: List<ImContactsEntity>,
            key: String,
            needSort: Boolean = true
        ): MutableList<MultiItemEntity> {
            // Builds picker rows without pinyin, sortIndex or dividers. When needSort is true the
            // rows are ordered by last activity, most recent first.
            val resultList = arrayListOf<MultiItemEntity>()

            (if (needSort) {
                // sortedByDescending returns a new list and is stable, so contacts with equal
                // times keep their input order; the input list is not changed.
                list.sortedByDescending {
                    it.lastActivityTime
                }
            } else {
                list
            }).forEach {
                val dataModel = ContactDataModel()
                dataModel.target =
                    IImService.instance
                        ?.toWfcUserId(it.userId.parseIntOrZero()) ?: "0"
                dataModel.avatar = if (!TextUtils.isEmpty(it.smallAvatar)) {
                    it.smallAvatar!!
                } else {
                    it.avatar ?: ""
                }
                dataModel.name = when {
                    !it.displayName.isNullOrBlank() -> it.displayName!!
                    !it.alias.isNullOrBlank() -> it.alias!!
                    !it.realName.isNullOrBlank() -> it.realName!!
                    !it.nickName.isNullOrBlank() -> it.nickName!!
                    else -> it.userId ?: ""
                }
                dataModel.isOnline = it.isOnline
                // Status line follows the same three cases as in convertToDataModel: online text,
                // then last activity time, then name alone.
                dataModel.onlineStatus = if (dataModel.isOnline) {
                    SpanUtils()
                        .append(dataModel.name)
                        .append(" · ")
                        .append(ResUtils.getString(R.string.im_status_online))
                        .create()
                } else {
                    if (it.lastActivityTime > 0) {
                        SpanUtils()
                            .append(dataModel.name)
                            .append(" · ")
                            .append(SocialTimeFormat.formatTime(it.lastActivityTime))
                            .create()
                    } else {
                        SpanUtils().append(dataModel.name).create()
                    }
                }
                dataModel.itemType = 3
                resultList.add(dataModel)
            }

            return resultList
        }

        /**
         * 获取@联系人相关
         */
        fun contactConvertAtDataModel(list: List<UIUserInfo>): MutableList<MultiItemEntity> {
            // Builds @-mention rows (itemType 5) and drops the entry whose converted id matches
            // the current user's id. Without an IM service the converted id is null, which never
            // equals the id string, so no entry is dropped.
            val resultList = arrayListOf<MultiItemEntity>()
            list.filter {
                IImService.instance
                    ?.toWfcUserId(it.userInfo.uid.parseIntOrZero()) != UserManager.getUserId().toString()
            }.forEach {
                val dataModel = ContactDataModel()
                dataModel.target = it.userInfo.uid
                dataModel.avatar = it.userInfo.portrait
                // Shows the uid when the display name is blank.
                dataModel.name =
                    if (!it.userInfo.displayName.isNullOrBlank()) it.userInfo.displayName else it.userInfo.uid
                dataModel.itemType = 5
                dataModel.userInfo = it.userInfo
                resultList.add(dataModel)
            }

            return resultList
        }

        /**
         * 组装 会话相关的搜索数据
         */
        fun conversationSearchConvertToDataModel(
            list: List<ConversationInfo>,
            key: String
        ): MutableList<MultiItemEntity> {
            val resultList = arrayListOf<MultiItemEntity>()

            // Keeps only single chats whose user's display name contains the key, ignoring case;
            // group and other conversations are dropped. An empty key matches every single chat.
            list.filter {
                if (it.conversation.type == Conversation.ConversationType.Single) {
                    val userInfo =
                        ChatManager.Instance().getUserInfo(it.conversation.target, false)

                    userInfo.displayName.contains(key, ignoreCase = true)
                } else {
                    false
                }
            }.forEach {
                // User info is fetched a second time for each match, because the filter step does
                // not keep its result.
                val userInfo = ChatManager.Instance().getUserInfo(it.conversation.target, false)
                val dataModel = ContactDataModel()
                dataModel.target = it.conversation.target
                dataModel.name = StringUtils.highlightText(
                    key,
                    userInfo.displayName,
                    ResUtils.getColor(com.selveria.basic.R.color.primary_color)
                )
                dataModel.avatar = userInfo.portrait
                dataModel.itemType = 3
                dataModel.userInfo = userInfo
                resultList.add(dataModel)
            }

            return resultList
        }

        /**
         * 组装 会话相关的数据
         */
        fun conversationConvertToDataModel(list: List<ConversationInfo>): MutableList<MultiItemEntity> {
            // Maps conversations one to one, keeping the input order.
            val resultList = arrayListOf<MultiItemEntity>()
            list.forEach {
                val dataModel = ContactDataModel()
                dataModel.target = it.conversation.target
                // Single chats become person rows (itemType 3) filled from the cached user info.
                if (it.conversation.type == Conversation.ConversationType.Single) {
                    val userInfo =
                        ChatManager.Instance().getUserInfo(dataModel.target, false)
                    dataModel.name = userInfo.displayName
                    dataModel.avatar = userInfo.portrait
                    dataModel.itemType = 3
                    dataModel.userInfo = userInfo
                } else if (it.conversation.type == Conversation.ConversationType.Group) {
                    val groupInfo =
                        ChatManager.Instance().getGroupInfo(it.conversation.target, false)
                    // If no group info is returned, the row keeps an empty name and avatar but is
                    // still a group row (itemType 4).
                    groupInfo?.let { info ->
                        dataModel.avatar = info.portrait
                        dataModel.name = info.name
                    }
                    dataModel.itemType = 4
                }
                // Conversations of any other type are still added, with only target set and the
                // default itemType 3.
                resultList.add(dataModel)
            }
            return resultList
        }
    }
}
