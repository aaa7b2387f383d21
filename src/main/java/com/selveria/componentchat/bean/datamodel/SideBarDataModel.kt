/*
 * Builds the alphabet index shown beside a contact list: each contact's best available name goes
 * through PinyinUtils.getPinyin, its uppercase first letter (or "#") is collected once, and the
 * letters are sorted with "#" last and wrapped as models whose first entry starts selected.
 */
package com.selveria.componentchat.bean.datamodel

import com.selveria.basic.bean.objectbox.ImContactsEntity
import com.selveria.basic.util.PinyinUtils

class SideBarDataModel {

    var string: String = ""
    var isSelected = false

    companion object {
        fun convertToData(dataList: List<ImContactsEntity>): MutableList<SideBarDataModel> {
            // 获取所有首字母, 并去重
            val initialList = mutableListOf<String>()
            dataList.forEach {
                // The first non-blank of displayName, alias, realName and nickName wins; otherwise
                // userId is used, or an empty string if that is null.
                val name = when {
                    !it.displayName.isNullOrBlank() -> {
                        it.displayName
                    }
                    !it.alias.isNullOrBlank() -> {
                        it.alias
                    }
                    !it.realName.isNullOrBlank() -> {
                        it.realName
                    }
                    !it.nickName.isNullOrBlank() -> {
                        it.nickName
                    }
                    else -> {
                        it.userId ?: ""
                    }
                }
                val pinyin = PinyinUtils.getPinyin(name)
                // 获取拼音第一个字母
                val firstLetter = pinyin.take(1).uppercase()
                // 判断是否为字母
                val initial = if (firstLetter.matches(Regex("[A-Z]"))) {
                    firstLetter
                } else {
                    "#"
                }
                // Only the first occurrence is kept, so the second A in that example is dropped.
                if (!initialList.contains(initial)) {
                    initialList.add(initial)
                }
            }

            val rList = arrayListOf<SideBarDataModel>()
            // "#" 排在最后, 其余按字母顺序
            initialList.sortedWith { str1, str2 ->
                when {
                    str1 == "#" -> 1
                    str2 == "#" -> -1
                    else -> str1.compareTo(str2)
                }
            }.map {
                val model = SideBarDataModel()
                model.run {
                    string = it
                    isSelected = false
                }
                rList.add(model)
            }
            // An empty dataList yields an empty list with nothing selected.
            rList.firstOrNull { true }?.run {
                isSelected = true
            }
            return rList
        }
    }

}
