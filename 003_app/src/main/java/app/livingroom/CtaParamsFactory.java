package app.livingroom;

import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/** Makes the params of a page's calls to action and finds those of one type in a list. */
public final class CtaParamsFactory {
    public static InspirationPagesCtaParams create(CtaType ctaType, String ctaTypeName, String title, String link, ImmutableList items, String description) {
        return new InspirationPagesCtaParams(ctaType, ctaTypeName, description, items, link, title);
    }

    /** The first params of the type in the list, or null when the list has none. */
    public final InspirationPagesCtaParams findParams(ImmutableList ctaParamList, CtaType ctaType) {
        Iterator iterator = ctaParamList.iterator();
        while (iterator.hasNext()) {
            InspirationPagesCtaParams params = (InspirationPagesCtaParams) iterator.next();
            if (params.ctaType == ctaType) {
                return params;
            }
        }
        return null;
    }
}
