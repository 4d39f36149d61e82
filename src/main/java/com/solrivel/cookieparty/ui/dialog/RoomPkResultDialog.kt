/*
 * Shows the result of a room PK as a full-screen dialog. onCreateView inflates and binds the
 * layout, then initView plays the entry animations, picks the headline from the PK type and the
 * winner, and fills up to three user slots through setRangeUserData. Tapping the background or the
 * close icon runs dismissWithAnim, which dismisses only after the exit animation reports
 * completion. The binding set in onCreateView is shared by every later method, so it has to exist
 * before any of them run.
 */
package com.solrivel.cookieparty.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.PkResultDialogBinding
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.model.enums.RoomSetEnum
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.voice_room.model.RoomTeamPkBean
import com.solrivel.voice_room.model.UserBean
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

//房间内PK结束
class RoomPkResultDialog(
    val roomSetEnum: RoomSetEnum,
    val mContext: Context?,
    private val roomPkBean: RoomTeamPkBean?
) : DialogFragment() {
    private lateinit var mVb: PkResultDialogBinding
    /**
     * The framework uses this no-arg form when it recreates the fragment. Here mContext is null,
     * so onCreateView dismisses at once instead of showing a dialog with no result data.
     */
    constructor(): this(RoomSetEnum.ROOM_PK_CROSSROOM, null,null)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, or the no-title theme
        // would not apply.
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog and its window only exist once the view has been created, which is why the
        // status bar and window flags are set here rather than in onCreate.
        val dialog = dialog
        if (dialog != null) {
            StatusBarUtil.setImmersiveStatusBar(dialog, false)
            val window = dialog.getWindow()
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.pk_result_dialog, container, false)
        mVb = PkResultDialogBinding.bind(view)
        // Both initView and the animations need mContext. Without it, the inflated view is
        // returned and the dialog is dismissed without being populated.
        if (mContext==null){
            dismiss()
            return view
        }
        initView()
        initListener()
        return view
    }
    private fun initView() {
        AnimUtil.scaleIn(mContext,mVb.bottomLl)
        AnimUtil.fadeIn(mVb.viewBg)
        mVb.viewBg.setOnClickListener { dismissWithAnim() }
        mVb.closeIv.setOnClickListener { dismissWithAnim() }
        // With no result bean, the animations and close handlers are still active, but the
        // headline and user slots keep their layout defaults.
        if (null==roomPkBean) return
        // Any pkType other than 1 is a cross-room PK. The win text and winUserList are used only
        // when winRoomId matches the id of the room in appViewModel; every other case shows the
        // loss text with failUserList.
        if (roomPkBean.pkType != 1){//跨房PK
            if (roomPkBean.winRoomId.equals(appViewModel.currentRoom.value?.roomInfo?.roomId)){
                mVb.pkResultTv.setText("我方胜利")
                // Only an empty list returns early here. A null list still reaches
                // setRangeUserData.
                if (roomPkBean.winUserList != null && roomPkBean.winUserList!!.isEmpty()){
                    return
                }
                setRangeUserData(roomPkBean.winUserList)
            }else{
                mVb.pkResultTv.setText("我方惜败")
                if (roomPkBean.failUserList != null && roomPkBean.failUserList!!.isEmpty()){
                    return
                }
                setRangeUserData(roomPkBean.failUserList)
            }
        }else{  //红蓝PK
            // A winTeamType of 2 means the blue side won. Any other value, including 0, is shown
            // as a red win.
            mVb.pkResultTv.setText(if (roomPkBean.winTeamType == 2) "蓝方胜利" else "红方胜利")
            if (roomPkBean.winUserList != null && roomPkBean.winUserList!!.isEmpty()){
                return
            }
            setRangeUserData(roomPkBean.winUserList)
        }
    }

    /**
     * The list size chooses how many slots are filled: 1 fills the first slot, 2 fills two, and
     * anything else falls through to the three-slot branch. For example, a list of five users
     * shows only the first three, in list order.
     */
    private fun setRangeUserData(winUserList: List<UserBean>?){
        if (winUserList != null && winUserList.isEmpty()){
            return
        }
        if(winUserList != null && winUserList.size == 1) {
            GlideUtil.display(winUserList.get(0).avatar, mVb.firstLevelIv)
            mVb.nicknameFirst.setText(winUserList.get(0).nickName)
            // An empty level or worth image URL hides that icon instead of leaving an empty
            // placeholder. The same check repeats for every slot below.
            if (TextUtils.isEmpty(winUserList.get(0).levelImg)) {
                mVb.firstLevelIv1.gone()
            } else {
                mVb.firstLevelIv1.visible()
                GlideUtil.display(winUserList.get(0).levelImg, mVb.firstLevelIv1)
            }
            if (TextUtils.isEmpty(winUserList.get(0).worthImg)) {
                mVb.firstWorthIv1.gone()
            } else {
                mVb.firstWorthIv1.visible()
                GlideUtil.display(winUserList.get(0).worthImg, mVb.firstWorthIv1)
            }
        }else if(winUserList != null && winUserList.size == 2){
            GlideUtil.display(winUserList.get(0).avatar, mVb.firstLevelIv)
            mVb.nicknameFirst.setText(winUserList.get(0).nickName)
            GlideUtil.display(winUserList.get(1).avatar, mVb.secondLevelIv)
            mVb.nicknameSecond.setText(winUserList.get(1).nickName)
            if (TextUtils.isEmpty(winUserList.get(0).levelImg)) {
                mVb.firstLevelIv1.gone()
            } else {
                mVb.firstLevelIv1.visible()
                GlideUtil.display(winUserList.get(0).levelImg, mVb.firstLevelIv1)
            }
            if (TextUtils.isEmpty(winUserList.get(0).worthImg)) {
                mVb.firstWorthIv1.gone()
            } else {
                mVb.firstWorthIv1.visible()
                GlideUtil.display(winUserList.get(0).worthImg, mVb.firstWorthIv1)
            }
            if (TextUtils.isEmpty(winUserList.get(1).levelImg)) {
                mVb.firstLevelIv2.gone()
            } else {
                mVb.firstLevelIv2.visible()
                GlideUtil.display(winUserList.get(1).levelImg, mVb.firstLevelIv2)
            }
            if (TextUtils.isEmpty(winUserList.get(1).worthImg)) {
                mVb.firstWorthIv2.gone()
            } else {
                mVb.firstWorthIv2.visible()
                GlideUtil.display(winUserList.get(1).worthImg, mVb.firstWorthIv2)
            }
        }else{
            // This branch also receives a null list. In that case each safe call yields null, so
            // null is passed for the avatars and nicknames, and every level and worth icon is
            // hidden because TextUtils.isEmpty(null) is true.
            GlideUtil.display(winUserList?.get(0)?.avatar, mVb.firstLevelIv)
            mVb.nicknameFirst.setText(winUserList?.get(0)?.nickName)
            GlideUtil.display(winUserList?.get(1)?.avatar, mVb.secondLevelIv)
            mVb.nicknameSecond.setText(winUserList?.get(1)?.nickName)
            GlideUtil.display(winUserList?.get(2)?.avatar, mVb.thirdLevelIv)
            mVb.nicknameThird.setText(winUserList?.get(2)?.nickName)

            if (TextUtils.isEmpty(winUserList?.get(0)?.levelImg)){
                mVb.firstLevelIv1.gone()
            }else{
                mVb.firstLevelIv1.visible()
                GlideUtil.display(winUserList?.get(0)?.levelImg, mVb.firstLevelIv1)
            }
            if (TextUtils.isEmpty(winUserList?.get(0)?.worthImg)){
                mVb.firstWorthIv1.gone()
            }else{
                mVb.firstWorthIv1.visible()
                GlideUtil.display(winUserList?.get(0)?.worthImg, mVb.firstWorthIv1)
            }

            if (TextUtils.isEmpty(winUserList?.get(1)?.levelImg)){
                mVb.firstLevelIv2.gone()
            }else{
                mVb.firstLevelIv2.visible()
                GlideUtil.display(winUserList?.get(1)?.levelImg, mVb.firstLevelIv2)
            }
            if (TextUtils.isEmpty(winUserList?.get(1)?.worthImg)){
                mVb.firstWorthIv2.gone()
            }else{
                mVb.firstWorthIv2.visible()
                GlideUtil.display(winUserList?.get(1)?.worthImg, mVb.firstWorthIv2)
            }

            if (TextUtils.isEmpty(winUserList?.get(2)?.levelImg)){
                mVb.firstLevelIv3.gone()
            }else{
                mVb.firstLevelIv3.visible()
                GlideUtil.display(winUserList?.get(2)?.levelImg, mVb.firstLevelIv3)
            }
            if (TextUtils.isEmpty(winUserList?.get(2)?.worthImg)){
                mVb.firstWorthIv3.gone()
            }else{
                mVb.firstWorthIv3.visible()
                GlideUtil.display(winUserList?.get(2)?.worthImg, mVb.firstWorthIv3)
            }

        }
    }

    private fun initListener() {

    }

    private fun dismissWithAnim(){
        // Any animation still attached to viewBg blocks a new exit, so repeated taps during a
        // running animation do not start a second one.
        if (mVb.viewBg.animation!=null)return
        AnimUtil.fadeOut(mVb.viewBg,null)
        // The dismissal waits for the scale-out callback so the panel finishes animating first.
        // dismissAllowingStateLoss does not throw if the state has already been saved by then.
        AnimUtil.scaleOut(mContext,mVb.bottomLl,object : CommCallBack{
            override fun onResult(obj: Any?) {
                dismissAllowingStateLoss()
            }

        })
    }
    override fun show(
        manager: FragmentManager,
        tag: String?
    ) {
        //忽略显示时的IllegalStateException
        try {
            // If the FragmentManager has already saved its state, super.show throws
            // IllegalStateException. The exception is swallowed, so the dialog is simply not
            // shown.
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
        }
    }

}
