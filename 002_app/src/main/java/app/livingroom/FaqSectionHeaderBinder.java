/*
 * Stores the PagesFaqAdapter given at construction and nothing else.
 */
package app.livingroom;

public final class FaqSectionHeaderBinder {

    public final PagesFaqAdapter adapter;

    public FaqSectionHeaderBinder(PagesFaqAdapter page_faq_adapter)
    {
        adapter = page_faq_adapter;
    }
}
