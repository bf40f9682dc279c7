package app.livingroom;

import android.database.ContentObserver;
import android.os.Handler;

import com.facebook.common.util.TriState;

/**
 * Watches the system's default SMS app setting. A change drops the state's cached answer and has
 * it worked out again on the state's handler.
 */
public final class SmsContentObserver extends ContentObserver {
    public final SmsIntegrationState state;

    public SmsContentObserver(SmsIntegrationState state, Handler handler) {
        super(handler);
        this.state = state;
    }

    @Override
    public final void onChange(boolean selfChange) {
        synchronized (this.state.lock) {
            this.state.smsDefaultState = TriState.UNSET;
        }
        this.state.handler.post(new SmsStateRefresher(this.state));
    }
}
