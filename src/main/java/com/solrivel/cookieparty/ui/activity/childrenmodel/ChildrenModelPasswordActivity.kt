/*
 * Collects a four-character password through four single-character EditTexts and uses it to turn
 * youth mode on or off. The "type" extra chooses the action: 1 saves the entered characters under
 * "children_model" and restarts on ChildrenModelActivity, while any other value compares them with
 * the saved value and clears it on a match. MTextWatcher moves focus forward as a box fills and
 * back as one empties, and it calls inputPasswordAgain once all four boxes hold one character
 * each. MOnEditorActionListener moves focus forward on a keyboard action. onResume empties every
 * box so each visit starts at box one.
 */
package com.solrivel.cookieparty.ui.activity.childrenmodel

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.util.KeyboardUtils
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.databinding.ActivityChildrenPasswordBinding
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.ui.activity.BaseDBActivity
import com.solrivel.cookieparty.ui.activity.MainActivity
import com.solrivel.cookieparty.viewmodel.ChildrenModelModel

/**
 * 青少年模式
 */
class ChildrenModelPasswordActivity : BaseDBActivity<ChildrenModelModel, ActivityChildrenPasswordBinding>() {

    /**
     * Read from the "type" extra: 1 turns the mode on and 0 turns it off. A missing extra gives
     * -1, which takes the compare branch in inputPasswordAgain.
     */
    private var type: Int = 0

    override fun initView(savedInstanceState: Bundle?) {

        type = intent.getIntExtra("type", -1)

        mDatabind.viewModel = mViewModel

        // The hint text changes only when a password is already cached; otherwise the layout's own
        // text stays.
        if (!CommonCacheUtil.getStringValue("children_model", "").isNullOrEmpty()) {
            mDatabind.tvChildrenPasswordDetail.text = if (type == 0) "关闭青少年模式，请输入开启时设置的密码" else "开启青少年模式，请输入开启时设置的密码"
        }

        // The forgot-password and recover-password links appear only when turning the mode off.
        if (type == 0) {
            mDatabind.tvChildrenForgetPassword.visibility = View.VISIBLE
            mDatabind.tvChildrenFindPassword.visibility = View.VISIBLE
        }

        //弹出键盘
        KeyboardUtils.showSoftInput(mDatabind.evNumberOne)
    }

    override fun initData() {
        // Each box gets its own listeners tagged with its 1-based position, so one class serves
        // all four boxes.
        mDatabind.evNumberOne.addTextChangedListener(MTextWatcher(1))
        mDatabind.evNumberTwo.addTextChangedListener(MTextWatcher(2))
        mDatabind.evNumberThree.addTextChangedListener(MTextWatcher(3))
        mDatabind.evNumberFour.addTextChangedListener(MTextWatcher(4))
        mDatabind.evNumberOne.setOnEditorActionListener(MOnEditorActionListener(1))
        mDatabind.evNumberTwo.setOnEditorActionListener(MOnEditorActionListener(2))
        mDatabind.evNumberThree.setOnEditorActionListener(MOnEditorActionListener(3))
        mDatabind.evNumberFour.setOnEditorActionListener(MOnEditorActionListener(4))
    }

    /**
     * 再次确认密码
     */
    fun inputPasswordAgain() {
        // The joined characters become the flag value, which ChildrenModelActivity treats as on
        // because it is non-empty; every open activity is finished before the mode screen starts.
        if (type == 1) {
            "已开启青少年模式".toast()
            CommonCacheUtil.saveStringValue("children_model", getInputPassword())
            ActivityUtils.finishAllActivities()
            startActivity(Intent(this, ChildrenModelActivity::class.java))
        } else {
            // On a match, saving an empty string turns the mode off; on a mismatch only a toast
            // shows and the boxes keep their text.
            if (getInputPassword().equals(CommonCacheUtil.getStringValue("children_model", ""))) {
                "已关闭青少年模式".toast()
                CommonCacheUtil.saveStringValue("children_model", "")
                finish()
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                "密码错误，请重新输入".toast()
            }
        }
    }

    fun getInputPassword(): String {
        // Joins the box texts in order without trimming, so boxes holding 1, 2, 3, 4 give "1234".
        return "${mDatabind.evNumberOne.text}" + "${mDatabind.evNumberTwo.text}" + "${mDatabind.evNumberThree.text}" + "${mDatabind.evNumberFour.text}"
    }

    /**
     * 判断其余三个输入框是否都已输入一位
     */
    fun isFinishInput(one: EditText?, two: EditText?, three: EditText?): Boolean {
        // Each box must hold exactly one character after trimming characters at or below a space,
        // and the check stops at the first box that fails. A null box yields the text "null",
        // which has length 4, so the result is false.
        val oneStr: String = one?.text.toString().trim { it <= ' ' }
        if (oneStr.length != 1) return false
        val twoStr: String = two?.text.toString().trim { it <= ' ' }
        if (twoStr.length != 1) return false
        val threeStr: String = three?.text.toString().trim { it <= ' ' }
        return threeStr.length == 1
    }

    /**
     * 自定义 TextWatcher 监听器
     */
    private inner class MTextWatcher : TextWatcher {
        private val position: Int

        constructor(position: Int) {
            this.position = position
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        /**
         * If this box now holds one character and the other three are complete, the password is
         * submitted; otherwise focus moves to the next box. If this box became empty, focus steps
         * back one box.
         */
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            when (position) {
                1 -> {
                    //其余输入框都已输入时，校验密码
                    if (mDatabind.evNumberOne.text.toString().trim { it <= ' ' }.length == 1) {
                        // Checking the other boxes lets any box finish the entry, for example
                        // filling box two last after boxes one, three and four.
                        if (isFinishInput(mDatabind.evNumberTwo, mDatabind.evNumberThree, mDatabind.evNumberFour)) {
                            inputPasswordAgain()
                        } else {
                            //获得焦点
                            mDatabind.evNumberTwo.requestFocus()
                        }
                    }
                }
                2 -> {
                    if (mDatabind.evNumberTwo.text.toString().trim { it <= ' ' }.length == 1) {
                        if (isFinishInput(mDatabind.evNumberOne, mDatabind.evNumberThree, mDatabind.evNumberFour)) {
                            inputPasswordAgain()
                        } else {
                            mDatabind.evNumberThree.requestFocus()
                        }
                    } else {
                        mDatabind.evNumberOne.requestFocus()
                    }
                }
                3 -> {
                    if (mDatabind.evNumberThree.text.toString().trim { it <= ' ' }.length == 1) {
                        if (isFinishInput(mDatabind.evNumberOne, mDatabind.evNumberTwo, mDatabind.evNumberFour)) {
                            inputPasswordAgain()
                        } else {
                            mDatabind.evNumberFour.requestFocus()
                        }
                    } else {
                        mDatabind.evNumberTwo.requestFocus()
                    }
                }
                4 -> {
                    if (mDatabind.evNumberFour.text.toString().trim { it <= ' ' }.length == 1) {
                        // Box four has no next box, so if the others are incomplete, focus stays
                        // here.
                        if (isFinishInput(mDatabind.evNumberOne, mDatabind.evNumberTwo, mDatabind.evNumberThree)) {
                            inputPasswordAgain()
                        }
                    } else {
                        mDatabind.evNumberThree.requestFocus()
                    }
                }
            }
        }

        override fun afterTextChanged(editable: Editable) {

        }
    }

    /**
     * 下一步触发事件 通过键盘回车键
     * 直接点击了键盘的完成
     */
    private inner class MOnEditorActionListener : TextView.OnEditorActionListener {
        private val mPosition: Int

        constructor(position: Int) {
            mPosition = position
        }

        override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
            // Accepts send, done, or a hardware Enter press; keyEvent is null for plain IME
            // actions. Position 4 moves no focus but the event is still consumed.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
                when (mPosition) {
                    1 -> {
                        mDatabind.evNumberTwo.requestFocus()
                    }
                    2 -> {
                        mDatabind.evNumberThree.requestFocus()
                    }
                    3 -> {
                        mDatabind.evNumberFour.requestFocus()
                    }
                }
                return true
            }
            return false
        }
    }


    override fun onResume() {
        super.onResume()
        // Whenever this screen returns to the foreground, it starts with empty boxes.
        clearPassword()
    }

    private fun clearPassword() {
        mDatabind.evNumberOne.setText("")
        mDatabind.evNumberTwo.setText("")
        mDatabind.evNumberThree.setText("")
        mDatabind.evNumberFour.setText("")
        // Each setText fires the watchers, and clearing boxes two to four moves focus back one box
        // each time, so this call puts focus on box one at the end.
        mDatabind.evNumberOne.requestFocus()
    }

}
