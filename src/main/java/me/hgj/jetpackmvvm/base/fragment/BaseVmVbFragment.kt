/*
 * Runs in this order: onAttach keeps the host, onCreateView inflates the binding, onViewCreated
 * makes the view model and runs the init calls, and onResume schedules or repeats loading. loaded
 * belongs to the fragment, not the view, and onDestroyView never resets it. So lazyLoadData runs
 * at most once per fragment instance, even when the view is rebuilt.
 */
package me.hgj.jetpackmvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Fragment base: inflates the binding of the subclass's VB type, makes the view model of its VM
 * type (telling it the host screen), then calls initView, createObserver and initData. The first
 * resume runs lazyLoadData after lazyLoadTime ms; later resumes run lazyLoadDataResume.
 */
abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mViewBind: VB
    lateinit var mActivity: AppCompatActivity
    private var loaded = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * isResumed is checked again when this fires, so a pause within the delay skips the load and
     * the next resume posts it again. If it was posted twice, loaded lets only one run load.
     */
    private val lazyLoad = Runnable {
        if (!loaded && isResumed) {
            loaded = true
            lazyLoadData()
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun initData()

    abstract fun lazyLoadData()

    abstract fun lazyLoadDataResume()

    abstract fun lazyLoadTime(): Long

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not an AppCompatActivity makes this cast throw.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        mViewBind = typeArgument<VB>(ViewBinding::class.java).getMethod("inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return mViewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(BaseViewModel::class.java)]
        // A host that is not a BaseVmActivity leaves activity null, so getActivity in the view
        // model returns null.
        mViewModel.activity = mActivity as? BaseVmActivity<*>
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // With lazyLoadTime 300, the first resume runs lazyLoadData 300 ms later; every later
        // resume calls lazyLoadDataResume at once.
        if (loaded) lazyLoadDataResume() else handler.postDelayed(lazyLoad, lazyLoadTime())
    }

    override fun onDestroyView() {
        // Drops a pending lazyLoad with the view, so loaded stays false and the next view's resume
        // posts it again.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
