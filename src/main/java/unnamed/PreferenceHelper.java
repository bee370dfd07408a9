/*
 * Exposes each stored app setting and player value as a typed getter and setter over the shared
 * PreferenceStore instance, with a fixed string key per value. The class holds no state of its
 * own, so every read goes to the store and returns the last write under the same key. Getters
 * supply a default for keys that were never written, and the defaults differ from key to key.
 * Several numeric values are kept as strings, and the invite figures are written as ints but read
 * back as strings.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceHelper {
    /**
     * The single object callers use; since the class has no fields, any other instance would read
     * and write the same keys.
     */
    public static final PreferenceHelper INSTANCE = new PreferenceHelper();

    public final boolean isSettingShowHintDialog() {
        // Stays false until setSettingShowHintDialog, near the end of the class, writes a value.
        return PreferenceStore.INSTANCE.getBoolean("SP_SETTING_IS_SHOW_HINT_DIALOG", false);
    }

    public final String getProgressCurrent() {
        // Progress figures are stored as text, so callers parse them; the current value defaults
        // to "0" and has its own key, apart from the service counterpart.
        return PreferenceStore.INSTANCE.getString("SP_PROGRESS_CURRENT", "0");
    }

    public final String getProgressMax() {
        // Without a default, PreferenceStore's own default ("") is used.
        return PreferenceStore.INSTANCE.getString("SP_PROGRESS_MAX");
    }

    public final void setProgressMax(String max) {
        // Rejects a null max with an exception before anything is written, unlike
        // setProgressCurrent, which passes its argument on unchecked.
        Intrinsics.checkNotNullParameter(max, "max");
        PreferenceStore.INSTANCE.putString("SP_PROGRESS_MAX", max);
    }

    public final float getProgressPercent() {
        // Kept as a float and defaults to 0.0F, so it needs no parsing, unlike the string progress
        // values.
        return PreferenceStore.INSTANCE.getFloat("SP_PROGRESS_PERCENT", 0.0F);
    }

    public final void setProgressPercent(float percent) {
        PreferenceStore.INSTANCE.putFloat("SP_PROGRESS_PERCENT", percent);
    }

    public final String getProgressServiceCurrent() {
        // Reads SP_PROGRESS_SERVICE_CURRENT, a key separate from SP_PROGRESS_CURRENT, so the two
        // values never overwrite each other.
        return PreferenceStore.INSTANCE.getString("SP_PROGRESS_SERVICE_CURRENT");
    }

    public final void setProgressCurrent(String current) {
        // No null check; the argument goes straight to the store.
        PreferenceStore.INSTANCE.putString("SP_PROGRESS_CURRENT", current);
    }

    public final void setProgressServiceCurrent(String current) {
        PreferenceStore.INSTANCE.putString("SP_PROGRESS_SERVICE_CURRENT", current);
    }

    public final int getProp1() {
        // The prop 1 count is an int defaulting to 0, while its effect and level are strings.
        return PreferenceStore.INSTANCE.getInt("SP_PROP_1", 0);
    }

    public final void setProp1(int num) {
        PreferenceStore.INSTANCE.putInt("SP_PROP_1", num);
    }

    public final String getProp1Effect() {
        // Returns "800" until setProp1Effect writes a value; callers that need a number must parse
        // it.
        return PreferenceStore.INSTANCE.getString("SP_PROP_1_EFFECT", "800");
    }

    public final void setProp1Effect(String num) {
        // Null is rejected here, as in every string setter that calls checkNotNullParameter.
        Intrinsics.checkNotNullParameter(num, "num");
        PreferenceStore.INSTANCE.putString("SP_PROP_1_EFFECT", num);
    }

    public final String getProp1Level() {
        // Level defaults to "1", so a fresh store reads as level one rather than zero.
        return PreferenceStore.INSTANCE.getString("SP_PROP_1_LEVEL", "1");
    }

    public final void setProp1Level(String num) {
        Intrinsics.checkNotNullParameter(num, "num");
        PreferenceStore.INSTANCE.putString("SP_PROP_1_LEVEL", num);
    }

    public final int getProp2() {
        // Prop 2 uses its own SP_PROP_2 keys with the same types and defaults as prop 1: 0, "800"
        // and "1".
        return PreferenceStore.INSTANCE.getInt("SP_PROP_2", 0);
    }

    public final void setProp2(int num) {
        PreferenceStore.INSTANCE.putInt("SP_PROP_2", num);
    }

    public final String getProp2Effect() {
        return PreferenceStore.INSTANCE.getString("SP_PROP_2_EFFECT", "800");
    }

    public final void setProp2Effect(String num) {
        Intrinsics.checkNotNullParameter(num, "num");
        PreferenceStore.INSTANCE.putString("SP_PROP_2_EFFECT", num);
    }

    public final String getProp2Level() {
        return PreferenceStore.INSTANCE.getString("SP_PROP_2_LEVEL", "1");
    }

    public final void setProp2Level(String num) {
        Intrinsics.checkNotNullParameter(num, "num");
        PreferenceStore.INSTANCE.putString("SP_PROP_2_LEVEL", num);
    }

    public final String getAntsLevel() {
        // Ant level is text defaulting to "1", stored apart from the ant speed level below.
        return PreferenceStore.INSTANCE.getString("SP_ANTS_LEVEL", "1");
    }

    public final void setAntsLevel(String num) {
        Intrinsics.checkNotNullParameter(num, "num");
        PreferenceStore.INSTANCE.putString("SP_ANTS_LEVEL", num);
    }

    public final String getAntsSpeedLevel() {
        return PreferenceStore.INSTANCE.getString("SP_ANTS_SPEED_LEVEL", "1");
    }

    public final void setAntsSpeedLevel(String num) {
        Intrinsics.checkNotNullParameter(num, "num");
        PreferenceStore.INSTANCE.putString("SP_ANTS_SPEED_LEVEL", num);
    }

    public final String getAntsLevelEffect() {
        // Defaults to "1", the same text as the two ant level keys above.
        return PreferenceStore.INSTANCE.getString("SP_ANTS_LEVEL_EFFECT", "1");
    }

    public final void setAntsLevelEffect(String num) {
        Intrinsics.checkNotNullParameter(num, "num");
        PreferenceStore.INSTANCE.putString("SP_ANTS_LEVEL_EFFECT", num);
    }

    public final long getPropAntsSpeedEffect() {
        // The only long-valued game setting here, 5000L when unwritten; stored and returned as is,
        // with no range check.
        return PreferenceStore.INSTANCE.getLong("SP_PROP_ANTS_SPEED_EFFECT", 5000L);
    }

    public final void setPropAntsSpeedEffect(long speed) {
        PreferenceStore.INSTANCE.putLong("SP_PROP_ANTS_SPEED_EFFECT", speed);
    }

    public final String getUserId() {
        // User id, name, icon and token are read without a default and written without a null
        // check.
        return PreferenceStore.INSTANCE.getString("SP_USER_ID");
    }

    public final void setUserId(String id) {
        PreferenceStore.INSTANCE.putString("SP_USER_ID", id);
    }

    public final String getUserName() {
        return PreferenceStore.INSTANCE.getString("SP_USER_NAME");
    }

    public final void setUserName(String name) {
        PreferenceStore.INSTANCE.putString("SP_USER_NAME", name);
    }

    public final String getUserIcon() {
        return PreferenceStore.INSTANCE.getString("SP_USER_ICON");
    }

    public final void setUserIcon(String icon) {
        PreferenceStore.INSTANCE.putString("SP_USER_ICON", icon);
    }

    public final int getUserStatus() {
        // Status is an int defaulting to 0; its setter takes a boxed Integer, as do the diamond,
        // gold and invite setters.
        return PreferenceStore.INSTANCE.getInt("SP_USER_STATUS", 0);
    }

    public final void setUserStatus(Integer status) {
        PreferenceStore.INSTANCE.putInt("SP_USER_STATUS", status);
    }

    public final String getUserToken() {
        return PreferenceStore.INSTANCE.getString("SP_USER_TOKEN");
    }

    public final void setUserToken(String token) {
        PreferenceStore.INSTANCE.putString("SP_USER_TOKEN", token);
    }

    public final String getUserMoney() {
        // Money is kept as text defaulting to "0", while diamonds and gold are ints.
        return PreferenceStore.INSTANCE.getString("SP_USER_MONEY", "0");
    }

    public final void setUserMoney(String money) {
        PreferenceStore.INSTANCE.putString("SP_USER_MONEY", money);
    }

    public final int getPizzaNum() {
        // Defaults to 1, the only int getter in this class whose default is not 0.
        return PreferenceStore.INSTANCE.getInt("SP_PIZZA_NUM", 1);
    }

    public final void setPizzaNum(int num) {
        PreferenceStore.INSTANCE.putInt("SP_PIZZA_NUM", num);
    }

    public final int getUserDiamond() {
        return PreferenceStore.INSTANCE.getInt("SP_USER_DIAMOND", 0);
    }

    public final void setUserDiamond(Integer diamond) {
        PreferenceStore.INSTANCE.putInt("SP_USER_DIAMOND", diamond);
    }

    public final int getUserGold() {
        return PreferenceStore.INSTANCE.getInt("SP_USER_GOLD", 0);
    }

    public final void setUserGold(Integer gold) {
        PreferenceStore.INSTANCE.putInt("SP_USER_GOLD", gold);
    }

    public final String getBoxIds() {
        // The ids are held in one string that this class never splits or checks.
        return PreferenceStore.INSTANCE.getString("SP_BOX_IDS", "");
    }

    public final void setBoxIds(String ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        PreferenceStore.INSTANCE.putString("SP_BOX_IDS", ids);
    }

    public final int getProgressBoxType() {
        // Box type is an int defaulting to 0, separate from the string progress values.
        return PreferenceStore.INSTANCE.getInt("SP_PROGRESS_BOX_TYPE", 0);
    }

    public final void setProgressBoxType(int boxType) {
        PreferenceStore.INSTANCE.putInt("SP_PROGRESS_BOX_TYPE", boxType);
    }

    public final void setUserInvitePercent(Integer percent) {
        // The invite figures are written as ints, and their getters further down return them as
        // text.
        PreferenceStore.INSTANCE.putInt("SP_USER_INVITE_PERCENT", percent);
    }

    public final void setUserInviteFriendNum(Integer userInviteFriendNum) {
        PreferenceStore.INSTANCE.putInt("SP_USER_INVITE_FRIEND_NUM", userInviteFriendNum);
    }

    public final void setUserInviteCommissionSum(Integer commissionSum) {
        PreferenceStore.INSTANCE.putInt("SP_USER_INVITE_COMMISSION_SUM", commissionSum);
    }

    public final void setUserInviteReward(Integer reward) {
        PreferenceStore.INSTANCE.putInt("SP_USER_INVITE_REWARD", reward);
    }

    public final void setUserInviteMaxCommission(Integer maxCommission) {
        PreferenceStore.INSTANCE.putInt("SP_USER_INVITE_MAX_COMMISSION", maxCommission);
    }

    public final void setUserInviteInputReward(Integer inputReward) {
        PreferenceStore.INSTANCE.putInt("SP_USER_INVITE_INPUT_REWARD", inputReward);
    }

    public final String getUserInviteCode() {
        // InviteCodeClickListener reads this when copying the code, so the clipboard gets whatever
        // setUserInviteCode stored last.
        return PreferenceStore.INSTANCE.getString("SP_USER_INVITE_CODE");
    }

    public final void setUserInviteCode(String code) {
        PreferenceStore.INSTANCE.putString("SP_USER_INVITE_CODE", code);
    }

    public final String getUserInviteInputCode() {
        // The code the user typed has its own key, apart from the user's own invite code.
        return PreferenceStore.INSTANCE.getString("SP_USER_INVITE_INPUT_CODE");
    }

    public final void setUserInviteInputCode(String inputCode) {
        PreferenceStore.INSTANCE.putString("SP_USER_INVITE_INPUT_CODE", inputCode);
    }

    public final String getUserInvitePercent() {
        // Converts the stored int to text: after setUserInvitePercent(15) this returns "15", and
        // an unwritten key gives "0".
        return String.valueOf(PreferenceStore.INSTANCE.getInt("SP_USER_INVITE_PERCENT", 0));
    }

    public final String getUserInviteFriendNum() {
        // Same conversion as getUserInvitePercent, under the friend count key.
        return String.valueOf(PreferenceStore.INSTANCE.getInt("SP_USER_INVITE_FRIEND_NUM", 0));
    }

    public final String getUserInviteCommissionSum() {
        return String.valueOf(PreferenceStore.INSTANCE.getInt("SP_USER_INVITE_COMMISSION_SUM", 0));
    }

    public final String getUserInviteReward() {
        return String.valueOf(PreferenceStore.INSTANCE.getInt("SP_USER_INVITE_REWARD", 0));
    }

    public final String getUserInviteMaxCommission() {
        return String.valueOf(PreferenceStore.INSTANCE.getInt("SP_USER_INVITE_MAX_COMMISSION", 0));
    }

    public final String getUserInviteInputReward() {
        return String.valueOf(PreferenceStore.INSTANCE.getInt("SP_USER_INVITE_INPUT_REWARD", 0));
    }

    public final boolean getUserContinue() {
        // Defaults to false until setUserContinue writes a value.
        return PreferenceStore.INSTANCE.getBoolean("SP_USER_CONTINUE", false);
    }

    public final void setUserContinue(boolean value) {
        PreferenceStore.INSTANCE.putBoolean("SP_USER_CONTINUE", value);
    }

    public final boolean isFirstOpenApp() {
        // Defaults to true, so a fresh store reads as a first open until setFirstOpenApp(false) is
        // called.
        return PreferenceStore.INSTANCE.getBoolean("SP_FIRST_OPEN_APP", true);
    }

    public final void setFirstOpenApp(boolean value) {
        PreferenceStore.INSTANCE.putBoolean("SP_FIRST_OPEN_APP", value);
    }

    public final boolean isUserSignStatus() {
        return PreferenceStore.INSTANCE.getBoolean("SP_USER_SIGN_STATUS", false);
    }

    public final void setUserSignStatus(boolean value) {
        PreferenceStore.INSTANCE.putBoolean("SP_USER_SIGN_STATUS", value);
    }

    public final long getUserSignStatusTime() {
        // The sign flag and its time are separate keys written by separate calls, so one can
        // change without the other; the time reads 0L when unwritten.
        return PreferenceStore.INSTANCE.getLong("SP_USER_SIGN_STATUS_TIME", 0L);
    }

    public final void setUserSignStatusTime(long value) {
        PreferenceStore.INSTANCE.putLong("SP_USER_SIGN_STATUS_TIME", value);
    }

    public final boolean getFirstAuthDevices() {
        // Defaults to false until setFirstAuthDevices writes a value.
        return PreferenceStore.INSTANCE.getBoolean("SP_FIRST_AUTH_DEVICES", false);
    }

    public final void setFirstAuthDevices(boolean value) {
        PreferenceStore.INSTANCE.putBoolean("SP_FIRST_AUTH_DEVICES", value);
    }

    public final String getInstallReferrerCode() {
        // Returns the raw JSON text written by setInstallReferrerCode, not a Map; callers must
        // parse it themselves.
        return PreferenceStore.INSTANCE.getString("SP_INSTALL_REFERRER_CODE");
    }

    public final void setInstallReferrerCode(Map value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Gson serializes the whole map, so a map holding key "a" with value 1 is stored as
        // {"a":1}.
        String json = new Gson().toJson(value);
        PreferenceStore.INSTANCE.putString("SP_INSTALL_REFERRER_CODE", json);
    }

    public final boolean getInstallReferrerValidation() {
        // Defaults to false until setInstallReferrerValidation writes a value.
        return PreferenceStore.INSTANCE.getBoolean("SP_INSTALL_REFERRER_VALIDATION", false);
    }

    public final void setInstallReferrerValidation(boolean validation) {
        PreferenceStore.INSTANCE.putBoolean("SP_INSTALL_REFERRER_VALIDATION", validation);
    }

    public final boolean isBackgroundMusic() {
        // Music and sound effects both default to true, so they are on until turned off.
        return PreferenceStore.INSTANCE.getBoolean("SP_BACKGROUND_MUSIC", true);
    }

    public final void setBackgroundMusic(boolean enabled) {
        PreferenceStore.INSTANCE.putBoolean("SP_BACKGROUND_MUSIC", enabled);
    }

    public final boolean isSoundEffect() {
        return PreferenceStore.INSTANCE.getBoolean("SP_SOUND_EFFECT", true);
    }

    public final void setSoundEffect(boolean enabled) {
        PreferenceStore.INSTANCE.putBoolean("SP_SOUND_EFFECT", enabled);
    }

    public final void setSettingShowHintDialog(boolean value) {
        PreferenceStore.INSTANCE.putBoolean("SP_SETTING_IS_SHOW_HINT_DIALOG", value);
    }

    public final void setBoxFirst(boolean value) {
        // SP_BOX_FIRST starts false, unlike SP_FIRST_OPEN_APP, which starts true.
        PreferenceStore.INSTANCE.putBoolean("SP_BOX_FIRST", value);
    }

    public final boolean isBoxFirst() {
        return PreferenceStore.INSTANCE.getBoolean("SP_BOX_FIRST", false);
    }

    public final void setAutoStatus(boolean status) {
        // Auto status is a plain boolean key, read back by isAutoStatus with a default of false.
        PreferenceStore.INSTANCE.putBoolean("SP_AUTO_STATUS", status);
    }

    public final boolean isAutoStatus() {
        return PreferenceStore.INSTANCE.getBoolean("SP_AUTO_STATUS", false);
    }

    public final void setAutoCurrent(int current) {
        // Current and total are separate int keys, both defaulting to 0, so a caller dividing
        // current by total must handle a total of 0.
        PreferenceStore.INSTANCE.putInt("SP_AUTO_CURRENT", current);
    }

    public final int getAutoCurrent() {
        return PreferenceStore.INSTANCE.getInt("SP_AUTO_CURRENT", 0);
    }

    public final void setAutoTotal(int total) {
        PreferenceStore.INSTANCE.putInt("SP_AUTO_TOTAL", total);
    }

    public final int getAutoTotal() {
        return PreferenceStore.INSTANCE.getInt("SP_AUTO_TOTAL", 0);
    }

    public final void setUmPermission(boolean umPermission) {
        // Defaults to false until setUmPermission writes a value.
        PreferenceStore.INSTANCE.putBoolean("SP_UM_PERMISSION", umPermission);
    }

    public final boolean isUmPermission() {
        return PreferenceStore.INSTANCE.getBoolean("SP_UM_PERMISSION", false);
    }

    public final int getAutoClickProgress() {
        // The key mixes case as SP_AUTO_Click_PROGRESS, and reads and writes must use that exact
        // spelling.
        return PreferenceStore.INSTANCE.getInt("SP_AUTO_Click_PROGRESS", 0);
    }

    public final void setAutoClickProgress(int autoClickProgress) {
        PreferenceStore.INSTANCE.putInt("SP_AUTO_Click_PROGRESS", autoClickProgress);
    }

    /** Whether the push token has reached the server; false until MainViewModel.uploadToken succeeds. */
    public final boolean isTokenSubmitted() {
        return PreferenceStore.INSTANCE.getBoolean("SP_TOKEN_SUBMITTED", false);
    }

    public final void setTokenSubmitted(boolean submitted) {
        // Writes the same key that isTokenSubmitted reads.
        PreferenceStore.INSTANCE.putBoolean("SP_TOKEN_SUBMITTED", submitted);
    }

    /** The server's review-mode flag: hides exchange and ads while an app store reviews the app. */
    public final boolean isReviewMode() {
        // An unwritten key reads as false.
        return PreferenceStore.INSTANCE.getBoolean("SP_REVIEW_MODE", false);
    }

    public final void setReviewMode(boolean reviewMode) {
        PreferenceStore.INSTANCE.putBoolean("SP_REVIEW_MODE", reviewMode);
    }

    /** The value AccountCache.setCacheValue writes after an account switch. */
    public final int getCacheValue() {
        // Defaults to 0 until setCacheValue writes a value.
        return PreferenceStore.INSTANCE.getInt("SP_CACHE_VALUE", 0);
    }

    public final void setCacheValue(int value) {
        PreferenceStore.INSTANCE.putInt("SP_CACHE_VALUE", value);
    }

    /** Tasks done towards the level-up gift, raised by UserStatus.addTaskCount. */
    public final int getTaskCount() {
        return PreferenceStore.INSTANCE.getInt("SP_TASK_COUNT", 0);
    }

    public final void setTaskCount(int count) {
        // Stores whatever count it is given, with no bounds check.
        PreferenceStore.INSTANCE.putInt("SP_TASK_COUNT", count);
    }
}
