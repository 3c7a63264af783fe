package utils

import java.math.BigDecimal

/**
 * Amounts in Chinese capital money words (大写金额), joined from the older generation's
 * CapitalMoneyActivity (chageString/format/transform), which stays out of the build.
 */

/**
 * Indexed by digit value, 0-9.
 */
private val cnNumbers = charArrayOf('零', '壹', '贰', '叁', '肆', '伍', '陆', '柒', '捌', '玖')

/**
 * An integer digit at position k uses index integral.length+5-k, so the last integer digit
 * maps to 6 '元' and index 10 is '萬'. Decimal digit i uses index 5-i: '角', '分', '厘', '毫', '微',
 * '纳'. From index 10 on, every fourth index is a group unit: 萬, 亿, 兆, 京 ...
 */
private val units = charArrayOf('纳', '微', '毫', '厘', '分', '角', '元', '拾', '佰', '仟', '萬', '拾', '佰', '仟', '亿', '拾', '佰', '仟', '兆',
    '拾', '佰', '仟', '京', '拾', '佰', '仟', '垓', '拾', '佰', '仟', '杼', '拾', '佰', '仟', '穰', '拾', '佰', '仟', '溝', '拾', '佰', '仟', '澗', '拾', '佰', '仟', '正', '拾', '佰', '仟', '載', '拾', '佰', '仟', '極', '拾', '佰', '仟')

/**
 * 金额转中文大写，例如 1234.56 为 壹仟贰佰叁拾肆元伍角陆分，100000000 为 壹亿元整，0 为 零元整。
 * Trailing fraction zeros are dropped first, so 1.50 reads 壹元伍角 and 1.0 reads 壹元整.
 */
fun BigDecimal.toUppercase(): CharSequence {
    val number = stripTrailingZeros().toPlainString()
    val dotPos = number.indexOf(".")
    if (dotPos != -1) {
        // substr includes the dot, so a length over 7 means more than six decimals, the number
        // of decimal units available.
        val substr = number.substring(dotPos, number.length)
        if (substr.length > 7) {
            return "小数点后不得超过6位"
        }
    }
    // The units table holds 52 integer digits; 1e52 already has 53.
    if (this >= BigDecimal("1e52")) {
        return "数值太大，无法转换"
    }
    val out = transform(number)
    // For "0.5", transform gives "元伍角", and the leading '元' is cut to give "伍角". A zero
    // amount keeps it: 零元整.
    if (this < BigDecimal.ONE && out.startsWith("元")) {
        return if (out == "元整") "零元整" else out.substring(1)
    }
    return out
}

private fun transform(currencyDigits: String): String {
    val decimal: String
    val integral: String //小数部分，整数部分
    val dotPos = currencyDigits.indexOf(".")
    if (dotPos > -1) { //有小数部分
        decimal = currencyDigits.substring(dotPos + 1)
        integral = currencyDigits.substring(0, dotPos)
    } else { //只有整数部分
        integral = currencyDigits
        decimal = ""
    }
    val splitNum = integral.length //整数位数
    val sb = StringBuilder() //初始化一个 结果用的sb
    // Worked example: "305" becomes 叁佰, then 零 for the middle zero, then 伍元 and 整, giving
    // 叁佰零伍元整. For "100", repeated 零s are collapsed and the trailing 零 is replaced by 元, giving
    // 壹佰元整.
    for (k in 0 until splitNum) {
        val number = integral[k] - '0'
        val unitIndex = integral.length + 5 - k
        if (number == 0) { //当前数字为0
            // A zero in a group place (萬, 亿, 兆 ...) still emits the group unit when the group has
            // another digit, e.g. "100000" gives 壹拾萬元整; an all-zero group emits none, so
            // "100000000" gives 壹亿元整.
            if (unitIndex >= 10 && (unitIndex - 10) % 4 == 0 &&
                integral.substring(maxOf(0, k - 3), k + 1).any { it != '0' }) {//萬位为零时仍补上“萬”
                if (sb.endsWith(cnNumbers[0])) {
                    sb.deleteCharAt(sb.length - 1)//消除尾零。
                }
                sb.append(units[unitIndex])
            }

            if (!sb.endsWith(cnNumbers[0]))
                sb.append(cnNumbers[number])//不重复追加零。
            if (k == integral.length - 1) { //末位为零时补上单位
                if (sb.endsWith(cnNumbers[0])) {
                    sb.deleteCharAt(sb.length - 1)//消除尾零。
                }
                sb.append(units[unitIndex]) //加上units内的单位
            }
        } else { //当前数字不为0
            // 零壹贰叁 肆伍陆柒捌玖
            sb.append(cnNumbers[number]) //加数字
            sb.append(units[unitIndex]) //加单位
        }
    }
    if (decimal.isNotEmpty()) { //如果有小数位
        for (i in decimal.indices) {
            val num = decimal[i] - '0'
            sb.append(cnNumbers[num])
            if (i < 6) //前六位小数带单位
                sb.append(units[5 - i])
        }
    } else sb.append('整')
    return sb.toString()
}
