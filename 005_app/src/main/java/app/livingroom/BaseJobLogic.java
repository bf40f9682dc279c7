package app.livingroom;

import android.content.Context;

/**
 * Base of the work a scheduled background job runs, in the application's context.
 */
public abstract class BaseJobLogic {
    public final Context appContext;

    public BaseJobLogic(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
