/*
 * ObjectBox row pairing a userId with an articleId, plus a free extra string. Its metadata lives
 * in FeedArticleReadEntity_, whose properties follow these fields in order.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * Marks an article as read by a user.
 */
@Entity
public class FeedArticleReadEntity {
    /**
     * Left at 0 for a new row, so ObjectBox assigns the id on put.
     */
    @Id
    public long id;

    public long userId;

    public long articleId;

    public String extra;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
