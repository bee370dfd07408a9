/*
 * Suspend fetch that returns the store prop list data, sent with common params.
 */
package unnamed

import com.lantatec.antsandpizza.base.bean.store.StoreBean

class StorePropListFetch : suspend () -> StoreBean? {
    override suspend operator fun invoke() = ApiClient.apiService
        .getStorePropList(MapUtils.createParams()).apiResult().data
}
