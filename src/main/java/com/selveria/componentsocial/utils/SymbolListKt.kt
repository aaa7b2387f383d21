package com.selveria.componentsocial.utils

import com.selveria.componentsocial.bean.response.SymbolResponse

/** The shared symbol list (symbolList), for the callers that fill and read it. */
@Suppress("UNCHECKED_CAST")
fun getSymbolList(): MutableList<SymbolResponse> = symbolList as MutableList<SymbolResponse>
