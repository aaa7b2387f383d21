/*
 * Resolves this module's data-binding layouts to their generated binding classes, and back again.
 * getDataBinder uses LAYOUT_ID_VIEW_TYPES to turn a layout resource id into a local number. It
 * then checks the root view's tag against the one tag string that layout expects and builds the
 * matching BindingImpl. getLayoutId goes the other way, from such a tag string to the resource id,
 * through InnerLayoutIdLookup. Layouts not listed here yield null or 0, and collectDependencies
 * names the mappers of the libraries that own them. Each of the 24 layouts must appear in the
 * constants, both tables and the switch, or its lookup fails or throws.
 */
package com.selveria.componentchat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selveria.componentchat.databinding.ActivityImMainBindingImpl;
import com.selveria.componentchat.databinding.ChatActivityMessageBindingImpl;
import com.selveria.componentchat.databinding.ChatActivityRemarkNicknameBindingImpl;
import com.selveria.componentchat.databinding.ChatActivitySerchContactBindingImpl;
import com.selveria.componentchat.databinding.ChatActivitySettingsBindingImpl;
import com.selveria.componentchat.databinding.ChatActivityWelcomeMessageBindingImpl;
import com.selveria.componentchat.databinding.ChatConversationActivityBindingImpl;
import com.selveria.componentchat.databinding.ChatConversationFragmentBindingImpl;
import com.selveria.componentchat.databinding.ChatFollowmeActivityConversationInfoBindingImpl;
import com.selveria.componentchat.databinding.ChatFollowmeViewConversationInputBindingImpl;
import com.selveria.componentchat.databinding.ChatFragmentContactSearchResultBindingImpl;
import com.selveria.componentchat.databinding.ChatFragmentMessageListBindingImpl;
import com.selveria.componentchat.databinding.ChatFragmentMessageMainBindingImpl;
import com.selveria.componentchat.databinding.ChatItemMessageListBindingImpl;
import com.selveria.componentchat.databinding.ChatItemMessageRecentTitleBindingImpl;
import com.selveria.componentchat.databinding.ChatLayoutContactsBindingImpl;
import com.selveria.componentchat.databinding.ChatLayoutNotificationBindingImpl;
import com.selveria.componentchat.databinding.ChatLayoutPushMessagePopBindingImpl;
import com.selveria.componentchat.databinding.ChatLayoutSelectContactsSearchBindingImpl;
import com.selveria.componentchat.databinding.ChatPopSystemNotificationFilterBindingImpl;
import com.selveria.componentchat.databinding.ChatSelectContactBindingImpl;
import com.selveria.componentchat.databinding.ChatViewSearchFooterClearBindingImpl;
import com.selveria.componentchat.databinding.ItemContactSearchHistoryBindingImpl;
import com.selveria.componentchat.databinding.LayoutConversationEmptyViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their generated bindings. Other layouts are handled by the
 * dependency mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local numbers serve only as switch keys in getDataBinder. Each must be unique and
   * greater than 0, and they run from 1 to 24 without gaps, one per layout in the tables below.
   */
  private static final int LAYOUT_ACTIVITY_IM_MAIN = 1;

  private static final int LAYOUT_CHAT_ACTIVITY_MESSAGE = 2;

  private static final int LAYOUT_CHAT_ACTIVITY_REMARK_NICKNAME = 3;

  private static final int LAYOUT_CHAT_ACTIVITY_SERCH_CONTACT = 4;

  private static final int LAYOUT_CHAT_ACTIVITY_SETTINGS = 5;

  private static final int LAYOUT_CHAT_ACTIVITY_WELCOME_MESSAGE = 6;

  private static final int LAYOUT_CHAT_CONVERSATION_ACTIVITY = 7;

  private static final int LAYOUT_CHAT_CONVERSATION_FRAGMENT = 8;

  private static final int LAYOUT_CHAT_FOLLOWME_ACTIVITY_CONVERSATION_INFO = 9;

  private static final int LAYOUT_CHAT_FOLLOWME_VIEW_CONVERSATION_INPUT = 10;

  private static final int LAYOUT_CHAT_FRAGMENT_CONTACT_SEARCH_RESULT = 11;

  private static final int LAYOUT_CHAT_FRAGMENT_MESSAGE_LIST = 12;

  private static final int LAYOUT_CHAT_FRAGMENT_MESSAGE_MAIN = 13;

  private static final int LAYOUT_CHAT_ITEM_MESSAGE_LIST = 14;

  private static final int LAYOUT_CHAT_ITEM_MESSAGE_RECENT_TITLE = 15;

  private static final int LAYOUT_CHAT_LAYOUT_CONTACTS = 16;

  private static final int LAYOUT_CHAT_LAYOUT_NOTIFICATION = 17;

  private static final int LAYOUT_CHAT_LAYOUT_PUSH_MESSAGE_POP = 18;

  private static final int LAYOUT_CHAT_LAYOUT_SELECT_CONTACTS_SEARCH = 19;

  private static final int LAYOUT_CHAT_POP_SYSTEM_NOTIFICATION_FILTER = 20;

  private static final int LAYOUT_CHAT_SELECT_CONTACT = 21;

  private static final int LAYOUT_CHAT_VIEW_SEARCH_FOOTER_CLEAR = 22;

  private static final int LAYOUT_ITEM_CONTACT_SEARCH_HISTORY = 23;

  /**
   * This is the highest local number. The capacity of 24 given to both lookup tables equals this
   * count, so a new layout should raise them too; the tables still grow if it doesn't, only with
   * extra resizing.
   */
  private static final int LAYOUT_LAYOUT_CONVERSATION_EMPTY_VIEW = 24;


  /**
   * SparseIntArray.get returns 0 for a missing key, so local layout numbers start at 1.
   */
  private static final SparseIntArray LAYOUT_ID_VIEW_TYPES = new SparseIntArray(24);

  static {
    // Keys are this module's generated R.layout resource ids and values are the local numbers
    // above. A resource id put twice would keep only its last value.
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.activity_im_main, LAYOUT_ACTIVITY_IM_MAIN);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_activity_message, LAYOUT_CHAT_ACTIVITY_MESSAGE);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_activity_remark_nickname, LAYOUT_CHAT_ACTIVITY_REMARK_NICKNAME);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_activity_serch_contact, LAYOUT_CHAT_ACTIVITY_SERCH_CONTACT);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_activity_settings, LAYOUT_CHAT_ACTIVITY_SETTINGS);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_activity_welcome_message, LAYOUT_CHAT_ACTIVITY_WELCOME_MESSAGE);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_conversation_activity, LAYOUT_CHAT_CONVERSATION_ACTIVITY);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_conversation_fragment, LAYOUT_CHAT_CONVERSATION_FRAGMENT);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_followme_activity_conversation_info, LAYOUT_CHAT_FOLLOWME_ACTIVITY_CONVERSATION_INFO);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_followme_view_conversation_input, LAYOUT_CHAT_FOLLOWME_VIEW_CONVERSATION_INPUT);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_fragment_contact_search_result, LAYOUT_CHAT_FRAGMENT_CONTACT_SEARCH_RESULT);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_fragment_message_list, LAYOUT_CHAT_FRAGMENT_MESSAGE_LIST);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_fragment_message_main, LAYOUT_CHAT_FRAGMENT_MESSAGE_MAIN);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_item_message_list, LAYOUT_CHAT_ITEM_MESSAGE_LIST);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_item_message_recent_title, LAYOUT_CHAT_ITEM_MESSAGE_RECENT_TITLE);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_layout_contacts, LAYOUT_CHAT_LAYOUT_CONTACTS);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_layout_notification, LAYOUT_CHAT_LAYOUT_NOTIFICATION);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_layout_push_message_pop, LAYOUT_CHAT_LAYOUT_PUSH_MESSAGE_POP);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_layout_select_contacts_search, LAYOUT_CHAT_LAYOUT_SELECT_CONTACTS_SEARCH);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_pop_system_notification_filter, LAYOUT_CHAT_POP_SYSTEM_NOTIFICATION_FILTER);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_select_contact, LAYOUT_CHAT_SELECT_CONTACT);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.chat_view_search_footer_clear, LAYOUT_CHAT_VIEW_SEARCH_FOOTER_CLEAR);
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.item_contact_search_history, LAYOUT_ITEM_CONTACT_SEARCH_HISTORY);
    // A new data-binding layout needs a line here, plus a constant, a switch case in getDataBinder
    // and a tag entry in InnerLayoutIdLookup.
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat.R.layout.layout_conversation_empty_view, LAYOUT_LAYOUT_CONVERSATION_EMPTY_VIEW);
  }

  /**
   * Returns the mappers of the modules whose layouts and BR ids this one does not own. Each call
   * builds a new list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenberix.resources.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only BR id 0 is registered, so SparseArray.get yields null for every other id. The first
    // call here loads InnerBrLookup and fills its table.
    return InnerBrLookup.BR_ID_NAMES.get(id);
  }

  /**
   * Takes a root view and its layout resource id. It returns a new binding for this module's
   * layouts, null for any other id, and throws for a listed layout whose root tag is missing or
   * wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that belongs to another module, such as a layout owned by a dependency, maps
    // to 0 here.
    int localizedLayoutId = LAYOUT_ID_VIEW_TYPES.get(layoutId);
    // Only this module's layouts reach the tag checks; everything else skips straight to the final
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is the string the data-binding build step puts on the layout's root, in the form
      // layout/<name>_0. It tells which XML the view was inflated from.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag means the view was not inflated from a data-binding layout, so no binding
        // can be built. The exception escapes to the caller instead of a null that would let
        // another mapper be asked.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws. No case falls through,
      // since every case ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_IM_MAIN: {
          // Example: R.layout.activity_im_main maps to local number 1. Its root tag
          // "layout/activity_im_main_0" matches here, so an ActivityImMainBindingImpl is built
          // over that view.
          if ("layout/activity_im_main_0".equals(tag)) {
            return new ActivityImMainBindingImpl(component, view);
          }
          // This is reached when the resource id is listed but the root carries a different tag,
          // for example a view inflated from one layout but passed with another layout's id.
          throw new IllegalArgumentException("The tag for activity_im_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_ACTIVITY_MESSAGE: {
          if ("layout/chat_activity_message_0".equals(tag)) {
            return new ChatActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_ACTIVITY_REMARK_NICKNAME: {
          if ("layout/chat_activity_remark_nickname_0".equals(tag)) {
            return new ChatActivityRemarkNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_remark_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_ACTIVITY_SERCH_CONTACT: {
          if ("layout/chat_activity_serch_contact_0".equals(tag)) {
            return new ChatActivitySerchContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_serch_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_ACTIVITY_SETTINGS: {
          if ("layout/chat_activity_settings_0".equals(tag)) {
            return new ChatActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_ACTIVITY_WELCOME_MESSAGE: {
          if ("layout/chat_activity_welcome_message_0".equals(tag)) {
            return new ChatActivityWelcomeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_welcome_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_CONVERSATION_ACTIVITY: {
          if ("layout/chat_conversation_activity_0".equals(tag)) {
            return new ChatConversationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_conversation_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_CONVERSATION_FRAGMENT: {
          if ("layout/chat_conversation_fragment_0".equals(tag)) {
            return new ChatConversationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_conversation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_FOLLOWME_ACTIVITY_CONVERSATION_INFO: {
          if ("layout/chat_followme_activity_conversation_info_0".equals(tag)) {
            return new ChatFollowmeActivityConversationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_followme_activity_conversation_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_FOLLOWME_VIEW_CONVERSATION_INPUT: {
          if ("layout/chat_followme_view_conversation_input_0".equals(tag)) {
            return new ChatFollowmeViewConversationInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_followme_view_conversation_input is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_FRAGMENT_CONTACT_SEARCH_RESULT: {
          if ("layout/chat_fragment_contact_search_result_0".equals(tag)) {
            return new ChatFragmentContactSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_contact_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_FRAGMENT_MESSAGE_LIST: {
          if ("layout/chat_fragment_message_list_0".equals(tag)) {
            return new ChatFragmentMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_FRAGMENT_MESSAGE_MAIN: {
          if ("layout/chat_fragment_message_main_0".equals(tag)) {
            return new ChatFragmentMessageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_message_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_ITEM_MESSAGE_LIST: {
          if ("layout/chat_item_message_list_0".equals(tag)) {
            return new ChatItemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_ITEM_MESSAGE_RECENT_TITLE: {
          if ("layout/chat_item_message_recent_title_0".equals(tag)) {
            return new ChatItemMessageRecentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_message_recent_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_LAYOUT_CONTACTS: {
          if ("layout/chat_layout_contacts_0".equals(tag)) {
            return new ChatLayoutContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_layout_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_LAYOUT_NOTIFICATION: {
          if ("layout/chat_layout_notification_0".equals(tag)) {
            return new ChatLayoutNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_layout_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_LAYOUT_PUSH_MESSAGE_POP: {
          if ("layout/chat_layout_push_message_pop_0".equals(tag)) {
            return new ChatLayoutPushMessagePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_layout_push_message_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_LAYOUT_SELECT_CONTACTS_SEARCH: {
          if ("layout/chat_layout_select_contacts_search_0".equals(tag)) {
            return new ChatLayoutSelectContactsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_layout_select_contacts_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_POP_SYSTEM_NOTIFICATION_FILTER: {
          if ("layout/chat_pop_system_notification_filter_0".equals(tag)) {
            return new ChatPopSystemNotificationFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_pop_system_notification_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_SELECT_CONTACT: {
          if ("layout/chat_select_contact_0".equals(tag)) {
            return new ChatSelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_VIEW_SEARCH_FOOTER_CLEAR: {
          if ("layout/chat_view_search_footer_clear_0".equals(tag)) {
            return new ChatViewSearchFooterClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_view_search_footer_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CONTACT_SEARCH_HISTORY: {
          if ("layout/item_contact_search_history_0".equals(tag)) {
            return new ItemContactSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_CONVERSATION_EMPTY_VIEW: {
          if ("layout/layout_conversation_empty_view_0".equals(tag)) {
            return new LayoutConversationEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_conversation_empty_view is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for every layoutId absent from LAYOUT_ID_VIEW_TYPES. It would also be
    // returned for a local number that had no switch case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also come back null and give 0; the early return reaches the same
    // answer without loading the holder class.
    if (tag == null) {
      return 0;
    }
    // The first call with a non-null tag loads InnerLayoutIdLookup and fills its table.
    Integer tmpVal = InnerLayoutIdLookup.LAYOUT_TAG_IDS.get(tag);
    // 0 means not found, a value Android never uses as a valid resource id. For example,
    // "layout/chat_select_contact_0" gives R.layout.chat_select_contact, while any unlisted tag
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every input, so a layoutId passed with an array of root views never gets a
   * binding from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several roots.
    return null;
  }

  /**
   * This is a holder class: by the JVM's class-initialization rules its static table is built only
   * when convertBrIdToString first reads it. The same rules make that one-time setup thread-safe.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(1);

    static {
      // Id 0, named "_all", is the only entry, which matches the capacity of 1 above.
      BR_ID_NAMES.put(0, "_all");
    }
  }

  /**
   * This holder is the reverse of LAYOUT_ID_VIEW_TYPES, keyed by root tag, and is built lazily on
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> LAYOUT_TAG_IDS = new HashMap<String, Integer>(24);

    static {
      // Each key must match exactly the tag compared in the corresponding getDataBinder case, or
      // getLayoutId and getDataBinder disagree about that layout.
      LAYOUT_TAG_IDS.put("layout/activity_im_main_0", com.selveria.componentchat.R.layout.activity_im_main);
      LAYOUT_TAG_IDS.put("layout/chat_activity_message_0", com.selveria.componentchat.R.layout.chat_activity_message);
      LAYOUT_TAG_IDS.put("layout/chat_activity_remark_nickname_0", com.selveria.componentchat.R.layout.chat_activity_remark_nickname);
      LAYOUT_TAG_IDS.put("layout/chat_activity_serch_contact_0", com.selveria.componentchat.R.layout.chat_activity_serch_contact);
      LAYOUT_TAG_IDS.put("layout/chat_activity_settings_0", com.selveria.componentchat.R.layout.chat_activity_settings);
      LAYOUT_TAG_IDS.put("layout/chat_activity_welcome_message_0", com.selveria.componentchat.R.layout.chat_activity_welcome_message);
      LAYOUT_TAG_IDS.put("layout/chat_conversation_activity_0", com.selveria.componentchat.R.layout.chat_conversation_activity);
      LAYOUT_TAG_IDS.put("layout/chat_conversation_fragment_0", com.selveria.componentchat.R.layout.chat_conversation_fragment);
      LAYOUT_TAG_IDS.put("layout/chat_followme_activity_conversation_info_0", com.selveria.componentchat.R.layout.chat_followme_activity_conversation_info);
      LAYOUT_TAG_IDS.put("layout/chat_followme_view_conversation_input_0", com.selveria.componentchat.R.layout.chat_followme_view_conversation_input);
      LAYOUT_TAG_IDS.put("layout/chat_fragment_contact_search_result_0", com.selveria.componentchat.R.layout.chat_fragment_contact_search_result);
      LAYOUT_TAG_IDS.put("layout/chat_fragment_message_list_0", com.selveria.componentchat.R.layout.chat_fragment_message_list);
      LAYOUT_TAG_IDS.put("layout/chat_fragment_message_main_0", com.selveria.componentchat.R.layout.chat_fragment_message_main);
      LAYOUT_TAG_IDS.put("layout/chat_item_message_list_0", com.selveria.componentchat.R.layout.chat_item_message_list);
      LAYOUT_TAG_IDS.put("layout/chat_item_message_recent_title_0", com.selveria.componentchat.R.layout.chat_item_message_recent_title);
      LAYOUT_TAG_IDS.put("layout/chat_layout_contacts_0", com.selveria.componentchat.R.layout.chat_layout_contacts);
      LAYOUT_TAG_IDS.put("layout/chat_layout_notification_0", com.selveria.componentchat.R.layout.chat_layout_notification);
      LAYOUT_TAG_IDS.put("layout/chat_layout_push_message_pop_0", com.selveria.componentchat.R.layout.chat_layout_push_message_pop);
      LAYOUT_TAG_IDS.put("layout/chat_layout_select_contacts_search_0", com.selveria.componentchat.R.layout.chat_layout_select_contacts_search);
      LAYOUT_TAG_IDS.put("layout/chat_pop_system_notification_filter_0", com.selveria.componentchat.R.layout.chat_pop_system_notification_filter);
      LAYOUT_TAG_IDS.put("layout/chat_select_contact_0", com.selveria.componentchat.R.layout.chat_select_contact);
      LAYOUT_TAG_IDS.put("layout/chat_view_search_footer_clear_0", com.selveria.componentchat.R.layout.chat_view_search_footer_clear);
      LAYOUT_TAG_IDS.put("layout/item_contact_search_history_0", com.selveria.componentchat.R.layout.item_contact_search_history);
      LAYOUT_TAG_IDS.put("layout/layout_conversation_empty_view_0", com.selveria.componentchat.R.layout.layout_conversation_empty_view);
    }
  }
}
