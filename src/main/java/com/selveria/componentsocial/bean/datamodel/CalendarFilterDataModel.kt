package com.selveria.componentsocial.bean.datamodel

/** A region of the calendar filter: its flag, name, codes, and whether it is picked. */
class CalendarFilterDataModel {
    var icon: String = ""
    var name: String = ""
    var countryCode: String = ""
    var currencyCode: String = ""
    var isSelected: Boolean = false
}
