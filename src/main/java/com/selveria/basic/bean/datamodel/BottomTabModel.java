/*
 * Holds one bottom tab's state: remote or local icons for normal and selected states, label,
 * unread count, red dot and selection flag.
 */
package com.selveria.basic.bean.datamodel;

public class BottomTabModel {

  /**
   * 网络Icon地址
   */
  public String normalImageUrl;
  /**
   * 网络Icon地址
   */
  public String selectedImageUrl;

  /**
   * 本地Icon地址
   */
  public int localImage;
  public int selectedLocalImage;

  public String name;

  /**
   * 未读消息数
   */
  public int count = 0;
  /**
   * 未读消息红点
   */
  public boolean isShowRedDot = false;

  /**
   * 当前是否为选中状态
   */
  public boolean isSelected = false;
}
