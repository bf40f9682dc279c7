/*
 * Logs a tap on a multi-photo cluster unit and opens the composer with the cluster's photos. The
 * caller must set photos, unitLogger, componentContext and params before calling
 * logAndOpenComposer, because the method reads all four with no checks.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.media.model.MediaModel;
import com.facebook.photos.creativelab.params.CreativeLabParams;
import com.google.common.collect.ImmutableList;

public final class MultiPhotoClusterAction {

    public ImmutableList<MediaModel> photos;
    public CreativeLabLogger unitLogger;
    public ComponentContext componentContext;
    public CreativeLabParams params;

    private final Launcher launcher;

    private MultiPhotoClusterAction(InjectorContext c) {
        launcher = Launcher.create(c);
    }

    public static final MultiPhotoClusterAction create(InjectorContext c) {
        return new MultiPhotoClusterAction(c);
    }

    public final void logAndOpenComposer(Placement placement) {
        unitLogger.log(
                CreativeLabUnitType.MULTIPHOTO_CLUSTER,
                placement,
                LogExtras.EMPTY);
        // The unit log uses the given placement, while the launch is always tagged FOOTER.
        Launcher.launch(
                launcher,
                componentContext.androidContext,
                params,
                CreativeLabUnitType.MULTIPHOTO_CLUSTER,
                Placement.FOOTER,
                ComposerMedia.fromMediaItems(MediaItemConverter.toMediaItems(photos)));
    }
}
