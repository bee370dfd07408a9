package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BillingViewModel extends BaseRepository {
    public BillingViewModel(CoroutineScope coroutineScope, MutableLiveData mutableLiveData) {
        super(coroutineScope, mutableLiveData);
        // These checks run after super, because Java requires the super call first.
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(mutableLiveData, "errorLiveData");
    }

    /**
     * Passes the given LiveData to the step that follows the fetch.
     */
    public final void loadStoreList(MutableLiveData mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "storeList");
        launchRequest(new StorePropListFetch(), new StorePropListContinuation(mutableLiveData), null, false);
    }

    /**
     * id goes to the fetch step and the given LiveData to the step after it.
     */
    public final void queryPurchase(int id, MutableLiveData mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "purchaseData");
        launchRequest(new BoosterPurchasePropFetch(id), new BoosterPurchasePropPoster(mutableLiveData), null, false);
    }
}
