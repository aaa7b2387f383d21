/*
 * Holds one string key and value pair, both empty by default.
 */
package com.selveria.componentmember.bean.datamodel

class PieData(var key: String = "", var value: String = "")
