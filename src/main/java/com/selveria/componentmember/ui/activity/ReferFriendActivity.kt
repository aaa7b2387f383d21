/*
 * Builds the refer-a-friend screen. initData starts three presenter requests (reward shops, the
 * first invitee page and invitation data), renders a description with a colored link and shows a
 * points label fed by MemberManager. The presenter answers through the ReferFriendView callbacks:
 * loadRewards fills the horizontal shop list, loadInviteeList appends invitee pages and drives the
 * adapter's load-more state, setInviteeTotalCount updates the count text, and getInviteDataSuc
 * replaces the cached invitations. Those cached invitations decide what the invite button does: a
 * direct text share when there is exactly one unlocked entry with a URL, otherwise an InvitePop.
 */
package com.selveria.componentmember.ui.activity

import android.annotation.SuppressLint
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.basic.expand.boldTypeface
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome_export.bean.datamodel.HomeExportShopModel
import com.selveria.componenthome_export.ui.adapter.HomeExportShopAdapter
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.MemberReferralPopModel
import com.selveria.componentmember.databinding.MemberActivityReferFriendBinding
import com.selveria.componentmember.inject.ActivityComponent
import com.selveria.componentmember.inject.MActivity
import com.selveria.componentmember.ui.adapter.MemberReferrerListAdapter
import com.selveria.componentmember.ui.presenter.ReferFriendsPresenter
import com.selveria.componentmember_export.bean.MemberInviteResponse
import com.selveria.componentmember_export.ui.pop.InvitePop
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView

/**
 * Description: 邀请朋友
 */
@Route(path = "/member/refer_friend", name = "推荐朋友页面")
class ReferFriendActivity : MActivity<ReferFriendsPresenter, MemberActivityReferFriendBinding>(),
    ReferFriendsPresenter.ReferFriendView,View.OnClickListener {
    /**
     * Cached invite popup; showInvitePop reuses it while its memberType still equals the current
     * member status and builds a new one otherwise.
     */
    private var invitePop: InvitePop? = null
    /**
     * Backing list handed to shopAdapter; loadRewards clears and refills it in place.
     */
    private var homeShopList = arrayListOf<HomeExportShopModel>()
    private var shopAdapter = HomeExportShopAdapter(homeShopList)
    /**
     * Holds every invitee page loaded so far; loadInviteeList treats it being empty as meaning the
     * incoming response is the first page.
     */
    private var referrerList = arrayListOf<MemberReferralPopModel>()
    private var referrerAdapter = MemberReferrerListAdapter(referrerList)
    /**
     * Replaced wholesale by getInviteDataSuc; read by hasInviteUrl and passed to InvitePop when
     * the popup is built.
     */
    private var inviteList = mutableListOf<MemberInviteResponse>()

    companion object {
        fun navigate() {
            // The path must match the @Route annotation on this class for ARouter to resolve it.
            ARouter.getInstance().build("/member/refer_friend").navigation()
        }
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * 初始化邀请好友列表
     */
    private fun initInviteList() {
        binding?.referralsRecycler?.run {
            // Vertical invitee list with a custom divider drawable; nested scrolling is off so it
            // scrolls with the surrounding page.
            setup(LinearLayoutManager(context,RecyclerView.VERTICAL,false), referrerAdapter)
            val dividerItemDecoration = DividerItemDecoration(this@ReferFriendActivity, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(ResUtils.getDrawable(R.drawable.member_shape_invite_divider))
            addDecoration(dividerItemDecoration)
            setNestedScrollEnabled(false)

            referrerAdapter.loadMoreModule.loadMoreView = FeedLoadMoreView()
            referrerAdapter.loadMoreModule.isEnableLoadMore = true
            // Scrolling to the end asks the presenter for the next page; the result comes back
            // through loadInviteeList.
            referrerAdapter.loadMoreModule.setOnLoadMoreListener { loadMoreInvitees(this@ReferFriendActivity) }
        }
        // Requests the first page for the current user; every later page comes from loadNextPage.
        mPresenter.requestInviteeList(UserManager.getUserId(),0L,0L)
    }

    private fun loadMoreInvitees(activity: ReferFriendActivity) {
        activity.mPresenter.loadNextPage()
    }

    /**
     * 初始化返佣商店
     */
    private fun initRewardList() {
        // The click listener is set before the RecyclerView is set up with this adapter.
        shopAdapter.setOnItemClickListener { adapter, view, position ->
            onShopItemClick(adapter,view,position)
        }
        binding?.shopRecycler?.run {
            setup(LinearLayoutManager(context,RecyclerView.HORIZONTAL,false), shopAdapter)
            setLoadingLayout(2, com.selveria.componenthome_export.R.layout.home_export_item_shop_loading)
            setNestedScrollEnabled(false)
            // The loading state is shown before the request, so the list is not blank until
            // loadRewards replaces it with content, empty or error.
            binding?.shopRecycler?.showLoading()
            mPresenter.requestRewardsList()
        }
    }

    private fun onShopItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val hashMap = hashMapOf<Any, Any>()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Order of the three requests: reward shops, first invitee page, then invitation data for
        // the invite button.
        initRewardList()
        initInviteList()
        mPresenter.requestInvitation()

        //描述文案
        val descriptionStr = ResUtils.getString(com.fenberix.resources.R.string.member_invite_homepage_title_description)
        val detailTitleStr = ResUtils.getString(com.fenberix.resources.R.string.member_invite_detail_title)
        // substringBefore returns the whole string when the title is absent. Example: description
        // "Earn rewards. View details" and title "View details" give "Earn rewards. ", after which
        // the title is appended in a font tag with " >".
        val probStr = descriptionStr.substringBefore(detailTitleStr)
        val table = ResUtils.getColor(com.selveria.basic.R.color.primary_color)
        val mutableBlendHTML = StringBuffer(probStr).append("<font color='$table'> $detailTitleStr ></font>")
        binding.referContentText.text = Html.fromHtml(mutableBlendHTML.toString())

        // Placeholder count; setInviteeTotalCount overwrites it once the presenter reports the
        // real total.
        binding.referralsCountText.text = "0 ${ResUtils.getString(com.fenberix.resources.R.string.common_label_results)}"

        // Observed with this activity as lifecycle owner, so each level change rebuilds the span:
        // the value bold at 12sp in the main text color, followed by the points label at 12sp.
        MemberManager.levelLiveData.observe(this) {
            binding.rewardPointText.run {
                val ssb =
                    SpanUtils().append("$it").setFontSize(12, true).setTypeface(boldTypeface)
                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color)).setBold()
                        .append(" " + ResUtils.getString(com.fenberix.resources.R.string.markets_trading_label_points)).setFontSize(12, true)

                SpanTextHelper.setColoredText(com.selveria.basic.R.color.secondary_text_color, ssb, this)
            }

        }

        // All four views share onClick, which dispatches on the view id.
        binding.backImage.setOnClickListener(this)
        binding.inviteNowText.setOnClickListener(this)
        binding.referContentText.setOnClickListener(this)
        binding.rewardsView.setOnClickListener(this)
    }

    /**
     * Branches on whether this is the first page (referrerList empty) and whether the request
     * succeeded. A page of fewer than 15 items ends paging. Example: a first page of 15 is shown
     * with loadMoreComplete so scrolling asks for more; a next page of 7 is appended and
     * loadMoreEnd stops further requests.
     */
    override fun loadInviteeList(data: List<MemberReferralPopModel>, isSuccess: Boolean) {
        when {
            referrerList.isEmpty() && isSuccess -> {
                if (data.isEmpty()) {
                    binding.referralsRecycler.showEmpty()
                    referrerAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    referrerList.addAll(data)
                    binding.referralsRecycler.showContent()
                    if (data.size < 15) {
                        referrerAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        referrerAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            // A failed first page shows the error view instead of an empty list.
            referrerList.isEmpty() && !isSuccess -> {
                binding.referralsRecycler.showError()
                referrerAdapter.loadMoreModule.loadMoreComplete()
            }

            referrerList.isNotEmpty() && isSuccess -> {
                if (data.isEmpty()) {
                    // An empty later page means no more invitees, so paging ends.
                    referrerAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    referrerList.addAll(data)
                    binding.referralsRecycler.showContent()
                    if (data.size < 15) {
                        referrerAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        referrerAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            // A failed later page keeps the loaded items and marks load-more as failed.
            referrerList.isNotEmpty() && !isSuccess -> {
                referrerAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setInviteeTotalCount(count: Int) {
        // The presenter reports the count off the main thread; posting applies it after initData's placeholder.
        binding.referralsCountText.post {
            binding.referralsCountText.text =
                "$count ${ResUtils.getString(com.fenberix.resources.R.string.common_label_results)}"
        }
    }

    /**
     * Three outcomes: null shows the error state, an empty list shows the empty state, anything
     * else replaces the shop data.
     */
    override fun loadRewards(list: List<HomeExportShopModel>?) {
        if (list == null) {
            binding.shopRecycler?.showError()
            return
        }
        if (list.isEmpty()) {
            binding.shopRecycler.showEmpty()
            return
        }
        // Clearing first keeps repeated responses from duplicating shops.
        homeShopList.clear()
        homeShopList.addAll(list)
        binding.shopRecycler.showContent()
    }



    /**
     * 填充布局
     */
    override fun getLayoutId(): Int {
        return R.layout.member_activity_refer_friend
    }

    /**
     * Replaces rather than appends, so the latest requestInvitation response fully defines the
     * invite options.
     */
    override fun getInviteDataSuc(data: List<MemberInviteResponse>) {
        inviteList.clear()
        inviteList.addAll(data)
    }

    /**
     * Back finishes the activity and invite-now starts the share flow.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_invite_now ->{
                showInvitePop()
            }
            R.id.tv_refer_content -> {
            }
        }
    }

    private fun showInvitePop() {
        if (hasInviteUrl()) {
            // hasInviteUrl has already checked that this single entry is unlocked with a non-empty
            // URL, so the empty fallback is not reached here.
            ShareWrap.shareText(this, "", "", this.inviteList[0].inviteURL ?: "")
        } else {
            val popStatus = invitePop?.memberType
            // The popup is rebuilt when none exists yet (null memberType) or the member status has
            // changed. requestInvitation refreshes the invite data, but the new popup is built
            // right away from the current inviteList; the refreshed list arrives later through
            // getInviteDataSuc.
            if(popStatus.isNullOrEmpty() || popStatus != MemberManager.memberStatusLiveData.value){
                mPresenter.requestInvitation()
                invitePop = InvitePop(this).setMembers(MemberManager.memberStatusLiveData.value ?:"",inviteList)
                XPopup.Builder(this).asCustom(invitePop).show()
            } else {
                invitePop?.show()
            }

        }
    }

    /**
     * 判断是否只有一个已解锁且有InviteUrl的邀请,有就直接分享
     */
    private fun hasInviteUrl(): Boolean {
        // Exactly one invite is required: with zero or two or more, even if all are unlocked, the
        // popup is shown instead.
        if (inviteList.size != 1 ){
            return false
        }

        //已解锁且有URL 直接调用分享方法
        val invite = inviteList[0]
        // The elvis binds tighter than &&, so a null URL counts as false and the result is true
        // only for an unlocked invite with a non-empty URL.
        return invite.isUnlock && invite.inviteURL?.isNotEmpty() ?: false
    }
}
