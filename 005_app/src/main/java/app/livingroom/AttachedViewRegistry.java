package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The reaction views attached to a window now; readers and writers lock on the registry. */
public final class AttachedViewRegistry extends CommentDrawerAlphaController {
    public final List views = new ArrayList();
}
