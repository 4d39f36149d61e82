/*
 * Shows whether youth mode is on, using a non-empty string under "children_model" in
 * CommonCacheUtil as the flag; an empty value means the mode is off. initView sets the toolbar
 * logo, button text and title once. onResume sets the button, title and detail lines again each
 * time the screen comes back, so a change made by ChildrenModelPasswordActivity shows up. While
 * the mode is on, the back key sends the task to the background instead of leaving.
 */
package com.solrivel.cookieparty.ui.activity.childrenmodel

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.databinding.ActivityChildrenModelBinding
import com.solrivel.cookieparty.ui.activity.BaseDBActivity
import com.solrivel.cookieparty.viewmodel.ChildrenModelModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * 青少年模式
 */
class ChildrenModelActivity : BaseDBActivity<ChildrenModelModel, ActivityChildrenModelBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        // Hands the view model to the data-binding layout so layout expressions can reach it.
        mDatabind.viewModel = mViewModel

        // The stored value is the password saved by ChildrenModelPasswordActivity, so any
        // non-empty value counts as on; the logo is hidden only in that state.
        if (!TextUtils.isEmpty(CommonCacheUtil.getStringValue("children_model", ""))) {
            mDatabind.toolbarLogo.gone()
            mDatabind.tvStartChildren.text = "关闭青少年模式"
            mDatabind.tvChildrenTitle.text = "青少年模式已开启"
        } else {
            mDatabind.toolbarLogo.visible()
            mDatabind.tvStartChildren.text = "开启青少年模式"
            mDatabind.tvChildrenTitle.text = "青少年模式未开启"
        }
    }

    override fun initData() {
    }


    override fun onResume() {
        super.onResume()
        // When on, only the first detail line stays, with new wording, and lines two and three are
        // hidden; the off branch sets their text again and makes them visible.
        if (!TextUtils.isEmpty(CommonCacheUtil.getStringValue("children_model", ""))) {
            mDatabind.tvStartChildren.text = "关闭青少年模式"
            mDatabind.tvChildrenTitle.text = "青少年模式已开启"
            mDatabind.tvChildrenDetail.text = "· 青少年模式已开启，你将无法使用曲奇核心功能"
            mDatabind.tvChildrenDetail2.visibility = View.GONE
            mDatabind.tvChildrenDetail3.visibility = View.GONE
        } else {
            mDatabind.tvStartChildren.text = "开启青少年模式"
            mDatabind.tvChildrenTitle.text = "青少年模式未开启"
            mDatabind.tvChildrenDetail.text = "· 青少年模式是曲奇为促进青少年健康成长作出的重要尝试"
            mDatabind.tvChildrenDetail2.text = "· 开启青少年模式后，曲奇核心功能将无法使用"
            mDatabind.tvChildrenDetail3.text = "· 开启青少年模式，需要设置独立的密码，如果忘记密码可以通过申诉找回密码"
            mDatabind.tvChildrenDetail2.visibility = View.VISIBLE
            mDatabind.tvChildrenDetail3.visibility = View.VISIBLE
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With the mode on, moveTaskToBack(true) pushes the whole task behind other apps and
            // returning true consumes the key, so back cannot leave this screen; when off, the
            // default back handling runs.
            return if (!TextUtils.isEmpty(CommonCacheUtil.getStringValue("children_model", ""))) {
                moveTaskToBack(true)
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
