/*
 * Only holds the PagesFaqAdapter passed to its constructor.
 */
package app.livingroom;

public final class FaqEmptyStateBinder {

    public final PagesFaqAdapter adapter;

    public FaqEmptyStateBinder(PagesFaqAdapter page_faq_adapter)
    {
        adapter = page_faq_adapter;
    }
}
