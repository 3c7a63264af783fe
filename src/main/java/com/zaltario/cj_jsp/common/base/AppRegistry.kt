package com.zaltario.cj_jsp.common.base

/**
 * 登记 Application 实例，供 AppHolder 取用
 */
object AppRegistry {
    @JvmStatic
    fun register(app: BaseApplication) {
        AppHolder.setInnerApp(app)
    }
}
