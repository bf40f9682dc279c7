/*
 * Receives the result of a photo delete mutation started by PrivateGalleryDeleter and moves the
 * item in the media state store to its final state. A non-null result with a value shows a toast
 * and marks the item DELETED. A null result or a null value changes nothing, so the item stays
 * DELETING. A failure logs an analytics event and marks the item DELETE_FAILED, so a later tap
 * opens the failed-delete sheet.
 */
package app.livingroom;


import com.facebook.graphql.executor.GraphQLResult;

public final class PhotoDeleteCallback implements ResultCallback {
    public final PrivateGalleryDeleter deleter;
    public final String id;

    public PhotoDeleteCallback(PrivateGalleryDeleter privateGalleryDeleter, String mediaId) {
        this.deleter = privateGalleryDeleter;
        this.id = mediaId;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult != null && graphQLResult.value != null) {
            ((Toaster) ServiceLocator.getService(
                    2, 17659, this.deleter.injector)).show(new ToastMessage(2131826973));
            ((MediaStateStore) ServiceLocator.getService(3, 17586, this.deleter.injector)).updateState(this.id, MediaUploadState.DELETED);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        ((AnalyticsLogger) ServiceLocator.getService(
                4, 17031, this.deleter.injector)).logEvent("private_gallery_photo_deletion");
        ((MediaStateStore) ServiceLocator.getService(3, 17586, this.deleter.injector)).updateState(this.id, MediaUploadState.DELETE_FAILED);
    }
}
