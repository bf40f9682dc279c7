/*
 * Orders stories by ascending rank: compare returns the first rank minus the second, which is
 * negative when the first ranks lower.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Comparator;

public final class StoryRankComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return GSTModelShape1S0000000.getRank((PrivacyOptionSource) obj) - GSTModelShape1S0000000.getRank((PrivacyOptionSource) obj2);
    }
}
