/*
 * Gives typed access to the seven views of social_fragment_fire_news: a SwitchButton with an image
 * and status text, a news RecyclerView inside a SwipeRefreshLayout, a divider and a "more" text.
 * It also provides static factories to create the binding. bindView wraps a root already inflated
 * from the layout, and inflateView inflates it. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout id
 * to bind or inflateInternal and cast the result. The constructor only stores the views in its
 * fields.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.switchbutton.SwitchButton;
import com.selveria.componentsocial.R;

public abstract class SocialFragmentFireNewsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView tvFireStatus;

  @NonNull
  public final RecyclerView recyclerNews;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final DividerLine dividerLine;

  @NonNull
  public final TextView tvMore;

  protected SocialFragmentFireNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton switchButton, AppCompatImageView imageView, TextView tvFireStatus,
      RecyclerView recyclerNews, SwipeRefreshLayout refreshLayout, DividerLine dividerLine,
      TextView tvMore) {
      // The base class receives the component, root and observable-field count before the seven
      // views are stored in argument order.
      super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.imageView = imageView;
    this.tvFireStatus = tvFireStatus;
    this.recyclerNews = recyclerNews;
    this.refreshLayout = refreshLayout;
    this.dividerLine = dividerLine;
    this.tvMore = tvMore;
  }

  public static SocialFragmentFireNewsBinding bindView(@NonNull View root) {
    // The root must be inflated from social_fragment_fire_news, because the cast in the overload
    // below assumes that layout maps to this type.
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentFireNewsBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (SocialFragmentFireNewsBinding)bind(bindingComponent, root, R.layout.social_fragment_fire_news);
  }

  @NonNull
  public static SocialFragmentFireNewsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentFireNewsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. Otherwise it
    // stays detached.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentFireNewsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both the default-component overloads and direct callers end here, so the layout id used for
    // inflation is set only in this call and the one below.
    return (SocialFragmentFireNewsBinding)inflateInternal(inflater, R.layout.social_fragment_fire_news, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SocialFragmentFireNewsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and false, so the caller must attach the returned root itself.
    return (SocialFragmentFireNewsBinding)inflateInternal(inflater, R.layout.social_fragment_fire_news, null, false, bindingComponent);
  }
}
