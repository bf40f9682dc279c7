package app.livingroom;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The groups section of the composer destinations sheet. CONTROLLER_KEY names it to the composer
 * controllers when a group row changes the target. The composer is held weakly.
 */
public final class GroupsSectionSpec {
    public static final Logger3 CONTROLLER_KEY = Logger3.create(GroupsSectionSpec.class);

    public final Context context;
    public final WeakReference<ComposerModelHolder> composerModelHolderRef;
    public final ComposerDestinationsLogger destinationsLogger;

    public GroupsSectionSpec(Context context, ComposerModelHolder composerModelHolder, ComposerDestinationsLogger destinationsLogger) {
        this.context = context;
        this.composerModelHolderRef = new WeakReference<>(composerModelHolder);
        this.destinationsLogger = destinationsLogger;
    }
}
