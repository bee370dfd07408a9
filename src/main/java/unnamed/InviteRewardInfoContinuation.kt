package unnamed

/**
 * Returns only the data part of the invite reward result.
 */
suspend fun inviteRewardInfo() = ApiClient.instance.apiService().getInviteRewardInfo(MapUtils.createParams()).apiResult().data
