/*
 * Pager listener that mirrors scrolling into the composer model's form chooser state, and only
 * onPageTransitionChanged does any work. It reads the flag the model currently holds. When that
 * differs from the new one, it writes a new InspirationFormChooserState through the composer's
 * model editor, posts a state change event and notifies listeners.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationFormChooserState;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public final class ScrollStateListener6 extends PagerStateAdapter {
    public final ComposerModelRef composerRef;

    public ScrollStateListener6(ComposerModelRef composerModelRef) {
        this.composerRef = composerModelRef;
    }

    public final void onPageScrolled(float offset, Integer scrollOffset, int scrollState, int pageMargin) {

    }

    public final void onPageTransitionSettled(int currentItem, int toState, Integer pageMargin) {

    }

    public final void onPageTransitionChanged(Integer oldState, Integer newState) {
        boolean isScrolling;

        // Scrolling is taken from the first argument only, compared by reference to the SCROLLING
        // constant.
        isScrolling = oldState == VisibilityState2.SCROLLING;

        Object object = this.composerRef.modelHolderRef.get();
        // Throws if the composer model holder is not set.
        Preconditions.checkNotNull(object);
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) object;

        boolean example = isScrolling;

        boolean blah5 = ((ComposerModelImpl) composerModelHolder.getComposerModel()).A0C().A00.booleanValue();
        boolean z = blah5;

        // Nothing is written when the model already holds this value.
        boolean bl3 = example != z;
        if (bl3) {

            TransitionFactory stateFactory = ((ControllerSupplier) (composerModelHolder)).getControllers();

            ComposerModelEditor composerModelEditor = (ComposerModelEditor) stateFactory.getController(ComposerModelRef.LOGGER);

            ComposerModelEditor composerModelEditor3 = composerModelEditor;
            boolean bl2 = example;

            FormChooserStateBuilder formChooserStateBuilder = new FormChooserStateBuilder();
            formChooserStateBuilder.isScrolling = bl2;
            ArgumentChecks.checkNotNull(bl2, "isScrolling");
            InspirationFormChooserState inspirationFormChooserState = new InspirationFormChooserState(formChooserStateBuilder.isScrolling);

            ThreadChecker threadChecker = composerModelEditor3.threadChecker;
            // Edits must happen on the main thread.
            threadChecker.assertOnMainThread();

            // Applies the change when a draft is already open, or when the stored state differs
            // from the new one.
            boolean example2 = composerModelEditor3.draft != null || !Objects.equal(composerModelEditor3.model.A0C(), inspirationFormChooserState);

            if (example2) {

                if (composerModelEditor3.draft == null) {
                    // A draft is copied from the model on the first edit and reused by later ones.
                    composerModelEditor3.draft = ComposerModelImpl.A00(composerModelEditor3.model);

                }
                ComposerEditState draft = composerModelEditor3.draft;
                draft.inspirationFormChooserState = inspirationFormChooserState;

                String blah = (String) StringConstants3.$const$string(266);

                ArgumentChecks.checkNotNull(inspirationFormChooserState, blah);
                {
                    // The field's key is recorded so the draft marks this field as explicitly set.
                    draft.explicitlySetFields.add(blah);
                }

                ComposerEvent composerEvent = ComposerEvent.STATE_CHANGED;
                composerModelEditor3.eventBus.post(composerEvent);

            }
            ((DataChangeNotifier) (composerModelEditor3)).notifyDataChanged();

        }
    }
}
