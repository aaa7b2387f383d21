package com.selveria.componentmember.bean.datamodel

import android.graphics.drawable.Drawable

//组件中公用的返佣相关的实体类
data class ReferralsViewBean (var title:String = "",
                              var isSelected:Boolean = false,
                              var drawable: Drawable,
                              var type: Int
)
