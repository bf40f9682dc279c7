/*
 * A Litho component whose layout is one text built from title, rebuilt on each onCreateLayout
 * call.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The share sheet's row naming whose post is being reshared. */
public final class MenuComponent extends Component {
    public FeedProps feedProps;
    public CharSequence title;

    public MenuComponent(Context context) {
        super("MenuComponent");
    }

    /**
     * The text builder itself is returned as the layout, with title set on it as given.
     */
    @Override
    public final Component onCreateLayout(ComponentContext c) {
        TextBuilderFactory text = new TextBuilderFactory();
        text.text = this.title;
        return text;
    }
}
