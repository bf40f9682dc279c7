package app.livingroom;

/** The context a page tab's sections are built in. */
public interface TabSectionContext {
}
