/*
 * Groups the boost view models, an Android context and a string. All three are set once in the
 * constructor and never reassigned.
 */
package app.livingroom;

import android.content.Context;

public final class ContextBundle {
    public final BoostViewModels viewModels;
    public final Context context;
    public final String value;

    public ContextBundle(BoostViewModels boostViewModels, Context context, String str) {
        this.viewModels = boostViewModels;
        this.context = context;
        this.value = str;
    }
}
