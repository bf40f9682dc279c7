package app.livingroom;

import android.graphics.PointF;
import android.view.View;

import com.facebook.groups.create.coverphoto.GroupsCoverPhotoRepositionFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The title bar's save button: saves the cover photo around the focus point the user dragged it to.
 */
public final class SaveButtonListener extends ViewClickHandler {
    public final GroupsCoverPhotoRepositionFragment fragment;

    public SaveButtonListener(GroupsCoverPhotoRepositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View view, TitleBarButtonSpec spec) {
        GroupsCoverPhotoRepositionFragment fragment = this.fragment;
        PointF focusPoint = fragment.cropView.getFocusPoint();
        fragment.repositionController.save(fragment.coverPhotoUploader.setCoverPhoto(fragment.groupId, fragment.coverPhotoFbid, fragment.coverPhotoUri, focusPoint), focusPoint);
    }
}
