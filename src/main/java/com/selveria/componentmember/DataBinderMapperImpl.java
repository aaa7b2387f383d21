/*
 * Resolves this module's layouts to binding classes. LAYOUT_ID_VIEW_TYPES turns a layout resource
 * id into a local number from 1 to 39. getDataBinder switches on that number and checks the root
 * view's tag before building the binding, and getLayoutId goes the other way, from a tag string
 * back to a resource id. The constants, the SparseIntArray, the switch and LAYOUT_TAG_IDS must
 * agree entry for entry; otherwise a layout is not found or fails its tag check.
 */
package com.selveria.componentmember;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.databinding.MemberAccountListHeaderBindingImpl;
import com.selveria.componentmember.databinding.MemberActivityIbAccountDetailBindingImpl;
import com.selveria.componentmember.databinding.MemberActivityReferFriendBindingImpl;
import com.selveria.componentmember.databinding.MemberActivityReferralDetailBindingImpl;
import com.selveria.componentmember.databinding.MemberActivityReferralsFilterBindingImpl;
import com.selveria.componentmember.databinding.MemberActivityReferralsIntroductionBindingImpl;
import com.selveria.componentmember.databinding.MemberActivityReferralsSearchBindingImpl;
import com.selveria.componentmember.databinding.MemberActivityTradingAccountBindingImpl;
import com.selveria.componentmember.databinding.MemberBalanceChartBindingImpl;
import com.selveria.componentmember.databinding.MemberBarPieChartBindingImpl;
import com.selveria.componentmember.databinding.MemberChartDepositWithdrawalBindingImpl;
import com.selveria.componentmember.databinding.MemberChartRebatesBindingImpl;
import com.selveria.componentmember.databinding.MemberChartVolumeBindingImpl;
import com.selveria.componentmember.databinding.MemberChartVolumePreviewBindingImpl;
import com.selveria.componentmember.databinding.MemberDashboardStatisticsTopBindingImpl;
import com.selveria.componentmember.databinding.MemberDepositWithdrawalChartBindingImpl;
import com.selveria.componentmember.databinding.MemberFragmentAccountHeaderBindingImpl;
import com.selveria.componentmember.databinding.MemberFragmentAccountsBindingImpl;
import com.selveria.componentmember.databinding.MemberFragmentDashboardBindingImpl;
import com.selveria.componentmember.databinding.MemberFragmentDepositWithdrawalBindingImpl;
import com.selveria.componentmember.databinding.MemberFragmentFundsHeaderBindingImpl;
import com.selveria.componentmember.databinding.MemberFragmentPersonalBindingImpl;
import com.selveria.componentmember.databinding.MemberFragmentRefBindingImpl;
import com.selveria.componentmember.databinding.MemberFragmentRefHeaderBindingImpl;
import com.selveria.componentmember.databinding.MemberFragmentReferralsSearchResultBindingImpl;
import com.selveria.componentmember.databinding.MemberFragmentVolumeHeaderBindingImpl;
import com.selveria.componentmember.databinding.MemberIbFundsBindingImpl;
import com.selveria.componentmember.databinding.MemberIbProgramMainBindingImpl;
import com.selveria.componentmember.databinding.MemberIbVolumeBindingImpl;
import com.selveria.componentmember.databinding.MemberItemAccountBindingImpl;
import com.selveria.componentmember.databinding.MemberItemRebateBindingImpl;
import com.selveria.componentmember.databinding.MemberItemReferralsAccountBindingImpl;
import com.selveria.componentmember.databinding.MemberItemReferralsSearchBindingImpl;
import com.selveria.componentmember.databinding.MemberLayoutReferralsSelectorBindingImpl;
import com.selveria.componentmember.databinding.MemberPopularSymbolsChartBindingImpl;
import com.selveria.componentmember.databinding.MemberViewTopBarBindingImpl;
import com.selveria.componentmember.databinding.MemberViewUserInfoBindingImpl;
import com.selveria.componentmember.databinding.MemberViewWalletBindingImpl;
import com.selveria.componentmember.databinding.MemberViewWallet30BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 39 data-binding layouts to their generated bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_MEMBER_ACCOUNT_LIST_HEADER = 1;

  private static final int LAYOUT_MEMBER_ACTIVITY_IB_ACCOUNT_DETAIL = 2;

  private static final int LAYOUT_MEMBER_ACTIVITY_REFER_FRIEND = 3;

  private static final int LAYOUT_MEMBER_ACTIVITY_REFERRAL_DETAIL = 4;

  private static final int LAYOUT_MEMBER_ACTIVITY_REFERRALS_FILTER = 5;

  private static final int LAYOUT_MEMBER_ACTIVITY_REFERRALS_INTRODUCTION = 6;

  private static final int LAYOUT_MEMBER_ACTIVITY_REFERRALS_SEARCH = 7;

  private static final int LAYOUT_MEMBER_ACTIVITY_TRADING_ACCOUNT = 8;

  /**
   * The numbers follow the alphabetical order of the layout names. They are only used inside this
   * class, so renumbering is harmless as long as the constants, the switch and
   * LAYOUT_ID_VIEW_TYPES change together.
   */
  private static final int LAYOUT_MEMBER_BALANCE_CHART = 9;

  private static final int LAYOUT_MEMBER_BAR_PIE_CHART = 10;

  private static final int LAYOUT_MEMBER_CHART_DEPOSIT_WITHDRAWAL = 11;

  private static final int LAYOUT_MEMBER_CHART_REBATES = 12;

  private static final int LAYOUT_MEMBER_CHART_VOLUME = 13;

  private static final int LAYOUT_MEMBER_CHART_VOLUME_PREVIEW = 14;

  private static final int LAYOUT_MEMBER_DASHBOARD_STATISTICS_TOP = 15;

  private static final int LAYOUT_MEMBER_DEPOSIT_WITHDRAWAL_CHART = 16;

  /**
   * Numbers 17 to 26 are the fragment layouts; member_fragment_ref, member_fragment_ref_header and
   * member_fragment_referrals_search_result each get their own number despite the shared prefix.
   */
  private static final int LAYOUT_MEMBER_FRAGMENT_ACCOUNT_HEADER = 17;

  private static final int LAYOUT_MEMBER_FRAGMENT_ACCOUNTS = 18;

  private static final int LAYOUT_MEMBER_FRAGMENT_DASHBOARD = 19;

  private static final int LAYOUT_MEMBER_FRAGMENT_DEPOSIT_WITHDRAWAL = 20;

  private static final int LAYOUT_MEMBER_FRAGMENT_FUNDS_HEADER = 21;

  private static final int LAYOUT_MEMBER_FRAGMENT_PERSONAL = 22;

  private static final int LAYOUT_MEMBER_FRAGMENT_REF = 23;

  private static final int LAYOUT_MEMBER_FRAGMENT_REF_HEADER = 24;

  private static final int LAYOUT_MEMBER_FRAGMENT_REFERRALS_SEARCH_RESULT = 25;

  private static final int LAYOUT_MEMBER_FRAGMENT_VOLUME_HEADER = 26;

  private static final int LAYOUT_MEMBER_IB_FUNDS = 27;

  private static final int LAYOUT_MEMBER_IB_PROGRAM_MAIN = 28;

  private static final int LAYOUT_MEMBER_IB_VOLUME = 29;

  private static final int LAYOUT_MEMBER_ITEM_ACCOUNT = 30;

  private static final int LAYOUT_MEMBER_ITEM_REBATE = 31;

  private static final int LAYOUT_MEMBER_ITEM_REFERRALS_ACCOUNT = 32;

  private static final int LAYOUT_MEMBER_ITEM_REFERRALS_SEARCH = 33;

  private static final int LAYOUT_MEMBER_LAYOUT_REFERRALS_SELECTOR = 34;

  private static final int LAYOUT_MEMBER_POPULAR_SYMBOLS_CHART = 35;

  private static final int LAYOUT_MEMBER_VIEW_TOP_BAR = 36;

  private static final int LAYOUT_MEMBER_VIEW_USER_INFO = 37;

  /**
   * member_view_wallet and member_view_wallet_30 are two separate layouts with separate numbers,
   * tags and binding classes.
   */
  private static final int LAYOUT_MEMBER_VIEW_WALLET = 38;

  /**
   * 39, the highest number, is also the size passed to LAYOUT_ID_VIEW_TYPES and LAYOUT_TAG_IDS.
   */
  private static final int LAYOUT_MEMBER_VIEW_WALLET_30 = 39;

  /**
   * Keys are layout resource ids and values are the local numbers above; a capacity of 39 matches
   * the entry count, so the array does not grow while the static block fills it.
   */
  private static final SparseIntArray LAYOUT_ID_VIEW_TYPES = new SparseIntArray(39);

  static {
    // Filled once when the class loads; R here is the module's own R in the same package, so it
    // needs no import.
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_account_list_header, LAYOUT_MEMBER_ACCOUNT_LIST_HEADER);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_activity_ib_account_detail, LAYOUT_MEMBER_ACTIVITY_IB_ACCOUNT_DETAIL);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_activity_refer_friend, LAYOUT_MEMBER_ACTIVITY_REFER_FRIEND);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_activity_referral_detail, LAYOUT_MEMBER_ACTIVITY_REFERRAL_DETAIL);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_activity_referrals_filter, LAYOUT_MEMBER_ACTIVITY_REFERRALS_FILTER);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_activity_referrals_introduction, LAYOUT_MEMBER_ACTIVITY_REFERRALS_INTRODUCTION);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_activity_referrals_search, LAYOUT_MEMBER_ACTIVITY_REFERRALS_SEARCH);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_activity_trading_account, LAYOUT_MEMBER_ACTIVITY_TRADING_ACCOUNT);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_balance_chart, LAYOUT_MEMBER_BALANCE_CHART);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_bar_pie_chart, LAYOUT_MEMBER_BAR_PIE_CHART);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_chart_deposit_withdrawal, LAYOUT_MEMBER_CHART_DEPOSIT_WITHDRAWAL);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_chart_rebates, LAYOUT_MEMBER_CHART_REBATES);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_chart_volume, LAYOUT_MEMBER_CHART_VOLUME);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_chart_volume_preview, LAYOUT_MEMBER_CHART_VOLUME_PREVIEW);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_dashboard_statistics_top, LAYOUT_MEMBER_DASHBOARD_STATISTICS_TOP);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_deposit_withdrawal_chart, LAYOUT_MEMBER_DEPOSIT_WITHDRAWAL_CHART);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_fragment_account_header, LAYOUT_MEMBER_FRAGMENT_ACCOUNT_HEADER);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_fragment_accounts, LAYOUT_MEMBER_FRAGMENT_ACCOUNTS);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_fragment_dashboard, LAYOUT_MEMBER_FRAGMENT_DASHBOARD);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_fragment_deposit_withdrawal, LAYOUT_MEMBER_FRAGMENT_DEPOSIT_WITHDRAWAL);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_fragment_funds_header, LAYOUT_MEMBER_FRAGMENT_FUNDS_HEADER);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_fragment_personal, LAYOUT_MEMBER_FRAGMENT_PERSONAL);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_fragment_ref, LAYOUT_MEMBER_FRAGMENT_REF);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_fragment_ref_header, LAYOUT_MEMBER_FRAGMENT_REF_HEADER);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_fragment_referrals_search_result, LAYOUT_MEMBER_FRAGMENT_REFERRALS_SEARCH_RESULT);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_fragment_volume_header, LAYOUT_MEMBER_FRAGMENT_VOLUME_HEADER);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_ib_funds, LAYOUT_MEMBER_IB_FUNDS);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_ib_program_main, LAYOUT_MEMBER_IB_PROGRAM_MAIN);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_ib_volume, LAYOUT_MEMBER_IB_VOLUME);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_item_account, LAYOUT_MEMBER_ITEM_ACCOUNT);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_item_rebate, LAYOUT_MEMBER_ITEM_REBATE);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_item_referrals_account, LAYOUT_MEMBER_ITEM_REFERRALS_ACCOUNT);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_item_referrals_search, LAYOUT_MEMBER_ITEM_REFERRALS_SEARCH);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_layout_referrals_selector, LAYOUT_MEMBER_LAYOUT_REFERRALS_SELECTOR);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_popular_symbols_chart, LAYOUT_MEMBER_POPULAR_SYMBOLS_CHART);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_view_top_bar, LAYOUT_MEMBER_VIEW_TOP_BAR);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_view_user_info, LAYOUT_MEMBER_VIEW_USER_INFO);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_view_wallet, LAYOUT_MEMBER_VIEW_WALLET);
    // Last entry. A new layout needs a line here, a constant, a switch case and a LAYOUT_TAG_IDS
    // entry.
    LAYOUT_ID_VIEW_TYPES.put(R.layout.member_view_wallet_30, LAYOUT_MEMBER_VIEW_WALLET_30);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 fits the seven mappers added below; each one is constructed fresh on every call,
    // and the list keeps the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenberix.resources.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    result.add(new com.selveria.componenthome_export.DataBinderMapperImpl());
    result.add(new com.selveria.componentmember_export.DataBinderMapperImpl());
    result.add(new com.selveria.componenttrade_export.DataBinderMapperImpl());
    result.add(new com.selveria.libtrade.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 has a name, "_all"; SparseArray.get gives null for any other id.
    return InnerBrLookup.BR_ID_NAMES.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not one of this module's layouts reads as 0 and goes straight to the null
    // return.
    int localizedLayoutId = LAYOUT_ID_VIEW_TYPES.get(layoutId);
    // Only the values 1 to 39 are stored, so a positive number means the layout belongs here.
    if(localizedLayoutId > 0) {
      // The binding cannot be chosen without the root's tag, so a missing tag is an error rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.member_item_rebate maps to 31, and only the tag
      // "layout/member_item_rebate_0" then yields MemberItemRebateBindingImpl; any other tag
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_MEMBER_ACCOUNT_LIST_HEADER: {
          // The literal is compared with equals, so a tag that is not an equal String fails the
          // match and falls to the throw below.
          if ("layout/member_account_list_header_0".equals(tag)) {
            // A new binding instance is made on every call, with nothing cached here; the
            // component argument is passed through as is.
            return new MemberAccountListHeaderBindingImpl(component, view);
          }
          // Reached when the layout id is known but the root carries some other tag, such as one
          // from a different layout; the message includes the received tag.
          throw new IllegalArgumentException("The tag for member_account_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_ACTIVITY_IB_ACCOUNT_DETAIL: {
          if ("layout/member_activity_ib_account_detail_0".equals(tag)) {
            return new MemberActivityIbAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_ib_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_ACTIVITY_REFER_FRIEND: {
          if ("layout/member_activity_refer_friend_0".equals(tag)) {
            return new MemberActivityReferFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_refer_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_ACTIVITY_REFERRAL_DETAIL: {
          if ("layout/member_activity_referral_detail_0".equals(tag)) {
            return new MemberActivityReferralDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_referral_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_ACTIVITY_REFERRALS_FILTER: {
          if ("layout/member_activity_referrals_filter_0".equals(tag)) {
            return new MemberActivityReferralsFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_referrals_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_ACTIVITY_REFERRALS_INTRODUCTION: {
          if ("layout/member_activity_referrals_introduction_0".equals(tag)) {
            return new MemberActivityReferralsIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_referrals_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_ACTIVITY_REFERRALS_SEARCH: {
          if ("layout/member_activity_referrals_search_0".equals(tag)) {
            return new MemberActivityReferralsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_referrals_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_ACTIVITY_TRADING_ACCOUNT: {
          if ("layout/member_activity_trading_account_0".equals(tag)) {
            return new MemberActivityTradingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_trading_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_BALANCE_CHART: {
          if ("layout/member_balance_chart_0".equals(tag)) {
            return new MemberBalanceChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_balance_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_BAR_PIE_CHART: {
          if ("layout/member_bar_pie_chart_0".equals(tag)) {
            return new MemberBarPieChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_bar_pie_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_CHART_DEPOSIT_WITHDRAWAL: {
          if ("layout/member_chart_deposit_withdrawal_0".equals(tag)) {
            return new MemberChartDepositWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_chart_deposit_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_CHART_REBATES: {
          if ("layout/member_chart_rebates_0".equals(tag)) {
            return new MemberChartRebatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_chart_rebates is invalid. Received: " + tag);
        }
        // member_chart_volume and member_chart_volume_preview in the next case differ only by
        // suffix; exact equals keeps their tags apart.
        case  LAYOUT_MEMBER_CHART_VOLUME: {
          if ("layout/member_chart_volume_0".equals(tag)) {
            return new MemberChartVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_chart_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_CHART_VOLUME_PREVIEW: {
          if ("layout/member_chart_volume_preview_0".equals(tag)) {
            return new MemberChartVolumePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_chart_volume_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_DASHBOARD_STATISTICS_TOP: {
          if ("layout/member_dashboard_statistics_top_0".equals(tag)) {
            return new MemberDashboardStatisticsTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_dashboard_statistics_top is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_DEPOSIT_WITHDRAWAL_CHART: {
          if ("layout/member_deposit_withdrawal_chart_0".equals(tag)) {
            return new MemberDepositWithdrawalChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_deposit_withdrawal_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_FRAGMENT_ACCOUNT_HEADER: {
          if ("layout/member_fragment_account_header_0".equals(tag)) {
            return new MemberFragmentAccountHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_account_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_FRAGMENT_ACCOUNTS: {
          if ("layout/member_fragment_accounts_0".equals(tag)) {
            return new MemberFragmentAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_FRAGMENT_DASHBOARD: {
          if ("layout/member_fragment_dashboard_0".equals(tag)) {
            return new MemberFragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_FRAGMENT_DEPOSIT_WITHDRAWAL: {
          if ("layout/member_fragment_deposit_withdrawal_0".equals(tag)) {
            return new MemberFragmentDepositWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_deposit_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_FRAGMENT_FUNDS_HEADER: {
          if ("layout/member_fragment_funds_header_0".equals(tag)) {
            return new MemberFragmentFundsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_funds_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_FRAGMENT_PERSONAL: {
          if ("layout/member_fragment_personal_0".equals(tag)) {
            return new MemberFragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_personal is invalid. Received: " + tag);
        }
        // The ref, ref_header and referrals_search_result cases each accept only their own full
        // tag, so the shared prefix cannot cause a false match.
        case  LAYOUT_MEMBER_FRAGMENT_REF: {
          if ("layout/member_fragment_ref_0".equals(tag)) {
            return new MemberFragmentRefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_ref is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_FRAGMENT_REF_HEADER: {
          if ("layout/member_fragment_ref_header_0".equals(tag)) {
            return new MemberFragmentRefHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_ref_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_FRAGMENT_REFERRALS_SEARCH_RESULT: {
          if ("layout/member_fragment_referrals_search_result_0".equals(tag)) {
            return new MemberFragmentReferralsSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_referrals_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_FRAGMENT_VOLUME_HEADER: {
          if ("layout/member_fragment_volume_header_0".equals(tag)) {
            return new MemberFragmentVolumeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_volume_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_IB_FUNDS: {
          if ("layout/member_ib_funds_0".equals(tag)) {
            return new MemberIbFundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_ib_funds is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_IB_PROGRAM_MAIN: {
          if ("layout/member_ib_program_main_0".equals(tag)) {
            return new MemberIbProgramMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_ib_program_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_IB_VOLUME: {
          if ("layout/member_ib_volume_0".equals(tag)) {
            return new MemberIbVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_ib_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_ITEM_ACCOUNT: {
          if ("layout/member_item_account_0".equals(tag)) {
            return new MemberItemAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_ITEM_REBATE: {
          if ("layout/member_item_rebate_0".equals(tag)) {
            return new MemberItemRebateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_rebate is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_ITEM_REFERRALS_ACCOUNT: {
          if ("layout/member_item_referrals_account_0".equals(tag)) {
            return new MemberItemReferralsAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_referrals_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_ITEM_REFERRALS_SEARCH: {
          if ("layout/member_item_referrals_search_0".equals(tag)) {
            return new MemberItemReferralsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_referrals_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_LAYOUT_REFERRALS_SELECTOR: {
          if ("layout/member_layout_referrals_selector_0".equals(tag)) {
            return new MemberLayoutReferralsSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_layout_referrals_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_POPULAR_SYMBOLS_CHART: {
          if ("layout/member_popular_symbols_chart_0".equals(tag)) {
            return new MemberPopularSymbolsChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_popular_symbols_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_VIEW_TOP_BAR: {
          if ("layout/member_view_top_bar_0".equals(tag)) {
            return new MemberViewTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_view_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_VIEW_USER_INFO: {
          if ("layout/member_view_user_info_0".equals(tag)) {
            return new MemberViewUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_view_user_info is invalid. Received: " + tag);
        }
        // The next case, 39, accepts only "layout/member_view_wallet_30_0", so a wallet tag cannot
        // pass for the other wallet layout.
        case  LAYOUT_MEMBER_VIEW_WALLET: {
          if ("layout/member_view_wallet_0".equals(tag)) {
            return new MemberViewWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_view_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBER_VIEW_WALLET_30: {
          if ("layout/member_view_wallet_30_0".equals(tag)) {
            return new MemberViewWallet30BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_view_wallet_30 is invalid. Received: " + tag);
        }
        // Every number from 1 to 39 has a case, so this is reached only if LAYOUT_ID_VIEW_TYPES
        // holds a value with no matching case; it then falls through to null.
        default:
          break;
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The lookup uses the full tag string; for example, "layout/member_ib_funds_0" gives
    // R.layout.member_ib_funds. The first use here is what builds the InnerLayoutIdLookup map.
    Integer tmpVal = InnerLayoutIdLookup.LAYOUT_TAG_IDS.get(tag);
    // Checked before unboxing, because a missing key returns null and unboxing it would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_VIEW_TYPES.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only for this module's layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path returns null, so no layout here is bound from a view array; a known layout whose
    // first view has no tag still throws above.
    return null;
  }

  /**
   * Holder class that the JVM initializes on its first use in convertBrIdToString, so BR_ID_NAMES
   * is built only then and not when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(1);

    static {
      BR_ID_NAMES.put(0, "_all");
    }
  }

  /**
   * Same holder pattern; the map is built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor, a capacity of 39 rounds up to a 64-slot table with a resize
     * threshold of 48, so the 39 entries below never trigger a resize.
     */
    static final HashMap<String, Integer> LAYOUT_TAG_IDS = new HashMap<String, Integer>(39);

    static {
      // Keys are the same tag strings that the switch in getDataBinder accepts, so a tag resolves
      // here exactly when it would pass that check.
      LAYOUT_TAG_IDS.put("layout/member_account_list_header_0", R.layout.member_account_list_header);
      LAYOUT_TAG_IDS.put("layout/member_activity_ib_account_detail_0", R.layout.member_activity_ib_account_detail);
      LAYOUT_TAG_IDS.put("layout/member_activity_refer_friend_0", R.layout.member_activity_refer_friend);
      LAYOUT_TAG_IDS.put("layout/member_activity_referral_detail_0", R.layout.member_activity_referral_detail);
      LAYOUT_TAG_IDS.put("layout/member_activity_referrals_filter_0", R.layout.member_activity_referrals_filter);
      LAYOUT_TAG_IDS.put("layout/member_activity_referrals_introduction_0", R.layout.member_activity_referrals_introduction);
      LAYOUT_TAG_IDS.put("layout/member_activity_referrals_search_0", R.layout.member_activity_referrals_search);
      LAYOUT_TAG_IDS.put("layout/member_activity_trading_account_0", R.layout.member_activity_trading_account);
      LAYOUT_TAG_IDS.put("layout/member_balance_chart_0", R.layout.member_balance_chart);
      LAYOUT_TAG_IDS.put("layout/member_bar_pie_chart_0", R.layout.member_bar_pie_chart);
      LAYOUT_TAG_IDS.put("layout/member_chart_deposit_withdrawal_0", R.layout.member_chart_deposit_withdrawal);
      LAYOUT_TAG_IDS.put("layout/member_chart_rebates_0", R.layout.member_chart_rebates);
      LAYOUT_TAG_IDS.put("layout/member_chart_volume_0", R.layout.member_chart_volume);
      LAYOUT_TAG_IDS.put("layout/member_chart_volume_preview_0", R.layout.member_chart_volume_preview);
      LAYOUT_TAG_IDS.put("layout/member_dashboard_statistics_top_0", R.layout.member_dashboard_statistics_top);
      LAYOUT_TAG_IDS.put("layout/member_deposit_withdrawal_chart_0", R.layout.member_deposit_withdrawal_chart);
      LAYOUT_TAG_IDS.put("layout/member_fragment_account_header_0", R.layout.member_fragment_account_header);
      LAYOUT_TAG_IDS.put("layout/member_fragment_accounts_0", R.layout.member_fragment_accounts);
      LAYOUT_TAG_IDS.put("layout/member_fragment_dashboard_0", R.layout.member_fragment_dashboard);
      LAYOUT_TAG_IDS.put("layout/member_fragment_deposit_withdrawal_0", R.layout.member_fragment_deposit_withdrawal);
      LAYOUT_TAG_IDS.put("layout/member_fragment_funds_header_0", R.layout.member_fragment_funds_header);
      LAYOUT_TAG_IDS.put("layout/member_fragment_personal_0", R.layout.member_fragment_personal);
      LAYOUT_TAG_IDS.put("layout/member_fragment_ref_0", R.layout.member_fragment_ref);
      LAYOUT_TAG_IDS.put("layout/member_fragment_ref_header_0", R.layout.member_fragment_ref_header);
      LAYOUT_TAG_IDS.put("layout/member_fragment_referrals_search_result_0", R.layout.member_fragment_referrals_search_result);
      LAYOUT_TAG_IDS.put("layout/member_fragment_volume_header_0", R.layout.member_fragment_volume_header);
      LAYOUT_TAG_IDS.put("layout/member_ib_funds_0", R.layout.member_ib_funds);
      LAYOUT_TAG_IDS.put("layout/member_ib_program_main_0", R.layout.member_ib_program_main);
      LAYOUT_TAG_IDS.put("layout/member_ib_volume_0", R.layout.member_ib_volume);
      LAYOUT_TAG_IDS.put("layout/member_item_account_0", R.layout.member_item_account);
      LAYOUT_TAG_IDS.put("layout/member_item_rebate_0", R.layout.member_item_rebate);
      LAYOUT_TAG_IDS.put("layout/member_item_referrals_account_0", R.layout.member_item_referrals_account);
      LAYOUT_TAG_IDS.put("layout/member_item_referrals_search_0", R.layout.member_item_referrals_search);
      LAYOUT_TAG_IDS.put("layout/member_layout_referrals_selector_0", R.layout.member_layout_referrals_selector);
      LAYOUT_TAG_IDS.put("layout/member_popular_symbols_chart_0", R.layout.member_popular_symbols_chart);
      LAYOUT_TAG_IDS.put("layout/member_view_top_bar_0", R.layout.member_view_top_bar);
      LAYOUT_TAG_IDS.put("layout/member_view_user_info_0", R.layout.member_view_user_info);
      LAYOUT_TAG_IDS.put("layout/member_view_wallet_0", R.layout.member_view_wallet);
      // Last of the 39 entries, matching the number of constants.
      LAYOUT_TAG_IDS.put("layout/member_view_wallet_30_0", R.layout.member_view_wallet_30);
    }
  }
}
