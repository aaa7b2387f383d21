package com.selveria.componenttrade.bean.contants

// 数字型货币
const val CryptosId = "Cryptos"
