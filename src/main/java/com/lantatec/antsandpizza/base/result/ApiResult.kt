package com.lantatec.antsandpizza.base.result

import unnamed.ApiError

/**
 * ApiResult<T>
 * 用来接收Api返回
 *      T ->  Api返回的数据类型
 */
open class ApiResult<T>(
    //状态
    val code:Int = 0,
    // 提示信息
    val message:String? = null,
    // 返回数据
    val data:T? =null
){
    /**
     * 判断api返回code是否为1,是 - 成功；false - 抛出异常
     */
    fun apiResult():ApiResult<T> = if (code==1) this else  throw ApiError(code, message)
}
