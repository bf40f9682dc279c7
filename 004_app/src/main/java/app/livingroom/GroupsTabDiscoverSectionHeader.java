/*
 * Builds a section header with a title, an optional subtitle, an optional trailing accessory and
 * bottom padding, wrapped in a container. render picks the accessory in order: a text button when
 * actionText is set, else an icon button when buttonClickHandler is set, else none. A positive
 * badgeCount appends an image after the title, and useLevelThree switches the heading from level 2
 * to level 3.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class GroupsTabDiscoverSectionHeader extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("GroupsTabDiscoverSectionHeaderSpec");
    @Comparable(type = 3)
    public int badgeCount;
    @Comparable(type = 12)
    public EventHandler actionClickHandler;
    @Comparable(type = 12)
    public EventHandler buttonClickHandler;
    @Comparable(type = 13)
    public String actionText;
    @Comparable(type = 13)
    public String subtitle;
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 3)
    public boolean isFirst;
    @Comparable(type = 3)
    public boolean useLevelThree;
    @Comparable(type = 3)
    public int bottomPadding = 16;

    public GroupsTabDiscoverSectionHeader() {
        super("GroupsTabDiscoverSectionHeader");
    }

    public final Component render(ComponentContext componentContext) {
        String str = this.title;
        boolean z = this.isFirst;
        String str2 = this.actionText;
        int i = this.bottomPadding;
        EventHandler eventHandler = this.actionClickHandler;
        EventHandler eventHandler2 = this.buttonClickHandler;
        String str3 = this.subtitle;
        boolean z2 = this.useLevelThree;
        int i2 = this.badgeCount;
        HeaderAccessory component;
        if (str2 != null) {
            TextButton d = new TextButton(componentContext).text(str2).contentDescription(str2);
            // actionClickHandler is bound to the text button only, so it has no effect when
            // actionText is null.
            d.clickHandler = eventHandler;
            d.validate();
            component = HeaderAccessory.fromText(d);
        } else {
            component = null;
        }
        // Without an action text, fall back to an icon button if a handler is set.
        if (component == null) {
            if (eventHandler2 == null) {
                component = null;
            } else {
                IconButton iconButton = new IconButton(componentContext);
                iconButton.icon = IconStyle.HEADER_BUTTON;
                iconButton.label = componentContext.getResources().getString(2131826337);
                iconButton.clickHandler = eventHandler2;
                component = new HeaderAccessory(33.333336f, iconButton);
            }
        }
        SpannableString spannableString;
        // With a badge, a title "Groups" becomes 8 characters, and the span runs from 7 to 8,
        // covering the second trailing space.
        if (i2 > 0) {
            // Appends an icon after the title, placed on the last of two trailing spaces.
            StringBuilder stringBuilder = new StringBuilder(str);
            stringBuilder.append("  ");
            spannableString = new SpannableString(StringUtil2.concat(str, "  "));
            Drawable drawable = ColorResolver.getDrawable(componentContext.androidContext, 2132148338);
            // The drawable is sized to 24 by 24 before being wrapped, since an ImageSpan draws
            // with the drawable's bounds.
            drawable.setBounds(0, 0, 24, 24);
            spannableString.setSpan(new ImageSpan(drawable, 1), stringBuilder.toString().length() - 1, stringBuilder.toString().length(), 33);
        } else {
            spannableString = new SpannableString(str);
        }
        HeaderBuilder a = HeaderBuilderFactory.create(componentContext).title(spannableString);
        a.level(z2 ? HeaderLevel.LEVEL_3 : HeaderLevel.LEVEL_2);
        if (component != null) {
            a.accessory = component;
        }
        a.isFirst = z;
        // The subtitle is set only when non-empty; otherwise the builder's subtitle is left as it
        // is.
        if (!TextUtils.isEmpty(str3) && str3 != null) {
            a.subtitle.setText(str3);
        }
        FlexBoxBuilder create = ContainerFactory.create(componentContext);
        create.child(a.build(CALLER_CONTEXT));
        ((LayoutBuilder) create).paddingPx(YogaEdge.BOTTOM, i);
        return create.node;
    }
}
