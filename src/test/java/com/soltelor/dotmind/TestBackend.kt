package com.soltelor.dotmind

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.soltelor.dotmind.model.ModelUser
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.stubs.backend.BackendServer
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder

/**
 * Test fixture: the backend's stand-in where the app's base_url points, with fresh state, and an
 * empty preference store (the store is kept for the whole process, so tests empty it first).
 */
object TestBackend {
    private var server: BackendServer? = null

    fun start() {
        // Stops any server a previous test left running, so port 8765 is free.
        stop()
        // The store must be initialised before it can be cleared. It outlives each test within the
        // process.
        SharedPreferenceUtil.init(RuntimeEnvironment.getApplication())
        SharedPreferenceUtil.clear()
        // The fixed port must match the one post uses and the one ServerStatesTest binds itself.
        server = BackendServer.start(8765)
    }

    fun stop() {
        server?.stop()
        server = null
    }

    /** Runs the main looper until [done] holds (the stand-in answers on another thread), or fails. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Runs the main-thread tasks that were posted from the threads handling the server's
            // answers.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Checked after done(), so a condition that holds at the deadline still passes. Throws
            // IllegalStateException otherwise.
            check(System.currentTimeMillis() < deadline) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** A form POST straight to the stand-in, outside the app. */
    fun post(path: String, vararg fields: Pair<String, String>): JsonObject {
        val connection = URI("http://127.0.0.1:8765/$path").toURL().openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { out ->
            out.write(fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        // The answer must be a JSON object. An HTTP error status makes inputStream throw.
        return connection.inputStream.use { JsonParser.parseReader(it.reader()).asJsonObject }
    }

    /** Registers an account on the stand-in only: (id, token). */
    fun register(email: String, name: String = "Ana", sex: String = "1"): Pair<String, String> {
        val registered = post("users/registration", "name" to name, "email" to email, "password" to "secreto1",
            "age" to "1990-01-01", "country" to "ES", "province" to "1", "sex" to sex, "fcm_token" to "Not Found",
            "so" to "android", "fabricante" to "robolectric")
        return registered["USERINFO"].asJsonObject["ID"].asString to registered["TOKEN"].asString
    }

    /**
     * Registers an account (its first test taken unless [firstTestDone] is false) and stores it as
     * signed in, with the keys the sign-in screen stores.
     */
    fun signIn(email: String = "ana@example.com", firstTestDone: Boolean = true): ModelUser {
        val (id, token) = register(email)
        if (firstTestDone) {
            // Twelve question answers of "5" and ten event answers of "0", sent in one form.
            val answers = (1..12).map { "question_$it" to "5" } + (1..10).map { "event_$it" to "0" }
            post("users/questions", "id_user" to id, "token" to token, *answers.toTypedArray())
        }
        // "userinfo" is set so that the answer carries USERINFO for the model below.
        val login = post("users/login", "email" to email, "password" to "secreto1", "userinfo" to "true")
        val user = Gson().fromJson(login["USERINFO"], ModelUser::class.java)
        // These keys must match the ones the app reads at launch, or it will not see the account
        // as signed in.
        SharedPreferenceUtil.putValue("UserToken", login["TOKEN"].asString)
        SharedPreferenceUtil.putValue("UserModel", Gson().toJson(user))
        SharedPreferenceUtil.putValue("IsPremiumUser", false)
        SharedPreferenceUtil.putValue("IsUserLogin", true)
        SharedPreferenceUtil.putValue("IsIntroComplete", true)
        SharedPreferenceUtil.putValue("IsFirstTestComplete", firstTestDone)
        return user
    }
}
