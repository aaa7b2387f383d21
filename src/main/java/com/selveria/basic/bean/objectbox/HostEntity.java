package com.selveria.basic.bean.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A host the app may use for its API (see UrlManager.replaceHosts).
 */
@Entity
public class HostEntity {
    @Id
    public long id;

    public String host;

    public long getId() {
        return id;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
