package observer;

import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.utils.AccountStatusChecker;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an API call. Splits each envelope into success, account failure (disabled,
 * resigned or frozen) and other failure; the hooks other than onResultSuccess do nothing by default.
 */
public abstract class ResultObserver<T> implements Observer<BaseResult<T>> {

    public abstract void onResultSuccess(T data);

    /**
     * Runs before onResultSuccess; subclasses read paging fields of the envelope here.
     */
    public void onBaseResultSuccess(BaseResult<T> result) {
    }

    public void onResultFailed(BaseResult<T> result) {
    }

    public void onResultFailedDueAccount(BaseResult<T> result) {
    }

    public void onResultException(Throwable e) {
    }

    public void onResultFinish() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResult<T> result) {
        if (result.isSuccess()) {
            onBaseResultSuccess(result);
            onResultSuccess(result.getData());
        } else if (isAccountFailure(result)) {
            onResultFailedDueAccount(result);
        } else {
            onResultFailed(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        onResultException(e);
        onResultFinish();
    }

    @Override
    public void onComplete() {
        onResultFinish();
    }

    private boolean isAccountFailure(BaseResult<T> result) {
        String code = result.getCode();
        String message = result.getMessage() == null ? "" : result.getMessage();
        return "100001".equals(code) || "100002".equals(code) || "100003".equals(code)
                || AccountStatusChecker.INSTANCE.isDisabledOrResigned(message)
                || AccountStatusChecker.INSTANCE.isFrozen(message);
    }
}
