/*
 * Builds one text line from the controller's current group draft: the visibility wording, then the
 * description. It shows the line as dark grey text on white, padded, and at most two lines long.
 */
package app.livingroom;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The bar pinned at the foot of the group creation screen: who can see the new group, and the
 * draft's description once it has one.
 */
public final class GroupCreationHeaderComponent extends Component {
    @Comparable(type = 13)
    public GroupCreationController controller;

    public GroupCreationHeaderComponent() {
        super("GroupCreationHeaderComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        // With no controller or no draft, both parts are skipped and the bar shows empty text.
        GroupDraft draft = this.controller == null ? null : this.controller.draftManager.draft;
        StringBuilder line = new StringBuilder();
        String visibility = draft == null ? null : GroupSubtitleFormatter.visibilityText(c.androidContext, draft.visibility);
        if (visibility != null) {
            line.append(visibility);
        }
        if (draft != null && !StringUtil.isNullOrEmpty(draft.description)) {
            // The separator goes in only between two parts. Visibility "Public" with description
            // "Book club" gives "Public · Book club", while a description alone has no leading
            // dot.
            if (line.length() > 0) {
                line.append(" · ");
            }
            line.append(draft.description);
        }
        Text bar = new Text();
        bar.text = line.toString();
        bar.textColor = Color.DKGRAY;
        bar.maxLines = 2;
        Component.getCommonProps(bar).paddingPx(YogaEdge.ALL, 36);
        Component.getCommonProps(bar).background(new ColorDrawable(Color.WHITE));
        return bar;
    }
}
