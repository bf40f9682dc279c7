package app.livingroom;

import com.facebook.inject.APAProviderShapeMerged;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Prepares the camera's media for publishing: it takes the composer's media as they stand once the
 * camera is done with them, keeps them as the processed attachments, and tells its callback. The
 * primary action buttons are enabled only while prepared media are at hand.
 */
public final class PublishHelper {
    public final ScopeSnapshot injector;
    public final APAProviderShapeMerged activityResultProvider;
    public final ComposerStateHolder stateHolder;
    public final RuntimePermissionsRequester sharesheetHelper;
    public final PublishCallbackImpl callback;
    public final BurnContext targetState;
    public final ViewStubHolder2 primaryActionButton2;
    public final ViewStubHolder2 primaryActionButton1;
    /** The media ready to publish; null until a preparation is done. */
    public volatile ImmutableList processedAttachments;
    /** Counts the cancels, so that a preparation cancelled while it ran drops its outcome. */
    public final AtomicInteger generation = new AtomicInteger();

    public PublishHelper(APAProviderShapeMerged activityResultProvider, ComposerStateHolder stateHolder, RuntimePermissionsRequester sharesheetHelper, PublishCallbackImpl callback, BurnContext targetState, ViewStubHolder2 primaryActionButton2, ViewStubHolder2 primaryActionButton1) {
        this.injector = new ScopeSnapshot(14, activityResultProvider.injector);
        this.activityResultProvider = activityResultProvider;
        this.stateHolder = stateHolder;
        this.sharesheetHelper = sharesheetHelper;
        this.callback = callback;
        this.targetState = targetState;
        this.primaryActionButton2 = primaryActionButton2;
        this.primaryActionButton1 = primaryActionButton1;
    }

    /** A preparation that is running gives up its outcome. */
    public static void cancelProcessing(PublishHelper publishHelper) {
        publishHelper.generation.incrementAndGet();
    }

    /** Drops the prepared media; the buttons wait for the next preparation. */
    public static void clearState(PublishHelper publishHelper) {
        publishHelper.processedAttachments = null;
        setButtonsEnabled(publishHelper, false);
    }

    public static void setButtonsEnabled(PublishHelper publishHelper, boolean enabled) {
        if (publishHelper.primaryActionButton1 != null && publishHelper.primaryActionButton1.isInflated()) {
            publishHelper.primaryActionButton1.getView().setEnabled(enabled);
        }
        if (publishHelper.primaryActionButton2 != null && publishHelper.primaryActionButton2.isInflated()) {
            publishHelper.primaryActionButton2.getView().setEnabled(enabled);
        }
    }
}
