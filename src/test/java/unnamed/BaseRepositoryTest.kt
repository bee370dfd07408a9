/*
 * Runs two view models against the server that TestServer starts and checks how answers and
 * refusals come back. Data goes to the caller's LiveData. A refusal is posted as an ApiError to
 * the errors LiveData shared by both view models. The purchase test spends diamonds until the
 * server refuses, and the box test asks for a box that does not exist.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.antsandpizza.TestServer
import com.lantatec.antsandpizza.base.bean.box.OpenBoxReward
import com.lantatec.antsandpizza.base.bean.store.PurchaseBean
import com.lantatec.antsandpizza.base.result.ApiResult
import com.lantatec.antsandpizza.server.GameServer
import com.lantatec.antsandpizza.waitUntil
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {

    private val errors = MutableLiveData<Any?>()

    @Before
    fun setUp() {
        TestServer.start()
    }

    @Test
    fun purchasesReachTheServerThroughTheCipherUntilDiamondsRunOutThenTheRefusalIsTheErrorLiveData() {
        val purchases = MutableLiveData<ApiResult<*>?>()
        val billing = BillingViewModel(MainScope(), errors)
        // 100 diamonds, 30 a piece: three purchases go through.
        for (left in listOf(70, 40, 10)) {
            billing.queryPurchase(2, purchases)
            waitUntil { (purchases.value?.data as PurchaseBean?)?.diamond == left }
        }
        // After three purchases the server holds 4 of prop 2.
        assertEquals(4, GameServer.state.props.getValue(2).num)
        assertNull(errors.value)

        billing.queryPurchase(2, purchases)
        waitUntil { errors.value != null }
        val refusal = errors.value as ApiError
        assertEquals(GameServer.NOT_ENOUGH, refusal.code)
        assertEquals("not enough diamonds", refusal.message)
        assertEquals(10, GameServer.state.diamond)
        // The refused purchase leaves purchases holding the last good answer, 10 diamonds.
        assertEquals(10, (purchases.value?.data as PurchaseBean).diamond)
    }

    @Test
    fun refusedRequestRunsItsErrorStepPostsTheErrorAndToastsTheServersMessage() {
        val reward = MutableLiveData<OpenBoxReward>()
        val openBoxError = MutableLiveData<Unit>()
        GameRewardViewModel(MainScope(), errors).openBox("99", reward, openBoxError)
        waitUntil { errors.value != null }
        assertEquals(GameServer.NOT_FOUND, (errors.value as ApiError).code)
        // The error step posts Unit to openBoxError while reward stays unset, and the server's
        // message appears as a toast.
        assertEquals(Unit, openBoxError.value)
        assertNull(reward.value)
        assertEquals("no such box", ShadowToast.getTextOfLatestToast())
    }
}
