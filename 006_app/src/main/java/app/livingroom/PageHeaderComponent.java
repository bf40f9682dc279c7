package app.livingroom;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.LithoView;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;

/**
 * The header of a page: its cover, coverHeight tall across width, then its title (a tap on it goes
 * to the click listener), then the launchpad, the dual call to action and the action bar that were
 * given. The eight required props are coverHeight, width, the action components, isSecondaryFlow,
 * isFlagged, model, pageId and coverVideoPlayer.
 */
public final class PageHeaderComponent extends Component {
    private static final int CLICK_ID = 1106941847;
    private static final int COVER_COLOR = 0xFFDADDE1;

    @Comparable(type = 3)
    public int coverHeight;
    @Comparable(type = 3)
    public int width;
    /** The page as the header fetch gave it, and the result it came in. */
    @Comparable(type = 13)
    public Object model;
    @Comparable(type = 13)
    public GraphQLResult result;
    @Comparable(type = 13)
    public LoggingInfo loggingInfo;
    @Comparable(type = 3)
    public boolean isSecondaryFlow;
    @Comparable(type = 3)
    public boolean isFlagged;
    @Comparable(type = 3)
    public long pageId;
    @Comparable(type = 13)
    public String title;
    /** The key the cover's video player is known by. */
    @Comparable(type = 13)
    public InvocationKey coverVideoPlayer;
    @Comparable(type = 13)
    public HeaderComponentCallback headerCallback;
    @Comparable(type = 13)
    public BannerSource bannerSource;
    @Comparable(type = 13)
    public LithoView headerLithoView;
    @Comparable(type = 13)
    public View.OnClickListener clickListener;
    @Comparable(type = 13)
    public ExtraActionsProvider extraActionsProvider;
    @Comparable(type = 10)
    public Component launchpadComponent;
    @Comparable(type = 10)
    public Component dualCtaComponent;
    @Comparable(type = 10)
    public Component actionBarComponent;

    public PageHeaderComponent() {
        super("PageHeaderComponent");
    }

    /** A builder of the header with none of its required props given yet. */
    public static ComponentBuilderCBuilderShape1_0S0300000 newBuilder(ComponentContext c) {
        ComponentBuilderCBuilderShape1_0S0300000 builder = new ComponentBuilderCBuilderShape1_0S0300000(23);
        PageHeaderComponent component = new PageHeaderComponent();
        builder.init(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        Component cover = Column.create(c).build();
        Component.getOrCreateCommonProps(cover).widthPx(this.width).heightPx(this.coverHeight).background(new ColorDrawable(COVER_COLOR));
        column.child(cover);
        if (this.title != null) {
            Text name = new Text();
            name.text = this.title;
            name.textStyle = Typeface.BOLD;
            name.textSizePx = c.resourceResolver.dipsToPixels(20.0f);
            Component.getOrCreateCommonProps(name).paddingPx(YogaEdge.ALL, c.resourceResolver.dipsToPixels(12.0f));
            if (this.clickListener != null) {
                Component.getOrCreateCommonProps(name).clickHandler(new EventHandler(this, CLICK_ID, null));
            }
            column.child(name);
        }
        if (this.launchpadComponent != null) {
            column.child(this.launchpadComponent);
        }
        if (this.dualCtaComponent != null) {
            column.child(this.dualCtaComponent);
        }
        if (this.actionBarComponent != null) {
            column.child(this.actionBarComponent);
        }
        return column.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == CLICK_ID && this.clickListener != null) {
            this.clickListener.onClick(this.headerLithoView);
            return null;
        }
        return super.dispatchOnEvent(eventHandler, event);
    }
}
