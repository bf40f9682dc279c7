package app.livingroom;

import android.graphics.Typeface;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The rules suggested for a group, one per line, leaving out those the group has already. With
 * showHeader the list opens with the response's title.
 */
public final class SuggestedRulesComponent extends Component {
    /** The suggested rules in the response, and each rule's and the response's title. */
    public static final int SUGGESTED_RULES_KEY = 1;
    public static final int TITLE_KEY = 2;

    @Comparable(type = 3)
    public boolean showHeader;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 model;
    @Comparable(type = 13)
    public RuleList rules;

    public SuggestedRulesComponent() {
        super("GroupsRulesSuggestedRulesComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        ColumnBuilder column = Column2.create(c);
        if (this.model == null) {
            return column.build();
        }
        if (this.showHeader) {
            column.child(line(this.model.getStringAt(TITLE_KEY), Typeface.BOLD));
        }
        if (this.model.getModelList(SUGGESTED_RULES_KEY) != null) {
            for (Object item : this.model.getModelList(SUGGESTED_RULES_KEY)) {
                String title = ((GSTModelShape1S0000000) item).getStringAt(TITLE_KEY);
                if (title != null && (this.rules == null || !this.rules.contains(title))) {
                    column.child(line(title, Typeface.NORMAL));
                }
            }
        }
        return column.build();
    }

    private static Component line(String text, int style) {
        Text line = new Text();
        line.text = text;
        line.textStyle = style;
        Component.getCommonProps(line).paddingPx(YogaEdge.ALL, 24);
        return line;
    }
}
