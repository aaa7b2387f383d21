package com.selveria.componentuser.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserItemChooseRegionBinding
import com.solvator.quickadapter.AdapterWrap

/**
 * Rows of the country picker: the first country of each letter carries the letter header; the
 * name is the (search-highlighted) highName when set, and the chosen country is drawn selected.
 */
class ChooseRegionAdapter :
    AdapterWrap<CountriesBean, BaseDataBindingHolder<UserItemChooseRegionBinding>>(R.layout.user_item_choose_region) {

    override fun convert(holder: BaseDataBindingHolder<UserItemChooseRegionBinding>, item: CountriesBean) {
        val binding = holder.dataBinding ?: return
        val showLetter = item.isShowFirstLetter && !item.isHot
        binding.group.visibility = if (showLetter) View.VISIBLE else View.GONE
        binding.tvLetter.text = item.firstLetter
        binding.tvCountry.text = item.highName ?: item.enName
        binding.tvCountry.isSelected = item.isSelected
    }
}
