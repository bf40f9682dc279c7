/*
 * Keeps integer statuses under keys that StringUtil2.join builds from a name, "_" and a
 * component's name; isEnabled treats only the value 1 as enabled.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

public final class StatusStore {
    public final Map statuses = new HashMap<>();

    public final boolean isEnabled(String str, StatusComponent component) {
        int i;
        String join = StringUtil2.join(str, "_", component.name);
        // A missing key counts as 0, so it reads as disabled; for example, storing 2 makes
        // isEnabled false and storing 1 makes it true.
        if (this.statuses.containsKey(join)) {
            i = ((Integer) this.statuses.get(join)).intValue();
        } else {
            i = 0;
        }
        if (i == 1) {
            return true;
        }
        return false;
    }

    public Map getStatus() {
        return this.statuses;
    }

    public void setStatus(String str, StatusComponent component, int i) {
        this.statuses.put(StringUtil2.join(str, "_", component.name), Integer.valueOf(i));
    }
}
