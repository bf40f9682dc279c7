package app.livingroom;

/** Loads the items of a feed component section; the section keeps it to ask for them. */
public interface SectionLoader {
}
