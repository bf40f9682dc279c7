/*
 * Tracks a composer's latest model and state, seeded from the environment at construction and
 * replaced as a pair on every onModelChanged call. onComposerEvent keeps only the most recent
 * event, so lastEvent stays null until the first one arrives.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * A composer component bound to the app context: it keeps the model and state of the last change.
 */
public final class ContextComponent implements ComposerLifecycleListener {
    public final APAProviderShape0S0000000 providerShape;
    public final Context context;
    public final ComposerEnvironment environment;
    public ComposerEvent lastEvent;
    public Object model;
    public Object state;

    public ContextComponent(APAProviderShape0S0000000 providerShape, Context context, ComposerEnvironment environment) {
        this.providerShape = providerShape;
        this.context = context;
        this.environment = environment;
        // Read from the environment once here. After construction, new values arrive only through
        // onModelChanged.
        this.model = environment.getModel();
        this.state = environment.getState();
    }

    @Override
    public void onComposerEvent(ComposerEvent event) {
        this.lastEvent = event;
    }

    @Override
    public void onModelChanged(Object model, Object state) {
        this.model = model;
        this.state = state;
    }
}
