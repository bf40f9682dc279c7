package app.livingroom;

/** Which link in a story was tapped, as handed to LinkTextLogger. */
public enum LinkLogField {
    BarCTA,
    StoryHeaderTextLink,
    StorySubtitleTextLink
}
