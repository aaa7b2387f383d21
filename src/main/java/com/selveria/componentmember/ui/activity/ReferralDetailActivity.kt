/*
 * Shows one referral user's profile header, upline chain and six tabbed sub-pages, all keyed by
 * the userId read from the route. initData builds the tabs first, then asks the presenter for the
 * superior chain, top info and IB level state, and only then attaches listeners. The results come
 * back through the View callbacks referrerSuperiorList, loadTopInfo and ibLevelVisible.
 * loadTopInfo stores its response in topInfo, and the level button and the more popup read that
 * field later. Pull-to-refresh and RefreshMemberEvent both re-request data and refresh any tab
 * that implements OnRefresh.
 */
package com.selveria.componentmember.ui.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.bean.event.RefreshMemberEvent
import com.selveria.basic.expand.indicatorHelper
import com.selveria.basic.expand.loadCircleImageWithOptions
import com.selveria.basic.expand.loadImageWithCoilAndDefaults
import com.selveria.basic.expand.parseIntOrZero
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.listener.CallBack
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.WFragment
import com.selveria.basic.mvp.isPendingFlag
import com.selveria.basic.mvp.isViewInitialized
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.serviceloader.app.IAppService
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.ui.widget.adapter.DcPagerAdapter
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.response.MemberTopInfoResponse
import com.selveria.componentmember.bean.response.ReferralSuperiorResponse
import com.selveria.componentmember.databinding.MemberActivityReferralDetailBinding
import com.selveria.componentmember.inject.ActivityComponent
import com.selveria.componentmember.inject.MActivity
import com.selveria.componentmember.ui.fragment.IBAccountsFragment
import com.selveria.componentmember.ui.fragment.IBDashboardFragment
import com.selveria.componentmember.ui.fragment.MemberFundsFragment
import com.selveria.componentmember.ui.fragment.MemberPersonalFragment
import com.selveria.componentmember.ui.fragment.MemberReferralsFragment
import com.selveria.componentmember.ui.fragment.MemberVolumeFragment
import com.selveria.componentmember.ui.presenter.ReferralsDetailPresenter
import com.selveria.componentmember.widget.CustomMovementMethod
import com.selveria.componentmember.widget.MemberMainMorePop
import com.tencent.mars.comm.PlatformComm
import java.util.Locale
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

@Route(path = "/member/referral_detail", name = "推荐人详情页面")
class ReferralDetailActivity : MActivity<ReferralsDetailPresenter, MemberActivityReferralDetailBinding>(),
    ReferralsDetailPresenter.View,
    CallBack<Int> {

    companion object {
        /**
         * Opens this screen for the given user; the "userId" extra set here is what the injector
         * copies back into the userId field.
         */
        fun navigate(userId: Int) {
            ARouter.getInstance().build("/member/referral_detail")
                .withInt("userId", userId)
                .navigation()
        }
    }

    /**
     * Stays 0 when the route carries no userId; the requests, the tab fragments, the chat id and
     * the web URLs are all built from this value.
     */
    @Autowired
    @JvmField
    var userId: Int = 0

    /**
     * Built once in initFragments in the same order as the tab titles, so a tab index picks the
     * matching fragment and title.
     */
    private var fragments: List<WFragment<*, *>>? = null

    /**
     * Null until the first non-null loadTopInfo; a level button tap or popup action before then
     * passes a null levelCode.
     */
    private var topInfo: MemberTopInfoResponse? = null

    // 是否展开详细信息（Phone/Email）
    private var detailsExpanded = false

    /**
     * Whether the upline text is clamped to one line; the ivMore click handler in
     * referrerSuperiorList flips it.
     */
    private var collapsed = true

    /**
     * Fires three presenter requests; the results arrive later through the View callbacks, not as
     * return values.
     */
    private fun loadData() {
        mPresenter.getReferrerSuperior(userId)
        mPresenter.getTopInfo(userId)
        mPresenter.queryIBUpdate(userId)
    }

    private fun initFragments() {
        val names = listOf(
            ResUtils.getString(com.fenberix.resources.R.string.member_main_button_dashboard),
            ResUtils.getString(com.fenberix.resources.R.string.member_main_button_referral),
            ResUtils.getString(com.fenberix.resources.R.string.member_main_button_account),
            ResUtils.getString(com.fenberix.resources.R.string.member_main_button_funds),
            ResUtils.getString(com.fenberix.resources.R.string.member_main_button_volume),
            ResUtils.getString(com.fenberix.resources.R.string.member_main_button_personal)
        )
        fragments = listOf(
            IBDashboardFragment.newInstance(userId),
            MemberReferralsFragment.newInstance(userId),
            IBAccountsFragment.newInstance(userId),
            MemberFundsFragment.newInstance(userId),
            MemberVolumeFragment.newInstance(userId),
            MemberPersonalFragment.newInstance(userId),
        )

        // Tapping a tab moves the pager and refreshes that tab only if its view already exists, so
        // a fragment whose view is not built yet gets no onRefresh call.
        indicatorHelper(binding.indicator, names, callback = {
            binding.viewPager.currentItem = it
            val fragment = fragments?.get(it)
            if (fragment?.isViewInitialized == true) {
                (fragment as? OnRefresh<Boolean>)?.onRefresh(true)
            }
        })
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)
        // A limit of 6 with six pages keeps every page within the retained range, so switching
        // tabs does not tear down a fragment's view.
        binding.viewPager.offscreenPageLimit = fragments?.size ?: 1
        binding.viewPager.adapter = DcPagerAdapter(supportFragmentManager, fragments?.toList(), names)
        // Opens on index 1, the second title (referrals), rather than the dashboard at index 0.
        binding.viewPager.currentItem = 1
    }

    private fun initListeners() {
        // Swipe-down reloads the header data and refreshes the visible tab; loadTopInfo clears the
        // spinner.
        binding.refreshLayout.setOnRefreshListener { refreshCurrentFragment() }

        // 展开/收起按钮
        binding.tvExpend.setOnClickListener { toggleDetails() }

        // 功能入口
        binding.btToChart.setThrottledClickListenerWithDefaults {
            // The chat id is the user id prefixed with "uid_"; for example, userId 42 gives
            // "uid_42".
            RouterHelper.toChatByUid("uid_$userId", 0)
        }
        binding.btToLevel.setThrottledClickListenerWithDefaults {
            NormalWebActivity.openWithBackground(
                UrlManager.memberUpgradeLevelUrl(userId, topInfo?.levelCode),
                "ssr-broker-ib.memberUpgradeLevel"
            )
        }
        binding.btToFollow.setThrottledClickListenerWithDefaults {
            NormalWebActivity.openWithBackground(UrlManager.followUpUrl(userId), "ssr-broker-ib.followUp")
        }
    }

    /**
     * Runs loadData, then asks the adapter item at the current pager index to refresh if it
     * implements OnRefresh.
     */
    private fun refreshCurrentFragment() { // 刷新当前页面
        loadData()
        (binding.viewPager.adapter as? DcPagerAdapter)
            ?.getItem(binding.viewPager.currentItem)
            ?.let { it as? OnRefresh<Boolean> }
            ?.onRefresh(true)
    }

    private fun toggleDetails() {
        detailsExpanded = !detailsExpanded
        updateContactVisibility()
    }

    /**
     * lineCount is 0 until the TextView has been laid out, so this runs from a post after the span
     * text is set.
     */
    private fun updateMoreIconVisibility() {
        val lineCount = binding.tvTabContent.lineCount
        binding.ivMore.setVisibleOrGone(lineCount > 1)
    }

    /**
     * Phone/Email 显示逻辑：
     * - Email：展开时显示
     * - Phone：展开且手机号非空时显示
     * - 文案：收起时显示 more，展开时显示 less
     */
    private fun updateContactVisibility() {
        // Phone needs both the expanded state and non-blank text, so this must run after
        // loadTopInfo sets tvPhone.text to reflect the latest number.
        binding.llPhoneEmail.setVisibleOrGone(detailsExpanded)
        binding.tvEmail.setVisibleOrGone(detailsExpanded)
        binding.tvPhone.setVisibleOrGone(detailsExpanded && !binding.tvPhone.text.isNullOrBlank())
        binding.tvExpend.text = if (detailsExpanded) {
            ResUtils.getString(com.fenberix.resources.R.string.member_referral_action_less)
        } else {
            ResUtils.getString(com.fenberix.resources.R.string.member_referral_action_more)
        }
    }

    /**
     * 显示更多菜单
     */
    private fun showMorePop() {
        // Only the "upgrade_partner_level" key is handled; any other key the popup reports does
        // nothing here.
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .asCustom(MemberMainMorePop(this, topInfo).setListener {
                if (it == "upgrade_partner_level") {
                    NormalWebActivity.openWithBackground(
                        UrlManager.memberUpgradeLevelUrl(userId, topInfo?.levelCode),
                        "ssr-broker-ib.memberUpgradeLevel"
                    )
                }
            })
            .show()
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.member_activity_referral_detail

    /**
     * initFragments runs before the listeners are attached, so a pull-to-refresh or tab tap always
     * finds the adapter and fragment list already set.
     */
    override fun initData() {
        binding.refreshLayout.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        binding.headerTitle.hideBottomLine()

        initFragments()
        loadData()
        initListeners()
    }

    /**
     * 选中指定的fragment
     */
    fun selectFragment(index: Int) {
        // index must lie within 0..5, or the list lookup throws. The pending flag is read before
        // the page switch, and only a fragment flagged as pending is refreshed.
        fragments?.let {
            val fragment = it[index]
            val isPendingFlag = fragment.isPendingFlag
            binding.viewPager.setCurrentItem(index, false)
            if (isPendingFlag) {
                (fragment as? OnRefresh<Boolean>)?.onRefresh(true)
            }
        }
    }

    override fun onCallBack(type: Int?) {
        // The callback value is used directly as a tab index; for example, 2 selects the accounts
        // tab.
        selectFragment((type as Number).toInt())
    }

    fun loadAvatar(url: String?) {
        // A null url is turned into an empty string before loading.
        binding.ivAvatar.loadCircleImageWithOptions(
            url ?: "",
            this,
            borderColor = com.selveria.basic.R.color.border_light_color,
            borderWidth = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y5),
            placeholderId = com.selveria.basic.R.drawable.basic_icon_avatar
        )
    }

    override fun loadTopInfo(bean: MemberTopInfoResponse?) {
        // Cleared before the null check so that a null response still stops the refresh spinner.
        binding.refreshLayout.isRefreshing = false
        if (bean == null) {
            return
        }
        binding.ivLoading.setVisibleOrGone(false)
        topInfo = bean
        // Falls back to nickName when name is blank; for example, name " " with nickName "Ann"
        // shows "Ann".
        val name = bean.name.ifBlank { bean.nickName }

        // 最近活跃时间
        binding.tvLastActivity.text = if (bean.lastActivityDate > 0) {
            " · ${TimeUtils.timePassedFromNow(bean.lastActivityDate)}"
        } else ""

        binding.tvUserName.text = name
        binding.headerTitle.setMainTitle(name)

        loadAvatar(bean.avatarUrl)

        // The header badge and the upgrade button show the same level code and name.
        binding.ivLevelIcon.setLevel(bean.levelCode, bean.levelName)
        binding.ivToLevel.setLevel(bean.levelCode, bean.levelName)

        // 显示用户加入时间（joinedTime 为秒级时间戳，转毫秒后用于展示）
        binding.tvUserJoinedDay.text = SpanUtils()
            .append(ResUtils.getString(ResUtils.getString(com.fenberix.resources.R.string.member_common_since)))
            .append(" ")
            .append(DateTime(bean.joinedTime * 1000).toString("dd/MM/yyyy", Locale.US))
            .create()

        // The country name and flag are set only when a code exists; otherwise both views keep
        // whatever an earlier load put there.
        if (!TextUtils.isEmpty(bean.countryCode)) {
            val czoneInfo = AreaCodeUtil.getCountryByTwoCode(bean.countryCode)
            binding.tvUserNational.text = czoneInfo?.enName
            binding.ivNationIcon.loadImageWithCoilAndDefaults(
                url = AreaCodeUtil.getNationIcon(bean.countryCode),
                context = this,
                placeHolder = com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
                error = com.selveria.basic.R.mipmap.basic_icon_user_show_default_country
            )
        }

        // Shows the raw userId after "@"; for example, userId 1001 shows "@1001".
        binding.tvUserAccount.text = "@${bean.userId}"

        // Phone：显示完整号码，未验证时加提示
        binding.tvPhone.text = if (!bean.mobile.isNullOrBlank()) {
            // For example, nation "44" and mobile "7700900123" become "+44 7700900123"; an
            // unverified number gets the red not-verified label in front.
            val phone = "+${bean.nation} ${bean.mobile}"
            if (!bean.isMobileVerified) {
                SpanUtils().append(ResUtils.getString(com.fenberix.resources.R.string.setting_security_not_verified))
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
                    .append(" ").append(phone).create()
            } else phone
        } else ""

        // Email：显示完整邮箱
        binding.tvEmail.text = bean.email

        // MarkUp：显示完整名称（支持动态颜色）
        if (bean.markUpName.isNullOrBlank()) {
            binding.tvMarkUp.setVisibleOrGone(false)
        } else {
            binding.tvMarkUp.setVisibleOrGone(true)
            binding.tvMarkUp.text = bean.markUpName
            // Looks up the markup by name to get its color; a missing service, bean or color falls
            // back to the fixed hex string.
            val markupBean = IMemberService.getInstance()?.getMemberMarkupBean(bean.markUpName ?: "")
            val markupColor = markupBean?.color ?: "#576780"
            // 根据颜色动态设置 shape 背景色
            val drawable = binding.tvMarkUp.background as GradientDrawable
            drawable.setColor(Color.parseColor(markupColor))
        }

        // 认证状态
        binding.ivVerification.background = ResUtils.getDrawable(
            if (bean.isVerification) R.drawable.member_icon_referrals_verification
            else R.drawable.member_icon_referrals_not_verification
        )

        // The chat button's visibility follows isCanChat on every load.
        binding.btToChart.setVisibleOrGone(bean.isCanChat)
        // 详细信息按展开状态显示（默认收起）
        updateContactVisibility()

        // When neither the chat nor the level button is visible, the follow button switches to
        // horizontal layout; no code here switches it back.
        if (!bean.isCanChat && binding.btToLevel.visibility == View.GONE) {
            // 只有 btToFollow 显示时，横向排列
            binding.btToFollow.setOrientation(LinearLayout.HORIZONTAL)
        }
    }

    override fun referrerSuperiorList(data: List<ReferralSuperiorResponse>) {
        // An empty chain hides the whole upline row and leaves the previous text in tvTabContent
        // untouched.
        if (data.isEmpty()) {
            binding.constTabIndicator.setVisibleOrGone(false)
            return
        }
        binding.constTabIndicator.setVisibleOrGone(true)

        val span = SpanUtils.with(binding.tvTabContent)
            .append(ResUtils.getString(com.fenberix.resources.R.string.member_referral_guide_title))
        // The last entry is drawn as plain text without a link or separator; every other entry
        // gets a link followed by " / ".
        val last = data.last()
        for (item in data) {
            // 显示时截断为前20个字符，避免过长的名字；点击跳转仍使用 userId
            val displayName = if (item.name.length > 20) item.name.substring(0, 20) + "..." else item.name
            span.append(displayName)
            if (item == last) {
                span.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
            } else {
                span.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.link_color))
                    .setClickSpan(object : ClickableSpan() { // 点击进入该用户详情
                        override fun onClick(widget: View) {
                            // A tap on the logged-in user's own entry opens the app's member main
                            // page instead of a detail screen; a non-numeric userId parses to 0.
                            if (item.userId.parseIntOrZero() == UserManager.getUserId()) {
                                // 点击的是当前登录用户时跳转会员主页
                                IAppService.instance?.toMainActivity(
                                    this@ReferralDetailActivity,
                                    "app-module/member",
                                    callback = {},
                                    isSplash = true
                                )
                            } else {
                                // Launches this same route again for the tapped user.
                                navigate(userId = item.userId?.parseIntOrZero() ?: 0)
                            }
                        }

                        // Replaces ClickableSpan's default drawing so the link uses the link color
                        // on the page background colour, with no shadow.
                        override fun updateDrawState(tp: TextPaint) {
                            tp.bgColor = ResUtils.getColor(com.selveria.basic.R.color.global_bg_color)
                            tp.color = ResUtils.getColor(com.selveria.basic.R.color.link_color)
                            tp.isLinearText = false
                            tp.clearShadowLayer()
                        }
                    })
                    .setUnderline()
                    .append(" / ").setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
            }
        }

        // create() writes the built text into tvTabContent, because the builder was created with
        // that view.
        span.create()

        // 延迟执行，确保布局已计算完成
        binding.tvTabContent.post {
            updateMoreIconVisibility()
        }

        // Registered again on each call, replacing the previous listener, while collapsed keeps
        // its value across loads.
        binding.ivMore.setThrottledClickListenerWithDefaults {
            collapsed = !collapsed
            // 100 lines serves as the expanded limit; the collapsed state shows one line.
            binding.tvTabContent.maxLines = if (collapsed) 1 else 100
            binding.ivMore.setImageResource(
                if (collapsed) com.selveria.basic.R.drawable.basic_icon_arrow_down
                else com.selveria.basic.R.drawable.basic_icon_arrow_up
            )
        }
        // Set so that the ClickableSpans in tvTabContent receive taps.
        binding.tvTabContent.movementMethod = CustomMovementMethod.getInstance()
    }

    /**
     * 收到刷新会员信息的事件
     * @param event RefreshMemberEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshMemberEvent) {
        // Refreshes only the top info and the first tab; the superior chain and the other tabs are
        // not reloaded.
        mPresenter.getTopInfo(userId)
        (binding.viewPager.adapter as? DcPagerAdapter)
            ?.getItem(0)
            ?.let { it as? OnRefresh<Boolean> }
            ?.onRefresh(true)
    }

    /**
     * Turns on the event subscription that delivers RefreshMemberEvent to onEvent.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun ibLevelVisible(visible: Boolean) {
        // Mirrors the horizontal-layout check in loadTopInfo from the level side; whichever result
        // arrives second sees both visibilities.
        binding.btToLevel.setVisibleOrGone(visible)
        if (!visible && binding.btToChart.visibility == View.GONE) {
            // 只有 btToFollow 显示时，横向排列
            binding.btToFollow.setOrientation(LinearLayout.HORIZONTAL)
        }
    }

    override fun onResume() {
        // Reports the screen view on every resume, not just the first.
        super.onResume()
        // 上报 Firebase 页面浏览事件
        ITrackService.instance?.fireBaseScreenView(PlatformComm.context, "sub_referral", "ReferralDetailActivity")
    }
}
