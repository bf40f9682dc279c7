package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The tagged node of each tag view of a media item. Tags are put as pending and reach taggedNodes
 * on commit, so a lookup sees only committed tags.
 */
public final class TagStore {
    public final Map<Object, Object> taggedNodes = new HashMap<>();
    private final Map<Object, Object> pending = new HashMap<>();

    public final void put(Object tagView, Object taggedNode) {
        this.pending.put(tagView, taggedNode);
    }

    public final void commit() {
        this.taggedNodes.putAll(this.pending);
        this.pending.clear();
    }
}
