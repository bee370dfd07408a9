package unnamed

class StorePropListFetch : suspend () -> Any? {
    /**
     * Returns only the data part of the API result.
     */
    override suspend operator fun invoke() = ApiClient.apiService
        .getStorePropList(MapUtils.createParams()).apiResult().data
}
