package app.livingroom;

import java.lang.ref.WeakReference;

/** A node of a template context, by id, and the key of the list it sits in under its parent. */
public final class TemplateContextRef {
    public final WeakReference<TemplateContext> contextReference;
    public final int nodeId;
    public final int listKey;

    public TemplateContextRef(TemplateContext context, int nodeId, int listKey) {
        this.contextReference = new WeakReference<>(context);
        this.nodeId = nodeId;
        this.listKey = listKey;
    }
}
