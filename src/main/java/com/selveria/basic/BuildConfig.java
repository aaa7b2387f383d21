package com.selveria.basic;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.selveria.basic";

  public static final String BUILD_TYPE = "release";

  public static final String MODULE_ACCOUNT = "app-module/account";

  public static final String MODULE_NEWS = "app-module/news";

  public static final String MODULE_COPYTRADE = "app-module/copytrade";

  public static final String MODULE_HOME = "app-module/home";

  public static final String MODULE_MARKET = "app-module/market";

  public static final String MODULE_MEMBER = "app-module/member";

  public static final String MODULE_PROFILE = "app-module/profile";

  public static final String BRAND = "acmeid";

  public static final int SCHEMA_VERSION = 3;

  public static final String CHANNEL = "offical";

  public static final String DC = "dc";

  public static final String CRYPT_NAME = "ki-crypt";

  public static final int DB_VERSION = 3;

  public static final String CODE_PREFIX = "::acmeidcode::";

  public static final String DOMAIN = ".acmeplus.example";

  public static final Boolean DEFAULT_FLAG = false;

  public static final Boolean CROWDIN = BuildConfig.DEFAULT_FLAG;

  /** The server host may be switched in the app (url_type / url_personal_node). */
  public static final boolean isCanChangeHOST = true;

  public static final boolean isCrashlyticsDebug = false;
}
