/*
 * Combines a RecyclerView, an optional SwipeRefreshLayout and a BaseQuickAdapter into one paged
 * list controller. Pull-to-refresh and the retry button reset the page to 1 and call refresh().
 * Scrolling to the end raises the page and calls loadMore(pageIndex). The caller reports each
 * result back through dataFinished, which replaces the list for page one and appends otherwise,
 * then drives the adapter's load-more state and the skeleton, empty and failed views. Builder
 * fills the open and abstract hooks from its own properties and returns an anonymous subclass.
 */
package com.selveria.basic.ui.list.core.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.R
import com.selveria.basic.expand.setThrottledClickListener
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.quickadapter.LoadMoreView

abstract class RecyclerViewDelegate<Model> @Deprecated(message = "use Builder") constructor(
    val context: Context
) : OnLoadMoreListener {

    /**
     * 是否已经显示过loading了
     */
    private var isShowLoading = false

    /**
     * Each lazy value below comes from its open getter once, on first use, and is then kept.
     * mAdapter, mRefreshLayout, mRecyclerView and mSkeletonScreen are first used inside init()
     * during construction.
     */
    val mAdapter: BaseQuickAdapter<Model, BaseViewHolder> by lazy { getListAdapter() }

    private val mRefreshLayout: SwipeRefreshLayout? by lazy { getSwipeRefreshLayout() }

    val mRecyclerView: RecyclerView by lazy { getRecyclerView() }

    val listEmptyView: View? by lazy { getEmptyView() }

    private val mFailedView: View? by lazy { getFailedView() }

    private val mSkeletonScreen: SkeletonScreen? by lazy { getSkeleton() }

    private val mHideLoadMoreEnd: Boolean by lazy { hideLoadMoreEnd() }

    /**
     * Page being shown or requested, starting at 1; while it is 1 the next dataFinished replaces
     * the list. onLoadMore raises it before asking, a failed load-more lowers it back, and
     * refreshList sets it to 1.
     */
    var mPageIndex = 1

    /**
     * Decorations currently added by this delegate, kept so setRecyclerView can remove them before
     * adding a new set. It is declared above the init block, so it is already an empty list when
     * init() runs.
     */
    private var mDecorations: List<RecyclerView.ItemDecoration> = emptyList()

    /**
     * Runs while the base constructor is still executing, so every hook init() reaches must return
     * usable values before a subclass's own property initializers have run.
     */
    init {
        init()
    }

    companion object

    /**
     * 渲染列表数据
     *
     * @param dataItems 列表数据数组
     * @param isSuccess 是否请求数据成功
     */
    @CallSuper
    open fun dataFinished(dataItems: List<Model> = emptyList(), isSuccess: Boolean = true) {

        // Page 1 means a first load or a refresh, because refreshList resets the index before
        // refresh() is called.
        if (mPageIndex == 1) {

            // The jump to the top happens only on success, so a failed refresh leaves the scroll
            // position alone.
            if (isSuccess && isRefreshToTop()) {
                mRecyclerView.stopScroll()
                mRecyclerView.scrollToPosition(0)
            }
            // The adapter contents are replaced on page one. A failed first page with the default
            // empty list therefore clears the rows, and onRefreshFinished then shows the failed
            // view.
            mAdapter.setList(dataItems)
            // Receives the count of this page only, which on page one equals the whole list.
            onRefreshFinished(dataItems.count(), isSuccess)
            // 下拉刷新
            mAdapter.loadMoreModule.loadMoreComplete()

        } else {

            if (isSuccess) {
                // 加载更多/成功
                mAdapter.addData(dataItems)
                // An empty successful page is the end signal. mHideLoadMoreEnd decides whether the
                // end footer stays visible.
                if (dataItems.isEmpty()) {
                    // 没有更多数据
                    mAdapter.loadMoreModule.loadMoreEnd(mHideLoadMoreEnd)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }

            } else {
                // 加载更多/失败
                mAdapter.loadMoreModule.loadMoreFail()
                // This undoes the increment from onLoadMore. For example, a failed page 3 sets the
                // index back to 2, so the next load-more request asks for page 3 again.
                mPageIndex--
            }

        }
    }

    /**
     * 设置列表View
     */
    private fun setRecyclerView() {

        (mRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // A new layout manager comes from the hook on every call, including each
        // resetRecyclerView.
        mRecyclerView.layoutManager = createLayoutManager()

        // Removing the earlier set first keeps repeated calls from stacking duplicate decorations.
        mDecorations.forEach { mRecyclerView.removeItemDecoration(it) }
        mDecorations = createDecorations()
        mDecorations.forEach { decoration ->
            mRecyclerView.addItemDecoration(decoration)
        }

        // The subclass hook runs after the layout manager and decorations are set but before the
        // adapter is attached.
        initRecyclerView(mRecyclerView, mAdapter)
        mRecyclerView.adapter = mAdapter
        // Focus is turned off so the list itself does not take focus.
        mRecyclerView.isFocusable = false
    }

    private fun showEmptyView() {
        // Shown only when the adapter holds no rows. The view becomes the adapter's empty view,
        // taking the list area in place of rows.
        if (mAdapter.data.isNotEmpty()) return
        listEmptyView?.let { mAdapter.setEmptyView(it) }
    }

    /**
     * 添加页脚
     */
    fun addFooterView(view: View?) {
        // Android throws when adding a view that already has a parent, so such views and null are
        // skipped without notice. The three overloads below follow the same rule.
        if (view != null && view.parent == null) {
            mAdapter.addFooterView(view)
        }
    }

    /**
     * 添加页脚到指定位置
     */
    fun addFooterView(view: View?, index: Int) {
        if (view != null && view.parent == null) {
            mAdapter.addFooterView(view, index)
        }
    }

    /**
     * 添加头部
     */
    fun addHeaderView(view: View?) {
        if (view != null && view.parent == null) {
            mAdapter.addHeaderView(view)
        }
    }

    /**
     * 添加头部到指定位置
     */
    fun addHeaderView(view: View?, index: Int) {
        if (view != null && view.parent == null) {
            mAdapter.addHeaderView(view, index)
        }
    }

    open fun createDecorations(): List<RecyclerView.ItemDecoration> {
        return emptyList()
    }

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * 空视图
     */
    open fun getEmptyView(): View? {
        // Inflated against the RecyclerView for its layout params but not attached (false). The
        // adapter attaches it later through setEmptyView.
        return LayoutInflater.from(context).inflate(
            R.layout.basic_layout_status_error,
            mRecyclerView,
            false
        )
    }

    /**
     * 失败状态提示视图
     */
    open fun getFailedView(): View? {
        val failedView =
            LayoutInflater.from(context).inflate(
                R.layout.social_export_view_feed_failed,
                mRecyclerView,
                false
            )

        // If the layout has a retry button, it shows the skeleton again and restarts from page one
        // through onRefresh with default arguments. The restart therefore gives way to a running
        // load-more.
        failedView.findViewById<View>(R.id.btn_refresh)
            ?.setThrottledClickListener {
                showLoading()
                onRefresh()
            }

        return failedView
    }

    /**
     * 获取加载更多View
     */
    open fun getLoadMoreView(): LoadMoreView? {
        return BasicLoadMoreView()
    }

    /**
     * 隐藏loading
     */
    open fun hideLoading() {
        // The flag makes this a no-op unless showLoading ran since the last hide, so repeated
        // refresh results hide the skeleton at most once.
        if (isShowLoading) {
            isShowLoading = false
            hideSkeleton()
        }
    }

    /**
     * 骨架屏
     */
    open fun hideSkeleton() {
        mSkeletonScreen?.hide()
    }

    @CallSuper
    fun init() {
        mRefreshLayout?.setColorSchemeResources(R.color.primary_color)
        mRefreshLayout?.setOnRefreshListener { this.onRefresh() }
        // When enableRefresh() is false, the layout stays in the tree but ignores pull gestures.
        mRefreshLayout?.isEnabled = enableRefresh()

        // Lets headers stay visible while the adapter shows its empty view.
        mAdapter.headerWithEmptyEnable = true

        mAdapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
        // The load-more view and listener are set only when enableLoadMore() is true. Otherwise
        // this class registers no load-more listener.
        if (enableLoadMore()) {
            getLoadMoreView()?.let {
                mAdapter.loadMoreModule.loadMoreView = it
            }
            // 加载更多
            mAdapter.loadMoreModule.setOnLoadMoreListener { this.onLoadMore() }
        }

        setRecyclerView()
        // Because init() runs from the constructor, the skeleton shows as soon as the delegate
        // exists. The first onRefreshFinished hides it.
        showLoading()
    }

    /**
     * 首次加载数据
     */
    fun onLoadData() {
        // Shows the spinner for the first request only when the hook allows it. Without a refresh
        // layout this does nothing.
        if (isFirstShowRefreshing()) {
            mRefreshLayout?.isRefreshing = true
        }
        onRefresh()
    }

    /**
     * 加载下一页
     */
    @CallSuper
    override fun onLoadMore() {
        // While pull-to-refresh is running, the load-more request is closed without changing the
        // page, since the refresh resets the page to 1 anyway.
        if (mRefreshLayout?.isRefreshing == true) {
            mAdapter.loadMoreModule.loadMoreComplete()
            return
        }
        // The page is raised before loadMore, so the request and the later dataFinished both see
        // the new page number.
        mPageIndex++
        loadMore(mPageIndex)
        LogUtils.e("RecyclerViewDelegate =====onLoadMore() pageIndex==$mPageIndex")
    }

    /**
     * 下拉刷新
     */
    @CallSuper
    open fun onRefresh(force: Boolean = false, skipRefresh: Boolean = false) {
        // If a load-more is running and force is false, the refresh is dropped. The spinner is
        // turned off later through post, and the page index is left unchanged.
        if (mAdapter.loadMoreModule.isLoading && !force) {
            mRefreshLayout?.post {
                mRefreshLayout?.isRefreshing = false
            }
            return
        }
        // refreshList resets the page to 1 even when skipRefresh is true. The next dataFinished is
        // then treated as a first page without a new request being made.
        refreshList()
        if (skipRefresh) return
        refresh()
    }

    @CallSuper
    open fun onRefreshFinished(dataCount: Int, isSuccess: Boolean = true) {
        mRefreshLayout?.isRefreshing = false
        hideLoading()
        // Zero rows on success shows the empty view. Every other case goes to showFailedView,
        // which does nothing when the adapter already has rows. So a successful page of 5 rows
        // shows neither view, while a failure with 0 rows shows the failed view.
        if (isSuccess && dataCount == 0) {
            showEmptyView()
        } else {
            showFailedView(isSuccess)
        }
    }

    /**
     * 重置列表页码
     */
    @CallSuper
    open fun refreshList() {
        mPageIndex = 1
    }

    fun removeHeaderView(view: View?) {
        if (view == null) return
        mAdapter.removeHeaderView(view)
    }

    /**
     * 重新设置一下RecyclerView
     */
    fun resetRecyclerView() {
        // Re-creates the layout manager and decorations from the hooks and removes the old
        // decorations. The lazy views are not read again.
        setRecyclerView()
    }

    /**
     * 将失败View设置给Adapter
     */
    open fun showFailedView(isSuccess: Boolean) {
        // The base version decides only on whether the adapter is empty; isSuccess is left for
        // overrides.
        if (mAdapter.data.isNotEmpty()) return
        mFailedView?.let {
            mAdapter.setEmptyView(it)
        }
    }

    /**
     * 展示loading
     */
    open fun showLoading() {
        // The flag pairs with hideLoading, so the skeleton is hidden only after it has been shown.
        isShowLoading = true
        showSkeleton()
    }

    /**
     * 骨架屏
     */
    open fun showSkeleton() {
        mSkeletonScreen?.show()
    }

    /**
     * 刷新到顶
     */
    open fun isRefreshToTop(): Boolean {
        return true
    }

    /**
     * 是否开启加载更多
     */
    open fun enableLoadMore(): Boolean {
        return true
    }

    /**
     * 是否开启下拉刷新
     */
    open fun enableRefresh(): Boolean {
        return true
    }

    /**
     * 没有更多数据时是否隐藏loadMoreEnd视图(默认false)
     */
    open fun hideLoadMoreEnd(): Boolean {
        // The base default keeps the end-of-list footer; Builder defaults to true instead.
        return false
    }

    /**
     * 首次加载数据时是否显示下拉刷新状态
     */
    open fun isFirstShowRefreshing(): Boolean {
        return true
    }

    protected abstract fun getListAdapter(): BaseQuickAdapter<Model, BaseViewHolder>

    open fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    abstract fun getRecyclerView(): RecyclerView

    open fun getSkeleton(): SkeletonScreen? {
        return null
    }

    open fun initRecyclerView(
        recyclerView: RecyclerView,
        mAdapter: BaseQuickAdapter<Model, BaseViewHolder>
    ) {
    }

    /**
     * 刷新第一页数据
     */
    abstract fun refresh()

    /**
     * 加载更多
     *
     * @param pageIndex 页码
     */
    open fun loadMore(pageIndex: Int) {}

    /**
     * Collects views and callbacks in mutable properties and turns them into an anonymous
     * RecyclerViewDelegate. adapter and recyclerView must be set before build(), because
     * construction reads them at once. loadMoreView must also be set unless enableLoadMore is
     * false, or reading the lateinit throws UninitializedPropertyAccessException. refresh is read
     * only when a refresh runs.
     */
    class Builder<Model>(val context: Context) {

        /**
         * 列表适配器
         */
        lateinit var adapter: BaseQuickAdapter<Model, BaseViewHolder>

        /**
         * 刷新视图
         */
        var refreshLayout: SwipeRefreshLayout? = null

        /**
         * RecyclerView
         */
        lateinit var recyclerView: RecyclerView

        /**
         * 空视图
         */
        var emptyView: View? = null

        /**
         * 失败状态提示视图
         */
        var failedView: View? = null

        /**
         * 骨架屏
         */
        var skeletonScreen: SkeletonScreen? = null

        /**
         * 头部下拉刷新回调
         */
        lateinit var refresh: () -> Unit

        /**
         * 加载更多视图
         */
        lateinit var loadMoreView: LoadMoreView

        // ==============================可空属性================================
        /**
         * 刷新完成后回调
         * @param dataCount 数据个数
         * @param isSuccess 是否请求成功
         */
        var onRefreshFinishedListener: ((Int, Boolean) -> Unit)? = null

        /**
         * 初始化RecyclerView
         */
        var initListener: ((RecyclerView, BaseQuickAdapter<Model, BaseViewHolder>) -> Unit)? =
            null

        /**
         * 首次加载时是否显示刷新状态(默认true)
         */
        fun firstShowRefreshing(firstShowRefreshing: Boolean): Builder<Model> {
            this.firstShowRefreshing = firstShowRefreshing
            return this
        }

        fun refreshToTop(refreshToTop: Boolean): Builder<Model> {
            this.refreshToTop = refreshToTop
            return this
        }

        /**
         * 是否需要分割线
         * [RecyclerView.ItemDecoration]
         */
        fun decorations(decorations: List<RecyclerView.ItemDecoration>): Builder<Model> {
            this.decorations = decorations
            return this
        }

        /**
         * layoutManager
         */
        fun layoutManager(layoutManager: RecyclerView.LayoutManager): Builder<Model> {
            this.layoutManager = layoutManager
            return this
        }

        /**
         * 加载更多回调
         * @param pageIndex 页码
         */
        fun loadMoreCallback(block: (pageIndex: Int) -> Unit): Builder<Model> {
            this.loadMoreCallback = block
            return this
        }

        /**
         * 数据是否为空
         */
        fun onEmpty(onEmpty: (Boolean) -> Unit): Builder<Model> {
            this.onEmptyCallback = onEmpty
            return this
        }

        // ==============================强制属性================================

        fun onRefreshFinishedListener(block: (dataCount: Int, isSuccess: Boolean) -> Unit): Builder<Model> {
            onRefreshFinishedListener = block
            return this
        }

        fun recyclerView(recyclerView: RecyclerView): Builder<Model> {
            this.recyclerView = recyclerView
            return this
        }

        fun refreshCallback(block: () -> Unit): Builder<Model> {
            this.refresh = block
            return this
        }

        fun refreshLayout(refreshLayout: SwipeRefreshLayout): Builder<Model> {
            this.refreshLayout = refreshLayout
            return this
        }

        fun adapter(adapter: BaseQuickAdapter<Model, BaseViewHolder>): Builder<Model> {
            this.adapter = adapter
            return this
        }

        fun build(): RecyclerViewDelegate<Model> {

            // The overrides read the Builder's properties each time they are called. Values cached
            // through the base class's lazy fields are fixed at first use. refreshToTop,
            // firstShowRefreshing, loadMoreCallback, refresh and the listeners still take effect
            // if changed after build().
            return object : RecyclerViewDelegate<Model>(context) {
                override fun getListAdapter(): BaseQuickAdapter<Model, BaseViewHolder> {
                    return adapter
                }

                override fun refresh() {
                    this@Builder.refresh.invoke()
                }

                override fun getRecyclerView(): RecyclerView {
                    return recyclerView
                }

                override fun onRefreshFinished(dataCount: Int, isSuccess: Boolean) {
                    super.onRefreshFinished(dataCount, isSuccess)

                    onRefreshFinishedListener?.invoke(dataCount, isSuccess)
                    // onEmpty receives dataCount == 0 regardless of isSuccess, so a failed first
                    // page also reports true.
                    onEmptyCallback.invoke(dataCount == 0)
                }

                override fun getEmptyView(): View? {
                    // Without an explicit empty view, the base layout is inflated.
                    return emptyView ?: super.getEmptyView()
                }

                override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
                    return refreshLayout
                }

                override fun isRefreshToTop(): Boolean {
                    return refreshToTop
                }

                override fun enableLoadMore(): Boolean {
                    return enableLoadMore
                }

                override fun enableRefresh(): Boolean {
                    return enableRefresh
                }

                override fun getLoadMoreView(): LoadMoreView? {
                    return loadMoreView
                }

                override fun getSkeleton(): SkeletonScreen? {
                    return skeletonScreen
                }

                override fun getFailedView(): View? {
                    // Without an explicit failed view, the base layout with its retry button is
                    // used.
                    return failedView ?: super.getFailedView()
                }

                override fun createDecorations(): List<RecyclerView.ItemDecoration> {
                    return decorations
                }

                override fun createLayoutManager(): RecyclerView.LayoutManager {
                    return layoutManager
                }

                override fun hideLoadMoreEnd(): Boolean {
                    return this@Builder.hideLoadMoreEnd
                }

                override fun initRecyclerView(
                    recyclerView: RecyclerView,
                    mAdapter: BaseQuickAdapter<Model, BaseViewHolder>
                ) {
                    // Passes the Builder's adapter, which is the same object getListAdapter
                    // returned and so matches the mAdapter argument.
                    initListener?.invoke(recyclerView, this@Builder.adapter)
                }

                override fun isFirstShowRefreshing(): Boolean {
                    return firstShowRefreshing
                }

                override fun loadMore(pageIndex: Int) {
                    loadMoreCallback.invoke(pageIndex)
                }
            }
        }

        /**
         * 设置空view
         */
        fun emptyView(emptyView: View): Builder<Model> {
            this.emptyView = emptyView
            return this
        }

        fun enableLoadMore2(enableLoadMore: Boolean): Builder<Model> {
            this.enableLoadMore = enableLoadMore
            return this
        }

        fun enableRefresh2(enableRefresh: Boolean): Builder<Model> {
            this.enableRefresh = enableRefresh
            return this
        }

        fun skeletonScreen(skeletonScreen: SkeletonScreen): Builder<Model> {
            this.skeletonScreen = skeletonScreen
            return this
        }

        /**
         * 设置失败提示视图
         */
        fun failedView(failedView: View): Builder<Model> {
            this.failedView = failedView
            return this
        }

        /**
         * These defaults match the base class's hooks except hideLoadMoreEnd, which is true here
         * and false there.
         */
        var hideLoadMoreEnd: Boolean = true
        var enableRefresh: Boolean = true
        var enableLoadMore: Boolean = true
        var firstShowRefreshing: Boolean = true
        var refreshToTop: Boolean = true
        var decorations: List<RecyclerView.ItemDecoration> = emptyList()
        /**
         * Created once per Builder, so every delegate built from the same Builder receives this
         * one LayoutManager instance unless layoutManager() replaces it.
         */
        var layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        /**
         * The default does nothing, so without loadMoreCallback a load-more request still raises
         * mPageIndex but fetches no data.
         */
        var loadMoreCallback: (pageIndex: Int) -> Unit = {}

        /**
         * 默认不显示loadMoreEnd
         */
        fun hideLoadMoreEnd2(hideLoadMoreEnd: Boolean): Builder<Model> {
            this.hideLoadMoreEnd = hideLoadMoreEnd
            return this
        }

        /**
         * The default ignores the flag, so onRefreshFinished can call it without a null check.
         */
        var onEmptyCallback: (Boolean) -> Unit = { _ -> }

        /**
         * 加载更多视图
         */
        fun loadMoreView(loadMoreView: LoadMoreView): Builder<Model> {
            this.loadMoreView = loadMoreView
            return this
        }
    }
}
