/*
 * It holds data only, one field per key described in its comment, filled through the setters. No
 * field has a default, so an absent object or list stays null and an absent number stays 0.
 * SlotBean describes where and how often the content is shown, and each ContentsBean carries one
 * item with an optional ButtonBean.
 */
package com.selveria.componenthome.bean.response;

import java.util.List;

public class MultyAdvertiseModel {
    /**
     * slot : {"slot":"string","showIntervalDays":int}
     * contents : [{"title":"string","description":"string","cover":"string","button":{"text":"string","appUrl":"string"}}]
     */

    private SlotBean slot;
    /**
     * Stays null, not an empty list, when the key is absent, so readers must check it before
     * iterating.
     */
    private List<ContentsBean> contents;

    public SlotBean getSlot() {
        return slot;
    }

    public void setSlot(SlotBean slot) {
        this.slot = slot;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }

    public static class SlotBean {
        private String slot;
        /**
         * It is 0 when the key is absent.
         */
        private int showIntervalDays;

        public String getSlot() {
            return slot;
        }

        public void setSlot(String slot) {
            this.slot = slot;
        }

        public int getShowIntervalDays() {
            return showIntervalDays;
        }

        public void setShowIntervalDays(int showIntervalDays) {
            this.showIntervalDays = showIntervalDays;
        }
    }

    public static class ContentsBean {
        private String title;
        private String description;
        private String cover;
        /**
         * It is null when the content has no button.
         */
        private ButtonBean button;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public ButtonBean getButton() {
            return button;
        }

        public void setButton(ButtonBean button) {
            this.button = button;
        }
    }

    public static class ButtonBean {
        private String text;
        /**
         * The app link the button carries, kept as the raw string.
         */
        private String appUrl;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }
    }
}
