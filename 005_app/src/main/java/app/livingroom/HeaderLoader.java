package app.livingroom;

/** Loads the items of a feed header section; the section keeps it to ask for them. */
public interface HeaderLoader {
}
