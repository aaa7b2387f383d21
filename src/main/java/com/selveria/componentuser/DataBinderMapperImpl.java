/*
 * Maps each of this module's 29 layout resources to its binding class, so the data-binding runtime
 * can build the right binding object for an inflated view. Two tables are filled once in static
 * blocks. One maps a layout resource id to a local index from 1 to 29. The other maps a root tag
 * string back to a resource id. getDataBinder turns the resource id into the local index, then
 * checks the view's tag against the expected "layout/<name>_0" string before it constructs the
 * binding. collectDependencies returns three more mappers that the runtime merges with this one,
 * for ids this class answers with null or 0.
 */
package com.selveria.componentuser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.databinding.UserActivityAddEmailBindingImpl;
import com.selveria.componentuser.databinding.UserActivityChangePhoneBindingImpl;
import com.selveria.componentuser.databinding.UserActivityChooseLanguageBindingImpl;
import com.selveria.componentuser.databinding.UserActivityChooseThemeBindingImpl;
import com.selveria.componentuser.databinding.UserActivityChooseUrlBindingImpl;
import com.selveria.componentuser.databinding.UserActivityGuideBindingImpl;
import com.selveria.componentuser.databinding.UserActivityLastLoginBindingImpl;
import com.selveria.componentuser.databinding.UserActivityLoginBindingImpl;
import com.selveria.componentuser.databinding.UserActivityLoginInfoBindingImpl;
import com.selveria.componentuser.databinding.UserActivityMessageSettingBindingImpl;
import com.selveria.componentuser.databinding.UserActivityRegisterBindingImpl;
import com.selveria.componentuser.databinding.UserActivityRegisterWithEmailBindingImpl;
import com.selveria.componentuser.databinding.UserActivitySetPasswordBindingImpl;
import com.selveria.componentuser.databinding.UserActivitySettingBindingImpl;
import com.selveria.componentuser.databinding.UserActivityTestBindingImpl;
import com.selveria.componentuser.databinding.UserActivityVerificationEditBindingImpl;
import com.selveria.componentuser.databinding.UserActivityVerificationOtpBindingImpl;
import com.selveria.componentuser.databinding.UserActivityVerifyBindingImpl;
import com.selveria.componentuser.databinding.UserActivityVerifyEmailBindingImpl;
import com.selveria.componentuser.databinding.UserActivityVerifyPhoneBindingImpl;
import com.selveria.componentuser.databinding.UserActivityVerifyWebBindingImpl;
import com.selveria.componentuser.databinding.UserFragmentDrawerMineNewBindingImpl;
import com.selveria.componentuser.databinding.UserItemChooseRegionBindingImpl;
import com.selveria.componentuser.databinding.UserLayoutChoosePhoneEmailBindingImpl;
import com.selveria.componentuser.databinding.UserLayoutChooseRegionPopBindingImpl;
import com.selveria.componentuser.databinding.UserPopVerifyOtpChooseBindingImpl;
import com.selveria.componentuser.databinding.ViewEmailOrMobileInputBindingImpl;
import com.selveria.componentuser.databinding.ViewLayoutCodeInputBindingImpl;
import com.selveria.componentuser.databinding.ViewLayoutVerifyCodeInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once at class load, so any instance
 * gives the same answers, and the tables are only read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder reads 0 as "not a layout of this module". Each index must stay unique and must
   * match exactly one case label in the switch.
   */
  private static final int LAYOUT_USER_ACTIVITY_ADD_EMAIL = 1;

  private static final int LAYOUT_USER_ACTIVITY_CHANGE_PHONE = 2;

  private static final int LAYOUT_USER_ACTIVITY_CHOOSE_LANGUAGE = 3;

  private static final int LAYOUT_USER_ACTIVITY_CHOOSE_THEME = 4;

  private static final int LAYOUT_USER_ACTIVITY_CHOOSE_URL = 5;

  private static final int LAYOUT_USER_ACTIVITY_GUIDE = 6;

  private static final int LAYOUT_USER_ACTIVITY_LAST_LOGIN = 7;

  private static final int LAYOUT_USER_ACTIVITY_LOGIN = 8;

  private static final int LAYOUT_USER_ACTIVITY_LOGIN_INFO = 9;

  private static final int LAYOUT_USER_ACTIVITY_MESSAGE_SETTING = 10;

  private static final int LAYOUT_USER_ACTIVITY_REGISTER = 11;

  private static final int LAYOUT_USER_ACTIVITY_REGISTER_WITH_EMAIL = 12;

  private static final int LAYOUT_USER_ACTIVITY_SET_PASSWORD = 13;

  private static final int LAYOUT_USER_ACTIVITY_SETTING = 14;

  private static final int LAYOUT_USER_ACTIVITY_TEST = 15;

  private static final int LAYOUT_USER_ACTIVITY_VERIFICATION_EDIT = 16;

  private static final int LAYOUT_USER_ACTIVITY_VERIFICATION_OTP = 17;

  private static final int LAYOUT_USER_ACTIVITY_VERIFY = 18;

  private static final int LAYOUT_USER_ACTIVITY_VERIFY_EMAIL = 19;

  private static final int LAYOUT_USER_ACTIVITY_VERIFY_PHONE = 20;

  private static final int LAYOUT_USER_ACTIVITY_VERIFY_WEB = 21;

  private static final int LAYOUT_USER_FRAGMENT_DRAWER_MINE_NEW = 22;

  private static final int LAYOUT_USER_ITEM_CHOOSE_REGION = 23;

  private static final int LAYOUT_USER_LAYOUT_CHOOSE_PHONE_EMAIL = 24;

  private static final int LAYOUT_USER_LAYOUT_CHOOSE_REGION_POP = 25;

  private static final int LAYOUT_USER_POP_VERIFY_OTP_CHOOSE = 26;

  private static final int LAYOUT_VIEW_EMAIL_OR_MOBILE_INPUT = 27;

  private static final int LAYOUT_VIEW_LAYOUT_CODE_INPUT = 28;

  /**
   * The highest index, 29, equals the number of layouts and the initial capacity given to both
   * lookup tables; a new layout needs a new index, a put below, a case label and a tag entry.
   */
  private static final int LAYOUT_VIEW_LAYOUT_VERIFY_CODE_INPUT = 29;

  /**
   * Keyed by the R.layout resource id, with the local index as the value. The capacity of 29
   * matches the entries put below; one more entry only makes the array grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put links one resource id to its index. A layout with a case in the switch but no put
    // here is never reached, because the lookup returns 0 for it and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_add_email, LAYOUT_USER_ACTIVITY_ADD_EMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_change_phone, LAYOUT_USER_ACTIVITY_CHANGE_PHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_choose_language, LAYOUT_USER_ACTIVITY_CHOOSE_LANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_choose_theme, LAYOUT_USER_ACTIVITY_CHOOSE_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_choose_url, LAYOUT_USER_ACTIVITY_CHOOSE_URL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_guide, LAYOUT_USER_ACTIVITY_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_last_login, LAYOUT_USER_ACTIVITY_LAST_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_login, LAYOUT_USER_ACTIVITY_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_login_info, LAYOUT_USER_ACTIVITY_LOGIN_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_message_setting, LAYOUT_USER_ACTIVITY_MESSAGE_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_register, LAYOUT_USER_ACTIVITY_REGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_register_with_email, LAYOUT_USER_ACTIVITY_REGISTER_WITH_EMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_set_password, LAYOUT_USER_ACTIVITY_SET_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_setting, LAYOUT_USER_ACTIVITY_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_test, LAYOUT_USER_ACTIVITY_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_verification_edit, LAYOUT_USER_ACTIVITY_VERIFICATION_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_verification_otp, LAYOUT_USER_ACTIVITY_VERIFICATION_OTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_verify, LAYOUT_USER_ACTIVITY_VERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_verify_email, LAYOUT_USER_ACTIVITY_VERIFY_EMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_verify_phone, LAYOUT_USER_ACTIVITY_VERIFY_PHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_activity_verify_web, LAYOUT_USER_ACTIVITY_VERIFY_WEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_fragment_drawer_mine_new, LAYOUT_USER_FRAGMENT_DRAWER_MINE_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_item_choose_region, LAYOUT_USER_ITEM_CHOOSE_REGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_layout_choose_phone_email, LAYOUT_USER_LAYOUT_CHOOSE_PHONE_EMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_layout_choose_region_pop, LAYOUT_USER_LAYOUT_CHOOSE_REGION_POP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.user_pop_verify_otp_choose, LAYOUT_USER_POP_VERIFY_OTP_CHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.view_email_or_mobile_input, LAYOUT_VIEW_EMAIL_OR_MOBILE_INPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.view_layout_code_input, LAYOUT_VIEW_LAYOUT_CODE_INPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selveria.componentuser.R.layout.view_layout_verify_code_input, LAYOUT_VIEW_LAYOUT_VERIFY_CODE_INPUT);
  }

  /**
   * Builds the binding for a single-root layout in three steps: resource id to local index, index
   * to case, tag check to constructor. For example, the id of user_activity_login gives index 8.
   * The tag must then equal "layout/user_activity_login_0", and the result is a new
   * UserActivityLoginBindingImpl. Ids from outside this module give null, not an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table reads 0, so the check below sends it straight to the
    // final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to be one of this module's layouts, so views of
      // other modules' layouts are never checked for a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be checked against its expected tag
        // string, so the call fails with a RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout. Any other tag throws an
      // IllegalArgumentException that names the layout and the tag it received. Because the check
      // is "expected".equals(tag), a tag that is not a String also fails.
      switch(localizedLayoutId) {
        case  LAYOUT_USER_ACTIVITY_ADD_EMAIL: {
          // The expected string must match the key for this layout in InnerLayoutIdLookup
          // character for character, because getLayoutId and this check compare the same strings.
          if ("layout/user_activity_add_email_0".equals(tag)) {
            return new UserActivityAddEmailBindingImpl(component, view);
          }
          // Every case ends in a return or a throw, so a tag that does not match never falls
          // through into the next case.
          throw new IllegalArgumentException("The tag for user_activity_add_email is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_CHANGE_PHONE: {
          if ("layout/user_activity_change_phone_0".equals(tag)) {
            return new UserActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_CHOOSE_LANGUAGE: {
          if ("layout/user_activity_choose_language_0".equals(tag)) {
            return new UserActivityChooseLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_choose_language is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_CHOOSE_THEME: {
          if ("layout/user_activity_choose_theme_0".equals(tag)) {
            return new UserActivityChooseThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_choose_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_CHOOSE_URL: {
          if ("layout/user_activity_choose_url_0".equals(tag)) {
            return new UserActivityChooseUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_choose_url is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_GUIDE: {
          if ("layout/user_activity_guide_0".equals(tag)) {
            return new UserActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_LAST_LOGIN: {
          if ("layout/user_activity_last_login_0".equals(tag)) {
            return new UserActivityLastLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_last_login is invalid. Received: " + tag);
        }
        // The same pattern as every other case. For example, a view from user_activity_login
        // tagged "layout/user_activity_register_0" is rejected here, even though that tag is valid
        // for index 11.
        case  LAYOUT_USER_ACTIVITY_LOGIN: {
          if ("layout/user_activity_login_0".equals(tag)) {
            return new UserActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_LOGIN_INFO: {
          if ("layout/user_activity_login_info_0".equals(tag)) {
            return new UserActivityLoginInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login_info is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_MESSAGE_SETTING: {
          if ("layout/user_activity_message_setting_0".equals(tag)) {
            return new UserActivityMessageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_message_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_REGISTER: {
          if ("layout/user_activity_register_0".equals(tag)) {
            return new UserActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_REGISTER_WITH_EMAIL: {
          if ("layout/user_activity_register_with_email_0".equals(tag)) {
            return new UserActivityRegisterWithEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_register_with_email is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_SET_PASSWORD: {
          if ("layout/user_activity_set_password_0".equals(tag)) {
            return new UserActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_SETTING: {
          if ("layout/user_activity_setting_0".equals(tag)) {
            return new UserActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_TEST: {
          if ("layout/user_activity_test_0".equals(tag)) {
            return new UserActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_VERIFICATION_EDIT: {
          if ("layout/user_activity_verification_edit_0".equals(tag)) {
            return new UserActivityVerificationEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verification_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_VERIFICATION_OTP: {
          if ("layout/user_activity_verification_otp_0".equals(tag)) {
            return new UserActivityVerificationOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verification_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_VERIFY: {
          if ("layout/user_activity_verify_0".equals(tag)) {
            return new UserActivityVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_VERIFY_EMAIL: {
          if ("layout/user_activity_verify_email_0".equals(tag)) {
            return new UserActivityVerifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_VERIFY_PHONE: {
          if ("layout/user_activity_verify_phone_0".equals(tag)) {
            return new UserActivityVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_VERIFY_WEB: {
          if ("layout/user_activity_verify_web_0".equals(tag)) {
            return new UserActivityVerifyWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify_web is invalid. Received: " + tag);
        }
        // The tag check is the same whatever the layout is used for (activity, fragment, list
        // item, pop-up or input view); only the expected string and the binding class change.
        case  LAYOUT_USER_FRAGMENT_DRAWER_MINE_NEW: {
          if ("layout/user_fragment_drawer_mine_new_0".equals(tag)) {
            return new UserFragmentDrawerMineNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_drawer_mine_new is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ITEM_CHOOSE_REGION: {
          if ("layout/user_item_choose_region_0".equals(tag)) {
            return new UserItemChooseRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_choose_region is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_LAYOUT_CHOOSE_PHONE_EMAIL: {
          if ("layout/user_layout_choose_phone_email_0".equals(tag)) {
            return new UserLayoutChoosePhoneEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_choose_phone_email is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_LAYOUT_CHOOSE_REGION_POP: {
          if ("layout/user_layout_choose_region_pop_0".equals(tag)) {
            return new UserLayoutChooseRegionPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_choose_region_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_POP_VERIFY_OTP_CHOOSE: {
          if ("layout/user_pop_verify_otp_choose_0".equals(tag)) {
            return new UserPopVerifyOtpChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_pop_verify_otp_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_EMAIL_OR_MOBILE_INPUT: {
          if ("layout/view_email_or_mobile_input_0".equals(tag)) {
            return new ViewEmailOrMobileInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_email_or_mobile_input is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_LAYOUT_CODE_INPUT: {
          if ("layout/view_layout_code_input_0".equals(tag)) {
            return new ViewLayoutCodeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_code_input is invalid. Received: " + tag);
        }
        // The last case, index 29. Any index from 1 to 29 has its own case, so for a known id the
        // switch always returns or throws, and only unknown ids reach the null below.
        case  LAYOUT_VIEW_LAYOUT_VERIFY_CODE_INPUT: {
          if ("layout/view_layout_verify_code_input_0".equals(tag)) {
            return new ViewLayoutVerifyCodeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_verify_code_input is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the lookup gave 0. The null lets the runtime try the mappers from
    // collectDependencies for the same id.
    return null;
  }

  /**
   * The variant for layouts whose binding spans several root views. A null or empty array gives
   * null before any lookup. For a known id, the tag of views[0] must still be present. The switch
   * below lists no layouts, so every id, known or not, ends in null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels, so no index is handled as a multi-root layout, and control always falls
      // through to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag checks: it turns a root tag string into the layout resource id. For
   * example, "layout/user_activity_guide_0" gives R.layout.user_activity_guide. A null tag or a
   * string not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested static class, so its map is built the first time this line
    // runs, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key; the check avoids unboxing that null and gives 0,
    // the same "not found" value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Only id 0 has an entry ("_all"), so every other id
   * gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on each call, in the order shown; the capacity of 3
   * matches the three entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenberix.resources.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Loaded on first use, like InnerLayoutIdLookup. Its single entry is the only variable name this
   * mapper can return.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 with the name "_all" is the one pair in the table; convertBrIdToString returns null
      // for any other key.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The inverse of the switch in getDataBinder. Every key here must equal the tag string tested in
   * the matching case, and every value must equal the resource id used for that case in
   * INTERNAL_LAYOUT_ID_LOOKUP. Otherwise getLayoutId and getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // For example, the tag "layout/user_activity_add_email_0" gives the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to index 1, so the two tables meet at
      // LAYOUT_USER_ACTIVITY_ADD_EMAIL.
      sKeys.put("layout/user_activity_add_email_0", com.selveria.componentuser.R.layout.user_activity_add_email);
      sKeys.put("layout/user_activity_change_phone_0", com.selveria.componentuser.R.layout.user_activity_change_phone);
      sKeys.put("layout/user_activity_choose_language_0", com.selveria.componentuser.R.layout.user_activity_choose_language);
      sKeys.put("layout/user_activity_choose_theme_0", com.selveria.componentuser.R.layout.user_activity_choose_theme);
      sKeys.put("layout/user_activity_choose_url_0", com.selveria.componentuser.R.layout.user_activity_choose_url);
      sKeys.put("layout/user_activity_guide_0", com.selveria.componentuser.R.layout.user_activity_guide);
      sKeys.put("layout/user_activity_last_login_0", com.selveria.componentuser.R.layout.user_activity_last_login);
      sKeys.put("layout/user_activity_login_0", com.selveria.componentuser.R.layout.user_activity_login);
      sKeys.put("layout/user_activity_login_info_0", com.selveria.componentuser.R.layout.user_activity_login_info);
      sKeys.put("layout/user_activity_message_setting_0", com.selveria.componentuser.R.layout.user_activity_message_setting);
      sKeys.put("layout/user_activity_register_0", com.selveria.componentuser.R.layout.user_activity_register);
      sKeys.put("layout/user_activity_register_with_email_0", com.selveria.componentuser.R.layout.user_activity_register_with_email);
      sKeys.put("layout/user_activity_set_password_0", com.selveria.componentuser.R.layout.user_activity_set_password);
      sKeys.put("layout/user_activity_setting_0", com.selveria.componentuser.R.layout.user_activity_setting);
      sKeys.put("layout/user_activity_test_0", com.selveria.componentuser.R.layout.user_activity_test);
      sKeys.put("layout/user_activity_verification_edit_0", com.selveria.componentuser.R.layout.user_activity_verification_edit);
      sKeys.put("layout/user_activity_verification_otp_0", com.selveria.componentuser.R.layout.user_activity_verification_otp);
      sKeys.put("layout/user_activity_verify_0", com.selveria.componentuser.R.layout.user_activity_verify);
      sKeys.put("layout/user_activity_verify_email_0", com.selveria.componentuser.R.layout.user_activity_verify_email);
      sKeys.put("layout/user_activity_verify_phone_0", com.selveria.componentuser.R.layout.user_activity_verify_phone);
      sKeys.put("layout/user_activity_verify_web_0", com.selveria.componentuser.R.layout.user_activity_verify_web);
      sKeys.put("layout/user_fragment_drawer_mine_new_0", com.selveria.componentuser.R.layout.user_fragment_drawer_mine_new);
      sKeys.put("layout/user_item_choose_region_0", com.selveria.componentuser.R.layout.user_item_choose_region);
      sKeys.put("layout/user_layout_choose_phone_email_0", com.selveria.componentuser.R.layout.user_layout_choose_phone_email);
      sKeys.put("layout/user_layout_choose_region_pop_0", com.selveria.componentuser.R.layout.user_layout_choose_region_pop);
      sKeys.put("layout/user_pop_verify_otp_choose_0", com.selveria.componentuser.R.layout.user_pop_verify_otp_choose);
      sKeys.put("layout/view_email_or_mobile_input_0", com.selveria.componentuser.R.layout.view_email_or_mobile_input);
      sKeys.put("layout/view_layout_code_input_0", com.selveria.componentuser.R.layout.view_layout_code_input);
      sKeys.put("layout/view_layout_verify_code_input_0", com.selveria.componentuser.R.layout.view_layout_verify_code_input);
    }
  }
}
