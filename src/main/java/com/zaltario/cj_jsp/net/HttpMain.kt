/*
 * Builds RxJava observables for two requests, running their parameters through
 * HttpBuilder.getParamMap and decoding replies into bean classes.
 */
package com.zaltario.cj_jsp.net

import com.zaltario.cj_jsp.common.bean.SudokuTokenBean
import com.zaltario.cj_jsp.common.bean.WeatherBean
import io.reactivex.rxjava3.core.Observable
import request.HttpRequest

object HttpMain {

    fun createShareToken() = HttpRequest.newRequest(RxhttpUtil.createShareToken)
        .addParams(HttpBuilder.getParamMap(mutableMapOf()))
        .toObservable(SudokuTokenBean::class.java)

    fun weather() : Observable<WeatherBean> {
        val map = mutableMapOf<String, Any?>()
        // The weather request always asks for this one fixed city id.
        map["cityid"] = "101010100"
        return HttpRequest.newRequest(RxhttpUtil.weather)
            .addParams(HttpBuilder.getParamMap(map))
            .toObservable(WeatherBean::class.java)
    }
}
