/*
 * Holds the views and derived numbers for one poll option. Its constructor stores the views and
 * the raw percentage, then immediately runs updateBarPercents. That method splits the raw value
 * into the percentage to display and the bar width to draw.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLOverlayPollOptionTextSize;

public final class PollOptionView {
    public String label;
    public View barView;
    public TitleTextView labelView;
    public FbTextView percentText;
    public FbTextView votesText;
    public View secondaryBarView;
    public String voteLabel;
    public int rawPercent;
    public int barPercent;
    public int percent;
    public final int index;
    public boolean isSelected;
    public GraphQLOverlayPollOptionTextSize textSize;

    public PollOptionView(String label, View barView,
                          TitleTextView labelView, FbTextView percentText,
                          FbTextView votesText, View secondaryBarView,
                          String voteLabel, int index, int selectedIndex,
                          int rawPercent,
                          GraphQLOverlayPollOptionTextSize textSize) {
        this.label = label;
        this.barView = barView;
        this.labelView = labelView;
        this.percentText = percentText;
        this.votesText = votesText;
        this.secondaryBarView = secondaryBarView;
        this.voteLabel = voteLabel;

        this.index = index;
        // An option is selected only when its index equals selectedIndex, so a negative
        // selectedIndex selects none.
        this.isSelected = index == selectedIndex;
        this.rawPercent = rawPercent;
        this.textSize = textSize;

        updateBarPercents(this);
    }

    // Clamps the bar widths so long labels and small percentages stay readable.
    public static final void updateBarPercents(PollOptionView view) {
        int lowerBound = 30;
        if (view.label != null
                && TextLengthUtil.length(view.label) >= 6) {
            // A label of six or more characters moves the bounds to 40 and 60.
            lowerBound = 40;
        }
        int upperBound = 100 - lowerBound;

        // Example with a short label (bounds 30 and 70): raw 20 shows and draws 30, and raw 80
        // shows and draws 70. Raw 5 shows 5 but draws 30, and raw 95 shows 95 but draws 70. Raw 0,
        // 50 and 100 are kept as they are.
        if (view.rawPercent < lowerBound && view.rawPercent > 10) {
            view.barPercent = lowerBound;
            view.percent = lowerBound;
        } else if (view.rawPercent > upperBound
                && view.rawPercent < 90) {
            view.barPercent = upperBound;
            view.percent = upperBound;
        } else {
            view.percent = view.rawPercent;
            if (view.rawPercent <= 10 && view.rawPercent > 0) {
                view.barPercent = lowerBound;
            } else if (view.rawPercent >= 90
                    && view.rawPercent < 100) {
                view.barPercent = upperBound;
            } else {
                view.barPercent = view.rawPercent;
            }
        }
    }
}
