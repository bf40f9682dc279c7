/*
 * Singleton that keeps the application context for shared use.
 */
package app.livingroom;

import android.content.Context;

import javax.inject.Singleton;

@Singleton
public final class ContextHolder {
    public static volatile ContextHolder INSTANCE;
    public final Context context;

    public ContextHolder(Context context) {
        // Storing the application context, not the one passed in, means holding this object does
        // not keep an activity alive.
        this.context = context.getApplicationContext();
    }
}
