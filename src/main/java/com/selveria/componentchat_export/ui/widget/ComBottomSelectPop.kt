/*
 * Setters return the pop so calls can be chained before showing. The adapter is built over the
 * models list itself, so addModels refills that list in place. onCreate applies the stored title,
 * wires dismiss and the list, and installs the tap handler. A tap marks only the tapped choice as
 * selected, reports it, then closes the sheet.
 */
package com.selveria.componentchat_export.ui.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.componentchat_export.R
import com.selveria.componentchat_export.databinding.LayoutComBottomSelectPopBinding

/**
 * A bottom sheet of choices (e.g. how to sort contacts): the selected one is marked; a tap selects it,
 * tells the listener its title and position, and closes the sheet.
 */
class ComBottomSelectPop(context: Context) : BottomPopupBindingView<LayoutComBottomSelectPopBinding>(context) {

    /** A choice: its title, whether it is the selected one, and the key it stands for. */
    class ComModel(val title: String, var isSelected: Boolean = false, val typeName: String = "")

    interface OnItemChildClickListener {
        fun onItemChildClick(title: String, i: Int)
    }

    /**
     * The adapter holds this same list as its data, so it must be changed in place, never
     * replaced.
     */
    private val models = ArrayList<ComModel>()
    private var listener: OnItemChildClickListener? = null
    /**
     * The title is kept here because setTitle may run before the binding exists; onCreate applies
     * it.
     */
    private var title: String = ""

    private val adapter = object : BaseQuickAdapter<ComModel, BaseViewHolder>(R.layout.item_com_bottom_select_pop, models) {
        override fun convert(holder: BaseViewHolder, item: ComModel) {
            holder.setText(R.id.title, item.title)
                .setGone(R.id.iv_image_right, !item.isSelected)
        }
    }

    fun addModels(list: List<ComModel>): ComBottomSelectPop {
        models.clear()
        models.addAll(list)
        adapter.notifyDataSetChanged()
        return this
    }

    fun setTitle(title: String): ComBottomSelectPop {
        this.title = title
        // Before onCreate there is no binding yet, and only the stored title takes effect.
        mBinding?.tvTitle?.text = title
        return this
    }

    fun setItemChildClickListener(listener: OnItemChildClickListener?): ComBottomSelectPop {
        this.listener = listener
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.layout_com_bottom_select_pop

    override fun onCreate() {
        super.onCreate()
        mBinding.tvTitle.text = title
        // An empty title hides the header text.
        mBinding.tvTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        mBinding.ivDismiss.setOnClickListener { dismiss() }
        mBinding.maxHeightRecyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.maxHeightRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            models.forEachIndexed { i, model -> model.isSelected = i == position }
            adapter.notifyDataSetChanged()
            // The listener is called before the sheet closes and receives the title and position
            // from the refilled list.
            listener?.onItemChildClick(models[position].title, position)
            dismiss()
        }
    }
}
