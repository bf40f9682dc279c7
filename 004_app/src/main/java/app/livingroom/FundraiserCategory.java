package app.livingroom;

/** The kind of cause a fundraiser is created for. */
public enum FundraiserCategory {
    NONPROFIT
}
