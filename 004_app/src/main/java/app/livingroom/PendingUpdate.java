/*
 * Holder for one queued update: three part definitions, a key and value, a StoryHeader callback
 * and a flag, all fixed at construction. The constructor checks none of them, so any object field
 * may be null.
 */
package app.livingroom;

public final class PendingUpdate {
    public final ComponentPartDefinitionBase primary;
    public final ComponentPartDefinitionBase secondary;
    public final ComponentPartDefinitionBase tertiary;
    public final Object key;
    public final Object value;
    public final StoryHeader callback;
    public final boolean flag;

    public PendingUpdate(ComponentPartDefinitionBase primary, ComponentPartDefinitionBase secondary, ComponentPartDefinitionBase tertiary, Object key, Object value, StoryHeader callback, boolean flag) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.key = key;
        this.value = value;
        this.callback = callback;
        this.flag = flag;
    }
}
