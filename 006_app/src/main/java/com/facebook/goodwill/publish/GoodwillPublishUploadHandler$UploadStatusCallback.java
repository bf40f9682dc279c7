package com.facebook.goodwill.publish;

import com.facebook.fbservice.service.ServiceException;

/** Told how the upload of a goodwill event ended. */
public interface GoodwillPublishUploadHandler$UploadStatusCallback {
    void onSuccess();

    void onFailure(ServiceException e);
}
