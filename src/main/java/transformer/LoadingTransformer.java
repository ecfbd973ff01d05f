package transformer;

import android.app.Activity;

import com.elvonix.lib_widget.pop.DialogUtil;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.utils.CurrentActivity;
import com.vellalor.league.utils.RxResultUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import loading.LoadingConfig;

/**
 * Runs the request on the io scheduler, hands the result to the main thread through
 * RxResultUtils' result handling, and shows the loading dialog while it runs when asked to.
 */
public class LoadingTransformer<T> implements ObservableTransformer<BaseResult<T>, BaseResult<T>> {
    private final boolean showDialog;
    private final LoadingConfig loadingConfig;
    private final boolean cancelable;
    private final boolean showMessage;
    private final String message;
    private final Activity activity;

    public LoadingTransformer(boolean showDialog, LoadingConfig loadingConfig, boolean cancelable, boolean showMessage, String message, Activity activity) {
        this.showDialog = showDialog;
        this.loadingConfig = loadingConfig;
        this.cancelable = cancelable;
        this.showMessage = showMessage;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public ObservableSource<BaseResult<T>> apply(Observable<BaseResult<T>> upstream) {
        Observable<BaseResult<T>> observable = upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxResultUtils.<T>transformer(true, loadingConfig));
        if (!showDialog) {
            return observable;
        }
        return observable
                .doOnSubscribe(disposable -> {
                    Activity host = activity != null ? activity : CurrentActivity.getCurrentActivity();
                    if (host != null && !host.isFinishing()) {
                        DialogUtil.showLoadingDialog(host, message);
                    }
                })
                // the dialog is shown on the main thread even when the caller subscribes on io
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogUtil::dismissLoadingDialog);
    }
}
