package app.livingroom;

/** Whether a video may open in its channel feed, when that is known. */
public enum ChannelEligibility {
    NO_INFO,
    ELIGIBLE,
    INELIGIBLE
}
