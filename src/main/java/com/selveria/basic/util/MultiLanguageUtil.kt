/*
 * Chooses the app's display language and applies it to contexts. On first access the object builds
 * its list of selectable locales. It then reads the tag stored under "dcfx_language" (or the
 * system locale), normalizes it and picks the matching entry, falling back to English.
 * attachBaseContext and updateLanguage apply or replace that chosen entry, and the getters derive
 * tags, locales and resource folder names from it. The init blocks run in source order, so the
 * optional extra locale is already listed when the stored choice is matched.
 */
package com.selveria.basic.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.R
import androidx.appcompat.view.ContextThemeWrapper
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.response.LanguageBean
import java.util.Locale

object MultiLanguageUtil {

    const val LANGUAGE_EN = "en-US" //英文

    const val LANGUAGE_EN_PH = "en-PH" //英文

    const val LANGUAGE_CHINESE_SIMPLIFIED = "zh-CN" //中文简体

    const val LANGUAGE_CHINESE_TRADITIONAL = "zh-TW" //中文繁体


    const val LANGUAGE_BAHASA = "id-ID" //印尼语

    const val LANGUAGE_JAPAN = "ja-JP" //日语

    const val LANGUAGE_KOREA = "ko-KR" //韩语

    const val LANGUAGE_MELAYU = "ms-MY" //马来语

    const val LANGUAGE_THAI = "th-TH" //泰语

    const val LANGUAGE_VIETNAMESE = "vi-VN" //越南语

    //南非
    const val LANGUAGE_SPECIAL = "zu-ZA"

    /**
     * Only these entries can become the current language; the LANGUAGE_ constants not listed here
     * are never matched, so for them init falls back to localeBeans[0].
     */
    private val localeBeans = arrayOf(
        LocaleBean(LANGUAGE_EN, Locale.ENGLISH, LanguageBean("English", LANGUAGE_EN), "values-en"),
        LocaleBean(LANGUAGE_BAHASA, Locale("id", "ID"), LanguageBean("Bahasa Indonesia", LANGUAGE_BAHASA), "values-in-rID"),
    ).toMutableList()

    init {
        // The "zu-ZA" entry is added only when the application reports isCanChangeHost(); this
        // block must run before the one that resolves the stored tag, or a saved "zu-ZA" would
        // resolve to English.
        if (FollowMeApp.instance.isCanChangeHost()) {
            localeBeans.add(
                LocaleBean(
                    LANGUAGE_SPECIAL,
                    Locale("zu", "ZA"),
                    LanguageBean(LANGUAGE_SPECIAL, LANGUAGE_SPECIAL),
                    "values-zu"
                )
            )
        }
    }

    /**
     * Assigned by the later init block before any public member can be used, and afterwards
     * replaced only by updateLanguage.
     */
    private lateinit var appLanguage: LocaleBean

    /**
     * Ties a language tag, which stored and requested tags are compared against, to its Locale,
     * the bean shown in languageList, and the resource folder name returned by getCurrentFilePath.
     */
    class LocaleBean(
        val languageName: String,
        val locale: Locale,
        val languageBean: LanguageBean,
        val filePath: String
    )

    /**
     * 创建configuration的Activity或者Application需要持有对应的locale对象
     *
     * @param context Activity/Application
     * @return 使用当前语言配置的context
     */
    private fun createConfigurationResources(context: Context): Context {
        val configuration = context.resources.configuration
        /**
         * setLocale changes the configuration taken from the context's resources, and
         * createConfigurationContext returns a new context whose resources resolve with that
         * locale.
         */
        configuration.setLocale(appLanguage.locale)
        return context.createConfigurationContext(configuration)
    }

    init {
        // A saved choice wins over the device locale; systemLanguage is only the default, e.g.
        // "en-GB" on a UK English device.
        var default = SPUtils.getInstance().getString("dcfx_language", systemLanguage)
        val defaultLanguage = localeBeans[0]
        val split = default.split("-")
        if (split.isNotEmpty()) {
            // Collapses regional variants onto supported tags: "en-GB" becomes "en-US" while
            // "en-PH" is kept, "zh-HK" becomes "zh-TW", and both "id-ID" and "in-ID" become
            // "id-ID"; unknown tags stay as they are.
            default = when {
                split[0].startsWith("en", true) -> {
                    if (default == LANGUAGE_EN_PH) LANGUAGE_EN_PH else LANGUAGE_EN
                }
                split[0].startsWith("zh", true) -> {
                    if (default == LANGUAGE_CHINESE_SIMPLIFIED) LANGUAGE_CHINESE_SIMPLIFIED else LANGUAGE_CHINESE_TRADITIONAL
                }
                split[0].startsWith("id", true) ||
                        split[0].startsWith("in", true) -> {
                    LANGUAGE_BAHASA
                }
                split[0].startsWith("ja", true) -> LANGUAGE_JAPAN
                split[0].startsWith("ko", true) -> LANGUAGE_KOREA
                split[0].startsWith("ms", true) -> LANGUAGE_MELAYU
                split[0].startsWith("th", true) -> LANGUAGE_THAI
                split[0].startsWith("vi", true) -> LANGUAGE_VIETNAMESE
                else -> default
            }
        }
        // Matching ignores case; e.g. "ja-JP" passes the when as LANGUAGE_JAPAN but has no entry,
        // so the result is English.
        appLanguage = localeBeans.find {
            it.languageName.equals(default, true)
        } ?: defaultLanguage
    }

    //在attachBaseContext里使用
    fun attachBaseContext(context: Context): Context {
        val localeContext = createConfigurationResources(context)

        val configuration = localeContext.resources.configuration
        // The wrapper's applyOverrideConfiguration swaps whatever configuration is passed in for
        // the localized one captured here.
        return object : ContextThemeWrapper(
            localeContext,
            R.style.Theme_AppCompat_Empty
        ) {
            override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
                // uiMode from the incoming override is saved and written back after setTo, so the
                // caller's day/night mode survives while everything else comes from the localized
                // configuration.
                val uNightMode: Int = overrideConfiguration.uiMode
                overrideConfiguration.setTo(configuration)
                overrideConfiguration.uiMode = uNightMode
                super.applyOverrideConfiguration(overrideConfiguration)
            }
        }
    }

    fun getCurrentLanguage(): String = appLanguage.languageName

    fun getCurrentLocale(): Locale = appLanguage.locale

    fun getCurrentFilePath(): String = appLanguage.filePath

    val systemLanguage: String
        get() = "${sysLanguage.language}-${sysLanguage.country}"

    private val sysLanguage: Locale
        get() = Resources.getSystem().configuration.locales.get(0)

    fun isEnglish(): Boolean {
        // True for "en-US" and the "zu-ZA" entry, but false for "en-PH".
        return getCurrentLanguage() == LANGUAGE_EN || getCurrentLanguage() == LANGUAGE_SPECIAL
    }

    /**
     * Builds a new list on each call, in localeBeans order: English, Bahasa Indonesia, then
     * "zu-ZA" when it was added.
     */
    val languageList: List<LanguageBean>
        get() {
            val list: MutableList<LanguageBean> = ArrayList()
            for (localeBean in localeBeans) {
                list.add(localeBean.languageBean)
            }
            return list
        }

    /**
     * 切换语言
     *
     * @param languageType
     */
    fun updateLanguage(languageType: String) {
        // The tag is stored even when no entry matches; appLanguage then keeps its value until the
        // next start, when init resolves the stored tag. This lookup is case-sensitive, unlike the
        // one in init.
        SPUtils.getInstance().put("dcfx_language", languageType)
        localeBeans.find {
            it.languageName == languageType
        }?.let { appLanguage = it }
        // Runs setLocale with the new locale on the application's resource configuration.
        createConfigurationResources(FollowMeApp.instance)
    }

    //判断是否是简体或者繁体
    fun isSimplifiedOrTraditional(): Boolean {
        // Checks the whole tag, so both "zh-CN" and "zh-TW" count.
        return getCurrentLanguage().contains("zh")
    }

    val simpleCurrentLanguage: String
        get() {
            // Maps to short codes: "zh-CN" gives "cn", "zh-TW" gives "tw", "id-ID" gives "id",
            // "en-US" falls through to "en", and the other listed tags are returned unchanged.
            return when (getCurrentLanguage()) {
                LANGUAGE_CHINESE_SIMPLIFIED -> "cn"
                LANGUAGE_CHINESE_TRADITIONAL -> "tw"
                LANGUAGE_EN_PH -> LANGUAGE_EN_PH
                LANGUAGE_BAHASA -> "id"
                LANGUAGE_JAPAN -> LANGUAGE_JAPAN
                LANGUAGE_KOREA -> LANGUAGE_KOREA
                LANGUAGE_VIETNAMESE -> LANGUAGE_VIETNAMESE
                LANGUAGE_THAI -> LANGUAGE_THAI
                LANGUAGE_MELAYU -> LANGUAGE_MELAYU
                LANGUAGE_SPECIAL -> LANGUAGE_SPECIAL
                else -> "en"
            }
        }
}
