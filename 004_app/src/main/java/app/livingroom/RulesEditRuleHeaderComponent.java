/*
 * Builds the editor header from three resource ids set on the fields before layout. A padded icon
 * sits in a row beside a column that holds a bold title above a plain description.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The head of the rule editor: an icon beside a title and the description under it, from resources. */
public final class RulesEditRuleHeaderComponent extends Component {
    /**
     * All three ids are compared as props by the framework. Each must name a real resource before
     * onCreateLayout runs, since the ids are looked up there without a check.
     */
    @Comparable(type = 3)
    public int titleRes;
    @Comparable(type = 3)
    public int iconRes;
    @Comparable(type = 3)
    public int descriptionRes;
    private final Context context;

    public RulesEditRuleHeaderComponent(Context context) {
        super("GroupsRulesEditRuleHeaderComponent");
        this.context = context;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Image icon = new Image();
        // The drawable is loaded with the context's theme, so theme attributes inside it resolve.
        icon.drawable = this.context.getResources().getDrawable(this.iconRes, this.context.getTheme());
        // There are 24 raw pixels of padding on every edge of the icon. Raw pixels do not scale
        // with screen density.
        Component.getCommonProps(icon).paddingPx(YogaEdge.ALL, 24);
        Text title = new Text();
        title.text = this.context.getString(this.titleRes);
        title.textStyle = Typeface.BOLD;
        Text description = new Text();
        description.text = this.context.getString(this.descriptionRes);
        // The icon comes first and the text column second in the row. Inside the column the title
        // stacks above the description.
        return Row.create(c).child(icon).child(Column.create(c).child(title).child(description).build()).build();
    }
}
