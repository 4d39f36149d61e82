/*
 * Makes the binding's lifecycle owner the view's, before super runs initView and the rest, so
 * layout-bound LiveData stops updating after onDestroyView.
 */
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** BaseVmVbFragment for a data binding, bound to the view's lifecycle. */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmVbFragment<VM, DB>() {
    val mDatabind: DB get() = mViewBind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mDatabind.lifecycleOwner = viewLifecycleOwner
        super.onViewCreated(view, savedInstanceState)
    }
}
