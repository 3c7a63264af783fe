/*
 * Holds request addresses and sets up the shared OkHttp client for the HTTP plugin. Each init
 * overload installs a client with 30-second connect, read and write timeouts and basic logging,
 * and one overload can first replace baseUrl.
 */
package com.zaltario.cj_jsp.net

import android.text.TextUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import plugins.HttpPlugins

object RxhttpUtil {

    @JvmField
    var baseUrl = "http://weather.example/"
    val weather = "Api/Sports/weather"
    // The game host is a placeholder; the system property "game.host" points it at another server.
    val createShareToken get() = System.getProperty("game.host", "http://game.example") + "/Jsq/game/createShareToken"

    private fun setOkhttp() {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .writeTimeout(30000, TimeUnit.MILLISECONDS)
        val logInterceptor = HttpLoggingInterceptor()
        // BASIC logs only request and response lines, without headers or bodies.
        logInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        builder.addInterceptor(logInterceptor)
        HttpPlugins.init(builder.build())
            .setDebug(false)
    }

    fun init(inUrl : String) {
        // An empty url keeps the current baseUrl.
        if (!TextUtils.isEmpty(inUrl)) {
            baseUrl = inUrl
        }
        setOkhttp()
    }

    fun init() {
        setOkhttp()
    }
}
