/*
 * Shows the splash screen. onCreate sets window flags for the system bars, then initView binds the
 * SplashViewModel to the layout, fades in the splash image and calls mViewModel.init().
 */
package com.solrivel.cookieparty.ui.activity

import android.os.Bundle
import android.view.WindowManager
import com.solrivel.cookieparty.databinding.ActivitySplashBinding
import com.solrivel.cookieparty.util.RomUtil
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.cookieparty.viewmodel.SplashViewModel

class SplashActivity : BaseDBActivity<SplashViewModel, ActivitySplashBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When RomUtil reports MIUI, the status and navigation bars are made translucent with dark
        // status-bar content. On any other ROM, the window layout may extend past the screen
        // limits, under the bars.
        if(RomUtil.isMiui()){
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                StatusBarUtil.setDarkMode(this@SplashActivity)
            }
        }else{
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        //绑定页面数据
        mDatabind.viewModel = mViewModel;

        // Fades the image to full opacity over 500 ms, starting from whatever alpha the layout
        // gives it.
        mDatabind.ivSplash.animate().alpha(1f).setDuration(500).start();
        mViewModel.init();
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }


}
