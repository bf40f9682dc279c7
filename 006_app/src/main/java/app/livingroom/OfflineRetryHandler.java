package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.photos.upload.manager.UploadManager;

import java.lang.ref.WeakReference;

/**
 * Retries offline posts on the main looper. Message 2 retries the story its data holds under
 * "story_key"; message 1 redraws the progress view its object holds weakly.
 */
public final class OfflineRetryHandler extends Handler {
    public final UploadManager uploadManager;

    public OfflineRetryHandler(UploadManager uploadManager) {
        super(Looper.getMainLooper());
        this.uploadManager = uploadManager;
    }

    public static OfflineRetryHandler getInstance(InjectorLike injector) {
        return new OfflineRetryHandler(UploadManager.getInstance(injector));
    }

    /** Queues the story's waiting upload again, as a user retry unless the trigger is automatic. */
    public final void retryStory(GraphQLStory story, RetryTrigger trigger) {
        this.uploadManager.retryWaitingOperation(story.getStoryKey(),
            trigger == RetryTrigger.AUTOMATIC ? UploadTrigger.AutoRetry : UploadTrigger.UserRetry);
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            View view = (View) ((WeakReference) message.obj).get();
            // A view that is gone needs no refresh.
            if (view != null) {
                view.invalidate();
            }
        } else if (message.what == 2) {
            GraphQLStory story = IntentExtras.getFromBundle(message.getData(), "story_key");
            if (story != null) {
                retryStory(story, RetryTrigger.AUTOMATIC);
            }
        }
    }
}
