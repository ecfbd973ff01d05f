/*
 * Wraps AutoDispose so that an RxJava stream bound to a LifecycleOwner is disposed when the given
 * lifecycle event fires; bindUntilDestroy fixes that event to ON_DESTROY.
 */
package com.vellalor.league.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * 解绑封装
 */
public class LifecycleAutoDispose {

    public static <T> AutoDisposeConverter<T> bindUntilDestroy(LifecycleOwner lifecycleOwner) {
        return bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY);

    }

    public static <T> AutoDisposeConverter<T> bindUntilEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, event));
    }

}
