package app.livingroom;

/** A section of a profile's timeline: what kind of timeline it shows, and the menu host of its stories. */
public interface TimelineSection {
    ActionContextInfo getTypeProvider();

    StoryHostRef createSource();
}
