package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * The like line of a page-like attachment: whether the viewer already likes the page. Nothing is
 * shown for an attachment without a page.
 */
public final class PageLikeActionBuilder {

    public Component buildComponent(ComponentContext c, ActionHandler3 environment, FeedProps props) {
        com.facebook.graphql.model.GraphQLPage page = PageLikeHelper.getPage(props);
        if (page == null) {
            return null;
        }
        Text likeText = new Text();
        likeText.text = c.getString(page.AHq() ? R.string.ia_carousel_generic_cta_like_followed_text : R.string.ia_carousel_generic_cta_like_text);
        return likeText;
    }
}
