package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;

import java.util.HashSet;
import java.util.Set;

/**
 * Collects the fields of a ComposerTargetState; setFields names the ones set explicitly.
 */
public final class TargetBuilder {
    public ViewerContext pagesRoleSource;
    public ComposerPageTargetData pageTargetData;
    public ComposerTargetData value;
    public final Set<String> setFields = new HashSet<>();
}
