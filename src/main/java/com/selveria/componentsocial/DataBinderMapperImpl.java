/*
 * Lets the data binding library turn a social-module layout id and its inflated root view into the
 * matching binding object, and turn a root tag back into a layout id. A resource id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a private number from 1 to 35. getDataBinder then checks the root
 * view's tag against the one expected string for that number and builds the binding, and an
 * unknown id gives null. InnerLayoutIdLookup holds the reverse map from tag string to resource id,
 * and collectDependencies lists the mappers of the libraries this module builds on.
 */
package com.selveria.componentsocial;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.databinding.SocialActivityAnalystViewsBindingImpl;
import com.selveria.componentsocial.databinding.SocialActivitySearchBindingImpl;
import com.selveria.componentsocial.databinding.SocialBannerSymbolCalendarBindingImpl;
import com.selveria.componentsocial.databinding.SocialChartPerformanceBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentAnalystViewsBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentCalendarBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentFireNewsBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentHeadlineBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentLiveBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentMainBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentSearchRecommendBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentSearchResultBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentSignalBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentSymbolFilterBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentSymbolOverviewBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentSymbolOverviewHeaderBindingImpl;
import com.selveria.componentsocial.databinding.SocialFragmentVideoBindingImpl;
import com.selveria.componentsocial.databinding.SocialHeaderOfLiveFragmentBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedLiveBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedNoPictureBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedOnePictureBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedSearchHistoryBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedSignalBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedSignalChartBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedSignalHistoryDetailBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedThreePictureBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedTwoPictureBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemFeedVideoBindingImpl;
import com.selveria.componentsocial.databinding.SocialItemHeaderOfHeadlineFragmentBindingImpl;
import com.selveria.componentsocial.databinding.SocialLayoutComBottomSocialPopBindingImpl;
import com.selveria.componentsocial.databinding.SocialLiveLottielBindingImpl;
import com.selveria.componentsocial.databinding.SocialPopCalendarFilterBindingImpl;
import com.selveria.componentsocial.databinding.SocialPopStrategySymbolBindingImpl;
import com.selveria.componentsocial.databinding.SocialSignalChartBindingImpl;
import com.selveria.componentsocial.databinding.SocialViewVideoOrPictureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The social module's layouts that carry a binding, each with its BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers run from 1 to 35 with no gaps and follow the layouts' names in alphabetical
   * order. None is 0, because the lookup returns 0 for a layout it does not hold. Each number
   * needs one lookup entry and one switch case, and since the numbers are private, renumbering
   * only has to stay consistent inside this class.
   */
  private static final int LAYOUT_SOCIAL_ACTIVITY_ANALYST_VIEWS = 1;

  private static final int LAYOUT_SOCIAL_ACTIVITY_SEARCH = 2;

  private static final int LAYOUT_SOCIAL_BANNER_SYMBOL_CALENDAR = 3;

  private static final int LAYOUT_SOCIAL_CHART_PERFORMANCE = 4;

  private static final int LAYOUT_SOCIAL_FRAGMENT_ANALYST_VIEWS = 5;

  private static final int LAYOUT_SOCIAL_FRAGMENT_CALENDAR = 6;

  private static final int LAYOUT_SOCIAL_FRAGMENT_FIRE_NEWS = 7;

  private static final int LAYOUT_SOCIAL_FRAGMENT_HEADLINE = 8;

  private static final int LAYOUT_SOCIAL_FRAGMENT_LIVE = 9;

  /**
   * Worked example used below: R.layout.social_fragment_main maps to this 10.
   */
  private static final int LAYOUT_SOCIAL_FRAGMENT_MAIN = 10;

  private static final int LAYOUT_SOCIAL_FRAGMENT_SEARCH_RECOMMEND = 11;

  private static final int LAYOUT_SOCIAL_FRAGMENT_SEARCH_RESULT = 12;

  private static final int LAYOUT_SOCIAL_FRAGMENT_SIGNAL = 13;

  private static final int LAYOUT_SOCIAL_FRAGMENT_SYMBOL_FILTER = 14;

  private static final int LAYOUT_SOCIAL_FRAGMENT_SYMBOL_OVERVIEW = 15;

  /**
   * The header layout has its own number even though its name starts with the overview layout's
   * name; the lookups here match whole ids and whole tag strings, never prefixes.
   */
  private static final int LAYOUT_SOCIAL_FRAGMENT_SYMBOL_OVERVIEW_HEADER = 16;

  private static final int LAYOUT_SOCIAL_FRAGMENT_VIDEO = 17;

  private static final int LAYOUT_SOCIAL_HEADER_OF_LIVE_FRAGMENT = 18;

  /**
   * The feed item layouts take 19 to 28, in name order.
   */
  private static final int LAYOUT_SOCIAL_ITEM_FEED_LIVE = 19;

  private static final int LAYOUT_SOCIAL_ITEM_FEED_NO_PICTURE = 20;

  private static final int LAYOUT_SOCIAL_ITEM_FEED_ONE_PICTURE = 21;

  private static final int LAYOUT_SOCIAL_ITEM_FEED_SEARCH_HISTORY = 22;

  private static final int LAYOUT_SOCIAL_ITEM_FEED_SIGNAL = 23;

  private static final int LAYOUT_SOCIAL_ITEM_FEED_SIGNAL_CHART = 24;

  private static final int LAYOUT_SOCIAL_ITEM_FEED_SIGNAL_HISTORY_DETAIL = 25;

  private static final int LAYOUT_SOCIAL_ITEM_FEED_THREE_PICTURE = 26;

  private static final int LAYOUT_SOCIAL_ITEM_FEED_TWO_PICTURE = 27;

  private static final int LAYOUT_SOCIAL_ITEM_FEED_VIDEO = 28;

  private static final int LAYOUT_SOCIAL_ITEM_HEADER_OF_HEADLINE_FRAGMENT = 29;

  private static final int LAYOUT_SOCIAL_LAYOUT_COM_BOTTOM_SOCIAL_POP = 30;

  private static final int LAYOUT_SOCIAL_LIVE_LOTTIEL = 31;

  private static final int LAYOUT_SOCIAL_POP_CALENDAR_FILTER = 32;

  private static final int LAYOUT_SOCIAL_POP_STRATEGY_SYMBOL = 33;

  private static final int LAYOUT_SOCIAL_SIGNAL_CHART = 34;

  /**
   * The highest number, equal to the count of layouts, 35.
   */
  private static final int LAYOUT_SOCIAL_VIEW_VIDEO_OR_PICTURE = 35;

  /**
   * Keys are resource ids and values are the private numbers above. The initial capacity of 35
   * matches the entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call
    // can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_activity_analyst_views, LAYOUT_SOCIAL_ACTIVITY_ANALYST_VIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_activity_search, LAYOUT_SOCIAL_ACTIVITY_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_banner_symbol_calendar, LAYOUT_SOCIAL_BANNER_SYMBOL_CALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_chart_performance, LAYOUT_SOCIAL_CHART_PERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_fragment_analyst_views, LAYOUT_SOCIAL_FRAGMENT_ANALYST_VIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_fragment_calendar, LAYOUT_SOCIAL_FRAGMENT_CALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_fragment_fire_news, LAYOUT_SOCIAL_FRAGMENT_FIRE_NEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_fragment_headline, LAYOUT_SOCIAL_FRAGMENT_HEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_fragment_live, LAYOUT_SOCIAL_FRAGMENT_LIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_fragment_main, LAYOUT_SOCIAL_FRAGMENT_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_fragment_search_recommend, LAYOUT_SOCIAL_FRAGMENT_SEARCH_RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_fragment_search_result, LAYOUT_SOCIAL_FRAGMENT_SEARCH_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_fragment_signal, LAYOUT_SOCIAL_FRAGMENT_SIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_fragment_symbol_filter, LAYOUT_SOCIAL_FRAGMENT_SYMBOL_FILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_fragment_symbol_overview, LAYOUT_SOCIAL_FRAGMENT_SYMBOL_OVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_fragment_symbol_overview_header, LAYOUT_SOCIAL_FRAGMENT_SYMBOL_OVERVIEW_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_fragment_video, LAYOUT_SOCIAL_FRAGMENT_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_header_of_live_fragment, LAYOUT_SOCIAL_HEADER_OF_LIVE_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_item_feed_live, LAYOUT_SOCIAL_ITEM_FEED_LIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_item_feed_no_picture, LAYOUT_SOCIAL_ITEM_FEED_NO_PICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_item_feed_one_picture, LAYOUT_SOCIAL_ITEM_FEED_ONE_PICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_item_feed_search_history, LAYOUT_SOCIAL_ITEM_FEED_SEARCH_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_item_feed_signal, LAYOUT_SOCIAL_ITEM_FEED_SIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_item_feed_signal_chart, LAYOUT_SOCIAL_ITEM_FEED_SIGNAL_CHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_item_feed_signal_history_detail, LAYOUT_SOCIAL_ITEM_FEED_SIGNAL_HISTORY_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_item_feed_three_picture, LAYOUT_SOCIAL_ITEM_FEED_THREE_PICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_item_feed_two_picture, LAYOUT_SOCIAL_ITEM_FEED_TWO_PICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_item_feed_video, LAYOUT_SOCIAL_ITEM_FEED_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_item_header_of_headline_fragment, LAYOUT_SOCIAL_ITEM_HEADER_OF_HEADLINE_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_layout_com_bottom_social_pop, LAYOUT_SOCIAL_LAYOUT_COM_BOTTOM_SOCIAL_POP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_live_lottiel, LAYOUT_SOCIAL_LIVE_LOTTIEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_pop_calendar_filter, LAYOUT_SOCIAL_POP_CALENDAR_FILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_pop_strategy_symbol, LAYOUT_SOCIAL_POP_STRATEGY_SYMBOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_signal_chart, LAYOUT_SOCIAL_SIGNAL_CHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentsocial.R.layout.social_view_video_or_picture, LAYOUT_SOCIAL_VIEW_VIDEO_OR_PICTURE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id that was never put, such as a layout of another module.
    // For example, R.layout.social_fragment_main gives 10.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts pass; for any other id the method goes straight to the final
    // return and the caller gets null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must have been inflated with its tag. A root without one fails here, before
      // the switch, whichever layout it is.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number the lookup can return has a case, and every case returns or throws, so for a
      // known layout control never reaches the final return.
      switch(localizedLayoutId) {
        // Each case compares the tag with the single string for its layout: "layout/", then the
        // layout name, then "_0". equals is called on the constant, so a tag of another type or
        // text never matches.
        case  LAYOUT_SOCIAL_ACTIVITY_ANALYST_VIEWS: {
          if ("layout/social_activity_analyst_views_0".equals(tag)) {
            return new SocialActivityAnalystViewsBindingImpl(component, view);
          }
          // The message names the layout and the tag actually found, so a root inflated from one
          // layout but bound under another layout's id shows both.
          throw new IllegalArgumentException("The tag for social_activity_analyst_views is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_ACTIVITY_SEARCH: {
          if ("layout/social_activity_search_0".equals(tag)) {
            return new SocialActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_BANNER_SYMBOL_CALENDAR: {
          if ("layout/social_banner_symbol_calendar_0".equals(tag)) {
            return new SocialBannerSymbolCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_banner_symbol_calendar is invalid. Received: " + tag);
        }
        // Failure example: a root tagged "layout/social_chart_performance_1" reaches this case by
        // its id but fails equals and throws, because only the _0 string is accepted.
        case  LAYOUT_SOCIAL_CHART_PERFORMANCE: {
          if ("layout/social_chart_performance_0".equals(tag)) {
            return new SocialChartPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_chart_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_FRAGMENT_ANALYST_VIEWS: {
          if ("layout/social_fragment_analyst_views_0".equals(tag)) {
            return new SocialFragmentAnalystViewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_analyst_views is invalid. Received: " + tag);
        }
        // The id has already chosen the case; the tag only confirms it and never picks a different
        // binding.
        case  LAYOUT_SOCIAL_FRAGMENT_CALENDAR: {
          if ("layout/social_fragment_calendar_0".equals(tag)) {
            return new SocialFragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_FRAGMENT_FIRE_NEWS: {
          if ("layout/social_fragment_fire_news_0".equals(tag)) {
            return new SocialFragmentFireNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_fire_news is invalid. Received: " + tag);
        }
        // Each call builds a new binding, and this method keeps no reference to it.
        case  LAYOUT_SOCIAL_FRAGMENT_HEADLINE: {
          if ("layout/social_fragment_headline_0".equals(tag)) {
            return new SocialFragmentHeadlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_headline is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_FRAGMENT_LIVE: {
          if ("layout/social_fragment_live_0".equals(tag)) {
            return new SocialFragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_live is invalid. Received: " + tag);
        }
        // Worked case: social_fragment_main gave 10, so the tag must read
        // "layout/social_fragment_main_0", and a new SocialFragmentMainBindingImpl receives the
        // component and the root view.
        case  LAYOUT_SOCIAL_FRAGMENT_MAIN: {
          if ("layout/social_fragment_main_0".equals(tag)) {
            return new SocialFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_FRAGMENT_SEARCH_RECOMMEND: {
          if ("layout/social_fragment_search_recommend_0".equals(tag)) {
            return new SocialFragmentSearchRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_search_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_FRAGMENT_SEARCH_RESULT: {
          if ("layout/social_fragment_search_result_0".equals(tag)) {
            return new SocialFragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_search_result is invalid. Received: " + tag);
        }
        // social_fragment_signal (13), social_item_feed_signal (23) and
        // social_item_feed_signal_chart (24) share a word, but each id selects only its own case
        // and tag.
        case  LAYOUT_SOCIAL_FRAGMENT_SIGNAL: {
          if ("layout/social_fragment_signal_0".equals(tag)) {
            return new SocialFragmentSignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_FRAGMENT_SYMBOL_FILTER: {
          if ("layout/social_fragment_symbol_filter_0".equals(tag)) {
            return new SocialFragmentSymbolFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_symbol_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_FRAGMENT_SYMBOL_OVERVIEW: {
          if ("layout/social_fragment_symbol_overview_0".equals(tag)) {
            return new SocialFragmentSymbolOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_symbol_overview is invalid. Received: " + tag);
        }
        // The overview case's tag lacks the "_header" part, so a header root passed with the
        // overview id fails that equals and throws instead of being bound here.
        case  LAYOUT_SOCIAL_FRAGMENT_SYMBOL_OVERVIEW_HEADER: {
          if ("layout/social_fragment_symbol_overview_header_0".equals(tag)) {
            return new SocialFragmentSymbolOverviewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_symbol_overview_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_FRAGMENT_VIDEO: {
          if ("layout/social_fragment_video_0".equals(tag)) {
            return new SocialFragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_HEADER_OF_LIVE_FRAGMENT: {
          if ("layout/social_header_of_live_fragment_0".equals(tag)) {
            return new SocialHeaderOfLiveFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_header_of_live_fragment is invalid. Received: " + tag);
        }
        // Each feed item layout builds its own binding class, so the id passed in must be the
        // layout the item root was inflated from.
        case  LAYOUT_SOCIAL_ITEM_FEED_LIVE: {
          if ("layout/social_item_feed_live_0".equals(tag)) {
            return new SocialItemFeedLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_live is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_ITEM_FEED_NO_PICTURE: {
          if ("layout/social_item_feed_no_picture_0".equals(tag)) {
            return new SocialItemFeedNoPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_no_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_ITEM_FEED_ONE_PICTURE: {
          if ("layout/social_item_feed_one_picture_0".equals(tag)) {
            return new SocialItemFeedOnePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_one_picture is invalid. Received: " + tag);
        }
        // The component argument goes unchanged, null included, to every constructor; this method
        // never reads it.
        case  LAYOUT_SOCIAL_ITEM_FEED_SEARCH_HISTORY: {
          if ("layout/social_item_feed_search_history_0".equals(tag)) {
            return new SocialItemFeedSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_ITEM_FEED_SIGNAL: {
          if ("layout/social_item_feed_signal_0".equals(tag)) {
            return new SocialItemFeedSignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_signal is invalid. Received: " + tag);
        }
        // This layout and social_signal_chart (34) are separate layouts, with separate tags and
        // separate binding classes.
        case  LAYOUT_SOCIAL_ITEM_FEED_SIGNAL_CHART: {
          if ("layout/social_item_feed_signal_chart_0".equals(tag)) {
            return new SocialItemFeedSignalChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_signal_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_ITEM_FEED_SIGNAL_HISTORY_DETAIL: {
          if ("layout/social_item_feed_signal_history_detail_0".equals(tag)) {
            return new SocialItemFeedSignalHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_signal_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_ITEM_FEED_THREE_PICTURE: {
          if ("layout/social_item_feed_three_picture_0".equals(tag)) {
            return new SocialItemFeedThreePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_three_picture is invalid. Received: " + tag);
        }
        // Two-picture and three-picture feed items differ in id, tag and class, so a root inflated
        // from one throws under the other's id.
        case  LAYOUT_SOCIAL_ITEM_FEED_TWO_PICTURE: {
          if ("layout/social_item_feed_two_picture_0".equals(tag)) {
            return new SocialItemFeedTwoPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_two_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_ITEM_FEED_VIDEO: {
          if ("layout/social_item_feed_video_0".equals(tag)) {
            return new SocialItemFeedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_feed_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_ITEM_HEADER_OF_HEADLINE_FRAGMENT: {
          if ("layout/social_item_header_of_headline_fragment_0".equals(tag)) {
            return new SocialItemHeaderOfHeadlineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_header_of_headline_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_LAYOUT_COM_BOTTOM_SOCIAL_POP: {
          if ("layout/social_layout_com_bottom_social_pop_0".equals(tag)) {
            return new SocialLayoutComBottomSocialPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_layout_com_bottom_social_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_LIVE_LOTTIEL: {
          if ("layout/social_live_lottiel_0".equals(tag)) {
            return new SocialLiveLottielBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_live_lottiel is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_POP_CALENDAR_FILTER: {
          if ("layout/social_pop_calendar_filter_0".equals(tag)) {
            return new SocialPopCalendarFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_pop_calendar_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_POP_STRATEGY_SYMBOL: {
          if ("layout/social_pop_strategy_symbol_0".equals(tag)) {
            return new SocialPopStrategySymbolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_pop_strategy_symbol is invalid. Received: " + tag);
        }
        // Shares its chart-related name with the feed item case at 24, but only the id
        // social_signal_chart and the tag "layout/social_signal_chart_0" lead here.
        case  LAYOUT_SOCIAL_SIGNAL_CHART: {
          if ("layout/social_signal_chart_0".equals(tag)) {
            return new SocialSignalChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_signal_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIAL_VIEW_VIDEO_OR_PICTURE: {
          if ("layout/social_view_video_or_picture_0".equals(tag)) {
            return new SocialViewVideoOrPictureBindingImpl(component, view);
          }
          // The last case. A new layout needs a constant, a lookup entry, a case here and an
          // InnerLayoutIdLookup entry, all built from the same layout name.
          throw new IllegalArgumentException("The tag for social_view_video_or_picture is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for layouts outside this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag, or this throws. Either way the result is
    // null, because this method builds no binding from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the value that stands for no layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/social_fragment_main_0" gives R.layout.social_fragment_main. A tag not
    // listed, such as one from another module, gives null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. Only id 0 is held, mapped to
    // "_all", so every other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds four new mapper instances on each call; the capacity of 4 matches the adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenberix.resources.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    result.add(new com.selveria.componentsocial_export.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initialises it, and so fills its map, only when convertBrIdToString
   * first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: the same 35 tag strings, each mapped to its
   * resource id. The map is built when getLayoutId first uses it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Keys must equal the strings tested in getDataBinder character for character; otherwise
      // getLayoutId would name a layout whose binding then throws on its tag.
      sKeys.put("layout/social_activity_analyst_views_0", com.selveria.componentsocial.R.layout.social_activity_analyst_views);
      sKeys.put("layout/social_activity_search_0", com.selveria.componentsocial.R.layout.social_activity_search);
      sKeys.put("layout/social_banner_symbol_calendar_0", com.selveria.componentsocial.R.layout.social_banner_symbol_calendar);
      sKeys.put("layout/social_chart_performance_0", com.selveria.componentsocial.R.layout.social_chart_performance);
      sKeys.put("layout/social_fragment_analyst_views_0", com.selveria.componentsocial.R.layout.social_fragment_analyst_views);
      sKeys.put("layout/social_fragment_calendar_0", com.selveria.componentsocial.R.layout.social_fragment_calendar);
      sKeys.put("layout/social_fragment_fire_news_0", com.selveria.componentsocial.R.layout.social_fragment_fire_news);
      sKeys.put("layout/social_fragment_headline_0", com.selveria.componentsocial.R.layout.social_fragment_headline);
      sKeys.put("layout/social_fragment_live_0", com.selveria.componentsocial.R.layout.social_fragment_live);
      sKeys.put("layout/social_fragment_main_0", com.selveria.componentsocial.R.layout.social_fragment_main);
      sKeys.put("layout/social_fragment_search_recommend_0", com.selveria.componentsocial.R.layout.social_fragment_search_recommend);
      sKeys.put("layout/social_fragment_search_result_0", com.selveria.componentsocial.R.layout.social_fragment_search_result);
      sKeys.put("layout/social_fragment_signal_0", com.selveria.componentsocial.R.layout.social_fragment_signal);
      sKeys.put("layout/social_fragment_symbol_filter_0", com.selveria.componentsocial.R.layout.social_fragment_symbol_filter);
      sKeys.put("layout/social_fragment_symbol_overview_0", com.selveria.componentsocial.R.layout.social_fragment_symbol_overview);
      sKeys.put("layout/social_fragment_symbol_overview_header_0", com.selveria.componentsocial.R.layout.social_fragment_symbol_overview_header);
      sKeys.put("layout/social_fragment_video_0", com.selveria.componentsocial.R.layout.social_fragment_video);
      sKeys.put("layout/social_header_of_live_fragment_0", com.selveria.componentsocial.R.layout.social_header_of_live_fragment);
      sKeys.put("layout/social_item_feed_live_0", com.selveria.componentsocial.R.layout.social_item_feed_live);
      sKeys.put("layout/social_item_feed_no_picture_0", com.selveria.componentsocial.R.layout.social_item_feed_no_picture);
      sKeys.put("layout/social_item_feed_one_picture_0", com.selveria.componentsocial.R.layout.social_item_feed_one_picture);
      sKeys.put("layout/social_item_feed_search_history_0", com.selveria.componentsocial.R.layout.social_item_feed_search_history);
      sKeys.put("layout/social_item_feed_signal_0", com.selveria.componentsocial.R.layout.social_item_feed_signal);
      sKeys.put("layout/social_item_feed_signal_chart_0", com.selveria.componentsocial.R.layout.social_item_feed_signal_chart);
      sKeys.put("layout/social_item_feed_signal_history_detail_0", com.selveria.componentsocial.R.layout.social_item_feed_signal_history_detail);
      sKeys.put("layout/social_item_feed_three_picture_0", com.selveria.componentsocial.R.layout.social_item_feed_three_picture);
      sKeys.put("layout/social_item_feed_two_picture_0", com.selveria.componentsocial.R.layout.social_item_feed_two_picture);
      sKeys.put("layout/social_item_feed_video_0", com.selveria.componentsocial.R.layout.social_item_feed_video);
      sKeys.put("layout/social_item_header_of_headline_fragment_0", com.selveria.componentsocial.R.layout.social_item_header_of_headline_fragment);
      sKeys.put("layout/social_layout_com_bottom_social_pop_0", com.selveria.componentsocial.R.layout.social_layout_com_bottom_social_pop);
      sKeys.put("layout/social_live_lottiel_0", com.selveria.componentsocial.R.layout.social_live_lottiel);
      sKeys.put("layout/social_pop_calendar_filter_0", com.selveria.componentsocial.R.layout.social_pop_calendar_filter);
      sKeys.put("layout/social_pop_strategy_symbol_0", com.selveria.componentsocial.R.layout.social_pop_strategy_symbol);
      sKeys.put("layout/social_signal_chart_0", com.selveria.componentsocial.R.layout.social_signal_chart);
      // The last of 35 entries, one for each switch case in getDataBinder.
      sKeys.put("layout/social_view_video_or_picture_0", com.selveria.componentsocial.R.layout.social_view_video_or_picture);
    }
  }
}
