/*
 * Maps this module's one data-bound layout to its generated binding class and back. getDataBinder
 * turns a layout resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag and builds MemberLayoutBottomInvitePopBindingImpl. getLayoutId does the reverse,
 * from tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString reads
 * InnerBrLookup, and collectDependencies lists the mappers of the libraries this module builds on.
 */
package com.selveria.componentmember_export;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember_export.databinding.MemberLayoutBottomInvitePopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
   * this module's layout".
   */
  private static final int LAYOUT_MEMBERLAYOUTBOTTOMINVITEPOP = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_layout_bottom_invite_pop, LAYOUT_MEMBERLAYOUTBOTTOMINVITEPOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For R.layout.member_layout_bottom_invite_pop the lookup gives 1. Any other layout id gives
    // 0, and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MEMBERLAYOUTBOTTOMINVITEPOP: {
          // The tag must match this "_0" string exactly. A null tag has already thrown
          // RuntimeException above, and any other tag throws IllegalArgumentException below.
          if ("layout/member_layout_bottom_invite_pop_0".equals(tag)) {
            return new MemberLayoutBottomInvitePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_layout_bottom_invite_pop is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Returns 0 for a null or unknown tag, the same "no layout" value the id lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenberix.resources.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/member_layout_bottom_invite_pop_0", com.selveria.componentmember_export.R.layout.member_layout_bottom_invite_pop);
    }
  }
}
