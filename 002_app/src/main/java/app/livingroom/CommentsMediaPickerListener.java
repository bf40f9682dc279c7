package app.livingroom;

import android.app.Activity;
import android.content.Intent;

/**
 * The feedback screen's media button: opens the device's picker for a photo (and a video, when the
 * flag allows one) to attach to the comment, from the activity the composer is shown in.
 */
public final class CommentsMediaPickerListener implements MediaPickerListener3 {
    public final FeedbackCommentsController controller;

    public CommentsMediaPickerListener(FeedbackCommentsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onMediaPickerClicked(boolean allowVideo) {
        CommentComposerView composerView = this.controller.composerView;
        if (composerView == null) {
            return;
        }
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(composerView.getContext(), Activity.class);
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(allowVideo ? "*/*" : "image/*");
        if (allowVideo) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, MediaPickerHelper.MEDIA_PICKER_REQUEST_CODE);
    }
}
