/*
 * Holds the injector, the composer model holder and the Android context handed in at construction,
 * all final, with no behavior of its own.
 */
package app.livingroom;

import android.content.Context;

public class ComposerSessionController {
    public final InjectorLike injector;
    public final ComposerModelHolder composerModelHolder;
    public final Context context;

    public ComposerSessionController(InjectorLike injector, ComposerModelHolder composerModelHolder, Context context) {
        this.injector = injector;
        this.composerModelHolder = composerModelHolder;
        this.context = context;
    }
}
