package com.solrivel.cookieparty.job

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.network.apiBaseUrl
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.activity.RankingActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's ranking lists. */
@RunWith(RobolectricTestRunner::class)
class RankingJobTest : MainScreenTest() {

    /** The ranking screen as the home page's ranking icon opens it. */
    private fun ranking(): RankingActivity {
        main().findViewById<View>(R.id.iv_ranking).performClick()
        return next(RankingActivity::class.java)
    }

    /** The day page of the board at [board] (0 财富榜, 1 魅力榜), once its top three are in. */
    private fun RankingActivity.dayPage(board: Int): Fragment {
        return waitFor {
            supportFragmentManager.findFragmentByTag("f$board")?.childFragmentManager?.findFragmentByTag("f0")
                ?.takeIf { it.view?.findViewById<TextView>(R.id.tv_ranking_one)?.text?.isNotEmpty() == true }
        }
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun boardsShowTopThreeAndOwnRankOpenUsersAndExplainThemselves() {
        val ranking = ranking()
        // Today's gifts: 奶昔 gave 小饼干 two cakes, 阿糖 gave 布丁 three lollipops. 财富榜 ranks who gave.
        val first = ranking.dayPage(0)
        assertEquals("本日榜单", first.text(R.id.tv_ranking_title))
        assertEquals("奶昔", first.text(R.id.tv_ranking_one))
        assertEquals("阿糖", first.text(R.id.tv_ranking_two))
        val self = first.requireParentFragment().requireView().findViewById<View>(R.id.rank_self_user_view)
        tick { self.findViewById<TextView>(R.id.tv_room_rankvalue).text.toString() == "暂未上榜" }

        first.requireView().findViewById<View>(R.id.iv_ranking_one).performClick()
        val page = nextStarted()!!
        assertEquals(HomePageActivity::class.java.name, page.component?.className)
        assertEquals("100004", page.getStringExtra("account_id"))

        // 魅力榜 ranks who received.
        ranking.findViewById<MagicIndicator>(R.id.tab_ranking).tab(1).performClick()
        val second = ranking.dayPage(1)
        assertEquals("小饼干", second.text(R.id.tv_ranking_one))
        assertEquals("布丁", second.text(R.id.tv_ranking_two))
        // The own rank is reported by the page shown once its tab is chosen.
        val board = second.requireParentFragment().requireView()
        board.findViewById<MagicIndicator>(R.id.tab_ranking_child).tab(1).performClick()
        val mine = board.findViewById<View>(R.id.rank_self_user_view)
        tick { mine.findViewById<TextView>(R.id.tv_room_ranknum).text.toString() == "1" }

        ranking.findViewById<View>(R.id.iv_help).performClick()
        val help = waitFor { (ranking.supportFragmentManager.findFragmentByTag("RankHelpDialog") as DialogFragment?)?.takeIf { it.view != null } }
        assertEquals(2, help.requireView().findViewById<RecyclerView>(R.id.rv_rank_help).adapter!!.itemCount)
    }

    @Test
    fun aFailedLoadToastsItsError() {
        signIn("100001")
        apiBaseUrl = "http://127.0.0.1:9/" // the backend can't be reached
        open(RankingActivity::class.java)
        tick { toast() != null }
        assertTrue(toast()!!.isNotEmpty())
    }
}
