// Stands in for: the game's own server (the host behind unnamed.ApiService), which can not be had.
// A small HTTP server on the JDK's com.sun.net.httpserver, on 127.0.0.1 and a free port. It answers
// every ApiService endpoint with JSON built from in-memory state that the requests change, and
// reads the app's encrypted "param" field with the app's own cipher (unnamed.ParamEncryptor).
// Whoever starts it points the app at it: System.setProperty(ApiClient.BASE_URL_PROPERTY, GameServer.url).
package com.lantatec.antsandpizza.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lantatec.antsandpizza.base.bean.box.AcquireBox
import com.lantatec.antsandpizza.base.bean.box.OpenBoxRecordBean
import com.lantatec.antsandpizza.base.bean.box.OpenBoxRecordInfo
import com.lantatec.antsandpizza.base.bean.box.OpenBoxReward
import com.lantatec.antsandpizza.base.bean.box.UserBoxBean
import com.lantatec.antsandpizza.base.bean.exchange.CurrencyItem
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeBean
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeInfo
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeRecordBean
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeResult
import com.lantatec.antsandpizza.base.bean.exchange.GiftCard
import com.lantatec.antsandpizza.base.bean.exchange.GiftCardBean
import com.lantatec.antsandpizza.base.bean.exchange.GiftCardCurrency
import com.lantatec.antsandpizza.base.bean.exchange.GoldStoreBuy
import com.lantatec.antsandpizza.base.bean.exchange.GoldStoreLogInfo
import com.lantatec.antsandpizza.base.bean.exchange.UploadFileBean
import com.lantatec.antsandpizza.base.bean.invite.ActiveLog
import com.lantatec.antsandpizza.base.bean.invite.InputCode
import com.lantatec.antsandpizza.base.bean.invite.InviteCodeStatus
import com.lantatec.antsandpizza.base.bean.invite.InviteListInfo
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawBean
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawInfo
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawReward
import com.lantatec.antsandpizza.base.bean.prop.PropBean
import com.lantatec.antsandpizza.base.bean.prop.PropInfo
import com.lantatec.antsandpizza.base.bean.prop.PropLevelBean
import com.lantatec.antsandpizza.base.bean.prop.UpdatePropLevel
import com.lantatec.antsandpizza.base.bean.store.PurchaseBean
import com.lantatec.antsandpizza.base.bean.store.StoreAdInfo
import com.lantatec.antsandpizza.base.bean.store.StoreAdReward
import com.lantatec.antsandpizza.base.bean.store.StoreBean
import com.lantatec.antsandpizza.base.bean.store.StoreInfo
import com.lantatec.antsandpizza.base.bean.store.WelfareBean
import com.lantatec.antsandpizza.base.bean.updatebox.UpdateBoxBean
import com.lantatec.antsandpizza.base.bean.user.IndexSignReward
import com.lantatec.antsandpizza.base.bean.user.InviteRewardBean
import com.lantatec.antsandpizza.base.bean.user.UserBean
import com.lantatec.antsandpizza.base.bean.user.UserInfo
import com.lantatec.antsandpizza.base.result.ApiResult
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import unnamed.ParamEncryptor
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object GameServer {

    /** The result codes of a refused request (1 is success; 0, 11, 403, 405 and 502 mean more to the app). */
    const val NOT_ENOUGH = 2
    const val WRONG_CODE = 3
    const val NOT_FOUND = 4
    const val NO_PROP = 5
    const val SOLD_OUT = 6
    const val STALE = 7
    const val LIMIT_REACHED = 8
    const val BAD_REQUEST = 9
    const val NOT_YET = 10

    private val gson = Gson()
    private var server: HttpServer? = null

    /** The state the requests read and change. [reset] starts it again. */
    var state = State()
        private set

    /** The address the app's base-URL setting points at, e.g. http://127.0.0.1:41234/ */
    @JvmStatic
    val url: String
        get() = "http://127.0.0.1:${server?.address?.port ?: error("GameServer is not started")}/"

    /** Starts the server on 127.0.0.1 and a free port (once); returns [url]. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        if (server == null) {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { exchange -> handle(exchange) }
                start()
            }
        }
        return url
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    @JvmStatic
    @Synchronized
    fun reset() {
        state = State()
    }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes()
        val name = exchange.requestURI.path.removePrefix("/").removePrefix("api/")
        val answer: ApiResult<*> = try {
            val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val form = if (contentType.startsWith("multipart/")) emptyMap() else parseForm(String(body, Charsets.UTF_8))
            val param = form["param"]?.let { JsonParser.parseString(ParamEncryptor.encryptor.decrypt(it)).asJsonObject } ?: JsonObject()
            synchronized(this) { answer(name, param, form, body) }
        } catch (refused: Refused) {
            ApiResult<Any>(refused.code, refused.message)
        } catch (e: Exception) {
            ApiResult<Any>(BAD_REQUEST, "bad request: $e")
        }
        val bytes = if (answer.code == NOT_FOUND_PATH) ByteArray(0) else gson.toJson(answer).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (answer.code == NOT_FOUND_PATH) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private const val NOT_FOUND_PATH = -404

    private class Refused(val code: Int, override val message: String) : Exception(message)

    private fun refuse(code: Int, message: String): Nothing = throw Refused(code, message)

    private fun parseForm(text: String): Map<String, String> = text.split('&').filter { it.contains('=') }.associate {
        val (key, value) = it.split('=', limit = 2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

    private fun JsonObject.int(key: String): Int = get(key)?.takeUnless { it.isJsonNull }?.asInt ?: refuse(BAD_REQUEST, "missing $key")
    private fun JsonObject.str(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString ?: refuse(BAD_REQUEST, "missing $key")

    private fun ok(data: Any? = null) = ApiResult(1, "success", data)

    private fun answer(name: String, p: JsonObject, form: Map<String, String>, body: ByteArray): ApiResult<*> = with(state) {
        when (name) {
            "authDevice" -> {
                p.getAsJsonObject("device")?.get("androidId")?.takeUnless { it.isJsonNull }?.let { deviceId = it.asString }
                authCount++
                ok(userInfo())
            }
            "login", "register" -> {
                val info = p.getAsJsonObject("loginInfo") ?: refuse(BAD_REQUEST, "missing loginInfo")
                info.get("userName")?.takeUnless { it.isJsonNull }?.let { userName = it.asString }
                info.get("avatarUrl")?.takeUnless { it.isJsonNull }?.let { userIcon = it.asString }
                isLogin = true
                ok(UserBean(userInfo(), if (name == "login") 1 else 2))
            }
            "uploadToken" -> { pushToken = form["token"] ?: refuse(BAD_REQUEST, "missing token"); ok() }
            "installReferrer" -> { referrers += p.str("callbackData"); ok() }
            "submitProgress" -> {
                progress = p.str("count")
                money = BigDecimal(p.str("totalMoney"))
                ok()
            }
            "acquireBox" -> {
                val type = p.get("treasureType")?.asInt?.takeIf { it == 1 || it == 2 } ?: nextBoxType()
                boxes += Box(nextBoxId++, type)
                acquiredBoxes++
                progress = "0"
                ok(AcquireBox(isContinue = isContinue, totalCount = targetProgress().toString(), isFirst = acquiredBoxes == 1, treasureType = nextBoxType()))
            }
            "getUserBox" -> ok(userBox())
            "openBox" -> {
                val id = p.str("giftBoxId").toIntOrNull()
                val box = boxes.firstOrNull { it.id == id } ?: refuse(NOT_FOUND, "no such box")
                boxes -= box
                val addGold = if (box.type == 2) 300 else 100 + 10 * (box.id % 5)
                val addDiamond = if (box.type == 2) 10 else 0
                gold += addGold
                diamond += addDiamond
                openedBoxes++
                records.add(0, OpenBoxRecordInfo(box.type, addGold, addDiamond, if (addDiamond > 0) 2 else 1, if (addDiamond > 0) addDiamond else addGold, now()))
                ok(OpenBoxReward(addGold, addDiamond, if (addDiamond > 0) 2 else 1, if (addDiamond > 0) addDiamond else addGold))
            }
            "getOpenBoxRecord" -> {
                val page = p.get("pageNum")?.asInt?.coerceAtLeast(1) ?: 1
                val logs = records.drop((page - 1) * PAGE).take(PAGE)
                val isLast = page * PAGE >= records.size
                ok(OpenBoxRecordBean(isLast, if (isLast) page else page + 1, logs))
            }
            "getPropList" -> ok(PropBean(props.values.map { it.info() }))
            "requestProp" -> {
                val prop = props[p.int("propId")] ?: refuse(NOT_FOUND, "no such prop")
                if (prop.num <= 0) refuse(NO_PROP, "no prop left")
                prop.num--
                ok(prop.info())
            }
            "getAutoSlideInfo" -> ok(autoSlide.info())
            "requestAddAutoSlide" -> {
                autoSlide.buy(this)
                ok(autoSlide.info())
            }
            "getStorePropList" -> ok(StoreBean(storeProps.values.map { it.info() }))
            "purchaseProp" -> {
                val item = storeProps[p.int("propId")] ?: refuse(NOT_FOUND, "no such prop")
                item.buy(this)
                val prop = props.getValue(item.id)
                prop.num++
                ok(PurchaseBean(diamond, prop.info()))
            }
            "requestPropLevel" -> ok(PropLevelBean(skills.map { it.info() }))
            "updatePropLevel" -> {
                val skill = skills.firstOrNull { it.propId == p.int("propId") && (it.propId != 0 || it.type == p.int("type")) }
                    ?: refuse(NOT_FOUND, "no such skill")
                if (skill.level.toString() != p.str("currentLevel")) refuse(STALE, "level changed")
                if (skill.level >= MAX_LEVEL) refuse(LIMIT_REACHED, "max level")
                val cost = skill.cost()
                val balance = money ?: BigDecimal.ZERO
                if (balance < cost) refuse(NOT_ENOUGH, "not enough money")
                money = balance - cost
                skill.level++
                ok(UpdatePropLevel(skill.info()))
            }
            "getWelfare" -> ok(WelfareBean(welfare.getValue(14).info(), welfare.getValue(12).info(), welfare.getValue(13).info()))
            "storeAdReward" -> {
                val ad = welfare[p.int("type")] ?: refuse(NOT_FOUND, "no such reward")
                if (ad.watched >= ad.total) refuse(LIMIT_REACHED, "no more rewards today")
                ad.watched++
                when (ad.type) {
                    // The app stores goldNum / diamondNum as the whole balance, so the new totals are sent.
                    12 -> { gold += ad.reward; ok(StoreAdReward(goldNum = gold)) }
                    13 -> { diamond += ad.reward; ok(StoreAdReward(diamondNum = diamond)) }
                    else -> { props.getValue(1).num += ad.reward; ok(StoreAdReward(propId = 1)) }
                }
            }
            "getLuckyDrawInfo" -> ok(LuckyDrawBean(draws, DRAWS_PER_DAY, WHEEL))
            "getLuckyDrawReward" -> {
                if (draws >= DRAWS_PER_DAY) refuse(LIMIT_REACHED, "no draws left")
                draws++
                val item = WHEEL[(draws * 5) % WHEEL.size]
                val amount = item.num!!.toInt()
                var goldNum = 0
                var diamondNum = 0
                when (item.type) {
                    1, 2 -> props.getValue(item.type!!).num += amount
                    5, 7 -> { gold += amount; goldNum = amount }
                    else -> { diamond += amount; diamondNum = amount }
                }
                ok(LuckyDrawReward(item.itemId, diamondNum, goldNum))
            }
            "requestIndexSignReward" -> {
                val nowSeconds = System.currentTimeMillis() / 1000
                if (nowSeconds < nextSign) refuse(NOT_YET, "come back later")
                gold += SIGN_REWARD
                nextSign = nowSeconds + DAY
                ok(IndexSignReward(gold, DAY, SIGN_REWARD))
            }
            "getBoxInfo" -> ok(boxInfo())
            "upgradeGift" -> {
                val info = boxInfo()
                if (upgradeGiftClaimed) refuse(LIMIT_REACHED, "already claimed")
                if (!info.isLogin || info.bigTurntableRealCount < info.bigTurntableTotalCount || info.treasureRealCount < info.treasureTotalCount) {
                    refuse(NOT_YET, "upgrade gift not unlocked")
                }
                upgradeGiftClaimed = true
                gold += UPGRADE_REWARD
                ok()
            }
            "getInviteRewardInfo" -> ok(InviteRewardBean(inviteCode, 10, invitedFriends.size, invitedFriends.sumOf { it.reward }, INVITE_REWARD, 10000, INPUT_REWARD))
            "inputCodeStatus" -> ok(InviteCodeStatus(inputCode != null, inputCode))
            "inviteInputCode" -> {
                val code = p.str("inviteCode").trim().uppercase(Locale.ROOT)
                if (inputCode != null) refuse(LIMIT_REACHED, "an invite code was already entered")
                if (code == inviteCode || code !in otherPlayersCodes) refuse(WRONG_CODE, "wrong invite code")
                inputCode = code
                gold += INPUT_REWARD
                ok(InputCode(gold))
            }
            "getInviteHistory" -> ok(InviteListInfo(invitedFriends.filter { it.status == 1 }, invitedFriends.filter { it.status != 1 }))
            "getGiftCards" -> ok(GiftCardBean(GIFT_CARDS))
            "requestExchange" -> {
                val itemId = p.str("itemId")
                val item = GIFT_CARDS.flatMap { card -> card.currencies.flatMap { it.items } }.firstOrNull { it.itemId == itemId }
                    ?: refuse(NOT_FOUND, "no such item")
                if (gold < item.gold) refuse(NOT_ENOUGH, "not enough gold")
                gold -= item.gold
                val payee = listOfNotNull(p.get("payee")?.asString, p.get("accountId")?.asString).filter { it.isNotEmpty() }.joinToString(" ")
                exchanges.add(0, GoldStoreLogInfo(item.gold, 1, now(), "${item.goldValue} $payee".trim(), 1, 1))
                ok(ExchangeResult(gold))
            }
            "uploadFile" -> {
                uploads += body.size
                ok(UploadFileBean("${url}files/${uploads.size}"))
            }
            "checkRecord1" -> ok(ExchangeRecordBean(exchanges.filter { it.status == 1 }, 1))
            "checkRecord2" -> ok(ExchangeRecordBean(exchanges.filter { it.status == 2 }, 2))
            "checkRecord3" -> ok(ExchangeRecordBean(exchanges.filter { it.status == 3 || it.status == 4 }, 3))
            "getGoldStoreList" -> ok(ExchangeBean(GOLD_STORE))
            "goldStoreBuy" -> {
                val item = GOLD_STORE.firstOrNull { it.id.toString() == p.str("itemId") } ?: refuse(NOT_FOUND, "no such item")
                if (gold < item.price) refuse(NOT_ENOUGH, "not enough gold")
                gold -= item.price
                if (item.type == 1) diamond += item.num
                exchanges.add(0, GoldStoreLogInfo(item.price, item.num, now(), null, 2, 1))
                ok(GoldStoreBuy(-1, gold, if (item.type == 1) diamond else -1))
            }
            else -> ApiResult<Any>(NOT_FOUND_PATH, "no endpoint $name")
        }
    }

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    private const val PAGE = 10
    private const val MAX_LEVEL = 10
    private const val DRAWS_PER_DAY = 5
    private const val SIGN_REWARD = 200
    private const val DAY = 24 * 60 * 60L
    private const val UPGRADE_REWARD = 1000
    private const val INVITE_REWARD = 500
    private const val INPUT_REWARD = 300

    /** In the order of the wheel's sectors: two diamond prizes, three gold prizes, one prop prize. */
    private val WHEEL = listOf(
        LuckyDrawInfo(3, "5", 6), LuckyDrawInfo(4, "10", 8), LuckyDrawInfo(5, "50", 5),
        LuckyDrawInfo(6, "200", 7), LuckyDrawInfo(7, "100", 5), LuckyDrawInfo(1, "1", 1)
    )

    private val GIFT_CARDS = listOf(
        GiftCard(1, "WeChat", "Scan-to-pay QR code needed", listOf("CNY"),
            listOf(GiftCardCurrency(listOf(CurrencyItem(10000, "10 CNY", "1-1"), CurrencyItem(50000, "50 CNY", "1-2"))))),
        GiftCard(2, "Google Play", "Gift card code by mail", listOf("USD", "EUR"),
            listOf(GiftCardCurrency(listOf(CurrencyItem(15000, "1 USD", "2-1"), CurrencyItem(70000, "5 USD", "2-2"))),
                GiftCardCurrency(listOf(CurrencyItem(16000, "1 EUR", "2-3"))))),
        GiftCard(3, "PayPal", "Account name and e-mail", listOf("USD"),
            listOf(GiftCardCurrency(listOf(CurrencyItem(20000, "1 USD", "3-1")))))
    )

    private val GOLD_STORE = listOf(ExchangeInfo(1, 1000, 1, 10), ExchangeInfo(2, 5000, 1, 60), ExchangeInfo(3, 20000, 2, 1))

    class Box(val id: Int, val type: Int)

    class Prop(val propId: Int, var num: Int, val effect: String) {
        fun info() = PropInfo(propId = propId, num = num, effect = effect)
    }

    class Skill(val propId: Int, val type: Int, var level: Int) {
        fun cost(): BigDecimal = BigDecimal(100).multiply(BigDecimal(2).pow(level - 1))
        fun info() = PropInfo(propId, type, level.toString(), level >= MAX_LEVEL, cost().toPlainString(), 0, effect())
        // Prop 0 type 3 is the ants' walk period in ms (5000 at level 1, shorter per level); the others grow by 10 a level.
        private fun effect() = if (propId == 0 && type == 3) maxOf(1000, 5000 - (level - 1) * 400).toString() else (level * 10).toString()
    }

    /** An item with a purchase limit: the diamond-priced booster props, and the auto click (id 11, price 0). */
    class StoreItem(val id: Int, val price: Int, val effect: Int, val maxCount: Int) {
        var logCount = 0
        fun info() = StoreInfo(id, price, effect, logCount >= maxCount, logCount, maxCount, if (logCount >= maxCount) 0 else 1)
        fun buy(player: State) {
            if (logCount >= maxCount) refuse(SOLD_OUT, "sold out")
            if (player.diamond < price) refuse(NOT_ENOUGH, "not enough diamonds")
            player.diamond -= price
            logCount++
        }
    }

    class AdReward(val type: Int, val reward: Int, val total: Int) {
        var watched = 0
        fun info() = StoreAdInfo(type, reward, watched, total, watched >= total)
    }

    /** One player's game on the server. */
    class State {
        var deviceId: String? = null
        var authCount = 0
        var userName = "Guest"
        var userIcon: String? = null
        var isLogin = false
        var pushToken: String? = null
        val referrers = mutableListOf<String>()
        var gold = 0
        var diamond = 100
        // No balance until the app reports its progress (the app keeps its own while none is sent).
        var money: BigDecimal? = null
        var progress = "0"
        var acquiredBoxes = 0
        var openedBoxes = 0
        var nextBoxId = 1
        val boxes = mutableListOf<Box>()
        val records = mutableListOf<OpenBoxRecordInfo>()
        val props = linkedMapOf(1 to Prop(1, 1, "800"), 2 to Prop(2, 1, "800"))
        val skills = listOf(Skill(0, 2, 1), Skill(0, 3, 1), Skill(1, 0, 1), Skill(2, 0, 1))
        val storeProps = linkedMapOf(1 to StoreItem(1, 20, 800, 5), 2 to StoreItem(2, 30, 800, 5))
        // The auto click is paid by watching an ad: its uses count against the limit, no diamonds.
        val autoSlide = StoreItem(11, 0, 300, 3)
        val welfare = mapOf(12 to AdReward(12, 100, 5), 13 to AdReward(13, 5, 5), 14 to AdReward(14, 1, 3))
        var draws = 0
        var nextSign = 0L
        var upgradeGiftClaimed = false
        // Answers only a server decides: settings (system properties) read when the state is made, off by default.
        var reviewMode = java.lang.Boolean.getBoolean("server.reviewMode")
        var updateUrl: String? = System.getProperty("server.updateUrl")
        var forceUpdate = java.lang.Boolean.getBoolean("server.forceUpdate")
        var isContinue = System.getProperty("server.continue") != "false"
        val inviteCode = "ANTS0001"
        var inputCode: String? = null
        val otherPlayersCodes = setOf("PIZZA001", "PIZZA002")
        val invitedFriends = mutableListOf(ActiveLog("2024-05-01 10:00:00", 500, "20001", 1), ActiveLog("2024-05-03 18:30:00", 0, "20002", 0))
        val exchanges = mutableListOf<GoldStoreLogInfo>()
        val uploads = mutableListOf<Int>()

        fun nextBoxType() = if ((acquiredBoxes + 1) % 5 == 0) 2 else 1
        fun targetProgress() = 100 + 20 * acquiredBoxes

        fun userInfo() = UserInfo(
            id = "10001", name = userName, icon = userIcon, status = if (isLogin) 1 else 0, token = "token-10001",
            money = money?.toPlainString(), gold = gold, diamond = diamond, inviteCode = inviteCode,
            totalCount = targetProgress().toString(), isContinue = isContinue,
            hasUpdate = updateUrl != null, updateUrl = updateUrl, force = forceUpdate, reviewMode = reviewMode
        )

        fun userBox() = UserBoxBean(
            isFirst = openedBoxes == 0 && boxes.isNotEmpty(),
            treasureIds = boxes.joinToString(",", "[", "]") { it.id.toString() },
            treasureType = boxes.firstOrNull()?.type ?: nextBoxType()
        )

        fun boxInfo() = UpdateBoxBean(isLogin, DRAWS_PER_DAY, draws.coerceAtMost(DRAWS_PER_DAY), 5, openedBoxes.coerceAtMost(5))
    }
}
