package app.livingroom;

import com.facebook.litho.Component;

/** What a list cell row shows: built under the row's theme. */
public final class RowContent {
    public final ComponentBuilderContent content;

    public RowContent(ComponentBuilderContent content) {
        this.content = content;
    }

    public Component build(Theme theme) {
        return content.build(theme);
    }
}
