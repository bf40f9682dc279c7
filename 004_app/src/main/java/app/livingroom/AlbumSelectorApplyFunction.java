/*
 * Starts album creation from the album selector; the argument is ignored and the result is always
 * null. It logs event 84 with the selector session id. It then builds album creator input in
 * ALBUM_SELECT mode from the selector's owner and target data. Finally it starts the fragment
 * factory's intent for result with request code 2312, passing the fragment as the receiver.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.composer.album.activity.AlbumSelectorFragment;
import com.facebook.composer.album.model.AlbumSelectorInput;
import com.facebook.photos.albumcreator.launch.AlbumCreatorInput;
import com.google.common.base.Function;

public final class AlbumSelectorApplyFunction implements Function {
    public final AlbumSelectorHolder holder;

    public AlbumSelectorApplyFunction(AlbumSelectorHolder context) {
        this.holder = context;
    }

    @Override
    public final Object apply(Object obj) {
        AlbumSelectorContext context = this.holder.context;
        // The logger is looked up through the context's componentHolder, so that holder must
        // already be set when apply runs.
        ComposerLogger2 logger =
                (ComposerLogger2) ServiceLocator.get(2, 9782, context.componentHolder);
        logger.logEvent(84, context.selectorInput.sessionId);

        AlbumSelectorPresenter presenter = context.selectorPresenter;
        AlbumSelectorFragment fragment = presenter.fragment;

        AlbumCreatorIntentFactory intentFactory = fragment.intentFactory;
        AlbumSelectorInput selectorInput = fragment.selectorInput;

        AlbumCreatorInputBuilder inputBuilder = AlbumCreatorInput.A00(VisibilityState2.ALBUM_SELECT);
        // Carries the selector's album owner and target into the creator input.
        inputBuilder.setOwner(selectorInput.owner);
        inputBuilder.setTargetData(presenter.fragment.selectorInput.getTargetData());
        new AlbumCreatorInput(inputBuilder);

        Intent intent = intentFactory.createIntent();
        AlbumSelectorFragment launchingFragment = presenter.fragment;
        launchingFragment.secureContextHelper.startActivityForResult(intent, 2312, launchingFragment);

        return null;
    }

}
