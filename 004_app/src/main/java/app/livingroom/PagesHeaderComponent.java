/*
 * Builds a 40-high header row from a bold title frame, an audience frame and an optional close
 * frame. The audience frame is built on every layout but attached only when privacy is not hidden.
 * A click on the row goes through an event handler whose id dispatchOnEvent matches, and that runs
 * clickAction if present.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.widget.Image;

/**
 * Header row with a bold title, a button-styled text and, only when clickAction is set, an extra
 * frame holding a button. The composer's destination header sets the title (the default title
 * otherwise), puts the post's audience in the button text with its badge icon, or hides that
 * audience altogether.
 */
public final class PagesHeaderComponent extends Component {
    /**
     * The label text is passed through as given. It is not shown when hidePrivacy is set, because
     * its frame is then left out.
     */
    @Comparable(type = 13)
    public String buttonText;
    /**
     * Runs on a row click. A non-null action also switches the label's color resource and adds the
     * close frame.
     */
    @Comparable(type = 13)
    public Runnable clickAction;
    /** The title in place of the default one; null for the default. */
    @Comparable(type = 13)
    public String title;
    /** The audience's icon, shown before the button text when showBadge is set. */
    @Comparable(type = 13)
    public Drawable icon;
    /**
     * Has an effect only with a non-null icon and hidePrivacy false.
     */
    @Comparable(type = 3)
    public boolean showBadge;
    /** Leaves out the button text and its icon, for a post whose audience can't be shown. */
    @Comparable(type = 3)
    public boolean hidePrivacy;

    public PagesHeaderComponent() {
        super("ComposerDestinationsPagesHeader");
    }

    public PagesHeaderComponent(Context context) {
        this();
    }

    public final Component onCreateLayout(ComponentContext c) {
        String paramButtonText = this.buttonText;
        Runnable paramOnClickAction = this.clickAction;
        FlexLayoutBuilder rowBuilder = RowFactory.create(c);
        ((LayoutBuilder2) rowBuilder).setWidth(100.0f);
        rowBuilder.applyAlignItems(YogaAlign.A03);
        rowBuilder.applyAlignContent(YogaAlign.A03);
        ((LayoutBuilder2) rowBuilder).setHeight(40.0f);
        ((LayoutBuilder2) rowBuilder).setClickHandler(ComponentUtils.newEventHandler(c, -820272811, new Object[]{c}));
        FlexBoxBuilder titleBuilder = ContainerFactory.create(c);
        ((LayoutBuilder2) titleBuilder).setFlexGrow(0.0f);
        titleBuilder.applyAlignItems(YogaAlign.A03);
        ((LayoutBuilder2) titleBuilder).setMargin(YogaEdge.START, 12.0f);
        ComponentBuilderCBuilderShape0_0S0300000 titleTextBuilder = TextComponent.createWithStyle(c, 0, 2132411499);
        titleTextBuilder.A29(2130969516, 50);
        titleTextBuilder.A28(14.0f, 24);
        // A null title falls back to the default title string resource.
        if (this.title != null) {
            titleTextBuilder.A2l(this.title, 6);
        } else {
            titleTextBuilder.A29(2131822750, 58);
        }
        titleTextBuilder.A2D(Typeface.DEFAULT_BOLD);
        titleBuilder.attachChild(titleTextBuilder);
        rowBuilder.attachChildNode(titleBuilder.node);
        FlexBoxBuilder buttonFrameBuilder = ContainerFactory.create(c);
        // All three must hold: showBadge set, icon present and privacy not hidden. Otherwise the
        // frame holds only the text.
        if (this.showBadge && this.icon != null && !this.hidePrivacy) {
            Image badge = new Image();
            badge.drawable = this.icon;
            buttonFrameBuilder.addChild(badge);
        }
        ((LayoutBuilder2) buttonFrameBuilder).setFlexGrow(0.0f);
        buttonFrameBuilder.applyAlignItems(YogaAlign.A03);
        ((LayoutBuilder2) buttonFrameBuilder).setMargin(YogaEdge.START, 5.0f);
        ComponentBuilderCBuilderShape0_0S0300000 buttonTextBuilder = TextComponent.create(c);
        buttonTextBuilder.A1V("android.widget.Button");
        // The label color depends only on whether clickAction is set, not on hidePrivacy.
        buttonTextBuilder.A29(paramOnClickAction != null ? 2131099682 : 2131099795, 52);
        buttonTextBuilder.A28(14.0f, 24);
        buttonTextBuilder.A2l(paramButtonText, 6);
        buttonTextBuilder.A2D(Typeface.DEFAULT_BOLD);
        buttonFrameBuilder.attachChild(buttonTextBuilder);
        // With hidePrivacy the frame is built but never attached, so neither the badge nor the
        // label appears.
        if (!this.hidePrivacy) {
            rowBuilder.attachChildNode(buttonFrameBuilder.node);
        }
        FlexBoxBuilder closeFrameContainerBuilder = null;
        // The close frame gets a start margin of 2, the theme's surface background color and a
        // button configured with two resource values.
        if (paramOnClickAction != null) {
            FlexBoxBuilder closeFrameBuilder = ContainerFactory.create(c);
            ((LayoutBuilder2) closeFrameBuilder).setFlexGrow(0.0f);
            closeFrameBuilder.applyAlignItems(YogaAlign.A03);
            ((LayoutBuilder2) closeFrameBuilder).setMargin(YogaEdge.START, 2.0f);
            ((LayoutBuilder2) closeFrameBuilder).setBackgroundColor(ColorResolver2.resolve(c.theme, ColorToken.SURFACE_BACKGROUND_FIX_ME));
            ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder = ButtonComponentBuilder2.create(c);
            buttonBuilder.A1e(2131234191, 8);
            buttonBuilder.A1e(2130969506, 5);
            closeFrameBuilder.attachChildNode((ButtonComponentBuilder2) buttonBuilder.A00);
            closeFrameContainerBuilder = closeFrameBuilder;
        }
        // closeFrameContainerBuilder is still null here when clickAction is null.
        rowBuilder.attachChild(closeFrameContainerBuilder);
        return rowBuilder.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            case -820272811:
                Runnable action = ((PagesHeaderComponent) eventHandler.component).clickAction;
                if (action != null) {
                    action.run();
                    return null;
                }
                break;
            default:
                break;
        }
        return null;
    }
}
