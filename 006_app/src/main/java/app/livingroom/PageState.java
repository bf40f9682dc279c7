package app.livingroom;

/** A page screen's state: the data it shows and the controller that updates it (null once gone). */
public final class PageState {
    public PageHeaderData pageData;
    public PageController pageController;
}
