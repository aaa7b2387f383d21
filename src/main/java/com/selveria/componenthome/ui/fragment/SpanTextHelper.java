package com.selveria.componenthome.ui.fragment;

import com.blankj.utilcode.util.SpanUtils;
import com.selveria.basic.util.ResUtils;

public final class SpanTextHelper {

  /**
   * Colours the last appended part with the colour resource, then appends text.
   */
  public static SpanUtils colorAndAppend(int color, SpanUtils spanUtils, String text) {
    return spanUtils.setForegroundColor(ResUtils.getColor(color)).append(text);
  }
}
