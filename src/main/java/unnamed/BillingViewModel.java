/*
 * Starts two kinds of request through the base class's launchRequest. Each pairs a fetch object
 * with a continuation that writes into LiveData supplied by the caller.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BillingViewModel extends BaseRepository {
    public BillingViewModel(CoroutineScope coroutineScope, MutableLiveData errorLiveData) {
        super(coroutineScope, errorLiveData);
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(errorLiveData, "errorLiveData");
    }

    public final void loadStoreList(MutableLiveData storeList) {
        Intrinsics.checkNotNullParameter(storeList, "storeList");
        // The final flag is false here and true in queryPurchase; the third argument is null in
        // both.
        launchRequest(new StorePropListFetch(), new StorePropListContinuation(storeList), null, false);
    }

    public final void queryPurchase(int id, MutableLiveData purchaseData) {
        Intrinsics.checkNotNullParameter(purchaseData, "purchaseData");
        // A refused purchase (not enough diamonds, sold out) shows the server's message as a toast.
        launchRequest(new BoosterPurchasePropFetch(id), new BoosterPurchasePropPoster(purchaseData), null, true);
    }
}
