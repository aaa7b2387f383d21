/*
 * Sub-chart whose title reads MACD(12,26,9), built from a single MacdIndexModel. It is hidden
 * whenever flag 256 is set. Its precision is set one step above the value it is given.
 */
package com.selveria.componenttrade_export.kchart

import android.content.Context
import android.util.AttributeSet
import com.selveria.componenttrade_export.bean.viewmodel.kchart.KBaseIndexModel
import com.selveria.componenttrade_export.bean.viewmodel.kchart.MacdIndexModel
import com.selveria.componenttrade_export.utils.hasFlag256

class KMacdChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : KBaseSubChart(context, attrs, defStyle) {
    override val chartType: Int
        get() = 128

    override fun updatePrecision(position: Int) {
        // For position 2, the parent receives 3.
        super.updatePrecision(position + 1)
    }

    override fun shouldDrawChart(): Boolean {
        return !kLineDataManager.chartFlags.hasFlag256()
    }

    override val indexes: List<KBaseIndexModel>
        get() = listOf(MacdIndexModel(kLineDataManager))

    init {
        mBinding.tvIndexName.text = "MACD(12,26,9)"
    }
}
