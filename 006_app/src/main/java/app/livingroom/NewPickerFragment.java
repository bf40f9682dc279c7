/*
 * Builds the picker's main screen as a vertical column: a header row of optional buttons above the
 * inherited grid, which takes all the height left below it. The buttons shown depend on the launch
 * config read from the arguments and on which listeners the host set before the view was made. A
 * thumbnail tap first runs the grid's own picking and then goes to the feedback listener, which
 * logs the pick.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ipc.profile.newpicker.NewPickerLaunchConfig;

/**
 * The new picker's main screen: the camera roll, with a camera button when the launch config
 * shows one and a button that opens the camera roll as an expanded media set.
 */
public final class NewPickerFragment extends NewPickerGridFragment {
    public NewPickerMediaListener mediaListener;
    public NewPickerSelectionListener feedbackSelectionListener;
    public NewPickerCameraListener cameraListener;

    public final NewPickerLaunchConfig getLaunchConfig() {
        // Null when the fragment has no arguments or nothing is stored under "launch_config_key";
        // both callers here treat null as no camera button and no videos.
        return getArguments() == null ? null : (NewPickerLaunchConfig) getArguments().getParcelable("launch_config_key");
    }

    @Override
    public final String getMediaSetId() {
        return CAMERA_ROLL;
    }

    @Override
    public final boolean includesVideos() {
        NewPickerLaunchConfig launchConfig = getLaunchConfig();
        // Replaces the grid's "contains_videos_key" argument, so on this screen only the launch
        // config decides whether videos are listed.
        return launchConfig != null && launchConfig.containsVideos;
    }

    @Override
    public final View A0r(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(getContext());
        NewPickerLaunchConfig launchConfig = getLaunchConfig();
        // The listeners are read only while the view is made, so they must be set before then; a
        // listener set later adds no button until the view is made again.
        if (launchConfig != null && launchConfig.showCamera && this.cameraListener != null) {
            Button cameraButton = new Button(getContext());
            cameraButton.setText(R.string.new_picker_camera);
            cameraButton.setOnClickListener(this.cameraListener);
            header.addView(cameraButton);
        }
        if (this.mediaListener != null) {
            Button cameraRollButton = new Button(getContext());
            cameraRollButton.setText(R.string.new_picker_camera_roll);
            cameraRollButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Always opens the camera roll, whatever media set this screen shows.
                    mediaListener.onMediaSetClicked(CAMERA_ROLL);
                }
            });
            header.addView(cameraRollButton);
        }
        root.addView(header);
        // Width -1 is MATCH_PARENT, and height 0 with weight 1.0 lets the grid fill whatever
        // height the header leaves; root is passed as the container so the grid's view is built
        // against it.
        root.addView(super.A0r(layoutInflater, root, bundle), new LinearLayout.LayoutParams(-1, 0, 1.0f));
        return root;
    }

    @Override
    public final void onThumbnailTapped(com.facebook.photos.simplepicker.components.model.Thumbnail thumbnail) {
        // The superclass runs first, so the selection is updated before the pick is reported.
        super.onThumbnailTapped(thumbnail);
        if (this.feedbackSelectionListener != null) {
            this.feedbackSelectionListener.onThumbnailClick(thumbnail, null);
        }
    }
}
