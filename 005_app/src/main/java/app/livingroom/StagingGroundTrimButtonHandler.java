/*
 * Handles the staging ground title bar button. If the editing data already has a thumbnail path,
 * it finishes at once; otherwise it generates a thumbnail first and StagingGroundThumbnailCallback
 * finishes once the frame is ready.
 */
package app.livingroom;

import android.graphics.RectF;
import android.view.View;

import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Strings;

public final class StagingGroundTrimButtonHandler extends ViewClickHandler {
    public final StagingGroundController controller;
    public final StagingGroundCallback callback;

    public StagingGroundTrimButtonHandler(StagingGroundController controller, StagingGroundCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    public void onViewClick(View view, TitleBarButtonSpec buttonSpec) {
        VideoCreativeEditingData ved = controller.editingData;
        boolean thumbnailMissing = Strings.isNullOrEmpty(ved.A0E);

        if (!thumbnailMissing) {
            StagingGroundController.finish(controller, callback);
            return;
        }

        // The thumbnail range is taken from the trim bounds when they are set, and otherwise runs
        // from 0 to the profile video's end position.
        int i;
        int j;
        if (ved != null && VideoTrimUtil.hasTrimBounds(ved.A06)) {
            VideoTrimParams vtp = ved.A06;
            i = vtp.A01;
            j = vtp.A00;
        } else {
            j = controller.profileVideo.endPositionMs;
            i = 0;
        }

        // Stays null when no crop rect is stored, and is passed to the generator as null.
        RectF rectF = null;
        if (ved != null) {
            PersistableRect pr = ved.cropRect;

            if (pr != null)
                rectF = PersistableRectUtil.toRectF(pr);
        }

        VideoThumbnailGenerator vtg = (VideoThumbnailGenerator) ServiceLocator.getService(2, 33392, controller.injector);
        vtg.generate(controller.profileVideo.videoUri, controller.editingData, rectF, i, j);
        VideoThumbnailGenerator vtg2 = (VideoThumbnailGenerator) ServiceLocator.getService(2, 33392, controller.injector);
        // Requests frame index 0 with factor 1.0 after generate has been given the URI, range and
        // crop; both calls use services looked up from the controller's injector.
        vtg2.generateFrame(0, new StagingGroundThumbnailCallback(controller, callback), 1.0F);
    }
}
