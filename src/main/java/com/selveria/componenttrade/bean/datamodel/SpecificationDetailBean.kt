package com.selveria.componenttrade.bean.datamodel

/** One row of the symbol statistics: a period label and the signed price change over it. */
class SpecificationDetailBean(var title: String, var value: String)
