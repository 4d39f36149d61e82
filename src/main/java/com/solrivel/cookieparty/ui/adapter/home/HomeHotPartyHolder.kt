/*
 * Holds the four views of the hot-party row, found by id once when the holder is created, so
 * binding code can set images and text without searching again.
 */
package com.solrivel.cookieparty.ui.adapter.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrivel.cookieparty.R

class HomeHotPartyHolder(view: View) : RecyclerView.ViewHolder(view) {
    var ivRoomImg: ImageView = view.findViewById(R.id.iv_room_img)
    var tvRoomHeat: TextView = view.findViewById(R.id.tv_room_heat)

    var ivRoomType: ImageView = view.findViewById(R.id.iv_room_type)
    var tvRoomTitle: TextView = view.findViewById(R.id.tv_room_title)
}
