/*
 * Builds Android Handlers on a Looper, asynchronous or not, and wraps them as coroutine
 * dispatchers. The main-thread dispatcher is created once from an async Handler on the main
 * looper. createHandler uses the static factory on API 28+, and the hidden constructor on older
 * versions.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object AndroidDispatchers {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Is null if creating the handler or its wrapper throws, for example when the reflection
     * fails.
     */
    val mainDispatcher: HandlerDispatcher? = kotlin.runCatching {
        HandlerContext(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    // Async handlers are created via reflection: Handler.createAsync on API 28+,
    // otherwise the hidden (Looper, Callback, boolean) constructor.
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && async) {
            val createAsync = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            // createAsync is static, so it is invoked with a null receiver.
            createAsync.invoke(null, looper) as Handler
        } else {
            val constructor: Constructor<Handler>
            if (async) {
                try {
                    constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType!!
                    )
                } catch (e: NoSuchMethodException) {
                    // If the hidden constructor is missing, this falls back to a plain, non-async
                    // Handler instead of failing.
                    return Handler(looper)
                }
                // The null callback and true flag request an async Handler with no callback.
                return constructor.newInstance(looper, null, true)
            } else {
                Handler(looper)
            }
        }
    }

    fun createDispatcher(handler: Handler, name: String?): HandlerDispatcher {
        return HandlerContext(handler, name)
    }
}
