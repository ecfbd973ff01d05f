/*
 * Reports advertisement clicks and impressions to the backend through one shared API proxy. Each
 * call builds a small map body and shows no loading indicator. It binds the request to the
 * caller's lifecycle so it is disposed on destroy. An empty observer receives the reply and
 * ignores it.
 */
package com.vellalor.league.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.vellalor.league.base.BaseDslInterface
import network.ApiFactory
import observer.ResultObserver

object AdvertisementUtils {

    private val api = ApiFactory.create(
        BaseDslInterface::class.java
    )

    /**
     * Context must be a LifecycleOwner, such as an Activity, or the cast below throws.
     */
    fun sendAdvertisementJump(id: Long, context: Context) {
        val map = HashMap<String, Any>()
        map["id"] = id

        api.postAdvertisementJump(map)
            .compose(RxResultUtils.loading(false))
            .`as`(LifecycleAutoDispose.bindUntilDestroy(context as LifecycleOwner?))
            .subscribe(AdvertisementJumpCallback())
    }

    /**
     * The count goes with the id, so id 7 and num 3 send {id=7, num=3}.
     */
    fun sendAdvertisementView(id: Long, context: Context, num: Long) {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["num"] = num

        api.postAdvertisementView(map)
            .compose(RxResultUtils.loading(false))
            .`as`(LifecycleAutoDispose.bindUntilDestroy(context as LifecycleOwner?))
            .subscribe(AdvertisementViewCallback())
    }

    class AdvertisementJumpCallback : ResultObserver<Any>() {
        override fun onResultSuccess(result: Any?) {

        }
    }

    class AdvertisementViewCallback : ResultObserver<Any>() {
        override fun onResultSuccess(result: Any?) {

        }
    }
}
