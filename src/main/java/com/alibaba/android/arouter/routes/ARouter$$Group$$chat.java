/*
 * Fills a route table the caller supplies with the ten "chat" screens, mapping each path to a
 * RouteMeta that names the activity class, the group "chat" and the extras the screen declares.
 * Every entry stores its key unchanged as its path, and every entry lists "isUseWebViewCache"
 * among its extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selveria.componentchat.ui.activity.ConversationActivity;
import com.selveria.componentchat.ui.activity.ConversationInfoActivity;
import com.selveria.componentchat.ui.activity.ForwardContactsActivity;
import com.selveria.componentchat.ui.activity.ImMainActivity;
import com.selveria.componentchat.ui.activity.ImRemarkNicknameMessageActivity;
import com.selveria.componentchat.ui.activity.ImSettingsActivity;
import com.selveria.componentchat.ui.activity.ImTopMessageActivity;
import com.selveria.componentchat.ui.activity.ImWelcomeMessageActivity;
import com.selveria.componentchat.ui.activity.MessageActivity;
import com.selveria.componentchat.ui.activity.SearchContactActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  /**
   * Entries go in with Map.put, so a path already in atlas is replaced rather than kept. Each call
   * builds fresh extras maps through anonymous HashMap subclasses filled in their instance
   * initializers.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/chat/chat_activity", RouteMeta.build(RouteType.ACTIVITY, ConversationActivity.class, "/chat/chat_activity", "chat", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/contacts_activity", RouteMeta.build(RouteType.ACTIVITY, ForwardContactsActivity.class, "/chat/contacts_activity", "chat", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); put("content", 10); }}, -1, Integer.MIN_VALUE));
    // Conversation info declares four extras; "conversation" has a type code that only the
    // forward-contacts "content" extra shares in this group.
    atlas.put("/chat/conversation_info", RouteMeta.build(RouteType.ACTIVITY, ConversationInfoActivity.class, "/chat/conversation_info", "chat", new HashMap<String, Integer>() {{put("realName", 8); put("onLineTime", 8); put("isUseWebViewCache", 0); put("conversation", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/im_main_activity", RouteMeta.build(RouteType.ACTIVITY, ImMainActivity.class, "/chat/im_main_activity", "chat", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/im_remark_nickname", RouteMeta.build(RouteType.ACTIVITY, ImRemarkNicknameMessageActivity.class, "/chat/im_remark_nickname", "chat", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); put("nickname", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/im_search_activity", RouteMeta.build(RouteType.ACTIVITY, SearchContactActivity.class, "/chat/im_search_activity", "chat", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/im_settings_activity", RouteMeta.build(RouteType.ACTIVITY, ImSettingsActivity.class, "/chat/im_settings_activity", "chat", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    // Only the top-message route declares "enable" and "version". "enable" shares its type code
    // with "isUseWebViewCache", and "version" shares its code with "fragmentType" on the message
    // route.
    atlas.put("/chat/im_top_message_activity", RouteMeta.build(RouteType.ACTIVITY, ImTopMessageActivity.class, "/chat/im_top_message_activity", "chat", new HashMap<String, Integer>() {{put("enable", 0); put("message", 8); put("isUseWebViewCache", 0); put("version", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/im_welcome_message_activity", RouteMeta.build(RouteType.ACTIVITY, ImWelcomeMessageActivity.class, "/chat/im_welcome_message_activity", "chat", new HashMap<String, Integer>() {{put("message", 8); put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    // Like every other chat route, this one passes -1 and Integer.MIN_VALUE as the priority and
    // extra arguments of RouteMeta.build.
    atlas.put("/chat/message_activity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/chat/message_activity", "chat", new HashMap<String, Integer>() {{put("fragmentType", 3); put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
  }
}
