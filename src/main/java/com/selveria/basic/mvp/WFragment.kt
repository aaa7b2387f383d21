/*
 * Base fragment that builds its content through data binding in one of three ways. If a subclass
 * turns off the wrapper layout, the layout is inflated directly in createView. Otherwise an empty
 * full-size FrameLayout is returned first and filled later. It is filled either by
 * AsyncLayoutInflater or, when async inflation is off, synchronously in lazyLoad. mViewInitialized
 * records that the layout is in place, and each path follows inflation with onViewReady, an
 * optional EventBus registration and initData.
 */
package com.selveria.basic.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.hotfix.AsyncLayoutInflater
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import org.greenrobot.eventbus.EventBus

/**
 * <p>描述：基础的Fragment基类</p>
 *
 */
abstract class WFragment<P : IPresenter, B : ViewDataBinding> : BaseFragment<P>(), IView {

    /**
     * 布局文件id
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * view的初始化
     */
    abstract fun initView()

    /**
     * 构建presenter和关联view,并调用presenter的相关逻辑
     */
    abstract fun initData()

    /**
     * 将当前View关联到presenter
     */
    private fun attachPresenter() {
        presenter?.attachView(this)
    }

    /**
     * Holds the view returned from onCreateView, which is the wrapper FrameLayout unless the
     * wrapper is turned off.
     */
    var rootView: View? = null

    /**
     * Null until one of the inflation paths has bound the layout.
     */
    var binding:B? = null

    /**
     * Saved in createView so that lazyLoad can inflate into the wrapper later.
     */
    var inflater: LayoutInflater?=null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        attachPresenter()
        // This covers the case where createView already inflated the layout without a wrapper; in
        // the wrapper cases the work is left to lazyLoad or the async callback.
        if (mViewInitialized && !needAsyncInflate()) {
            onViewReady()
            initData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    protected override fun needsWrapperLayout(): Boolean {
        return true
    }

    /**
     * 懒加载：非异步填充且View尚未填充时，在此填充View
     */
    @CallSuper
    override fun lazyLoad(){
        // Setting the flag first keeps a later lazyLoad call from inflating the layout a second
        // time.
        if (!mViewInitialized && !needAsyncInflate()) {
            mViewInitialized = true
            val startTime = System.currentTimeMillis()
            //非异步时，会阻塞UI线程，造成滑动卡顿
            binding = DataBindingUtil.inflate(this.inflater!!, getLayoutId(), rootView as? ViewGroup, true)
            onViewReady()
            if (isEventBusEnabled()) {
                EventBus.getDefault().register(this)
            }
            initData()
        }
        super.lazyLoad()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = createView(inflater, container)
        return rootView
    }

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        this.inflater = inflater
        if (!needsWrapperLayout()) {
            mViewInitialized = true
            val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
            // The generic binding is cast unchecked to B.
            binding = dataBinding as B?
            return dataBinding?.root
        }
        // Until the real layout is added, the fragment shows this empty frame, which fills its
        // parent.
        val frameLayout = FrameLayout(context)
        frameLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //先填充框架，再填到Activity中，然后异步填充实际项目View,此时尚未关联Presenter
        if (needAsyncInflate()) {
            inflateViewAsync(frameLayout, container)
        }
        return frameLayout
    }

    private fun inflateViewAsync(frameLayout: View?, container: ViewGroup?) {
        val startTime = System.currentTimeMillis()
        LogUtils.e("WFragment异步加载View开始==" + javaClass.simpleName)
        val wFragment = this
        // The inflater gets the container only for layout params; the inflated view is added to
        // the frame by hand in the callback.
        AsyncLayoutInflater(context).inflate(getLayoutId(), container) { view, _, _ ->
            LogUtils.e("WFragment异步加载View完成==" + (System.currentTimeMillis() - startTime) + "==" + wFragment.javaClass.simpleName)
            // If the fragment has been detached or removed, or has lost its activity, by the time
            // inflation finishes, the view is dropped.
            if (!wFragment.isDetached && !wFragment.isRemoving && wFragment.mActivity != null) {
                (frameLayout as ViewGroup).addView(view)
                wFragment.binding = DataBindingUtil.bind(view)
                wFragment.mViewInitialized = true
                wFragment.onViewReady()
                if (wFragment.isEventBusEnabled()) {
                    EventBus.getDefault().register(wFragment)
                }
                wFragment.initData()
                // mViewInitialized is already true at this point, so this lazyLoad call skips its
                // own inflation and runs only super.lazyLoad.
                if (wFragment.isVisibleToUser()) {
                    wFragment.lazyLoad()
                }
            } else {
                LogUtils.e("WFragment异步加载完成==fragment已经销毁==" + wFragment.isDetached +
                        wFragment.javaClass.simpleName)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the reference to the wrapper view when the fragment is destroyed.
        rootView = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Returns the host activity held in mActivity rather than the framework context.
     */
    override fun getContext(): RxAppCompatActivity = this.mActivity

    /**
     * 是否支持eventbus,默认不支持
     */
    override fun isEventBusEnabled(): Boolean = false

    override fun providePresenter(): P? = null

    /**
     * View填充完成后调用
     */
    open fun onViewReady() {}
}
