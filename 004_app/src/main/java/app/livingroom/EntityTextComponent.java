package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Shows the text of a text model (a GraphQL text node, a text field or a plain string) in the text
 * appearance and colour given, its links in the secondary colour.
 */
public final class EntityTextComponent extends Component {
    public Object text;
    public int textColor;
    public int textAppearance;
    public int secondaryColor;
    // The appearance of the links; a TextView takes one appearance, so only their colour differs.
    public int secondaryAppearance;
    public int textStyle;

    public EntityTextComponent(Context context) {
        super("EntityTextComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        TextComponent view = new TextComponent();
        view.text = textOf(this.text);
        view.textColor = this.textColor;
        view.defStyleRes = this.textAppearance;
        view.textStyle = this.textStyle;
        view.linkColor = this.secondaryColor;
        return view;
    }

    private static CharSequence textOf(Object model) {
        if (model instanceof CharSequence) {
            return (CharSequence) model;
        }
        if (model instanceof TextModel) {
            return ((TextModel) model).getText();
        }
        return model instanceof GraphQLModel ? ((GraphQLModel) model).getString(3556653) : null;
    }
}
