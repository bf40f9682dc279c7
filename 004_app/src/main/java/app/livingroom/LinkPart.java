package app.livingroom;

import android.graphics.Typeface;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/**
 * The link preview of a messaging row: its title over its subtitle, for the attachment's targets.
 * Builds nothing when both labels are empty.
 */
public final class LinkPart implements ComponentPart {
    public final ImmutableList targets;
    public final String title;
    public final String subtitle;

    public LinkPart(ImmutableList targets, String title, String subtitle) {
        this.targets = targets;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Component buildComponent(ComponentContext c, BuildParams buildParams) {
        if ((title == null || title.isEmpty()) && (subtitle == null || subtitle.isEmpty())) {
            return null;
        }
        Column.Builder column = Column.create(c);
        if (title != null && !title.isEmpty()) {
            Text titleText = new Text();
            titleText.text = title;
            titleText.textStyle = Typeface.BOLD;
            titleText.maxLines = 2;
            column.child(titleText);
        }
        if (subtitle != null && !subtitle.isEmpty()) {
            Text subtitleText = new Text();
            subtitleText.text = subtitle;
            subtitleText.maxLines = 1;
            column.child(subtitleText);
        }
        Component link = column.build();
        Component.getCommonProps(link).paddingDip(YogaEdge.ALL, 8.0f);
        return link;
    }
}
