/*
 * Queries the camera roll in the background for the gallery controller and passes the resulting
 * list to a MediaListListener. In all-media mode, photos are split into two groups. Photos still
 * needing face processing are wrapped and handed to the grid adapter, whose
 * CameraRollPhotoCallback appends them to a shared list later. Photos with known faces go into
 * that list at once. Otherwise the camera configuration and a video-trim experiment choose between
 * typed queries and filter queries, each capped at 200 items. onPostExecute logs an analytics
 * point before forwarding the list.
 */
package app.livingroom;

import com.facebook.ipc.inspiration.config.InspirationCameraConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.photos.LocalPhoto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// AsyncImageLoader subclass for camera roll queries.
// doInBackground: selects query type based on InspirationConfiguration (showAllMedia, photo/video).
// onPostExecute: logs a marker point and dispatches the list to the MediaListListener.
public final class CameraRollQueryTask extends AsyncImageLoader {
    public final InspirationGalleryController2 controller;
    public MediaListListener listener;

    public CameraRollQueryTask(InspirationGalleryController2 controller, MediaListListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    public final Object doInBackground(Object[] params) {
        // Only params[0] is used; cameraConfig is read up front but is consulted only outside the
        // showAllMedia branch.
        InspirationConfiguration config = ((InspirationConfiguration[]) params)[0];
        InspirationCameraConfiguration cameraConfig = config.getCameraConfiguration();

        // All-media mode queries photos only, with GIFs excluded, and ignores the photo and video
        // flags used below.
        if (config.showAllMedia) {
            CameraRollMediaQuery cameraRollQuery1 =
                (CameraRollMediaQuery) ServiceLocator.get(4, 17669, controller.injector);
            MediaQueryType queryType1 = MediaQueryType.PHOTO_ONLY_EXCLUDING_GIFS;
            int maxCount1 = 200;
            List queryResults1 = CameraRollMediaQuery.queryByType(cameraRollQuery1, queryType1, maxCount1);
            MediaListListener listener1 = this.listener;
            // This same list object is returned and also given to CameraRollPhotoCallback, which
            // appends later photos to it and posts copies.
            ArrayList allItems = new ArrayList();

            if (!queryResults1.isEmpty()) {
                ArrayList filteredItems = new ArrayList();
                Iterator iterator = queryResults1.iterator();
                while (iterator.hasNext()) {
                    MediaItem mediaItem = (MediaItem) iterator.next();
                    // Items that are not a PhotoItem are dropped in this mode.
                    if (mediaItem instanceof PhotoItem) {
                        PhotoItem photoItem = (PhotoItem) mediaItem;
                        LocalPhoto photo = photoItem.localPhoto;
                        // A photo is queued for the grid adapter only if face detection is not
                        // skipped and the photo is neither private nor a screenshot. Any other
                        // photo falls through to the hasFaces check.
                        if (!photo.skipFaceDetection) {
                            FaceBoxSource faceBoxSource1 =
                                (FaceBoxSource) ServiceLocator.get(13, 17759, controller.injector);
                            boolean privateFlag = faceBoxSource1.isPrivate(photo);
                            if (!privateFlag) {
                                FaceBoxSource faceBoxSource2 =
                                    (FaceBoxSource) ServiceLocator.get(13, 17759, controller.injector);
                                boolean screenshotFlag = faceBoxSource2.isScreenshot(photo);
                                if (!screenshotFlag) {
                                    // Photos still needing processing go to the grid adapter
                                    CameraRollPhotoLogger photoLogger =
                                        (CameraRollPhotoLogger) ServiceLocator.get(14, 17889, controller.injector);
                                    FaceBoxSource faceBoxSource3 =
                                        (FaceBoxSource) ServiceLocator.get(13, 17759, controller.injector);
                                    CameraRollPhotoItem photoItemObj =
                                        new CameraRollPhotoItem(photoItem, photoLogger, faceBoxSource3);
                                    filteredItems.add(photoItemObj);
                                    // continue skips the hasFaces check, so a photo is never both
                                    // queued and added directly.
                                    continue;
                                }
                            }
                        }
                        FaceBoxSource faceBoxSource4 =
                            (FaceBoxSource) ServiceLocator.get(13, 17759, controller.injector);
                        boolean hasFacesFlag = faceBoxSource4.hasFaces(photo);
                        // Photos that fall through are kept only when faces are known for them;
                        // the rest are omitted.
                        if (hasFacesFlag) {
                            allItems.add(CameraRollMediaQuery.toGridItem(photoItem));
                        }
                    }
                }

                // The listener captured earlier is wrapped so that each photo the adapter later
                // reports is appended to allItems and the updated list is sent to that listener.
                CameraRollGridAdapter gridAdapter =
                    (CameraRollGridAdapter) ServiceLocator.get(12, 17977, controller.injector);
                CameraRollPhotoCallback photoCallback =
                    new CameraRollPhotoCallback(controller, allItems, listener1);
                gridAdapter.listener = photoCallback;

                // With nothing to process, the adapter receives no items and the list holds only
                // photos with known faces; both paths return allItems.
                if (!filteredItems.isEmpty()) {
                    gridAdapter.setItems(filteredItems);
                    return allItems;
                }
            }
            // An empty query result also ends here, returning an empty list.
            return allItems;
        }

        String queryType;
        CameraRollMediaQuery cameraRollQuery;
        // When photo and video are both enabled, the video-trim experiment selects a typed query
        // that excludes GIF and DNG files, converted by toCameraRollList. Without the experiment,
        // the ALL filter query is used.
        if (cameraConfig.photoEnabled && cameraConfig.videoEnabled) {
            InspirationQuickExperiments quickExperiments =
                (InspirationQuickExperiments) ServiceLocator.get(15, 18120, controller.injector);
            boolean videoTrimEnabled = quickExperiments.isVideoTrimEnabled();
            if (videoTrimEnabled) {
                cameraRollQuery =
                    (CameraRollMediaQuery) ServiceLocator.get(4, 17669, controller.injector);
                MediaQueryType queryTypeObj = MediaQueryType.PHOTO_AND_VIDEO_EXCLUDING_GIFS_AND_DNG;
                int maxCount = 200;
                List queryResults = CameraRollMediaQuery.queryByType(cameraRollQuery, queryTypeObj, maxCount);
                return CameraRollMediaQuery.toCameraRollList(queryResults);
            }
            cameraRollQuery =
                (CameraRollMediaQuery) ServiceLocator.get(4, 17669, controller.injector);
            queryType = CameraRollMediaQuery.ALL_FILTER;
        } else {
            // In the single-type case, videoEnabled selects video and anything else selects
            // photos, including when both flags are false. In each case the experiment chooses a
            // typed query converted with toCameraRollList over a plain filter query.
            boolean videoEnabled = cameraConfig.videoEnabled;
            InspirationQuickExperiments quickExperiments =
                (InspirationQuickExperiments) ServiceLocator.get(15, 18120, controller.injector);
            boolean videoTrimEnabled = quickExperiments.isVideoTrimEnabled();
            MediaQueryType queryTypeObj;
            if (videoEnabled) {
                if (videoTrimEnabled) {
                    cameraRollQuery =
                        (CameraRollMediaQuery) ServiceLocator.get(4, 17669, controller.injector);
                    queryTypeObj = MediaQueryType.VIDEO_ONLY;
                    int maxCount = 200;
                    List queryResults = CameraRollMediaQuery.queryByType(cameraRollQuery, queryTypeObj, maxCount);
                    return CameraRollMediaQuery.toCameraRollList(queryResults);
                }
                cameraRollQuery =
                    (CameraRollMediaQuery) ServiceLocator.get(4, 17669, controller.injector);
                queryType = CameraRollMediaQuery.VIDEO_FILTER;
            } else {
                if (videoTrimEnabled) {
                    cameraRollQuery =
                        (CameraRollMediaQuery) ServiceLocator.get(4, 17669, controller.injector);
                    queryTypeObj = MediaQueryType.PHOTO_ONLY_EXCLUDING_GIFS;
                    int maxCount = 200;
                    List queryResults = CameraRollMediaQuery.queryByType(cameraRollQuery, queryTypeObj, maxCount);
                    return CameraRollMediaQuery.toCameraRollList(queryResults);
                }
                cameraRollQuery =
                    (CameraRollMediaQuery) ServiceLocator.get(4, 17669, controller.injector);
                queryType = CameraRollMediaQuery.PHOTO_FILTER;
            }
        }

        // The filter-query paths share this call, and its list is returned without the conversion
        // the typed-query paths apply.
        int maxCount = 200;
        List queryResults = CameraRollMediaQuery.queryByFilter(cameraRollQuery, queryType, maxCount);
        return queryResults;
    }

    public final void onPreExecute() {
    }

    @Override
    public final void onPostExecute(Object result) {
        // Runs after doInBackground; the analytics point is logged before the listener sees the
        // list.
        List mediaList = (List) result;
        Analytics analytics =
            (Analytics) ServiceLocator.get(2, 18126, controller.injector);
        Analytics.logPoint(analytics, 10551306, (short) 2);
        listener.onMediaSelected(mediaList);
    }
}
