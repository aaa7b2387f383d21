package com.selveria.componenthome.ui.fragment;

import com.blankj.utilcode.util.SpanUtils;
import com.selveria.basic.util.ResUtils;

public final class SpanColorHelper {

  /**
   * color is a color resource id, resolved through ResUtils before it is set.
   */
  public static SpanUtils appendColored(int color, SpanUtils spanUtils, String text) {
    return spanUtils.setForegroundColor(ResUtils.getColor(color)).append(text);
  }

  /**
   * Colours the last appended part with the colour resource and builds the text.
   */
  public static CharSequence colorAndCreate(int colorRes, SpanUtils spanUtils) {
    return spanUtils.setForegroundColor(ResUtils.getColor(colorRes)).create();
  }
}
