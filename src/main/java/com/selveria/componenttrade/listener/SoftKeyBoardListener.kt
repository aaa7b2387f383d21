/*
 * Reports the soft keyboard opening and closing by watching a view's global layouts and comparing
 * its window's visible height with a remembered baseline. Each instance registers itself in init
 * when its view is non-null. Callbacks go to the OnSoftKeyBoardChangeListener of the child
 * instance that attach builds for another view. detach unregisters this instance and then that
 * child.
 */
package com.selveria.componenttrade.listener

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class SoftKeyBoardListener(private val rootView: View?) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 原始页面的高度
     */
    private var rootViewHeight = 0

    private var listener: OnSoftKeyBoardChangeListener? = null

    /**
     * The one child made by attach; an earlier child is detached before it is replaced.
     */
    private var attached: SoftKeyBoardListener? = null

    //设置监听接口
    private fun setListener(listener: OnSoftKeyBoardChangeListener) {
        this.listener = listener
    }

    init {
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    //释放资源
    fun detach() {
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        attached?.detach()
        attached = null
    }

    //为视图创建键盘监听
    fun attach(view: View, onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) {
        attached?.detach()
        val lis = SoftKeyBoardListener(view)
        lis.setListener(onSoftKeyBoardChangeListener)
        attached = lis
    }

    override fun onGlobalLayout() {
        val rect = Rect()

        //获取当前页面窗口的显示范围
        rootView?.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rect.height()

        // The first layout only stores a baseline. A shrink of more than 200 px calls
        // keyBoardShow, and a growth of more than 200 px calls keyBoardHide; each of these resets
        // the baseline, and smaller changes are ignored. Example: baseline 1800, then 1000 gives
        // keyBoardShow(800), then 1800 gives keyBoardHide(800).
        if (rootViewHeight == 0) {
            //如果原始高度是0，则把当前可视高度设成原始高度
            rootViewHeight = screenHeight
        }
        else {
            if (rootViewHeight == screenHeight) {
                //高度不变，不处理
            }
            else {
                //高度变化
                if (rootViewHeight - screenHeight > 200) {
                    //变小超过200，视为键盘弹起
                    listener?.keyBoardShow(rootViewHeight - screenHeight)

                    //当前屏幕高度变成原始高度
                    rootViewHeight = screenHeight
                }
                else {
                    if (screenHeight - rootViewHeight > 200) {
                        //变大超过200，视为键盘隐藏
                        listener?.keyBoardHide(screenHeight - rootViewHeight)
                        //当前屏幕高度变成原始高度
                        rootViewHeight = screenHeight
                    }
                }
            }
        }
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardHide(height: Int)

        fun keyBoardShow(height: Int)
    }
}
