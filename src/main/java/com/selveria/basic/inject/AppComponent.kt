package com.selveria.basic.inject

import com.google.gson.Gson
import dagger.Component
import javax.inject.Singleton

/**
 * The app-level component; the modules' activity and fragment components depend on it.
 */
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {
    fun gson(): Gson
}
