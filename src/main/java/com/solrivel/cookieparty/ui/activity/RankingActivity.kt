/*
 * Shows a two-tab ranking screen: a view pager with two RankingFragment pages (worth and level,
 * both with child type hour) linked to two tab titles, plus a help button. The help button starts
 * a coroutine that fetches help data from apiService and, on success, switches to the UI thread to
 * show RankHelpDialog. The running request is kept in helpJob so that a new tap or onDestroy can
 * cancel it. A toolbar logo click closes the activity.
 */
package com.solrivel.cookieparty.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.ThreadUtils
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.cookieparty.databinding.ActivityRankingBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.initWhite
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.dialog.RankHelpDialog
import com.solrivel.cookieparty.ui.fragment.ranking.RankingFragment
import com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel
import com.solrivel.cookieparty.viewmodel.OnToolbarClickListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RankingActivity : BaseDBActivity<BaseToolbarViewModel, ActivityRankingBinding>(),
    OnToolbarClickListener {
    /**
     * The pending help request, or null before the first tap; it is cancelled on each new tap and
     * in onDestroy.
     */
    private var helpJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = Bundle()
        bundle.putBoolean("fit_system_window", false)
        // The base class gets a new Bundle that holds only the fit_system_window flag, not
        // savedInstanceState.
        super.onCreate(bundle)
        //设置状态栏字体深色
        StatusBarUtil.setLightStatusBar(this, true)
    }

    override fun onMenuClick() {

    }

    enum class RankingType {
        //按时长
        hour,

        //按财富
        worth,

        //按等级
        level,

        //按幸运值
        lucky,
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mViewModel.onToolbarClickListener = this
        mDatabind.vpRanking.init(
            this@RankingActivity,
            mutableListOf(
                RankingFragment.newInstance(RankingType.worth, RankingFragment.ChildRankingType.hour),
                RankingFragment.newInstance(RankingType.level, RankingFragment.ChildRankingType.hour),
            ))

        // Titles match pages by position: the first is the worth page and the second is the level
        // page.
        mDatabind.tabRanking.initWhite(mDatabind.vpRanking, mutableListOf("财富榜", "魅力榜")) { position, helper ->

        }

        if(intent!=null){
            val accountId=intent?.getStringExtra("account_id").toString()
        }

        mDatabind.ivHelp.setOnClickListener {
            showRankHelpDialog()
        }
    }

    private fun showRankHelpDialog() {
        // Cancelling first means that fast repeated taps leave only the latest request running.
        helpJob?.cancel()
        helpJob = GlobalScope.launch {
            runCatching {
                apiService.rankShowHelpData()
            }.onSuccess {
                val data = it.data
                if (data != null) {
                    ThreadUtils.runOnUiThread(Runnable {
                        val show = data.show
                        // An empty show list skips the dialog, but a null list still reaches
                        // RankHelpDialog.
                        if (show != null && show.isEmpty()) return@Runnable
                        // The result can arrive after the screen has closed or its state has been
                        // saved, and showing a DialogFragment then would throw.
                        if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) return@Runnable
                        val bottomDialog = RankHelpDialog(this@RankingActivity, data.show)
                        bottomDialog.show(supportFragmentManager, "RankHelpDialog")
                    })
                }
            }
        }
    }

    override fun onLogoClick() {
        finish()
    }

    override fun onDestroy() {
        helpJob?.cancel()
        super.onDestroy()
    }

    override fun createObserver() {
        super.createObserver()
    }
}
