/*
 * Turns a chosen day, the impact flags and the region list into one getFinancenews request. It
 * converts the response into CalendarDataModel items on an IO thread and delivers them, or the
 * error message, to the view on the main thread. Only one request runs at a time, because each
 * call disposes the previous one.
 */
package com.selveria.componentsocial.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentsocial.bean.datamodel.CalendarDataModel
import com.selveria.componentsocial.bean.datamodel.CalendarFilterDataModel
import com.selveria.componentsocial.net.HttpManager
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime
import javax.inject.Inject

/** The economic calendar: the events of one day, filtered by impact and region. */
class CalendarPresenter @Inject constructor() : WPresenter<CalendarPresenter.View>() {

    interface View : IView {
        fun showSkeleton()
        fun hideSkeleton()
        fun onNewsDataSuccess(it: MutableList<CalendarDataModel>)
        fun onNewsDataFailed(str: String?)
    }

    private var disposable: Disposable? = null

    /**
     * date is any time of the day in seconds. impact holds the low, medium and high flags (levels
     * "1" to "3"); only the picked regions are asked for.
     */
    fun requestCalendarData(date: Long, impact: Array<Boolean>, regions: List<CalendarFilterDataModel>, showSkeleton: Boolean) {
        disposable?.dispose()
        // date is in seconds, so it is scaled to milliseconds, and the day boundary uses the
        // default time zone. start is that midnight in seconds and end is one second before the
        // next midnight, e.g. S and S + 86399 on a 24-hour day.
        val dayStart = DateTime(date * 1000).withTimeAtStartOfDay()
        val start = dayStart.millis / 1000
        val end = dayStart.plusDays(1).millis / 1000 - 1
        val countryCode = regions.filter { it.isSelected }.joinToString(",") { it.countryCode }
        // Flags [true, false, true] give "1,3". No flags set gives an empty string, as does no
        // selected region for countryCode.
        val weightiness = impact.withIndex().filter { it.value }.joinToString(",") { (it.index + 1).toString() }
        if (showSkeleton) mView?.showSkeleton()
        disposable = HttpManager.getApi()
            ?.getFinancenews(start, end, date, 0, countryCode, weightiness, "")
            ?.map { response ->
                if (!response.isSuccess) throw IllegalStateException(response.message)
                CalendarDataModel.convertToCalenderData(response.data?.list.orEmpty()).toMutableList()
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({
                mView?.hideSkeleton()
                mView?.onNewsDataSuccess(it)
            }, {
                it.printStackTrace()
                mView?.hideSkeleton()
                mView?.onNewsDataFailed(it.message)
            })
        disposable?.addToComposite(compositeDisposable)
    }
}
