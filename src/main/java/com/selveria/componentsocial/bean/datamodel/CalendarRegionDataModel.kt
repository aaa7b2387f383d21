package com.selveria.componentsocial.bean.datamodel

/** A region as the raw region list holds it. */
class CalendarRegionDataModel {
    var countryCode: String = ""
    var countryName: String = ""
    var currencyCode: String = ""
}
