package app.livingroom;

/** A page tab whose content list scrolls under the page's header. */
public interface ScrollAware {
}
