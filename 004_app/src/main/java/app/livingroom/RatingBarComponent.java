/*
 * Builds a column of five rating rows, from rating 5 down to rating 1. Each row holds the digit
 * label, a spacer, a rounded bar and the count text. The bar's flex grow is its count divided by
 * the largest count, and the count text takes the rest of the grow. RatingStyle supplies the
 * sizes, colors and margins and is rebuilt on every layout.
 */
package app.livingroom;

import android.graphics.drawable.GradientDrawable;
import android.text.Layout;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.google.common.base.Preconditions;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Column of five rating rows, highest rating first. Each row shows the rating digit, a bar sized
 * relative to the largest count, and the count itself.
 */
public final class RatingBarComponent extends Component {
    /**
     * Counts per rating, where index i is labeled i + 1.
     */
    @Comparable(type = 2)
    public int[] ratings;

    public RatingBarComponent() {
        super("FigStackedRatingComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        int[] ratings = this.ratings;
        int ratingsLength = ratings.length;
        // Anything other than five entries, or any negative count, throws
        // IllegalArgumentException. A null array throws NullPointerException at ratings.length
        // first.
        Preconditions.checkArgument(ratingsLength == 5);
        for (int fivePointRating : ratings) {
            Preconditions.checkArgument(fivePointRating >= 0);
        }

        RatingStyle ratingStyle = new RatingStyle(componentContext.androidContext);
        // The largest count scales every bar. For counts {2, 8, 4, 0, 1} it is 8.
        int maxRating = ratings[0];
        for (int i = 1; i < ratings.length; i++) {
            maxRating = Math.max(maxRating, ratings[i]);
        }

        FlexBoxBuilder result = ContainerFactory.create(componentContext);
        result.applyAlignContent(YogaAlign.A05);
        result.setMarginPx(YogaEdge.TOP, ratingStyle.barVerticalMargin);
        result.setMarginPx(YogaEdge.HORIZONTAL, ratingStyle.barVerticalMargin);

        // Walks from index 4 down, so the top row shows rating 5.
        for (int i = 4; i >= 0; i--) {
            int barSize = ratingStyle.digitHeight;
            int originalRating = ratings[i];

            // The bar's share of the row. With a maximum of 8, a count of 4 gives 0.5. When every
            // count is 0 the fraction is 0, which avoids dividing by zero.
            float fraction = maxRating == 0 ? 0f : ((float) originalRating) / maxRating;
            GradientDrawable barDrawable = new GradientDrawable();
            barDrawable.setShape(0);
            // A radius of half the digit height gives fully rounded bar ends. The shift halves the
            // height, so a height of 25 gives 12.
            barDrawable.setCornerRadius((barSize >> 1));
            barDrawable.setColor(ratingStyle.barColors[i]);

            FlexLayoutBuilder rowBuilder = RowFactory.create(componentContext);
            rowBuilder.setAlignSelf(YogaAlign.A08);
            rowBuilder.applyAlignContent(YogaAlign.A03);

            rowBuilder.setWidthPx(barSize);
            rowBuilder.setPaddingPx(YogaEdge.BOTTOM, ratingStyle.barBottomMargin);
            ComponentBuilderCBuilderShape0_0S0300000 digitText = TextComponent.create(componentContext);
            digitText.A2n(false, 3);
            digitText.A29(ratingStyle.textSize, 60);
            digitText.A29(ratingStyle.textColor, 48);
            digitText.A2l(String.valueOf(i + 1), 6);
            digitText.A2h(VerticalAlignment.CENTER);
            digitText.A0l(ratingStyle.digitWidth);
            rowBuilder.attachChild(digitText);

            ComponentBuilderCBuilderShape0_0S0300000 spacer = DividerBuilderFactory.create(componentContext);
            spacer.A29(ratingStyle.fallbackIconRes, 19);
            spacer.setPaddingPx(YogaEdge.START, ratingStyle.textStartMargin);
            spacer.setPaddingPx(YogaEdge.END, ratingStyle.textEndMargin);
            rowBuilder.attachChild(spacer);

            ComponentBuilderCBuilderShape0_0S0300000 bar = DividerBuilderFactory.create(componentContext);
            bar.A2E(barDrawable, 1);
            // The bar and the count text split the leftover row width by fraction and 1 -
            // fraction. A larger count therefore lengthens the bar and shrinks the text slot.
            bar.setFlexGrow(fraction);
            bar.A0i(barSize);
            bar.setWidthPx(barSize);
            bar.setPaddingPx(YogaEdge.END, ratingStyle.barEndMargin);
            rowBuilder.attachChild(bar);

            ComponentBuilderCBuilderShape0_0S0300000 countText = TextComponent.create(componentContext);
            countText.A2n(false, 3);
            countText.A2n(false, 3);
            countText.A29(ratingStyle.textSize, 60);
            countText.A29(ratingStyle.secondaryTextColor, 48);
            countText.A2l(String.valueOf(originalRating), 6);
            countText.A2I(Layout.Alignment.ALIGN_NORMAL);
            countText.A2h(VerticalAlignment.CENTER);
            countText.setFlexGrow(1.0f - fraction);
            rowBuilder.attachChild(countText);

            result.addChildNode(rowBuilder.node);
        }
        return result.getYogaNode();
    }
}
