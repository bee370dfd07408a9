/*
 * Requests invite reward info with MapUtils.createParams() and returns apiResult()'s data.
 */
package unnamed

suspend fun inviteRewardInfo() = ApiClient.apiService.getInviteRewardInfo(MapUtils.createParams()).apiResult().data
