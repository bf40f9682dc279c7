/*
 * A fragment that builds its view tree in code: a full-screen VideoView on a black background,
 * with cancel and confirm buttons in the bottom end corner. onCreateView reads the launch
 * configuration, the video URI and the entry point from its arguments. It puts the caller's
 * editing data, or new empty data, into the shared state, then seeks and starts playback. Cancel
 * tells the listener position 0. Confirm sends the editing data the state holds at click time,
 * together with the entry point. Both buttons call listener without a null check, so it must be
 * set before either is pressed.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.facebook.ipc.videoeditgallery.VideoEditGalleryLaunchConfiguration;
import com.facebook.video.creativeediting.VideoEditGalleryFragmentController$State;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

/**
 * The video edit gallery: plays the video being edited and reports the edits to its listener when
 * the user confirms them, or asks for another pick when the user goes back.
 */
public final class VideoEditGalleryController extends Fragment {
    public VideoEditCallback listener;
    public VideoCreativeEditingData creativeEditingData;
    /** The edits made so far, as the preview's controls change them. */
    public final VideoEditGalleryFragmentController$State state = new VideoEditGalleryFragmentController$State();
    public final EditCounter editCounter = new EditCounter();
    public EditingControls editingControls;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments and the configuration inside them must be present, since both are used
        // without a check.
        Bundle args = getArguments();
        final VideoEditGalleryLaunchConfiguration config = (VideoEditGalleryLaunchConfiguration) args.getParcelable("video_edit_gallery_launch_configuration");
        Uri videoUri = (Uri) args.getParcelable("video_uri");
        final String entryPoint = args.getString("entry_point");
        // Without edits from the caller the gallery starts from empty editing data.
        this.creativeEditingData = config.videoCreativeEditingData != null ? config.videoCreativeEditingData : new VideoCreativeEditingDataBuilder().build();
        // The state starts from the same object as creativeEditingData. Later changes made through
        // the state are what confirm sends.
        this.state.creativeEditingData = this.creativeEditingData;
        Context context = inflater.getContext();

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0xFF000000);
        VideoView videoView = new VideoView(context);
        videoView.setVideoURI(videoUri);
        // A value of 0 or less plays from the start. For example, 5000 starts five seconds in.
        if (config.startPositionMs > 0) {
            videoView.seekTo(config.startPositionMs);
        }
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        LinearLayout buttons = new LinearLayout(context);
        Button back = new Button(context);
        back.setText(android.R.string.cancel);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPositionSelected(0);
            }
        });
        Button done = new Button(context);
        // The caller's label, or the platform's "OK" when it gives none.
        if (config.buttonText != null) {
            done.setText(config.buttonText);
        } else {
            done.setText(android.R.string.ok);
        }
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // state.creativeEditingData is read when clicked, not when the listener is made,
                // so edits made after onCreateView are included.
                listener.onEditDataChanged(state.creativeEditingData, 0, entryPoint, true);
            }
        });
        buttons.addView(back);
        buttons.addView(done);
        this.editingControls = new EditingControls(buttons);
        root.addView(buttons, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // VideoView only records the wish to play here. Playback begins once its surface exists
        // and the source is prepared.
        videoView.start();
        return root;
    }
}
