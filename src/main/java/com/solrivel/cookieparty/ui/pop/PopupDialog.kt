/*
 * Shows a centred dialog whose whole content comes from constructor arguments: an optional image
 * and title, either a message or a length-limited input field, and OK and cancel buttons. onCreate
 * binds the layout and calls initView, which sets visibility, text and click handlers from those
 * arguments. Both buttons report to the single action callback with a flag for which one was
 * pressed and the input field's current text. When there is neither an input field nor content
 * text, the body shows a licence notice with two tappable spans that open agreement pages in a web
 * view activity. onDismiss forwards to an optional listener.
 */
package com.solrivel.cookieparty.ui.pop

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.PopDialogBinding
import com.solrivel.cookieparty.ui.activity.AgreeMentWebViewActivity
import com.solrivel.cookieparty.util.LogUtil
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * maxInputLength, inputHint and inputType only take effect when isInput is true. okAutoDismiss
 * governs only the OK button, because cancel always dismisses.
 */
class PopupDialog(
    context: Context,
    private val maxInputLength: Int = 1000,
    private val okAutoDismiss: Boolean = true,
    private val drawable: Int? = null,
    private val title: String = "",
    private val content: String = "",
    private val okTitle: String = "确定",
    private val cancelTitle: String = "取消",
    private val showCancel: Boolean = true,
    private val isInput: Boolean = false,
    private val inputHint: String = "",
    private val inputType: Int = InputType.TYPE_CLASS_TEXT,
    private val action: (sure: Boolean, s: String) -> Unit,
) : CenterPopupView(context) {

    private lateinit var mVb: PopDialogBinding
    private var onCreatTime = 0L

    /**
     * Called from onDismiss after XPopup's own dismiss handling, whichever way the dialog was
     * closed.
     */
    var onDismissListener : AutoCompleteTextView.OnDismissListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_dialog
    }

    override fun onCreate() {
        super.onCreate()
        mVb = PopDialogBinding.bind(popupImplView)
        onCreatTime = System.currentTimeMillis()
        initView()
    }

    private fun initView() {
        //图片
        if (drawable != null) {
            mVb.ivInfo.visible()
            mVb.ivInfo.setImageResource(drawable)
        } else {
            // Without a drawable the image view is removed from layout instead of left as blank
            // space.
            mVb.ivInfo.gone()
        }
        //标题
        if (title.isNotEmpty()) {
            // An empty title leaves whatever text the layout defines for tvTitle.
            mVb.tvTitle.text = title
        }
        //确定
        mVb.btnOk.text = okTitle
        mVb.btnOk.setOnClickListener {
            // With okAutoDismiss false the dialog stays open after OK, and only the caller can
            // close it.
            if (okAutoDismiss) {
                dismiss()
            }
            // The input text is passed even when the field is hidden, so callers that show no
            // input should ignore the string.
            action.invoke(true, mVb.etContent.text.toString())
        }

        //防止点击事件穿透
        mVb.dialogRoot.setOnClickListener {

        }
        //取消
        if (showCancel.not()) {
            //不显示取消
            mVb.btnCancel.gone()
        }
        // The label is set even when the button is hidden, which does no harm.
        mVb.btnCancel.text = cancelTitle
        // Cancel dismisses first and then calls the callback with sure set to false.
        mVb.btnCancel.setOnClickListener {
            dismiss()
            action.invoke(false, mVb.etContent.text.toString())
        }
        //输入
        if (isInput) {
            mVb.etContent.hint = inputHint
            mVb.etContent.inputType = inputType
            // This replaces any filters the field already had with a single length cap, for
            // example 1000 characters by default.
            mVb.etContent.filters = arrayOf(InputFilter.LengthFilter(maxInputLength))
            mVb.etContent.visible()
            // In input mode the content text acts as a prompt above the field and is hidden when
            // empty.
            if (content.isNotEmpty()) {
                //输入提示
                mVb.tvContent.visible()
                mVb.tvContent.text = content
            } else {
                mVb.tvContent.gone()
            }
        } else {
            //内容文本
            mVb.etContent.gone()
            mVb.tvContent.visible()
            // In message mode, empty content is the signal to show the licence notice instead.
            if (content.isEmpty()) {
                licenceInfo()
            } else {
                mVb.tvContent.text = content
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissListener?.onDismiss()
        LogUtil.d("PopupDialog onDismiss")
    }

    private fun licenceInfo() {
        val info = context.getString(R.string.init_licence_tip)
        val spanBuilder = SpannableStringBuilder()
        spanBuilder.append(info)
        info.run {
            // The first "《" starts the first span and the last "《" starts the second. Each span
            // covers exactly six characters from that bracket, so with a bracket at index 10 it
            // covers indices 10 to 15.
            val index = info.indexOf("《")
            spanBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bd = Bundle()
                    bd.putString("title", "用户协议")
                    bd.putBoolean("show_toolbar", true)
                    // Title, toolbar flag and page address travel as extras to
                    // AgreeMentWebViewActivity, which ActivityUtils starts from the current
                    // activity.
                    bd.putString(
                        "web_url",
                        "https://img.app-site.example/app/protocols/UserAgreement.html"
                    )
                    ActivityUtils.startActivity(bd, AgreeMentWebViewActivity::class.java)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The span keeps the link colour from super but drops the underline.
                    ds.isUnderlineText = false
                }
            }, index, index + 6, 0)
            val index1 = info.lastIndexOf("《")
            spanBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bd = Bundle()
                    bd.putString("title", "隐私政策")
                    bd.putBoolean("show_toolbar", true)
                    bd.putString(
                        "web_url",
                        "https://img.app-site.example/app/protocols/PrivacyPolicyAgreement.html"
                    )
                    ActivityUtils.startActivity(bd, AgreeMentWebViewActivity::class.java)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, index1, index1 + 6, 0)

        }
        // ClickableSpan receives taps only when the TextView uses a link movement method.
        mVb.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mVb.tvContent.setText(spanBuilder, TextView.BufferType.SPANNABLE);
        // The notice is left-aligned, overriding the layout's default alignment.
        mVb.tvContent.gravity = Gravity.START

    }
}
