package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

/**
 * The footer of a creative-lab unit: a button for each of its actions, at the row's end. A tap on
 * any of them goes to clickHandler.
 */
public final class UnitFooter extends Component {
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList<FooterAction> actions;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler clickHandler;

    public UnitFooter(Context context) {
        super("UnitFooter");
    }

    /** The action's name as a button label: POST_PHOTO_CLUSTER reads "Post photo cluster". */
    private static String label(FooterAction action) {
        String words = action.name().replace('_', ' ').toLowerCase(Locale.US);
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    public final Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c).justifyContent(YogaJustify.FLEX_END);
        if (this.actions != null) {
            for (FooterAction action : this.actions) {
                ButtonComponent button = new ButtonComponent();
                button.text = label(action);
                button.style = action == FooterAction.DEFAULT ? null : ButtonEmphasis.PRIMARY;
                if (this.clickHandler != null) {
                    Component.getOrCreateCommonProps(button).clickHandler(this.clickHandler);
                }
                row.child(button);
            }
        }
        return row.build();
    }
}
