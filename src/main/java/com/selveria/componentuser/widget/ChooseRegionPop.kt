/*
 * Shows a bottom popup that lists countries, with optional common regions pinned at the top, a
 * search box, and a letter side bar for jumping through the list. The builder calls (withHotList,
 * setShowCode, setOnRegionSelectedListener, selectCountry) change fields that onCreate then uses:
 * refreshData marks headers and feeds both the adapter and the side bar, and initListeners wires
 * up search, clicks, scrolling and the side bar. countries is the displayed list and allCountries
 * is the search source. Both can hold the same CountriesBean objects, so flags that the search
 * changes on those beans must be rebuilt when the search is cleared.
 */
package com.selveria.componentuser.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.ui.widget.xpop.BasePopupView
import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.adapter.ChooseRegionAdapter
import com.selveria.componentuser.bean.datamodel.SideBarDataModel
import java.util.regex.Pattern

/**
 *  ****************************************************************************
 *  * 选择国家/地区弹框
 *  *
 *  ***************************************************************************
 */
@SuppressLint("ViewConstructor")
internal class ChooseRegionPop(
    context: Context,
    countries: List<CountriesBean>? = null
) : BottomPopupView(context) {

  private var searchInput: EditText? = null
  private var dismissIcon: ImageView? = null
  private var searchText: TextView? = null
  private var searchIcon: ImageView? = null
  private var leftSearchIcon: AppCompatImageView? = null
  private var clearIcon: ImageView? = null
  private var recyclerView: RecyclerView? = null
  private var adapter: ChooseRegionAdapter? = null
  private var selectListener: ((CountriesBean) -> Unit)? = null
  private var sideBar: CountrySideBar? = null
  private var layoutManager: LinearLayoutManager? = null
  private var selectedCountry: CountriesBean? = null
  private var showCode = true
  /**
   * Set only by the item click listener; until then selectCountry changes nothing.
   */
  private var clicked = false
  private var hotAdded = false
  /**
   * Number of leading entries in countries that markHotAndFirstLetters treats as hot; it stays 0
   * unless withHotList is called.
   */
  private var hotCount = 0
  /**
   * Display list; withHotList may insert the hot entries at index 0 of this list.
   */
  private var countries: MutableList<CountriesBean>? = countries?.toMutableList()
  /**
   * Holds the given countries without hot entries; searchCountries scans only this list.
   */
  private var allCountries: ArrayList<CountriesBean> = ArrayList(countries.orEmpty())

  override fun getImplLayoutId(): Int = R.layout.user_layout_choose_region_pop

  override fun onCreate() {
    super.onCreate()
    searchInput = findViewById(R.id.et_search)
    searchText = findViewById(R.id.tv_search)
    searchIcon = findViewById(R.id.iv_search)
    clearIcon = findViewById(R.id.iv_clear)
    leftSearchIcon = findViewById(R.id.iv_left_search)
    dismissIcon = findViewById(R.id.iv_dismiss)
    recyclerView = findViewById(R.id.maxheight_recyclerview)
    sideBar = findViewById(R.id.side_bar)
    adapter = ChooseRegionAdapter()
    layoutManager = LinearLayoutManager(context)
    recyclerView?.layoutManager = layoutManager
    recyclerView?.adapter = adapter
    (recyclerView?.layoutParams as? ConstraintLayout.LayoutParams)?.height =
      (ScreenUtils.getScreenHeight() * 0.8).toInt()
    (recyclerView?.layoutParams as? ConstraintLayout.LayoutParams)?.width = ViewGroup.LayoutParams.MATCH_PARENT
    adapter?.setEmptyView(createEmptyView())

    // refreshData runs before the listeners exist, so its first adapter fill triggers no search or
    // scroll callbacks from this class.
    refreshData()
    initListeners()
  }

  override fun onDismiss() {
    super.onDismiss()
    // Clearing the text fires afterTextChanged, which restores the full list for the next show;
    // the searchInput!! below assumes onCreate has run.
    searchInput?.setText("")
    KeyboardUtils.hideSoftInput(searchInput!!)
  }

  override fun show(): BasePopupView {
    // searchInput is still null before the first onCreate, so the placeholder reset only happens
    // on later shows.
    if (searchInput != null && searchInput?.hasFocus() == false) {
      searchText?.visibility = View.VISIBLE
      searchIcon?.visibility = View.VISIBLE
      leftSearchIcon?.visibility = View.GONE
    }
    return super.show()
  }

  private val hotList: List<CountriesBean> by lazy {
    val hot = arrayListOf<CountriesBean>()
    // Built once, in the order of the common regions; each region is looked up by twoCode in the
    // raw area-code list, and a region with no match is skipped.
    GlobalConfig.getCommonRegions().forEach {
      val country = AreaCodeUtil.getListFromRaw().find { country ->
        country.twoCode == it.twoCode
      }
      country?.let { c -> hot.add(c) }
    }
    hot
  }

  /**
   * 是否添加固定在顶部的热门国家
   */
  fun withHotList(): ChooseRegionPop {
    allCountries.clear()
    // allCountries starts as a copy of the given countries and is refilled here, before the hot
    // entries are added.
    countries?.let { allCountries.addAll(it) }
    // Only countries gets the hot rows, so search results, which come from allCountries, never
    // show them twice.
    countries?.addAll(0, hotList)
    hotAdded = true
    // Example: 3 common regions matched means rows 0 to 2 are hot and row 3 is the first
    // alphabetical row.
    hotCount = hotList.size
    return this
  }

  /**
   * 设置选中国家的回调
   */
  fun setOnRegionSelectedListener(listener: (CountriesBean) -> Unit): ChooseRegionPop {
    this.selectListener = listener
    return this
  }

  /**
   * 是否显示区号
   */
  fun setShowCode(showCode: Boolean): ChooseRegionPop {
    this.showCode = showCode
    return this
  }

  /**
   * 选中国家
   */
  fun selectCountry(country: CountriesBean?): ChooseRegionPop {
    if (clicked) {
      this.selectedCountry = country
      if (country != null) {
        // A selected common region is flagged hot so that refreshData scrolls to the top instead
        // of to its alphabetical row.
        if (hotAdded && GlobalConfig.getCommonRegions().find { selectedCountry?.twoCode == it.twoCode } != null) {
          // 说明是常用国家
          selectedCountry?.isHot = true
        }
        // 重新打上被选中的标签
        countries?.forEach {
          // Every bean whose twoCode matches gets the selected flag, so a region listed both in
          // the hot block and alphabetically is marked in both places.
          it.isSelected = (it.twoCode == selectedCountry?.twoCode)
        }

        refreshData()
      }
    }

    return this
  }

  private fun refreshData() {
    markHotAndFirstLetters()
    sideBar?.setIndexList(SideBarDataModel.convertToData(countries?.toMutableList() ?: arrayListOf()))
    adapter?.setList(countries)
    // If the selected bean is not found in countries (-1), the list keeps its current scroll
    // position.
    val countryIndex = countries?.indexOf(selectedCountry)
    if (countryIndex != null && countryIndex != -1) {
      selectedCountry?.let {
        if (it.isHot) {
          layoutManager?.scrollToPositionWithOffset(0, 0)
          // A hot selection scrolls to row 0 and highlights "A" on the side bar.
          sideBar?.selectLetter("A")
        } else {
          layoutManager?.scrollToPositionWithOffset(countryIndex, 0)
          sideBar?.selectLetter("${it.enName[0]}")
        }
      }
    }
  }

  /**
   * 打上每一项的首字母标签
   */
  private fun markHotAndFirstLetters() {
    // Example: with hotCount 2 and [CN, US, Albania, Algeria, Belgium], rows 0 and 1 become hot,
    // Albania shows header A, Algeria is skipped, and Belgium shows header B. Row hotCount always
    // gets a header, so it is never compared with a hot row or with index -1. Skipped rows keep
    // their existing isShowFirstLetter value.
    countries?.let {
      it.forEachIndexed { i, country ->
        // 添加高亮字符串
        val name = if (showCode) "${country.enName} +${country.code}" else country.enName
        // A plain SpannableString replaces any highlight left by an earlier search.
        country.highName = SpannableString(name)
        if (i < hotCount) {
          country.isHot = true
        } else {
          if (i != hotCount && firstLetterOf(it[i - 1].enName) == firstLetterOf(it[i].enName)) {
            return@forEachIndexed
          }
          country.isShowFirstLetter = true
          country.firstLetter = firstLetterOf(it[i].enName)
          country.isHot = false
        }
      }
    }
  }

  private fun createEmptyView(): View {
    return LayoutInflater.from(context).inflate(com.selveria.basic.R.layout.basic_view_empty_layout, recyclerView, false)
  }

  /**
   * Returns "" for null or empty names, otherwise the first character of the name.
   */
  private fun firstLetterOf(enName: String?): String {
    if (TextUtils.isEmpty(enName)) return ""
    return "${enName?.substring(0, 1)}"
  }

  private fun initListeners() {
    searchInput?.setOnFocusChangeListener { _, hasFocus ->
      searchText?.let {
        // The placeholder text and centre icon show only while the field is unfocused and empty;
        // the left icon shows in every other case.
        it.setVisibleOrGone(!hasFocus && searchInput?.text.isNullOrEmpty())
      }
      searchIcon?.let {
        it.setVisibleOrGone(!hasFocus && searchInput?.text.isNullOrEmpty())
      }
      leftSearchIcon?.let {
        it.setVisibleOrGone(hasFocus || !searchInput?.text.isNullOrEmpty())
      }
    }
    
    searchInput?.let { setInputFilter(it) }
    
    // 搜索区域
    searchInput?.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // The trimmed text is later compiled as a regular expression by searchCountries.
        val toString = s?.trim().toString()
        if (!TextUtils.isEmpty(toString)) {
          clearIcon?.visibility = View.VISIBLE
          // 搜索返回的国家不需要X-axis
          searchCountries(toString)?.apply {
            // Search results carry no letter headers, so the side bar is hidden while a keyword is
            // present.
            sideBar?.visibility = View.GONE
            adapter?.setNewInstance(this)
          }
        } else {
          // searchCountries cleared isShowFirstLetter and isSelected on the shared beans, so the
          // selection mark and the letter headers are rebuilt before the full list comes back.
          countries?.forEach { it.isSelected = (it.twoCode == selectedCountry?.twoCode) }
          markHotAndFirstLetters()
          // The adapter gets a copy, so adapter changes do not alter countries.
          adapter?.setNewInstance(countries?.toMutableList())
          sideBar?.visibility = View.VISIBLE
          clearIcon?.visibility = View.GONE
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })

    // 清除搜索
    clearIcon?.setThrottledClickListenerWithDefaults {
      // Setting empty text runs afterTextChanged, which brings back the full list and the side
      // bar.
      searchInput?.setText("")
      if (searchInput?.hasFocus() == false) {
        searchText?.visibility = View.VISIBLE
        searchIcon?.visibility = View.VISIBLE
        leftSearchIcon?.visibility = View.GONE
      }
    }

    // 点击item
    adapter?.setOnItemClickListener { _, _, position ->
      clicked = true
      KeyboardUtils.hideSoftInput(searchInput!!)
      val item = adapter?.data?.get(position)
      if (item != null) {
        // The item comes from adapter.data, which may be a search result rather than countries.
        selectListener?.invoke(item)
        dismiss()
      }
    }

    // 滑动后改变X-axis
    recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Row 0 clears the side bar. Any other row highlights the letter of the row above it; for
        // example, first visible row 5 gives the first letter of row 4's enName.
        val firstPos = layoutManager?.findFirstVisibleItemPosition()
        if (null == firstPos || firstPos != 0) {
          sideBar?.selectLetter(getLetterAtPosition(firstPos!!))
        } else {
          sideBar?.clearSelection()
        }
        KeyboardUtils.hideSoftInput(searchInput!!)
      }
    })

    // X轴面板
    sideBar?.setOnLetterChangedListener(object : CountrySideBar.OnTouchingLetterChangedListener {
      override fun onTouchingLetterChanged(s: String?) {
        if (!TextUtils.isEmpty(s)) {
          val letter = s!![0]
          val position = findPositionByLetter(letter)
          // Hot rows are skipped when searching by letter, so when the first alphabetical row
          // (index hotCount) matches, the list scrolls to 0 and the hot block stays visible. A
          // position of -1 means no match and no scroll.
          val hotPos = if (position == hotCount) 0 else position
          if (position != -1) {
            layoutManager?.scrollToPositionWithOffset(hotPos, 0)
          }
        }
      }
    })

    // 关闭
    dismissIcon?.setThrottledClickListenerWithDefaults { dismiss() }
  }

  /**
   * 过滤特殊字符
   */
  private fun setInputFilter(input: EditText) {
    // Returning "" drops the whole inserted chunk when any character in it matches the pattern;
    // returning null accepts it unchanged.
    input.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
      val string = source.toString()
      val p = Pattern.compile("[`~!@#\$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\\\\]")
      val p2 = p.matcher(string)
      if (p2.find()) "" else null
    })
  }

  /**
   * 搜索国家
   * @param keyword 搜索关键字
   */
  private fun searchCountries(keyword: String): MutableList<CountriesBean> {
    // Clears the header and selection flags on every bean in allCountries, then finds the keyword
    // case-insensitively anywhere in the name, including the "+code" part when showCode is true.
    // For example, "an" matches "Japan +81". The result is never null.
    val countriesBeans = arrayListOf<CountriesBean>()
    val matcher = Pattern.compile(keyword, Pattern.CASE_INSENSITIVE)
    allCountries.forEach {
      it.isShowFirstLetter = false
      it.isSelected = false
      val name = if (showCode) "${it.enName} +${it.code}" else it.enName
      val isMatch = matcher.matcher(name).find()
      if (isMatch) {
        it.highName = StringUtils.highlightText(keyword, name, ResUtils.getColor(com.selveria.basic.R.color.primary_color))
        countriesBeans.add(it)
      } else {
        // Beans that do not match get a highName built from empty text; markHotAndFirstLetters
        // rebuilds it when the search is cleared.
        it.highName = StringUtils.highlightText(keyword, "", ResUtils.getColor(com.selveria.basic.R.color.primary_color))
      }
    }
    return countriesBeans
  }

  /**
   * 根据X轴字母定位Item位置
   */
  private fun findPositionByLetter(letter: Char): Int {
    if (adapter == null || adapter?.data == null) return -1
    // Looks for the first non-hot row whose enName starts with the letter, ignoring case.
    val find = adapter?.data!!.find {
      it != null && it.enName[0].equals(letter, true) && !it.isHot
    }
    // When nothing matches, find is null and indexOf returns -1 unless the data holds a null
    // entry.
    return adapter?.data!!.indexOf(find)
  }

  /**
   * 根据Item位置获取字母标签
   */
  private fun getLetterAtPosition(position: Int): String? {
    // Needs position to be at least 1 and the item at position - 1 to exist; a name starting with
    // '[' maps to "#".
    if ((adapter?.data?.size ?: 0) > 0 && position >= 1 && (adapter?.itemCount ?: 0 > position - 1)) {
      val countriesBean = adapter?.data?.get(position - 1)
      return when {
        countriesBean == null -> null
        countriesBean.enName[0] == '[' -> "#"
        else -> "${countriesBean.enName[0]}"
      }
    }
    return null
  }
}
