/*
 * Declares the Dagger component that injects the chat module's fragments. It depends on
 * ActivityComponent, so fragments can receive what that component and AppComponent expose.
 */
package com.selveria.componentchat.inject

import com.selveria.basic.inject.scope.FragmentScope
import com.selveria.componentchat.ui.fragment.ContactSearchResultFragment
import com.selveria.componentchat.ui.fragment.ContactsFragment
import com.selveria.componentchat.ui.fragment.ConversationFragment
import com.selveria.componentchat.ui.fragment.ForwardContactsFragment
import com.selveria.componentchat.ui.fragment.ForwardContactsSearchFragment
import com.selveria.componentchat.ui.fragment.MessageFragment
import com.selveria.componentchat.ui.fragment.MessageMainFragment
import com.selveria.componentchat.ui.fragment.NotificationFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [ActivityComponent::class])
interface FragmentComponent {

    /**
     * Each overload matches one fragment class by the static type of its argument.
     */
    fun inject(fragment: MessageFragment)

    fun inject(fragment: MessageMainFragment)

    fun inject(fragment: NotificationFragment)

    fun inject(fragment: ConversationFragment)

    fun inject(fragment: ContactSearchResultFragment)

    fun inject(fragment: ContactsFragment)

    fun inject(fragment: ForwardContactsFragment)

    fun inject(fragment: ForwardContactsSearchFragment)
}
