package app.livingroom;

import android.app.Activity;
import android.content.Context;

import com.facebook.litho.ComponentContext;
import com.google.common.util.concurrent.FutureCallback;

/** The answer to a conversation starter sent on a profile's photo: a sent message closes the composer. */
public final class MediaMessageCallback implements FutureCallback {
    public final ComponentContext componentContext;

    public MediaMessageCallback(ComponentContext componentContext) {
        this.componentContext = componentContext;
    }

    @Override
    public void onSuccess(Object result) {
        Context context = componentContext.androidContext;
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** A failed send leaves the composer open with the message, to send again. */
    @Override
    public void onFailure(Throwable error) {
        AppLog.error("MediaMessageCallback", "Conversation starter send failed", error);
    }
}
