package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A link in an article's text, with the model of the entity or page it links to. */
public class ArticleLinkSpan extends LinkSpan {
    public final GSTModelShape1S0000000 model;

    public ArticleLinkSpan(String url, Context context, int color, GSTModelShape1S0000000 model) {
        super(url, context, color);
        this.model = model;
    }
}
