package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * A composer component registered with the composer's store: it keeps the last event it heard and
 * the model and state of the last change.
 */
public final class RegisteredComponent implements ComposerLifecycleListener {
    public final APAProviderShape0S0000000 providerShape;
    public final ComposerEnvironment environment;
    public ComposerEvent lastEvent;
    public Object model;
    public Object state;

    public RegisteredComponent(APAProviderShape0S0000000 providerShape, ComposerEnvironment environment) {
        this.providerShape = providerShape;
        this.environment = environment;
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
