/*
 * Shows the composer's minutiae attachment preview and starts preparing its controller.
 * applySessionId clears the preview view, shows a loading indicator and decides whether the remove
 * button appears. It then reads attachment styles from the minutiae's tag model and lets
 * AttachmentControllerResolver pick a controller, whose prepareAsync future goes to
 * PreviewFutureCallback on an injected executor. The model holder and the carrier are held weakly
 * and rechecked with Preconditions before each use, so each read throws NullPointerException once
 * either has been collected. RemoveClickListener uses this presenter's references to log and apply
 * removals.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class MinutiaePreviewPresenter extends ComposerAttachmentPlugin {
    public AttachmentView presenterView;
    /**
     * Holds the latest prepare future; each applySessionId call with a non-null id overwrites it.
     */
    public ListenableFuture pendingFuture;
    public ScopedProvider injector;
    public final View.OnClickListener removeClickListener;
    private final FailureHandler futureCallback;
    public String sessionId;
    public final WeakReference<ComposerCarrier> controllerRef;
    public final WeakReference<ComposerModelHolder> modelRef;

    public MinutiaePreviewPresenter(InjectorContext context, ComposerModelHolder sessionProvider, ComposerCarrier controller) {
        this.removeClickListener = new RemoveClickListener(this);
        this.futureCallback = new PreviewFutureCallback(this);
        this.injector = new ScopedProvider(3, context);
        this.modelRef = new WeakReference<>(sessionProvider);
        this.controllerRef = new WeakReference<>(controller);
    }

    /**
     * Requires a live model holder whose minutiae has a tag model with a secondary model, since
     * each of them is dereferenced.
     */
    public static String getObjectId(MinutiaePreviewPresenter presenter) {
        Object composerModelHolder = presenter.modelRef.get();
        Preconditions.checkNotNull(composerModelHolder);
        return ((MinutiaeSupplier) ((ComposerModelHolder) composerModelHolder).getComposerModel()).getMinutiae().tagModel.getSecondaryModel().getStringValue(231);
    }

    public static void applySessionId(MinutiaePreviewPresenter presenter, String sessionId) {
        // A null session id leaves the view, the stored session id and the pending future
        // untouched.
        if (sessionId != null) {
            presenter.sessionId = sessionId;
            AttachmentView attachmentView = presenter.presenterView;
            attachmentView.container.removeAllViews();
            attachmentView.setLoadingIndicatorVisibility(true);
            Object composerModelHolder = presenter.modelRef.get();
            Preconditions.checkNotNull(composerModelHolder);
            ComposerModelHolder holder = (ComposerModelHolder) composerModelHolder;
            // The remove button shows unless removal is checked and not disabled.
            // shouldCheckRemove true with removeDisabled false hides it, and every other
            // combination shows it.
            boolean showRemoveButton = !((ConfigurationSupplier) holder.getComposerModel()).getConfiguration().shouldCheckRemove || ((ConfigurationSupplier) holder.getComposerModel()).getConfiguration().removeDisabled;
            attachmentView.setShowRemoveButton(showRemoveButton);
            composerModelHolder = presenter.modelRef.get();
            Preconditions.checkNotNull(composerModelHolder);
            holder = (ComposerModelHolder) composerModelHolder;
            AttachmentControllerResolver attachmentControllerResolver = (AttachmentControllerResolver) ServiceLocator.getService(0, 8510, presenter.injector);
            Object composerModelHolder2 = presenter.modelRef.get();
            Preconditions.checkNotNull(composerModelHolder2);
            MinutiaeObject minutiaeObject = ((MinutiaeSupplier) ((ComposerModelHolder) composerModelHolder2).getComposerModel()).getMinutiae();
            GSTModelShape1S0000000 tagModel;
            GSTModelShape1S0000000 taggableObjectModel;
            GSTModelShape1S0000000 styleModel;
            ImmutableList attachmentStyles;
            // Styles come from the tag model only when the minutiae is valid, its tag flag is true
            // and each nested model exists. Any miss yields an empty list, so no controller is
            // found.
            if (minutiaeObject != null && MinutiaeTagConverter.isValid(minutiaeObject) && (tagModel = minutiaeObject.tagModel) != null
                    && ((TreeJNI) tagModel).getBooleanValue(-1662707410) && (taggableObjectModel = tagModel.getSecondaryModel()) != null
                    && (styleModel = taggableObjectModel.getTreeModel(994)) != null) {
                attachmentStyles = styleModel.getEnumListField(463);
            } else {
                attachmentStyles = EmptyListHolder.EMPTY;
            }
            MinutiaeAttachmentController attachmentController = attachmentControllerResolver.findController(attachmentStyles);
            ListenableFuture prepareFuture;
            // Without a controller the future fails at once with UnsupportedOperationException, so
            // the callback registered below still receives a completed future.
            if (attachmentController == null) {
                prepareFuture = FutureCallbacks.immediateFailedFuture(new UnsupportedOperationException("Cannot find a controller that supports the current composition"));
            } else {
                prepareFuture = attachmentController.prepareAsync(((MinutiaeSupplier) holder.getComposerModel()).getMinutiae());
            }
            presenter.pendingFuture = prepareFuture;
            // The future is stored in pendingFuture before the callback is attached, and the
            // callback runs on the executor the injector supplies.
            FutureCallbacks.addCallback(prepareFuture, presenter.futureCallback, (Executor) ServiceLocator.getService(2, 33968, presenter.injector));
        }
    }
}
