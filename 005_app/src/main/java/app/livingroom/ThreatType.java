package app.livingroom;

/** The kinds of threat safe browsing reports for a URL. */
public enum ThreatType {
    SOCIAL_ENGINEERING,
    HARMFUL_APP,
    BLACK_HOLE_THREAT
}
