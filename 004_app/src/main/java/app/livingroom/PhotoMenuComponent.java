package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The full-screen photo's menu: its content while the menu is open, nothing while it is closed.
 */
public final class PhotoMenuComponent extends Component {
    public Component content;
    public boolean menuVisible;

    public PhotoMenuComponent(Context context) {
        super("PhotoMenuComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        if (this.menuVisible && this.content != null) {
            return this.content;
        }
        return Column.create(c).build();
    }
}
