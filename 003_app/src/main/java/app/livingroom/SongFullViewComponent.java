/*
 * Lays out the song full view as a vertical column of single-line text rows, read from the params
 * of the fragment. The rows are a bold 20 sp title, a 14 sp artist line and, only when present, a
 * 12 sp artwork URL row. If there is no fragment or it has no params, an empty column is returned.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.timeline.songfullview.SongFullViewFragment;
import com.facebook.timeline.songfullview.util.SongFullViewFragmentParams;

/**
 * The song full view: the song's title, its artist with the explicit label, and the artwork link,
 * from the params the fragment was opened with.
 */
public final class SongFullViewComponent extends Component {
    public boolean forceRefresh;
    public SongFullViewFragment fragment;
    public boolean refreshable;

    public SongFullViewComponent() {
        super("SongFullViewComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        SongFullViewFragmentParams params = this.fragment != null ? this.fragment.getParams() : null;
        if (params == null) {
            return column.build();
        }
        column.child(line(params.songTitle, 20.0f, Typeface.BOLD));
        String artist = params.artistName;
        // Artist "A" with label "E" gives "A · E", and a null artist gives just "E". A null or
        // empty label leaves the artist unchanged.
        if (params.explicitLabel != null && !params.explicitLabel.isEmpty()) {
            artist = artist == null ? params.explicitLabel : artist + " \u00B7 " + params.explicitLabel;
        }
        column.child(line(artist, 14.0f, Typeface.NORMAL));
        if (params.artworkUrl != null && !params.artworkUrl.isEmpty()) {
            column.child(line(params.artworkUrl, 12.0f, Typeface.NORMAL));
        }
        return column.build();
    }

    private static Component line(String value, float sizeSp, int style) {
        Text text = new Text();
        // A null value becomes an empty string, so the title and artist rows still take their
        // place in the column.
        text.text = value == null ? "" : value;
        // Sizes in sp are turned into pixels with the system's scaled density, not the component
        // context's. For example, 20 sp at density 2.0 gives 40 px.
        text.textSizePx = sizeSp * android.content.res.Resources.getSystem().getDisplayMetrics().scaledDensity;
        text.textStyle = style;
        text.isSingleLine = true;
        return text;
    }
}
