/*
 * Turns a list of countries into the letters of an index side bar. Each country's name is chosen
 * by MultiLanguageUtil.isEnglish() (enName or idName) and converted with PinyinUtils.getPinyin.
 * Its first character is upper-cased, and anything outside A–Z becomes "#". The letters are
 * deduplicated, sorted with "#" last, and wrapped as unselected models.
 */
package com.selveria.componentuser.bean.datamodel

import android.text.TextUtils
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.PinyinUtils
import java.util.Locale

class SideBarDataModel {
    var isSelected: Boolean = false
    var string: String = ""

    companion object {

        fun convertToData(list: List<CountriesBean>): List<SideBarDataModel> {
            val mSideBarList: MutableList<String> = arrayListOf()
            val resultList: MutableList<SideBarDataModel> = arrayListOf()
            for (item in list) {
                // Countries with an empty name in the current language contribute no letter.
                if (TextUtils.isEmpty(if (MultiLanguageUtil.isEnglish()) item.enName else item.idName)) {
                    continue
                }
                val spell = PinyinUtils.getPinyin(
                        if (MultiLanguageUtil.isEnglish()) item.enName else item.idName)
                var sideStr = spell.substring(0, 1).uppercase(Locale.getDefault())
                // For example, a pinyin of "indonesia" gives "I", while a name starting with a
                // digit or accent gives "#".
                if (!sideStr.matches("[A-Z]".toRegex()))
                    sideStr = "#"
                // Keeps each letter once, so two countries starting with "B" yield a single "B"
                // entry.
                if (!mSideBarList.contains(sideStr)) mSideBarList.add(sideStr)
            }
            mSideBarList.let { list ->
                // "#" 排在最后
                val sortList = list.sortedWith { o1: String, o2: String ->
                    when {
                        // "#" compares as greater than any letter so it sorts to the end; letters
                        // compare lexicographically. The list holds at most one "#", so both sides
                        // are never "#".
                        o1 == "#" -> {
                            1
                        }
                        o2 == "#" -> {
                            -1
                        }
                        else -> o1.compareTo(o2)
                    }
                }
                sortList.forEach {
                    val model = SideBarDataModel()
                    model.string = it
                    model.isSelected = false
                    resultList.add(model)
                }
            }
            return resultList
        }
    }
}
