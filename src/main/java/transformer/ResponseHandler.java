/*
 * Plugs four caller-supplied functions into a stream of envelopes. Each envelope is replaced by
 * the observable that resultHandler returns for it. Any error, whether from upstream or from
 * resultHandler, first runs networkErrorHandler and errorReporter for their side effects, and then
 * errorHandler supplies the stream that takes over.
 */
package transformer;

import com.vellalor.league.bean.BaseResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import loading.LoadingConfig;

/**
 * Passes every envelope through the result handler, and every error through the network-error
 * handler, the error reporter and then the error handler.
 */
public class ResponseHandler<T> implements ObservableTransformer<BaseResult<T>, BaseResult<T>> {
    private final Function<Object, Observable> resultHandler;
    private final Function<Throwable, Observable> errorHandler;
    private final Function<Throwable, LoadingConfig> networkErrorHandler;
    private final Consumer<Throwable> errorReporter;

    public ResponseHandler(Function<Object, Observable> resultHandler, Function<Throwable, Observable> errorHandler,
                           Function<Throwable, LoadingConfig> networkErrorHandler, Consumer<Throwable> errorReporter) {
        this.resultHandler = resultHandler;
        this.errorHandler = errorHandler;
        this.networkErrorHandler = networkErrorHandler;
        this.errorReporter = errorReporter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<BaseResult<T>> apply(Observable<BaseResult<T>> upstream) {
        // The casts are unchecked, so resultHandler and errorHandler must return observables of
        // BaseResult<T>, or a ClassCastException shows up further downstream.
        return upstream
                .flatMap(result -> (Observable<BaseResult<T>>) resultHandler.apply(result))
                .onErrorResumeNext((Function<Throwable, ObservableSource<BaseResult<T>>>) throwable -> {
                    // If networkErrorHandler or errorReporter throws, errorHandler is never
                    // reached and that error ends the stream.
                    networkErrorHandler.apply(throwable);
                    errorReporter.accept(throwable);
                    return (Observable<BaseResult<T>>) errorHandler.apply(throwable);
                });
    }
}
