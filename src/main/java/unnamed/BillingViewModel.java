package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class BillingViewModel extends BaseRepository {
    public BillingViewModel(hl coroutineScope, MutableLiveData mutableLiveData) {
        super(coroutineScope, mutableLiveData);
        // These checks run after super, because Java requires the super call first.
        vc0.e(coroutineScope, "coroutineScope");
        vc0.e(mutableLiveData, "errorLiveData");
    }

    /**
     * Passes the given LiveData to the step that follows the fetch.
     */
    public final void loadStoreList(MutableLiveData mutableLiveData) {
        vc0.e(mutableLiveData, "storeList");
        launchWithDefault(this, new StorePropListFetch(null), new StorePropListContinuation(mutableLiveData, null), null, false, 12, null);
    }

    /**
     * id goes to the fetch step and the given LiveData to the step after it.
     */
    public final void queryPurchase(int id, MutableLiveData mutableLiveData) {
        vc0.e(mutableLiveData, "purchaseData");
        launchWithDefault(this, new BoosterPurchasePropFetch(id, null), new BoosterPurchasePropPoster(mutableLiveData, null), null, false, 12, null);
    }
}
