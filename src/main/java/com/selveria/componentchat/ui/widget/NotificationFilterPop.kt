/*
 * Bottom sheet listing notification categories as filter rows, one of them marked selected. The
 * companion builds row lists with an "all" entry first. setDataList copies rows into the list that
 * the adapter was built on in onCreate. Tapping a row moves the selection to it, reports its text
 * and category to the listener and closes the sheet, while the cancel view only closes it.
 */
package com.selveria.componentchat.ui.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.NotificationDataModel
import com.selveria.componentchat.bean.response.SystemMessageCategory
import com.selveria.componentchat.databinding.ChatPopSystemNotificationFilterBinding
import com.selveria.componentchat.ui.adapter.NotificationFilterAdapter

/**
 * 消息分类筛选浮层
 */
class NotificationFilterPop(context: Context) :
    BottomPopupBindingView<ChatPopSystemNotificationFilterBinding>(context) {

    private var dataList: ArrayList<NotificationDataModel> = arrayListOf()
    private var adapter: NotificationFilterAdapter? = null

    private var listener: OnPopListener? = null

    fun getListener(): OnPopListener? {
        return listener
    }

    /**
     * Refills the same list object instead of replacing it, because the adapter built in onCreate
     * keeps a reference to it. If this runs before onCreate the adapter is still null, and the
     * rows appear once it is created.
     */
    fun setDataList(dataList: ArrayList<NotificationDataModel>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        adapter?.notifyDataSetChanged()
    }

    fun setListener(listener: OnPopListener?) {
        this.listener = listener
    }

    companion object {
        fun defaultFilters(): ArrayList<NotificationDataModel> {
            return arrayListOf(NotificationDataModel().apply {
                this.filterText = ResUtils.getString(com.fenberix.resources.R.string.common_label_filter_all)
                this.selected = true
                this.category = "110000"

            })
        }

        /**
         * The "all" entry always comes first and selected, with category 110000. Example: codes
         * 110002 and 999999 give the "all" entry followed by the 110002 row, and 999999 has no
         * name, so it is skipped.
         */
        fun buildFilterList(list: List<SystemMessageCategory>): ArrayList<NotificationDataModel> {
            val result = ArrayList<NotificationDataModel>()
            result.add(NotificationDataModel().apply {
                this.filterText = ResUtils.getString(com.fenberix.resources.R.string.common_label_filter_all)
                this.selected = true
                this.category = "110000"
            })

            list.forEach {
                val model = NotificationDataModel().apply {
                    this.filterText = getCategoryName(it.code)
                    this.category = it.code
                }
                if (model.filterText.isNotEmpty()) {
                    result.add(model)
                }
            }
            return result
        }

        /**
         * Returns an empty string for any code not listed, which buildFilterList takes as a signal
         * to drop that code.
         */
        private fun getCategoryName(category: String): String {
            return when (category) {
                "110001" -> ResUtils.getString(com.fenberix.resources.R.string.notification_system_message_filter_account)
                "110005" -> ResUtils.getString(com.fenberix.resources.R.string.notification_system_message_filter_member)
                "110002" -> ResUtils.getString(com.fenberix.resources.R.string.notification_system_message_filter_fund)
                "110003" -> ResUtils.getString(com.fenberix.resources.R.string.notification_system_message_filter_trading)
                "110006" -> ResUtils.getString(com.fenberix.resources.R.string.notification_system_message_filter_copy_trade)
                "110004" -> ResUtils.getString(com.fenberix.resources.R.string.notification_system_message_filter_marketing)
                else -> ""
            }
        }
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int,
    ) {
        // Each row is compared with the tapped one by equality, so the tapped row, and any row
        // equal to it, ends up selected.
        dataList.forEach {
            it.selected = (it == dataList[position]);
        }
        // This adapter parameter shadows the field; it is the adapter that reported the click,
        // which is the one registered in onCreate.
        adapter?.notifyDataSetChanged()
        listener?.onCategoryChange(dataList[position].filterText, dataList[position].category);
        dismiss();
    }

    interface OnPopListener {
        fun onCategoryChange(filterText: String, category: String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.chat_pop_system_notification_filter
    }

    override fun onCreate() {
        super.onCreate()
        adapter = NotificationFilterAdapter(dataList)
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)?.apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mBinding?.recyclerView?.adapter = adapter
        mBinding.cancelView.setOnClickListener(::onCancelClick)
        adapter?.setOnItemClickListener(::onItemClick);
    }
}
