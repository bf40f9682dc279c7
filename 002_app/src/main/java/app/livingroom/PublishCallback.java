package app.livingroom;

import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.fbservice.service.ServiceException;

/** Told how a post handed to the upload manager fares: started, queued, published or failed. */
public interface PublishCallback {
    void onPublishStarted(PublishPostParams publishPostParams);

    void onPublishQueued(PendingStory pendingStory);

    void onPublishSucceeded(String str, PendingStory pendingStory, String str2, String str3);

    void onPublishFailed(String str, PendingStory pendingStory, ServiceException serviceException);
}
