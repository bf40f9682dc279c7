package app.livingroom;

import android.content.res.Resources;
import android.text.TextUtils;
import android.text.format.DateUtils;

/**
 * Service 8862: the meta line of a group member row, from the member's secondary and tertiary
 * texts and when the member joined.
 */
public final class Resources2 {
    private static final String SEPARATOR = " \u00b7 ";
    public final Resources resources;

    public Resources2(InjectorLike injector) {
        this.resources = ResourcesProvider.get(injector);
    }

    /**
     * A compact row shows one line of meta: the join time when it is asked for, else the secondary
     * text. A full row adds the tertiary text. Join times are in seconds.
     */
    public static String formatMeta(Resources2 formatter, Object model, boolean compactDisplay, boolean showJoinTime, boolean isRecentMember, boolean isNew, Long joinTime, String secondaryText, String tertiaryText) {
        StringBuilder meta = new StringBuilder();
        if (showJoinTime && joinTime != null && joinTime.longValue() > 0) {
            meta.append(DateUtils.getRelativeTimeSpanString(joinTime.longValue() * 1000, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
        }
        if (!TextUtils.isEmpty(secondaryText) && (!compactDisplay || meta.length() == 0)) {
            append(meta, secondaryText);
        }
        if (!compactDisplay && !TextUtils.isEmpty(tertiaryText)) {
            append(meta, tertiaryText);
        }
        return meta.toString();
    }

    private static void append(StringBuilder meta, String text) {
        if (meta.length() > 0) {
            meta.append(SEPARATOR);
        }
        meta.append(text);
    }
}
