package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

/** Opens the dating profile screen on the props' profile, with the extras GemstoneProfileActivity reads. */
public final class ProfileLoggingIntentBuilder extends IntentBuilderBase {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GemstoneLoggingData loggingData;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileId;

    private ProfileLoggingIntentBuilder() {
    }

    /** Copies the props into the builder; later changes to props do not reach it. */
    public static ProfileLoggingIntentBuilder create(Context context, ProfileLoggingConfig props) {
        ProfileLoggingIntentBuilder builder = new ProfileLoggingIntentBuilder();
        builder.loggingData = props.loggingData;
        builder.profileId = props.profileId;
        return builder;
    }

    public final Intent buildIntent(Context context) {
        return new Intent()
                .setComponent(new ComponentName(context, "com.facebook.timeline.gemstone.profile.GemstoneProfileActivity"))
                .putExtra("GEMSTONE_PROFILE_ID_KEY", this.profileId)
                .putExtra("gemstone_logging_data", this.loggingData);
    }
}
