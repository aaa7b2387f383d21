/*
 * A bottom popup that lists invite entries and lets the user share an unlocked entry's invite URL.
 * setMembers fills the shared dataList, and may be called before or after onCreate. onCreate gives
 * that same list to CommonBottomAdapter, which binds each row's colour dot, texts and lock state.
 * Tapping a row reaches onItemClick, which copies and shares the URL and then closes the popup.
 * dismiss disposes any held subscription before closing.
 */
package com.selveria.componentmember_export.ui.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.componentmember_export.R
import com.selveria.componentmember_export.bean.MemberInviteResponse
import com.solvator.quickadapter.AdapterWrap
import io.reactivex.disposables.Disposable

open class InvitePop(context: Context) : BottomPopupView(context), OnItemClickListener, View.OnClickListener {

    private var dismissIcon: ImageView? = null
    private var titleView: TextView? = null
    private var hintGroup: Group? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: CommonBottomAdapter? = null
    /**
     * setMembers clears and refills this list in place rather than reassigning it, and onCreate
     * passes this same list instance to the adapter.
     */
    private val dataList: MutableList<MemberInviteResponse> = ArrayList<MemberInviteResponse>()

    /**
     * Callback taking a row position and a child position; it can be set directly or through
     * withItemChildClickListener.
     */
    var itemChildClickListener: OnItemChildClickListener? = null

    private var disposable: Disposable? = null

    /**
     * Disposal runs before super.dismiss so a pending subscription is released while the popup
     * closes.
     */
    override fun dismiss() {
        disposable?.dispose()
        super.dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.member_layout_bottom_invite_pop

    /**
     * If this runs before onCreate, adapter is still null and the notify call is skipped; the rows
     * appear when onCreate builds the adapter over dataList. The method returns this, so calls can
     * be chained.
     */
    fun setMembers(memberType: String, list: List<MemberInviteResponse>): InvitePop {
        dataList.clear()
        dataList.addAll(list)
        adapter?.notifyDataSetChanged()
        this.memberType = memberType
        return this
    }

    fun withItemChildClickListener(listener: OnItemChildClickListener): InvitePop {
        itemChildClickListener = listener
        return this
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_dismiss) {
            dismiss()
        }
    }

    /**
     * The view lookups and the adapter exist only after this runs; any earlier setMembers call
     * only filled dataList.
     */
    override fun onCreate() {
        super.onCreate()
        dismissIcon = findViewById(R.id.iv_dismiss)
        titleView = findViewById(R.id.tv_title)
        hintGroup = findViewById(R.id.hintGroup)
        recyclerView = findViewById(R.id.maxheight_recyclerview)
        recyclerView?.layoutManager =
            LinearLayoutManager(context).apply { this.orientation = LinearLayoutManager.VERTICAL }
        adapter = CommonBottomAdapter(dataList)
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener(this)
        dismissIcon?.setOnClickListener(this)
    }

    /**
     * position indexes dataList directly. A row acts only when isUnlock is true and inviteURL is
     * non-empty. For example, an unlocked row with a null URL becomes "" after orEmpty, so nothing
     * happens and the popup stays open; locked rows are also ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = dataList[position]
        if (data.isUnlock && data.inviteURL.orEmpty().isNotEmpty()) {
            ShareWrap.copyAndShare(context, "", "", data.inviteURL.orEmpty())
            dismiss()
        }
    }

    /**
     * This is set only through setMembers and stays empty until then.
     */
    var memberType: String = ""
        private set

    class CommonBottomAdapter(data: List<MemberInviteResponse>) :
        AdapterWrap<MemberInviteResponse, BaseViewHolder>(R.layout.item_member_bottom_invite_pop, data) {
        override fun convert(helper: BaseViewHolder, item: MemberInviteResponse) {
            val dotsView = helper.getView<View>(R.id.dotsView)
            val titleView = helper.getView<TextView>(R.id.title)
            val unlockIcon = helper.getView<ImageView>(R.id.iv_image_right)
            val descView = helper.getView<TextView>(R.id.content)
            val unlockTextView = helper.getView<TextView>(R.id.unlockText)

            // The cast requires the dot's background to be a GradientDrawable, or it throws
            // ClassCastException. A null colour falls back to the default hex string, and a
            // malformed colour string makes Color.parseColor throw IllegalArgumentException.
            val shape = dotsView.background as GradientDrawable
            shape.setColor(Color.parseColor(item.color ?: "#576780"))
            titleView.text = item.fullName.orEmpty()
            descView.text = item.i18N_Desc.orEmpty()

            // setColorFilter expects a color value, so the color resource is resolved first
            unlockIcon.setColorFilter(
                ContextCompat.getColor(
                    helper.itemView.context,
                    if (item.isUnlock) com.selveria.basic.R.color.main_text_color else com.selveria.basic.R.color.auxiliary_text_color
                )
            )
            // The unlock hint is visible only for locked items; its text is still set in both
            // cases, so a recycled row never keeps stale text.
            unlockTextView.isVisible = !item.isUnlock
            unlockTextView.text = item.i18N_UnlockDesc.orEmpty()
        }
    }

    interface OnItemChildClickListener {
        fun onItemChildClick(position: Int, childPosition: Int)
    }
}
