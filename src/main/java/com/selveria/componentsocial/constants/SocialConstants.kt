/*
 * Declares one compile-time string constant named searchSource.
 */
package com.selveria.componentsocial.constants

const val searchSource:String = "Kvb-search"
