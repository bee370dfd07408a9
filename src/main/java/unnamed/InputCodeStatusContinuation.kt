package unnamed

/**
 * 输入邀请码状态
 */
suspend fun inputCodeStatus() =
    NetworkHolder.apiService.get().inputCodeStatus(emptyMap<String, String>()).apiResult().data
