package com.selveria.basic.bean.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * An API call a hybrid page needs, fetched ahead of the page (WebPresenter.prefetchUrls).
 */
@Entity
public class RequestUrlEntity {
    @Id
    public long id;

    /** Key the page asks the result by. */
    public String name;

    /** Path under /api/. */
    public String url;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
