/*
 * Drives a search screen: the launching intent picks a SearchType for the view model, four lists
 * show matching users, matching rooms, recommended rooms and room history, and a tag cloud shows
 * cached past queries. Queries start either from the text field via tvCancel or from a tapped
 * history tag, and both paths call mViewModel.search. Results arrive only through the LiveData
 * observed in createObserver, which shows or hides each section's heading and list together and
 * feeds the matching adapter. Item taps open a user's home page or join a room through
 * appViewModel, reading from the adapter's current items.
 */
package com.solrivel.cookieparty.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.lujun.androidtagview.TagView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.databinding.ActivitySearchBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.adapter.search.SearchAdapter
import com.solrivel.cookieparty.ui.adapter.search.SearchUserAdapter
import com.solrivel.cookieparty.viewmodel.SearchViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class SearchActivity : BaseDBActivity<SearchViewModel, ActivitySearchBinding>() {

    /**
     * Sent in the "serializable" intent extra; HOME is used when the extra is absent.
     */
    enum class SearchType {
        HOME, ROOM, HIS
    }

    private val userAdapter by lazy { SearchUserAdapter() }
    private val roomAdapter by lazy { SearchAdapter() }
    private val hisAdapter by lazy { SearchAdapter() }
    private val commendAdapter by lazy { SearchAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        //0搜索主页面，1搜索房间，2搜索历史
        if (intent.getSerializableExtra("serializable") == null) {
            mViewModel.searchType = SearchType.HOME
        } else {
            // Any non-null extra must be a SearchType, since the "as" cast throws otherwise.
            mViewModel.searchType = intent.getSerializableExtra("serializable") as SearchType
        }
        mDatabind.rvSearchUser.init(
            WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false),
            userAdapter
        )
        mDatabind.rvSearchRoom.init(
            WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false),
            roomAdapter
        )
        // Recommendations and history scroll horizontally, while user and room results scroll
        // vertically.
        mDatabind.rvSearchRecommend.init(
            WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            commendAdapter
        )
        mDatabind.rvSearchHis.init(
            WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            hisAdapter
        )
        mDatabind.tagsView.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String?) {
                KeyboardUtils.hideSoftInput(mDatabind.etSearch)
                mDatabind.etSearch.setText(text)
                // Puts the cursor at the end of the filled text; a null tag text gives position 0.
                mDatabind.etSearch.setSelection(text?.length ?: 0)
                mViewModel.search(text)
            }

            override fun onTagCrossClick(position: Int) {
            }

            override fun onTagLongClick(position: Int, text: String?) {

            }

            override fun onSelectedTagDrag(position: Int, text: String?) {

            }
        })
        // Seeds the tag cloud from the cache; it is reloaded whenever historyStateChanged fires.
        mDatabind.tagsView.tags = CommonCacheUtil.getSearchHistory()
        initListener()
        // Runs after the listeners are attached, so the data it loads is clickable once shown.
        mViewModel.getSearchInfo()
    }


    private fun initListener() {
        userAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // The position is used directly as an index into the adapter's items, so it must match
            // the submitted list.
            bundle.putString("account_id", userAdapter.items[position].accountId)
            ActivityUtils.startActivity(bundle, HomePageActivity::class.java)
        }
        roomAdapter.setOnItemClickListener { _, _, position ->
            appViewModel.joinRoom(this, roomAdapter.items[position].roomId)
        }
        hisAdapter.setOnItemClickListener { _, _, position ->
            appViewModel.joinRoom(this, hisAdapter.items[position].roomId)
        }
        commendAdapter.setOnItemClickListener { _, _, position ->
            appViewModel.joinRoom(this, commendAdapter.items[position].roomId)
        }
        mDatabind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps tvCancel in step with the field: with no text it is a grey close button, and
            // with text it is an accent-coloured search button.
            override fun afterTextChanged(s: Editable?) {
                if (null == s || s.isEmpty()) {
                    mDatabind.tvCancel.text = "取消"
                    mDatabind.tvCancel.setTextColor(
                        ContextCompat.getColor(
                            this@SearchActivity,
                            R.color.gray_66
                        )
                    )
                    mDatabind.ivClearall.gone()
                } else {
                    mDatabind.tvCancel.text = "搜索"
                    mDatabind.tvCancel.setTextColor(
                        ContextCompat.getColor(
                            this@SearchActivity,
                            R.color.colorAccent
                        )
                    )
                    mDatabind.ivClearall.visible()
                }
                // Re-registered on every text change; clearing the text fires this callback again
                // and returns the screen to its empty state.
                mDatabind.ivClearall.setOnClickListener {
                    mDatabind.etSearch.setText("")
                }
            }
        })
        mDatabind.tvCancel.setOnClickListener {
            // The same button either searches or closes the screen, depending on whether the field
            // holds text.
            if (null != mDatabind.etSearch.text && mDatabind.etSearch.text!!.isNotEmpty()) {
                KeyboardUtils.hideSoftInput(mDatabind.etSearch)
                mViewModel.search(mDatabind.etSearch.text.toString())
            } else {
                finish()
            }
        }
    }

    override fun onLogoClick() {
        super.onLogoClick()
        finish()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.userList.observe(this) {
            // User and room sections hide on null or an empty list, and submitting an empty list
            // clears old results so taps cannot hit stale rows.
            if (null == it || it.isEmpty()) {
                mDatabind.tvSearchUser.gone()
                mDatabind.rvSearchUser.gone()
                userAdapter.submitList(listOf())
            } else {
                mDatabind.tvSearchUser.visible()
                mDatabind.rvSearchUser.visible()
                userAdapter.submitList(it)
            }
        }
        mViewModel.roomList.observe(this) {
            if (null == it || it.isEmpty()) {
                mDatabind.tvSearchRoom.gone()
                mDatabind.rvSearchRoom.gone()
                roomAdapter.submitList(listOf())
            } else {
                mDatabind.tvSearchRoom.visible()
                mDatabind.rvSearchRoom.visible()
                roomAdapter.submitList(it)
            }
        }
        mViewModel.commendRooms.observe(this) {
            // Unlike the result sections, recommendations hide only on null; an empty list leaves
            // the heading visible with no items.
            if (null == it) {
                mDatabind.tvSearchRecommend.gone()
                mDatabind.rvSearchRecommend.gone()
                commendAdapter.submitList(listOf())
            } else {
                mDatabind.tvSearchRecommend.visible()
                mDatabind.rvSearchRecommend.visible()
                commendAdapter.submitList(it)
            }
        }
        mViewModel.roomHis.observe(this) {
            // History also hides only on null, so an empty history list keeps its section shown.
            if (null == it) {
                mDatabind.tvSearchHis.gone()
                mDatabind.rvSearchHis.gone()
                hisAdapter.submitList(listOf())
            } else {
                mDatabind.tvSearchHis.visible()
                mDatabind.rvSearchHis.visible()
                hisAdapter.submitList(it)
            }
        }
        mViewModel.historyStateChanged.observe(this) {
            // Reads the tags back from the cache rather than from the LiveData value, so the cloud
            // shows whatever the cache holds at that moment.
            mDatabind.tagsView.tags = CommonCacheUtil.getSearchHistory()
        }
    }
}
