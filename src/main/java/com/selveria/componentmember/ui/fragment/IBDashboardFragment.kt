/*
 * Shows referral statistics and six chart widgets for one user id read from the fragment
 * arguments, and wires each widget's time, tab, retry and tap events to DashboardPresenter load
 * calls. The presenter answers through the View callbacks, which hand each model to its widget on
 * success or switch that widget to another state when the call fails. refreshData requests every
 * section for the widgets' currently selected time ranges; it runs from loadData and from
 * onRefresh while the page is visible. Navigation taps either switch a page in a parent
 * IBProgramMainFragment when the shown user is the logged-in one, or pass a page index to an
 * activity implementing CallBack. Info taps open a TipsPopupView.
 */
package com.selveria.componentmember.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import com.selveria.basic.listener.CallBack
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.UserManager
import com.selveria.basic.ui.widget.TipsPopupView
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.BarDataModel
import com.selveria.componentmember.bean.datamodel.DashboardBalanceEquityChartModel
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalChartModel
import com.selveria.componentmember.bean.datamodel.PieDataModel
import com.selveria.componentmember.bean.response.MemberTopTotalResponse
import com.selveria.componentmember.databinding.MemberFragmentDashboardBinding
import com.selveria.componentmember.inject.FragmentComponent
import com.selveria.componentmember.inject.MFragment
import com.selveria.componentmember.ui.presenter.DashboardPresenter

/**
 * Acts as the presenter's View, and also as an OnRefresh target so outside code can trigger a
 * reload.
 */
class IBDashboardFragment : MFragment<DashboardPresenter, MemberFragmentDashboardBinding>(), DashboardPresenter.View, OnRefresh<Boolean> {

    /**
     * Target user for every presenter request; it stays 0 until initData reads the arguments, and
     * stays 0 if the argument is missing.
     */
    private var userId = 0

    companion object {
        /**
         * The "userId" key written here must match the key initData reads back.
         */
        fun newInstance(userId: Int) = IBDashboardFragment().apply {
            arguments = Bundle().apply {
                putInt("userId", userId)
            }
        }
    }

    override fun getLayoutId(): Int =
            R.layout.member_fragment_dashboard

    override fun initData() {
        // Falls back to 0 when there are no arguments, and Bundle.getInt also returns 0 for a
        // missing key; the listener lambdas read userId when they fire, not when they are
        // installed.
        userId = arguments?.getInt("userId") ?: 0
        initListeners()
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * The Boolean is ignored; a page that is not visible to the user skips the reload entirely.
     */
    override fun onRefresh(t: Boolean?) {
        if (!isVisibleToUser) return
        refreshData()
    }

    // region listeners

    private fun initListeners() {
        // <editor-fold desc="balanceChart">
        binding?.balanceChart?.apply {
            // Retries only the balance-equity chart; if no time is selected, the loading state is
            // still shown but nothing is requested.
            setCsvRetryListener {
                showChartLoading()
                getSelectedTime()?.let { presenter.loadBalanceEquityChart(userId, it) }
            }

            setPieRetryListener {
                showPieLoading()
                getSelectedTime()?.let { presenter.loadBalanceRank(userId, it) }
            }

            // A new time reloads both the chart and the rank, using the selected bean directly
            // instead of calling getSelectedTime.
            setOnTimeSelectedListener { timeBean ->
                showChartLoading()
                presenter.loadBalanceEquityChart(userId, timeBean)
                showPieLoading()
                presenter.loadBalanceRank(userId, timeBean)
            }

            setOnInfoClickListener { title, content ->
                XPopup.Builder(activity)
                    .asCustom(TipsPopupView(this@IBDashboardFragment.context).setTitleContent(title, content))
                    .show()
            }

            // Page 1 is chosen in the parent when the shown user is the logged-in user; otherwise
            // the index goes to the activity, and the safe cast means an activity that is not a
            // CallBack gets nothing.
            setOnNextClickListener {
                if (userId == UserManager.getUserId()) {
                    (this@IBDashboardFragment.parentFragment as? IBProgramMainFragment)?.selectPage(1)
                } else {
                    (activity as? CallBack<Int>)?.onCallBack(1)
                }
            }
        }
        // </editor-fold>

        // <editor-fold desc="registrationChart">
        binding?.registrationChart?.apply {
            // Each request is preceded by its widget's showBarError or showPieError call; the
            // replies arrive through getRegistrationChart and getRegistrationRank.
            setTimeSelectListener { bean ->
                showBarError()
                presenter.loadRegistrationChart(bean, userId)
                showPieError()
                presenter.loadRegistrationRank(bean, userId)
            }

            // Unlike the balance retries, both the state change and the request happen only when a
            // time is selected.
            setBarRetryListener {
                getSelectedTime()?.let {
                    showBarError()
                    presenter.loadRegistrationChart(it, userId)
                }
            }

            setPieRetryListener {
                getSelectedTime()?.let {
                    showPieError()
                    presenter.loadRegistrationRank(it, userId)
                }
            }

            setClickListener {
                if (userId == UserManager.getUserId()) {
                    (this@IBDashboardFragment.parentFragment as? IBProgramMainFragment)?.selectPage(1)
                } else {
                    (activity as? CallBack<Int>)?.onCallBack(1)
                }
            }

            // The type string is mapped by buildChartTexts, so an unknown type opens a popup with
            // an empty title and empty text.
            setTitleListener { type ->
                val (title, tips) = buildChartTexts(type)
                XPopup.Builder(activity)
                    .asCustom(TipsPopupView(this@IBDashboardFragment.context).setTitleContent(title, tips))
                    .show()
            }
        }
        // </editor-fold>

        // <editor-fold desc="verifiedChart">
        binding?.verifiedChart?.apply {
            // Same flow as registration, but the replies arrive through getVerifiedChart and
            // getVerifiedRank.
            setTimeSelectListener { bean ->
                showBarError()
                presenter.loadVerifiedChart(bean, userId)
                showPieError()
                presenter.loadVerifiedRank(bean, userId)
            }

            setBarRetryListener {
                getSelectedTime()?.let {
                    showBarError()
                    presenter.loadVerifiedChart(it, userId)
                }
            }

            setPieRetryListener {
                getSelectedTime()?.let {
                    showPieError()
                    presenter.loadVerifiedRank(it, userId)
                }
            }

            setClickListener {
                if (userId == UserManager.getUserId()) {
                    (parentFragment as? IBProgramMainFragment)?.selectPage(1)
                } else {
                    (activity as? CallBack<Int>)?.onCallBack(1)
                }
            }

            setTitleListener { type ->
                val (title, tips) = buildChartTexts(type)
                XPopup.Builder(activity)
                    .asCustom(TipsPopupView(this@IBDashboardFragment.context).setTitleContent(title, tips))
                    .show()
            }
        }
        // </editor-fold>

        // <editor-fold desc="depositWithdrawal">
        binding?.depositWithdrawal?.apply {
            // The chart is always reloaded, while the rank depends on the tab: position 0 loads
            // the deposit rank and any other position, such as 1, loads the withdrawal rank.
            setTimeSelectListener { time, selectedPosition ->
                showError()
                presenter.loadDepositWithdrawalChart(time, userId)

                showPieError()
                if (selectedPosition == 0) {
                    presenter.loadDepositRank(time, userId)
                } else {
                    presenter.loadWithdrawalRank(time, userId)
                }

            }

            // Reloads only the chart, not the rank, and changes no widget state beforehand.
            setEmptyRetryListener {
                getSelectedTimeBean()?.let { presenter.loadDepositWithdrawalChart(it, userId) }
            }

            // A tab switch reloads only the rank for the new tab, using the selected time; the
            // chart is left as it is.
            setTabListener { pos ->
                showPieError()
                getSelectedTimeBean()?.let {
                    if (pos == 0) {
                        presenter.loadDepositRank(it, userId)
                    } else {
                        presenter.loadWithdrawalRank(it, userId)
                    }
                }
            }

            // Deposit and withdrawal navigation targets page 3, where the balance, registration
            // and verified sections target page 1.
            setNextClickCallback {
                if (userId == UserManager.getUserId()) {
                    (this@IBDashboardFragment.parentFragment as? IBProgramMainFragment)?.selectPage(3)
                } else {
                    (activity as? CallBack<Int>)?.onCallBack(3)
                }
            }

            setTitleTipsListener { title, tips ->
                XPopup.Builder(activity)
                    .asCustom(TipsPopupView(this@IBDashboardFragment.context).setTitleContent(title, tips))
                    .show()
            }
        }
        // </editor-fold>

        // <editor-fold desc="volumeChart">
        binding?.volumeChart?.apply {
            // Time selection reloads both bar and pie, with replies delivered to getVolumeBarChart
            // and getVolumeRank.
            setTimeSelectListener { timeBean ->
                showBarError()
                presenter.loadVolumeChart(timeBean, userId)
                showPieError()
                presenter.loadVolumeRank(timeBean, userId)
            }

            // Only the bar chart has a retry here; no pie retry listener is registered for the
            // volume widget.
            setBarRetryListener {
                getSelectedTime()?.let { presenter.loadVolumeChart(it, userId) }
            }

            // Volume and symbols both navigate to page 4.
            setClickListener {
                if (userId == UserManager.getUserId()) {
                    (parentFragment as? IBProgramMainFragment)?.selectPage(4)
                } else {
                    (activity as? CallBack<Int>)?.onCallBack(4)
                }
            }

            setTitleListener { type ->
                val (title, tips) = buildChartTexts(type)
                XPopup.Builder(activity)
                    .asCustom(TipsPopupView(this@IBDashboardFragment.context).setTitleContent(title, tips))
                    .show()
            }
        }
        // </editor-fold>

        // <editor-fold desc="symbolsChart">
        binding?.symbolsChart?.apply {
            // This widget has a single request, whose reply comes back through getPopularChart.
            setTimeSelectedListener { timeBean ->
                showError()
                presenter.loadPopularSymbols(timeBean, userId)
            }

            // The footer tap re-requests the symbols without changing widget state first.
            setFooterClick {
                getSelectedTime()?.let {
                    presenter.loadPopularSymbols(it, userId)
                }
            }

            setSummaryListener { title, content ->
                XPopup.Builder(activity)
                    .asCustom(TipsPopupView(this@IBDashboardFragment.context).setTitleContent(title, content))
                    .show()
            }

            setClickListener {
                if (userId == UserManager.getUserId()) {
                    (parentFragment as? IBProgramMainFragment)?.selectPage(4)
                } else {
                    (activity as? CallBack<Int>)?.onCallBack(4)
                }
            }
        }
        // </editor-fold>

        // <editor-fold desc="scroll listener">
        binding?.rootScrollView?.apply {
            // Passes this NestedScrollView along with the scroll offsets to onScrollHighlight.
            setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollHighlight(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
            })
        }
        // </editor-fold>
    }

    /**
     * Both when blocks use the same three keys, so a key gives both strings or neither; for
     * example, "chart_volume" gives the volume title and volume tips, while null gives ("", "").
     */
    private fun buildChartTexts(type: String?): Pair<String, String> {
        val title = when (type) {
            "chart_registration" -> ResUtils.getString(com.fenberix.resources.R.string.member_dashboard_registration)
            "chart_verified" -> ResUtils.getString(com.fenberix.resources.R.string.member_dashboard_verified)
            "chart_volume" -> ResUtils.getString(com.fenberix.resources.R.string.member_dashboard_volume)
            else -> ""
        }

        val tips = when (type) {
            "chart_registration" -> ResUtils.getString(com.fenberix.resources.R.string.member_dashboard_registration_tips)
            "chart_verified" -> ResUtils.getString(com.fenberix.resources.R.string.member_dashboard_verified_tips)
            "chart_volume" -> ResUtils.getString(com.fenberix.resources.R.string.member_dashboard_volume_tips)
            else -> ""
        }

        return Pair(title, tips)
    }

    // endregion

    // <editor-fold desc="callback">
    override fun getBalanceEquityChart(model: DashboardBalanceEquityChartModel, success: Boolean) {
        // The model is only read on success; on failure the chart part shows its error state while
        // the pie part is left alone.
        if (success) {
            binding?.balanceChart?.setBalanceData(model)
        } else {
            binding?.balanceChart?.showChartError()
        }
    }

    /**
     * Affects only the pie part of the balance widget, independent of getBalanceEquityChart.
     */
    override fun getBalanceRank(model: PieDataModel, success: Boolean) {
        if (success) {
            binding?.balanceChart?.setPieData(model)
        } else {
            binding?.balanceChart?.showPieError()
        }
    }

    /**
     * Deposit and withdrawal ranks both write into the same pie through setPieData, so whichever
     * reply arrives last is the one shown.
     */
    override fun getDepositRank(model: PieDataModel, success: Boolean) {
        if (success) {
            binding?.depositWithdrawal?.setPieData(model)
        } else {
            binding?.depositWithdrawal?.showPieLoading()
        }
    }

    /**
     * On failure the widget is put into its loading state through showLoading rather than an error
     * method.
     */
    override fun getDepositWithdrawalChart(model: DepositWithdrawalChartModel, success: Boolean) {
        if (success) {
            binding?.depositWithdrawal?.setData(model)
        } else {
            binding?.depositWithdrawal?.showLoading()
        }
    }

    /**
     * The symbols widget gets setData on success and showLoading otherwise.
     */
    override fun getPopularChart(model: PieDataModel, success: Boolean) {
        if (success) {
            binding?.symbolsChart?.setData(model)
        } else {
            binding?.symbolsChart?.showLoading()
        }
    }

    /**
     * The registration, verified and volume callbacks share one pattern: bind the bar or pie data
     * on success, otherwise call the matching showBarLoading or showPieLoading.
     */
    override fun getRegistrationChart(model: BarDataModel, success: Boolean) {
        if (success) {
            binding?.registrationChart?.bindBarData(model)
        } else {
            binding?.registrationChart?.showBarLoading()
        }
    }

    override fun getRegistrationRank(model: PieDataModel, success: Boolean) {
        if (success) {
            binding?.registrationChart?.bindPieData(model)
        } else {
            binding?.registrationChart?.showPieLoading()
        }
    }

    override fun getVerifiedChart(model: BarDataModel, success: Boolean) {
        if (success) {
            binding?.verifiedChart?.bindBarData(model)
        } else {
            binding?.verifiedChart?.showBarLoading()
        }
    }

    override fun getVerifiedRank(model: PieDataModel, success: Boolean) {
        if (success) {
            binding?.verifiedChart?.bindPieData(model)
        } else {
            binding?.verifiedChart?.showPieLoading()
        }
    }

    override fun getVolumeBarChart(model: BarDataModel, success: Boolean) {
        if (success) {
            binding?.volumeChart?.bindBarData(model)
        } else {
            binding?.volumeChart?.showBarLoading()
        }
    }

    override fun getVolumeRank(model: PieDataModel, success: Boolean) {
        if (success) {
            binding?.volumeChart?.bindPieData(model)
        } else {
            binding?.volumeChart?.showPieLoading()
        }
    }

    /**
     * Writes to the same pie as getDepositRank; see that callback.
     */
    override fun getWithdrawalRank(model: PieDataModel, success: Boolean) {
        if (success) {
            binding?.depositWithdrawal?.setPieData(model)
        } else {
            binding?.depositWithdrawal?.showPieLoading()
        }
    }


    /**
     * A null response leaves the top statistics as they were.
     */
    override fun loadReferralsDataTotal(response: MemberTopTotalResponse?) {
        response?.let {
            binding?.topWrapper?.updateStatistics(it)
        }
    }
    // </editor-fold>

    /** The first time the page shows, its statistics and charts load. */
    override fun loadData() {
        refreshData()
    }

    /**
     * Public so outside code can force a reload; the statistics are requested first, then each
     * chart section for its currently selected time.
     */
    fun refreshData() {

        // <editor-fold desc="stats refresh">
        presenter.loadReferralsDataTotal(userId)
        // </editor-fold>

        // <editor-fold desc="charts refresh">

        // trend refresh
        binding?.balanceChart?.apply {
            // Balance loading states are set only when a time is selected, whereas the later
            // sections call their state methods before checking the time.
            getSelectedTime()?.let {
                showChartLoading()
                presenter.loadBalanceEquityChart(userId, it)
                showPieLoading()
                presenter.loadBalanceRank(userId, it)
            }
        }

        // type(registration/verified) refresh
        binding?.registrationChart?.apply {
            // showBarError runs even when no time is selected, in which case nothing is requested
            // afterward.
            showBarError()
            getSelectedTime()?.let {
                presenter.loadRegistrationChart(it, userId)
                presenter.loadRegistrationRank(it, userId)
            }
        }

        // type(registration/verified) refresh
        binding?.verifiedChart?.apply {
            showBarError()
            getSelectedTime()?.let {
                presenter.loadVerifiedChart(it, userId)
                presenter.loadVerifiedRank(it, userId)
            }
        }

        // deposit / withdrawal refresh
        binding?.depositWithdrawal?.apply {
            showError()
            getSelectedTimeBean()?.let {
                presenter.loadDepositWithdrawalChart(it, userId)
                // The pie state is set only when a time exists, just before the rank request.
                showPieError()

                // The currently selected tab chooses the rank, as in setTabListener: index 0 loads
                // deposits and any other index loads withdrawals.
                if (getSelectedIndex() == 0) {
                    presenter.loadDepositRank(it, userId)
                } else {
                    presenter.loadWithdrawalRank(it, userId)
                }
            }
        }

        // volume
        binding?.volumeChart?.apply {
            showBarError()
            getSelectedTime()?.let {
                presenter.loadVolumeChart(it, userId)
                presenter.loadVolumeRank(it, userId)
            }
        }

        // popular
        binding?.symbolsChart?.apply {
            // The symbols widget has one combined state, set before the single request.
            showError()
            getSelectedTime()?.let {
                presenter.loadPopularSymbols(it, userId)
            }
        }
        // </editor-fold>
    }

    /**
     * Looks for the visible section that spans the bottom edge of the scroll viewport.
     */
    private fun onScrollHighlight(nestedScrollView: NestedScrollView, child: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The unchecked cast throws ClassCastException unless the scroll view's first child is a
        // LinearLayoutCompat.
        val linearLayoutCompat = nestedScrollView.getChildAt(0) as LinearLayoutCompat
        var drawView: View?

        val scrollViewHeight = nestedScrollView.height
        // This is the viewport's bottom edge in content coordinates; for example, scrollY 300 with
        // a height of 1200 gives 1500.
        val currentRange = scrollY + scrollViewHeight
        for (index in 0 until linearLayoutCompat.childCount) {
            drawView = linearLayoutCompat.getChildAt(index)
            // Children that are GONE or INVISIBLE are skipped before the range test.
            if (drawView == null || drawView.visibility != View.VISIBLE) {
                continue
            }

            // Both bounds are inclusive, so with currentRange 1500 a child spanning 1400 to 1900
            // matches, and so does a child whose top is exactly 1500.
            if (drawView.top <= currentRange && drawView.bottom >= currentRange) {
                // contain
                when (drawView.id) {
                    // exclude the following specific views
                    R.id.top_wrapper, R.id.balance_chart, R.id.registration_chart, R.id.verified_chart, R.id.deposit_withdrawal -> {
                        continue
                    }
                }
            }
        }
    }


}
