/*
 * Lays out a padded column with its children centred: an icon from iconResId, then the title built
 * from titleRes and username. After them come up to two texts from errorSummary and
 * errorDescription, each added only when non-empty. The two optional texts share their styling
 * through addText and differ only in typeface.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * The page shown once the Instagram account is linked: the icon, the title with the account's
 * username, and the error summary and description when the server gave any.
 */
public final class UpsellConfirmationComponent extends Component {
    @Comparable(type = 3)
    public boolean isSetupFlow;
    @Comparable(type = 3)
    public int titleRes;
    @Comparable(type = 3)
    public int iconResId;
    @Comparable(type = 13)
    public String errorSummary;
    @Comparable(type = 13)
    public String errorDescription;
    @Comparable(type = 13)
    public String username;

    public UpsellConfirmationComponent(final Context context) {
        super("UpsellConfirmationComponent");
    }

    @Override
    public final Component onCreateLayout(final ComponentContext componentContext) {
        final FlexBoxBuilder column = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) column).paddingDip(YogaEdge.ALL, 16.0f);
        // Centring the children matches the centred text alignment below, so the icon and every
        // text line up on one axis.
        column.applyAlignItems(YogaAlign.CENTER);
        final ComponentBuilderCBuilderShape0_0S0300000 icon = DividerBuilderFactory.create(componentContext);
        icon.A29(this.iconResId, 19);
        ((LayoutBuilder2) icon).marginDip(YogaEdge.BOTTOM, 16.0f);
        column.attachChild(icon);
        // The title names the account where its text takes the username.
        final ComponentBuilderCBuilderShape0_0S0300000 title = TextComponent.create(componentContext);
        // The username goes in as the only format argument; the array always has one element, even
        // when username is null.
        title.A2A(this.titleRes, new Object[] { this.username }, 6);
        title.A28(20.0f, 26);
        title.A29(Typeface.BOLD, 63);
        title.A2I(Layout.Alignment.ALIGN_CENTER);
        column.attachChild(title);
        // The order of these two calls fixes the order in the column: the bold summary comes
        // before the normal-weight description.
        addText(componentContext, column, this.errorSummary, Typeface.BOLD);
        addText(componentContext, column, this.errorDescription, Typeface.NORMAL);
        return ((LayoutBuilder2) column).build();
    }

    private static void addText(final ComponentContext componentContext, final FlexBoxBuilder column, final String text, final int textStyle) {
        // TextUtils.isEmpty treats null and "" alike, so a missing error adds no child and no 8dp
        // gap; for example summary "X" with a null description gives icon, title and one text.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final ComponentBuilderCBuilderShape0_0S0300000 builder = TextComponent.create(componentContext);
        builder.A2l(text, 6);
        builder.A28(14.0f, 26);
        builder.A29(textStyle, 63);
        builder.A2I(Layout.Alignment.ALIGN_CENTER);
        ((LayoutBuilder2) builder).marginDip(YogaEdge.TOP, 8.0f);
        column.attachChild(builder);
    }
}
