package app.livingroom;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.composer.publish.api.model.PublishPostParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes posts to upload, each an Intent carrying its PublishPostParams. No upload server is
 * reached here: the posts wait in the queue, and a publish tells its callback it started.
 */
public final class InspirationUploadManager extends FunnelLogger {
    public final List<Intent> queue = new ArrayList<>();

    public final void upload(Intent intent) {
        queue.add(intent);
    }

    public final void publish(Intent intent, PublishCallback callback) {
        upload(intent);
        PublishPostParams params = null;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof PublishPostParams) {
                    params = (PublishPostParams) extras.get(key);
                }
            }
        }
        if (callback != null) {
            callback.onPublishStarted(params);
        }
    }
}
