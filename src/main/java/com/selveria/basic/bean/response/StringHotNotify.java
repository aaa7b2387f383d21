/*
 * Carries a translation update notice: a project id, a version string and a map of language code
 * to string value. Gson fills the fields through annotations that match their names.
 */
package com.selveria.basic.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class StringHotNotify {

    /**
     * projectId : 2
     * version : 8
     * languages : {"en_US":"...","zh_CN":"..."}
     */

    @SerializedName("projectId")
    private int projectId;
    @SerializedName("version")
    private String version;
    /**
     * Keys are language codes such as "en_US"; the whole map is null when "languages" is absent.
     */
    @SerializedName("languages")
    private Map<String, String> languages;

    public Map<String, String> getLanguages() {
        return languages;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getVersion() {
        return version;
    }

    public void setLanguages(Map<String, String> languages) {
        this.languages = languages;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Prints the map through its own toString, so every language value appears in the output.
     */
    @Override
    public String toString() {
        return "StringHotNotify{" +
                "projectId=" + projectId +
                ", version='" + version + '\'' +
                ", languages=" + languages +
                '}';
    }
}
