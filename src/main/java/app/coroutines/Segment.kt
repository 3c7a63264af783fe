/*
 * Inline helpers where a value counts as closed only if it is identical to ClosedSentinel; any
 * other value is cast to CleanupSegment.
 */
package app.coroutines

internal inline fun wrap(o: Any?): Any? = o

internal inline fun Any?.toSegment(): CleanupSegment {
    return if (!isClosed()) {
        this as CleanupSegment
    } else throw IllegalStateException("Does not contain segment")
}

internal inline fun Any?.isClosed(): Boolean {
    return this === ClosedSentinel
}
