package com.rentato.merchant.qianshuashua.network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rentato.merchant.qianshuashua.app.AppHostnameVerifier
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.base.BaseFragment
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.wzq.mvvmsmart.event.StateLiveData
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The one Retrofit service of the app, built on first use. */
val apiService: ApiService by lazy {
    NetworkApi().createService(ApiService::class.java, ApiService.serverUrl)
}

/** Sends the app's headers, keeps the returned token, and reads the replies as JSON. */
class NetworkApi : BaseNetworkApi() {
    override fun configureHttpClient(builder: OkHttpClient.Builder): OkHttpClient.Builder =
        builder.addInterceptor(MyHeadInterceptor()).hostnameVerifier(AppHostnameVerifier)

    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder =
        builder.addConverterFactory(GsonConverterFactory.create())
}

/**
 * Runs [block] in the view model's scope and posts its outcome to [resultState]. A NEED_LOGIN reply
 * also sets the page state to NeedLogin, which the base screens answer by logging out.
 */
fun <T> BaseViewModel.launchRequest(block: suspend () -> BaseResponse<T>, resultState: MutableLiveData<ResultState<T>>) {
    resultState.value = ResultState.Loading("请求网络中...")
    viewModelScope.launch { resultState.value = resultOf(block) }
}

/** As above, handing the data of an "OK" reply to [onSuccess] and any other outcome to [onError]. */
fun <T> BaseViewModel.launchRequest(block: suspend () -> BaseResponse<T>, onSuccess: (T) -> Unit, onError: (AppException) -> Unit = {}) {
    viewModelScope.launch {
        when (val state = resultOf(block)) {
            is ResultState.Success -> onSuccess(state.data)
            is ResultState.Error -> onError(state.error)
            is ResultState.NotExists -> onError(AppException("DATA_NOT_EXISTS", state.message))
            else -> onError(AppException("fail", null))
        }
    }
}

private suspend fun <T> BaseViewModel.resultOf(block: suspend () -> BaseResponse<T>): ResultState<T> = try {
    val response = block()
    if (response.code == ResultState.NEED_LOGIN) stateLiveData.stateEnumMutableLiveData.value = StateLiveData.StateEnum.NeedLogin
    ResultState.of(response)
} catch (e: Throwable) {
    ResultState.Error(ExceptionHandle.toAppException(e))
}

/**
 * Hands a request's outcome to the callback for it: data to [onSuccess], a failure to [onError],
 * loading to [onLoading], "OK" without data to [onSucceeded], "DATA_NOT_EXISTS" with its message to
 * [onNotExists].
 */
fun <T> parseState(
    state: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onSucceeded: (() -> Unit)? = null,
    onNotExists: ((String) -> Unit)? = null
) {
    when (state) {
        is ResultState.Loading -> onLoading?.invoke()
        is ResultState.Success -> onSuccess(state.data)
        is ResultState.Empty -> onSucceeded?.invoke()
        is ResultState.NotExists -> onNotExists?.invoke(state.message)
        is ResultState.Error -> onError?.invoke(state.error)
    }
}

/** As above for a screen ([owner]), whose loading overlay is closed once the outcome is in. */
fun <T> parseState(
    owner: Any,
    state: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onSucceeded: (() -> Unit)? = null,
    onNotExists: ((String) -> Unit)? = null
) {
    if (state !is ResultState.Loading) {
        when (owner) {
            is BaseActivity<*, *> -> owner.dismissLoading()
            is BaseFragment<*, *> -> owner.dismissLoading()
        }
    }
    parseState(state, onSuccess, onError, onLoading, onSucceeded, onNotExists)
}
