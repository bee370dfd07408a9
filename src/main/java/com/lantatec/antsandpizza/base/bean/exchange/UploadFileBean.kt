package com.lantatec.antsandpizza.base.bean.exchange

/**
 *
 *  Desc: 文件上传结果
 *
 */
data class UploadFileBean(
    val fileUrl: String? = null
)
