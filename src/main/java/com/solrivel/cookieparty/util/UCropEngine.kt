package com.solrivel.cookieparty.util

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * PictureSelector's cropping, done by uCrop: a square crop, shown with a round mask when [circle]
 * (avatars).
 */
class UCropEngine(private val circle: Boolean) : CropFileEngine {
    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
        UCrop.of(srcUri, destinationUri)
            .withOptions(UCrop.Options().apply { setCircleDimmedLayer(circle) })
            .withAspectRatio(1f, 1f)
            .start(fragment.requireContext(), fragment, requestCode)
    }
}
