/*
 * Shows the swap records for one value date. start() routes here with the item model, which
 * ARouter injects into detailModel. initData then attaches the header, fills it from that model
 * and asks the list delegate to load. The delegate's refresh and loadMore call the presenter with
 * the page, the model's id and the order key of the selected sort entry. The presenter answers
 * through getSwapRecordListByValueDate, which feeds the rows and the result count. Picking a sort
 * option from the header popup rewrites the label and reloads, and the new request reads the
 * selection again from orderByList.
 */
package com.selveria.componenttrade.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.ui.activity.ForegroundColorSetter
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.SwapFreeDetailGroupDataModel
import com.selveria.componenttrade.bean.datamodel.SwapFreeDetailListDataModel
import com.selveria.componenttrade.bean.datamodel.SwapRecordValueDateItemDataModel
import com.selveria.componenttrade.databinding.HeaderOfSwapRecordDetailValueDateBinding
import com.selveria.componenttrade.databinding.ItemSwapRecordDataDetailBinding
import com.selveria.componenttrade.databinding.TradeActivitySwapFreeDetailBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.presenter.SwapRecordDetailPresenter
import com.solvator.quickadapter.LoadMoreView
import java.io.Serializable
import kotlin.jvm.JvmField

@Route(path = "/trade/swap_record_detail_value_date", name = "WAIVED_ACTIVITY")
class SwapRecordValueDateDetailActivity :
        MActivity<SwapRecordDetailPresenter, TradeActivitySwapFreeDetailBinding>(), SwapRecordDetailPresenter.View,
        View.OnClickListener {

  /**
   * If the extra is absent this stays null, requests send an empty id, and the header value fields
   * are left untouched.
   */
  @Autowired
  @JvmField var detailModel: SwapRecordValueDateItemDataModel? = null
  /**
   * The view is inflated against the recycler view so it gets list layout params, but it is not
   * attached (false); initData adds it as the adapter header.
   */
  private val headerBinding by lazy {
    HeaderOfSwapRecordDetailValueDateBinding.inflate(layoutInflater, binding.recyclerView, false)
  }

  // Sort options; the selected entry's "orderBy" extra is sent with each request.
  private val orderByList by lazy {
    arrayListOf<TimeSelectorBean>().apply {
      add(
          TimeSelectorBean(
              ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_detail_label_order),
              true,
              0,
              extra = mapOf("orderBy" to "orderId")
          )
      )
      add(
          TimeSelectorBean(
              ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_label_swap),
              false,
              1,
              extra = mapOf("orderBy" to "payAmount")
          )
      )
    }
  }
  /**
   * Supplies the options for the popup opened from tv_type_of_history in onClick.
   */
  private val orderTimeList by lazy {
    TimeSelectUtils.getLongFilter()
  }
  private val listDelegate by lazy {
    // The delegate drives paging: refresh always asks for page 1, and loadMore passes on whatever
    // page number the delegate supplies.
    object : RecyclerViewDelegate<ListBaseDataModel>(activityInstance) {
      override fun loadMore(pageStart: Int) {
        // The first selected entry wins; if none is selected, an empty order key is sent.
        val orderBy = orderByList.firstOrNull { it.isSelected }?.extra?.get("orderBy") ?: ""
        presenter.loadSwapRecordsByValueDate(pageStart, 0, detailModel?.id ?: "", "", orderBy)
      }

      override fun refresh() {
        val orderBy = orderByList.firstOrNull { it.isSelected }?.extra?.get("orderBy") ?: ""
        presenter.loadSwapRecordsByValueDate(1, 0, detailModel?.id ?: "", "", orderBy)
      }

      override fun getListAdapter(): BaseProviderMultiAdapter<ListBaseDataModel> {
        // The cast only changes the static type, because generics are erased at runtime, so
        // nothing is checked here.
        return SwapFreeDetailItemNodeAdapter() as BaseProviderMultiAdapter<ListBaseDataModel>
      }

      override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
      }

      override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
      }

      override fun getLoadMoreView(): LoadMoreView {
        return FeedLoadMoreView()
      }

      override fun isFirstShowRefreshing(): Boolean {
        return false
      }
    }
  }

  /**
   * Each row's view type comes from its model's itemType. Only the type 0 provider is registered,
   * so rows must report 0 to be bound.
   */
  class SwapFreeDetailItemNodeAdapter(
      var list: List<BaseNodeDataModel> = arrayListOf()
  ) : BaseNodeAdapter(list as MutableList<BaseNode>), LoadMoreModule {
    init {
      addFullSpanNodeProvider(SwapRecordProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
      return (data[position] as BaseNodeDataModel).itemType
    }
  }

  class SwapRecordProvider :
      BaseNodeBindingProvider<SwapFreeDetailGroupDataModel, ItemSwapRecordDataDetailBinding>() {
    /**
     * This must equal the itemType that getItemType returns for record rows.
     */
    override val itemViewType: Int get() {
      return 0
    }

    override val layoutId: Int get() {
      return R.layout.item_swap_record_data_detail
    }

    override fun convertBinding(
        binding: ItemSwapRecordDataDetailBinding,
        item: SwapFreeDetailGroupDataModel,
        holder: BaseViewHolder
    ) {
      // The id and swapAmount strings are shown as they are, with no formatting.
      binding.tvId.text = item.id
      binding.tvContent.text = item.swapAmount
    }
  }

  override fun injectComponent(component: ActivityComponent) {
    component.inject(this)
  }

  /**
   * The header is added before the empty dataFinished and the first load, so it shows even while
   * the list is still empty.
   */
  override fun initData() {
    binding.headerView.setMainTitle(ResUtils.getString(com.fenberix.resources.R.string.accounts_more_title_swap))
    listDelegate.addHeaderView(headerBinding.root)
    listDelegate.dataFinished(emptyList())
    listDelegate.onLoadData()
    updateHeader()
    setupSortListener()
  }

  private fun updateHeader() {
    // The label pairs the sort-by text with the selected entry's title, or with an empty value
    // when nothing is selected.
    headerBinding.tvSelectorSort.text = buildSortLabel(
        ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_label_sort_by),
        orderByList.firstOrNull { it.isSelected }?.title ?: ""
    )
    // Header values are set only when a model arrived, and ordersInt is shown as plain decimal
    // text.
    detailModel?.let {
      headerBinding.tvValueDateValue.text = it.valueDate
      headerBinding.tvSwapValue.text = it.swap
      headerBinding.tvOrderValue.text = it.ordersInt.toString()
    }
  }

  private fun setupSortListener() {
    // The popup gets orderByList itself, and loadData later reads the selection from that list
    // rather than from the item passed to the callback.
    headerBinding.tvSelectorSort.setThrottledClickListenerWithDefaults {
      XPopup.Builder(this).asCustom(
          TimeSelectorPop(this).setList(orderByList).setTitle("")
              .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                  headerBinding.tvSelectorSort.text =
                      buildSortLabel(
                          ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_label_sort_by),
                          item.title
                      )
                  loadData()
                }
              })
      ).show()
    }
  }

  /**
   * Both popups reload through this call, which goes to the delegate's onLoadData.
   */
  private fun loadData() {
    listDelegate.onLoadData()
  }

  override fun getSwapRecordListByOrder(model: SwapFreeDetailListDataModel) {

  }

  /**
   * This is the presenter callback for value-date requests: the page's rows go to the delegate,
   * and then the result line is built.
   */
  override fun getSwapRecordListByValueDate(model: SwapFreeDetailListDataModel) {
    listDelegate.dataFinished(model.list)
    ForegroundColorSetter.setColoredText(
        com.selveria.basic.R.color.secondary_text_color,
        SpanUtils().apply {
          // SpanUtils colours the span appended last, so for a total of 12 the text "12 " gets the
          // main text colour and the results label follows it.
          append("${model.total} ")
          setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
          append(ResUtils.getString(com.fenberix.resources.R.string.common_label_results))
        },
        headerBinding.tvResult
    )
  }

  /**
   * Only tv_type_of_history is handled, and clicks on any other view are ignored.
   */
  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.tv_type_of_history -> {
        XPopup.Builder(activityInstance).moveUpToKeyboard(false)
            .asCustom(TimeSelectorPop(activityInstance).setList(orderTimeList)
                .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                  override fun onCheckedChanged(item: TimeSelectorBean) {
                    loadData()
                  }
                })).show()
      }

      else -> {}
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.trade_activity_swap_free_detail
  }

  /**
   * The title and value are joined by one space and coloured separately; for example title "A" and
   * value "B" give "A B", with "A" in the secondary colour and "B" in the main colour.
   */
  fun buildSortLabel(title: String, value: String): CharSequence {
    return SpanUtils()
        .append(title).setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
        .append(" ")
        .append(value).setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
        .create()
  }

  companion object {
    /**
     * The model is stored under "detailModel", the key the injector reads. It must be a
     * SwapRecordValueDateItemDataModel, or the injector's cast fails.
     */
    fun start(detailModel: Serializable) {
      ARouter.getInstance()
          .build("/trade/swap_record_detail_value_date")
          .withSerializable("detailModel", detailModel)
          .navigation()
    }
  }
}
