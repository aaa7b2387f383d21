package com.selveria.componentsocial.bean.datamodel

import androidx.fragment.app.Fragment

/**
 * Only title can change after construction; fragment and stringType stay fixed.
 */
class SocialMainTabDataModel(
    var title: String,
    val fragment: Fragment,
    val stringType: String
)
