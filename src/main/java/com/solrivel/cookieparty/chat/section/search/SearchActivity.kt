/*
 * Builds on BaseInitActivity, whose onCreate sets im_activity_search and then calls initView here.
 * initView wires the views and stores the adapter from getAdapter in the adapter field, so
 * subclasses can fill it from searchMessages. Subclasses supply the adapter, the search and the
 * handling of a row tap. Both cancel and the title bar's navigation finish the screen.
 */
package com.solrivel.cookieparty.chat.section.search

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.chat.easeui.adapter.EaseBaseRecyclerViewAdapter
import com.solrivel.cookieparty.chat.easeui.widget.EaseRecyclerView
import com.solrivel.cookieparty.chat.easeui.widget.EaseTitleBar
import com.solrivel.cookieparty.chat.section.base.BaseInitActivity

/**
 * A search screen: each change of the query (when not blank) goes to searchMessages, which puts
 * the results into the adapter; a tapped row goes to onChildItemClick.
 */
abstract class SearchActivity : BaseInitActivity() {
    protected lateinit var titleBar: EaseTitleBar
    @JvmField
    protected var adapter: EaseBaseRecyclerViewAdapter<Any>? = null

    override fun getLayoutId() = R.layout.im_activity_search

    protected abstract fun getAdapter(): EaseBaseRecyclerViewAdapter<Any>

    abstract fun searchMessages(keyWords: String)

    protected open fun onChildItemClick(view: View, position: Int) {}

    override fun initView(savedInstanceState: Bundle?) {
        titleBar = requireViewById(R.id.title_bar)
        titleBar.setNavigationOnClickListener { finish() }
        requireViewById<View>(R.id.tv_cancel).setOnClickListener { finish() }
        val query = requireViewById<EditText>(R.id.query)
        // Clearing leaves blank text, which skips the search, so the earlier results stay shown.
        requireViewById<View>(R.id.search_clear).setOnClickListener { query.setText("") }
        // Leading and trailing spaces are trimmed before the search: "  cat " searches "cat".
        query.doAfterTextChanged { if (!it.isNullOrBlank()) searchMessages(it.toString().trim()) }
        val listAdapter = getAdapter()
        listAdapter.setOnItemClickListener { view, position -> onChildItemClick(view, position) }
        requireViewById<EaseRecyclerView>(R.id.rv_list).adapter = listAdapter
        adapter = listAdapter
    }
}
