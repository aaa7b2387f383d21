package com.selveria.componentchat.bean.datamodel

/**
 * A system notification as its row shows it (category 110001..110006).
 */
class SystemMessageDataModel : NotificationBaseDataModel() {
    var id: String = ""
    var category = 0
    var title: String = ""
    var content: String = ""
    var time: String = ""
    var jumpUrl: String = ""
}
