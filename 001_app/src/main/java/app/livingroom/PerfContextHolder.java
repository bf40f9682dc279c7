/*
 * Holds the Context it is given, as a singleton of the injector's scope.
 */
package app.livingroom;

import android.content.Context;

import javax.inject.Singleton;

@Singleton
public final class PerfContextHolder {
    public final Context appContext;

    public PerfContextHolder(Context appContext) {
        this.appContext = appContext;
    }
}
