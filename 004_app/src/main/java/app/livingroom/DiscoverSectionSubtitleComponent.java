/*
 * Lays out a discover-tab subtitle in one of three forms. With showIcon false it is plain text in
 * the secondary colour, with a bottom margin taken from bottomPadding. With showIcon true it is an
 * icon-and-text row: on the themed background when isButton is false, or wrapped in a clickable
 * rounded rectangle driven by the context handler when isButton is true. useLevel3 chooses between
 * text style levels 3 and 2 in every form.
 */
package app.livingroom;

import com.facebook.litho.Component;

import com.facebook.litho.EventHandler;

import com.facebook.litho.ComponentContext;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

public final class DiscoverSectionSubtitleComponent extends Component {
    /**
     * Shared caller context passed to each text build in this component.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("GroupsTabDiscoverSectionSubtitleComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler context;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isButton;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showIcon;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String subtitle;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean useLevel3;

    public DiscoverSectionSubtitleComponent() {
        super("GroupsTabDiscoverSectionSubtitleComponent");
    }

    /**
     * Used only by the plain-text layout; both icon layouts use fixed paddings instead.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int bottomPadding = 16;

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        String str = this.subtitle;
        boolean withIcon = this.showIcon;
        EventHandler eventHandler = this.context;
        int i = this.bottomPadding;
        boolean level3 = this.useLevel3;
        boolean button = this.isButton;
        Component component;
        if (withIcon) {
            // Icon followed by the subtitle text in one row
            FlexLayoutBuilder rowBuilder = RowFactory.create(componentContext);
            ComponentBuilderCBuilderShape0_0S0100000 iconBuilder = ButtonComponentBuilder2.create(componentContext);
            iconBuilder.A1e(2131233829, 8);
            iconBuilder.A1D(YogaEdge.RIGHT, 6.0f);
            iconBuilder.A1e(componentContext.getColor(2131099830), 3);
            rowBuilder.attachChildNode((ButtonComponentBuilder2) iconBuilder.A00);
            TextComponentBuilder textBuilder = new TextComponentBuilder(componentContext);
            // level3 true gives LEVEL_3; false gives LEVEL_2.
            TextStyleLevel textStyleLevel = level3 ? TextStyleLevel.LEVEL_3 : TextStyleLevel.LEVEL_2;
            Preconditions4.checkNotNull(textStyleLevel);
            textBuilder.textStyle = textStyleLevel;
            textBuilder.text = str;
            TextColorBuilder textColorBuilder = new TextColorBuilder();
            textColorBuilder.color = ColorToken.TOGGLE_ACTIVE_ICON;
            textBuilder.textColor(textColorBuilder);
            // Only the button form announces itself as an Android button role; otherwise an empty
            // role string is passed. The subtitle doubles as the content description.
            textBuilder.accessibilityRole(button ? "android.widget.Button" : "");
            textBuilder.contentDescription(str);
            textBuilder.marginDip(YogaEdge.RIGHT, 4.0f);
            textBuilder.marginDip(YogaEdge.TOP, 4.0f);
            textBuilder.marginDip(YogaEdge.BOTTOM, 4.0f);
            rowBuilder.attachChildNode(textBuilder.build(CALLER_CONTEXT));
            // The non-button icon row returns the row itself, with the themed background, 16dip
            // horizontal padding and 16dip bottom padding.
            if (!button) {
                rowBuilder.backgroundAttr(2130969540);
                rowBuilder.paddingDip(YogaEdge.HORIZONTAL, 16.0f);
                rowBuilder.applyAlignContent(YogaAlign.A03);
                rowBuilder.paddingDip(YogaEdge.BOTTOM, 16.0f);
                return rowBuilder.component;
            }
            // As a button, the row is wrapped in a clickable rectangular background
            rowBuilder.paddingDip(YogaEdge.BOTTOM, 4.0f);
            rowBuilder.paddingDip(YogaEdge.TOP, 4.0f);
            FlexLayoutBuilder outerRowBuilder = RowFactory.create(componentContext);
            outerRowBuilder.backgroundAttr(2130969540);
            outerRowBuilder.paddingDip(YogaEdge.HORIZONTAL, 16.0f);
            outerRowBuilder.paddingDip(YogaEdge.BOTTOM, 8.0f);
            BackgroundComponentBuilder backgroundBuilder = ActionComponentFactory.create(componentContext);
            backgroundBuilder.content = rowBuilder;
            backgroundBuilder.clickHandler = eventHandler;
            ShapeBackgroundBuilder shapeBuilder = ThemeProvider.create(componentContext).withShape(ShapeType.RECTANGLE);
            // The clickable shape is a rectangle with corner radius 7 in light colour mode.
            shapeBuilder.cornerRadius(7);
            shapeBuilder.colorMode(ColorMode.LIGHT_MODE);
            outerRowBuilder.attachChildNode(backgroundBuilder.background(shapeBuilder).build());
            return outerRowBuilder.component;
        }
        TextComponentBuilder textBuilder = new TextComponentBuilder(componentContext);
        TextStyleLevel textStyleLevel = level3 ? TextStyleLevel.LEVEL_3 : TextStyleLevel.LEVEL_2;
        Preconditions4.checkNotNull(textStyleLevel);
        textBuilder.textStyle = textStyleLevel;
        textBuilder.text = str;
        TextColorBuilder textColorBuilder = new TextColorBuilder();
        textColorBuilder.color = ColorToken.SECONDARY_TEXT;
        textBuilder.textColor(textColorBuilder);
        // The int prop is cast to float dips; with the default of 16 the text gets a 16dip bottom
        // margin.
        textBuilder.marginDip(YogaEdge.BOTTOM, (float) i);
        textBuilder.marginDip(YogaEdge.HORIZONTAL, 16.0f);
        Integer num = VisibilityState2.SUBTITLE_MODE;
        // The mode is set only when SUBTITLE_MODE is non-null; otherwise the builder keeps its own
        // default.
        if (num != null) {
            textBuilder.mode = num;
        }
        component = textBuilder.build(CALLER_CONTEXT);
        return component;
    }
}
