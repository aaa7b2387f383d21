/*
 * Groups two constant string keys under one object for shared use.
 */
package com.selveria.componenthome_export.ui.widget

object ADKey {
  const val homePageTopBanner = "HomePage_Top_Banner"
  const val afterLoginHomePop = "AfterLogin_Home_Pop"
}
