/*
 * Shows a two-column grid of personal data cards for the user id passed in through newInstance.
 * initData reads the id from the arguments and turns it into card data with
 * PersonalDataModel.create before attaching the adapter.
 */
package com.selveria.componentmember.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.selveria.basic.listener.OnRefresh
import com.selveria.componentmember.adapter.PersonalCardAdapter
import com.selveria.componentmember.bean.datamodel.PersonalDataModel
import com.selveria.componentmember.databinding.MemberFragmentPersonalBinding
import com.selveria.componentmember.inject.FragmentComponent
import com.selveria.componentmember.inject.MFragment
import com.selveria.componentmember.ui.presenter.ReferralsListPresenter

class MemberPersonalFragment : MFragment<ReferralsListPresenter, MemberFragmentPersonalBinding>(), OnRefresh<Boolean> {

    override fun getLayoutId(): Int {
        return com.selveria.componentmember.R.layout.member_fragment_personal
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun initData() {
        // Falls back to 0 when the fragment was created without arguments.
        val userId = arguments?.getInt("userId") ?: 0
        val adapter = PersonalCardAdapter(PersonalDataModel.create(userId))
        // Two columns, so cards are laid out in pairs per row.
        binding?.recycler?.layoutManager = GridLayoutManager(activityInstance, 2)
        binding?.recycler?.adapter = adapter
    }

    override fun onRefresh(o: Boolean?) {
        // The argument must be non-null; a null value throws before refreshData is called.
        refreshData(o!!)
    }

    override fun lazyLoad() {
        super.lazyLoad()
    }

    fun refreshData(refresh: Boolean) {

    }

    companion object {
        /**
         * Stores userId under the key that initData reads back.
         */
        fun newInstance(userId: Int): MemberPersonalFragment {
            return MemberPersonalFragment().apply {
                arguments = Bundle().apply {
                    putInt("userId", userId)
                }
            }
        }
    }
}
