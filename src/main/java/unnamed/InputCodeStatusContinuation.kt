package unnamed

/**
 * 输入邀请码状态
 */
suspend fun inputCodeStatus() =
    ApiClient.apiService.inputCodeStatus(MapUtils.createParams()).apiResult().data
