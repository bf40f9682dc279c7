/*
 * Camera slot entry for the private gallery. It builds a SinglePreviewController for the composer
 * host, binds its icon and title, and hands out one lazily made EditSheetUpdater as its callbacks.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;

public final class PrivateGalleryEntry implements CameraSlotValue {
    public final SinglePreviewController controller;
    private CameraSwitchListener callbacks;

    public PrivateGalleryEntry(InjectorContext injectorContext,ComposerHost host) {
        // The controller is built from a provider looked up through a scoped provider over the
        // injector context, and is bound to the given composer host.
        APAProviderShape0S0000000 s = (APAProviderShape0S0000000) ServiceLocator.getService(0, 26976, new ScopedProvider(1,injectorContext));
        ComposerHost2 composerHost = (ComposerHost2) host;
        SinglePreviewController created;
        try {
            created = new SinglePreviewController(s, composerHost);
        }catch(Throwable error){
            throw error;
        }
        controller = created;
    }

    @Override
    public final void bindIcon(View view) {
        ((ComposerIconView) ViewFinder.find(view,2131297247)).setImageDrawable(view.getContext().getResources().getDrawable(2131230890));
    }

    @Override
    public final CameraSwitchListener getCallbacks() {
        // The same EditSheetUpdater is returned on every call after the first.
        if (callbacks == null) {
            callbacks = new EditSheetUpdater(this);
        }
        return callbacks;
    }

    @Override
    public final String getTitle(Context context) {
        return context.getResources().getString(2131829689);
    }
}
