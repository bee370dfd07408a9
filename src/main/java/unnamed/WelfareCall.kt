package unnamed

/**
 * Only the data part is returned, so the status of apiResult is dropped here.
 */
private suspend fun getWelfare(): Any =
    ApiClient.apiService
        .getWelfare(MapUtils.createParams())
        .apiResult().data
