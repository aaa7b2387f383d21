/*
 * Cleans up and merges lists of K-line models keyed by their timeRang string. Most helpers clear
 * the caller's list and refill it in place, so the caller's reference sees the result.
 * mergeKLineData copies open, high, low and close values between matching bars, then rebuilds the
 * first list as a union that holds one bar per time.
 */
package com.selveria.libtrade.kline

import com.blankj.utilcode.util.LogUtils
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.github.mikephil.charting.data.CandleEntry

/**
 * 历史响应辅助工具
 */
object HistoryResponseHelper {

    /**
     * Keeps the first item for each timeRang in the original order, so [A@t1, B@t1, C@t2] becomes
     * [A, C].
     */
    private fun List<SymbolKLineDataModel>.distinctByTimeRange(): List<SymbolKLineDataModel> {
        val seen = HashSet<String>()
        val result = mutableListOf<SymbolKLineDataModel>()
        for (item in this) {
            val key = item.timeRang
            if (seen.add(key)) {
                result.add(item)
            }
        }
        return result
    }

    fun removeDuplicates(kChartList: MutableList<SymbolKLineDataModel>) {
        val distinctList = kChartList.distinctByTimeRange()
        kChartList.clear()
        kChartList.addAll(distinctList)
    }


    /**
     * Returns the first match, or null when no item has that time.
     */
    fun findByTimeRange(
        modelList: List<SymbolKLineDataModel>,
        condition: String
    ): SymbolKLineDataModel? {
        for (item in modelList) {
            if (item.timeRang == condition) {
                return item
            }
        }
        return null
    }

    // 合并两个列表：kLineList 中时间相同的元素取 symbolKLineModels 的开高低收值，结果按时间去重
    fun mergeKLineData(
        symbolKLineModels: MutableList<SymbolKLineDataModel>,
        kLineList: List<SymbolKLineDataModel>,
    ): List<SymbolKLineDataModel> {

        // 合并列表，确保不重复
        val mergedList = symbolKLineModels.union(kLineList.toSet())
        LogUtils.e("toDealKLineData=====${symbolKLineModels.map { it.timeRang }}")
        // 遍历 symbolKLineModels 列表
        symbolKLineModels.forEach { toDealKLine ->
            // 查找 kLineList 中最后一个时间相同的元素
            val symbolKLineToUpdate = kLineList.findLast { symbolKLine ->
                symbolKLine.timeRang == toDealKLine.timeRang
            }
            // 如果存在，则替换字段
            symbolKLineToUpdate?.let { symbolKLine ->
                LogUtils.e("toDealKLineData22222222=====${symbolKLine.timeRang}")
                // This changes objects in the caller's kLineList. mergedList holds the same
                // references, so it sees these changes.
                symbolKLine.highest = toDealKLine.highest
                symbolKLine.openingQuotation = toDealKLine.openingQuotation
                symbolKLine.minimum = toDealKLine.minimum
                symbolKLine.closingQuotation = toDealKLine.closingQuotation
            }
        }
        // When symbolKLineModels is empty, the method returns it empty and kLineList's items are
        // not added.
        if (symbolKLineModels.isNotEmpty()) {
            symbolKLineModels.clear()
            // After union, an item from symbolKLineModels comes before any kLineList item with the
            // same timeRang, so distinctByTimeRange keeps the first one.
            val newMergeList = mergedList.toList().distinctByTimeRange()
            symbolKLineModels.addAll(newMergeList)
        }
        return symbolKLineModels
    }

    // 功能2：用于去除 ArrayList 中重复的内容
    fun removeDuplicateEntries(lastEntries: ArrayList<CandleEntry>) {
        // 使用 LinkedHashSet 去除重复内容
        val uniqueEntries = LinkedHashSet(lastEntries)
        lastEntries.clear()
        lastEntries.addAll(uniqueEntries)
    }


    fun removeDuplicateStrings(stringList: MutableList<String>) {
        val uniqueStrings = stringList.distinct()
        stringList.clear()
        stringList.addAll(uniqueStrings)
    }
}
