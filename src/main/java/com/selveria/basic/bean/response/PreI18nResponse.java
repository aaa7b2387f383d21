/*
 * Describes a set of translation resources returned by the server. Each file group pairs a
 * language code with a path prefix and a list of file names. Alongside the groups sit the queried
 * subsystem's id and name, a list of system id/name pairs and a task hash string. No field has an
 * annotation, so every field name must equal its JSON key.
 */
package com.selveria.basic.bean.response;

import java.util.List;

public class PreI18nResponse {

    /**
     * fileGroups : [{"fileNames":["1205_en_US.dat"],"languageCode":"en_US","pathPrefix":"1205_en_US"},{"fileNames":["1205_zh_CN.dat"],"languageCode":"zh_CN","pathPrefix":"1205_zh_CN"}]
     * querySubSystemInfo : {"id":1205,"name":"MT4_WEB"}
     * systemInfos : [{"id":100,"name":"核心"}]
     * taskHash : ...
     */

    private QuerySubSystemInfoBean querySubSystemInfo;
    /**
     * Kept as an opaque string; no comparison or parsing happens in this class.
     */
    private String taskHash;
    /**
     * One entry per language in the sample; null when the key is missing.
     */
    private List<FileGroupsBean> fileGroups;
    private List<SystemInfosBean> systemInfos;

    public List<FileGroupsBean> getFileGroups() {
        return fileGroups;
    }

    public QuerySubSystemInfoBean getQuerySubSystemInfo() {
        return querySubSystemInfo;
    }

    public List<SystemInfosBean> getSystemInfos() {
        return systemInfos;
    }

    public String getTaskHash() {
        return taskHash;
    }

    public void setFileGroups(List<FileGroupsBean> fileGroups) {
        this.fileGroups = fileGroups;
    }

    public void setQuerySubSystemInfo(QuerySubSystemInfoBean querySubSystemInfo) {
        this.querySubSystemInfo = querySubSystemInfo;
    }

    public void setSystemInfos(List<SystemInfosBean> systemInfos) {
        this.systemInfos = systemInfos;
    }

    public void setTaskHash(String taskHash) {
        this.taskHash = taskHash;
    }

    /**
     * The id and name of the subsystem that was queried; id is 0 when absent.
     */
    public static class QuerySubSystemInfoBean {
        /**
         * id : 1205
         * name : MT4_WEB
         */

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same id/name shape as QuerySubSystemInfoBean but a separate type, so the two lists can
     * change independently.
     */
    public static class SystemInfosBean {
        /**
         * id : 100
         * name : 核心
         */

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * fileNames is a list, so one language group can name several files, all under the same
     * pathPrefix.
     */
    public static class FileGroupsBean {
        /**
         * fileNames : ["1205_en_US.dat"]
         * languageCode : en_US
         * pathPrefix : 1205_en_US
         */

        private String languageCode;
        private String pathPrefix;
        private List<String> fileNames;

        public List<String> getFileNames() {
            return fileNames;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        public String getPathPrefix() {
            return pathPrefix;
        }

        public void setFileNames(List<String> fileNames) {
            this.fileNames = fileNames;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public void setPathPrefix(String pathPrefix) {
            this.pathPrefix = pathPrefix;
        }
    }
}
