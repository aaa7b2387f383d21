/*
 * Builds the activity-level injector for the user module. A Builder takes the required
 * AppComponent, and on each inject call the resulting component creates a presenter and writes it
 * into the activity's presenter field. Each inject overload forwards to a private injectX helper,
 * which calls a static field-setting method, and presenters that need network access come from
 * createX factories that each construct a new UserNetService. Nothing is cached, so every
 * injection yields fresh presenter and service instances, and the only dependency read from
 * AppComponent is the Gson used by NormalWebPresenter.
 */
package com.selveria.componentuser.inject;

import com.selveria.basic.inject.AppComponent;
import com.selveria.basic.mvp.EPresenter;
import com.selveria.basic.mvp.NormalWebPresenter;
import com.selveria.componentuser.net.UserNetService;
import com.selveria.componentuser.presenter.AddEmailPresenter;
import com.selveria.componentuser.presenter.ChangePhonePresenter;
import com.selveria.componentuser.presenter.EditVerifyCodePresenter;
import com.selveria.componentuser.presenter.LoginInfoPresenter;
import com.selveria.componentuser.presenter.LoginPresenter;
import com.selveria.componentuser.presenter.RegisterPresenter;
import com.selveria.componentuser.presenter.SetPasswordPresenter;
import com.selveria.componentuser.presenter.SettingPresenter;
import com.selveria.componentuser.presenter.VerifyEmailPresenter;
import com.selveria.componentuser.presenter.VerifyOtpPresenter;
import com.selveria.componentuser.presenter.VerifyPhonePresenter;
import com.selveria.componentuser.presenter.VerifyUserPresenter;
import com.selveria.componentuser.ui.activity.AddEmailActivity;
import com.selveria.componentuser.ui.activity.ChangePhoneActivity;
import com.selveria.componentuser.ui.activity.ChooseLanguageActivity;
import com.selveria.componentuser.ui.activity.ChooseUrlActivity;
import com.selveria.componentuser.ui.activity.EditVerificationActivity;
import com.selveria.componentuser.ui.activity.EmailRegisterActivity;
import com.selveria.componentuser.ui.activity.GuideActivity;
import com.selveria.componentuser.ui.activity.LastLoginActivity;
import com.selveria.componentuser.ui.activity.LoginActivity;
import com.selveria.componentuser.ui.activity.LoginInfoActivity;
import com.selveria.componentuser.ui.activity.MessageSettingActivity;
import com.selveria.componentuser.ui.activity.OTPVerificationActivity;
import com.selveria.componentuser.ui.activity.RegisterActivity;
import com.selveria.componentuser.ui.activity.SetPasswordActivity;
import com.selveria.componentuser.ui.activity.SettingActivity;
import com.selveria.componentuser.ui.activity.TestActivity;
import com.selveria.componentuser.ui.activity.ThemeActivity;
import com.selveria.componentuser.ui.activity.VerifyActivity;
import com.selveria.componentuser.ui.activity.VerifyEmailActivity;
import com.selveria.componentuser.ui.activity.VerifyPhoneActivity;
import com.selveria.componentuser.ui.activity.VerifyWebActivity;
import com.selveria.componentuser.ui.activity.VerifyWebActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  /**
   * Entry point. Callers must call appComponent(...) before build(), because build() rejects a
   * builder that has no AppComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until appComponent(...) is called, and build() checks it.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so this field
      // is null only when the setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the ActivityComponent interface type, and the concrete class stays private to this
     * file.
     */
    public ActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming AppComponent when the field is
      // still null, so a missing dependency fails here rather than during a later injection.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentImpl(appComponent);
    }
  }

  /**
   * Holds only the AppComponent reference and keeps no scoped instances, so calling inject twice
   * on the same activity replaces its presenter with a new one.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final AppComponent appComponent;

    private final ActivityComponentImpl self = this;

    private ActivityComponentImpl(AppComponent appComponentParam) {
      // Only createNormalWebPresenter reads from this field, to obtain Gson.
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(GuideActivity guideActivity) {
      // Each public inject overload is a thin delegate, and the private helper does the actual
      // field assignment. Adding an activity therefore means adding both an overload declared by
      // ActivityComponent and a matching helper here.
      injectGuideActivity(guideActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(ChooseUrlActivity chooseUrlActivity) {
      injectChooseUrlActivity(chooseUrlActivity);
    }

    @Override
    public void inject(ChooseLanguageActivity chooseLanguageActivity) {
      injectChooseLanguageActivity(chooseLanguageActivity);
    }

    @Override
    public void inject(VerifyWebActivity verifyWebActivity) {
      injectVerifyWebActivity(verifyWebActivity);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }

    @Override
    public void inject(AddEmailActivity addEmailActivity) {
      injectAddEmailActivity(addEmailActivity);
    }

    @Override
    public void inject(SetPasswordActivity setPasswordActivity) {
      injectSetPasswordActivity(setPasswordActivity);
    }

    @Override
    public void inject(VerifyActivity verifyActivity) {
      injectVerifyActivity(verifyActivity);
    }

    @Override
    public void inject(VerifyPhoneActivity verifyPhoneActivity) {
      injectVerifyPhoneActivity(verifyPhoneActivity);
    }

    @Override
    public void inject(ChangePhoneActivity changePhoneActivity) {
      injectChangePhoneActivity(changePhoneActivity);
    }

    @Override
    public void inject(VerifyEmailActivity verifyEmailActivity) {
      injectVerifyEmailActivity(verifyEmailActivity);
    }

    @Override
    public void inject(SettingActivity settingActivity) {
      injectSettingActivity(settingActivity);
    }

    @Override
    public void inject(MessageSettingActivity messageSettingActivity) {
      injectMessageSettingActivity(messageSettingActivity);
    }

    @Override
    public void inject(LoginInfoActivity loginInfoActivity) {
      injectLoginInfoActivity(loginInfoActivity);
    }

    @Override
    public void inject(LastLoginActivity lastLoginActivity) {
      injectLastLoginActivity(lastLoginActivity);
    }

    @Override
    public void inject(ThemeActivity themeActivity) {
      injectThemeActivity(themeActivity);
    }

    @Override
    public void inject(OTPVerificationActivity otpVerificationActivity) {
      injectOtpVerificationActivity(otpVerificationActivity);
    }

    @Override
    public void inject(EditVerificationActivity editVerificationActivity) {
      injectEditVerificationActivity(editVerificationActivity);
    }

    @Override
    public void inject(EmailRegisterActivity emailRegisterActivity) {
      injectEmailRegisterActivity(emailRegisterActivity);
    }

    @Override
    public void inject(TestActivity testActivity) {
      injectTestActivity(testActivity);
    }

    @CanIgnoreReturnValue
    private GuideActivity injectGuideActivity(GuideActivity instance) {
      // Activities with no screen-specific logic receive a plain EPresenter built with its
      // no-argument constructor rather than one of the createX factories.
      MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // LoginActivity and LastLoginActivity both go through createLoginPresenter, but each call
      // builds its own LoginPresenter and UserNetService, so the two screens share no state.
      MActivity_MembersInjector.injectMPresenter(instance, createLoginPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChooseUrlActivity injectChooseUrlActivity(ChooseUrlActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChooseLanguageActivity injectChooseLanguageActivity(ChooseLanguageActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private VerifyWebActivity injectVerifyWebActivity(VerifyWebActivity instance) {
      // VerifyWebActivity is the only activity here set through its own
      // VerifyWebActivity_MembersInjector, using injectPresenter instead of
      // MActivity_MembersInjector.injectMPresenter. It is also the only one whose presenter needs
      // something from AppComponent.
      VerifyWebActivity_MembersInjector.injectPresenter(instance, createNormalWebPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, createRegisterPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddEmailActivity injectAddEmailActivity(AddEmailActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, createAddEmailPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, createSetPasswordPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private VerifyActivity injectVerifyActivity(VerifyActivity instance) {
      // VerifyActivity receives a VerifyUserPresenter. Presenter types do not always follow the
      // activity name, so trace the factory, not the class name, to find which presenter a screen
      // uses.
      MActivity_MembersInjector.injectMPresenter(instance, createVerifyUserPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, createVerifyPhonePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangePhoneActivity injectChangePhoneActivity(ChangePhoneActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, createChangePhonePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private VerifyEmailActivity injectVerifyEmailActivity(VerifyEmailActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, createVerifyEmailPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      // SettingPresenter and LoginInfoPresenter are created directly with no constructor
      // arguments, unlike the network-backed presenters built by the createX methods.
      MActivity_MembersInjector.injectMPresenter(instance, new SettingPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MessageSettingActivity injectMessageSettingActivity(MessageSettingActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginInfoActivity injectLoginInfoActivity(LoginInfoActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new LoginInfoPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LastLoginActivity injectLastLoginActivity(LastLoginActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, createLoginPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ThemeActivity injectThemeActivity(ThemeActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private OTPVerificationActivity injectOtpVerificationActivity(OTPVerificationActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, createVerifyOtpPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditVerificationActivity injectEditVerificationActivity(EditVerificationActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, createEditVerifyCodePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private EmailRegisterActivity injectEmailRegisterActivity(EmailRegisterActivity instance) {
      // EmailRegisterActivity reuses the AddEmailPresenter factory, so it gets the same presenter
      // type as AddEmailActivity, but as a separate instance.
      MActivity_MembersInjector.injectMPresenter(instance, createAddEmailPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private TestActivity injectTestActivity(TestActivity instance) {
      MActivity_MembersInjector.injectMPresenter(instance, new EPresenter());
      return instance;
    }

    private NormalWebPresenter createNormalWebPresenter() {
      // checkNotNullFromComponent throws NullPointerException if AppComponent.gson() returns null,
      // so a misconfigured AppComponent fails when this activity is injected.
      return new NormalWebPresenter(Preconditions.checkNotNullFromComponent(appComponent.gson()));
    }

    private LoginPresenter createLoginPresenter() {
      // Each network-backed factory passes a newly constructed UserNetService, so no two
      // presenters share a service instance, even when they are of the same type.
      return new LoginPresenter(new UserNetService());
    }

    private RegisterPresenter createRegisterPresenter() {
      return new RegisterPresenter(new UserNetService());
    }

    private AddEmailPresenter createAddEmailPresenter() {
      return new AddEmailPresenter(new UserNetService());
    }

    private SetPasswordPresenter createSetPasswordPresenter() {
      return new SetPasswordPresenter(new UserNetService());
    }

    private VerifyUserPresenter createVerifyUserPresenter() {
      return new VerifyUserPresenter(new UserNetService());
    }

    private VerifyPhonePresenter createVerifyPhonePresenter() {
      return new VerifyPhonePresenter(new UserNetService());
    }

    private ChangePhonePresenter createChangePhonePresenter() {
      return new ChangePhonePresenter(new UserNetService());
    }

    private VerifyEmailPresenter createVerifyEmailPresenter() {
      return new VerifyEmailPresenter(new UserNetService());
    }

    private VerifyOtpPresenter createVerifyOtpPresenter() {
      return new VerifyOtpPresenter(new UserNetService());
    }

    private EditVerifyCodePresenter createEditVerifyCodePresenter() {
      return new EditVerifyCodePresenter(new UserNetService());
    }
  }
}
