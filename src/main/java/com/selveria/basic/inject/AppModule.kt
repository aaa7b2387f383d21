package com.selveria.basic.inject

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/** App-wide bindings shared by every module's components. */
@Module
class AppModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()
}
