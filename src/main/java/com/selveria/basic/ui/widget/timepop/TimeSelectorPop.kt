/*
 * Bottom popup that lists TimeSelectorBean choices. Callers configure it through chained setters,
 * and onCreate then copies the title, button text and mList into the binding and a new adapter.
 * Tapping an unselected row makes it the only selected bean, refreshes the list, reports it to
 * OnCheckedChangeListener and dismisses. The title and button-text setters only update fields, so
 * they must run before the popup is created for their text to show.
 */
package com.selveria.basic.ui.widget.timepop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenberix.resources.R
import com.selveria.basic.databinding.BasicLayoutTimeSelectorBinding
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.util.ResUtils

class TimeSelectorPop(context: Context) : BottomPopupBindingView<BasicLayoutTimeSelectorBinding>(context), View.OnClickListener, TimeSelectorAdapter.OnCheckedChangeListener {
    private var mAdapter: TimeSelectorAdapter? = null

    var setOnCheckedChangeListener: OnCheckedChangeListener? = null
    private val mList = arrayListOf<TimeSelectorBean>()
    /**
     * The defaults are the shared sort-by label and cancel button label.
     */
    private var title: String = ResUtils.getString(R.string.common_label_sort_by)
    private var confirmString: String = ResUtils.getString(R.string.common_button_cancel)

    override fun getImplLayoutId(): Int = com.selveria.basic.R.layout.basic_layout_time_selector

    fun notifyDataSetChanged(): TimeSelectorPop {
        mAdapter?.notifyDataSetChanged()
        return this
    }

    override fun onCheckedChanged(item: TimeSelectorBean) {
        setOnCheckedChangeListener?.onCheckedChanged(item)
    }

    /**
     * Both handled ids only dismiss the popup; no selection is reported.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.selveria.basic.R.id.iv_dismiss -> dismiss()
            com.selveria.basic.R.id.tv_confirm -> dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        mBinding?.ivDismiss?.setOnClickListener(this)
        mBinding?.confirmText?.setOnClickListener(this)
        mBinding?.titleText?.text = title
        mBinding?.confirmText?.text = confirmString

        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // The adapter is given mList, and the click handler below reads and flags beans in mList
        // by position.
        mAdapter = TimeSelectorAdapter(mList)
        mBinding?.recyclerView?.adapter = mAdapter

        mAdapter?.addChildClickViewIds(com.selveria.basic.R.id.cl_parent)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == com.selveria.basic.R.id.cl_parent) {
                // Tapping the row that is already selected does nothing and keeps the popup open.
                // Otherwise, with three rows, index 0 selected and index 2 tapped, the flags
                // become false, false, true.
                if (!mList[position].isSelected) {
                    mList.forEachIndexed { index, timeSelectorBean ->
                        timeSelectorBean.isSelected = index == position
                    }
                    mAdapter?.notifyDataSetChanged()
                    setOnCheckedChangeListener?.onCheckedChanged(mList[position])
                    dismiss()
                }
            }
        }
    }

    fun setConfirmTitle(confirmString: String): TimeSelectorPop {
        this.confirmString = confirmString
        return this
    }

    /**
     * Replaces the contents of mList in place and keeps the same list object; returns this for
     * chaining, like the other setters.
     */
    fun setList(list: List<TimeSelectorBean>): TimeSelectorPop {
        mList.clear()
        mList.addAll(list)
        return this
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener): TimeSelectorPop {
        setOnCheckedChangeListener = listener
        return this
    }


    fun setTitle(title: String): TimeSelectorPop {
        this.title = title
        return this
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(item: TimeSelectorBean)
    }
}
