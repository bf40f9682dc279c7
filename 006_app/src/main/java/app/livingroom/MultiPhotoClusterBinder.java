package app.livingroom;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Binds the collage view of a multi-photo cluster unit: a tap on the collage opens the composer
 * with the cluster's photos, as the footer does.
 */
public final class MultiPhotoClusterBinder implements ViewBinder {
    public final APAProviderShape0S0000000 providerFactory;
    public final ImmutableList photos;
    public final MultiPhotoClusterAction footerListener;

    public MultiPhotoClusterBinder(APAProviderShape0S0000000 providerFactory, ImmutableList photos, MultiPhotoClusterAction footerListener) {
        this.providerFactory = providerFactory;
        this.photos = photos;
        this.footerListener = footerListener;
    }

    @Override
    public final void bindView(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiPhotoClusterBinder.this.footerListener.logAndOpenComposer(Placement.UNIT_BODY);
            }
        });
    }

    @Override
    public final void unbindView(View view) {
        view.setOnClickListener(null);
    }
}
