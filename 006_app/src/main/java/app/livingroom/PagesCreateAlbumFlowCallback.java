/*
 * Receives the outcome of the page viewer-context fetch for the create-album flow activity.
 * Failure logs the page id, shows a toast and closes the activity. Success counts only while the
 * activity is neither finished nor cancelled. It then either logs and closes when no page context
 * is held, or builds album creator input for that context and starts the album creator for a
 * result.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.pages.common.photos.PagesCreateAlbumFlowActivity;
import com.facebook.photos.albumcreator.launch.AlbumCreatorInput;

public final class PagesCreateAlbumFlowCallback implements ViewerContextLoadCallback {
    public final PagesCreateAlbumFlowActivity activity;

    public PagesCreateAlbumFlowCallback(PagesCreateAlbumFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure() {
        PagesCreateAlbumFlowActivity owner = this.activity;

        PagesCreateAlbumFlowActivity pagesCreateAlbumFlowActivity = this.activity;
        ((ErrorReporter7) ServiceLocator.getService(0, 16967, owner.injector)).log(
                "PagesCreateAlbumFlowActivity",
                StringUtil2.format("Fail to fetch viewer context for page ", pagesCreateAlbumFlowActivity.pageId));

        ((Toaster) ServiceLocator.getService(1, 17659, this.activity.injector))
                .show(new ToastMessage(2131825904));

        PagesCreateAlbumFlowActivity owner2 = this.activity;
        ((FbFragmentActivity) owner2).finish();
        // Marking the activity finished makes a later onSuccess return without acting.
        owner2.isFinished = true;
    }

    @Override
    public final void onSuccess(ViewerContext resultViewerContext) {
        PagesCreateAlbumFlowActivity owner = this.activity;
        // A null result is ignored without finishing the activity.
        if (!owner.isFinished && !owner.isCancelled && resultViewerContext != null) {
            // The context comes from the activity's holder, not from the delivered result, so an
            // empty holder ends the flow even after a successful fetch.
            ViewerContext viewerContext = owner.viewerContextHolder.viewerContext;
            if (viewerContext == null) {
                ((ErrorReporter7) ServiceLocator.getService(0, 16967, this.activity.injector)).log(
                        "getCreateAlbumIntent", StringUtil2.format("not page context for page ",
                                this.activity.pageId));
                PagesCreateAlbumFlowActivity o = this.activity;
                ((FbFragmentActivity) o).finish();
                o.isFinished = true;
            } else {
                AlbumCreatorIntentFactory albumCreatorIntentFactory = owner.albumCreatorIntentFactory;
                AlbumCreatorInputBuilder builder = AlbumCreatorInput.A00(VisibilityState2.PHOTO);
                builder.setOwner(viewerContext);

                ComposerTargetDataBuilder composerTargetDataBuilder = ComposerTargetData.create(Long.valueOf(viewerContext.mUserId), ComposerTargetType.USER);
                composerTargetDataBuilder.setName(viewerContext.mUsername);
                builder.setTargetData(composerTargetDataBuilder.build());

                AlbumCreatorInput input = new AlbumCreatorInput(builder);
                Intent intent = albumCreatorIntentFactory.createIntent();
                // Request code 1 identifies this launch when the result returns to the activity.
                IntentLauncher.startActivityForResult(intent, 1, this.activity);
            }
        }
    }
}
