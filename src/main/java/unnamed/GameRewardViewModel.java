/*
 * Starts the game's reward requests through the inherited launchRequest. Each call passes a
 * request step, a step that posts the result into a caller's LiveData, an optional error step and
 * a flag. The LiveData objects are handed to those steps and not kept by the view model.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

public final class GameRewardViewModel extends BaseRepository {
    public GameRewardViewModel(CoroutineScope coroutineScope, MutableLiveData errorLiveData) {
        super(coroutineScope, errorLiveData);
    }

    /**
     * Kotlin default-argument bridge: bit 2 of the mask marks retryCount as omitted, so it becomes
     * 0. The trailing marker is ignored.
     */
    public static void sendCallbackWithDefaults(GameRewardViewModel viewModel, String callbackData, int retryCount, final int mask, Object marker) {
        viewModel.sendCallback(callbackData, (mask & 2) != 0 ? 0 : retryCount);
    }

    public final void requestAcquireBox(MutableLiveData acquireBox, MutableLiveData acquireBoxError) {
        // acquireBox goes to the success step and acquireBoxError to the error step.
        launchRequest(new AcquireBoxFetch(), new AcquireBoxPoster(acquireBox), new AcquireBoxCompletion(acquireBoxError), false);
    }

    public final void requestAuthDevices(MutableLiveData authDevices, MutableLiveData authError) {
        // Here the second step receives authDevices and the third receives authError.
        launchRequest(new AuthDeviceFetch(), new AuthDeviceCall(authDevices), new AuthDevicePoster(authError), false);
    }

    public final void requestUserBox(MutableLiveData userBox) {
        // No error step: a failure only reaches the shared error LiveData.
        launchRequest(new UserBoxCall(), new UserBoxPoster(userBox), null, false);
    }

    public final void sendCallback(String callbackData, final int retryCount) {
        // The success step ignores the result and runs the save step. The error step gets
        // retryCount, this view model and callbackData, the same inputs sendCallback takes.
        launchRequest(new InstallReferrerCall(callbackData), (result, continuation) -> new InstallReferrerSaveSuspend().invokeSuspend(continuation), new ReferrerRetrySuspend(retryCount, this, callbackData), false);
    }

    public final void openBox(String treasureId, MutableLiveData openBoxReward, MutableLiveData openBoxError) {
        // treasureId goes only to the request step.
        launchRequest(new OpenBoxFetch(treasureId), new OpenBoxPoster(openBoxReward), new OpenUserBoxContinuation(openBoxError), true);
    }

    public final void loadPropList(MutableLiveData listInfo, MutableLiveData propListError) {
        launchRequest(new PropListInfoContinuation(), new PropBeanPostContinuation(listInfo), new PropListInfoPostContinuation(propListError), true);
    }

    public final void addAutoSlide(MutableLiveData addAutoSlide, MutableLiveData addAutoError) {
        // No toast: the error step reports the failure.
        launchRequest(new RequestAddAutoSlideContinuation(), new AddAutoSlidePoster(addAutoSlide), new AddAutoSlideCompletion(addAutoError), false);
    }

    public final void loadAutoSlideInfo(MutableLiveData autoSlideInfo) {
        // Like claimSignReward and loadBoxInfo, this passes no error step and a false flag.
        launchRequest(new LoadAutoSlideInfoFetch(), new LoadAutoSlideInfoPoster(autoSlideInfo), null, false);
    }

    public final void claimSignReward(MutableLiveData signReward) {
        launchRequest(new IndexSignRewardRequest(), new IndexSignRewardPost(signReward), null, false);
    }

    public final void drawLuckyDraw(boolean openBoxHint, MutableLiveData luckyDrawInfo) {
        // No error step; a failure shows its message as a toast.
        launchRequest(new LuckyDrawFetch(), new LuckyDrawShowPoster(openBoxHint, luckyDrawInfo), null, true);
    }

    public final void requestProp(int propId, MutableLiveData requestProp) {
        // propId goes to both the request step and the success step.
        launchRequest(new UserPropFetch(propId), new RequestPropPoster(propId, requestProp), null, true);
    }

    public final void updateProgress(String count, String totalMoney, boolean openBoxHint, MutableLiveData updateProgress) {
        // count reaches both the request step and the success step; totalMoney goes only to the
        // request, and openBoxHint only to the success step.
        launchRequest(new SubmitProgressContinuation(count, totalMoney), new SubmitProgressCall(count, openBoxHint, updateProgress), null, false);
    }

    public final void loadBoxInfo(MutableLiveData updateBoxInfo) {
        launchRequest(new BoxInfoFetch(), new UpdateBoxInfoPoster(updateBoxInfo), null, false);
    }
}
