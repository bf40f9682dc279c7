package app.livingroom;

/** Makes the props of the dating profile screen from the args it was opened with. */
public final class ProfileLoggingFactory {
    private ProfileLoggingFactory() {
    }

    /** The card's render location is the profile type the profile is fetched as. */
    public static ProfileLoggingConfig create(ProfileArgs args, ProfileTabHost host, String profileId) {
        ProfileLoggingConfig props = new ProfileLoggingConfig();
        props.context = new ComponentContext2(host.getContext());
        props.profileId = profileId;
        props.profileType = args.renderLocation;
        props.loggingData = args.loggingData;
        return props;
    }
}
