/*
 * Shows a catalog of dress-up items split into pages by category, with a preview area at the top.
 * initData asks DressUpViewModel for the list, and the observer in createObserver passes it to
 * setDressUpData. That method builds one DressChildChildFragment and one tab title per category.
 * Picking an item in a fragment calls setDressTopInfo with that item. Changing tabs calls it with
 * null, which shows a placeholder. For type "16" the preview is an SVGA animation: it is decoded
 * from a URL, then the user's avatar is loaded through Glide, and avatar and nickname are put into
 * the animation before it plays.
 */
package com.solrivel.cookieparty.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.blankj.utilcode.util.SizeUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.interfaces.CallBack
import com.solrivel.cookieparty.databinding.ActivityDressUpBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.initGift
import com.solrivel.cookieparty.model.bean.DressInfoData
import com.solrivel.cookieparty.ui.fragment.my.DressChildChildFragment
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.cookieparty.viewmodel.DressUpViewModel
import com.solrivel.voice_room.model.UserBean
import java.net.MalformedURLException
import java.net.URL
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 *服装
 */
class DressUpActivity : BaseDBActivity<DressUpViewModel, ActivityDressUpBinding>() {

    /**
     * Turns on the immersive status bar, then pads llDressUp by the status bar height so its
     * content starts below the bar; the state layout is given to the view model.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        StatusBarUtil.setImmersiveStatusBar(this, false)
        mDatabind.llDressUp.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)

        val dressupStatelayout = mDatabind.dressupStatelayout
        mViewModel.checkStateLayout(dressupStatelayout)
    }

    //设置装扮分类页
    private fun setDressUpData(dressInfoData: DressInfoData) {
        // A null or empty list returns here, so the pager and tabs are never set up.
        if (dressInfoData.dressList.isNullOrEmpty()) return
        val fragmentList = ArrayList<Fragment>()
        val titleList = ArrayList<String>()
        // Fragments and titles are added in the same order, so titleList[i] is the title of pager
        // page i and of dressList[i].
        dressInfoData.dressList?.forEach outer@{
            val fragment = DressChildChildFragment.newInstance(it)
            // The lambda's argument is the chosen item; its own dressType is used, and the title
            // is read from whichever page is current when the callback fires.
            fragment.callBack = CallBack {
                setDressTopInfo(
                    it,
                    it.dressType,
                    titleList[mDatabind.vpDressUp.currentItem]
                )
            }
            fragmentList.add(fragment)
            titleList.add(it.title)
        }
        mDatabind.vpDressUp.init(this, fragmentList)
        // On a tab change, every page's selection is cleared first and the preview is reset with
        // null data, so the placeholder for the new page's type is shown.
        mDatabind.tabDressUp.initGift(mDatabind.vpDressUp, titleList) { _, _ ->
            //页面跳转时，先清除之前的选中状态
            for (fragment in fragmentList) {
                if (fragment is DressChildChildFragment) {
                    fragment.clearChoosedItem()
                }
            }
            // Page index and dressList index line up because both lists were filled in one loop.
            val info = dressInfoData.dressList?.get(mDatabind.vpDressUp.currentItem)
            val dressType = info?.dressType
            setDressTopInfo(
                null,
                dressType,
                titleList[mDatabind.vpDressUp.currentItem]
            )
        }
    }


    //顶部装扮预览信息
    fun setDressTopInfo(
        dressData: DressInfoData.DressData?,
        dressType: String?,
        dressTitle: String?
    ) {
        // With an item, its details and a live preview are shown; with null, the elvis branch
        // shows the hint text and a placeholder for the type.
        dressData?.let {
            mDatabind.dressupName.text = it.dressName
            // unLockSource wins when it is non-empty; otherwise sourceDesc is shown.
            mDatabind.dressupFromTv.text =
                if (TextUtils.isEmpty(it.unLockSource)) it.sourceDesc else it.unLockSource
            mDatabind.dressupOuttimeTv.visible()
            // An empty expireTimeDesc falls back to the fixed "未解锁" label.
            if (!TextUtils.isEmpty(it.expireTimeDesc)) {
                mDatabind.dressupOuttimeTv.text = it.expireTimeDesc
            } else {
                mDatabind.dressupOuttimeTv.text = "未解锁"
            }

            //判断质量
            if (!TextUtils.isEmpty(it.qualityUrl)) {
                mDatabind.dressupIcon.visible()
                GlideUtil.display(it.qualityUrl, mDatabind.dressupIcon)
            } else {
                mDatabind.dressupIcon.gone()
            }


            //包含切换装扮
            when (dressType) {
                "2" -> {//小窗气泡
                    mDatabind.flDressUpBg1.gone()
                    mDatabind.flDressUpBg2.gone()
                    mDatabind.flDressUpBg3.visible()
                    mDatabind.clDressUp.visible()
                    mDatabind.dressupTipsTv.gone()
                    mDatabind.ivDressUpBg3.visible()
                    mDatabind.dressupBg3.visible()
                    // The old drawable is cleared before the asynchronous load, so the previous
                    // item's image is not shown while the new one loads.
                    mDatabind.dressupBg3.setImageDrawable(null)
                    it.dressImgUrl?.let {
                        GlideUtil.loadDian9Tu(mDatabind.dressupBg3, it)
                    }
                }
                "3" -> {//头像框
                    mDatabind.flDressUpBg1.visible()
                    mDatabind.flDressUpBg2.gone()
                    mDatabind.flDressUpBg3.gone()
                    GlideUtil.display(
                        UserUtil.getUserData()?.avatar,
                        mDatabind.userHeadDressup
                    )

                    mDatabind.clDressUp.visible()
                    mDatabind.dressupTipsTv.gone()
                    mDatabind.svgaDressup.visible()

                    //展示头像框
                    mDatabind.flDressUpBg1.layoutParams.height = dp2px(115)
                    mDatabind.flDressUpBg1.layoutParams.width = dp2px(115)
                    // dressEffectImg is preferred; dressImgUrl is used only when the effect URL is
                    // empty.
                    if (TextUtils.isEmpty(it.dressEffectImg)) {
                        it.dressImgUrl?.let { it1 ->
                            mDatabind.svgaDressup.loadUrlImg(it1)
                        }
                    } else {
                        it.dressEffectImg?.let { it1 ->
                            mDatabind.svgaDressup.loadUrlImg(it1)
                        }
                    }
                }
                "1" -> {//进房
                    mDatabind.flDressUpBg1.visible()
                    mDatabind.flDressUpBg2.gone()
                    mDatabind.flDressUpBg3.gone()
                    GlideUtil.display(
                        UserUtil.getUserData()?.avatar,
                        mDatabind.userHeadDressup
                    )

                    mDatabind.clDressUp.visible()
                    mDatabind.dressupTipsTv.gone()
                    mDatabind.svgaDressup.visible()

                    mDatabind.flDressUpBg1.layoutParams.height = dp2px(100)
                    mDatabind.flDressUpBg1.layoutParams.width = dp2px(100)

                    if (TextUtils.isEmpty(it.dressEffectImg)) {
                        it.dressImgUrl?.let { it1 ->
                            mDatabind.svgaDressup.loadUrlImg(it1)
                        }
                    } else {
                        it.dressEffectImg?.let { it1 ->
                            mDatabind.svgaDressup.loadUrlImg(it1)
                        }
                    }
                }
                "16" -> { //礼物特效
                    mDatabind.flDressUpBg1.gone()
                    mDatabind.flDressUpBg2.visible()
                    mDatabind.flDressUpBg3.gone()
                    mDatabind.dressupTipsTv.gone()
                    mDatabind.clDressUp.visible()
                    mDatabind.svgaDressupBg2.visible()
                    mDatabind.ivDressUpBg2.gone()
                    // With no effect URL, nothing is loaded into svgaDressupBg2.
                    if (!TextUtils.isEmpty(it.dressEffectImg)) {
                        loadSvgaData(it.dressEffectImg!!, mDatabind.svgaDressupBg2)
                    }
                }
                else -> {}
            }
            // Returning Unit makes the let result non-null, so the elvis branch runs only when
            // dressData is null.
            Unit
        } ?: let {
            // The hint puts the page title into a fixed sentence; a title "X" gives
            // "选择下方X可以预览装扮效果凹~".
            mDatabind.dressupTipsTv.text = "选择下方$dressTitle" + "可以预览装扮效果凹~"
            //设置默认图片
            when (dressType) {
                "2" -> {//小窗气泡
                    mDatabind.flDressUpBg1.gone()
                    mDatabind.flDressUpBg2.gone()
                    mDatabind.flDressUpBg3.visible()
                    mDatabind.clDressUp.gone()
                    mDatabind.dressupTipsTv.visible()
                    mDatabind.ivDressUpBg3.gone()
                    // The placeholder resource replaces any previous image, and the background is
                    // cleared so that only the placeholder shows.
                    mDatabind.dressupBg3.setImageResource(R.drawable.dressup_default1)
                    mDatabind.dressupBg3.setBackground(null)
                }
                "3" -> {//头像框
                    mDatabind.flDressUpBg1.visible()
                    mDatabind.flDressUpBg2.gone()
                    mDatabind.flDressUpBg3.gone()
                    GlideUtil.display(
                        UserUtil.getUserData()?.avatar,
                        mDatabind.userHeadDressup
                    )

                    mDatabind.clDressUp.gone()
                    mDatabind.dressupTipsTv.visible()
                    mDatabind.svgaDressup.gone()
                }
                "1" -> {//进房
                    mDatabind.flDressUpBg1.visible()
                    mDatabind.flDressUpBg2.gone()
                    mDatabind.flDressUpBg3.gone()
                    GlideUtil.display(
                        UserUtil.getUserData()?.avatar,
                        mDatabind.userHeadDressup
                    )

                    mDatabind.clDressUp.gone()
                    mDatabind.dressupTipsTv.visible()
                    mDatabind.svgaDressup.gone()
                }
                "16" -> { //礼物特效
                    mDatabind.flDressUpBg1.gone()
                    mDatabind.flDressUpBg2.visible()
                    mDatabind.flDressUpBg3.gone()
                    mDatabind.dressupTipsTv.visible()
                    mDatabind.clDressUp.gone()
                    mDatabind.svgaDressupBg2.gone()
                    mDatabind.ivDressUpBg2.visible()
                }
                else -> {
                    mDatabind.flDressUpBg1.visible()
                    mDatabind.flDressUpBg2.gone()
                    mDatabind.flDressUpBg3.gone()
                    GlideUtil.display(
                        UserUtil.getUserData()?.avatar,
                        mDatabind.userHeadDressup
                    )

                    mDatabind.clDressUp.gone()
                    mDatabind.dressupTipsTv.visible()
                    mDatabind.svgaDressup.gone()
                }
            }
        }
    }

    /**
     * Only URLs containing ".svg" are decoded, and ".svga" matches too; any other URL does
     * nothing. A malformed URL and a parse error both leave the view unchanged.
     */
    private fun loadSvgaData(url: String, svga: SVGAImageView) {
        if (url.contains(".svg")) {
            try {
                val parser = SVGAParser.shareParser()
                parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                        play(svgaVideoEntity, svga)
                    }

                    override fun onError() { }
                }, null)
            } catch (_: MalformedURLException) { }
        }
    }

    /**
     * Runs after decoding: loads the current user's avatar as a circle-cropped drawable, skipping
     * the disk cache, and then builds the animation from it.
     */
    private fun play(svgaVideoEntity: SVGAVideoEntity, svga: SVGAImageView) {
        Glide.with(this@DressUpActivity)
            .asDrawable()
            .load("" + UserUtil.getUserData()?.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // A GIF avatar uses its first frame; other drawable types lead to no
                    // loadCircleSvga call, so no animation starts.
                    if (resource is GifDrawable) {
                        loadCircleSvga(
                            resource.firstFrame,
                            UserUtil.getUserData(),
                            svgaVideoEntity,
                            svga
                        )
                    } else if (resource is BitmapDrawable) {
                        loadCircleSvga(
                            resource.getBitmap(),
                            UserUtil.getUserData(),
                            svgaVideoEntity,
                            svga
                        )
                    }
                }
            })
    }

    /**
     * Fills the animation's dynamic slots: "03" the avatar bitmap, "01" the nickname layout, "02"
     * a fixed line of text. Then it sets the drawable and starts playback. Any exception ends the
     * method without playing.
     */
    private fun loadCircleSvga(
        bitmap: Bitmap,
        msgInfo: UserBean?,
        svgaVideoEntity: SVGAVideoEntity,
        svga: SVGAImageView
    ) {
        try {
            val entity = SVGADynamicEntity()
            // The cropped avatar is bound to slot "03" only when the avatar URL is non-empty.
            // Otherwise that slot keeps the animation's own image.
            if (!TextUtils.isEmpty(msgInfo?.avatar)) {
                entity.setDynamicImage(bitmap, "03")
            }

            val textPaint: TextPaint = TextPaint()
            textPaint.setColor(Color.WHITE)
            // The text size is the smaller of 8sp in pixels and 24px: at density 2, 16px is used;
            // at density 4, 32px is capped to 24.
            textPaint.setTextSize(
                Math.min(
                    SizeUtils.sp2px(8f),
                    24
                ).toFloat()
            )
            textPaint.setTextAlign(Paint.Align.LEFT)
            //文字开头加头空格 空出头像

            var nickName: String? = msgInfo?.nickName
            // A nickname longer than 8 characters keeps its first 7 characters plus "...". A
            // 10-character name becomes 7 characters plus "...", while an 8-character name stays
            // whole.
            if (!TextUtils.isEmpty(msgInfo?.nickName)) {
                if (msgInfo?.nickName?.length!! > 8) {
                    nickName = msgInfo?.nickName?.substring(0, 7)
                    nickName = "$nickName..."
                }
            }
            // A null nickname gives a string of just the two leading spaces.
            val dText = String.format("  %s", nickName ?: "")
            val builder = SpannableStringBuilder(dText)
            // The nickname is drawn through a StaticLayout with spacing multiplier 1, no extra
            // spacing and no padding, and bound to slot "01".
            entity.setDynamicText(
                StaticLayout(
                    builder,
                    0, builder.length,
                    textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1f, 0f,
                    false
                ), "01"
            )

            val textPaint2: TextPaint = TextPaint()
            textPaint2.setColor(Color.WHITE)
            textPaint2.setTextSize(
                Math.min(
                    SizeUtils.sp2px(8f),
                    24
                ).toFloat()
            )
            textPaint2.setTextAlign(Paint.Align.LEFT)
            // Slot "02" gets fixed text drawn with a second paint that has the same color, size
            // and alignment as the first.
            entity.setDynamicText("成功落地房间", textPaint2, "02")
            // SVGADrawable combines the decoded animation with the dynamic entity; playback starts
            // only after the drawable is set.
            svga.setImageDrawable(SVGADrawable(svgaVideoEntity, entity))
            svga.startAnimation()
        } catch (e: Exception) {
        }
    }

    /**
     * Each non-null emission of the list rebuilds the pager and tabs through setDressUpData.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.dressInfoListData.observe(this) {
            it?.let {
                setDressUpData(it)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Starts the request; its result arrives through the observer set up in createObserver.
        mViewModel.requestDressUpListData()
    }

    /**
     * A tap on the logo closes the activity.
     */
    override fun onLogoClick() {
        super.onLogoClick()
        finish()
    }
}
