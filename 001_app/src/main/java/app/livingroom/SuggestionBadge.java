package app.livingroom;

import android.widget.FrameLayout;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.facebook.inspiration.model.movableoverlay.InspirationTextState;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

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
    public final FrameLayout movableOverlayLayer;
    public final ArViewController container;
    public final ViewStubHolder trashStub;
    /** The composer's session logger. */
    public final Object sessionTracker;
    public final InspirationLogger2 inspirationLogger;
    /** The text being edited; null while none is. */
    public InspirationTextParams currentTextItem;
    /** The text overlays restored from the composer's saved media. */
    public final List overlays = new ArrayList();
    /** Built on first use over the movable overlay layer. */
    private TextEditComponent textEditComponent;

    public SuggestionBadge(APAProviderShape0S0000000 dependencies, ComposerHost owner, FrameLayout movableOverlayLayer, ArViewController container,
                           ViewStubHolder trashStub, Object sessionTracker, InspirationLogger2 inspirationLogger) {
        this.injectorContext = new ScopeSnapshot(12, dependencies);
        Preconditions.checkNotNull(owner);
        this.stateHolderRef = new WeakReference<>(owner);
        this.movableOverlayLayer = movableOverlayLayer;
        this.container = container;
        this.trashStub = trashStub;
        this.sessionTracker = sessionTracker;
        this.inspirationLogger = inspirationLogger;
    }

    /** Built once, on first use, over the movable overlay layer, and told when tagging shows. */
    public static TextEditComponent getTextEditComponent(SuggestionBadge badge) {
        if (badge.textEditComponent == null) {
            LithoView view = new LithoView(badge.movableOverlayLayer.getContext());
            badge.movableOverlayLayer.addView(view);
            badge.textEditComponent = new TextEditComponent(view, badge.injectorContext);
            ((TaggingVisibility) ServiceLocator.getScoped(0, 24726, badge.injectorContext)).addListener(badge.textEditComponent);
        }
        return badge.textEditComponent;
    }

    public static InspirationTextParams getCurrentTextItem(SuggestionBadge badge) {
        return badge.currentTextItem;
    }

    /** Ends the edit in progress: no text is being edited after. */
    public static void resetEditState(SuggestionBadge badge) {
        badge.currentTextItem = null;
    }

    /** Takes the overlays the composer saved, in place of those kept before. */
    public void restoreOverlays(ImmutableList overlays) {
        this.overlays.clear();
        this.overlays.addAll(overlays);
    }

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
