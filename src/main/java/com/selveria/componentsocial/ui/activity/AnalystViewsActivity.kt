/*
 * Shows the detail of one analyst view for analystId, which the injector class in
 * AnalystViewsActivityARouterAutowired.kt reads from the launch intent. initData asks the
 * presenter for that detail and binds the image click. The presenter answers through
 * onAnalystDetailSuccess or onAnalystViewsFailed. The success path fills the title, trend icon and
 * texts, stores imageUrl, and loads the picture through Glide into a target that resizes the
 * ImageView to the picture's aspect ratio. A later click on the image opens imageUrl in the photo
 * viewer.
 */
package com.selveria.componentsocial.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.selveria.basic.bean.datamodel.AnalystDataModel
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialActivityAnalystViewsBinding
import com.selveria.componentsocial.di.other.MActivity
import com.selveria.componentsocial.inject.ActivityComponent
import com.selveria.componentsocial.ui.presenter.AnalystPresenter
import kotlin.jvm.JvmField

/**
 * This path string is repeated in open(); both must stay equal for open() to reach this activity.
 */
@Route(name = "分析师观点页面", path = "/social/analyst_views")
class AnalystViewsActivity : MActivity<AnalystPresenter, SocialActivityAnalystViewsBinding>(),
    AnalystPresenter.View {

    /**
     * Stays 0 when the intent has no "analystId" extra, because the injector passes the current
     * value as getIntExtra's default.
     */
    @Autowired
    @JvmField
    var analystId = 0

    /**
     * Empty until a detail arrives; the image click handler ignores clicks while it is empty.
     */
    private var imageUrl:String = ""

    companion object {
        /**
         * Puts the id under the key "analystId", the same key the injector reads back into
         * analystId.
         */
        fun open(analystId: Int) {
            ARouter.getInstance().build("/social/analyst_views").withInt("analystId", analystId)
                .navigation()
        }
    }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * This screen shows a single detail, so the list callback of the view contract has no effect
     * here.
     */
    override fun onAnalystViewsSuccess(
        models: List<AnalystDataModel>,
        isRefresh: Boolean
    ) {
    }

    override fun onAnalystDetailSuccess(model: AnalystDataModel?) {
        // A null model leaves the whole screen as it was, including imageUrl.
        if (model != null) {
            imageUrl = model.imageUrl
            binding.titleBar.setMainTitle(model.symbol)
            binding.tvPrivate.setVisibleOrGone(true)
            // Exactly one of the three icons ends up visible: 1 shows rise, -1 shows down, and any
            // other value, such as 0, shows flat.
            when (model.trend) {
                1 -> {
                    binding.ivRise.visibility = View.VISIBLE
                    binding.ivFlat.visibility = View.GONE
                    binding.ivDown.visibility = View.GONE
                }
                -1 -> {
                    binding.ivRise.visibility = View.GONE
                    binding.ivFlat.visibility = View.GONE
                    binding.ivDown.visibility = View.VISIBLE
                }
                else -> {
                    binding.ivRise.visibility = View.GONE
                    binding.ivFlat.visibility = View.VISIBLE
                    binding.ivDown.visibility = View.GONE
                }
            }
            binding.tvTitle.text = model.title
            binding.tvTime.text = model.time
            // The content is parsed as HTML, so its tags appear as styled text rather than raw
            // markup.
            binding.tvContent.text = Html.fromHtml(model.content, Html.FROM_HTML_MODE_LEGACY)

            // SIZE_ORIGINAL makes Glide decode the full pixel size, so the width and height read
            // below give the picture's true aspect ratio.
            val target = object : CustomTarget<Bitmap?>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    val width = resource.width
                    val height = resource.height
                    // scale the image to the screen width minus both side margins, keeping its aspect ratio
                    val newHeight =
                        (ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x30) * 2) * height / width
                    // For example, with a 1080 px screen and x30 = 30 px the width is 1020; a
                    // 2000×1000 bitmap then gets height 1020*1000/2000 = 510. Multiplying before
                    // dividing keeps integer precision.
                    val param = binding.ivAnalyst.layoutParams
                    param.height = newHeight
                    param.width = ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x30) * 2
                    binding.ivAnalyst.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            }
            // with(this) ties the request to this activity's lifecycle, and dontAnimate sets the
            // bitmap without a fade.
            GlideApp.with(this@AnalystViewsActivity).asBitmap().load(model.imageUrl)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate())
                .into(target)
        }
    }

    /**
     * A null or empty message shows no toast.
     */
    override fun onAnalystViewsFailed(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message ?: "")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.social_activity_analyst_views
    }

    /**
     * The detail request is sent before the click listener is set. The listener is throttled, so
     * rapid taps do not open several viewers.
     */
    override fun initData() {
        mPresenter.getAnalystDetail(analystId)
        binding.ivAnalyst.setThrottledClickListenerWithDefaults {
            if (!TextUtils.isEmpty(imageUrl)) {
                val urls = ArrayList<String>()
                urls.add(imageUrl)
                // The viewer gets a one-item list that starts at index 0; if no photo service
                // instance is found, the click does nothing.
                IPhotoService.getInstance()?.loadBigPic(this, 0, urls)
            }
        }
    }

    override fun getOffset(offset: Int) {

    }
}
