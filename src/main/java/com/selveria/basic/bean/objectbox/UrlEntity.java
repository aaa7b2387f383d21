package com.selveria.basic.bean.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

/**
 * A hybrid (H5) route: the page url for a router code and how to show it. Stored by ObjectBox and
 * also read by Gson from the bundled hybrid_config.
 */
@Entity
public class UrlEntity {
    @Id
    public long id;

    public String code;

    public String url;

    public boolean showTitle;

    public boolean verifyLink;

    public String msg;

    public String background;

    /** Calls the page needs, fetched ahead of it. */
    public transient ToMany<RequestUrlEntity> requestUrl = new ToMany<>(this, UrlEntity_.requestUrl);

    /** Set by the cursor so the relation can be resolved lazily. */
    transient BoxStore __boxStore;

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean getVerifyLink() {
        return verifyLink;
    }

    public void setVerifyLink(boolean verifyLink) {
        this.verifyLink = verifyLink;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public ToMany<RequestUrlEntity> getRequestUrl() {
        return requestUrl;
    }
}
