/*
 * Carries platform-wide settings parsed from JSON: time zone integers, currency coefficients,
 * tradeable currency codes, authentication template numbers and a display switch. Every field is
 * private with a plain getter and setter that add no defaults or checks. A missing object key
 * therefore comes back as null, and a missing number or boolean as 0 or false.
 */
package com.selveria.basic.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlatformConfigResponse {

    /**
     * timeZone : {"business":8,"trade":3,"quote":3}
     * currenciesCoefficient : {"USD":1,"USC":100}
     * tradeCurrencies : ["USD","EUR","GBP"]
     * {"forgetPasswordTemplate":1006,"loginTemplate":1004,"registerTemplate":0,"loginCheckTemplate":1005}
     */

    private TimezoneModel timeZone;
    /**
     * CurrencyBean declares only USD and USC, so any other currency key in this JSON object is
     * dropped during parsing.
     */
    private CurrencyBean currenciesCoefficient;
    /**
     * The currency codes as strings; null when the key is absent.
     */
    private List<String> tradeCurrencies;
    @SerializedName("authentication")
    private Authentication authentication;

    /**
     * signal跟单
     */
    private CrmSwapBean crmSwap;

    public Authentication getAuthentication() {
        return authentication;
    }

    /**
     * Returns null when the JSON has no "crmSwap" object, so calling isDisplay() directly on the
     * result can throw.
     */
    public CrmSwapBean getCrmSwap() {
        return crmSwap;
    }

    public CurrencyBean getCurrenciesCoefficient() {
        return currenciesCoefficient;
    }

    public TimezoneModel getTimeZone() {
        return timeZone;
    }

    public List<String> getTradeCurrencies() {
        return tradeCurrencies;
    }

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setCrmSwap(CrmSwapBean crmSwap) {
        this.crmSwap = crmSwap;
    }

    public void setCurrenciesCoefficient(CurrencyBean currenciesCoefficient) {
        this.currenciesCoefficient = currenciesCoefficient;
    }

    public void setTimeZone(TimezoneModel timeZone) {
        this.timeZone = timeZone;
    }

    public void setTradeCurrencies(List<String> tradeCurrencies) {
        this.tradeCurrencies = tradeCurrencies;
    }

    /**
     * Wraps a single boolean; a missing "display" key reads as false.
     */
    public static class CrmSwapBean {

        /**
         * display : true
         */

        private boolean display;

        public boolean isDisplay() {
            return display;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }
    }

    /**
     * The upper-case field names are matched to the JSON keys "USD" and "USC" directly, with no
     * annotation. Renaming either field breaks parsing, and a missing key reads as 0.0.
     */
    public static class CurrencyBean {
        /**
         * USD : 1.0
         * USC : 100.0
         */

        private double USD;
        private double USC;

        public double getUSC() {
            return USC;
        }

        public double getUSD() {
            return USD;
        }

        public void setUSC(double USC) {
            this.USC = USC;
        }

        public void setUSD(double USD) {
            this.USD = USD;
        }
    }

    /**
     * Template numbers are plain ints, so a missing key yields 0 instead of an error.
     */
    public static class Authentication {
        /**
         * forgetPasswordTemplate : 1006
         * loginTemplate : 1004
         * loginCheckTemplate : 1005
         */

        @SerializedName("forgetPasswordTemplate")
        private int forgetPasswordTemplate;
        @SerializedName("loginTemplate")
        private int loginTemplate;
        /**
         * A nested object whose "CA" and "LandingPage" keys are mapped through annotations on
         * RegisterSceneToTemplateMap.
         */
        @SerializedName("registerSceneToTemplateMap")
        private RegisterSceneToTemplateMap registerSceneToTemplateMap;
        @SerializedName("loginCheckTemplate")
        private int loginCheckTemplate;
        @SerializedName("registerMinimumRequireParams")
        private List<String> registerMinimumRequireParams;

        public int getForgetPasswordTemplate() {
            return forgetPasswordTemplate;
        }

        public int getLoginCheckTemplate() {
            return loginCheckTemplate;
        }

        public int getLoginTemplate() {
            return loginTemplate;
        }

        /**
         * Null when "registerSceneToTemplateMap" is absent.
         */
        public RegisterSceneToTemplateMap getRegisterSceneToTemplateMap() {
            return registerSceneToTemplateMap;
        }

        public void setForgetPasswordTemplate(int forgetPasswordTemplate) {
            this.forgetPasswordTemplate = forgetPasswordTemplate;
        }

        public void setLoginCheckTemplate(int loginCheckTemplate) {
            this.loginCheckTemplate = loginCheckTemplate;
        }

        public void setLoginTemplate(int loginTemplate) {
            this.loginTemplate = loginTemplate;
        }

        public void setRegisterSceneToTemplateMap(RegisterSceneToTemplateMap registerSceneToTemplateMap) {
            this.registerSceneToTemplateMap = registerSceneToTemplateMap;
        }

        /**
         * Holds string values for the keys "CA" and "LandingPage"; the annotations let the Java
         * field names differ from those keys.
         */
        public static class RegisterSceneToTemplateMap {
            @SerializedName("CA")
            private String ca;
            @SerializedName("LandingPage")
            private String landingPage;

            public String getCa() {
                return ca;
            }

            public void setCa(String ca) {
                this.ca = ca;
            }
        }
    }
}
