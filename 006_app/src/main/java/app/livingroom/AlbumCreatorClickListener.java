/*
 * Action for the album-creator snackbar. On click it looks up the album creator intent factory
 * through the controller's injector and starts its intent from the controller's fragment with
 * 3002.
 */
package app.livingroom;

import android.view.View;

import com.facebook.photos.albumcreator.launch.AlbumCreatorInput;

public final class AlbumCreatorClickListener implements View.OnClickListener {

    public final AlbumCreatorInterstitialController controller;

    public AlbumCreatorClickListener(AlbumCreatorInterstitialController controller) {
        this.controller = controller;
    }

    public final void onClick(View view) {
        // controller.fragment has been checked non-null by onTriggered before this listener is
        // attached to the snackbar.
        AlbumCreatorInterstitialController controller = this.controller;

        AlbumCreatorIntentFactory intentFactory = (AlbumCreatorIntentFactory) ServiceLocator.getService(0, 8698, controller.injector);

        AlbumCreatorInputBuilder inputBuilder = AlbumCreatorInput.A00(VisibilityState2.HIDDEN);
        inputBuilder.setTargetData(ComposerTargetDataDefault.INSTANCE);

        new AlbumCreatorInput(inputBuilder);
        IntentLauncher.startActivityForResult(intentFactory.createIntent(), 3002, controller.fragment);
    }

}
