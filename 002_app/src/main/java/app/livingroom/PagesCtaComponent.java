/*
 * Builds a fixed-size rounded call-to-action button whose title is shrunk to fit, and handles its
 * click. buildLayout derives the button width from the screen width and dimension resources. It
 * picks the text colour and background from whether the params carry a link or a non-empty item
 * list. It then registers a click handler that captures those two flags. dispatchAction later
 * reads the flags back, together with the current ctaParams and ctaState, and either opens the
 * link, switches the pager page or shows a description dialog.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;

import androidx.viewpager.widget.ViewPager;

import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class PagesCtaComponent extends Component {

    /**
     * Click target: when this is null, a click on the button does nothing.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PagesCtaHolder ctaState;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public InspirationPagesCtaParams ctaParams;

    /**
     * Service scope built in the constructor; buildLayout resolves the screen-info service through
     * it.
     */
    public ScopeSnapshot injectionContext;

    public PagesCtaComponent(Context context) {
        super("PagesCtaComponent");
        ServiceLocator injector = ServiceLocator.get(context);
        this.injectionContext = new ScopeSnapshot(1, injector);
    }

    public final Component buildLayout(ComponentContext componentContext) {
        InspirationPagesCtaParams params = this.ctaParams;
        GlTextViewPool screenInfo = (GlTextViewPool) ServiceLocator.getInstance(0, 24600, this.injectionContext);
        Typeface typeface = Typeface.createFromAsset(componentContext.context.getAssets(), StringTable.get(3));
        String text = params.title;
        float density = componentContext.getResources().getDisplayMetrics().density;
        int sideMargin = screenInfo.resources.getDimensionPixelSize(2132082700);
        int spacing = screenInfo.resources.getDimensionPixelSize(2132082706);
        // Half of the screen width left after both side margins and the gap, for example (1080 - 2
        // * 48 - 24) / 2 = 480 px.
        int width = (int) ((screenInfo.displayMetrics.widthPixels - (sideMargin << 1) - spacing) / 2.0f);
        int height = screenInfo.resources.getDimensionPixelSize(2132082733);
        // Button width in dp, which the sizing loop compares against; at density 3 the 480 px
        // above gives 160.
        int widthDp = (int) (width / density);
        Paint paint = new Paint();
        Rect rect = new Rect();
        float textSize = 20.0f;
        // Shrink the text size in steps until the text fits into 90% of the button width
        while (true) {
            // Each pass lowers the size by 2 (0.1 * 20), so the sizes tried are 20, 18 and so on
            // down to 2; if even 2 is too wide, the size reaches 0 and stays 0.
            if (!(textSize > 0.0f)) {
                textSize = 0.0f;
                break;
            }
            paint.setTextSize(textSize);
            paint.setTypeface(typeface);
            paint.getTextBounds(text, 0, TextLengthUtil.getLength(text), rect);
            // Accepts the size once the measured text width is at most 90% of widthDp, for example
            // 144 when widthDp is 160.
            if (rect.width() <= widthDp * 0.9f) {
                break;
            }
            textSize -= 0.1f * 20.0f;
        }
        float heightPx = height;
        // Centres the text vertically, then scales the gap by 0.85: 144 px at density 3 is 48 dp,
        // so size 18 gives (48 - 18) / 2 * 0.85 = 12.75.
        float topMargin = (heightPx / density - textSize) / 2.0f * 0.85f;
        String link = params.link;
        boolean hasLink = false;
        if (link != null) {
            hasLink = true;
        }
        // An empty item list counts as no items, the same as null.
        boolean hasItems = false;
        ImmutableList items = params.items;
        if (items != null) {
            hasItems = true;
            if (items.isEmpty()) {
                hasItems = false;
            }
        }
        FlexBoxBuilder container = ContainerFactory.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(componentContext);
        textBuilder.A2l(text, 6);
        // A link or items keep the first colour resource; only a CTA with neither uses the second.
        int textColor = 2131099826;
        if (!hasLink) {
            if (hasItems) {
                textColor = 2131099826;
            } else {
                textColor = 2131100152;
            }
        }
        textBuilder.A29(textColor, 52);
        textBuilder.A28(textSize, 26);
        textBuilder.A2I(Layout.Alignment.ALIGN_CENTER);
        textBuilder.A2D(typeface);
        textBuilder.A2n(true, 6);
        ((LayoutBuilder2) textBuilder).marginDip(YogaEdge.A08, topMargin);
        ((LayoutBuilder2) textBuilder).alignSelf(YogaAlign.A03);
        container.child(textBuilder.A21());
        ((LayoutBuilder2) container).widthPx(width);
        ((LayoutBuilder2) container).heightPx(height);
        // The corner radius is half the height. The resolved colour is used only when there is
        // neither a link nor items; otherwise -1 is passed.
        RoundedBackground roundedBackground = new RoundedBackground(heightPx / 2.0f, !hasLink && !hasItems ? ColorResolver.resolve(componentContext.context, 2131100508) : -1);
        ((LayoutBuilder2) container).background(roundedBackground);
        ((LayoutBuilder2) container).clickHandler(ComponentUtils.createEventHandler(componentContext, 120971835, new Object[]{componentContext, Boolean.valueOf(hasLink), Boolean.valueOf(hasItems)}));
        ((LayoutBuilder2) container).viewTag("cta_component_text");
        // Outline clipping and elevation exist only from API level 21. On those levels the button
        // is one pixel shorter and is clipped to an InsetRoundRectOutline of the full size.
        if (Build.VERSION.SDK_INT >= 21) {
            ((LayoutBuilder2) container).heightPx(height - 1);
            ((LayoutBuilder2) container).clipToOutline(true);
            ((LayoutBuilder2) container).outlineProvider(new InsetRoundRectOutline(width, height));
            ((LayoutBuilder2) container).elevationPx(1.0f);
            ((LayoutBuilder2) container).paddingDip(YogaEdge.A02, 1.0f);
        }
        // Wraps the button in an outer column node, which is what the component returns.
        FlexBoxBuilder column = ContainerFactory.create(componentContext);
        column.child(container.node);
        ((LayoutBuilder2) column).viewTag("cta_component_column");
        return column.node;
    }

    public final Object dispatchAction(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.args[0], (ErrorEvent) obj);
                return null;
            // hasLink and hasItems are the values captured when the layout registered the handler,
            // while params and ctaState are read from the holder at click time.
            case 120971835:
                HasEventDispatcher holder = eventHandler.holder;
                Object[] args = eventHandler.args;
                ComponentContext componentContext = (ComponentContext) args[0];
                boolean hasLink = ((Boolean) args[1]).booleanValue();
                boolean hasItems = ((Boolean) args[2]).booleanValue();
                PagesCtaComponent pagesCtaComponent = (PagesCtaComponent) (Object) holder;
                InspirationPagesCtaParams params = pagesCtaComponent.ctaParams;
                PagesCtaHolder ctaHolder = pagesCtaComponent.ctaState;
                if (ctaHolder != null) {
                    // A link takes priority over items; the dialog branch runs only when there are
                    // neither.
                    if (hasLink) {
                        LayerController.handleLinkCta(ctaHolder.delegate, params);
                    } else if (hasItems) {
                        // ctaType ordinals 4, 5 and 6 jump without animation to pager pages 3, 4
                        // and 5; ordinal 8 is reported as an error; any other ordinal does
                        // nothing.
                        switch (params.ctaType.ordinal()) {
                            case 4:
                                ((ViewPager) ctaHolder.delegate.viewPager).setCurrentItem(3, false);
                                break;
                            case 5:
                                ((ViewPager) ctaHolder.delegate.viewPager).setCurrentItem(4, false);
                                break;
                            case 6:
                                ((ViewPager) ctaHolder.delegate.viewPager).setCurrentItem(5, false);
                                break;
                            case 8:
                                ((ErrorReporter7) ServiceLocator.getInstance(7, 16967, ctaHolder.delegate.serviceScope)).report("PagesCtaBottomTrayController", "Unknown Pages CTA type clicked");
                                break;
                        }
                    } else {
                        // Builds a card from a string resource and params.description, then shows
                        // it as a dialog tracked under the same tags set in buildLayout.
                        Tooltip tooltip = ReplayCardFactory.createReplayCard(componentContext.context, componentContext.getResources().getString(2131829107), 2132082716, params.description, 2131232954, 30);
                        DialogShower.show(componentContext, new DialogWrapper(tooltip), TrackingParams.create("cta_component_column", "cta_component_text"));
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
