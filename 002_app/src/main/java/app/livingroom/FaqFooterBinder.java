/*
 * Keeps the single PagesFaqAdapter reference it was built with.
 */
package app.livingroom;

public final class FaqFooterBinder {

    public final PagesFaqAdapter adapter;

    public FaqFooterBinder(PagesFaqAdapter page_faq_adapter)
    {
        adapter = page_faq_adapter;
    }
}
