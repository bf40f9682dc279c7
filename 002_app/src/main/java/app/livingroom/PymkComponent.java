/*
 * Builds a Litho column with one Text child per entry in rows. clickListener is held alongside,
 * but the layout itself adds only text children.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/** The contacts of the friend finder, one line each; a tap goes to the click listener. */
public final class PymkComponent extends BaseComponent {
    public final Context context;
    public java.util.List rows;
    public PymkClickListener clickListener;

    public PymkComponent(Context context) {
        super("PymkComponent");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        // A null rows yields an empty column instead of failing. rows is read at layout time, so
        // it has to be set before the layout is built.
        if (this.rows != null) {
            for (Object row : this.rows) {
                Text rowText = new Text();
                // String.valueOf turns a null entry into the text "null" instead of throwing.
                rowText.text = String.valueOf(row);
                column.child(rowText);
            }
        }
        return column.build();
    }
}
