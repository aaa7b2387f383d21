/*
 * Declares two compile-time route path strings under the /social/ prefix.
 */
package com.selveria.componentsocial.constants

const val searchActivityRoute = "/social/search_activity"
const val analystViewsRoute = "/social/analyst_views"
