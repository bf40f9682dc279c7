package app.livingroom;

import com.facebook.fbservice.service.ServiceException;

/**
 * Hears how a request ends: onSuccess with its result or onFailure with the error, then onFinish
 * either way.
 */
public abstract class BaseCallback {
    public abstract void onSuccess(Object obj);

    public abstract void onFailure(Object obj, ServiceException serviceException);

    /** Runs after onSuccess or onFailure; most callbacks have nothing to do here. */
    public void onFinish(Object obj) {
    }
}
