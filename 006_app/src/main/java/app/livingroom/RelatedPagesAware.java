package app.livingroom;

/** A page tab that can chain related pages under its content once the page is liked. */
public interface RelatedPagesAware {
}
