/*
 * Turns a count of seconds into a zero-padded clock string, showing hours only when they are
 * nonzero or forced.
 */
package app.util

/**
 * 工具类：格式化时长
 */

object DurationFormatter {

    /**
     * 根据秒数格式化为时长字符串
     *
     * @param totalSeconds 总秒数
     * @param forceHourFormat 是否强制使用 HH:mm:ss 格式
     * @return 格式化后的字符串，如 "03:25" 或 "01:03:25"
     */
    @JvmStatic
    fun formatDuration(totalSeconds: Long, forceHourFormat: Boolean = false): String {
        // E.g. 3805 gives 1 h, 3 min, 25 s, so "01:03:25"; 205 gives "03:25", or "00:03:25" when
        // forced.
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return when {
            hours > 0 -> String.format("%02d:%02d:%02d", hours, minutes, seconds)
            forceHourFormat -> String.format("%02d:%02d:%02d", hours, minutes, seconds)
            else -> String.format("%02d:%02d", minutes, seconds)
        }
    }

    @JvmStatic
    fun formatDuration(totalSeconds: Int): String = formatDuration(totalSeconds.toLong())
}
