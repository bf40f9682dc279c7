/*
 * Holds what it is built with: an injector, a context, whether copying the link is off, and an
 * immutable list kept as callback; it has no behavior of its own.
 */
package app.livingroom;

import android.content.Context;
import com.google.common.collect.ImmutableList;

public class ShareSheetAdapter {
    public final InjectorLike injector;
    public final Context context;
    public final boolean copyLinkDisabled;
    public final ImmutableList callback;

    public ShareSheetAdapter(InjectorLike injector, Context context, boolean copyLinkDisabled, ImmutableList callback) {
        this.injector = injector;
        this.context = context;
        this.copyLinkDisabled = copyLinkDisabled;
        this.callback = callback;
    }
}
