package com.selveria.componentsocial.base.response

/** A category of a CMS column. */
class CategoryResponse {
    var columnId: Int = 0
    var categoryId: Int = 0
    var name: String? = null
}
