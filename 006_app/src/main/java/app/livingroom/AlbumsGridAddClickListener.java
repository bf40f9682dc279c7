/*
 * Starts album creation from the albums grid. It can log the tap, builds creator input whose owner
 * and target depend on whether the viewer acts as a page, and launches the creator intent from the
 * Activity found in the presenter's context.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.content.SecureContextHelper;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.photos.albumcreator.launch.AlbumCreatorInput;

public final class AlbumsGridAddClickListener implements View.OnClickListener {

    public final AlbumsGridFragmentPresenter viewModel;

    public AlbumsGridAddClickListener(AlbumsGridFragmentPresenter viewModel) {
        this.viewModel = viewModel;
    }

    public final void onClick(View view) {
        ViewerContext owner = null;
        AlbumsGridFragmentPresenter viewModel = this.viewModel;

        // Long.parseLong throws NumberFormatException if albumOwnerId is not numeric, which aborts
        // the click before the creator starts.
        if (viewModel.pandoraEnabled) {
            ((PandoraAlbumsLogger) viewModel.pandoraAlbumsLogger.get()).logCreateAlbum(Long.parseLong(this.viewModel.albumOwnerId), "pandora_albums_grid");
        }

        viewModel = this.viewModel;

        boolean mIsPageContext = viewModel.viewerContext.mIsPageContext;

        AlbumCreatorIntentFactory factory = (AlbumCreatorIntentFactory) viewModel.albumCreatorIntentFactory.get();

        AlbumCreatorInputBuilder inputBuilder = AlbumCreatorInput.A00(VisibilityState2.DEFAULT);
        inputBuilder.setOwner(mIsPageContext ? this.viewModel.viewerContext : owner);

        ComposerTargetData targetData;
        // In page context the target is the page itself, built from the viewer context's user id
        // parsed by Long.valueOf and from its username. Otherwise the default target is used and
        // the owner stays null.
        if (!mIsPageContext) {
            targetData = ComposerTargetDataDefault.INSTANCE;
        } else {
            ComposerTargetDataBuilder targetDataBuilder = ComposerTargetData.A00(Long.valueOf(this.viewModel.viewerContext.mUserId), ComposerTargetType.PAGE);
            targetDataBuilder.setUsername(this.viewModel.viewerContext.mUsername);
            targetData = targetDataBuilder.build();
        }
        inputBuilder.setTargetData(targetData);
        new AlbumCreatorInput(inputBuilder);

        Intent intent = factory.createIntent();
        // The Activity is looked up by type from the presenter's context rather than cast
        // directly.
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(
            this.viewModel.getContext(),
            Activity.class
        );

        ((SecureContextHelper) this.viewModel.secureContextHelperProvider.get()).Ccb(
            intent,
            1,
            activity
        );
    }

}
