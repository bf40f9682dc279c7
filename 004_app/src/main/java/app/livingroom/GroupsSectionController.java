package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * The composer's groups section: holds its host weakly, so the section never keeps a closed
 * composer alive.
 */
public class GroupsSectionController {
    public final WeakReference hostRef;

    public GroupsSectionController(ComposerModelHolder host) {
        this.hostRef = new WeakReference(host);
    }
}
