/*
 * Shows one animated image from a URL in one of two child views and loads it with GlideUtil.
 * loadUrlImg picks the child by checking whether the URL contains ".svga". It also remembers the
 * URL so that isDrawableLoaded can reload it when the SVGA child is visible but empty.
 * startSvgaAnimation and stopSvgaAnimation act only on the SVGA child.
 */
package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.App
import com.solrivel.cookieparty.databinding.SvgaWebpViewBinding
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import java.lang.ref.WeakReference

/**
 * 类描述：svga/webP 显示动画效果
 */

class SvgaWebPView : FrameLayout {
    private var svgaVapViewBinding: SvgaWebpViewBinding? = null
    private lateinit var weakContext: WeakReference<Context>
    /**
     * The last URL given to loadUrlImg; it stays null until that call, and then isDrawableLoaded
     * does nothing.
     */
    private var loadUrl: String? = null


    constructor(context: Context) : super(context) {
        this.weakContext = WeakReference(context)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.weakContext = WeakReference(context)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.weakContext = WeakReference(context)
        initView()
    }

    fun loadUrlImg(url: String) {
        loadUrl = url
        // Substring test anywhere in the URL: "x.svga?v=2" goes to the SVGA child, while "x.webp"
        // goes to the other child. Each branch hides the child it does not use.
        if (url.contains(".svga")) {
            svgaVapViewBinding?.svgawebpSvga?.visible()
            svgaVapViewBinding?.svgawebpWebp?.gone()
            GlideUtil.loadSvgaImg(App.instance, svgaVapViewBinding?.svgawebpSvga, url)
        } else {
            svgaVapViewBinding?.svgawebpSvga?.gone()
            svgaVapViewBinding?.svgawebpWebp?.visible()
            GlideUtil.loadSvgaImg(App.instance, svgaVapViewBinding?.svgawebpWebp, url)
        }
    }

    fun startSvgaAnimation() {
        // SVGA
        if (svgaVapViewBinding?.svgawebpSvga?.visibility == VISIBLE && !svgaVapViewBinding?.svgawebpSvga?.isAnimating!!) {
            svgaVapViewBinding?.svgawebpSvga?.startAnimation()
        }
    }

    fun stopSvgaAnimation() {
        // SVGA
        svgaVapViewBinding?.svgawebpSvga?.stopAnimation(false)
    }



    private fun initView() {
        svgaVapViewBinding = SvgaWebpViewBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * Returns nothing. When the SVGA child is shown with no drawable, it loads the remembered URL
     * again.
     */
    fun isDrawableLoaded() {
        if (svgaVapViewBinding?.svgawebpSvga?.visibility == VISIBLE && svgaVapViewBinding?.svgawebpSvga?.drawable == null) {
            loadUrl?.let {
                GlideUtil.loadSvgaImg(App.instance, svgaVapViewBinding?.svgawebpSvga, it)
            }
        }
    }
}
