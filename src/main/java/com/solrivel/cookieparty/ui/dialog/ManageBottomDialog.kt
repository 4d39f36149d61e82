/*
 * Builds the room-permission bottom sheet on the base sheet's expanded, transparent style. It is a
 * view pager with one RoomUserManageFragment per RoomManageType value, each started with an empty
 * user list, and a tab strip over it. When the dialog is dismissed, the caller is told through
 * onClose.
 */
package com.solrivel.cookieparty.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.PopRoomManageBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.initGift
import com.solrivel.cookieparty.ui.fragment.room.manage.RoomUserManageFragment
import com.solrivel.cookieparty.ui.fragment.room.manage.RoomUserManageFragment.RoomManageType

/**
 * 房间权限: the room's admins, muted users and blacklist, one page each. onClose runs when the
 * sheet goes away.
 */
class ManageBottomDialog(
    private val activity: AppCompatActivity? = null,
    private val onClose: () -> Unit = {}
) : BaseBottomDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = PopRoomManageBinding.inflate(inflater, container, false)
        // Without a host activity there is nothing to colour or page through, so the sheet closes
        // at once; a view is still returned because onCreateView must return one.
        if (activity == null) {
            dismiss()
            return vb.root
        }
        // Sets the sheet's and the activity's navigation bars to the room background while the
        // sheet is open.
        setBottomNavigationBarColor(activity, activity.getColor(R.color.room_bg))
        // The pages follow the declaration order of RoomManageType.values().
        vb.roommanagerVp.init(this, RoomManageType.values().map { RoomUserManageFragment.newInstance(it, emptyList()) })
        vb.roommanagerTab.initGift(vb.roommanagerVp, mutableListOf("管理员", "禁言", "拉黑"), true)
        return vb.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onClose runs after the fragment's own dismiss handling has finished.
        onClose()
    }
}
