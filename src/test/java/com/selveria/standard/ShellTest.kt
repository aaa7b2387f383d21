package com.selveria.standard

import com.blankj.utilcode.util.SPUtils
import com.kbitrade.standin.ApiError
import com.kbitrade.standin.Routes
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.viewmodel.MainViewModel
import com.selveria.basic.serviceloader.app.IAppService
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.kbitrade.standin.Call
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.Gson
import com.selveria.basic.bean.response.ModelConfig
import com.selveria.basic.expand.getConfigIndex
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.manager.UserManager
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.router.RouterHelper
import com.selveria.componenthome.ui.fragment.HomeMainFragment
import com.selveria.componentuser.UserKit
import com.selveria.componentuser.constans.themeRoute
import com.selveria.standard.manager.FeedBackDialogManager
import com.selveria.standard.net.HttpManager
import com.selveria.standard.presenter.MainPresenter
import com.selveria.standard.ui.MainActivity
import com.selveria.standard.ui.MaintenancePageActivity
import com.selveria.standard.update.NoticeUpdateDialog
import com.selveria.start.AppHarness
import com.selveria.start.SignUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.time.Duration

/**
 * App-shell jobs: the main screen's tabs and session refresh, the real-account limit, the update check, the
 * feedback prompt, and the maintenance page.
 */
@RunWith(RobolectricTestRunner::class)
class ShellTest {

    @Before fun boot() = UserKit.boot()
    @After fun close() = closeMains()

    companion object {
        /** Signs a new user in ([before] runs then) and opens the main screen the way the login does; returns it settled. */
        fun openMain(before: () -> Unit = {}): MainActivity {
            UserKit.signIn()
            before()
            RouterHelper.toMainActivity(UserKit.app)
            return (AppHarness.follow(1) as MainActivity).also { AppHarness.settle(2000) }
        }

        /** Ends the main screens a test opened, as Android would, so they stop observing the app-wide data. */
        fun closeMains() = AppHarness.reached.filterIsInstance<MainActivity>().filter { !it.isDestroyed }.forEach {
            InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(it); callActivityOnStop(it); callActivityOnDestroy(it) }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real drawing: the tab icons are compared as drawn
    fun mainShellBuildsItsTabsFromTheModelConfig() {
        val main = openMain { UserKit.server.state.run { synchronized(this) { users.last().accounts += openAccount(demo = false).also { it.balance = 1000.0 } } } } // funded: the drawer shows its balance
        val config = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java)
        val bar = main.requireViewById<ViewGroup>(com.selveria.basic.R.id.tab_container)
        // a user who is no IB has no member tab; profile lives in the drawer
        assertEquals(listOf("app-module/home", "app-module/market", "app-module/account", "app-module/copytrade", "app-module/news"),
            config.tabListLiveData.value)
        assertEquals(5, bar.childCount)
        assertEquals(5, main.binding.viewPager.adapter!!.itemCount)
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeMainFragment })
        // each tab's icon tells it apart, and the selected one (home, then market) shows that it is
        val homeSelected = icon(bar, 0)
        val others = (1 until 5).map { icon(bar, it) }
        main.selectTab("app-module/market", true)
        AppHarness.settle(500)
        val icons = listOf(icon(bar, 0)) + others
        assertTrue(icons.indices.all { i -> icons.indices.all { j -> i == j || !icons[i].sameAs(icons[j]) } })
        assertFalse(homeSelected.sameAs(icons[0]))
        assertFalse(icon(bar, 1).sameAs(icons[1]))
        // a tap on the drawer's account balance opens the account tab
        main.binding.drawer.openDrawer(Gravity.START, false) // at once: Robolectric draws no frames for its slide
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val balance = main.requireViewById<View>(com.selveria.componentuser.R.id.tvAccountBalance)
        val at = IntArray(2).also { balance.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + balance.width / 2f, at[1] + balance.height / 2f, 0)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, main.binding.viewPager.currentItem)
        // nor is it asked to sign the IB agreement
        assertTrue(AppHarness.settleUntil(5000) { MemberManager.signLiveData.value == false && MemberManager.memberStatusLiveData.value == "P0" })
        AppHarness.settle(1000)
        assertFalse(askedToSign())
        // a model config that hides copy trade from review accounts takes its tab away
        val beans = Gson().fromJson(Gson().toJson(config.modelBeanListLiveData.value), Array<ModelConfig.ModelBean>::class.java)
        beans.first { it.key == "app-module/copytrade" }.controlByReview = 0
        config.modelBeanListLiveData.value = beans.toList()
        AppHarness.settle(500)
        assertEquals(4, bar.childCount)
        assertEquals(4, main.binding.viewPager.adapter!!.itemCount)
    }

    @Test
    fun mainScreenOpenedForALinkKeepsItsTabOverTheConfigsDefault() {
        UserKit.signIn()
        FollowMeApp.getViewModel(GlobalConfigViewModel::class.java).currentTab = "app-module/market" // the model config's default tab
        // a link the splash passes on opens the main screen on its first tab, with the link's page over it
        RouterHelper.toMainActivity(UserKit.app, customUrl = "${UserKit.server.url}/h5/activity")
        val main = (AppHarness.follow(1) as MainActivity).also { AppHarness.settle(2000) }
        // the bar shows the link's tab (home) selected, as the page under it is, not the config's market
        val bar = main.requireViewById<ViewGroup>(com.selveria.basic.R.id.tab_container)
        val home = AppHarness.views(bar.getChildAt(getConfigIndex("app-module/home"))).filterIsInstance<ImageView>().first()
        assertEquals(com.selveria.basic.R.drawable.basic_icon_nav_home_selected, shadowOf(home.drawable).createdFromResId)
        assertEquals(getConfigIndex("app-module/home"), main.binding.viewPager.currentItem)
    }

    @Test
    fun enteringTheMainScreenRefreshesTheSessionData() {
        openMain()
        assertTrue(AppHarness.settleUntil(10000) {
            AccountManager.getUserLiveData().value != null &&
                SPUtils.getInstance().getString("key_business_contacts_info").isNotEmpty() &&
                SPUtils.getInstance("dupoin_user_config").getString("GLOBAL_MEMBER_MARKUP_LIST_KEY").isNotEmpty() &&
                SPUtils.getInstance("dupoin_user_config").getString("referrer_level_code").isNotEmpty() &&
                SPUtils.getInstance("global_config").getString("account_type_config").isNotEmpty()
        })
    }

    /** The icon tab [i] of [bar] shows, drawn. */
    private fun icon(bar: ViewGroup, i: Int): Bitmap {
        val image = AppHarness.views(bar.getChildAt(i)).filterIsInstance<ImageView>().first()
        return Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888).also { image.draw(Canvas(it)) }
    }

    /** Serves [path] by [handler] for the duration of [block]. */
    private fun <T> serving(path: String, handler: (Call) -> Any?, block: () -> T): T {
        val route = Routes.Route("GET", Routes.split(path), handler)
        UserKit.server.routes.list.add(0, route)
        try { return block() } finally { UserKit.server.routes.list.remove(route) }
    }

    /** Serves [path] as a failure with [code] for the duration of [block]. */
    private fun <T> failing(path: String, code: Int, message: String, block: () -> T): T = serving(path, { throw ApiError(code, message) }, block)

    @Test
    fun inviteShareCopiesTheUsersInviteLink() {
        val main = openMain()
        main.showInvitePop()
        val clip = (UserKit.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(clip.endsWith("/h5/register?invite=${UserManager.getUserLiveData().value!!.inviteCode}"))
    }

    @Test
    fun inviteListsTheLinksInAPopWhenThereIsNotJustOne() {
        // an unlocked link and a locked one: the pop lists them under its title
        val main = serving("/api/v1/pro/member/member/inviteuserurl", { c ->
            listOf(mapOf("id" to 1, "fullName" to "Invite friends", "inviteURL" to "${c.server.url}/h5/register?invite=${c.user.inviteCode}", "isUnlock" to true, "color" to "#2F6BFF", "i18N_Desc" to "Share your link"),
                mapOf("id" to 2, "fullName" to "Partner link", "inviteURL" to "", "isUnlock" to false, "color" to "#E8890C", "i18N_UnlockDesc" to "Reach P2 to unlock"))
        }) { openMain() }
        main.showInvitePop()
        AppHarness.settle(500)
        val pop = ShadowDialog.getLatestDialog()!!.window!!.decorView
        val list = AppHarness.views(pop).filterIsInstance<RecyclerView>().single()
        val texts = AppHarness.texts(pop)
        assertTrue(texts, texts.startsWith("Invite\n"))
        listOf("Invite friends", "Share your link", "Partner link", "Reach P2 to unlock").forEach { assertTrue(texts, texts.contains(it)) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val clip = (UserKit.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(clip.endsWith("/h5/register?invite=${UserManager.getUserLiveData().value!!.inviteCode}"))
        assertFalse(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    @Test
    fun mainScreenAsksForTheNotificationPermission() {
        openMain()
        val started = generateSequence { shadowOf(UserKit.app).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue(started.toString(), started.any { it.startsWith("com.blankj.utilcode.util.UtilsTransActivity") })
    }

    /** Whether the app asked for the IB agreement's sign page (the activities it asked for are used up). */
    private fun askedToSign() = generateSequence { shadowOf(UserKit.app).nextStartedActivity }.any { it.getStringExtra("mUrl") == UrlManager.openMemberSignUrl() }

    @Test
    fun unsignedMemberIsAskedToSignTheIbAgreement() {
        // an IB is a user with referrals
        openMain { UserManager.getUserLiveData().value!!.let { me -> SignUp.register(SignUp.newEmail("ref"), me.inviteCode); SignUp.logIn(me.email!!) } }
        assertTrue(AppHarness.settleUntil(5000) { MemberManager.signLiveData.value == false && MemberManager.memberStatusLiveData.value == "P1" })
        AppHarness.settle(1000)
        assertTrue(askedToSign())
        // and has the member tab
        assertTrue("app-module/member" in FollowMeApp.getViewModel(GlobalConfigViewModel::class.java).tabListLiveData.value.orEmpty())
    }

    @Test
    fun memberInfoStillReachesTheShellWhenTheHomeTopInfoFails() {
        // an IB whose home top info fails (HTTP 500): its member info still marks it unsigned, with the member tab
        serving("/api/v1/pro/aggregate/app/home/top", { okhttp3.mockwebserver.MockResponse().setResponseCode(500) }) {
            openMain { UserManager.getUserLiveData().value!!.let { me -> SignUp.register(SignUp.newEmail("ref"), me.inviteCode); SignUp.logIn(me.email!!) } }
            assertTrue(AppHarness.settleUntil(5000) { MemberManager.signLiveData.value == false && MemberManager.possessionIBLiveData.value == true })
        }
    }

    @Test
    fun realAccountLimitComesFromTheServerAndFallsBackTo20() {
        UserKit.signIn()
        MainPresenter().fetchAccountConfig()
        assertTrue(AppHarness.settleUntil(5000) { SPUtils.getInstance().getInt("real_account_max_quantity", -1) == 5 })
        failing("/api/v1/pro/account/config", 500, "down") {
            MainPresenter().fetchAccountConfig()
            assertTrue(AppHarness.settleUntil(5000) { SPUtils.getInstance().getInt("real_account_max_quantity", -1) == 20 })
        }
    }

    @Test
    fun newerVersionShowsTheUpdateNoticeAndTheRedDot() {
        val host = UserKit.open(themeRoute)
        val seed = UserKit.server.state.seed
        seed.addProperty("latestVersion", "99.0.0")
        try {
            IAppService.instance!!.checkUpdate(host)
            val vm = FollowMeApp.getViewModel(MainViewModel::class.java)
            assertTrue(AppHarness.settleUntil(10000) { vm.updateTipLiveData().value == true })
            assertEquals("9900", vm.newVersion)
            assertTrue(ShadowDialog.getLatestDialog() is NoticeUpdateDialog)
        } finally {
            seed.addProperty("latestVersion", "1.0.0")
        }
    }

    @Test
    fun feedbackIsAskedOnceAfterAWeekAndTenStarts() {
        val host = UserKit.open(themeRoute) as androidx.appcompat.app.AppCompatActivity
        val weekAgo = SimpleDateFormat("yyyyMMdd").format(Date(System.currentTimeMillis() - 8 * 86_400_000L)).toInt()
        SPUtils.getInstance().put("day", weekAgo)
        SPUtils.getInstance().put("start_count", 9)
        FeedBackDialogManager.getInstance()!!.checkAndShowFeedBackDialog(host)
        assertEquals(0, SPUtils.getInstance().getInt("dialog_show_count", 0))
        FeedBackDialogManager.getInstance()!!.recordAppStart()
        FeedBackDialogManager.getInstance()!!.checkAndShowFeedBackDialog(host)
        assertEquals(1, SPUtils.getInstance().getInt("dialog_show_count", 0))
        FeedBackDialogManager.getInstance()!!.checkAndShowFeedBackDialog(host)
        assertEquals(1, SPUtils.getInstance().getInt("dialog_show_count", 0))
    }

    @Test
    fun maintenanceCodeOpensTheMaintenancePageAndTheNextAnswerClosesIt() {
        failing("/api/v1/pro/account/config", -100, "Back at 10:00") { HttpManager.getApi()!!.getAccountConfig().blockingFirst() }
        var next: android.content.Intent? = null
        assertTrue(AppHarness.settleUntil(3000) { next = next ?: shadowOf(UserKit.app).nextStartedActivity; next != null })
        assertEquals(MaintenancePageActivity::class.java.name, next!!.component!!.className)
        val page = AppHarness.start(MaintenancePageActivity::class.java, next)
        assertEquals("Back at 10:00", page.binding.tvTime.text.toString())
        assertEquals("Under maintenance", page.binding.tvTitle.text.toString())
        assertTrue(page.binding.tvContent.text.isNotBlank())
        HttpManager.getApi()!!.getAccountConfig().blockingFirst()
        assertTrue(AppHarness.settleUntil(3000) { page.isFinishing })
    }
}
