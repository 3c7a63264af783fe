/*
 * Holds one BaseApplication reference for the whole process; reading it before setInnerApp throws,
 * as the property is lateinit.
 */
package com.zaltario.cj_jsp.common.base

sealed class AppHolder {
    companion object {
        private lateinit var innerApp: BaseApplication

        fun setInnerApp(app: BaseApplication) {
            innerApp = app
        }

        fun getInnerApp(): BaseApplication {
            return innerApp
        }
    }
}
