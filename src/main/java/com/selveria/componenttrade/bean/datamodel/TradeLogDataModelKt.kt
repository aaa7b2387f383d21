/*
 * Turns trade log entries into rows whose time is rendered in the trade timezone and whose message
 * has inline markup converted to spans. convertToNiceText scans a message for brace-delimited
 * groups and hands each one to getNiceText. getNiceText splits a group into comma-separated style
 * keywords and text, then builds the styled span; groups that cannot be parsed stay as written.
 */
@file:JvmName("TradeLogDataModelKt")

package com.selveria.componenttrade.bean.datamodel

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.libtrade.model.http.response.TradeLogResponse
import java.util.Locale
import java.util.TimeZone

fun TradeLogResponse.convert(): MutableList<TradeLogDataModel> {
  val list = mutableListOf<TradeLogDataModel>()
  items.forEach {
    TradeLogDataModel().apply {
      time = TimeUtils.transGMTtoUtcTime(
        com.blankj.utilcode.util.TimeUtils.millis2Date(it.timeMsc),
        TimeZone.getDefault(),
        TimeZone.getTimeZone("UTC"),
        AccountManager.getTradeTimezone()
      )
      content = convertToNiceText(it.message)
    }.also(list::add)
  }
  return list
}

/**
 * Replaces every `{styles|text}` placeholder in the message with the styled text.
 */
fun convertToNiceText(dirtyText: String?): CharSequence {
  // Null or blank input returns an empty string without touching the regex.
  if (dirtyText.isNullOrBlank()) return ""
  return SpanUtils().append(dirtyText).create().also {
    "\\{(.*?)\\}".toPattern().matcher(dirtyText).let { m ->
      while (m.find()) {
        // Matching runs on the original string while replacements edit the builder, whose length
        // changes, so the position is looked up with indexOf in the builder rather than taken from
        // the match offset.
        m.group().let { group ->
          if (group.length >= 3) {
            it.indexOf(group).let { pos ->
              it.replace(pos, pos + group.length, getNiceText(group))
            }
          }
        }
      }
    }
  }
}

const val danger = "danger"
const val warning = "warning"
const val success = "success"
const val bold = "bold"
const val secondary = "secondary"
const val text = "text"
const val upper = "upper"

fun getNiceText(dirtyText: String): CharSequence {
  // Example: "{danger,bold|Sell}" gives the danger and bold styles on "Sell"; a group without "|"
  // throws on list[1], and the original text is returned.
  return runCatching {
    dirtyText
      .substringAfter("{")
      .substringBefore("}")
      .split("|")
      .let { list ->
        list.first()
          .split(",")
          .map { it.lowercase() }
          .let { ls ->
            if (ls.contains(upper)) {
              SpanUtils().append(list[1].uppercase(Locale.ROOT))
            } else {
              SpanUtils().append(list[1])
            }.also { us ->
              ls.forEach { s ->
                when {
                  s.startsWith(danger) -> {
                    us.setForegroundColor(ResUtils.getColor(R.color.sell_color))
                  }

                  s.startsWith(success) -> {
                    us.setForegroundColor(ResUtils.getColor(R.color.buy_color))
                  }

                  s.startsWith(bold) -> {
                    us.setBold()
                  }

                  s.startsWith(text) -> {
                    us.setForegroundColor(ResUtils.getColor(R.color.normal_grey_color)).setBold()
                  }

                  s.startsWith(warning) -> {
                    us.setForegroundColor(ResUtils.getColor(R.color.warn_color))
                  }

                  s.startsWith(secondary) -> {
                    us.setForegroundColor(ResUtils.getColor(R.color.secondary_text_color))
                  }
                }
              }
            }
          }
      }
  }.onFailure {
    it.printStackTrace()
  }.map { us ->
    us.create()
  }.getOrDefault(dirtyText)
}
