/*
 * Sealed coroutine main dispatcher base that also supports delays.
 */
package app.dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

sealed class HandlerDispatcher : MainCoroutineDispatcher(), Delay {


    abstract override val immediate: HandlerDispatcher
}
