/*
 * Holds the decoded JSON reply for a list of swap records filtered by value date. Gson fills each
 * field from the key named in its SerializedName, `items` carries one Items per record, and Sum
 * carries the aggregate figures. Nothing here computes or checks values. Keys absent from the JSON
 * keep Java defaults, so getItems and getSum can return null and the numeric getters can return 0
 * or false.
 */
package com.selveria.componenttrade.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SwapRecordListByValueDateResponse {

  /**
   * Order follows the JSON array. A missing or null `items` key leaves this null rather than an
   * empty list, so check for null before iterating.
   */
  @SerializedName("items")
  private List<Items> items;
  /**
   * Reads false when the key is absent, since false is the boolean default.
   */
  @SerializedName("refreshedTotal")
  private boolean refreshedTotal;
  @SerializedName("sum")
  private Sum sum;
  /**
   * Separate from Sum.totalCount because each comes from its own key. Nothing here keeps the two
   * equal or compares either one with items.size().
   */
  @SerializedName("totalCount")
  private int totalCount;

  public List<Items> getItems() {
    return items;
  }

  public Sum getSum() {
    return sum;
  }

  public int getTotalCount() {
    return totalCount;
  }

  public boolean isRefreshedTotal() {
    return refreshedTotal;
  }

  public void setItems(List<Items> items) {
    this.items = items;
  }

  public void setRefreshedTotal(boolean refreshedTotal) {
    this.refreshedTotal = refreshedTotal;
  }

  public void setSum(Sum sum) {
    this.sum = sum;
  }

  public void setTotalCount(int totalCount) {
    this.totalCount = totalCount;
  }

  /**
   * Static nested, so Gson can create it without an enclosing response instance. Gson builds one
   * of these for each element of the `items` array.
   */
  public static class Items {

    @SerializedName("account")
    private String account;
    /**
     * Stored as a double, so a decimal amount such as 0.1 is held as the nearest binary value, and
     * adding many amounts can differ in the last digits from the exact decimal sum.
     */
    @SerializedName("amount")
    private double amount;
    /**
     * Both timestamps are raw longs copied from the JSON with no unit conversion. A missing key
     * reads as 0.
     */
    @SerializedName("createTimestamp")
    private long createTimestamp;
    @SerializedName("executeTimestamp")
    private long executeTimestamp;
    @SerializedName("id")
    private long id;
    @SerializedName("identityId")
    private String identityId;
    @SerializedName("orders")
    private int orders;
    @SerializedName("serverId")
    private long serverId;
    /**
     * Kept as the raw JSON string, with no parsing or format check here.
     */
    @SerializedName("settlementDate")
    private String settlementDate;
    /**
     * Plain int codes taken as sent. No mapping to named values exists in this class.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("type")
    private int type;

    public String getAccount() {
      return account;
    }

    public double getAmount() {
      return amount;
    }

    public long getCreateTimestamp() {
      return createTimestamp;
    }

    public long getExecuteTimestamp() {
      return executeTimestamp;
    }

    public long getId() {
      return id;
    }

    public String getIdentityId() {
      return identityId;
    }

    public int getOrders() {
      return orders;
    }

    public long getServerId() {
      return serverId;
    }

    public String getSettlementDate() {
      return settlementDate;
    }

    public int getStatus() {
      return status;
    }

    public int getType() {
      return type;
    }

    public void setAccount(String account) {
      this.account = account;
    }

    public void setAmount(double amount) {
      this.amount = amount;
    }

    public void setCreateTimestamp(long createTimestamp) {
      this.createTimestamp = createTimestamp;
    }

    public void setExecuteTimestamp(long executeTimestamp) {
      this.executeTimestamp = executeTimestamp;
    }

    public void setId(long id) {
      this.id = id;
    }

    public void setIdentityId(String identityId) {
      this.identityId = identityId;
    }

    public void setOrders(int orders) {
      this.orders = orders;
    }

    public void setServerId(long serverId) {
      this.serverId = serverId;
    }

    public void setSettlementDate(String settlementDate) {
      this.settlementDate = settlementDate;
    }

    public void setStatus(int status) {
      this.status = status;
    }

    public void setType(int type) {
      this.type = type;
    }
  }

  /**
   * Filled from the `sum` object. If that key is missing, getSum returns null rather than a Sum
   * with zeroed totals.
   */
  public static class Sum {

    @SerializedName("totalAmount")
    private double totalAmount;
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("totalOrders")
    private int totalOrders;

    public double getTotalAmount() {
      return totalAmount;
    }

    public int getTotalCount() {
      return totalCount;
    }

    public int getTotalOrders() {
      return totalOrders;
    }

    public void setTotalAmount(double totalAmount) {
      this.totalAmount = totalAmount;
    }

    public void setTotalCount(int totalCount) {
      this.totalCount = totalCount;
    }

    public void setTotalOrders(int totalOrders) {
      this.totalOrders = totalOrders;
    }
  }
}
