package app.livingroom;

import com.facebook.photos.base.tagging.FaceBox;

/** Told when a face box on a photo is tapped. */
public interface FaceTagCallback {
    void onFaceBoxTapped(FaceBox faceBox);
}
