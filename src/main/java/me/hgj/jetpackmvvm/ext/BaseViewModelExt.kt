package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Runs [block] on the view model's scope and unwraps its reply: a successful one passes its data
 * to [onSuccess]; a failed one becomes an AppException with the server's code and message (reading
 * the code lets the reply act on it, e.g. log out), and a thrown error one with code -1; either goes
 * to [onError]. [isShowDialog] shows the screen's loading dialog with [loadingMessage] meanwhile,
 * [showLoading] the state layout's loading view (content on success, error on failure), and
 * [isShowToast] toasts the failure's message. A refresh layout in progress is finished either way.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String? = "请求网络中...",
    showLoading: Boolean = false,
    isShowToast: Boolean = false,
): Job {
    if (isShowDialog) activity?.showLoading(loadingMessage ?: "")
    if (showLoading) stateLayout?.showLoading()
    return viewModelScope.launch {
        val result = runCatching { block() }
        (result.exceptionOrNull() as? CancellationException)?.let { throw it }
        if (isShowDialog) activity?.dismissLoading()
        refreshLayout?.run { finishRefresh(); finishLoadMore() }
        val response = result.getOrNull()
        if (response != null && response.isSuccess()) {
            if (showLoading) stateLayout?.showContent()
            onSuccess(response.getResponseData())
            return@launch
        }
        val e = response?.let { AppException(it.getResponseCode(), it.getResponseMsg()) }
            ?: result.exceptionOrNull().let { AppException(-1, it?.message ?: "网络请求失败", it) }
        if (showLoading) stateLayout?.showError()
        if (isShowToast) ToastUtils.showShort(e.errorMsg)
        onError(e)
    }
}
