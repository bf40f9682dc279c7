/*
 * Lays out a 24dp add icon with 12dp of padding while enabled, and nothing at all otherwise.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.widget.Image;

/**
 * The find-friends footer of a story, shown while enabled.
 */
public final class SponsoredFooterComponent extends Component {
    @Comparable(type = 3)
    public boolean enabled;

    public SponsoredFooterComponent(Context context) {
        super("SponsoredFooterComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Returning null gives no layout, so the footer takes no room when it is disabled.
        if (!this.enabled) {
            return null;
        }
        Image icon = new Image();
        // The icon is the platform's stock add drawable, so it does not depend on the app's
        // resources.
        icon.drawable = c.getResources().getDrawable(android.R.drawable.ic_menu_add);
        // 24dp becomes pixels by the screen density: 72 pixels at density 3.
        int iconSize = c.resourceResolver.dipsToPixels(24.0f);
        // Width and height are both set to the same pixel value, so the icon stays square at any
        // density.
        Component.getCommonProps(icon).widthPx(iconSize).heightPx(iconSize).paddingDip(YogaEdge.ALL, 12.0f);
        return icon;
    }
}
