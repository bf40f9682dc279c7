package app.livingroom;

import android.content.Context;

/**
 * The screen a dating profile is shown in, as the profile's views read it: its context and theme,
 * the args the profile was opened with and the tags its logging carries.
 */
public interface ProfileTabHost {
    Context getContext();

    int getThemeId();

    ProfileArgs getProfileArgs();

    DefaultTagsHolder getDefaultTags();
}
