/*
 * Shows a bottom sheet with an optional title and a vertical list of icon-and-label rows, capped
 * at 80% of screen height. Callers set it up with chained setters (replaceItems, withTitle,
 * setPosition, withChildClickListener), each returning the same instance. onCreate reads the title
 * only once, so calling withTitle after creation does not change the header. A row tap passes the
 * tapped model's type and the stored caller position to childClickListener and then dismisses,
 * while the close icon only dismisses.
 */
package com.selveria.componentsocial.ui.widget.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView
import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.componentsocial.R
import com.solvator.quickadapter.AdapterWrap

open class ComBottomSocialPop(context: Context) : BottomPopupView(context),
    OnItemClickListener, View.OnClickListener {
    /**
     * The adapter wraps this same list; replaceItems changes it in place, so after onCreate call
     * notifyDataChanged to show new rows.
     */
    var items: MutableList<CommonBottomModel> = ArrayList()

    private var adapter: CommonBottomAdapter? = null

    private var closeButton: ImageView? = null
    private var recyclerView: MaxHeightRecyclerView? = null
    private var titleView: TextView? = null

    private var title: String = ""
    /**
     * A position supplied by the caller and echoed back in the callback, not the index of the
     * tapped row; it defaults to 0.
     */
    private var position: Int = 0

    var childClickListener: OnItemChildClickListener? = null

    override fun onCreate() {
        super.onCreate()
        closeButton = findViewById(R.id.iv_dismiss)
        this.titleView = findViewById(R.id.tv_title)
        titleView?.text = title
        // An empty title hides the header view entirely.
        titleView?.visibility = if (TextUtils.isEmpty(title)) GONE else VISIBLE

        recyclerView = findViewById(R.id.maxheight_recyclerview)
        // Example: a 2000 px tall screen gives a maximum list height of 1600 px.
        recyclerView?.setMaxHeight((ScreenUtils.getScreenHeight() * 0.8).toInt())
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView?.setLayoutManager(layoutManager)

        adapter = CommonBottomAdapter(items)
        recyclerView?.setAdapter(adapter)
        // The popup itself handles row taps, through onItemClick below.
        adapter?.setOnItemClickListener(this)

        closeButton?.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int = R.layout.social_layout_com_bottom_social_pop

    override fun onClick(v: View?) {
        v?.let {
            if (it.id == R.id.iv_dismiss) {
                dismiss()
            }
        }
    }

    fun replaceItems(list: List<CommonBottomModel>): ComBottomSocialPop {
        this.items.clear()
        items.addAll(list)
        return this
    }

    fun withChildClickListener(listener: OnItemChildClickListener): ComBottomSocialPop {
        this.childClickListener = listener
        return this
    }

    /**
     * Before onCreate the adapter is still null, and this call does nothing.
     */
    fun notifyDataChanged(): ComBottomSocialPop {
        adapter?.notifyDataSetChanged()
        return this
    }

    fun setPosition(position: Int): ComBottomSocialPop {
        this.position = position
        return this
    }

    fun withTitle(title: String): ComBottomSocialPop {
        this.title = title
        return this
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.adapter?.notifyDataSetChanged()
        // Reports the tapped model's type rather than its row index, together with the position
        // from setPosition.
        childClickListener?.onItemChildClick(items[position].type, this.position)
        dismiss()
    }

    class CommonBottomAdapter(data: MutableList<CommonBottomModel>) :
        AdapterWrap<CommonBottomModel, BaseViewHolder>(
            R.layout.social_item_com_bottom_social_pop,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: CommonBottomModel) {
            val titleView = holder.getView<TextView>(R.id.title)
            val imageView = holder.getView<ImageView>(R.id.iv_image)
            val rightImageView = holder.getView<ImageView>(R.id.iv_image_right)

            titleView.text = item.title
            imageView.setImageResource(item.resId)
            // The right icon shows unless a model turns it off, since isShowRightImage defaults to
            // true.
            rightImageView.visibility = if (item.isShowRightImage) View.VISIBLE else View.GONE
        }
    }

    interface OnItemChildClickListener {
        fun onItemChildClick(itemType: Int, position: Int)
    }

    data class CommonBottomModel(var resId: Int, var title: String, var isShowRightImage: Boolean = true, val type: Int, var id: Long = 0L, var tag: Boolean = false) {
        /** id under the name the list screens read it by. */
        var idValue: Long
            get() = id
            set(value) { id = value }
    }
}
