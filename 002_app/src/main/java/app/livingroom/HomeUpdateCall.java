/*
 * Runs a home update as a Callable. It submits the holder's update method with the params through
 * the API runner from placeCreationApiProvider and returns the Boolean result. An API error with
 * code 2412 becomes a conflict exception and code 2413 becomes a rejected exception; any other
 * code rethrows the original ApiErrorException.
 */
package app.livingroom;

import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.places.create.home.HomeUpdateParams;

import java.util.concurrent.Callable;

public final class HomeUpdateCall implements Callable {
    public final HomeUpdateHolder holder;
    public final HomeUpdateParams params;

    public HomeUpdateCall(HomeUpdateHolder homeUpdateHolder, HomeUpdateParams homeUpdateParams) {
        this.holder = homeUpdateHolder;
        this.params = homeUpdateParams;
    }

    @Override
    public final Object call() throws Exception {
        try {
            return (Boolean) ((ApiMethodRunner) this.holder.placeCreationApiProvider.get()).submit(this.holder.homeUpdateMethod, this.params);
        } catch (ApiErrorException e) {
            ApiErrorResult errorResult = e.getResult();
            switch ((int) errorResult.getErrorCode()) {
                case 2412:
                    throw new HomeUpdateConflictException();
                case 2413:
                    throw new HomeUpdateRejectedException();
                default:
                    throw e;
            }
        }
    }
}
