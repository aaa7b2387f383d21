/*
 * Holds one economic calendar event as plain getters and setters around private fields, with no
 * logic of its own; every String field is null until set, the numbers start at 0 and the two flags
 * at false.
 */
package com.selveria.componentsocial.bean.response;

/**
 * An event of the economic calendar. publishTime is in seconds; weightiness is "1" to "3";
 * level, addSchedule and showAddSchedule are filled in on the app side.
 */
public class FinancialCalendarResponse {
  private long eventId;
  private String content;
  private String country;
  private String countryName;
  private String countryIcon;
  private String currencyCode;
  private String unit;
  /**
   * previous, predict, currentValue and revised are kept as text, so no number parsing or rounding
   * happens here and a missing value stays null.
   */
  private String previous;
  private String predict;
  private String currentValue;
  private String revised;
  /**
   * Kept as a string, so a check against a level needs the text "1" to "3" or a parse first.
   */
  private String weightiness;
  private String dataType;
  private String dataTypeName;
  private String columnCode;
  /**
   * In seconds, while CalendarEvent takes milliseconds: a publishTime of 1,700,000,000 becomes a
   * start of 1,700,000,000,000 after multiplying by 1000.
   */
  private long publishTime;
  /**
   * Stored apart from weightiness; setting either one leaves the other unchanged.
   */
  private int level;
  private boolean addSchedule;
  private boolean showAddSchedule;

  /**
   * Each setter below stores its value as given, with no check, so null or empty text passes
   * straight through.
   */
  public long getEventId() { return eventId; }
  public void setEventId(long eventId) { this.eventId = eventId; }
  public String getContent() { return content; }
  public void setContent(String content) { this.content = content; }
  public String getCountry() { return country; }
  public void setCountry(String country) { this.country = country; }
  public String getCountryName() { return countryName; }
  public void setCountryName(String countryName) { this.countryName = countryName; }
  public String getCountryIcon() { return countryIcon; }
  public void setCountryIcon(String countryIcon) { this.countryIcon = countryIcon; }
  public String getCurrencyCode() { return currencyCode; }
  public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
  public String getUnit() { return unit; }
  public void setUnit(String unit) { this.unit = unit; }
  public String getPrevious() { return previous; }
  public void setPrevious(String previous) { this.previous = previous; }
  public String getPredict() { return predict; }
  public void setPredict(String predict) { this.predict = predict; }
  public String getCurrentValue() { return currentValue; }
  public void setCurrentValue(String currentValue) { this.currentValue = currentValue; }
  public String getRevised() { return revised; }
  public void setRevised(String revised) { this.revised = revised; }
  public String getWeightiness() { return weightiness; }
  public void setWeightiness(String weightiness) { this.weightiness = weightiness; }
  public String getDataType() { return dataType; }
  public void setDataType(String dataType) { this.dataType = dataType; }
  public String getDataTypeName() { return dataTypeName; }
  public void setDataTypeName(String dataTypeName) { this.dataTypeName = dataTypeName; }
  public String getColumnCode() { return columnCode; }
  public void setColumnCode(String columnCode) { this.columnCode = columnCode; }
  public long getPublishTime() { return publishTime; }
  public void setPublishTime(long publishTime) { this.publishTime = publishTime; }
  public int getLevel() { return level; }
  public void setLevel(int level) { this.level = level; }
  /**
   * Boolean getters use the is prefix, which bean-style readers map to the properties addSchedule
   * and showAddSchedule.
   */
  public boolean isAddSchedule() { return addSchedule; }
  public void setAddSchedule(boolean addSchedule) { this.addSchedule = addSchedule; }
  public boolean isShowAddSchedule() { return showAddSchedule; }
  public void setShowAddSchedule(boolean showAddSchedule) { this.showAddSchedule = showAddSchedule; }
}
