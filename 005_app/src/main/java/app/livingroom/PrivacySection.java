package app.livingroom;

/** The page of a lead-gen form that shows the advertiser's privacy policy before the submit. */
public final class PrivacySection extends FormModel {
}
