/*
 * Lays out one song row with Litho: a 48 by 48 dip artwork box with a 12 dip gap at its end,
 * beside a column of a title line over an artist line. Each line is capped at one line and
 * ellipsized at its end. Without a nested component the row is the whole layout; with one, the row
 * and that component are stacked in a column.
 */
package app.livingroom;

import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * One song in a list: its artwork, then its title over its artist, with the explicit mark "E"
 * when the song is explicit. A highlighted row shows its title in bold. The nested component,
 * when given, is laid out under the row.
 */
public final class SongRowComponent extends Component {
    public String title;
    public String artistName;
    public Uri artworkUri;
    public boolean isExplicit;
    public boolean isHighlighted;
    public Component nestedComponent;

    public SongRowComponent() {
        super("SongRowComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        FrescoImageComponent artwork = new FrescoImageComponent(c.getAndroidContext());
        artwork.imageUri = this.artworkUri;
        Text titleText = new Text();
        titleText.text = this.title;
        // Highlighting changes only the title's weight; the artist text gets no style set at all.
        titleText.textStyle = this.isHighlighted ? Typeface.BOLD : Typeface.NORMAL;
        titleText.maxLines = 1;
        titleText.ellipsize = TextUtils.TruncateAt.END;
        Text artistText = new Text();
        artistText.text = this.artistName;
        artistText.maxLines = 1;
        artistText.ellipsize = TextUtils.TruncateAt.END;
        Row.Builder artistRow = Row.create(c).alignItems(YogaAlign.CENTER);
        // The mark is added before the artist text, so it sits at the start of the centered artist
        // row: an explicit song reads "E" and then the artist's name.
        if (this.isExplicit) {
            Text explicitMark = new Text();
            explicitMark.text = "E";
            explicitMark.textStyle = Typeface.BOLD;
            artistRow.child(explicitMark);
        }
        artistRow.child(artistText);
        Component texts = Column.create(c).child(titleText).child(artistRow).build();
        Component row = Row.create(c).alignItems(YogaAlign.CENTER)
                .child(Column.create(c).child(artwork).widthDip(48.0f).heightDip(48.0f).marginDip(YogaEdge.END, 12.0f))
                .child(texts)
                .build();
        if (this.nestedComponent == null) {
            return row;
        }
        return Column.create(c).child(row).child(this.nestedComponent).build();
    }
}
