/*
 * Declares the Dagger component that performs member injection for the user module's activities.
 * It depends on AppComponent, so provision methods exposed there supply bindings here. It is
 * marked ActivityScope, so scoped bindings are shared within one component instance. Each inject
 * overload fills the @Inject fields of one activity type. Dagger generates DaggerActivityComponent
 * from this interface, which ComponentHelper builds once.
 */
package com.selveria.componentuser.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.scope.ActivityScope
import com.selveria.componentuser.ui.activity.AddEmailActivity
import com.selveria.componentuser.ui.activity.ChangePhoneActivity
import com.selveria.componentuser.ui.activity.ChooseLanguageActivity
import com.selveria.componentuser.ui.activity.ChooseUrlActivity
import com.selveria.componentuser.ui.activity.EditVerificationActivity
import com.selveria.componentuser.ui.activity.EmailRegisterActivity
import com.selveria.componentuser.ui.activity.GuideActivity
import com.selveria.componentuser.ui.activity.LastLoginActivity
import com.selveria.componentuser.ui.activity.LoginActivity
import com.selveria.componentuser.ui.activity.LoginInfoActivity
import com.selveria.componentuser.ui.activity.MessageSettingActivity
import com.selveria.componentuser.ui.activity.OTPVerificationActivity
import com.selveria.componentuser.ui.activity.RegisterActivity
import com.selveria.componentuser.ui.activity.SetPasswordActivity
import com.selveria.componentuser.ui.activity.SettingActivity
import com.selveria.componentuser.ui.activity.TestActivity
import com.selveria.componentuser.ui.activity.ThemeActivity
import com.selveria.componentuser.ui.activity.VerifyActivity
import com.selveria.componentuser.ui.activity.VerifyEmailActivity
import com.selveria.componentuser.ui.activity.VerifyPhoneActivity
import com.selveria.componentuser.ui.activity.VerifyWebActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    /**
     * Dagger picks the overload by the argument's compile-time type. Passing a subclass of a
     * listed activity injects only the fields visible to that listed type, so every new activity
     * needs its own entry here.
     */
    fun inject(activity: GuideActivity)
    fun inject(activity: ChooseUrlActivity)
    fun inject(activity: ChooseLanguageActivity)
    fun inject(activity: VerifyWebActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: RegisterActivity)
    fun inject(activity: EmailRegisterActivity)
    fun inject(activity: AddEmailActivity)
    fun inject(activity: SetPasswordActivity)
    fun inject(activity: VerifyActivity)
    fun inject(activity: ChangePhoneActivity)
    fun inject(activity: VerifyPhoneActivity)
    fun inject(activity: VerifyEmailActivity)
    fun inject(activity: SettingActivity)
    fun inject(activity: TestActivity)
    fun inject(activity: MessageSettingActivity)
    fun inject(activity: LoginInfoActivity)
    fun inject(activity: LastLoginActivity)
    fun inject(activity: ThemeActivity)
    fun inject(activity: OTPVerificationActivity)
    fun inject(activity: EditVerificationActivity)
}
