/*
 * Keeps no state of its own. Every call goes straight to PreferenceHelper, so all screens see the
 * latest write. Several members are aliases for one key, and a few invert or default the value on
 * the way, as noted at each.
 */
package unnamed

/**
 * The screens' names for the stored game state. Every member reads or writes one of
 * PreferenceHelper's keys, so a value written under one name here is read under any other name of
 * the same key (here or on PreferenceHelper). Properties whose getter would clash with a function
 * of the same JVM name carry their own JVM names.
 */
object DataManager {

    /**
     * A getter rather than a stored val, so PreferenceHelper.INSTANCE is looked up on every call
     * and nothing is cached here.
     */
    private val prefs: PreferenceHelper get() = PreferenceHelper.INSTANCE

    // money: SP_USER_MONEY
    fun getMoney(): String? = prefs.userMoney
    fun setMoney(money: String?) = prefs.setUserMoney(money)
    /**
     * Uses the same key as getMoney and setMoney, in property form for Kotlin callers.
     */
    var userMoney: String?
        get() = prefs.userMoney
        set(value) = prefs.setUserMoney(value)

    // gold: SP_USER_GOLD
    fun getGold(): Int = prefs.userGold
    /**
     * setGold, setUserGold and saveUserGold all write the same key, and the Int? is passed on
     * unchanged, null included.
     */
    fun setGold(gold: Int?) = prefs.setUserGold(gold)
    fun getUserGold(): Int = prefs.userGold
    fun setUserGold(gold: Int?) = prefs.setUserGold(gold)
    fun saveUserGold(gold: Int?) = prefs.setUserGold(gold)
    val userGold: Int
        @JvmName("userGold") get() = prefs.userGold

    // diamond: SP_USER_DIAMOND
    fun getDiamond(): Int = prefs.userDiamond
    /**
     * Both diamond setters write the same key.
     */
    fun setDiamond(diamond: Int?) = prefs.setUserDiamond(diamond)
    fun setUserDiamond(diamond: Int?) = prefs.setUserDiamond(diamond)

    // user: SP_USER_ID / NAME / ICON / TOKEN / INVITE_CODE
    fun getUserId(): String? = prefs.userId
    fun getUserName(): String? = prefs.userName
    fun getUserIcon(): String? = prefs.userIcon
    /**
     * Unlike the other user fields, the token comes back as a non-null String.
     */
    fun getToken(): String = prefs.userToken
    fun isTokenSubmitted(): Boolean = prefs.isTokenSubmitted
    fun setTokenSubmitted(submitted: Boolean) = prefs.setTokenSubmitted(submitted)
    fun getUserInviteCode(): String? = prefs.userInviteCode
    val userInviteCode: String?
        @JvmName("userInviteCode") get() = prefs.userInviteCode
    var userInviteInputCode: String?
        get() = prefs.userInviteInputCode
        set(value) = prefs.setUserInviteInputCode(value)
    val userInviteInputReward: String
        get() = prefs.userInviteInputReward

    // SP_FIRST_AUTH_DEVICES holds "the device has been authorised once"; first auth is pending
    // while it is unset.
    fun getIsFirstAuth(): Boolean = !prefs.firstAuthDevices
    /**
     * The flag is stored inverted: setIsFirstAuth(false) stores true, and getIsFirstAuth() then
     * returns false until it is set true again.
     */
    fun setIsFirstAuth(firstAuth: Boolean) = prefs.setFirstAuthDevices(!firstAuth)

    // progress: SP_PROGRESS_CURRENT, SP_PROGRESS_MAX, SP_PROGRESS_SERVICE_CURRENT, SP_PROGRESS_PERCENT
    fun getProgressCurrent(): String = prefs.progressCurrent
    fun setProgressCurrent(current: String?) = prefs.setProgressCurrent(current)
    /**
     * Alias of setProgressCurrent.
     */
    fun setCurrentProgress(current: String?) = prefs.setProgressCurrent(current)
    fun getProgressMax(): String = prefs.progressMax
    /**
     * A null total is stored as an empty string, because setProgressMax is always handed a
     * non-null value here.
     */
    fun setTotalCount(totalCount: String?) = prefs.setProgressMax(totalCount ?: "")
    fun getProgressServiceCurrent(): String = prefs.progressServiceCurrent
    fun setProgressServiceCurrent(current: String?) = prefs.setProgressServiceCurrent(current)
    // The progress still to report to the server is the service-side counter.
    fun getProgress(): String = prefs.progressServiceCurrent
    /**
     * getProgress and setProgress share the key of the service-side counter, not the key of
     * progressCurrent.
     */
    fun setProgress(progress: String?) = prefs.setProgressServiceCurrent(progress)
    fun getProgressRatio(): Float = prefs.progressPercent
    fun setProgressRatio(ratio: Float) = prefs.setProgressPercent(ratio)
    /**
     * Writes the same key as setProgressRatio.
     */
    fun setProgressPercent(percent: Float) = prefs.setProgressPercent(percent)

    // continue: SP_USER_CONTINUE
    fun setContinue(value: Boolean) = prefs.setUserContinue(value)
    fun isUserContinue(): Boolean = prefs.userContinue

    // box: SP_BOX_FIRST, SP_BOX_IDS, SP_PROGRESS_BOX_TYPE
    fun setBoxFirst(first: Boolean) = prefs.setBoxFirst(first)
    fun isBoxFirst(): Boolean = prefs.isBoxFirst
    /**
     * Property form of isBoxFirst and setBoxFirst on the same key, with both accessors renamed for
     * the JVM.
     */
    var boxFirst: Boolean
        @JvmName("boxFirst") get() = prefs.isBoxFirst
        @JvmName("boxFirst") set(value) = prefs.setBoxFirst(value)
    /**
     * A null id list is stored as an empty string, as the boxIds setter also does.
     */
    fun setTreasureIds(ids: String?) = prefs.setBoxIds(ids ?: "")
    fun getBoxIds(): String? = prefs.boxIds
    var boxIds: String?
        @JvmName("boxIds") get() = prefs.boxIds
        @JvmName("boxIds") set(value) = prefs.setBoxIds(value ?: "")
    /**
     * getBoxType, progressBoxType and GiftBoxManager.isEmptyBox all read the type written here.
     */
    fun setTreasureType(type: Int) = prefs.setProgressBoxType(type)
    fun getBoxType(): Int = prefs.progressBoxType
    val progressBoxType: Int
        get() = prefs.progressBoxType

    // sign: SP_USER_SIGN_STATUS, SP_USER_SIGN_STATUS_TIME (seconds)
    fun setSignAvailable(available: Boolean) = prefs.setUserSignStatus(available)
    fun isUserSignStatus(): Boolean = prefs.isUserSignStatus
    fun setSignTime(time: Long) = prefs.setUserSignStatusTime(time)
    fun getUserSignStatusTime(): Long = prefs.userSignStatusTime

    // pizza level 1..9: SP_PIZZA_NUM
    fun getPizzaLevel(): Int = prefs.pizzaNum
    fun setPizzaLevel(level: Int) = prefs.setPizzaNum(level)

    // ants: money per ant (SP_ANTS_LEVEL_EFFECT), walk period in ms (SP_PROP_ANTS_SPEED_EFFECT)
    fun getAntsLevel(): String = prefs.antsLevelEffect
    fun getAntsSpeed(): Long = prefs.propAntsSpeedEffect
    val antsSpeedLevel: String
        get() = prefs.antsSpeedLevel

    // props: SP_PROP_1_* / SP_PROP_2_*
    val prop1Level: String
        get() = prefs.prop1Level
    val prop2Level: String
        get() = prefs.prop2Level
    val prop1Effect: String
        get() = prefs.prop1Effect
    val prop2Effect: String
        get() = prefs.prop2Effect
    /**
     * The attack value is prop 1's effect and the treasure value is prop 2's. These read the same
     * keys as prop1Effect and prop2Effect.
     */
    fun getAttackValue(): String = prefs.prop1Effect
    fun getTreasureValue(): String = prefs.prop2Effect

    // auto click: SP_AUTO_Click_PROGRESS (ms left)
    fun getAutoClickProgress(): Int = prefs.autoClickProgress
    fun setAutoClickProgress(progress: Int) = prefs.setAutoClickProgress(progress)
    val autoClickProgress: Int
        @JvmName("autoClickProgress") get() = prefs.autoClickProgress

    // game paused by a guide dialog: SP_SETTING_IS_SHOW_HINT_DIALOG, which keeps the auto click off
    fun isSettingShowHintDialog(): Boolean = prefs.isSettingShowHintDialog
    /**
     * Pausing sets the hint-dialog flag. While paused, getCanUseProp() returns false and
     * isSettingShowHintDialog() returns true.
     */
    fun setGamePaused(paused: Boolean) = prefs.setSettingShowHintDialog(paused)
    // Props wait (the "please wait" hint) while the game is paused.
    fun getCanUseProp(): Boolean = !prefs.isSettingShowHintDialog

    // sound: SP_BACKGROUND_MUSIC, SP_SOUND_EFFECT
    fun isMusicOpen(): Boolean = prefs.isBackgroundMusic
    fun isSoundOpen(): Boolean = prefs.isSoundEffect

    /**
     * The map goes to PreferenceHelper as given.
     */
    fun setInstallReferrerCode(code: Map<*, *>) = prefs.setInstallReferrerCode(code)
}
