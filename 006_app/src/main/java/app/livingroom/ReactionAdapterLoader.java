package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/**
 * Loads a reaction unit's attachments into its list: the unit as its session fetched it. Ready
 * once the session holds the unit; a unit the session lacks leaves the list loading.
 */
public final class ReactionAdapterLoader {
    /** The unit's attachment list; no file names its key, so it has one of its own. */
    public static final int ATTACHMENTS = 0x52a7ac45;
    private final ReactionAttachmentAdapter adapter;
    public final GSTModelShape1S0000000 unit;
    public final ReactionAdapterCallback callback;
    public final boolean ready;
    public boolean started;

    public ReactionAdapterLoader(ReactionAttachmentAdapter adapter, ReactionEventSink session, String unitId) {
        this.adapter = adapter;
        this.callback = adapter::onLoaded;
        GSTModelShape1S0000000 found = null;
        if (session != null && unitId != null) {
            for (Object story : session.pendingStories) {
                if (story instanceof GSTModelShape1S0000000 && unitId.equals(((GSTModelShape1S0000000) story).getId())) {
                    found = (GSTModelShape1S0000000) story;
                }
            }
        }
        this.unit = found;
        this.ready = found != null;
    }

    public final void load(GSTModelShape1S0000000 unit, ReactionAdapterCallback callback) {
        List attachments = unit.getModelList(ATTACHMENTS);
        adapter.setAttachments(attachments);
        callback.onLoaded(true);
    }

    /** The unit's attachments all come with it, so there is no next page to load. */
    public final void loadMore() {
    }
}
