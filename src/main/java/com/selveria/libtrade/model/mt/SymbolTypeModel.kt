package com.selveria.libtrade.model.mt

/**
 * One symbol category of the quote tabs: the server's category key, its display title and the
 * category type code (0 for the trailing "others" bucket).
 */
class SymbolTypeModel {
    var category: String = ""
    var title: String = ""
    var type: Int = 0

    /** The tab title. */
    val symbolTitle: String?
        get() = title
}
