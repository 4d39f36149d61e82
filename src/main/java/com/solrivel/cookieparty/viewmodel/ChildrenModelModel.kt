/*
 * Backs the children-mode screens. The logo closes the current activity. The start button opens
 * ChildrenModelPasswordActivity with a type chosen by whether a password is cached. The
 * forget-password action opens RealAuthActivity with the childrenModel extra set.
 */
package com.solrivel.cookieparty.viewmodel

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.solrivel.cookieparty.R.drawable.ic_nav_back
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.ui.activity.RealAuthActivity
import com.solrivel.cookieparty.ui.activity.childrenmodel.ChildrenModelActivity
import com.solrivel.cookieparty.ui.activity.childrenmodel.ChildrenModelPasswordActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 青少年模式
 */
class ChildrenModelModel : BaseViewModel() {
    //标题logo
    val logo: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = ic_nav_back
    }

    fun onLogoClick(view: View) {
        getActivity()?.finish()
    }

    /**
     * The casts need the view model's activity to be a ChildrenModelActivity. Any other non-null
     * activity throws ClassCastException.
     */
    fun onStartChildrenClick(view: View) {
        // type is 1 while no children_model password is stored, and 0 once one is.
        val open = CommonCacheUtil.getStringValue("children_model", "").isNullOrEmpty()
        (getActivity() as ChildrenModelActivity?)?.startActivity(
            Intent(
                getActivity() as ChildrenModelActivity,
                ChildrenModelPasswordActivity::class.java
            ).putExtra("type", if (open) 1 else 0)
        )
    }

    /**
     * The host activity must be a ChildrenModelPasswordActivity. Any other non-null activity makes
     * the casts throw.
     */
    fun forgetPassWord(view: View) {
        (getActivity() as ChildrenModelPasswordActivity?)?.startActivity(
            Intent(
                getActivity() as ChildrenModelPasswordActivity,
                RealAuthActivity::class.java
            ).putExtra("childrenModel", true)
        )
    }
}
