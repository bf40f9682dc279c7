/*
 * Ends a story's translation fetch by writing the outcome onto the shared StoryTranslationState
 * and then asking the line's context for an async state update. Success and failure both clear
 * isLoading and only then redraw, so the redrawn line sees the final state.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;
import com.google.common.util.concurrent.FutureCallback;

import java.lang.ref.WeakReference;

/**
 * Told how a story's translation fetch ended: keeps the translation, or flags the error, on the
 * story's translation state, and redraws the line whose context is still reachable.
 */
public final class TranslationFetchCallback implements FutureCallback {
    private final StoryTranslationState state;
    /**
     * Held weakly so a pending fetch does not keep the component context alive; once it is
     * collected, the state still changes but no redraw is asked for.
     */
    private final WeakReference<ComponentContext> contextReference;

    public TranslationFetchCallback(StoryTranslationState state, WeakReference<ComponentContext> contextReference) {
        this.state = state;
        this.contextReference = contextReference;
    }

    @Override
    public void onSuccess(Object result) {
        this.state.isLoading = false;
        this.state.hasError = false;
        // A result of any other type leaves translationModel null while hasError is false.
        this.state.translationModel = result instanceof GSTModelShape1S0000000 ? (GSTModelShape1S0000000) result : null;
        redraw();
    }

    @Override
    public void onFailure(Throwable failure) {
        // translationModel is left as it was, so a translation from an earlier success survives a
        // later failure.
        this.state.isLoading = false;
        this.state.hasError = true;
        redraw();
    }

    private void redraw() {
        ComponentContext context = this.contextReference.get();
        // A context with no componentScope is not attached to a component, so the update is
        // skipped.
        if (context != null && context.componentScope != null) {
            context.updateStateAsync(new StateUpdate(0, this.state), "updateState:SeeTranslationComponent.updateTranslationState");
        }
    }
}
