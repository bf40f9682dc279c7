package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * Holds the adapter together with one question model. Both are fixed at construction.
 */
public final class FaqItemBinding {

    public final PagesFaqAdapter adapter;
    public final GSTModelShape questionModel;

    public FaqItemBinding(PagesFaqAdapter page_faq_adapter, GSTModelShape questionModel)
    {
        adapter = page_faq_adapter;
        this.questionModel = questionModel;
    }
}
