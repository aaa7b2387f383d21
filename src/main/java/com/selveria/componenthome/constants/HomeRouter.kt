/*
 * Route path under which ARouter registers and opens the promotions screen.
 */
package com.selveria.componenthome.constants

const val promotionsRoute = "/home/promotions"
