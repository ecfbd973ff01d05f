package api;

import com.vellalor.league.base.BaseDslInterface;

import network.ApiFactory;

/**
 * Entry to the API for callers outside the view models. Not cached here, so an environment switch
 * (ApiFactory/DslApiProxy.clearInstance) takes effect on the next call.
 */
public class ApiClient {

    public static DslApiProxy getService() {
        return DslApiProxy.getInstance(ApiFactory.create(BaseDslInterface.class));
    }
}
