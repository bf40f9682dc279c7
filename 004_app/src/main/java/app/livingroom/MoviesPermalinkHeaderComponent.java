/*
 * Builds a movie header card: a container with margins and a background color, holding a centered
 * title and a detail line beneath it. The detail line joins up to three detail strings with " · "
 * and skips any that are null or empty. A missing title, or details that are all empty, become a
 * single space, so both text components always get a string.
 */
package app.livingroom;

import android.text.Layout;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class MoviesPermalinkHeaderComponent extends Component {

    /**
     * Must be non-null, since onCreateLayout reads its title and detail fields directly.
     */
    @Comparable(type = 13)
    public MovieHeaderModel model;

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        String join;
        MovieHeaderModel headerModel = this.model;
        String str = headerModel.detailOne;
        String str2 = headerModel.detailTwo;
        String str3 = headerModel.detailThree;
        // Joining happens only when at least one detail is non-empty, and otherwise join stays
        // null until it is replaced with a space below.
        if (!StringUtil.isNullOrEmpty(str) || !StringUtil.isNullOrEmpty(str2) || !StringUtil.isNullOrEmpty(str3)) {
            String[] strArr = {str, str2, str3};
            // The separator is a middle dot with a space on each side.
            StringJoiner stringJoiner = new StringJoiner(" \u00b7 ");
            int i = 0;
            // the first non-empty detail is appended without a separator
            for (; i < 3; i++) {
                String trim = strArr[i];
                if (!StringUtil.isNullOrEmpty(trim)) {
                    stringJoiner.append(trim);
                    // A break skips the for loop's own increment, so i is advanced here. Without
                    // that, the while loop would revisit the detail just appended and add it a
                    // second time.
                    i++;
                    break;
                }
            }
            // Example: details {null, "A", "B"} first append "A" at index 1, so i becomes 2, and
            // the loop then adds "B", giving "A · B".
            while (i < 3) {
                String str4 = strArr[i];
                if (!StringUtil.isNullOrEmpty(str4)) {
                    stringJoiner.add(str4);
                }
                i++;
            }
            join = stringJoiner.toString();
        } else {
            join = null;
        }
        FlexBoxBuilder create = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) create).setMargin(YogaEdge.TOP, 16.0f);
        ((LayoutBuilder2) create).setMargin(YogaEdge.BOTTOM, 20.0f);
        ((LayoutBuilder2) create).setMargin(YogaEdge.HORIZONTAL, 12.0f);
        ((LayoutBuilder2) create).setFlexShrink(0.0f);
        create.applyAlignContent(YogaAlign.A03);
        ((LayoutBuilder2) create).setBackgroundColor(ColorResolver2.resolve(componentContext.context, ColorToken.PRIMARY_TEXT_FIX_ME));
        ComponentBuilderCBuilderShape0_0S0300000 create2 = TextComponent.create(componentContext);
        create2.A2n(false, 3);
        String str5 = headerModel.title;
        // A null title becomes a single space.
        if (str5 == null) {
            str5 = " ";
        }
        create2.A2l(str5, 6);
        create2.A29(ColorResolver2.resolve(componentContext.context, ColorToken.SURFACE_BACKGROUND_FIX_ME), 48);
        create2.A29(2132082714, 62);
        create2.A29(1, 63);
        create2.A2I(Layout.Alignment.ALIGN_CENTER);
        // The title is attached first, so it comes before the detail line in the container.
        create.attachChildNode(create2.A21());
        ComponentBuilderCBuilderShape0_0S0300000 create3 = TextComponent.create(componentContext);
        create3.A2n(false, 3);
        create3.A1D(YogaEdge.TOP, 8.0f);
        // When no detail is present, the detail text is a single space.
        if (join == null) {
            join = " ";
        }
        create3.A2l(join, 6);
        create3.A29(ColorResolver2.resolve(componentContext.context, ColorToken.SURFACE_BACKGROUND_FIX_ME), 48);
        create3.A29(2132082711, 62);
        create.attachChildNode(create3.A21());
        return create.node;
    }

    public MoviesPermalinkHeaderComponent() {
        super("MoviesPermalinkHeaderComponent");
    }
}
