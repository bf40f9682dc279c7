package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.movableoverlay.InspirationTextState;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Runs text editing on the movable overlay layer: it reads the composer's inspiration and text
 * state and edits them through the composer's editor, which it opens under COMPOSER_EDITOR_KEY.
 */
public final class SuggestionBadge implements ComposerLifecycleListener {
    public static final Logger3 COMPOSER_EDITOR_KEY = Logger3.forClass(SuggestionBadge.class);

    public ScopeSnapshot injectorContext;
    /** The composer is held weakly; every access checks it. */
    public WeakReference stateHolderRef;
    /** Created on first use by the tap handler and kept. */
    public TextEditCallbacks textEditCallbacks;
    /** The mode the composer returns to when editing ends; null returns it to DEFAULT. */
    public ComposerMode composerMode;

    private static ComposerModelImpl getModel(SuggestionBadge badge) {
        Object holder = badge.stateHolderRef.get();
        Preconditions.checkNotNull(holder);
        return (ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel();
    }

    /** The editor the composer opens for this controller's changes; commit it to apply them. */
    public static DataChangeNotifier getComposerEditor(SuggestionBadge badge) {
        Object holder = badge.stateHolderRef.get();
        Preconditions.checkNotNull(holder);
        return ((ControllerSupplier) holder).getControllerMap().get(COMPOSER_EDITOR_KEY);
    }

    public static InspirationState getInspirationState(SuggestionBadge badge) {
        return getModel(badge).getInspirationState();
    }

    public static InspirationState getCurrentState(SuggestionBadge badge) {
        return getInspirationState(badge);
    }

    public static InspirationTextState getCurrentTextState(SuggestionBadge badge) {
        return getModel(badge).getInspirationTextState();
    }

    @Override
    public void onComposerEvent(ComposerEvent event) {
    }

    /** Keeps the mode the composer was in before text editing began, to return to it after. */
    @Override
    public void onModelChanged(Object previous, Object source) {
        InspirationState previousState = ((ComposerModelImpl) previous).getInspirationState();
        InspirationState currentState = getInspirationState(this);
        if (previousState != null && currentState != null && previousState.getEditingMode() != currentState.getEditingMode()
                && previousState.getEditingMode() == ComposerEditingMode.NO_FORMAT_IN_PROCESS) {
            this.composerMode = previousState.getComposerMode();
        }
    }
}
