/*
 * Builds the fragment-level injector and pairs each of twelve fragment types with a presenter
 * class. A caller runs builder(), activityComponent(...) and build(), then passes a fragment to
 * the inject overload for its type. That overload forwards to a private method, which constructs
 * the presenter with new and stores it through MFragment_MembersInjector.injectMPresenter. No
 * presenter is cached, so each inject call gives the fragment a fresh one and replaces whatever it
 * held.
 */
package com.selveria.componentsocial.inject;

import com.selveria.basic.mvp.EPresenter;
import com.selveria.componentsocial.ui.fragment.AnalystViewsFragment;
import com.selveria.componentsocial.ui.fragment.CalendarFragment;
import com.selveria.componentsocial.ui.fragment.FireNewsFragment;
import com.selveria.componentsocial.ui.fragment.HeadlineFragment;
import com.selveria.componentsocial.ui.fragment.LiveFragment;
import com.selveria.componentsocial.ui.fragment.SearchRecommendFragment;
import com.selveria.componentsocial.ui.fragment.SearchResultFragment;
import com.selveria.componentsocial.ui.fragment.SignalFragment;
import com.selveria.componentsocial.ui.fragment.SocialMainFragment;
import com.selveria.componentsocial.ui.fragment.SymbolFilterFragment;
import com.selveria.componentsocial.ui.fragment.SymbolOverviewFragment;
import com.selveria.componentsocial.ui.fragment.VideoFragment;
import com.selveria.componentsocial.ui.presenter.AnalystPresenter;
import com.selveria.componentsocial.ui.presenter.CalendarPresenter;
import com.selveria.componentsocial.ui.presenter.FireNewsPresenter;
import com.selveria.componentsocial.ui.presenter.HeadlinePresenter;
import com.selveria.componentsocial.ui.presenter.LivePresenter;
import com.selveria.componentsocial.ui.presenter.SearchEmptyPresenter;
import com.selveria.componentsocial.ui.presenter.SearchPresenter;
import com.selveria.componentsocial.ui.presenter.SignalPresenter;
import com.selveria.componentsocial.ui.presenter.SymbolOverviewPresenter;
import com.selveria.componentsocial.ui.presenter.VideoPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFragmentComponent {
  private DaggerFragmentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds the single ActivityComponent requirement. Calling activityComponent again replaces the
  // stored value, and build can be called repeatedly, each time returning a new, independent
  // FragmentComponentImpl.
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null is refused here at the setter, rather than later at build.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      // Fails when activityComponent was never set, so builder().build() alone cannot produce a
      // component.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new FragmentComponentImpl(activityComponent);
    }
  }

  // Keeps no presenter between calls, so one instance can inject any number of fragments, each
  // getting its own presenter.
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(ActivityComponent activityComponent) {

    }

    /**
     * Java picks the overload at compile time from the argument's declared type. A fragment passed
     * under a parent type therefore reaches that parent's overload and gets the parent's
     * presenter.
     */
    @Override
    public void inject(SocialMainFragment fragment) {
      injectSocialMainFragment(fragment);
    }

    @Override
    public void inject(HeadlineFragment fragment) {
      injectHeadlineFragment(fragment);
    }

    @Override
    public void inject(VideoFragment fragment) {
      injectVideoFragment(fragment);
    }

    @Override
    public void inject(SignalFragment fragment) {
      injectSignalFragment(fragment);
    }

    @Override
    public void inject(FireNewsFragment fragment) {
      injectFireNewsFragment(fragment);
    }

    @Override
    public void inject(CalendarFragment fragment) {
      injectCalendarFragment(fragment);
    }

    @Override
    public void inject(LiveFragment fragment) {
      injectLiveFragment(fragment);
    }

    @Override
    public void inject(SearchResultFragment fragment) {
      injectSearchResultFragment(fragment);
    }

    @Override
    public void inject(SearchRecommendFragment fragment) {
      injectSearchRecommendFragment(fragment);
    }

    @Override
    public void inject(SymbolOverviewFragment fragment) {
      injectSymbolOverviewFragment(fragment);
    }

    @Override
    public void inject(AnalystViewsFragment fragment) {
      injectAnalystViewsFragment(fragment);
    }

    @Override
    public void inject(SymbolFilterFragment fragment) {
      injectSymbolFilterFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SocialMainFragment injectSocialMainFragment(SocialMainFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private HeadlineFragment injectHeadlineFragment(HeadlineFragment instance) {
      // The @Override marks show that each overload comes from FragmentComponent. A new fragment
      // type therefore needs an overload there, a forwarding method above and a private method
      // like this one.
      MFragment_MembersInjector.injectMPresenter(instance, new HeadlinePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoFragment injectVideoFragment(VideoFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new VideoPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SignalFragment injectSignalFragment(SignalFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new SignalPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private FireNewsFragment injectFireNewsFragment(FireNewsFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new FireNewsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new CalendarPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveFragment injectLiveFragment(LiveFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new LivePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
      // SearchResultFragment gets SearchPresenter, not the SearchActivityPresenter that the
      // activity component gives to SearchActivity.
      MFragment_MembersInjector.injectMPresenter(instance, new SearchPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchRecommendFragment injectSearchRecommendFragment(
        SearchRecommendFragment instance) {
      // The recommendation fragment is wired to SearchEmptyPresenter, whose name does not follow
      // the fragment's name.
      MFragment_MembersInjector.injectMPresenter(instance, new SearchEmptyPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SymbolOverviewFragment injectSymbolOverviewFragment(SymbolOverviewFragment instance) {
      MFragment_MembersInjector.injectMPresenter(instance, new SymbolOverviewPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AnalystViewsFragment injectAnalystViewsFragment(AnalystViewsFragment instance) {
      // This AnalystPresenter is separate from the one DaggerActivityComponent makes for
      // AnalystViewsActivity, so the two screens never receive the same instance from these
      // components.
      MFragment_MembersInjector.injectMPresenter(instance, new AnalystPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SymbolFilterFragment injectSymbolFilterFragment(SymbolFilterFragment instance) {
      // Changing this presenter type affects only SymbolFilterFragment, not SocialMainFragment.
      MFragment_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }
  }
}
