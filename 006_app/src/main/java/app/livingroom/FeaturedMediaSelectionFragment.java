package app.livingroom;

import com.facebook.ipc.profile.newpicker.NewPickerLaunchConfig;

/**
 * Picks the media to feature on the profile, from the uploads set named by the
 * "uploads_media_set_id" argument. isFeaturedAlbum tells whether the pick goes to the featured
 * album rather than to single featured items.
 */
public final class FeaturedMediaSelectionFragment extends NewPickerGridFragment {
    public static boolean isFeaturedAlbum;

    @Override
    public final String getMediaSetId() {
        return getArguments() == null ? null : getArguments().getString("uploads_media_set_id");
    }

    @Override
    public final boolean includesVideos() {
        NewPickerLaunchConfig launchConfig = getArguments() == null ? null : (NewPickerLaunchConfig) getArguments().getParcelable("launch_config_key");
        return launchConfig != null && launchConfig.containsVideos;
    }
}
