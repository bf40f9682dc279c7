/*
 * Loads the first camera roll media off the main thread for a tray controller and hands the list
 * to a consumer. The camera configuration passed as the task's first parameter picks the filter,
 * and every branch uses the same nine-item limit. onPostExecute then delivers the result unchanged
 * to the listener.
 */
package app.livingroom;

import com.facebook.ipc.inspiration.config.InspirationCameraConfiguration;

import java.util.List;

// AsyncImageLoader subclass that loads the first camera roll items.
// doInBackground: selects query type based on config (photo/video/all).
// onPostExecute: dispatches list to the MediaListConsumer listener.
public final class CameraRollInitialLoadTask extends AsyncImageLoader {
    public final TrayController controller;
    public MediaListConsumer listener;

    public CameraRollInitialLoadTask(TrayController controller, MediaListConsumer listener) {
        this.controller = controller;
        this.listener = listener;
    }

    public final Object doInBackground(Object[] params) {
        // Only the first element of params is read; the task expects exactly one camera
        // configuration.
        InspirationCameraConfiguration config = ((InspirationCameraConfiguration[]) params)[0];
        if (config.photoEnabled && config.videoEnabled) {
            CameraRollMediaQuery mediaQueryManager =
                    (CameraRollMediaQuery) ServiceLocator.get(3, 17669, controller.context);
            String queryType = CameraRollMediaQuery.ALL_FILTER;
            return CameraRollMediaQuery.queryByFilter(mediaQueryManager, queryType, 9);
        }
        // Reached when photo and video are not both enabled. Video alone picks the video filter;
        // anything else, including both flags false, falls back to the photo filter.
        boolean videoOnly = config.videoEnabled;
        CameraRollMediaQuery mediaQueryManager =
                (CameraRollMediaQuery) ServiceLocator.get(3, 17669, controller.context);
        String queryType = videoOnly
                ? CameraRollMediaQuery.VIDEO_FILTER
                : CameraRollMediaQuery.PHOTO_FILTER;
        return CameraRollMediaQuery.queryByFilter(mediaQueryManager, queryType, 9);
    }

    public final void onPreExecute() {
    }

    @Override
    public final void onPostExecute(Object result) {
        List mediaList = (List) result;
        listener.onMediaSelected(mediaList);
    }
}
