/*
 * Binds reward activity cards for a binder-based list. convert fills the title, the description,
 * the colored action button, the cover and the participant count. A payload update refreshes only
 * the button text, and a click opens the activity detail page by the item's id. When fullWidth is
 * set, the card width is fixed at view creation from the parent's measured width.
 */
package com.selveria.componenthome.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.basic.webview.showWebFragment
import com.selveria.componenthome.bean.datamodel.RewardsListItemModel
import com.selveria.componenthome.databinding.HomeItemBannerRewardBinding
import com.solvator.widget.R

class RewardPagerAdapter(private val fullWidth: Boolean = false) :
    QuickDataBindingItemBinder<RewardsListItemModel, HomeItemBannerRewardBinding>() {

    override fun convert(holder: BinderDataBindingHolder<HomeItemBannerRewardBinding>, data: RewardsListItemModel) {
        //标题
        holder.dataBinding.tvTitle.text = data.title
        //描述内容
        holder.dataBinding.tvDesc.text = data.desc
        //跳转按钮
        holder.dataBinding.tvAction.text = data.buttonText
        holder.dataBinding.tvAction.setTextColor(data.buttonColor)
        holder.dataBinding.tvAction.background = data.buttonBg
        // Glide refuses loads for a destroyed activity, so the cover is left unloaded when the
        // context's activity is no longer alive.
        if (ActivityUtils.isActivityAlive(context)) {
            GlideApp.with(context)
                .load(data.image)
                .apply(RequestOptions().centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(holder.dataBinding.ivCover)
        }

        holder.dataBinding.tvAccount.text = data.accountStr
        // The count is prefixed with a plus sign; e.g. participateCount 3 gives "+3" and 1 gives
        // "+1", and visibility then follows participateCount > 1 through setVisibleOrInvisible.
        holder.dataBinding.tvCount.text = StringBuilder().append('+').append(data.participateCount).toString()
        holder.dataBinding.tvCount.setVisibleOrInvisible(data.participateCount > 1)
    }

    override fun convert(
        holder: BinderDataBindingHolder<HomeItemBannerRewardBinding>,
        data: RewardsListItemModel,
        payloads: List<Any>
    ) {
        super.convert(holder, data, payloads)
        // Only the button label is rebound on payload updates; the other views keep what the full
        // convert set.
        holder.dataBinding.tvAction.text = data.buttonText
    }

    override fun onClick(holder: BinderDataBindingHolder<HomeItemBannerRewardBinding>, v: View, data: RewardsListItemModel, position: Int) {
        super.onClick(holder, v, data, position)
        // A FragmentActivity hosts the detail page as a web fragment; any other context falls back
        // to opening NormalWebActivity with the same URL and route name.
        if(v.context is FragmentActivity){
            showWebFragment(v.context as FragmentActivity, true, UrlManager.activityDetailUrl(data.id), "ssr-activity.activityDetail")
        }else {
            NormalWebActivity.open(UrlManager.activityDetailUrl(data.id), "ssr-activity.activityDetail")
        }
    }


    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): HomeItemBannerRewardBinding {
        val dataBinding = HomeItemBannerRewardBinding.inflate(layoutInflater, parent, false)
        //替换宽度
        if (fullWidth) {
            val params = dataBinding.layoutCard.layoutParams as ViewGroup.MarginLayoutParams
            // data.size is read when the holder is created, so later list changes don't resize
            // existing cards; e.g. a 1000 px parent with x90 resolving to 90 px and several items
            // gives 910 px.
            params.width =
                parent.measuredWidth - (if (data.size == 1) ResUtils.getDimensionPixelOffset(R.dimen.x60) else ResUtils.getDimensionPixelOffset(
                    R.dimen.x90))

        }
        return dataBinding
    }

}
