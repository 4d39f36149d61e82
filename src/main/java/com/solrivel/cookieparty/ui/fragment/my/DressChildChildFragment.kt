/*
 * Shows a three-column staggered grid of dress items for the UserDressInfo passed in through
 * arguments, and manages the wear button below it. Tapping an item marks it as chosen in the
 * adapter, updates the button and passes the item to callBack. The button calls
 * mViewModel.wearDress only for an unlocked chosen item. The onDressResult observer then updates
 * the adapter's wear state and recomputes the button. hasInit guards clearChoosedItem against
 * calls made while no view exists.
 */
package com.solrivel.cookieparty.ui.fragment.my

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solrivel.cookieparty.databinding.FragmentDressUpChildBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.interfaces.CallBack
import com.solrivel.cookieparty.model.bean.DressInfoData
import com.solrivel.cookieparty.ui.adapter.my.DressItemAdapter
import com.solrivel.cookieparty.ui.customView.ExpandStaggeredManager
import com.solrivel.cookieparty.ui.fragment.BaseDBFragment
import com.solrivel.cookieparty.viewmodel.DressUpViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class DressChildChildFragment : BaseDBFragment<DressUpViewModel, FragmentDressUpChildBinding>(){

    /**
     * Set by the host. It receives each tapped item after the choice and the button have been
     * updated. When it is null, taps are not forwarded.
     */
    var callBack:CallBack<DressInfoData.DressData>? = null
    /**
     * True only between initView and onDestroyView, so clearChoosedItem never touches the binding
     * or the adapter while the view is absent.
     */
    private var hasInit = false
    private val dressAdapter: DressItemAdapter by lazy {DressItemAdapter()}

    companion object{
        fun newInstance(userDressInfo:DressInfoData.UserDressInfo):DressChildChildFragment{
            val bundle = Bundle().apply {
                putSerializable("userDressInfo", userDressInfo)
            }
            return DressChildChildFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // The cast is to a nullable type, so missing arguments leave userDressInfo null instead of
        // throwing.
        mViewModel.userDressInfo.value = arguments?.getSerializable("userDressInfo") as DressInfoData.UserDressInfo?
        mDatabind.rvDressUpChild.init(ExpandStaggeredManager(3,StaggeredGridLayoutManager.VERTICAL),dressAdapter)
        initListener()
        hasInit = true
    }

    private fun initListener(){
        dressAdapter.setOnItemClickListener { _, _, position ->
            val item = dressAdapter.getItem(position)
            dressAdapter.setChooseItem(item)
            setButtonStatus()
            // This runs after setButtonStatus, so the button already matches the new choice when
            // the host is notified.
            callBack?.onBack(item)
        }
        mDatabind.dressupWearBt.setOnClickListener {
            dressAdapter.hasChoosedItem?.apply {
                // Tapping the button does nothing for a locked item, and setButtonStatus also
                // disables the button for it.
                if (this.unLock)mViewModel.wearDress(this,dressAdapter)
            }
        }
    }

    /**
     * Lets the host reset the selection and hide the button. Before the view is built, or after it
     * is destroyed, the call is ignored.
     */
    fun clearChoosedItem(){
        if (!hasInit)return

        dressAdapter.setChooseItem(null)
        setButtonStatus()
    }

    private fun setButtonStatus(){
        dressAdapter.apply {
            // The button is re-enabled on every call, so an earlier locked choice does not leave
            // it disabled.
            mDatabind.dressupWearBt.isEnabled = true//默认不禁用
            // Example states: an unlocked worn item shows "取消佩戴", an unlocked unworn item shows
            // "立即佩戴", a locked item shows "未解锁" with the button disabled, and no choice hides the
            // button.
            if (this.hasChoosedItem != null){//是否选择了有效穿戴物
                mDatabind.dressupWearBt.visible()
                if (this.hasChoosedItem!!.unLock){
                    mDatabind.dressupWearBt.text = if (this.hasChoosedItem!!.isWear){
                        "取消佩戴"
                    }else "立即佩戴"
                }else {
                    mDatabind.dressupWearBt.text = "未解锁"
                    mDatabind.dressupWearBt.isEnabled = false
                }
            }else{
                mDatabind.dressupWearBt.gone()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.userDressInfo.observe(viewLifecycleOwner){
            dressAdapter.setData(it)
        }

        mViewModel.onDressResult.observe(viewLifecycleOwner){
            // The button text is recomputed from the adapter's updated wear state, so it flips
            // after wearing or removing an item.
            dressAdapter.setDressWearData(it)//设置穿戴状态
            setButtonStatus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hasInit = false
    }
}
