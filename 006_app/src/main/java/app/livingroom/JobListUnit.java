package app.livingroom;

/** Marks the feed units that list job openings as their scrolling items. */
public interface JobListUnit {
}
