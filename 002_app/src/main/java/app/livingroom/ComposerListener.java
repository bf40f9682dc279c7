package app.livingroom;

import com.facebook.litho.Component;

/** Listens to a composer launch component from within the component scope it was made in. */
public final class ComposerListener {
    public final Component scope;

    public ComposerListener(Component scope) {
        this.scope = scope;
    }
}
