/*
 * Holds the prod and beta endpoint constants plus one process-wide environment index that decides
 * which of them the getters return. Index 0 selects the Prod constants, 1 the Beta constants, and
 * 2 the dev URLs, which can be replaced at runtime. getMapiUrl and getHybridUrl read the index on
 * every call. setEnvIndex and the dev setters therefore need to run before any request URL is
 * built, or earlier callers keep the prod defaults.
 */
package com.selveria.basic.net

class BaseUrlManager {

    companion object {
        const val mapiUrlProd = "https://mapi.brokerprod.example"
        const val mapiUrlBeta = "https://mapi.brokertest.example"
        const val wsUrlProd = "wss://ws.brokerprod.example/api/webtrade/v2/ws"
        const val wsUrlBeta = "wss://ws.brokertest.example/api/webtrade/v2/ws"

        const val imHostProd = "im.brokerprod.example"
        const val imHostBeta = "im.brokertest.example"

        const val hybridUrlProd = "https://hybrid.brokerprod.example"
        const val hybridUrlBeta = "https://hybrid.brokertest.example"

        // 静态资源域名
        const val staticHostProd = "static.brokerprod.example"
        const val staticHostBeta = "static.brokertest.example"

        // 深链接
        const val kbitradeUrl = "https://applink.example/"

        // 域名后缀
        const val domainSuffixProd = ".brokerprod.example"

        /**
         * Holds only 0, 1 or 2 because setEnvIndex drops anything else, so the else branches below
         * are reached only for 2.
         */
        private var envIndex = 0
        /**
         * These defaults are returned only while envIndex is 2.
         */
        private var devPublicUrl = "https://www.devregional.example"
        private var devHybridUrl = "https://hybrid.devplatform.example"

        fun setEnvIndex(index: Int) {
            // Out-of-range input such as 3 or -1 is ignored silently, and the previous index stays
            // in effect.
            if (index in 0..2) {
                envIndex = index
            }
        }

        fun getEnvIndex(): Int {
            return envIndex
        }

        fun setDevPublicUrl(url: String) {
            devPublicUrl = url
        }

        fun setDevHybridUrl(url: String) {
            devHybridUrl = url
        }

        fun getDevHybridUrl(): String {
            return devHybridUrl
        }

        /**
         * Gives .prod only for index 0; both 1 and 2 give .dev. The domainSuffixProd constant is
         * not read here.
         */
        fun getDomainSuffix(): String {
            return if (getEnvIndex() == 0) {
                ".prod"
            } else {
                ".dev"
            }
        }

        fun getDevPublicUrl(): String {
            return devPublicUrl
        }

        /**
         * For index 2 this returns whatever setDevPublicUrl last stored. For example,
         * setDevPublicUrl(x) followed by setEnvIndex(2) makes this return x.
         */
        fun getMapiUrl(): String {
            return when (getEnvIndex()) {
                0 -> mapiUrlProd
                1 -> mapiUrlBeta
                else -> getDevPublicUrl()
            }
        }

        fun getHybridUrl(): String {
            return when (getEnvIndex()) {
                0 -> hybridUrlProd
                1 -> hybridUrlBeta
                else -> getDevHybridUrl()
            }
        }

        fun isBetaEnv(): Boolean {
            return getEnvIndex() == 1
        }

        /**
         * True for both beta and dev, which is why the static-domain helpers use the beta host for
         * index 2 as well.
         */
        fun isNonProdEnv(): Boolean {
            return getEnvIndex() == 1 || getEnvIndex() == 2
        }
    }
}
