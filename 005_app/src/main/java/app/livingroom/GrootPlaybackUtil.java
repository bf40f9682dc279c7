/*
 * Static helpers for playback. One maps a timeline position onto a timeline with gap ranges
 * removed; the other picks a quality value from the player type, the origin and several flags.
 */
package app.livingroom;

import com.facebook.video.heroplayer.ipc.ParcelableTimeRange;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class GrootPlaybackUtil {
    public static final ImmutableList<PlayerSurface> homeSurfaces = ImmutableList.of(PlayerSurface.FB_STORIES, PlayerSurface.SAVED, PlayerSurface.VIDEO_HOME);

    /**
     * Subtracts the length of each gap range that lies wholly before i, and stops at the first
     * range starting after i, so ranges must be in ascending order. Example: with gaps [1000,2000)
     * and [5000,5500), i 6000 gives 6000-1000-500=4500. A position inside a gap collapses to that
     * gap's start minus earlier gaps: i 1500 gives 1000. A null list returns i unchanged.
     */
    public static int getPositionWithoutGaps(int i, List<ParcelableTimeRange> list) {
        if (list == null) {
            return i;
        }
        Iterator it = list.iterator();
        int position = i;
        while (it.hasNext()) {
            ParcelableTimeRange parcelableTimeRange = (ParcelableTimeRange) it.next();
            long j = (long) i;
            long start = parcelableTimeRange.start;
            if (j < start) {
                break;
            }
            if (start <= j && j < parcelableTimeRange.end) {
                Logger2.logWarning("FbHeroPlayerUtil", "getPositionWithoutGaps called for position within the gaps %s", new Object[]{Integer.valueOf(i)});
                return position - (i - ((int) parcelableTimeRange.start));
            }
            position = (int) (position - (parcelableTimeRange.end - start));
        }
        return position;
    }

    /**
     * Starts from ORDINAL_2 when z5 is set and the origin is the stories surface, and then skips
     * every other rule. Otherwise it starts from ORDINAL_0, or from ORDINAL_3 or ORDINAL_4 by
     * comparing i with i2 when z4 and z3 are both set. Next, z with a non-null, non-inline player
     * type steps one entry forward, and z2 on a home surface steps again and returns at once. A
     * value already equal to ORDINAL_2 stays there instead of stepping.
     */
    public static Integer selectQuality(PlayerType playerType, PlayerOrigin playerOrigin, boolean z, boolean z2, boolean z3, int i, int i2, boolean z4, boolean z5) {
        Integer num;
        if (z5 && PlayerSurface.FB_STORIES.equals(PlayerSurface.fromName(playerOrigin.name))) {
            num = EnumOrdinals.ORDINAL_2;
        } else {
            num = EnumOrdinals.ORDINAL_0;
            if (z4 && z3) {
                if (i < i2) {
                    num = EnumOrdinals.ORDINAL_3;
                } else {
                    num = EnumOrdinals.ORDINAL_4;
                }
            }
            if (z) {
                boolean notInline = playerType != null && playerType != PlayerType.INLINE_PLAYER;
                if (notInline) {
                    // One level up, unless already at ORDINAL_2
                    Integer next = EnumOrdinals.ORDINAL_2;
                    if (num != next) {
                        // The step takes the entry after num in the array returned by
                        // EnumOrdinals.values(5).
                        int positionOf = ListIndexHelper.indexOf(num) + 1;
                        next = EnumOrdinals.values(5)[positionOf];
                    }
                    num = next;
                }
            }
            if (z2) {
                PlayerSurface playerSurface = PlayerSurface.fromName(playerOrigin.name);
                if (homeSurfaces.contains(playerSurface)) {
                    Integer next = EnumOrdinals.ORDINAL_2;
                    if (num != next) {
                        int positionOf = ListIndexHelper.indexOf(num) + 1;
                        next = EnumOrdinals.values(5)[positionOf];
                    }
                    return next;
                }
            }
        }
        return num;
    }
}
