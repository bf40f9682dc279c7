/*
 * A Litho component that lays out a column with an optional 120-dip picture and a bold title of at
 * most two lines, and makes the whole column clickable. The click returns through dispatchOnEvent,
 * which opens a view intent for the page URL formed from itemId.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The card at the end of a groups-you-should-join list that opens the community the groups belong to: its picture and name. */
public final class VisitCommunityComponent extends Component {
    /**
     * Only has to match the id given to the EventHandler in onCreateLayout; dispatchOnEvent
     * ignores other ids.
     */
    private static final int CLICK = -1351902487;

    @Comparable(type = 13)
    public String itemId;
    @Comparable(type = 13)
    public String name;
    @Comparable(type = 13)
    public String imageUri;

    public VisitCommunityComponent(Context context) {
        super("VisitCommunityComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder card = Column.create(c);
        // Without an image URI, the card is only the title.
        if (this.imageUri != null) {
            FrescoVitoImageComponent picture = (FrescoVitoImageComponent) FrescoVitoImageComponent.create(c).A00;
            picture.uri = Uri.parse(this.imageUri);
            Component.getCommonProps(picture).widthPx(c.resourceResolver.dipsToPixels(120.0f)).heightPx(c.resourceResolver.dipsToPixels(120.0f));
            card.child(picture);
        }
        Text title = new Text();
        title.text = this.name;
        title.textStyle = Typeface.BOLD;
        title.maxLines = 2;
        Component.getCommonProps(title).paddingDip(YogaEdge.ALL, 8.0f);
        card.child(title);
        Component built = card.build();
        // The ComponentContext is stored as the handler's first parameter, so a click that carries
        // no view can still find an Android context.
        Component.getCommonProps(built).clickHandler(new EventHandler(this, CLICK, new Object[]{c}));
        return built;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // A null itemId turns the click into a no-op, because there is no page to open.
        if (eventHandler.id == CLICK && this.itemId != null) {
            ClickEvent click = (ClickEvent) event;
            // Uses the clicked view's context when there is one, and otherwise the context stored
            // in the handler.
            Context context = click.view != null ? click.view.getContext() : ((ComponentContext) eventHandler.params[0]).androidContext;
            IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(StringFormatUtil.formatStrLocaleSafe(StringResources2.PAGE_URL_FORMAT, this.itemId))), context);
        }
        return null;
    }
}
