/*
 * Tests the search screen opened from the home page: recommended rooms before any input, user and
 * room results, the local tag history, and the link to recent rooms. search() opens the screen and
 * waits for recommendations. type() sets the query and presses tv_cancel, which reads 搜索 once text
 * is entered. The history is checked through the tag view's tags: newest first, blank queries
 * skipped, at most ten kept, and a clear control that empties it.
 */
package com.solrivel.cookieparty.job

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lujun.androidtagview.TagContainerLayout
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.activity.RecentRoomActivity
import com.solrivel.cookieparty.ui.activity.SearchActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search rooms and users, with the local history. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest : MainScreenTest() {

    /** The search screen as the home page's search icon opens it. */
    private fun search(): SearchActivity {
        main().findViewById<View>(R.id.iv_search).performClick()
        val search = next(SearchActivity::class.java)
        // The screen must be opened in HOME mode, passed as the serializable extra.
        assertEquals(SearchActivity.SearchType.HOME, search.intent.getSerializableExtra("serializable"))
        tick { search.list(R.id.rv_search_recommend).adapter!!.itemCount > 0 }
        return search
    }

    private fun SearchActivity.list(id: Int) = findViewById<RecyclerView>(id)

    private fun SearchActivity.tags() = findViewById<TagContainerLayout>(R.id.tags_view).tags

    private fun SearchActivity.type(text: String) {
        findViewById<EditText>(R.id.et_search).setText(text)
        findViewById<View>(R.id.tv_cancel).performClick()
    }

    @Test
    fun searchFindsAUserAndARoomKeepsHistoryAndOpensThem() {
        val search = search()
        // Nothing entered yet: every open party room is recommended.
        assertEquals(4, search.list(R.id.rv_search_recommend).adapter!!.itemCount)

        search.type("阿糖")
        assertEquals("搜索", search.findViewById<TextView>(R.id.tv_cancel).text.toString())
        tick { search.list(R.id.rv_search_user).visibility == View.VISIBLE }
        // A user search shows the user list only, with the room list hidden.
        assertEquals(View.GONE, search.list(R.id.rv_search_room).visibility)
        assertEquals(listOf("阿糖"), search.tags())
        // 阿糖 has no pretty number: his account id is shown for it.
        val row = waitFor { search.list(R.id.rv_search_user).findViewHolderForAdapterPosition(0) }.itemView
        assertEquals("ID:100002", row.findViewById<TextView>(R.id.tv_anchor_id).text.toString())
        search.list(R.id.rv_search_user).click(0)
        assertEquals("100002", nextStarted()!!.getStringExtra("account_id"))

        // A room id gives a room result, and its tag goes before 阿糖, so the newest query comes
        // first.
        search.type("200003")
        tick { search.list(R.id.rv_search_room).visibility == View.VISIBLE }
        assertEquals(listOf("200003", "阿糖"), search.tags())
        search.list(R.id.rv_search_room).click(0)
        started(VoiceRoomActivity::class.java)
        assertEquals("200003", appViewModel.currentRoom.value!!.roomInfo.roomId)
    }

    @Test
    fun blankKeywordsAreIgnoredHistoryKeepsTenAndClearWipesIt() {
        val search = search()
        search.type("   ")
        assertEquals(emptyList<String>(), search.tags())

        (1..11).forEach { search.type("词$it") }
        // Eleven queries, 词1 to 词11, must leave ten tags with 词11 first and 词2 last, so the
        // oldest, 词1, is dropped.
        tick { search.tags().size == 10 }
        assertEquals("词11", search.tags().first())
        assertEquals("词2", search.tags().last())

        // A history tag searches again; nobody matches it.
        search.findViewById<TagContainerLayout>(R.id.tags_view).getChildAt(0).performClick()
        // Tag 0 is the newest, 词11; clicking it fills the field with that word and searches again,
        // ending on the empty view.
        tick { search.findViewById<View>(R.id.tv_empty).visibility == View.VISIBLE }
        assertEquals("词11", search.findViewById<EditText>(R.id.et_search).text.toString())

        // The clear control is taken as the third child of the history title's parent, by position
        // rather than by id.
        val clear = (search.findViewById<View>(R.id.tv_search_history).parent as ViewGroup).getChildAt(2)
        clear.performClick()
        tick { search.tags().isEmpty() }
    }

    @Test
    fun theRecentRoomsLinkOpensRecentRooms() {
        val search = search()
        search.findViewById<View>(R.id.tv_search_his).performClick()
        // Only the started intent's class is checked, not the recent rooms screen itself.
        assertEquals(RecentRoomActivity::class.java.name, nextStarted()!!.component?.className)
    }
}
