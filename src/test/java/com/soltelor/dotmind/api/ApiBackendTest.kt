/*
 * Exercises API.callAPI against the local test backend, with this test class as the callback
 * listener. Each callback appends its kind and the response body to results. call clears that
 * list, fires the request and runs the main looper until some callback has recorded a result. It
 * then takes the only entry, so a second callback for one request fails the test.
 */
package com.soltelor.dotmind.api

import androidx.appcompat.app.AppCompatActivity
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.model.ModelBlankResponse
import com.soltelor.dotmind.model.ModelUserResponse
import com.soltelor.dotmind.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** The app's request layer against the backend's stand-in, as every screen uses it. */
@RunWith(RobolectricTestRunner::class)
class ApiBackendTest : APICallbackListener {

    /**
     * A plain activity is enough as the ConnectionData host; a new one is built for each test
     * instance.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val results = mutableListOf<Pair<String, Any?>>()

    @Before
    fun startServer() = TestBackend.start()

    @After
    fun stopServer() = TestBackend.stop()

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        results += "complete" to response.body()
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        results += "unwanted" to response.body()
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        results += "timeout" to null
    }

    /**
     * single() throws if zero or several callbacks recorded a result, so each call must end in
     * exactly one of the three outcomes.
     */
    private fun call(method: com.soltelor.dotmind.api.configs.MethodInterface, config: ApiConfig): Pair<String, Any?> {
        results.clear()
        API.callAPI(ConnectionData(activity, this), method, config)
        // The backend answers on another thread, so the main looper is run repeatedly until a
        // result shows up or idleUntil times out.
        TestBackend.idleUntil { results.isNotEmpty() }
        return results.single()
    }

    private val registration = hashMapOf(
        "name" to "Ana", "email" to "ana@example.com", "password" to "secreto1", "age" to "1990-01-01",
        "country" to "ES", "province" to "1", "sex" to "1", "fcm_token" to "Not Found", "so" to "android",
        "fabricante" to "robolectric"
    )

    @Test
    fun aCallReachesTheBackendAndItsModelComesBackComplete() {
        val (kind, body) = call(API.UserRegistration(registration), ApiConfig.UserRegistration)
        assertEquals("complete", kind)
        val user = body as ModelUserResponse
        assertNotNull(user.token)
        assertEquals("ana@example.com", user.userInfo!!.email)
    }

    @Test
    fun aStatusZeroAnswerIsAnUnwantedResult() {
        // Registering first gives the backend an account. The reset for a different, unknown email
        // then gets a status-0 answer, which goes to onRequestUnWantedResult.
        call(API.UserRegistration(registration), ApiConfig.UserRegistration)
        val (kind, body) = call(API.UserResetPassword(hashMapOf("email" to "nadie@example.com")), ApiConfig.UserResetPassword)
        assertEquals("unwanted", kind)
        assertEquals(0, (body as ModelBlankResponse).getStatusOfResponse())
    }

    @Test
    fun aRefusedConnectionIsATimeOut() {
        // With the server stopped, the connection is refused, and the test expects the request
        // layer to report that as a timeout.
        TestBackend.stop()
        val (kind, _) = call(API.UserLogin(hashMapOf("email" to "ana@example.com", "password" to "x")), ApiConfig.UserLogin)
        assertEquals("timeout", kind)
    }
}
