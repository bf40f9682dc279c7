package app.livingroom;

import com.facebook.litho.Component;

/**
 * The group composer's launch surface, laid out ahead of the launch; its listener hears the
 * surface in the scope it was made in.
 */
public final class ComposerLaunchComponent extends Component {
    public ComposerListener listener;

    public ComposerLaunchComponent() {
        super("ComposerLaunchComponent");
    }
}
