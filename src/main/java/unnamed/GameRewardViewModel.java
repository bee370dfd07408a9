package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class GameRewardViewModel extends BaseViewModel {
    public GameRewardViewModel(CoroutineScope coroutineScope, MutableLiveData errorLiveData) {
        super(coroutineScope, errorLiveData);
    }

    /**
     * Kotlin default-argument bridge: bit 2 of the mask marks retryCount as omitted, so it becomes
     * 0. The trailing object is ignored.
     */
    public static void sendCallback$default(GameRewardViewModel viewModel, String callbackData, int retryCount, final int mask, Object bundle) {
        viewModel.sendCallback(callbackData, (mask & 2) != 0 ? 0 : retryCount);
    }

    public final void requestAcquireBox(MutableLiveData acquireBox, MutableLiveData acquireBoxError) {
        launchRequest(new AcquireBoxFetch(null), new AcquireBoxPoster(acquireBox, null), new AcquireBoxCompletion(acquireBoxError, null), false);
    }

    public final void requestAuthDevices(MutableLiveData authDevices, MutableLiveData authError) {
        launchRequest(new AuthDeviceFetch(null), new AuthDeviceCall(authDevices, null), new AuthDevicePoster(authError, null), false);
    }

    public final void requestUserBox(MutableLiveData userBox) {
        // Mask 4 marks the null third step as defaulted, so the callee's own default is used for
        // it instead of null.
        BaseRepository.launchWithDefaults(this, new UserBoxCall(null), new UserBoxPoster(userBox, null), null, false, 4, null);
    }

    /**
     * The third step gets the retry count, this view model and the same callbackData. A later step
     * therefore has the original payload and the owner.
     */
    public final void sendCallback(String callbackData, final int retryCount) {
        launchRequest(new InstallReferrerCall(callbackData, null), new InstallReferrerSaveSuspend(null), new ReferrerRetrySuspend(retryCount, this, callbackData, null), false);
    }

    public final void openBox(String treasureId, MutableLiveData openBoxReward, MutableLiveData openBoxError) {
        launchRequest(new OpenBoxFetch(treasureId, null), new OpenBoxPoster(openBoxReward, null), new OpenUserBoxContinuation(openBoxError, null), true);
    }

    public final void loadPropList(MutableLiveData listInfo, MutableLiveData propListError) {
        launchRequest(new PropListInfoContinuation(null), new PropBeanPostContinuation(listInfo, null), new PropListInfoPostContinuation(propListError, null), true);
    }

    public final void addAutoSlide(MutableLiveData addAutoSlide, MutableLiveData addAutoError) {
        // Mask 8 leaves the final flag to the callee's default. The false passed here is only a
        // placeholder.
        BaseRepository.launchWithDefaults(this, new RequestAddAutoSlideContinuation(null), new AddAutoSlidePoster(addAutoSlide, null), new AddAutoSlideCompletion(addAutoError, null), false, 8, null);
    }

    public final void loadAutoSlideInfo(MutableLiveData autoSlideInfo) {
        // Mask 12 defaults both the third step and the flag. The null and false here are
        // placeholders.
        BaseRepository.launchWithDefaults(this, new LoadAutoSlideInfoFetch(null), new LoadAutoSlideInfoPoster(autoSlideInfo, null), null, false, 12, null);
    }

    public final void claimSignReward(MutableLiveData signReward) {
        BaseRepository.launchWithDefaults(this, new IndexSignRewardRequest(null), new IndexSignRewardPost(signReward, null), null, false, 12, null);
    }

    public final void drawLuckyDraw(boolean openBoxHint, MutableLiveData luckyDrawInfo) {
        // Mask 4 defaults only the third step. The true flag is explicit.
        BaseRepository.launchWithDefaults(this, new LuckyDrawFetch(null), new LuckyDrawShowPoster(openBoxHint, luckyDrawInfo, null), null, true, 4, null);
    }

    public final void requestProp(int propId, MutableLiveData requestProp) {
        BaseRepository.launchWithDefaults(this, new UserPropFetch(propId, null), new RequestPropPoster(propId, requestProp, null), null, true, 4, null);
    }

    public final void updateProgress(String count, String totalMoney, boolean openBoxHint, MutableLiveData updateProgress) {
        BaseRepository.launchWithDefaults(this, new SubmitProgressContinuation(count, totalMoney, null), new SubmitProgressCall(count, openBoxHint, updateProgress, null), null, false, 12, null);
    }

    public final void loadBoxInfo(MutableLiveData updateBoxInfo) {
        BaseRepository.launchWithDefaults(this, new BoxInfoFetch(null), new UpdateBoxInfoPoster(updateBoxInfo, null), null, false, 12, null);
    }
}
