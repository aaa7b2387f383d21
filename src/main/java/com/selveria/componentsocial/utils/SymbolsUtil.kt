/*
 * Holds a shared, initially empty symbol list, created lazily on first access.
 */
package com.selveria.componentsocial.utils

import com.selveria.componentsocial.bean.response.SymbolResponse

val symbolList: List<SymbolResponse> by lazy { mutableListOf<SymbolResponse>() }
