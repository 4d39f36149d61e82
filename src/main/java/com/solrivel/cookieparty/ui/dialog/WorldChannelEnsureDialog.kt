/*
 * Asks the user to confirm spending diamonds on a headline message, with a grid of add-on amounts
 * that raise the shown price. Each pick in the AddDiamondAdapter grid calls setTitleContent, which
 * adds the amount to both the running cost and plusDiamond and then redraws the coloured title.
 * Confirm starts the exit animation and passes plusDiamond to ensureAction; this is the sum of the
 * added amounts, not the full cost. Tapping the background or cancel only animates the dialog out.
 */
package com.solrivel.cookieparty.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.databinding.WorldChannelEnsureBtBinding
import com.solrivel.cookieparty.interfaces.CallBack
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.ui.adapter.party.AddDiamondAdapter
import com.solrivel.cookieparty.util.StatusBarUtil
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class WorldChannelEnsureDialog (
    val mContext: Context?,
    var currentDiamond: Int?,
    val addDiamondList: List<Int>?,
    val content: SpannableString?,
    val ensureAction: CallBack<Int>?
): DialogFragment() {

    private lateinit var mVb: WorldChannelEnsureBtBinding

    /**
     * Sum of every add-on amount picked so far. Picks accumulate rather than replace, so picking
     * 10 twice gives 20.
     */
    private var plusDiamond = 0

    /**
     * Leaves mContext null, and onCreateView dismisses a dialog built this way before any view
     * setup runs.
     */
    constructor() : this(null, 0, null, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            StatusBarUtil.setImmersiveStatusBar(
                it,
                false
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.world_channel_ensure_bt, container, false)
        mVb = WorldChannelEnsureBtBinding.bind(view)

        // Without a context, initView's animations and setTitleContent's colour lookup cannot run,
        // so setup is skipped.
        if (mContext == null){
            dismiss()
            return view
        }

        initView()
        initListener()

        return view
    }

    private fun initView() {

        AnimUtil.scaleIn(mContext, mVb.clRankHelp)
        AnimUtil.fadeIn(mVb.viewBg)

        // Passing 0 draws the starting price without changing either total.
        setTitleContent(0)

        if (TextUtils.isEmpty(content)) mVb.tvContent.gone() else {
            mVb.tvContent.visible()
            mVb.tvContent.text = content
        }

        mVb.diamondAddRv.layoutManager = GridLayoutManager(mContext,2)

        val adapter = AddDiamondAdapter(object : CallBack<Int>{
            override fun onBack(obj: Int?) {
                // A null amount from the adapter counts as 0, which redraws the title with the
                // totals unchanged.
                setTitleContent(obj?:0)
            }
        })
        mVb.diamondAddRv.adapter = adapter
        adapter.submitList(addDiamondList)
    }

    private fun setTitleContent(addDiamond: Int){
        plusDiamond += addDiamond
        // Stays null when the dialog was given a null price, and the title then prints it as text.
        currentDiamond = currentDiamond?.plus(addDiamond)
        val contentStr = "确定花费${currentDiamond}钻石发送头条消息吗？"
        val title = SpannableString(contentStr)
        val color = ContextCompat.getColor(mContext!!,R.color.color_FF9212)
        val colorSpan = ForegroundColorSpan(color)
        // The fixed prefix is four characters and "钻石" is two, so the span runs from index 4 to 6
        // plus the digit count. With 30 diamonds it covers indices 4 to 8, colouring "30钻石".
        title.setSpan(colorSpan,4,6+(currentDiamond?:0).toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (TextUtils.isEmpty(title)) mVb.tvTitle.gone() else {
            mVb.tvTitle.visible()
            mVb.tvTitle.text = title
        }
    }

    /** Starts the exit animation; false when it already runs, so a second tap acts only once. */
    private fun dismissWithAnim(): Boolean {

        if (mVb.viewBg.animation != null){
            return false
        }

        AnimUtil.fadeOut(mVb.viewBg,null)

        AnimUtil.scaleOut(mContext,mVb.clRankHelp,object : CommCallBack{
            override fun onResult(obj: Any?) {
                dismissAllowingStateLoss()
            }
        })
        return true
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing after the host has saved its state throws IllegalStateException. The exception
        // is swallowed, so the dialog simply does not appear.
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException){

        }
    }

    private fun initListener() {

        mVb.viewBg.setOnClickListener {
            dismissWithAnim()
        }

        // Consumes taps on the card so they do not fall through to viewBg behind it and close the
        // dialog.
        mVb.clRankHelp.setOnClickListener { }

        mVb.tvEnsure.setOnClickListener {
            // ensureAction runs at once with the add-on total, before the exit animation finishes
            // and the dialog is dismissed.
            if (dismissWithAnim()) ensureAction?.onBack(plusDiamond)
        }

        mVb.tvCancel.setOnClickListener {
            dismissWithAnim()
        }

    }


}
