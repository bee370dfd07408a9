package unnamed

/**
 * Returns only the data part of the prop list result.
 */
suspend fun propListInfo() = ApiClient.apiService.getPropList(MapUtils.createParams()).apiResult().data
