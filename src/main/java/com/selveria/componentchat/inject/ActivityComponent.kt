/*
 * Declares the Dagger component that injects the chat module's activities, built on the app-wide
 * AppComponent. Each inject overload fills the @Inject members of one activity type. Dagger
 * chooses the overload by the static type of the argument.
 */
package com.selveria.componentchat.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.scope.ActivityScope
import com.selveria.componentchat.ui.activity.ConversationActivity
import com.selveria.componentchat.ui.activity.ConversationInfoActivity
import com.selveria.componentchat.ui.activity.ForwardContactsActivity
import com.selveria.componentchat.ui.activity.ImMainActivity
import com.selveria.componentchat.ui.activity.ImRemarkNicknameMessageActivity
import com.selveria.componentchat.ui.activity.ImSettingsActivity
import com.selveria.componentchat.ui.activity.ImTopMessageActivity
import com.selveria.componentchat.ui.activity.ImWelcomeMessageActivity
import com.selveria.componentchat.ui.activity.MessageActivity
import com.selveria.componentchat.ui.activity.SearchContactActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {

    /**
     * Pass each activity as its own type, not a supertype, or the overload for its class is not
     * chosen.
     */
    fun inject(activity: MessageActivity)

    fun inject(activity: ConversationActivity)

    fun inject(activity: ConversationInfoActivity)

    fun inject(activity: SearchContactActivity)

    fun inject(activity: ImMainActivity)

    fun inject(activity: ImSettingsActivity)

    fun inject(activity: ImWelcomeMessageActivity)

    fun inject(activity: ImRemarkNicknameMessageActivity)

    fun inject(activity: ForwardContactsActivity)

    fun inject(activity: ImTopMessageActivity)
}
