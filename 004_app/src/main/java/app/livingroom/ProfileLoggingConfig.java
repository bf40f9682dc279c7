package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;
import com.facebook.timeline.gemstone.profile.data.GemstoneProfileDataFetch;

/** The props of the dating profile screen: the profile shown, its type and where it was opened from. */
public final class ProfileLoggingConfig extends ModuleProvider2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GemstoneLoggingData loggingData;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileType;

    public ProfileLoggingConfig() {
        super("GemstoneProfileProps");
    }

    /** Rebuilds props from a bundle keyed by the prop names; a missing key leaves its prop null. */
    public static final ProfileLoggingConfig fromBundle(ComponentContext2 context, Bundle bundle) {
        ProfileLoggingConfig props = new ProfileLoggingConfig();
        props.context = context;
        props.profileId = bundle.getString("profileId");
        props.profileType = bundle.getString("profileType");
        props.loggingData = (GemstoneLoggingData) bundle.getParcelable("loggingData");
        return props;
    }

    /** The profile fetch that the screen's surface runs for these props. */
    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GemstoneProfileDataFetch.create(context, this);
    }
}
