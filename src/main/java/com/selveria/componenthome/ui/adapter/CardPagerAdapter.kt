/*
 * Binds home banner items into pager pages: each page gets its title, content and a cover loaded
 * with Glide over a placeholder, and a tap reports that page's position and item through
 * clickListener. Pages take the cardWidth fraction only when there is more than one item.
 */
package com.selveria.componenthome.ui.adapter

import android.view.ViewGroup
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.manager.GlideApp
import com.selveria.componenthome.R
import com.selveria.componenthome.bean.datamodel.HomeBannerModel
import com.selveria.componenthome.databinding.HomeItemBannerBinding

class CardPagerAdapter(
    data: MutableList<HomeBannerModel>,
    var cardWidth: Float = 1F
) : BaseViewPagerAdapter<HomeBannerModel, HomeItemBannerBinding>(
    R.layout.home_item_banner,
    data
) {


    /**
     * Read at tap time, so it can be assigned after pages are bound; while null, taps do nothing.
     */
    var clickListener: ((position: Int, bannerModel: HomeBannerModel) -> Unit)? = null

    override fun bindItem(
        container: ViewGroup,
        holder: HomeItemBannerBinding,
        item: HomeBannerModel,
        position: Int
    ) {
        val itemView=holder.root


        val tvTitle=holder.tvTitle
        val tvContent=holder.tvContent
        val imageCover=holder.ivBannerCover

        tvTitle.text=item.title
        tvContent.text=item.content

        //加载banner封面
        GlideApp.with(imageCover.context)
            .load(item.image)
            .placeholder(R.drawable.home_shape_rectangle_border)
            .into(imageCover)

        //点击事件
        itemView.setThrottledClickListenerWithDefaults {
            clickListener?.invoke(position,item)
        }

    }


    override fun getPageWidth(position: Int): Float {
        // A single item always fills the pager (1F); e.g. cardWidth 0.9 with three items gives 0.9
        // for every page.
        return if (items.size > 1)cardWidth else 1F
    }
}
