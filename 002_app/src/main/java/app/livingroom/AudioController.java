package app.livingroom;

import com.facebook.photos.upload.manager.UploadManager;

public class AudioController {
    public UploadHelper uploadHelper;
    public UploadManager uploadManager;
    public static String TAG;
    public BroadcastAudioSession audioSession;

}
