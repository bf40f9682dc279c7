package app.livingroom;

/**
 * The settings row's listener given to the upsell component; the component's click handler opens
 * the Instagram settings page for this fragment.
 */
public final class SettingsListener {
    public final InstagramConnectionFragment fragment;

    public SettingsListener(final InstagramConnectionFragment fragment) {
        this.fragment = fragment;
    }
}
