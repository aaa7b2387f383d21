/*
 * Top-level route paths for member module screens, all under the /member/ prefix, covering
 * referral, trading account and IB account pages.
 */
package com.selveria.componentmember.constants

/**
 * Description:Router路由
 */
const val referralsSearch = "/member/referrals_search"
const val referFriend = "/member/refer_friend"
const val referralDetail = "/member/referral_detail"
const val tradingAccount = "/member/trading_account"
const val referralIntroduction = "/member/referral_introduction"
const val ibAccountDetail = "/member/ib_account_detail"
const val referFilter = "/member/refer_filter"
