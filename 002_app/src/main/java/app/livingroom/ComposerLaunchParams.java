/*
 * Carries the context, lifecycle owner, argument bundle, fetch props and event bus holder. Each of
 * these is fixed at construction.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/** What a compact composer's data fetch container is started with. */
public final class ComposerLaunchParams {
    public final Context context;
    public final ComposerLifecycleOwner lifecycleOwner;
    public final Bundle args;
    public final Object fetchProps;
    public final EventBusHolder busHolder;
    /**
     * The constructor leaves this null, so it must be set before anything reads it.
     */
    public LoggingConfiguration loggingConfiguration;

    public ComposerLaunchParams(Context context, ComposerLifecycleOwner lifecycleOwner, Bundle args, Object fetchProps,
            EventBusHolder busHolder) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.args = args;
        this.fetchProps = fetchProps;
        this.busHolder = busHolder;
    }
}
