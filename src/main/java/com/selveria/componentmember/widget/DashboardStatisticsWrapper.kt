/*
 * Inflates the statistics header layout into this ConstraintLayout and fills its text views from a
 * MemberTopTotalResponse. The binding is created lazily from child 0, which the init block
 * attaches, so updateStatistics and getBinding rely on construction having inflated the layout
 * first.
 */
package com.selveria.componentmember.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.response.MemberTopTotalResponse
import com.selveria.componentmember.databinding.MemberDashboardStatisticsTopBinding
import kotlin.jvm.JvmOverloads

/**
 * 统计数据包装器
 */
class DashboardStatisticsWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Renames the JVM getter of this delegated property so it does not clash with the public
     * getBinding() method.
     */
    @get:JvmName("bindingLazy")
    private val binding by lazy { DataBindingUtil.bind<ViewDataBinding>(getChildAt(0))!! as MemberDashboardStatisticsTopBinding }
    init {
        // Attaching to this view makes the inflated root child 0, which the lazy binding above
        // binds to.
        LayoutInflater.from(context).inflate(R.layout.member_dashboard_statistics_top, this, true)
    }

    fun getBinding(): MemberDashboardStatisticsTopBinding {
        return binding
    }

    fun updateStatistics(info: MemberTopTotalResponse) {
        with(binding) {
            tvReferralsCount.text = DoubleUtil.setCommaDouble( info.referrerTotalcount)
            tvAccountCount.text = DoubleUtil.setCommaDouble( info.accountCount)
            // The plus sign is sized at 18dp and the comma-formatted increment at 20dp within one
            // spannable.
            tvTodayCount.text = SpanUtils()
                .append("+")
                .setFontSize(18, true)
                .append(DoubleUtil.setCommaDouble( info.referrerIncrement))
                .setFontSize(20, true)
                .create()
            // The first $ is a literal dollar sign placed before the comma-formatted total.
            tvReferralsBalance.text = "$${DoubleUtil.setCommaDouble(info.balanceTotal)}"
            tvReferralsEquity.text = "$${DoubleUtil.setCommaDouble(info.equityTotal)}"
        }

    }
}
