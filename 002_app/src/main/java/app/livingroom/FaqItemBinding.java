/*
 * Pairs a PagesFaqAdapter with one question model; both references are set once at construction
 * and never change.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FaqItemBinding {

    public final PagesFaqAdapter adapter;
    public final GSTModelShape1S0000000 questionModel;

    public FaqItemBinding(PagesFaqAdapter page_faq_adapter, GSTModelShape1S0000000 questionModel)
    {
        adapter = page_faq_adapter;
        this.questionModel = questionModel;
    }
}
