/*
 * Holds observable toolbar state for screens that extend it: title, logo drawable (the back icon
 * by default), right menu text and a logo-enabled flag. It forwards logo and menu clicks to an
 * optional OnToolbarClickListener.
 */
package com.solrivel.cookieparty.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.solrivel.cookieparty.R.drawable.ic_nav_back
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 带默认标题栏的viewmodel
 */
open class BaseToolbarViewModel : BaseViewModel() {

    //标题
    val title: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = ""
    }

    //标题logo
    val logo: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = ic_nav_back
    }

    //右菜单
    val menu: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = ""
    }

    val logoEnable: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = true
    }

    //标题点击事件回调
    var onToolbarClickListener: OnToolbarClickListener? = null
        /**
         * Renames the generated setter so its JVM signature doesn't clash with
         * setOnToolbarClickListener.
         */
        @JvmName("assignOnToolbarClickListener") set

    fun setOnToolbarClickListener(listener: OnToolbarClickListener?) {
        onToolbarClickListener = listener
    }

    /**
     * 返回键点击事件
     */
    fun onLogoClick(view: View) {
        // A false or null logoEnable blocks the logo callback. Menu clicks have no such gate.
        if (logoEnable.value == true) {
            onToolbarClickListener?.onLogoClick()
        }
    }

    /**
     * 菜单点击事件
     */
    fun onMenuClick(view: View) {
        onToolbarClickListener?.onMenuClick()
    }

}
