package app.livingroom;

import com.facebook.inject.AssistedProvider;
import java.util.ArrayList;
import java.util.List;

/**
 * The composer's store: holds the session's model and state, and hands every composer event to the
 * controllers registered with it.
 */
public final class ComponentRegistry3 {
    public final AssistedProvider injector;
    public final ComposerDelegateHolder delegateHolder;
    private final List<Object> components = new ArrayList<>();
    private final Object model;
    private final Object state;
    /** The model as it stood at the last saveSession. */
    public Object savedModel;

    public ComponentRegistry3(AssistedProvider injector, Object model, ComposerDelegateHolder delegateHolder, Object state, AssistedProvider controllerProvider, AssistedProvider stateProvider, Object factoryHelper) {
        this.injector = injector;
        this.delegateHolder = delegateHolder;
        this.model = model;
        this.state = state;
    }

    public final void register(Object component) {
        if (!components.contains(component)) {
            components.add(component);
        }
    }

    public final void dispatch(ComposerEvent event) {
        // A copy, so a controller may register another while the event runs.
        for (Object component : new ArrayList<>(components)) {
            if (component instanceof ComposerLifecycleListener) {
                ((ComposerLifecycleListener) component).onComposerEvent(event);
            }
        }
    }

    public final Object getComposerModel() {
        return model;
    }

    public final Object getComposerState() {
        return state;
    }

    public final TransitionFactory getLocationState() {
        for (Object component : components) {
            if (component instanceof TransitionFactory) {
                return (TransitionFactory) component;
            }
        }
        return null;
    }

    public final TransitionFactory getController() {
        return getLocationState();
    }

    public final TransitionFactory getTransitionFactory() {
        return getLocationState();
    }

    public final void saveSession() {
        this.savedModel = this.model;
    }
}
