/*
 * Base activity that sets its layout through data binding and then runs a fixed start-up sequence
 * in onCreate. onPreCreate runs before super.onCreate, afterCreate runs after it, and then
 * initView, presenter attachment and initData run in that order. The release hook runs before
 * super.onDestroy.
 */
package com.selveria.basic.mvp

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * <p>描述：基础的Activity基类</p>
 *
 */
abstract class WActivity<P : IPresenter, B : ViewDataBinding> : BaseActivity<P>(), IView {

    /**
     * 布局文件id
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * binding
     */
    protected lateinit var mBinding: B

    /**
     * view的初始化
     */
    abstract fun initView()

    /**
     * 构建presenter和关联view,并调用presenter的相关逻辑
     */
    abstract fun initData()

    /**
     * 将当前View关联到presenter; asked again here, since an injected presenter only exists once initView has run
     */
    private fun attachPresenter() {
        ensurePresenter()?.attachView(this)
    }

    /**
     * 释放相关资源，在onDestroy中调用；子类可在此关闭不再需要的资源，避免内存泄漏
     */
    open fun release() {

    }

    override fun getContentViewOrResId(): Any {
        // mBinding is lateinit and is assigned only here, so reading it before this method runs
        // throws UninitializedPropertyAccessException.
        mBinding=DataBindingUtil.setContentView(this@WActivity,getLayoutId())
        return mBinding
    }

    /**
     * 用于页面中存在UI逻辑处理时在onCreate前需要有操作时
     */
    open fun onPreCreate() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate()
        super.onCreate(savedInstanceState)
        afterCreate(savedInstanceState)
        initView()
        // Attachment comes after initView and before initData, so initData can call the presenter
        // with its view already set.
        attachPresenter()
        initData()
    }


    override fun onDestroy() {
        // release runs before the superclass teardown, while the binding and view are still in
        // place.
        release()
        super.onDestroy()
    }

    /**
     * 用于页面中存在UI逻辑处理时在super.onCreate之后加载
     */
    open fun afterCreate(savedInstanceState: Bundle?) {

    }

    override fun getContext(): RxAppCompatActivity = this

    /**
     * 是否支持eventbus,默认不支持
     */
    override fun isEventBusEnabled(): Boolean = false

    /**
     * Activity 是否支持状态栏
     */
    override fun isImmersionBarEnabled(): Boolean = true
}
