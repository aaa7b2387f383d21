/*
 * ViewModel holding one account model; reading it before it is assigned throws an exception.
 */
package com.selveria.basic.bean.viewmodel

import androidx.lifecycle.ViewModel

class UserShowAccountViewModel : ViewModel() {
    lateinit var userShowAccountDataModel: UserShowAccountDataModel
}
