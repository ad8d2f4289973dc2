/*
 * Plain record of a supplier's shop identity, contact and link fields, all nullable.
 */
package com.ralsavan.country.data.bean.model

data class SupplierEshopBean(
    val id: Long?,
    val supplierId: Long?,
    val mobile: String?,
    val eshopName: String?,
    val eshopLogo: String?,
    val qrCodeUrl: String?,
    val domainName: String?
)
