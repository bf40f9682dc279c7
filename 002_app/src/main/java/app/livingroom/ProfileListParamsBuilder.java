package app.livingroom;

/**
 * Collects the fields of a ProfileListParams.
 */
public final class ProfileListParamsBuilder {
    public String feedbackId;
    public String title;
    public String sourceType;
    public boolean launchedFromFlyout;
}
