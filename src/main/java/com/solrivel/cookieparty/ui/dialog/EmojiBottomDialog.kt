package com.solrivel.cookieparty.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.PopEmojiBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.initGift
import com.solrivel.cookieparty.ui.fragment.room.emoji.RoomEmojiFragment

/**
 * Mic emoji picker: one page per emoji group (EmojiData 1..3). A picked emoji name goes to
 * action, and the sheet stays open for the next one.
 */
class EmojiBottomDialog(
    private val activity: AppCompatActivity? = null,
    val action: (String) -> Unit = {}
) : BaseBottomDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = PopEmojiBinding.inflate(inflater, container, false)
        if (activity == null) {
            dismiss()
            return vb.root
        }
        setBottomNavigationBarColor(activity, activity.getColor(R.color.room_bg))
        vb.vpEmoji.init(this, (1..3).map { RoomEmojiFragment.newInstance(it, this) })
        vb.tabEmoji.initGift(vb.vpEmoji, mutableListOf("萌猫", "小鸭", "互动"), true)
        return vb.root
    }
}
