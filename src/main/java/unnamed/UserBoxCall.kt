package unnamed

/**
 * Only the data part is returned, so the status of apiResult is dropped here.
 */
private suspend fun getUserBox(): Any =
    ApiClient.apiService
        .getUserBox(MapUtils.createParams())
        .apiResult().data
