package app.livingroom;

import android.graphics.Typeface;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The rules suggested for a group, one per line, leaving out those the group has already. With
 * showHeader the list opens with the response's title; a tapped rule goes to callbacks.
 */
public final class SuggestedRulesComponent extends Component {
    /** The suggested rules in the response, and each rule's and the response's title. */
    public static final int SUGGESTED_RULES_KEY = 1;
    public static final int TITLE_KEY = 2;
    /** Each rule's text. */
    public static final int BODY_KEY = 3;
    private static final int RULE_CLICK = 1396470934;

    @Comparable(type = 3)
    public boolean showHeader;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 model;
    @Comparable(type = 13)
    public RuleList rules;
    /** Told of a tapped rule; null leaves the rules untappable. */
    @Comparable(type = 13)
    public SuggestedRulesCallbacks callbacks;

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
                    Component row = line(title, Typeface.NORMAL);
                    if (this.callbacks != null) {
                        String body = ((GSTModelShape1S0000000) item).getStringAt(BODY_KEY);
                        Component.getCommonProps(row).clickHandler(Component.newEventHandler(c, RULE_CLICK, new Object[]{c, title, body}));
                    }
                    column.child(row);
                }
            }
        }
        return column.build();
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == RULE_CLICK) {
            ((SuggestedRulesComponent) eventHandler.holder).callbacks.onRuleSelected((String) eventHandler.params[1], (String) eventHandler.params[2]);
            return null;
        }
        return super.dispatchOnEvent(eventHandler, event);
    }

    private static Component line(String text, int style) {
        Text line = new Text();
        line.text = text;
        line.textStyle = style;
        Component.getCommonProps(line).paddingPx(YogaEdge.ALL, 24);
        return line;
    }
}
