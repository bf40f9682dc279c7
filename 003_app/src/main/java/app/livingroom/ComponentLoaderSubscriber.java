package app.livingroom;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.inject.APAProviderShape;

/**
 * Shows a ToastEvent's text in the screen's toast view, inflated from its stub on the first event,
 * and hides it again once the event's duration has passed.
 */
public final class ComponentLoaderSubscriber extends EventSubscriber {
    public final APAProviderShape provider;
    public final ViewStub stub;
    private View toastView;
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            toastView.setVisibility(View.GONE);
        }
    };

    public ComponentLoaderSubscriber(APAProviderShape provider, ViewStub stub) {
        this.provider = provider;
        this.stub = stub;
    }

    @Override
    public final Class getEventType() {
        return ToastEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        ToastEvent toast = (ToastEvent) event;
        if (toastView == null) {
            toastView = stub.inflate();
        }
        if (toastView instanceof TextView) {
            ((TextView) toastView).setText(toast.text);
        }
        toastView.removeCallbacks(hideRunnable);
        toastView.setVisibility(View.VISIBLE);
        toastView.postDelayed(hideRunnable, toast.durationMs);
    }
}
