/*
 * Fills the activity's orderModel from the launching Intent's serializable "orderModel" extra
 * during ARouter injection, after first looking up the SerializationService. The unchecked cast to
 * a non-null BasePositionModel throws if that extra is absent or of another type.
 */
package com.selveria.componenttrade.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.componenttrade_export.bean.datamodel.BasePositionModel

class `PositionOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PositionOrderDetailActivity
        substitute.orderModel = substitute.intent.getSerializableExtra("orderModel") as BasePositionModel
    }
}
