/*
 * Shows a bottom popup for filtering symbols by category tab and by a search query. On create,
 * titles and fragments are filled in step (an "all" page built with 0, then one page per non-zero
 * symbol type), then bound to an indicator and a view pager, and only then are listeners attached.
 * Search text goes to every page at once. The confirm button closes the popup before running the
 * callback given to setOnConfirmClick.
 */
package com.selveria.componentsocial.ui.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.ScreenUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.indicatorHelper
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.widget.adapter.DcPagerAdapter
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.databinding.SocialPopStrategySymbolBinding
import com.selveria.componentsocial.ui.fragment.SymbolFilterFragment
import com.selveria.componentsocial.utils.symbolList
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.solvator.widget.input.InputView
import net.lucode.hackware.magicindicator.ViewPagerHelper

@SuppressLint("ViewConstructor")
class StrategySymbolFilterPop(context: Context, mFragmentManager: FragmentManager) : BottomPopupBindingView<SocialPopStrategySymbolBinding>(context) {

	/**
	 * Kept for the pager adapter built in initFragment.
	 */
	private val fragmentManager: FragmentManager = mFragmentManager

	private val titles: MutableList<String> = mutableListOf()
	/**
	 * Indexed in step with titles: position i in both lists is the same tab.
	 */
	private val fragments: MutableList<SymbolFilterFragment> = mutableListOf()
	private var confirmClick: (() -> Unit)? = null

	private fun initData() {
		// 确保品种列表已初始化
		symbolList
		// Cleared first so both lists stay aligned if this runs again.
		titles.clear()
		fragments.clear()
		titles.add(ResUtils.getString(R.string.common_label_filter_all))
		fragments.add(SymbolFilterFragment.newInstance(0))

		OnlineOrderDataManager.symbolTypeMapOrEmpty().keys.forEach {
			// Type 0 is skipped because the first tab already holds the page created with 0; tab
			// order follows the map's key order.
			if (it.type != 0) {
				titles.add(it.title)
				fragments.add(SymbolFilterFragment.newInstance(it.type))
			}
		}
	}

	private fun initFragment() {
		val layoutParams: ConstraintLayout.LayoutParams? = mBinding.pager.layoutParams as? ConstraintLayout.LayoutParams
		// The pager height is 60% of the screen height, e.g. a 2400 px screen gives 1440.
		layoutParams?.height = (ScreenUtils.getScreenHeight() * 0.6).toInt()
		layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
		mBinding.pager.layoutParams = layoutParams
		context.indicatorHelper(
			mBinding?.indicator,
			titles,
			textSize = 14f,
			fullScreen = true
		) { index ->
			mBinding?.pager?.currentItem = index
			// A tab click switches the page and calls onRefresh(true) on that page's fragment.
			fragments[index].onRefresh(true)
		}
		ViewPagerHelper.bind(mBinding?.indicator, mBinding?.pager)
		// A limit equal to the page count keeps every page attached instead of recreating
		// off-screen ones.
		mBinding?.pager?.offscreenPageLimit = fragments.size
		mBinding?.pager?.adapter = DcPagerAdapter(fragmentManager, fragments as MutableList<Fragment>, titles)
		mBinding?.pager?.currentItem = 0
	}

	private fun initListener() {
		mBinding.searchInput.addTextChangedListener(object : InputView.SimpleTextWatch() {
			override fun afterTextChanged(s: Editable?) {
				fragments.forEach {
					it.search(s?.toString() ?: "")
				}

				// The label shows only while the query is empty or null.
				mBinding.label.setVisibleOrGone(TextUtils.isEmpty(s?.toString()))
			}
		})

		mBinding.confirmText.setThrottledClickListenerWithDefaults {
			dismiss()
			confirmClick?.invoke()
		}
	}

	override fun getImplLayoutId(): Int {
		return com.selveria.componentsocial.R.layout.social_pop_strategy_symbol
	}

	fun setOnConfirmClick(click: () -> Unit) {
		confirmClick = click
	}

	override fun onCreate() {
		super.onCreate()

		initData()
		initFragment()
		initListener()
	}
}
