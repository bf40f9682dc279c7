package app.livingroom;

import android.os.Bundle;

import com.facebook.composer.publish.api.model.EditPostParams;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.fbservice.service.ServiceException;

import java.util.ArrayList;
import java.util.List;

/**
 * Decides what becomes of a failed publish or edit. One that failed for want of a connection is
 * kept to be sent again (the answer is true); any other failure is final (false).
 */
public final class PublishDispatcher {
    public final List<Object> pendingRetries = new ArrayList<>();

    public boolean handlePublishFailure(Object request, PublishPostParams params, Object payload, ServiceException e, Bundle options) {
        if (e.errorCode != ServiceErrorCode.CONNECTION_FAILURE) {
            return false;
        }
        pendingRetries.add(params);
        return true;
    }

    public boolean handleEditFailure(Object request, EditPostParams params, ServiceException e) {
        if (e.errorCode != ServiceErrorCode.CONNECTION_FAILURE) {
            return false;
        }
        pendingRetries.add(params);
        return true;
    }
}
