package unnamed

/**
 * Returns only the data part of the requestAddAutoSlide result.
 */
suspend fun requestAddAutoSlide() = ApiClient.apiService.requestAddAutoSlide(MapUtils.createParams()).apiResult().data
