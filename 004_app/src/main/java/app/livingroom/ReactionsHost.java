package app.livingroom;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.base.Supplier;

/**
 * The messenger environment a thread's components live in: its context while the thread screen
 * is up, the params of the open thread, the work to load before a sheet opens over it, and the
 * sheet that is open.
 */
public final class ReactionsHost {
    public final Context context;
    public final Supplier<FreddieMessengerParams> source;
    public final LoadableTask loader;
    public DialogFragmentCompat dialogFragment;
    public boolean destroyed;

    public ReactionsHost(Context context, Supplier<FreddieMessengerParams> source, LoadableTask loader) {
        this.context = context;
        this.source = source;
        this.loader = loader;
    }
}
