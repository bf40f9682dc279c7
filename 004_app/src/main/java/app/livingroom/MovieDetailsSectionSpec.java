/*
 * Builds a column from the details model and returns an empty column when the model is null. The
 * poster is added only when a URL is present. Each text row goes through text(), which skips empty
 * strings so a missing field leaves no padded gap. Only the description row reads isExpanded.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The details of a movie on its page: the poster, the name, the line of rating and genres, and the
 * summary and description. Collapsed, the description shows its first lines only.
 */
public final class MovieDetailsSectionSpec extends Component {
    /**
     * This is the line cap for the description while collapsed. Expanding lifts the cap to
     * Integer.MAX_VALUE.
     */
    private static final int COLLAPSED_LINES = 3;

    @Comparable(type = 3)
    public boolean isExpanded;
    @Comparable(type = 13)
    public MoviePermalinkMovieDetailsModel model;
    @Comparable(type = 13)
    public MovieLoggingParams trackingInfo;
    @Comparable(type = 13)
    public String name;

    public MovieDetailsSectionSpec(Context context) {
        super("MovieDetailsSectionSpec");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder details = Column.create(c);
        MoviePermalinkMovieDetailsModel model = this.model;
        if (model == null) {
            return details.build();
        }
        if (model.posterUrl != null) {
            ImageComponent poster = new ImageComponent();
            poster.uri = Uri.parse(model.posterUrl);
            // The width is two thirds of the height. For example, a poster 300 pixels wide is 450
            // pixels tall.
            poster.aspectRatio = 2.0f / 3.0f;
            details.child(poster);
        }
        // Litho's child() ignores a null component, which is how text() drops rows for empty
        // fields.
        details.child(text(this.name, Typeface.BOLD, Integer.MAX_VALUE));
        details.child(text(model.metadataLine, Typeface.NORMAL, Integer.MAX_VALUE));
        details.child(text(model.summary, Typeface.NORMAL, Integer.MAX_VALUE));
        details.child(text(model.description, Typeface.NORMAL, this.isExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES));
        return details.build();
    }

    /** A line of text, or nothing for empty text. */
    private static Component text(String value, int style, int maxLines) {
        // Returning null here also drops the 36 px side padding and 12 px top padding that every
        // row gets.
        if (StringUtil.isNullOrEmpty(value)) {
            return null;
        }
        Text text = new Text();
        text.text = value;
        text.textStyle = style;
        text.maxLines = maxLines;
        Component.getCommonProps(text).paddingPx(YogaEdge.HORIZONTAL, 36);
        Component.getCommonProps(text).paddingPx(YogaEdge.TOP, 12);
        return text;
    }
}
