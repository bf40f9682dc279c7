/*
 * Carries one advanced-seek time on the player event bus, and toString adds that value to the base
 * event's text.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;

public final class AdvancedSeekEvent extends BasePlayerEvent {
    public final int advancedSeekTime;

    public AdvancedSeekEvent(int i) {
        this.advancedSeekTime = i;
    }

    @Override
    public final String toString() {
        return StringFormatUtil.formatStrLocaleSafe("%s: advancedSeekTime: %d", super.toString(), Integer.valueOf(this.advancedSeekTime));
    }
}
