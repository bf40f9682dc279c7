package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The empty header above the comment composer; it only takes the header's place. */
public final class ComposerHeaderComponent extends BaseComponent {
    public ComposerHeaderComponent() {
        super("ComposerHeaderComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return Column.create(c).build();
    }
}
