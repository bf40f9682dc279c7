/*
 * Renders a notification's reaction icon as a Litho component. onCreateLayout chooses one of
 * several layouts from filled, glyphResId, icon, glyphType and glyphName, and stacks a shadow
 * image under the chosen icon. Badge layouts go through withBackgroundAndShadow and plain icons
 * through withShadow. The name-based glyph layouts are built inline, using an image request from
 * glyphProvider. Each return path labels its root as an android.widget.ImageView for
 * accessibility. The static create builds a fresh component per call and returns the builder that
 * holds it.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class NotificationReactionIconComponent extends Component {

    private static final String CLASSNAME = "NotificationReactionIcon";

    /**
     * Both name-based glyph branches pass this to the image request builder before build().
     */
    public static final CallerContext callerContext = CallerContext.A0A("NotificationReactionIconSpec");

    /**
     * Created once per instance from the app context. Each get() result is cast to
     * ImageRequestBuilder2, so the provider must return that type or the cast throws
     * ClassCastException.
     */
    public Provider glyphProvider;
    

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean filled;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable icon;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int glyphResId;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String colorHex;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String glyphType;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String glyphName;

    private NotificationReactionIconComponent(Context appContext) {
        super(CLASSNAME);
        this.glyphProvider = ImageRequestBuilder2.create(ServiceLocator.get(appContext));
    }

    /**
     * Each call constructs a new component, so each one gets its own glyphProvider from the
     * Android context of c. The component is also stored in builder.A02.
     */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {

        final ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(354);
        NotificationReactionIconComponent component = new NotificationReactionIconComponent(c.androidContext);

        builder.A0u(c, 0, 0, component);
        builder.A02 = component;

        ((BitSet) builder.A00).clear();

        return builder;
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {

        boolean filled = this.filled;
        Drawable icon = this.icon;
        int glyphResId = this.glyphResId;
        String colorHex = this.colorHex;
        String glyphType = this.glyphType;
        String glyphName = this.glyphName;
        Provider glyphProvider = this.glyphProvider;

        LayoutBuilder layoutBuilder;

        // Branch order sets precedence. When filled is true, icon is ignored. Otherwise a non-null
        // icon beats the glyph fallback, which beats the default bell. For example, filled false,
        // icon set and glyphType "fallback_for_glyph" draws the icon.
        if (filled) {
            // Filled style: white glyph over a colored badge
            LayoutBuilder2 foreground;
            int bgColorInt;

            // A glyphResId of 0 counts as unset and falls through to the name-based glyph or the
            // bell.
            if (glyphResId != 0) {
                // Provided glyph resource on a badge in the given color
                ComponentBuilderCBuilderShape0_0S0100000 iconBuilder = ButtonComponentBuilder2.create(componentContext);
                iconBuilder.A1e(glyphResId, 8);
                iconBuilder.A1e(Color.WHITE, 3);
                iconBuilder.A0d(2);
                foreground = iconBuilder;
                // colorHex must be a hex color without its leading #. Color.parseColor throws
                // IllegalArgumentException for text it cannot parse, and a null colorHex becomes
                // "#null".
                bgColorInt = Color.parseColor("#" + colorHex);
            } else if ("fallback_for_glyph".equals(glyphType) && glyphName != null) {
                // Glyph image loaded by name, laid out as in the non-filled case
                layoutBuilder = ContainerFactory.create(componentContext);

                ComponentBuilderCBuilderShape0_0S0100000 shadow = ButtonComponentBuilder2.create(componentContext);
                shadow.A1e(R.drawable.vpvd_tint_shadow, 8);
                shadow.A1R(YogaPositionType.A01);
                // The shadow's -8 offsets against the image's -2 leave the shadow reaching 6 units
                // past the image on the right and bottom.
                shadow.A1H(YogaEdge.RIGHT, -8.0f);
                shadow.A1H(YogaEdge.BOTTOM, -8.0f);
                layoutBuilder.addChild(shadow);

                ComponentBuilderCBuilderShape0_0S0300000 avatarBuilder = FbFrescoComponent.create(componentContext);
                avatarBuilder.A1R(YogaPositionType.A01);
                avatarBuilder.A1H(YogaEdge.RIGHT, -2.0f);
                avatarBuilder.A1H(YogaEdge.BOTTOM, -2.0f);

                // A fresh builder is asked for on each render, then given the glyph name and
                // callerContext before build().
                ImageRequestBuilder2 imageRequestBuilder = (ImageRequestBuilder2) glyphProvider.get();
                imageRequestBuilder.setGlyphName(glyphName);
                imageRequestBuilder.setCallerContext(callerContext);
                avatarBuilder.A2R(imageRequestBuilder.build());
                
                avatarBuilder.A0d(2);
                avatarBuilder.A0m(2132082758);
                avatarBuilder.A0c(2132082758);
                layoutBuilder.addChild(avatarBuilder);

                ((LayoutBuilder2) layoutBuilder).setAccessibilityClassName("android.widget.ImageView");
                return ((LayoutBuilder2) layoutBuilder).build();
            } else {
                // Default: bell icon on a grey badge
                int resId = IconResources.getResourceId(
                        StringFormatUtil.formatStrLocaleSafe("fb_ic_%s_filled_16", "bell")
                );
                // resId comes from the name "fb_ic_bell_filled_16", made by putting "bell" into
                // the format string and looked up through IconResources.
                ComponentBuilderCBuilderShape0_0S0100000 iconBuilder = ButtonComponentBuilder2.create(componentContext);
                iconBuilder.A1e(resId, 8);
                iconBuilder.A1e(Color.WHITE, 3);
                iconBuilder.A0d(2);
                foreground = iconBuilder;
                bgColorInt = Color.parseColor("#5F6673");
            }

            // Badge tinted with the background color
            ComponentBuilderCBuilderShape0_0S0100000 bgDot = ButtonComponentBuilder2.create(componentContext);
            bgDot.A1e(R.drawable.bright_green, 8);
            bgDot.A1e(bgColorInt, 3);
            bgDot.A0d(2);

            // Both filled paths that reach here have set foreground and bgColorInt. The glyph
            // fallback path returned earlier.
            layoutBuilder = withBackgroundAndShadow(componentContext, foreground, bgDot);
            ((LayoutBuilder2) layoutBuilder).setAccessibilityClassName("android.widget.ImageView");
            return ((LayoutBuilder2) layoutBuilder).build();

        } else if (icon != null) {
            // Drawable supplied directly
            ComponentBuilderCBuilderShape0_0S0100000 iconBuilder = ButtonComponentBuilder2.create(componentContext);
            // The drawable is used as given, with no tint color passed as in the resource-based
            // branches.
            iconBuilder.A1g(icon);
            iconBuilder.A0T(28.0f);
            iconBuilder.A0H(28.0f);
            iconBuilder.A0d(2);

            layoutBuilder = withShadow(componentContext, iconBuilder);
            ((LayoutBuilder2) layoutBuilder).setAccessibilityClassName("android.widget.ImageView");
            return ((LayoutBuilder2) layoutBuilder).build();
        } else if ("fallback_for_glyph".equals(glyphType) && glyphName != null) {
            // NON-FILLED via glyph_list: use avatar with glyph image
            layoutBuilder = ContainerFactory.create(componentContext);

            ComponentBuilderCBuilderShape0_0S0100000 shadow = ButtonComponentBuilder2.create(componentContext);
            shadow.A1e(R.drawable.vpvd_tint_shadow, 8);
            shadow.A1R(YogaPositionType.A01);
            shadow.A1H(YogaEdge.RIGHT, -8.0f);
            shadow.A1H(YogaEdge.BOTTOM, -8.0f);
            layoutBuilder.addChild(shadow);

            ComponentBuilderCBuilderShape0_0S0300000 avatarBuilder2;
            avatarBuilder2 = FbFrescoComponent.create(componentContext);
            avatarBuilder2.A1R(YogaPositionType.A01);

            avatarBuilder2.A1H(YogaEdge.RIGHT, -2.0f);
            avatarBuilder2.A1H(YogaEdge.BOTTOM, -2.0f);

            ImageRequestBuilder2 imageRequestBuilder2 = (ImageRequestBuilder2) glyphProvider.get();
            imageRequestBuilder2.setGlyphName(glyphName);
            imageRequestBuilder2.setCallerContext(callerContext);
            avatarBuilder2.A2R(imageRequestBuilder2.build());
            
            avatarBuilder2.A0d(2);
            avatarBuilder2.A0m(2132082758);
            avatarBuilder2.A0c(2132082758);
            layoutBuilder.addChild(avatarBuilder2);

            ((LayoutBuilder2) layoutBuilder).setAccessibilityClassName("android.widget.ImageView");
            return ((LayoutBuilder2) layoutBuilder).build();
        } else {
            // Default: filled bell icon
            int resId = IconResources.getResourceId(
                    StringFormatUtil.formatStrLocaleSafe("facebook_notification_icons_notif_%s_filled_28", "bell")
            );

            // resId resolves the name "facebook_notification_icons_notif_bell_filled_28" the same
            // way as the filled default.
            ComponentBuilderCBuilderShape0_0S0100000 iconBuilder = ButtonComponentBuilder2.create(componentContext);
            iconBuilder.A1e(resId, 8);
            iconBuilder.A1e(Color.WHITE, 3);
            iconBuilder.A0d(2);

            layoutBuilder = withShadow(componentContext, iconBuilder);
            ((LayoutBuilder2) layoutBuilder).setAccessibilityClassName("android.widget.ImageView");
            return ((LayoutBuilder2) layoutBuilder).build();
        }
    }

    /**
     * Non-filled: foreground icon over a drop shadow offset to the bottom-right.
     */
    private static LayoutBuilder withShadow(ComponentContext c, LayoutBuilder2 foreground) {
        // The shadow is built first so it is the first child of root and sits under everything
        // attached after it.
        ComponentBuilderCBuilderShape0_0S0100000 shadow = ButtonComponentBuilder2.create(c);
        shadow.A1e(R.drawable.vpvd_tint_shadow, 8);
        shadow.A0d(2);

        FlexBoxBuilder root = ContainerFactory.createWithName(c, "New Reaction Icon with shadow");

        shadow.A1R(YogaPositionType.A01);
        shadow.A1H(YogaEdge.RIGHT, -8.0f);
        shadow.A1H(YogaEdge.BOTTOM, -8.0f);
        root.attachChild(shadow);

        // The foreground's -2 offsets put it 6 units in from the shadow's -8 offsets, so the
        // shadow shows along the right and bottom edges.
        foreground.setPositionType(YogaPositionType.A01);
        foreground.setPosition(YogaEdge.RIGHT, -2.0f);
        foreground.setPosition(YogaEdge.BOTTOM, -2.0f);
        root.attachChild(foreground);

        return root;
    }

    /**
     * Filled: background badge over a drop shadow, with the foreground glyph on top.
     */
    private static LayoutBuilder withBackgroundAndShadow(ComponentContext c, LayoutBuilder2 foreground, LayoutBuilder2 background) {
        // Same shadow as in withShadow, attached first so the badge and glyph cover it.
        ComponentBuilderCBuilderShape0_0S0100000 shadow = ButtonComponentBuilder2.create(c);
        shadow.A1e(R.drawable.vpvd_tint_shadow, 8);
        shadow.A0d(2);

        FlexBoxBuilder root = ContainerFactory.createWithName(c, "Reaction Icon with background and shadow");

        shadow.A1R(YogaPositionType.A01);
        shadow.A1H(YogaEdge.RIGHT, -8.0f);
        shadow.A1H(YogaEdge.BOTTOM, -8.0f);
        root.attachChild(shadow);

        // Background badge, placed like the icon in the non-filled style
        background.setPositionType(YogaPositionType.A01);
        background.setPosition(YogaEdge.RIGHT, -2.0f);
        background.setPosition(YogaEdge.BOTTOM, -2.0f);
        root.attachChild(background);

        // Foreground glyph, attached last so it sits on the badge
        foreground.setPositionType(YogaPositionType.A01);
        // Offsets of 4 against the badge's -2 place the glyph 6 units in from the badge's right
        // and bottom edges.
        foreground.setPosition(YogaEdge.RIGHT, 4.0f);
        foreground.setPosition(YogaEdge.BOTTOM, 4.0f);
        root.attachChild(foreground);

        return root;
    }
}
