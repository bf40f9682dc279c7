package app.livingroom;

import com.google.common.base.Function;

/** Ends the tracked auth key request once its result is in, and passes the result on. */
public final class RemoveAuthKeyResultMapper implements Function<Object, Object> {
    public final ClientAuthManager authManager;

    public RemoveAuthKeyResultMapper(ClientAuthManager authManager) {
        this.authManager = authManager;
    }

    @Override
    public final Object apply(Object result) {
        ((AuthRequestTracker) ServiceLocator.getInstance(9, 27388, this.authManager.injectorScope)).currentRequest = null;
        return result;
    }
}
