package app.livingroom;

import com.facebook.ipc.composer.model.ComposerPageTargetData;

/** Whether the destinations sheet speaks of the page the post is made for. */
public final class PageHeaderGate {
    private PageHeaderGate() {
    }

    /** When the post goes to a page the composer knows. */
    public static boolean shouldShowPageHeader(ComposerContextState state, ComposerPageTargetData pageTargetData) {
        return pageTargetData != null && pageTargetData.pageId != null && state.isPageTarget();
    }
}
