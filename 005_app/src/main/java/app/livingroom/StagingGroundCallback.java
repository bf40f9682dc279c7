package app.livingroom;

import android.net.Uri;

import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

/** Told when the profile video staging ground is done: the video and the editing data chosen for it. */
public interface StagingGroundCallback {
    void onStagingGroundFinished(Uri videoUri, VideoCreativeEditingData editingData);
}
