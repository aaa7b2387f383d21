/*
 * Builds a member screen with a profile header, a wallet with a rebates chart and six tabbed child
 * pages, and keeps them in sync with shared member state. initData wires LiveData observers, the
 * pager, the unread-message dot and click handlers. Refreshes, from pull-to-refresh, onReload or
 * the OnRefresh callback, reload member info, the top info and rebate data through the presenter,
 * which answers through the View callbacks further down. The avatar flow runs from a popup to the
 * system photo picker, then the photo service's crop, then onActivityResult, then compression and
 * presenter upload, and ends in uploadImgSucceed or uploadImgFail. Header and status-bar colours
 * follow MemberManager's member status, which loadTopInfo writes.
 */
package com.selveria.componentmember.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.controller.MainController
import com.selveria.basic.expand.createQmuiTipDialog
import com.selveria.basic.expand.indicatorHelper
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.WFragment
import com.selveria.basic.mvp.isPendingFlag
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.selveria.basic.serviceloader.photo.PhotoModel
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.ui.widget.TakePhotoPop
import com.selveria.basic.ui.widget.adapter.DcPagerAdapter
import com.selveria.basic.ui.widget.textview.PriceTextView
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.FileUtil
import com.selveria.basic.util.PictureCompressUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componenthome_export.ui.widget.DiscussionAvatarView
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.RebatesChartDataModel
import com.selveria.componentmember.bean.response.MemberTopInfoResponse
import com.selveria.componentmember.databinding.MemberIbProgramMainBinding
import com.selveria.componentmember.inject.FragmentComponent
import com.selveria.componentmember.inject.MFragment
import com.selveria.componentmember.ui.activity.ReferralsSearchActivity
import com.selveria.componentmember.ui.presenter.MemberMainPresenter
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import net.lucode.hackware.magicindicator.ViewPagerHelper
import java.io.File

class IBProgramMainFragment : MFragment<MemberMainPresenter, MemberIbProgramMainBinding>(), MemberMainPresenter.View, OnRefresh<Boolean> {

    companion object {
        /**
         * onActivityResult acts only on results that come back with this request code and
         * RESULT_OK.
         */
        const val REQUEST_CODE_PICK_MEDIA = 66689
    }

    // 初始化 ActivityResultLauncher
    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Renaming the property's JVM getter avoids a clash with the private getUploadingDialog()
     * function, which would otherwise have the same JVM signature. The dialog is built on first
     * use and reused for every upload.
     */
    @get:JvmName("uploadingDialogLazy")
    private val uploadingDialog: QMUITipDialog by lazy { activityInstance.createQmuiTipDialog(ResUtils.getString(com.fenberix.resources.R.string.common_tip_uploading), QMUITipDialog.Builder.ICON_TYPE_LOADING) }

    /**
     * Indicator tabs, in the same order as fragments; the indicator index is used directly as a
     * fragments index, so both lists must stay aligned.
     */
    private val titles by lazy {
        listOf(
            ResUtils.getString(com.fenberix.resources.R.string.member_main_button_dashboard),
            ResUtils.getString(com.fenberix.resources.R.string.member_main_button_referral),
            ResUtils.getString(com.fenberix.resources.R.string.member_main_button_account),
            ResUtils.getString(com.fenberix.resources.R.string.member_main_button_funds),
            ResUtils.getString(com.fenberix.resources.R.string.member_main_button_volume),
            ResUtils.getString(com.fenberix.resources.R.string.member_main_button_personal)
        )
    }

    /**
     * The user id is read once, when the list is first touched, so every child page keeps the id
     * from that moment even if the user changes later.
     */
    private val fragments by lazy {
        val userId = UserManager.getUserId()
        listOf(
            com.selveria.componentmember.ui.fragment.IBDashboardFragment.newInstance(userId),
            com.selveria.componentmember.ui.fragment.MemberReferralsFragment.newInstance(userId),
            com.selveria.componentmember.ui.fragment.IBAccountsFragment.newInstance(userId),
            com.selveria.componentmember.ui.fragment.MemberFundsFragment.newInstance(userId),
            com.selveria.componentmember.ui.fragment.MemberVolumeFragment.newInstance(userId),
            com.selveria.componentmember.ui.fragment.MemberPersonalFragment.newInstance(userId)
        )
    }

    /**
     * Shows the red dot only while the unread count is above zero; if no IM service is available,
     * no observer is registered and the dot is left as it is.
     */
    private fun observeUnreadDots() {
        IImService.instance?.getImUnreadObserve()?.observe(this) { unRead ->
            mBinding?.ivMessageRedTip?.setVisibleOrGone(unRead > 0)
        }
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.member_ib_program_main

    /**
     * Runs the setup steps once per view setup: filter data, observers, pager, unread dot and then
     * click handlers.
     */
    override fun initData() {
        IMemberService.getInstance()?.initFilterData()
        initRefreshAndObservers()
        initViewPager()
        observeUnreadDots()
        initClickListeners()
    }

    override fun onResume() {
        super.onResume()
        ITrackService.instance?.fireBaseScreenView(context, "member", "MainActivity")
    }

    /** The first time the tab shows, its header and rebates load. */
    override fun loadData() {
        onReload()
    }

    /**
     * Public entry point; with no argument this call resolves to the private no-argument
     * onRefresh, not the OnRefresh override, so child pages are not refreshed here.
     */
    fun onReload() {
        onRefresh()
    }

    /**
     * The status bar is recoloured only after the loading view is gone, which loadTopInfo does;
     * before that, the level colour is not applied.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        BarUtils.setStatusBarLightMode(context, false)
        mBinding?.ivLoading?.run {
            if (visibility == View.GONE) {
                updateStatusBarColor()
            }
        }
    }

    private fun initViewPager() {
        // Selecting a tab moves the pager, and a page whose isPendingFlag is set is refreshed as
        // it is selected, the same rule selectPage uses.
        activityInstance.indicatorHelper(mBinding?.indicator, titles) { index ->
            val selectFragment = fragments[index] as WFragment<*, *>
            val isHide = selectFragment.isPendingFlag
            mBinding?.viewPager?.currentItem = index
            if (isHide) {
                (selectFragment as? OnRefresh<Boolean>)?.onRefresh(true)
            }
        }
        ViewPagerHelper.bind(mBinding?.indicator, mBinding?.viewPager)
        // With the limit equal to the page count (six), the pager keeps every child page alive
        // instead of recreating it when it leaves the screen.
        mBinding?.viewPager?.offscreenPageLimit = fragments.size
        mBinding?.viewPager?.adapter = DcPagerAdapter(childFragmentManager, fragments.toMutableList() as MutableList<Fragment>, titles)
        mBinding?.viewPager?.currentItem = 0
    }

    private fun initRefreshAndObservers() {
        mBinding?.swipeRefreshLayout?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        // Pull-to-refresh reloads the header data and then asks the current page, taken from the
        // adapter, to refresh if it implements OnRefresh.
        mBinding?.swipeRefreshLayout?.setOnRefreshListener {
            onRefresh()
            (mBinding?.viewPager?.run {
                (adapter as? DcPagerAdapter)?.getItem(currentItem) as? OnRefresh<Boolean>
            })?.onRefresh(true)
        }

        UserManager.getUserLiveData().observe(this) {
            if (it != null) {
                mBinding?.memberUserInfo?.setAvatar(UserManager.getAvatarUrl())
            }
        }
        // Each status change recolours both header backgrounds with the service's level colour,
        // and recolours the status bar once loading has finished.
        MemberManager.memberStatusLiveData.observe(this) {
            IMemberService.getInstance()?.let { service ->
                mBinding?.memberUserBg?.setBackgroundColor(service.getLevelColor(it))
                mBinding?.headProfitLayout?.setBackgroundColor(service.getLevelColor(it))
            }
            mBinding?.ivLoading?.run {
                if (visibility == View.GONE) {
                    updateStatusBarColor()
                }
            }
        }
        // Balance and referral observers use the fragment's lifecycle, like the other observers
        // here.
        MemberManager.balanceLiveData.observe(this) {
            mBinding?.memberWallet?.setBalance(it)
        }
        // Each emission is a pair of avatar URLs and a total referral count.
        MemberManager.referListLiveData.observe(this) {
            updateInviteAvatars(it.first, it.second)
        }
        MemberManager.possessionPipelineLiveData.observe(this) { show ->
            mBinding?.memberWallet?.setSalesVisible(show)
        }
    }

    private fun initClickListeners() {
        // 推荐人搜索
        mBinding?.ivHeaderSearch?.setThrottledClickListenerWithDefaults {
            ReferralsSearchActivity.navigate()
        }

        mBinding?.ivHeaderMessage?.setThrottledClickListenerWithDefaults {
            RouterHelper.toMessageActivity(activityInstance, 0)
        }

        // 帮助支持
        mBinding?.ivHeaderTutorials?.setThrottledClickListenerWithDefaults {
            // Opens the support page in the in-app web view with the given page code.
            NormalWebActivity.open(UrlManager.supportsUrl(), "ssr-broker-content.supports")
        }

        // 头像点击 (图片选择)
        mBinding?.memberUserInfo?.getBinding()?.avatarImage?.setThrottledClickListenerWithDefaults {
            showTakePhotoPop()
        }

        // 钱包区域点击处理
        mBinding?.memberWallet?.run {
            // 整个区域点击
            findViewById<LinearLayoutCompat>(R.id.cl_referral)?.setThrottledClickListenerWithDefaults {
                openInviteOrSign()
            }

            // 按钮点击
            findViewById<QMUIRoundButton>(R.id.tv_referral_invite)?.setThrottledClickListenerWithDefaults {
                openInviteOrSign()
            }

            // 邀请头像区域点击
            findViewById<DiscussionAvatarView>(R.id.view_invite)?.setAvatarOnClickListener(object :
                DiscussionAvatarView.AvatarOnClickListener {
                override fun onCLick(index: Int) {
                    openInviteOrSign()
                }
            })
        }

        // Tapping the level area opens the IB home page in the web view.
        mBinding?.memberUserInfo?.getBinding()?.levelLayout?.setThrottledClickListenerWithDefaults {
            NormalWebActivity.open(
                UrlManager.ibHomeUrl(),
                code = "ssr-broker-ib.home"
            )
        }

        mBinding?.memberWallet?.getBinding()?.rebatesChart?.run {
            // A new time range first calls showNetworkError on the chart, as onRefresh does, then
            // requests rebates for that range; "IDR" is used when no currency is selected.
            setTimeListener {
                showNetworkError()
                mPresenter.getRebateData(it, selectedCurrency?.stringType ?: "IDR")
            }
            // Retry and currency changes reuse the chart's current time range, so only the changed
            // value differs from the last request.
            setRetryListener {
                mPresenter.getRebateData(getSelectedTime(), selectedCurrency?.stringType ?: "IDR")
            }
            setCurrencyListener {
                mPresenter.getRebateData(getSelectedTime(), it.stringType)
            }
            // Opens the wallet page for the selected currency, or "IDR", and the current user id.
            setClickListener {
                NormalWebActivity.open(
                    UrlManager.ibWalletUrl(
                        selectedCurrency?.stringType ?: "IDR",
                        UserManager.getUserId()
                    ),
                    "ssr-broker-ib.wallet"
                )
            }
        }
    }

    private fun openInviteOrSign() {
        // Only an explicit false counts; while the value is still null the check is skipped and
        // the invite popup opens. When the status is unknown it falls back to P0, so a user with
        // no status also gets the popup.
        if (UserManager.getLoggedInLiveData().value == false) {
            val memberLevel = MemberManager.memberStatusLiveData.value ?: IMemberService.getInstance()?.getMemberStatusP0()
            if (memberLevel != IMemberService.getInstance()?.getMemberStatusP0()) {
                NormalWebActivity.open(UrlManager.openMemberSignUrl(), "ssr-broker-ib.openMemberSign")
                return
            }
        }
        (activityInstance as MainController).showInvitePop()
    }

    private fun getUploadingDialog(): QMUITipDialog {
        return uploadingDialog
    }

    /**
     * Reloads the shared member info, the header top info and the rebate chart for the chart's
     * current time and currency; results arrive in loadTopInfo and loadRebateData.
     */
    private fun onRefresh() {
        MemberManager.fetchMemberInfo()
        mPresenter.getTopInfo(UserManager.getUserId())
        mBinding?.memberWallet?.getBinding()?.rebatesChart?.run {
            showNetworkError()
            mPresenter.getRebateData(getSelectedTime(), selectedCurrency?.stringType ?: "IDR")
        }
    }

    /**
     * isRefresh is ignored; the header is reloaded and the page at the current pager index, 0 when
     * the binding is gone, is always asked to refresh.
     */
    override fun onRefresh(isRefresh: Boolean?) {
        onRefresh()
        val currentItem = mBinding?.viewPager?.currentItem ?: 0
        val selectFragment = fragments[currentItem] as WFragment<*, *>
        (selectFragment as? OnRefresh<Boolean>)?.onRefresh(true)
    }

    override fun uploadImgFail(msg: String) {
        getUploadingDialog().dismiss()
        ToastUtils.show(msg)
    }

    /**
     * A null URL only closes the dialog; a non-null one updates the stored profile, whose user
     * LiveData then redraws the header avatar.
     */
    override fun uploadImgSucceed(imgUrl: String?) {
        getUploadingDialog().dismiss()
        imgUrl?.let { img ->
            UserManager.updateProfile(avatarUrl = img)
        }
    }

    /**
     * The loading view is hidden before the level code is written, so the member-status observer
     * that fires on that write sees it gone and also recolours the status bar.
     */
    override fun loadTopInfo(model: MemberTopInfoResponse?) {
        mBinding?.ivLoading?.setVisibleOrGone(false)
        mBinding?.swipeRefreshLayout?.isRefreshing = false
        model?.let {
            MemberManager.memberStatusLiveData.value = it.levelCode
            mBinding?.memberUserInfo?.bindData(model)
        }
    }

    override fun loadRebateData(model: RebatesChartDataModel) {
        mBinding?.memberWallet?.getBinding()?.rebatesChart?.setData(model)
    }

    /**
     * Without a known member status, an empty level code is passed to the service to pick the
     * colour.
     */
    private fun updateStatusBarColor() {
        IMemberService.getInstance()?.let { service ->
            activityInstance.window?.run {
                val levelCode = MemberManager.memberStatusLiveData.value ?: ""
                statusBarColor = service.getLevelColor(levelCode)
            }
        }
    }

    /**
     * The counter shows the total beyond three; with totalCount 5 it reads "+2" and is visible,
     * while with 3 it reads "+0" and is hidden because 3 - 3 is not above zero.
     */
    private fun updateInviteAvatars(avatarList: List<String>, totalCount: Int) {
        if (avatarList.isNotEmpty()) {
            // 使用avatarList填充头像
            mBinding?.memberWallet?.findViewById<DiscussionAvatarView>(R.id.view_invite)?.setVisibleOrInvisible(true)
            mBinding?.memberWallet?.findViewById<DiscussionAvatarView>(R.id.view_invite)?.setAvatars(avatarList, 1)
        } else {
            // 隐藏头像
            mBinding?.memberWallet?.findViewById<DiscussionAvatarView>(R.id.view_invite)?.setVisibleOrInvisible(false)
        }

        // 更新总数显示
        mBinding?.memberWallet?.findViewById<PriceTextView>(R.id.tv_referral_invite_count)?.text = ("+" + (totalCount - 3))
        mBinding?.memberWallet?.findViewById<PriceTextView>(R.id.tv_referral_invite_count)?.setVisibleOrGone(totalCount - 3 > 0)
    }

    /**
     * Option 0 launches the system picker for images only; any other option shows the current
     * avatar URL in the large-picture viewer, starting at index 0.
     */
    fun showTakePhotoPop() {
        XPopup.Builder(activityInstance).moveUpToKeyboard(false).asCustom(
            TakePhotoPop(activityInstance).setPopOnClickListener {
                if (it == 0) {
                    // 系统相册
                    pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                } else {
                    // 查看大图
                    IPhotoService.getInstance()?.let { service ->
                        service.loadBigPic(activityInstance, 0, arrayListOf(UserManager.getAvatarUrl()))
                    }
                }
            }
        ).show()
    }

    /**
     * Both outcomes are logged; a null URI returns before cropping, so nothing further happens
     * when the user picks nothing.
     */
    private fun onPickMediaResult(uri: Uri?) { // 接受 uri
        if (uri != null) {
            LogUtils.e("Selected URI: $uri")
        } else {
            LogUtils.e("No media selected")
        }
        // 调用 imageWithCrop 方法
        IPhotoService.getInstance()?.let { service ->
            service.imageWithCrop(activityInstance, uri ?: return)
        }
    }

    /**
     * The picker launcher is registered here because AndroidX requires result callbacks to be
     * registered before the fragment is started, and showTakePhotoPop relies on it being
     * initialised.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化 ActivityResultLauncher
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            onPickMediaResult(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 请求码和执行结果，防止用户点另一个是点取消操作
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_PICK_MEDIA -> {
                    // The dialog is shown before the photo service parses the result and is closed
                    // by uploadImgSucceed or uploadImgFail after the upload.
                    getUploadingDialog().show()
                    val photoList: ArrayList<PhotoModel>? = IPhotoService.getInstance()?.onResult(data)
                    // Returning here dismisses the uploading dialog first.
                    if (photoList.isNullOrEmpty()) {
                        getUploadingDialog().dismiss()
                        return
                    }
                    // Only the first returned photo is used. An empty path skips the
                    // upload.
                    photoList[0]?.run {
                        if (path.isNotEmpty()) {
                            // The compressed file is read into bytes, and both the bytes and the
                            // file are passed to the presenter.
                            PictureCompressUtils.getInstance()?.zipImageFile(path, context) { path->
                                val compressedFile = File(path)
                                val imgData = FileUtil.File2byte(compressedFile)
                                mPresenter.uploadAvatar(imgData, compressedFile)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 选中指定页面
     */
    fun selectPage(page: Int) {
        // page must be within 0 to 5; the switch is immediate, without animation, and a pending
        // page is refreshed on arrival.
        val selectFragment = fragments[page] as WFragment<*, *>
        val isHide = selectFragment.isPendingFlag
        mBinding?.viewPager?.setCurrentItem(page, false)
        if (isHide) {
            (selectFragment as? OnRefresh<Boolean>)?.onRefresh(true)
        }
    }
}
