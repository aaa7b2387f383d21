/*
 * Declares three compile-time string constants, each holding a lowercase key name.
 */
package com.selveria.componentsocial.constants

const val calendarRegion = "calendar_region"
const val calendarImpact = "calendar_impact"

const val strategySymbolList = "strategy_symbol_list" //策略订阅信号列表的 key
