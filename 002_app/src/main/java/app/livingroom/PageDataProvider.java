package app.livingroom;

/** A composer model that may post as a page: the page's data, null when posting as the user. */
public interface PageDataProvider {
    Object getPageData();
}
