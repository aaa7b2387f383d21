/*
 * Shared string constants naming the home pop-up and welcome-user keys.
 */
package com.selveria.componenthome.constants

const val isShowHomePopKey = "is_show_home_pop"
const val lastHomePopTimeKey = "last_home_pop_time"
const val homeBottomWelcomeUserKey = "SHOW_home_bottom_welcome_user"
