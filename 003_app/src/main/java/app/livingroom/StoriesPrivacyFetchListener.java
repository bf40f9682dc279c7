/*
 * Applies the outcome of a stories privacy fetch to the StoriesPrivacyController and its composer.
 * On success it resets the controller's fetch bookkeeping, copies the current stories state into a
 * StoriesPrivacyDraft, and replaces only its privacy model with the fetched one. The resulting
 * ComposerStoriesState goes into the editor's draft when it differs from the model or a draft is
 * already open, and listeners are then notified. On failure it counts the attempt and retries once
 * while the controller is started.
 */
package app.livingroom;

import com.facebook.composer.stories.model.ComposerStoriesState;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public final class StoriesPrivacyFetchListener implements StoriesPrivacyCallback {
    public final StoriesPrivacyController controller;

    public StoriesPrivacyFetchListener(StoriesPrivacyController storiesPrivacyController) {
        this.controller = storiesPrivacyController;
    }

    @Override
    public final void onPrivacyFetched(GSTModelShape1S0000000 audienceModel, GSTModelShape1S0000000 privacyModel, GSTModelShape1S0000000 optionsModel) {
        // Cleared before any composer access, so the controller can fetch again even if a later
        // step throws.
        this.controller.fetching = false;
        // A success resets the failure count, which lets fetchIfNeeded run again after earlier
        // failures.
        this.controller.fetchAttempts = 0;
        ComposerStateHolder composerStateHolder = Preconditions.checkNotNull((ComposerStateHolder) this.controller.composerRef.get());
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getControllers().getController(Logger3.forClass(StoriesPrivacyController.class));
        ComposerStoriesState storiesState = ((ComposerModelImpl) (ConfigurationSupplier) ((ComposerModelHolder) composerStateHolder).getComposerModel()).getStoriesState();
        // The draft starts from the current stories state, so the new state can differ only in its
        // privacy model.
        StoriesPrivacyDraft storiesPrivacyDraft = new StoriesPrivacyDraft(storiesState);
        boolean isTree = privacyModel instanceof Tree;
        // A model that is already a Tree is used unchanged. Any other value is converted below.
        if (!isTree) {
            GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
            // A native tree whose hybrid data is still valid is reinterpreted with the same shape
            // class and type id that StoriesPrivacyResultHandler uses when it reads the privacy
            // model.
            if (privacyModel instanceof TreeJNI && ((HybridData) privacyModel).isValid()) {
                privacyModel = ((TreeJNI) privacyModel).reinterpret(GSTModelShape1S0000000.class, -542016583);
            } else {
                TreeBuilderJNI builder = null;
                if (privacyModel != null && isTree && ((Tree) privacyModel).isValid()) {
                    builder = (GSMBuilderShape) (Object) factory.newTreeBuilder(StringTable.getString(193),
                            GSMBuilderShape.class, -542016583, privacyModel);
                }
                if (builder == null) {
                    // A value that cannot be converted ends up stored as a null privacy model.
                    privacyModel = null;
                } else {
                    privacyModel = (GSTModelShape1S0000000) builder.getResult(GSTModelShape1S0000000.class, -542016583);
                }
            }
        }
        storiesPrivacyDraft.privacyModel = privacyModel;
        ComposerStoriesState composerStoriesState = new ComposerStoriesState(storiesPrivacyDraft);
        // The editor's thread check runs before its draft is read or written.
        composerModelEditor.threadChecker.check();
        // The write is skipped when no draft is open and the model already holds an equal stories
        // state. A fetch that returns unchanged settings therefore posts no STATE_CHANGED event,
        // but notifyDataChanged still runs.
        if (composerModelEditor.draft != null || !Objects.equal(composerModelEditor.model.getStoriesState(), composerStoriesState)) {
            if (composerModelEditor.draft == null) {
                // The draft is created from the editor's current model the first time something
                // changes.
                composerModelEditor.draft = ComposerModelImpl.toEditState(composerModelEditor.model);
            }
            composerModelEditor.draft.storiesState = composerStoriesState;
            String string = StringConstants3.getString(224);
            ArgumentChecks.checkNotNull(composerStoriesState, string);
            // The field name is added to dirtyFields so the draft records which field changed. The
            // same string serves as the null-check message.
            composerModelEditor.draft.dirtyFields.add(string);
            // Posted on every draft write, even if an open draft already held an equal state.
            composerModelEditor.eventBus.post(ComposerEvent.STATE_CHANGED);
        }
        ((ChangeNotifier) composerModelEditor).notifyDataChanged();
    }

    @Override
    public final void onFetchFailed() {
        StoriesPrivacyController storiesPrivacyController = this.controller;
        // For example, the first failure brings the count to 1, which is below 2. If the
        // controller is started, the pending request is cancelled and a new one issued, with
        // fetching left true. The second failure brings the count to 2 and falls through.
        int i = storiesPrivacyController.fetchAttempts + 1;
        storiesPrivacyController.fetchAttempts = i;
        if (i < 2 && storiesPrivacyController.started) {
            ((CrfDataStore) ServiceLocator.get(0, 27417, ((StoriesPrivacyFetcher) ServiceLocator.get(0, 41272, storiesPrivacyController.scope)).scope)).cancel("StoriesPrivacySettingsFetcher");
            StoriesPrivacyController storiesPrivacyController2 = this.controller;
            ((StoriesPrivacyFetcher) ServiceLocator.get(0, 41272, storiesPrivacyController2.scope)).fetchAndSubscribe(storiesPrivacyController2.mCallback);
            return;
        }
        // Reached on the second failure, or whenever the controller is not started. fetchAttempts
        // keeps its value, so a controller stopped after one failure gets exactly one more attempt
        // when it starts again.
        storiesPrivacyController.fetching = false;
    }
}
