/*
 * Looks up country records parsed from a JSON array in a raw resource, and builds country icon
 * URLs whose host depends on whether BaseUrlManager reports a beta environment. The lookup methods
 * scan the list from getListFromRaw, which parses the resource on first use and keeps the result
 * in the shared countryList. getListNewInstance parses again on every call into its own list, so
 * entries can be removed from it without touching the cache.
 */
package com.selveria.basic.util

import com.selveria.basic.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.net.BaseUrlManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

object AreaCodeUtil {

    /**
     * Empty means not loaded yet; if reading fails it stays empty, so the next lookup tries the
     * resource again.
     */
    private var countryList: MutableList<CountriesBean> = mutableListOf()

    /**
     * The code is inserted as given, with no case change, unlike getNationIcon.
     */
    fun getCalendarNationIcon(countryCode: String): String {
        return if (BaseUrlManager.isBetaEnv()) {
            "https://static.staging.example/country/$countryCode.png"
        } else {
            "https://static.production.example/country/$countryCode.png"
        }
    }

    fun getCountry(integer: Int?): CountriesBean? {
        var mLangCodeCountry: CountriesBean? = null
        for (country in getListFromRaw()) {
            // A null argument never matches, so the result is null.
            if (integer != null && country.code == integer) {
                mLangCodeCountry = country
                break
            }
        }
        return mLangCodeCountry
    }

    fun getCountryByCode(i: Int): CountriesBean? {
        var mLangCodeCountry: CountriesBean? = null
        for (country in getListFromRaw()) {
            if (country.code == i) {
                mLangCodeCountry = country
                break
            }
        }
        return mLangCodeCountry
    }

    fun getCountryByTwoCode(s: String?): CountriesBean? {
        var mLangCodeCountry: CountriesBean? = null
        for (country in getListFromRaw()) {
            // Case-insensitive, so "us" matches a twoCode of "US".
            if (country.twoCode.equals(s, ignoreCase = true)) {
                mLangCodeCountry = country
                break
            }
        }
        return mLangCodeCountry
    }

    /**
     * Reads the country list once from the given raw resource and caches it.
     *
     * @param mRawResourceId R.raw.*
     */
    @Synchronized
    fun getListFromRaw(mRawResourceId: Int = R.raw.countries): List<CountriesBean> {
        // Parsing happens only while the cache is empty; @Synchronized stops two threads from both
        // filling it and duplicating every entry.
        if (countryList.isEmpty()) {
            val mContext = FollowMeApp.instance
            val sb = try {
                val stream = mContext.resources.openRawResource(mRawResourceId)
                val buffer = ByteArray(stream.available())
                stream.read(buffer)
                stream.close()
                String(buffer)
            } catch (e: IOException) {
                e.printStackTrace()
                // Returns the still-empty cache rather than throwing.
                return countryList
            }
            // The text is parsed as an array of JSON objects first, then each object is mapped to
            // CountriesBean one at a time.
            val listType = object : TypeToken<ArrayList<JsonObject?>?>() {}.type
            val gson = Gson()
            val list = gson.fromJson<ArrayList<JsonObject>>(sb, listType)
            for (i in list) {
                countryList.add(gson.fromJson(i, CountriesBean::class.java))
            }
        }
        // Returns the cached mutable list itself, not a copy.
        return countryList
    }

    /**
     * Reads a fresh country list from the given raw resource, without the entries in [blockList].
     *
     * @param mRawResourceId R.raw.*
     */
    @Synchronized
    fun getListNewInstance(mRawResourceId: Int = R.raw.countries, blockList: List<CountriesBean> = mutableListOf()): List<CountriesBean> {
        val mCountryList = mutableListOf<CountriesBean>()
        val mContext = FollowMeApp.instance
        val sb = try {
            val stream = mContext.resources.openRawResource(mRawResourceId)
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            stream.close()
            String(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
            return mCountryList
        }

        val listType = object : TypeToken<ArrayList<JsonObject?>?>() {}.type
        val gson = Gson()
        val list = gson.fromJson<ArrayList<JsonObject>>(sb, listType)
        for (i in list) {
            mCountryList.add(gson.fromJson(i, CountriesBean::class.java))
        }
        if (blockList.isNotEmpty()) {
            // Removal depends on CountriesBean.equals, so an entry is dropped only where a
            // blockList item compares equal to the freshly parsed record.
            mCountryList.removeAll(blockList)
        }
        return mCountryList
    }

    /**
     * Lowercased with the default locale, so "US" becomes "us.svg".
     */
    fun getNationIcon(nationCode: String): String {
        return if (BaseUrlManager.isBetaEnv()) {
            "https://static.staging.example/icon/national/${nationCode.lowercase(Locale.getDefault())}.svg"
        } else {
            "https://static.production.example/icon/national/${nationCode.lowercase(Locale.getDefault())}.svg"
        }
    }

    /**
     * Returns the twoCode of the first record whose code matches, or null if none does.
     */
    fun getTwoCodeByCode(i: Int): String? {
        for (country in getListFromRaw()) {
            if (country.code == i) {
                return country.twoCode
            }
        }
        return null
    }

}
