/*
 * Joins separate model, state, controller and record sources behind one object that implements all
 * four holder interfaces, with each getter forwarding to its own source. The constructor rejects a
 * null in any of its five arguments with a NullPointerException, including the tracker provider,
 * which is only checked.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class CompositeModelProvider implements ComposerModelHolder, ControllerSupplier, ComposerStateHolder, RecordProvider {
    private final ComposerModelHolder modelProvider;
    private final ControllerSupplier locationProvider;
    private final ComposerStateHolder uiProvider;
    public final RecordProvider recordProvider;

    /**
     * The argument order differs from the field names: stateHolder feeds uiProvider and
     * controllerSupplier feeds locationProvider.
     */
    public CompositeModelProvider(ComposerModelHolder modelHolder, ComposerStateHolder stateHolder, ControllerSupplier controllerSupplier, RecordProvider recordProvider, ComposerTrackerProvider trackerProvider) {
        this.modelProvider = Preconditions.checkNotNull(modelHolder);
        this.uiProvider = Preconditions.checkNotNull(stateHolder);
        this.locationProvider = Preconditions.checkNotNull(controllerSupplier);
        this.recordProvider = Preconditions.checkNotNull(recordProvider);
        Preconditions.checkNotNull(trackerProvider);
    }

    @Override
    public final ComposerModelImpl getComposerModel() {
        // The cast throws ClassCastException if the model source returns a non-null object of
        // another type.
        return (ComposerModelImpl) this.modelProvider.getComposerModel();
    }

    @Override
    public final TransitionFactory getController() {
        return this.locationProvider.getController();
    }

    @Override
    public final Object getComposerState() {
        return (ComposerContextState) this.uiProvider.getComposerState();
    }

    @Override
    public final Object getRecord() {
        // The cast fails fast when the record source returns another type; a null record passes
        // through unchanged.
        return (ComposerRecord) this.recordProvider.getRecord();
    }
}
