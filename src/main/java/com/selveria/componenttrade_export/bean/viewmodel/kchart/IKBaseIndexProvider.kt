package com.selveria.componenttrade_export.bean.viewmodel.kchart

/**
 * Exposes the list of KBaseIndexModel instances that an implementer provides.
 */
interface IKBaseIndexProvider {
    val indexes: List<KBaseIndexModel>
}
