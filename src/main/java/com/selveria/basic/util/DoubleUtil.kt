/*
 * Formats Double, String and Int amounts as display text or styled spans, and has two helpers that
 * encrypt a password into Base64 text. Most paths turn the value into a BigDecimal through its
 * decimal text, cut or round it to a fixed scale, then print it with a DecimalFormat from
 * formatPattern in the en-US locale. Money helpers format the absolute value and add the sign and
 * currency symbol afterwards. Span helpers split the formatted text at the decimal point so the
 * fraction can get its own font size. No state is kept, and each call builds a new DecimalFormat.
 */
package com.selveria.basic.util

import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

object DoubleUtil {

    /**
     * Example: -1234.567 with "USD" is cut to 1234.56 and gives "- $1,234.56". With "IDR" the
     * amount becomes a whole number with dot grouping, for example "1.234" after the IDR label.
     */
    fun addDollarUnitOf2DecimalAndSetComma(value: Double, type: String? = "USD"): String {
        val result = if (type == "IDR") {
            formatNormalWithIDRUpComma(abs(value))
        } else {
            // The BigDecimal is built from the double's text, so 0.1 stays 0.1 instead of its
            // longer binary expansion, and the cut to 2 places works on the digits the user sees.
            val bigDecimal = BigDecimal(abs(value).toString())
            val scaleValue = bigDecimal.setScale(2, RoundingMode.DOWN).toDouble()
            formatPattern(",##0.00").format(scaleValue)
        }
        val dollarSign = when (type) {
            "USD" -> "$"
            "IDR" -> ResUtils.getString(R.string.common_label_member_wallet_idr)
            "USC" -> "¢"
            else -> "$"
        }
        // The minus sign is added only when a nonzero digit survives the cut, so -0.004 prints as
        // "$0.00", not "- $0.00".
        return if (value < 0 && result.any { it in '1'..'9' }) {
            "- $dollarSign$result"
        } else {
            "$dollarSign$result"
        }
    }

    /**
     * Rounds half up and always puts an explicit sign in front. Zero, positive values and
     * negatives that round to 0.00 get "+ $", so -0.004 gives "+ $0.00".
     */
    fun addDollarUnitOf2DecimalAndSetComma2(value: Double): String {
        val bigDecimal = BigDecimal(abs(value).toString())
        val scaleValue = bigDecimal.setScale(2, RoundingMode.HALF_UP).toDouble()
        val result = formatPattern(",##0.00").format(scaleValue)
        return if (value < 0 && scaleValue > 0) {
            TextUtils.concat("- $", result).toString()
        } else {
            TextUtils.concat("+ $", result).toString()
        }
    }

    /**
     * Same as addDollarUnitOf2DecimalAndSetComma2 but rounds half up and has no IDR branch, so any
     * unit other than "USC" gets "$".
     */
    fun addDollarUnitOf2DecimalAndSetCommaWithSpace(value: Double, currentUnit: String = "USD"): String {
        val bigDecimal = BigDecimal(abs(value).toString())
        val scaleValue = bigDecimal.setScale(2, RoundingMode.HALF_UP).toDouble()
        val result = formatPattern(",##0.00").format(scaleValue)
        val dollarSign = when (currentUnit) {
            "USD" -> "$"
            "USC" -> "¢"
            else -> "$"
        }
        return if (value < 0 && scaleValue > 0) {
            "- $dollarSign$result"
        } else {
            "$dollarSign$result"
        }
    }

    /**
     * Cuts to 2 places with grouping and no currency symbol. The "-" is kept only if the cut value
     * is not zero.
     */
    fun addUSDUnitOf2DecimalAndSetComma(value: Double): String {
        val bigDecimal = BigDecimal(abs(value).toString())
        val scaleValue = bigDecimal.setScale(2, RoundingMode.DOWN).toDouble()
        var result = formatPattern(",##0.00").format(scaleValue)
        if (value < 0 && scaleValue > 0) result = TextUtils.concat("-", result).toString()
        return result
    }

    /**
     * 整个金额添加逗号分隔符,指定最后两位小数字体大小
     *
     * @param value   金额
     * @param textSize 小数点字体大小
     */
    fun format1DecimalAndSetCommaEndSmallRound(value: Double, textSize: Int): SpannableStringBuilder {
        // Cuts down to 2 places here as well, so 1234.567 gives "1,234" plus "." followed by "56"
        // drawn at textSize dp.
        val bigDecimal = BigDecimal(value.toString())
        val scaleValue = bigDecimal.setScale(2, RoundingMode.DOWN)
        val result = formatPattern(",##0.00").format(scaleValue)
        val arr = result.split(".")
        return if (arr.size == 2) {
            // setFontSize applies to the span appended just before it, so only the fractional
            // digits change size.
            SpanUtils().append(arr[0])
                    .append(".")
                    .append(arr[1])
                    .setFontSize(textSize, true)
                    .create()
        } else {
            SpanUtils().append(result).create()
        }
    }

    /**
     * Example: -1.239 gives "-1.23", and 1.50 gives "1.5", because the pattern's "#" digits drop
     * trailing zeros.
     */
    fun format2(value: Double): String {
        return formatNormalWithRoundMode(value, 2)
    }

    /**
     * 整个金额添加逗号分隔符
     *
     * @param value   金额
     */
    fun format2DecimalAndSetComma(value: Double?): String {
        if (value == null) {
            // Null prints as zero with the same two decimal places a real value would have.
            return "0.00"
        }
        val bigDecimal = BigDecimal(value.toString())
        val scaleValue = bigDecimal.setScale(2, RoundingMode.DOWN)
        return formatPattern(",##0.00").format(scaleValue)
    }

    /**
     * 整个金额添加逗号分隔符,指定最后两位小数字体大小
     *
     * @param value   金额
     * @param textSize 小数点字体大小
     */
    fun format2DecimalAndSetCommaEndSmall(value: Double, textSize: Int): SpannableStringBuilder {
        val bigDecimal = BigDecimal(value.toString())
        val scaleValue = bigDecimal.setScale(2, RoundingMode.DOWN)
        val result = formatPattern(",##0.00").format(scaleValue)
        val arr = result.split(".")
        return if (arr.size == 2) {
            SpanUtils().append(arr[0])
                    .append(".")
                    .append(arr[1])
                    .setFontSize(textSize, true)
                    .create()
        } else {
            SpanUtils().append(result).create()
        }
    }

    /**
     * 金额添加逗号分隔符
     *
     * @param value   金额
     */
    fun format3DecimalAndSetComma(value: Double?): String {
        if (value == null) {
            return "0.000"
        }
        val bigDecimal = BigDecimal(value.toString())
        // Unlike the 2-place variant, the third digit is rounded half up, so 1.0005 gives "1.001".
        val scaleValue = bigDecimal.setScale(3, RoundingMode.HALF_UP)
        return formatPattern(",##0.000").format(scaleValue)
    }

    fun formatDecimal(
        value: Double?,
        decimalDigit:Int = 2,
        mode: RoundingMode = RoundingMode.DOWN
    ): String {
        var mValue = value
        // Null is treated as 0.0, so the result is "0.00" for the default of 2 digits.
        if (mValue == null) mValue = .0
        val bigDecimal = BigDecimal(mValue.toString())
        // After scaling the value goes back to Double; formatNormal then prints it with a fixed
        // number of places and no grouping.
        val scaleValue = bigDecimal.setScale(decimalDigit, mode).toDouble()
        return formatNormal(scaleValue, decimalDigit)
    }

    fun formatDecimal(
        d: String,
        decimalDigit: Int = 2,
        mode: RoundingMode = RoundingMode.DOWN
    ): String {
        // The string must be numeric; BigDecimal rejects anything else with a
        // NumberFormatException.
        val bigDecimal = BigDecimal(d)
        val scaleValue = bigDecimal.setScale(decimalDigit, mode).toDouble()
        return formatNormal(scaleValue, decimalDigit)
    }

    /**
     * 金额添加逗号分隔符
     * 去除未使用的零
     * @param value   金额
     */
    fun formatDecimalAndSetCommaRemoveUnUseZero(value: Double, decimalDigit: Int): String {
        val bigDecimal = BigDecimal(value.toString())
        val builder = StringBuilder(",##0.")
        for (i in 0 until decimalDigit) {
            builder.append("0")
        }
        val scaleValue = bigDecimal.setScale(decimalDigit, RoundingMode.DOWN)
        val strValue = formatPattern(builder.toString()).format(scaleValue)
        var  lastZeroIndex = strValue.length
        for (i in strValue.length - 1 downTo 0) {
            if (strValue[i] != '0') {
                // When only zeros follow the point, the point is dropped as well.
                lastZeroIndex = if(strValue[i] == '.'){
                    i
                }else{
                    i + 1
                }
                break
            }
        }
        return strValue.substring(0, lastZeroIndex)
    }

    fun formatDecimalDown(value: Double?, decimalDigit: Int): String {
        var mValue = value
        if (mValue == null) mValue = .0
        val bigDecimal = BigDecimal(mValue.toString())
        val scaleValue = bigDecimal.setScale(decimalDigit, RoundingMode.DOWN).toDouble()
        return formatNormal(scaleValue, decimalDigit)
    }

    fun formatDecimalDown(value: String?, decimalDigit: Int): String {
        val bigDecimal = BigDecimal(value)
        val scaleValue = bigDecimal.setScale(decimalDigit, RoundingMode.DOWN).toDouble()
        return formatNormal(scaleValue, decimalDigit)
    }

    /**
     * Digit counts 0, 1 and 3 to 7 have their own pattern; 2 and any other count fall back to two
     * places. There is no grouping separator.
     */
    fun formatNormal(value: Double, decimalDigit: Int): String {
        val decimalFormat = when (decimalDigit) {
            0 -> {
                formatPattern("######0")
            }
            1 -> {
                formatPattern("######0.0")
            }
            3 -> {
                formatPattern("######0.000")
            }
            4 -> {
                formatPattern("######0.0000")
            }
            5 -> {
                formatPattern("######0.00000")
            }
            6 -> {
                formatPattern("######0.000000")
            }
            7 -> {
                formatPattern("######0.0000000")
            }
            else -> {
                formatPattern("######0.00")
            }
        }
        return decimalFormat.format(value)
    }

    fun formatNormalWithIDRUpComma(value: Double): String {
        // Built from the double itself rather than its text, then cut to a whole number.
        val bigDecimal = BigDecimal(value)
        val scalarDate = bigDecimal.setScale(0, RoundingMode.DOWN)
        // Commas are swapped for dots after formatting, so 1234567.8 gives "1.234.567".
        return formatPattern(",##0").format(scalarDate).replace(",", ".")
    }

    private fun formatNormalWithRoundMode(value: Double, decimalDigit: Int): String {
        val roundMode = RoundingMode.FLOOR
        var negative = false
        var sourceInt = value
        // Works on the magnitude, so FLOOR acts as truncation toward zero; the "-" is put back by
        // hand afterwards.
        if (value < 0) {
            negative = true
            sourceInt *= -1
        }
        // SpanUtils only collects the pattern text here, for example "0.##" for 2 digits.
        var formatStr = SpanUtils().append("0")
        if (decimalDigit > 0) {
            formatStr.append(".")
        }
        for (i in 0 until decimalDigit) {
            formatStr.append("#")
        }

        val decimalFormat = formatPattern(formatStr.create().toString())
        decimalFormat.roundingMode = roundMode
        return if (negative) {
            val rovalue = decimalFormat.format(sourceInt)
            "-$rovalue"
        } else {
            decimalFormat.format(sourceInt)
        }
    }

    fun formatNormalWithRoundModeUp(value: Double, decimalDigit: Int): String {
        return formatNormalWithRoundModeUp(value,decimalDigit,"0")
    }

    fun formatNormalWithRoundModeUpComma(value: Double, decimalDigit: Int): String {
        return formatNormalWithRoundModeUp(value,decimalDigit,",##0")
    }

    /**
     * Despite the name the mode is DOWN, so 2.999 with 2 digits gives "2.99". A prefix of ",##0"
     * adds thousands grouping.
     */
    fun formatNormalWithRoundModeUp(value: Double, decimalDigit: Int,prefix:String): String {
        val roundMode = RoundingMode.DOWN
        var negative = false
        var sourceInt = value
        if (value < 0) {
            negative = true
            sourceInt *= -1
        }
        var formatStr = SpanUtils().append(prefix)
        if (decimalDigit > 0) {
            formatStr.append(".")
        }
        for (i in 0 until decimalDigit) {
            formatStr.append("#")
        }

        val decimalFormat = formatPattern(formatStr.create().toString())
        decimalFormat.roundingMode = roundMode
        return if (negative) {
            val rovalue = decimalFormat.format(sourceInt)
            "-$rovalue"
        } else {
            decimalFormat.format(sourceInt)
        }
    }


    fun formatPattern(): DecimalFormat {
        // Fixing the locale to en-US keeps ',' for grouping and '.' for decimals whatever the
        // device language is.
        return NumberFormat.getNumberInstance(Locale("en", "US")) as DecimalFormat
    }


    /**
     * 根据给出的pattern格式化
     */
    fun formatPattern(pattern: String?): DecimalFormat {
        val format = NumberFormat.getNumberInstance(Locale("en", "US")) as DecimalFormat
        format.applyPattern(pattern)
        return format
    }

    /**
     * 格式化百分比
     */
    fun formatPercentage(value: Double): String {
        // The fraction is scaled by 100 and the magnitude is formatted with 2 digits by
        // StringUtils.getStringByDigits. The sign is put back in front, so -0.1234 comes out as
        // "-" followed by the formatted 12.34 and "%".
        val mValue = value * 100
        var pctStr = StringUtils.getStringByDigits(abs(mValue), 2) + "%"
        if (mValue < 0) {
            pctStr = "-$pctStr"
        }
        return pctStr
    }


    /**
     * 格式化百分比，不带小数点
     */
    fun formatPercentageInt(value: Double): String {
        val mValue = value * 100
        var pctStr = StringUtils.getStringByDigits(abs(mValue), 0) + "%"
        if (mValue < 0) {
            pctStr = "-$pctStr"
        }
        return pctStr
    }

    /**
     * 格式化小数位数
     */
    fun formatRound2ModeUp(value: Double): String {
        return formatNormalWithRoundModeUp(value, 2)
    }

    /**
     * 格式化小数位数
     */
    fun formatRound2ModeUpWithComma(value: Double): String {
        return formatNormalWithRoundModeUpComma(value, 2)
    }

    fun getNumberDigits(value: Double): Int {
        var digits = 0
        try {
            // Counts the characters after '.' in the value's text, so 1.25 gives 2 and 1.0 gives
            // 1. NaN or infinite values make BigDecimal throw, and the catch then returns 2.
            val valueStr = BigDecimal(value.toString()).toString()
            val indexPoint = valueStr.indexOf(".")
            digits = if (indexPoint > 0) {
                valueStr.length - 1 - indexPoint
            } else {
                0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            digits = 2
        }
        return digits
    }

    /**
     * space k M B
     */
    fun getThousandStr(str: String): String {
        if (TextUtils.isEmpty(str)) return ""
        // Every '-' in the input is removed, and one leading "-" is added back to the result.
        val valueHasNag = str.contains("-")
        var valueStr = if(valueHasNag){
            str.replace("-","")
        }else{
            str
        }
        val valueNag = if(valueHasNag) "-" else ""
        val valueDouble = parseDouble(valueStr)
        return when {
            // K and M keep 3 cut-down decimals and B keeps 2: "-1234567" gives "-1.234 M". Values
            // under 1000, and text that does not parse (read as 0), are returned as given.
            valueDouble >= 1000 && valueDouble < 1000000 -> {
                "$valueNag${formatNormalWithRoundModeUp(valueDouble / 1000, 3)} K"
            }
            valueDouble >= 1000000 && valueDouble < 1000000000 -> {
                "$valueNag${formatNormalWithRoundModeUp(valueDouble / 1000000, 3)} M"
            }
            valueDouble >= 1000000000 -> {
                "$valueNag${formatRound2ModeUp(valueDouble / 1000000000)} B"
            }
            else -> "$valueNag$valueStr"
        }
    }

    fun parseDouble(parserDouble: String): Double {
        var valueDouble = .0
        try {
            // Any parse failure leaves the result at 0.0 instead of throwing.
            valueDouble = parserDouble.toDouble()
        } catch (e: Exception) {
        }
        return valueDouble
    }

    /**
     * 对double数据进行取精度.
     *
     * @return 精度计算后的数据
     */
    fun round2Decimal(value: Double): Double {
        return roundDecimal(2, value)
    }

    /**
     * 整个金额添加逗号分隔符,指定最后两位小数字体大小
     *
     * @param value   金额
     * @param textSize 小数点字体大小
     */
    fun round2DecimalAndSetCommaEndSmall(value: Double, textSize: Int): SpannableStringBuilder {
        val bigDecimal = BigDecimal(value.toString())
        // Same split styling as format2DecimalAndSetCommaEndSmall, but the second decimal is
        // rounded half up: 1.005 gives "1" plus "." followed by "01" (styled).
        val scaleValue = bigDecimal.setScale(2, RoundingMode.HALF_UP)
        val result = formatPattern(",##0.00").format(scaleValue)
        val arr = result.split(".")
        return if (arr.size == 2) {
            SpanUtils().append(arr[0])
                    .append(".")
                    .append(arr[1])
                    .setFontSize(textSize, true)
                    .create()
        } else {
            SpanUtils().append(result).create()
        }
    }

    /**
     * 对double数据进行取精度.
     *
     * @param scale        精度位数(保留的小数位数)
     * @return 精度计算后的数据
     */
    fun roundDecimal(scale: Int, value: Double): Double {
        val bigDecimal = BigDecimal(value.toString())
        // Cuts to scale places, prints with formatDecimal, then parses back, so 3.14159 with scale
        // 2 gives 3.14.
        val scalarDate = bigDecimal.setScale(scale, RoundingMode.DOWN).toDouble()
        return formatDecimal(scalarDate, scale).toDouble()
    }

    /**
     * 保留4位小数，以逗号分隔，从低位
     * @param value
     */
    fun setComma4DoubleDown(value: Double): String {
        val bigDecimal = BigDecimal(value.toString())
        return formatPattern(",##0.0000").format(bigDecimal.setScale(4, RoundingMode.DOWN))
    }

    /**
     * 格式化double值，保留两位小数，以逗号分隔
     */
    fun setCommaDouble(value: Double): String {
        val bigDecimal = BigDecimal(value.toString())
        // Two places cut down with grouping, the same result as setCommaDoubleDown(Double).
        return formatPattern(",##0.00").format(bigDecimal.setScale(2, RoundingMode.DOWN))
    }

    fun setCommaDouble(value: Int): String {
        val bigDecimal = BigDecimal(value.toString())
        return formatPattern(",##0").format(bigDecimal)
    }

    /**
     * 从低位截取两位
     */
    fun setCommaDoubleDown(value: Double): String {
        val bigDecimal = BigDecimal(value.toString())
        return formatPattern(",##0.00").format(bigDecimal.setScale(2, RoundingMode.DOWN))
    }

    fun setCommaDoubleDown(d: String): String {
        val bigDecimal = BigDecimal(d)
        return formatPattern(",##0.00").format(bigDecimal.setScale(2, RoundingMode.DOWN))
    }

    /**
     * 转换为String保留两位小数
     */
    fun setDoubleDown(value: Double, digit: Int = 2): String {
        val bigDecimal = BigDecimal(value.toString())
        // Prints BigDecimal text with exactly digit places and no grouping, so 5.0 gives "5.00".
        return bigDecimal.setScale(digit, RoundingMode.DOWN).toString()
    }

    /**
     * 转换为String，如有小数位，则保留两位小数
     */
    fun setDoubleStr(value: Double): String? {
        // Whole numbers print without decimals (1500.0 gives "1,500"). Anything else is cut to 2
        // places, so 2.001 gives "2.00".
        return if (value % 1 == 0.0) {
            val bigDecimal = BigDecimal(value.toString())
            formatPattern(",##0").format(bigDecimal)
        } else {
            setCommaDouble(value)
        }
    }

}
