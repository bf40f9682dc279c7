package app.livingroom;

import X._19G;

/**
 * Mutable enabled flag and label; the label starts from a shared string constant.
 */
public final class SettingsHolder {
    public boolean enabled;
    public String label = _19G.$const$string(632);
}
