/*
 * Shows one downline account: a header with account figures and avatar, a breadcrumb of referrers,
 * and four tab pages in a view pager. initData builds the pager and indicator, installs
 * pull-to-refresh, then calls loadData, which fires three presenter requests. The presenter
 * answers through loadReferralsDataTotal, referrerSuperiorList and setUserInfo. The autowired
 * fields must already be injected before initViewPager runs, since the lazy fragments list reads
 * them on first access. A pull-to-refresh reloads the header data and refreshes only the visible
 * tab.
 */
package com.selveria.componentmember.ui.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.expand.indicatorHelper
import com.selveria.basic.expand.parseIntOrZero
import com.selveria.basic.expand.replaceResFirstNumber
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.loadCircleImageWithOptions
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.WFragment
import com.selveria.basic.mvp.isPendingFlag
import com.selveria.basic.serviceloader.app.IAppService
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.ui.widget.adapter.DcPagerAdapter
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.bean.datamodel.IBAccountDetailModel
import com.selveria.componentmember.bean.response.ReferralSuperiorResponse
import com.selveria.componentmember.databinding.MemberActivityIbAccountDetailBinding
import com.selveria.componentmember.inject.ActivityComponent
import com.selveria.componentmember.inject.MActivity
import com.selveria.componentmember.ui.fragment.DepositWithdrawalFundsFragment
import com.selveria.componentmember.ui.fragment.PositionHistoryVolumeFragment
import com.selveria.componentmember.ui.presenter.IBAccountDetailPresenter
import com.selveria.componentmember.widget.CustomMovementMethod
import com.tencent.mars.comm.PlatformComm
import net.lucode.hackware.magicindicator.ViewPagerHelper

@Route(path = "/member/ib_account_detail", name = "下级账户详情页面")
class IBAccountDetailActivity :
  MActivity<IBAccountDetailPresenter, MemberActivityIbAccountDetailBinding>(),
  IBAccountDetailPresenter.View {

  companion object {
    /**
     * index picks the tab the page opens on, and sortIndex is passed only to that tab's fragment.
     * For example, open(7, "a", 2, 3) gives the third fragment 3 and the others 5.
     */
    fun open(userId: Int, account: String, index: Int = 0, sortIndex: Int = 0) {
      ARouter.getInstance().build("/member/ib_account_detail").withInt("userId", userId).withString("account", account)
        .withInt("index", index).withInt("sortIndex", sortIndex).navigation()
    }
  }

  /**
   * 数据
   */
  @JvmField
  @Autowired
  var userId: Int = 0
  /**
   * The default of 5 applies when no sortIndex extra is sent; it is also the value every
   * non-selected fragment receives.
   */
  @JvmField
  @Autowired
  var sortIndex: Int = 5
  @JvmField
  @Autowired
  var index: Int = 0
  @JvmField
  @Autowired
  var account: String = ""

  /**
   * tabIndicator
   */
  private val titles by lazy {
    // The order of these titles must match the fragments list, because indicator position i
    // switches the pager to page i.
    listOf(
      ResUtils.getString(com.fenberix.resources.R.string.common_label_deposit),
      ResUtils.getString(com.fenberix.resources.R.string.common_label_withdrawal),
      ResUtils.getString(com.fenberix.resources.R.string.common_label_history),
      ResUtils.getString(com.fenberix.resources.R.string.common_label_position)
    )
  }

  /**
   * 初始化时：
   * - <b>仅选中的 Fragment 包含有效 sortIndex</b>，其它均使用默认值 5
   */
  private val fragments by lazy {
    // Each fragment's sortIndex is chosen by comparing index with its position. With index = 1 and
    // sortIndex = 2, the second fragment gets 2 and the rest get 5.
    listOf<Any>(
      DepositWithdrawalFundsFragment.newInstance(
        userId,
        1,
        account,
        if (index == 0) sortIndex else 5
      ),
      DepositWithdrawalFundsFragment.newInstance(
        userId,
        2,
        account,
        if (index == 1) sortIndex else 5
      ),
      PositionHistoryVolumeFragment.newInstance(
        userId,
        2,
        account,
        if (index == 2) sortIndex else 5
      ),
      PositionHistoryVolumeFragment.newInstance(
        userId,
        1,
        account,
        if (index == 3) sortIndex else 5
      )
    )
  }

  override fun getLayoutId(): Int {
    return com.selveria.componentmember.R.layout.member_activity_ib_account_detail
  }

  private var expanded = true

  private fun initViewPager() {
    // The pending flag is read before the page switch. The page changes without animation, and a
    // refresh(true) is sent only if that fragment was pending. The cast to WFragment throws if any
    // list entry is not one.
    val selectTabAction: (Int) -> Unit = { index ->
      val fragment = fragments[index] as WFragment<*, *>
      val isPending = fragment.isPendingFlag
      mBinding.viewPager?.setCurrentItem(index, false)
      if (isPending) {
        (fragment as? OnRefresh<Boolean>)?.onRefresh(true)
      }

    }
    // 初始化 指示器
    indicatorHelper(
      mBinding.tabIndicator,
      titles,
      callback = selectTabAction
    )
    // Binds the indicator to the pager so that swiping pages also moves the selected tab.
    ViewPagerHelper.bind(mBinding.tabIndicator, mBinding.viewPager)
    // A limit equal to the page count (4) keeps every tab alive off screen, so switching tabs does
    // not recreate them.
    mBinding.viewPager.offscreenPageLimit = fragments.size

    mBinding.viewPager.adapter = DcPagerAdapter(
      supportFragmentManager,
      fragments.toMutableList() as? MutableList<Fragment>,
      titles
    )
    // This is set after the adapter so the pager opens on the requested tab.
    mBinding.viewPager.currentItem = index
  }

  private fun initRefreshListener() {
    mBinding.refreshLayout.setOnRefreshListener {
      refreshCurrentPage()
    }
  }

  /**
   * Header data is reloaded for every refresh, but only the visible page is asked to refresh;
   * other tabs keep their content.
   */
  private fun refreshCurrentPage() {
    loadData()
    val currentFragment =
      (mBinding.viewPager.adapter as? DcPagerAdapter)?.getItem(
        mBinding.viewPager.currentItem
      )
    (currentFragment as? OnRefresh<Boolean>)?.onRefresh(true)
  }

  /**
   * All three requests use the intent's userId, and the last one also uses account. Their results
   * arrive asynchronously through the View callbacks.
   */
  private fun loadData() {
    mPresenter.getReferrerSuperior(userId)
    mPresenter.getUserInfo(userId)
    mPresenter.fetchReferralDetail(account, userId)
  }

  /**
   * lineCount is only meaningful after the TextView has been laid out, which is why this runs
   * inside post. The toggle image appears only when the text wraps past one line.
   */
  private fun updateMoreVisibility() {
    val lineCount = mBinding.tabContentText.lineCount
    mBinding.moreImage.setVisibleOrGone(lineCount > 1)
  }

  override fun injectComponent(component: ActivityComponent) {
    component.inject(this)
  }

  /**
   * The spinner is stopped before the null check, so a null model still ends the pull-to-refresh
   * and leaves the header unchanged.
   */
  override fun loadReferralsDataTotal(model: IBAccountDetailModel?) {
    mBinding.refreshLayout.isRefreshing = false
    model?.let {
      mBinding.userNameText.text = it.userName
      // The ID line is built from the intent's userId, not from a field of the model.
      mBinding.useridText.text =
        ResUtils.getString(com.fenberix.resources.R.string.common_label_prefix_id).replaceResFirstNumber(
          com.fenberix.resources.R.string.common_label_prefix_id_placeholder_id,
          userId
        )
      // 账户信息
      mBinding.equityValueText.text = it.equity
      mBinding.balanceValueText.text = it.balance
      mBinding.sinceValueText.text = it.since_time
      mBinding.activityValueText.text = it.activity_time
      mBinding.accountLabel.text = it.account
      mBinding.accountNameText.text = it.accountTypeName
    }
  }


  /**
   * initViewPager is the first to touch the lazy fragments list, and loadData runs last, once the
   * views it updates are wired.
   */
  override fun initData() {
    mBinding.refreshLayout.setColorSchemeResources(R.color.primary_color)
    mBinding.headerTitle.hideBottomLine()
    initViewPager()
    initRefreshListener()
    loadData()
  }

  override fun onResume() {
    super.onResume()
    // 页面浏览统计 referral_detail
    ITrackService.instance?.fireBaseScreenView(
      PlatformComm.context,
      "referral_detail",
      "IBAccountDetailActivity"
    )
  }

  /**
   * Builds the line "title + name / name / … / lastName". Names longer than 20 characters are cut
   * to 20 and given "..." (a 25-character name shows its first 20 plus "..."). An empty list hides
   * the whole block.
   */
  override fun referrerSuperiorList(list: List<ReferralSuperiorResponse>) {
    if (list.isEmpty()) {
      mBinding.constTabIndicator.setVisibleOrGone(false)
      return
    }
    mBinding.constTabIndicator.setVisibleOrGone(true)
    // 创建SpanUtils实例
    val spanUtils = SpanUtils.with(mBinding.tabContentText)
      .append(ResUtils.getString(com.fenberix.resources.R.string.member_referral_guide_title))
    // Only the item equal to the last one gets plain grey text with no click and no trailing
    // separator.
    val lastItem = list.lastOrNull()
    list.forEach { item ->
      val displayName = if (item.name.length > 20) "${item.name.substring(0, 20)}..." else item.name
      spanUtils.append(displayName)
      if (item == lastItem) {
        spanUtils.setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
      } else {
        spanUtils.setForegroundColor(ResUtils.getColor(R.color.link_color)).setClickSpan(object :
          ClickableSpan() {
          override fun onClick(widget: View) {
            // Tapping your own ID returns to the main activity with the member route. Any other ID
            // opens ReferralDetailActivity, using 0 when userId is null.
            if (item.userId.parseIntOrZero() == UserManager.getUserId()) {
              IAppService.instance?.toMainActivity(
                this@IBAccountDetailActivity,
                "app-module/member",
                "0",
                "",
                {},
                true
              )
            } else {
              // 跳转推荐详情页
              ReferralDetailActivity.navigate(item.userId?.parseIntOrZero() ?: 0)
            }

          }

          // Overrides the default link painting so links get the background colour, the link
          // colour and no shadow.
          override fun updateDrawState(ds: TextPaint) {
            // 链接样式
            ds.bgColor = ResUtils.getColor(R.color.global_bg_color)
            ds.color = ResUtils.getColor(R.color.link_color)
            ds.isLinearText = false
            ds.clearShadowLayer()
          }

        }).setUnderline()
        // A grey " / " separator follows every name except the last.
        spanUtils.append(" / ").setForegroundColor(
          ResUtils.getColor(R.color.auxiliary_text_color),

        )
      }

    }
    // 生成文本并设置到 TextView
    spanUtils.create()
    // 根据行数决定是否显示展开按钮
    mBinding.tabContentText.post {
      // Posting defers the line count check until after the new text has been measured.
      updateMoreVisibility()
    }
    mBinding.moreImage.setThrottledClickListenerWithDefaults {
      // Toggling sets maxLines to 100 when expanded becomes false and to 1 when it becomes true,
      // and swaps the arrow to match.
      expanded = !expanded
      mBinding.tabContentText.maxLines = if (!expanded) 100 else 1
      mBinding.moreImage.setImageResource(if (expanded) R.drawable.basic_icon_arrow_down else R.drawable.basic_icon_arrow_up)
    }
    // Without a movement method, the ClickableSpans in the text would not receive taps.
    mBinding.tabContentText.movementMethod = CustomMovementMethod.getInstance()
  }

  /**
   * Loads the avatar as a circle with a light border, using the default avatar icon as the
   * fallback image.
   */
  override fun setUserInfo(avatarUrl: String) {
    mBinding.avatarImage.loadCircleImageWithOptions(
      avatarUrl,
      this,
      isUseChangeDate = true,
      isUseCache = true,
      R.color.border_light_color,
      ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y5), R.drawable.basic_icon_avatar
    )

  }

}
