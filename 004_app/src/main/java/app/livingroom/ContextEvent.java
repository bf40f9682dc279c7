/*
 * Bus event with id 120 carrying a Context, posted by TermsOfServiceComponent.clearConfiguration.
 */
package app.livingroom;

import android.content.Context;

public final class ContextEvent implements BusEvent {
    public Context context;

    public ContextEvent(Context context) {
        this.context = context;
    }

    @Override
    public final int getEventId() {
        return 120;
    }
}
