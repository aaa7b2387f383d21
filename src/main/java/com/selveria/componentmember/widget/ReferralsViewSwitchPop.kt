/*
 * A bottom popup that lists referral views, marks the current one and reports a new pick. Before
 * it is shown the caller supplies the items with setItems and the callback with
 * setOnSelectListener. onCreate then attaches the adapter, registers the row click and adds a
 * footer that opens the introduction screen. The popup and its adapter share one items list, and a
 * pick rewrites the selection flags in that list.
 */
package com.selveria.componentmember.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.ReferralsViewBean
import com.selveria.componentmember.databinding.MemberLayoutReferralsSelectorBinding
import com.selveria.componentmember.ui.activity.ReferralsIntroductionActivity
import com.solvator.quickadapter.AdapterWrap

/**
 * @Desc 视图选择弹框
 */
class ReferralsViewSwitchPop(context: Context) :
    BottomPopupBindingView<MemberLayoutReferralsSelectorBinding>(context),
    View.OnClickListener {
    /**
     * lateinit, so picking a row before setOnSelectListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: (item: ReferralsViewBean) -> Unit
    /**
     * The adapter is built over this same list instance, so setItems changes the adapter's data in
     * place without notifying it.
     */
    private var items: ArrayList<ReferralsViewBean> = arrayListOf()

    private val adapter by lazy { ReferralsViewAdapter(items) }

    /**
     * Inflated against the RecyclerView only for layout params and not attached; addFooterView
     * attaches it.
     */
    private val footerView by lazy {
        LayoutInflater.from(context).inflate(R.layout.member_referral_view_foot, mBinding.recyclerView, false)
    }

    /**
     * Copies the list rather than keeping the caller's instance, and returns this for chaining.
     */
    fun setItems(list: List<ReferralsViewBean>): ReferralsViewSwitchPop {
        this.items.clear()
        this.items.addAll(list)
        return this
    }

    fun setOnSelectListener(listener: (item: ReferralsViewBean) -> Unit): ReferralsViewSwitchPop {
        this.listener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.member_layout_referrals_selector
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dismiss -> {
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        mBinding?.ivDismiss?.setOnClickListener(this)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        mBinding?.recyclerView?.layoutManager = layoutManager
        mBinding?.recyclerView?.adapter = adapter
        // The child click listener below fires only for view ids registered here.
        adapter.addChildClickViewIds(R.id.cl_parent)
        // Tapping the row that is already selected does nothing. Otherwise only the tapped row
        // stays selected: with three items and position 1 the flags become false, true, false.
        // Then the rows redraw, the callback gets the tapped bean and the popup closes.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.cl_parent && !items[position].isSelected) {
                items.forEachIndexed { index, item ->
                    item.isSelected = index == position
                }
                adapter.notifyDataSetChanged()
                listener.invoke(items[position])
                dismiss()
            }
        }
        adapter.addFooterView(footerView)
        // Opens the introduction screen without closing the popup.
        footerView.setOnClickListener { ReferralsIntroductionActivity.navigate() }
    }

    class ReferralsViewAdapter(
        data: List<ReferralsViewBean>
    ) :
        AdapterWrap<ReferralsViewBean, BaseViewHolder>(
            R.layout.member_layout_item_referrals_pop, data
        ) {
        /**
         * A selected row gets a bold title and the selected circle icon, and any other row gets
         * plain text and the unselected circle. Both branches set the title and the icon, so a
         * recycled holder never keeps the previous row's look.
         */
        override fun convert(holder: BaseViewHolder, item: ReferralsViewBean) {
            val tv_title = holder.getView<TextView>(R.id.tv_title)
            val item_account_normal_button = holder.getView<ImageView>(R.id.item_account_normal_button)
            val iv_logo = holder.getView<AppCompatImageView>(R.id.iv_logo)
            if (item.isSelected) {
                tv_title.text = SpanUtils().append(item.title).setBold().create()
                item_account_normal_button.setImageResource(com.selveria.basic.R.drawable.basic_icon_selected_circle)
            } else {
                tv_title.text = SpanUtils().append(item.title).create()
                item_account_normal_button.setImageResource(com.selveria.basic.R.drawable.basic_icon_unselected_circle)
            }
            iv_logo.setImageDrawable(item.drawable)
        }
    }
}
