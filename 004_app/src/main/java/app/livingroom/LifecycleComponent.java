package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * A composer component that also holds the composer's lifecycle listener, through which it can
 * publish; it keeps the last event it heard and the model and state of the last change.
 */
public final class LifecycleComponent implements ComposerLifecycleListener {
    public final APAProviderShape0S0000000 providerShape;
    public final ComposerEnvironment environment;
    public final ComposerPublisher lifecycleListener;
    public ComposerEvent lastEvent;
    public Object model;
    public Object state;

    public LifecycleComponent(APAProviderShape0S0000000 providerShape, ComposerEnvironment environment, ComposerPublisher lifecycleListener) {
        this.providerShape = providerShape;
        this.environment = environment;
        this.lifecycleListener = lifecycleListener;
        this.model = environment.getModel();
        this.state = environment.getState();
    }

    @Override
    public void onComposerEvent(ComposerEvent event) {
        this.lastEvent = event;
    }

    public final void publish() {
        lifecycleListener.publish();
    }

    @Override
    public void onModelChanged(Object model, Object state) {
        this.model = model;
        this.state = state;
    }
}
