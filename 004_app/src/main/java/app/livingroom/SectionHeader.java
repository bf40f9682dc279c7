package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/** The title line above a section's rows: a single line of text. */
public class SectionHeader extends Text {
    public SectionHeader() {
        this.isSingleLine = true;
    }

    public static SectionHeaderBuilder create(ComponentContext c) {
        return new SectionHeaderBuilder(c);
    }
}
