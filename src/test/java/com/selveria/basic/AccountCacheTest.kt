/*
 * Signs up a new user, loads the account list from the test server, and checks that the cached
 * list and current account match it. It then logs out and checks that both are emptied.
 */
package com.selveria.basic

import com.selveria.start.SignUp
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.response.AccountListNewModel
import com.selveria.basic.manager.AccountManager
import com.selveria.start.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job basic 15: the account cache follows the server's list and empties on logout. */
@RunWith(RobolectricTestRunner::class)
class AccountCacheTest {

    @Test
    fun accountListMakesTheDefaultAccountCurrentAndLogoutClearsIt() {
        SignUp.newUser()
        var list: AccountListNewModel? = null
        AccountManager.loadAccountListFromNet { _, bean -> list = bean }
        // The load calls back later; settleUntil runs pending work until the callback has stored
        // the list or the 10000 bound runs out.
        assertTrue(AppHarness.settleUntil(10000) { list != null })
        // first throws if no account is marked default, so the test also requires the server's
        // list to mark one.
        assertEquals(list!!.accounts.first { it.isDefault }.account, AccountManager.getCurrentAccount()?.account)
        assertEquals(list!!.accounts.size, AccountManager.accountList.size)

        FollowMeApp.instance.logout(false)
        AppHarness.settle(300)
        assertNull(AccountManager.getCurrentAccount())
        assertEquals(0, AccountManager.accountList.size)
    }
}
