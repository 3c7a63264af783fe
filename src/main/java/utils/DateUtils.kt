package utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 日期解析
 */
object DateUtils {

    /**
     * @param date    按 pattern 书写的日期，如 "2024年03月15日"
     * @param pattern 格式，如 yyyy年MM月dd日
     * @return 毫秒时间戳
     */
    @JvmStatic
    fun parseMillis(date: String, pattern: String): Long {
        return SimpleDateFormat(pattern, Locale.getDefault()).parse(date)!!.time
    }
}
