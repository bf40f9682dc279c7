package app.livingroom;

import com.facebook.litho.sections.Section;

/**
 * The "My Edits" list: one row per edit the user suggested. The edits come from the server, so
 * without it the section holds no rows.
 */
public final class MyEditsSection extends Section {
    public MyEditsSection() {
        super("MyEditsSection");
    }
}
