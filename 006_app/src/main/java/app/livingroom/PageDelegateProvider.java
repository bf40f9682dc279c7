package app.livingroom;

/** A pager that hands out the delegate of its current tab. */
public interface PageDelegateProvider {
    PageDelegate getPageDelegate();
}
