package com.solrivel.cookieparty.chat.section.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solrivel.cookieparty.chat.common.interfaceOrImplement.OnResourceParseCallback
import com.solrivel.cookieparty.chat.common.net.Resource

/**
 * Base of the chat screens: sets the layout, then runs initIntent, initView, initListener and
 * initData in that order.
 */
abstract class BaseInitActivity : AppCompatActivity() {
    @JvmField
    protected val mContext: BaseInitActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initIntent(intent)
        initView(savedInstanceState)
        initListener()
        initData()
    }

    protected abstract fun getLayoutId(): Int

    protected open fun initIntent(intent: Intent) {}

    protected open fun initView(savedInstanceState: Bundle?) {}

    protected open fun initListener() {}

    protected open fun initData() {}

    /** Hands a result to the callback: data on success, code and message on error. */
    fun <T> parseResource(response: Resource<T>?, callback: OnResourceParseCallback<T>) {
        when (response?.status ?: return) {
            Resource.Status.SUCCESS -> callback.onSuccess(response.data)
            Resource.Status.ERROR -> callback.onError(response.errorCode, response.message)
        }
    }
}
