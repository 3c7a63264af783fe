package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间格式化
 */
object TimeFormatter {

    /**
     * @param time    毫秒时间戳
     * @param pattern 格式，默认 yyyy-MM-dd HH:mm:ss
     */
    @JvmStatic
    @JvmOverloads
    fun format(time: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }
}
