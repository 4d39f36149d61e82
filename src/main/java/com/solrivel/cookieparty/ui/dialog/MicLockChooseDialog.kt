/*
 * Shows a bottom panel for one mic seat with a lock-or-unlock entry, a take-seat entry and cancel,
 * reporting the chosen action through the two callbacks the caller passes in. Every tap goes
 * through dismissWithAnim, whose return value lets an action run only for the first tap while the
 * exit animation plays. The lock entry's title follows micInfo.lockStatus, and a locked seat
 * refuses the take-seat action with a toast.
 */
package com.solrivel.cookieparty.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.databinding.MicLockDialogBinding
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.voice_room.model.MicInfo

class MicLockChooseDialog : DialogFragment {

    private var mVb: MicLockDialogBinding? = null
    val mContext: AppCompatActivity?
    val callBackLock: CommCallBack?
    val callBackUpmic: CommCallBack?
    val micInfo: MicInfo?

    constructor() {
        micInfo = null
        mContext = null
        callBackLock = null
        callBackUpmic = null
    }

    constructor(
        micInfo: MicInfo?,
        mContext: AppCompatActivity?,
        callBackUpmic: CommCallBack?,
        callBackLock: CommCallBack?
    ) {
        this.micInfo = micInfo
        this.mContext = mContext
        this.callBackLock = callBackLock
        this.callBackUpmic = callBackUpmic
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            com.solrivel.cookieparty.util.StatusBarUtil.setImmersiveStatusBar(this, false)
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ret = inflater.inflate(R.layout.mic_lock_dialog, container, false)
        mVb = MicLockDialogBinding.bind(ret)
        initView()
        return ret
    }

    private fun initView() {
        mVb?.viewBg?.setOnClickListener { dismissWithAnim() }
        // Only an explicit true counts as locked; a null micInfo or status gets the lock wording.
        mVb?.lockTitle?.text = if (micInfo?.lockStatus == true) "解锁麦位" else "封锁麦位"
        mVb?.cancelTv?.setOnClickListener { dismissWithAnim() }
        mVb?.lockTitle?.setOnClickListener {
            // The callback runs right away, while the exit animation is still playing; a second
            // tap meanwhile is ignored.
            if (dismissWithAnim()) callBackLock?.onResult(null)
        }
        mVb?.upmicTitle?.setOnClickListener {
            // A locked seat shows a toast and keeps the panel open instead of calling back.
            if (micInfo?.lockStatus == true) {
                toast("此麦位已封锁")
            } else if (dismissWithAnim()) {
                callBackUpmic?.onResult(null)
            }
        }
        AnimUtil.fadeIn(mVb?.viewBg)
        AnimUtil.enterFromBottom(mVb?.bottomLl)
    }

    /** Starts the exit animation; false when it already runs, so a second tap acts only once. */
    private fun dismissWithAnim(): Boolean {
        // The animation already attached to viewBg serves as the flag that an exit is in progress.
        if (mVb?.viewBg?.animation != null) return false
        AnimUtil.fadeOut(mVb?.viewBg, null)
        AnimUtil.outToBottom(mVb?.bottomLl, object : CommCallBack {
            override fun onResult(obj: Any?) {
                // The panel is removed only once the bottom slide-out reports completion; allowing
                // state loss lets this happen after the host saved its state.
                dismissAllowingStateLoss()
            }
        })
        return true
    }

}
