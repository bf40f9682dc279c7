package app.livingroom;

import com.facebook.sharing.audience.models.SelectedAudienceModel;

/** The audience a selectable privacy starts with: none chosen, so the privacy's own default applies. */
public final class DefaultAudienceOption {
    public static final SelectedAudienceModel DEFAULT = new SelectedAudienceModel(new AudienceBuilder());

    private DefaultAudienceOption() {
    }
}
