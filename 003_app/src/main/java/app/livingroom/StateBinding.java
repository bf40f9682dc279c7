package app.livingroom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A sub template's state bound to its owner's: the value kept in the owner's state under path,
 * one map level a key. Reading a path the owner doesn't hold gives null; writing makes the maps
 * on the way.
 */
public final class StateBinding extends TemplateStateValue {
    public final TemplateStateValue owner;
    public final List path;

    public StateBinding(TemplateStateValue owner, List path) {
        super(null);
        this.owner = owner;
        this.path = path;
    }

    @Override
    public Object getValue() {
        synchronized (owner) {
            Object value = owner.getValue();
            for (Object key : path) {
                if (!(value instanceof Map)) {
                    return null;
                }
                value = ((Map) value).get(key);
            }
            return value;
        }
    }

    @Override
    public void setValue(Object value) {
        synchronized (owner) {
            if (path.isEmpty()) {
                owner.setValue(value);
                return;
            }
            Map root = owner.getValue() instanceof Map ? new HashMap((Map) owner.getValue()) : new HashMap();
            Map level = root;
            for (int i = 0; i < path.size() - 1; i++) {
                Object next = level.get(path.get(i));
                Map copy = next instanceof Map ? new HashMap((Map) next) : new HashMap();
                level.put(path.get(i), copy);
                level = copy;
            }
            level.put(path.get(path.size() - 1), value);
            owner.setValue(root);
        }
    }
}
