/*
 * Extends AudioFeatureProcessor with upload fields and a broadcast audio session; it declares no
 * methods.
 */
package app.livingroom;

import com.facebook.photos.upload.manager.UploadManager;

public class AudioController extends AudioFeatureProcessor {
    public UploadHelper uploadHelper;
    public UploadManager uploadManager;
    /**
     * Static, so one value is shared by every instance.
     */
    public static String TAG;
    public BroadcastAudioSession audioSession;

}
