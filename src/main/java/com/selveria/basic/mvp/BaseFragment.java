package com.selveria.basic.mvp;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment base with lazy loading: the content is loaded the first time the fragment is shown
 * (resumed and not hidden). A load asked for before the view exists stays pending.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

  protected RxAppCompatActivity mActivity;

  /** The real content view has been inflated. */
  protected boolean mViewInitialized;

  /** A lazy load was asked for while the view was not ready yet. */
  protected boolean mPendingFlag;

  private boolean visibleToUser;

  private P mPresenter;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (context instanceof RxAppCompatActivity) {
      mActivity = (RxAppCompatActivity) context;
    }
    ARouter.getInstance().inject(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (!isHidden()) {
      visibleToUser = true;
      lazyLoad();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    visibleToUser = false;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    visibleToUser = !hidden && isResumed();
    if (visibleToUser) {
      lazyLoad();
    }
  }

  /**
   * Called each time the fragment is shown; subclasses load their data here.
   */
  public void lazyLoad() {
    if (!mViewInitialized) {
      mPendingFlag = true;
      return;
    }
    mPendingFlag = false;
    onLazyLoad();
  }

  /** Hook run by lazyLoad once the view is ready. */
  protected void onLazyLoad() {
  }

  /** True: onCreateView returns an empty frame and the layout is inflated on first show. */
  protected boolean needsWrapperLayout() {
    return false;
  }

  /** True: the layout is inflated off the main thread. */
  protected boolean needAsyncInflate() {
    return false;
  }

  public boolean isVisibleToUser() {
    return visibleToUser;
  }

  public boolean isFragmentVisible() {
    return visibleToUser;
  }

  public boolean isEventBusEnabled() {
    return false;
  }

  protected P providePresenter() {
    return null;
  }

  public P getPresenter() {
    if (mPresenter == null) {
      mPresenter = providePresenter();
    }
    return mPresenter;
  }

  public Activity getActivityInstance() {
    return mActivity != null ? mActivity : getActivity();
  }

  @Override
  public void onDestroy() {
    P presenter = getPresenter();
    if (presenter != null) {
      presenter.onDestroy();
    }
    if (isEventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mActivity = null;
  }
}
