/*
 * Builds the footer's view fresh on each mount from its three public fields. It is a vertical
 * LinearLayout that stacks, in this order, a divider when showDivider is set, the text when it is
 * non-null, then one TextView per item.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.litho.Component;

import java.util.List;

/**
 * The offer sheet's footer: an optional divider, the footer text, then one line per item.
 */
public final class FooterComponentSpec extends Component {
    public String text;
    public List items;
    public boolean showDivider;

    public FooterComponentSpec() {
        super("FooterComponentSpec");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        if (this.showDivider) {
            View divider = new View(context);
            divider.setBackgroundColor(0x1F000000);
            // The divider is full width and 1 pixel high; it has no content, so only its
            // background colour shows.
            column.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        if (this.text != null) {
            TextView textView = new TextView(context);
            textView.setText(this.text);
            column.addView(textView);
        }
        if (this.items != null) {
            for (Object item : this.items) {
                TextView itemView = new TextView(context);
                // Each item is shown as its String.valueOf, so a null entry reads "null" rather
                // than being skipped.
                itemView.setText(String.valueOf(item));
                column.addView(itemView);
            }
        }
        return column;
    }
}
