/*
 * Holds one feed article as the list responses deliver it, with a getter and setter for each
 * field. The flash-news fields share this object with the regular article fields, so one type
 * serves both kinds of entry. Apart from the source website, every getter returns the stored value
 * unchanged, including nulls.
 */
package com.selveria.basic.serviceloader.social;

import java.util.List;

/**
 * An article of the CMS feed (news, video, live), as the article list endpoints return it.
 * Times are in seconds; views is the read count.
 */
public class FeedArticleResponse {
  private long articleId;
  private int columnId;
  private int categoryId;
  private String title;
  private String author;
  /**
   * Starts out empty rather than null, so an article that is never given a source website still
   * reads as an empty string.
   */
  private String sourceWebsite = "";
  private String summary;
  private String cover;
  private long publishTime;
  /**
   * Stored as a double. getViewCount returns this same value.
   */
  private double views;
  /**
   * A boolean field named isSave, so its accessors are isSave() and setSave(...), not getIsSave.
   */
  private boolean isSave;
  /**
   * Null until set. Unlike the source website, no accessor turns a missing list into an empty one.
   */
  private List<FileResponse> files;
  /** Flash news: publish time, importance, text and picture. */
  private long time;
  /**
   * Defaults to false and is read through getImportant rather than isImportant.
   */
  private boolean important;
  private String content;
  private String imgUrl;

  public long getArticleId() { return articleId; }
  public void setArticleId(long articleId) { this.articleId = articleId; }
  public int getColumnId() { return columnId; }
  public void setColumnId(int columnId) { this.columnId = columnId; }
  public int getCategoryId() { return categoryId; }
  public void setCategoryId(int categoryId) { this.categoryId = categoryId; }
  public String getTitle() { return title; }
  public void setTitle(String title) { this.title = title; }
  public String getAuthor() { return author; }
  public void setAuthor(String author) { this.author = author; }
  /**
   * Also maps a null passed to setSourceWebsite back to an empty string, so callers never need a
   * null check here.
   */
  public String getSourceWebsite() { return sourceWebsite == null ? "" : sourceWebsite; }
  public void setSourceWebsite(String sourceWebsite) { this.sourceWebsite = sourceWebsite; }
  public String getSummary() { return summary; }
  public void setSummary(String summary) { this.summary = summary; }
  public String getCover() { return cover; }
  public void setCover(String cover) { this.cover = cover; }
  public long getPublishTime() { return publishTime; }
  public void setPublishTime(long publishTime) { this.publishTime = publishTime; }
  public double getViews() { return views; }
  public void setViews(double views) { this.views = views; }
  /** The read count under the name the video and live converters use. */
  public double getViewCount() { return views; }
  public boolean isSave() { return isSave; }
  public void setSave(boolean save) { isSave = save; }
  /**
   * Returns the stored list itself, so changes a caller makes to it also change this article.
   */
  public List<FileResponse> getFiles() { return files; }
  public void setFiles(List<FileResponse> files) { this.files = files; }

  public long getTime() { return time; }
  public void setTime(long time) { this.time = time; }
  public boolean getImportant() { return important; }
  public void setImportant(boolean important) { this.important = important; }
  public String getContent() { return content; }
  public void setContent(String content) { this.content = content; }
  public String getImgUrl() { return imgUrl; }
  public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }

  /** A file of an article: type 2 is a video with its duration in seconds. */
  public static class FileResponse {
    private int type;
    /**
     * Stays 0 until set, including for files that are not videos.
     */
    private long duration;
    private String url;
    private String thumbnail;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getThumbnail() { return thumbnail; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
  }
}
