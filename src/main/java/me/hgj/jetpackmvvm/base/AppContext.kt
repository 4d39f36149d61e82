package me.hgj.jetpackmvvm.base

import android.app.Application

/** The running application, set by the Application's onCreate. */
lateinit var appContext: Application
