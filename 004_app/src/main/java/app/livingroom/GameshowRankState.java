/*
 * Builds the rank as a single Litho Text component and puts the gradient on that Text's own common
 * props, not on a wrapping container. onCreateLayout reads only displayScore and the two gradient
 * ends, and builds a new Text and drawable on each call.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * The viewer's rank in a game show's results: the score shown (displayScore) in white on the
 * card's gradient.
 */
public final class GameshowRankState extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int displayScore;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int score;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int gradientStart;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int gradientEnd;

    public GameshowRankState(Context context) {
        super("GameshowRankState");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text rank = new Text();
        // The score is prefixed with "#" and nothing else, so a displayScore of 3 is shown as
        // "#3".
        rank.text = "#" + this.displayScore;
        rank.textColor = Color.WHITE;
        rank.isSingleLine = true;
        // BL_TR puts gradientStart at the bottom-left corner and gradientEnd at the top-right
        // corner; both are ARGB colour ints.
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{this.gradientStart, this.gradientEnd});
        // The 8 dp radius is converted to pixels for the screen's density, so the corner size
        // follows the density.
        background.setCornerRadius(DensityUtil.dpToPx(c.androidContext, 8.0f));
        Component.getOrCreateCommonProps(rank).background(background);
        return rank;
    }
}
