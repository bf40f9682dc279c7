/*
 * Profile-picture button. Through the launcher's EditorNavigator it shows a new plain Fragment
 * with mode 3, the flag set and the tag profile_picture_flow. It logs nothing and leaves the
 * finish fragment's flags alone.
 */
package app.livingroom;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ProfilePictureClickListener implements AvatarClickListener {
    public final FinishScreenHolder holder;

    public ProfilePictureClickListener(FinishScreenHolder finishScreenHolder) {
        this.holder = finishScreenHolder;
    }

    @Override
    public final void onAvatarClick(View view, boolean z) {
        ((EditorNavigator) ServiceLocator.getService(7, 17697, this.holder.fragment.editorController.injector)).showFragmentWithTag(new Fragment(), 3, true, "profile_picture_flow");
    }
}
