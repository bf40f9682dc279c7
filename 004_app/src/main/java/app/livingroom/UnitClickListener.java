package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/** Told when a unit of the groups tab feed is tapped, with its position in the feed. */
public interface UnitClickListener {
    void onUnitClick(FeedUnit feedUnit, int position);
}
