/*
 * Compares two feed edges by effective sort key with the arguments swapped, which reverses the
 * order FeedUnitConstants.compare gives. Objects that are not edges throw ClassCastException.
 */
package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

import java.util.Comparator;

public final class FreshnessComparator implements Comparator {
	@Override
	public final int compare(Object obj, Object obj2) {
		return FeedUnitConstants.compare(((ClientFeedUnitEdge) obj2).getEffectiveSortKey(), ((ClientFeedUnitEdge) obj).getEffectiveSortKey());
	}
}
