/*
 * Turns network results wrapped in BaseResponse into DataState values or a CodeBean, and adds
 * small Flow and null-check helpers. Each converter switches on the four NetworkResponse cases.
 * Transport and unknown failures become ErrorState with the exception message, and server errors
 * become ServerErrorState. A Success body counts as good only when toCodeTrue accepts its code.
 * The variants differ in whether checkLoginState can turn the result into LoginState and whether
 * null data is accepted.
 */
package com.pelnonix.lovetalk.core.extension

import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ReviewState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.data.BaseResponse
import com.pelnonix.lovetalk.data.CodeBean
import com.pelnonix.lovetalk.web.ErrorBody
import com.pelnonix.lovetalk.web.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Exceptions thrown upstream are emitted as an ErrorState carrying their message instead of ending
 * the flow. Exceptions thrown in the collector are not caught. flowOn runs the upstream and this
 * catch on the IO dispatcher, while collection stays in the caller's context.
 */
inline fun Flow<DataState>.catchFlowOnIO(): Flow<DataState> {
    return this.catch { e ->
        emit(ErrorState(e.message))
    }.flowOn(Dispatchers.IO)
}

/**
 * Only 1 counts as success, so 0, 2 or any other code gives false.
 */
fun Int.toCodeTrue(): Boolean = this == 1

// Codes or messages that mean the user has to log in again
fun checkLoginState(code: Int, message:String?):Boolean {
    // Messages match by case-sensitive substring, so any message containing "token" counts. A null
    // message can only match through the code.
    return code in listOf(4444, 401, 403) || message?.contains("token") == true || message?.contains(
        "没有用户信息"
    ) == true || message?.contains("Unauthorized") == true
}

inline fun <T> NetworkResponse<BaseResponse<T>, ErrorBody>.toDataState(successCallback: (T) -> DataState): DataState {
    return when (this) {
        is NetworkResponse.ApiError -> {
            // The login check also runs on error bodies, so a failing reply can still yield
            // LoginState.
            if (checkLoginState(body.code, body.message)) {
                LoginState
            } else {
                ServerErrorState(code, body.message)
            }
        }

        is NetworkResponse.NetworkError -> ErrorState(error.message)
        is NetworkResponse.Success -> {
            val code = body.code
            val data = body.data
            if (checkLoginState(code, body.message)) {
                LoginState
            } else {
                // A success code with null data becomes a ServerErrorState with code 1 and is not
                // passed to the callback.
                if (code.toCodeTrue() && data != null) {
                    successCallback(data)
                } else {
                    ServerErrorState(code, body.message)
                }
            }
        }

        is NetworkResponse.UnknownError -> ErrorState(error?.message)
    }
}

/**
 * Works like toDataState, except that error bodies never map to LoginState and a code of 1 reaches
 * the callback even when data is null.
 */
inline fun <T> NetworkResponse<BaseResponse<T>, ErrorBody>.toDataStateWithPost(successCallback: (T) -> DataState): DataState {
    return when (this) {
        is NetworkResponse.ApiError -> ServerErrorState(code, body.message)
        is NetworkResponse.NetworkError -> ErrorState(error.message)
        is NetworkResponse.Success -> {
            val code = body.code
            val data = body.data
            if (checkLoginState(code, body.message)) {
                LoginState
            } else {
                if (code.toCodeTrue()) {
                    successCallback(data as T)
                } else {
                    ServerErrorState(code, body.message)
                }
            }
        }

        is NetworkResponse.UnknownError -> ErrorState(error?.message)
    }
}

/**
 * Never yields LoginState, so login-related codes fall through to ServerErrorState.
 */
inline fun <T> NetworkResponse<BaseResponse<T>, ErrorBody>.toDataStateWithoutLogin(successCallback: (T) -> DataState): DataState {
    return when (this) {
        is NetworkResponse.ApiError -> ServerErrorState(code, body.message)
        is NetworkResponse.NetworkError -> ErrorState(error.message)
        is NetworkResponse.Success -> {
            val code = body.code
            val data = body.data
            if (code.toCodeTrue() && data != null) {
                successCallback(data)
            } else {
                ServerErrorState(code, body.message)
            }
        }

        is NetworkResponse.UnknownError -> ErrorState(error?.message)
    }
}

/**
 * Returns true only for code 1 with non-null data. The message comes from the body or from the
 * exception.
 */
inline fun <T> NetworkResponse<BaseResponse<T>, ErrorBody>.toReturnCodeData(): CodeBean {
    return when (this) {
        is NetworkResponse.ApiError -> CodeBean(false, body.message)
        is NetworkResponse.NetworkError -> CodeBean(false, error.message)
        is NetworkResponse.Success -> {
            val code = body.code
            val data = body.data
            if (code.toCodeTrue() && data != null) {
                CodeBean(true, body.message)
            } else {
                CodeBean(false, body.message)
            }
        }

        is NetworkResponse.UnknownError -> CodeBean(false, error?.message)
    }
}

/**
 * A successful reply is not checked for its code or for login; its jia and sn go straight into
 * ReviewState.
 */
inline fun <T> NetworkResponse<BaseResponse<T>, ErrorBody>.toDataStateForReview(): DataState {
    return when (this) {
        is NetworkResponse.ApiError -> ServerErrorState(code, body.message)
        is NetworkResponse.NetworkError -> ErrorState(error.message)
        is NetworkResponse.Success -> ReviewState(body.jia, body.sn)
        is NetworkResponse.UnknownError -> ErrorState(error?.message)
    }
}

/**
 * Runs block only when both arguments are non-null and passes them as non-null types. Otherwise it
 * returns null, the same result as a block that returns null.
 */
inline fun <T1: Any, T2: Any, R: Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2)->R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

inline fun <T1: Any, T2: Any, T3: Any, R: Any> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3)->R?): R? {
    return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
}
