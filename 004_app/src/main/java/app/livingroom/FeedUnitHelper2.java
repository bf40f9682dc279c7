package app.livingroom;

import com.facebook.graphql.model.GraphQLSuggestedProfilePicFeedUnit;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape6S0100000;

import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/** Keeps each story's client-side properties for as long as the story itself is held. */
public final class FeedUnitHelper2 {
    private static final Map<GraphQLStory, StoryProperties> PROPERTIES = new WeakHashMap<>();

    private static final Map<GraphQLFeedUnitEdge, EdgeState> EDGE_STATES = new WeakHashMap<>();

    private static final Map<FeedUnit, UnitState> UNIT_STATES = new WeakHashMap<>();

    private static final Map<GQLTypeModelWTreeShape6S0100000, HighlightState> HIGHLIGHT_STATES = new WeakHashMap<>();

    private FeedUnitHelper2() {
    }

    /** The cursor and sort key kept on the client for an edge; null ones fall back to the edge's own. */
    public static final class EdgeState {
        public String cursor;
        public String sortKey;
        public String profileId;
    }

    /** How a unit was laid out in the feed: the name of its layout, null until a renderer sets it. */
    public static final class LayoutInfo {
        public String layoutName;
    }

    private static final Map<FeedUnit, LayoutInfo> LAYOUT_INFOS = new WeakHashMap<>();

    /** The unit's kind as its viewport logs name it: its GraphQL type name. */
    public static String getLayoutType(FeedUnit unit) {
        return unit == null ? null : unit.getTypeName();
    }

    public static LayoutInfo getLayoutInfo(FeedUnit unit) {
        synchronized (LAYOUT_INFOS) {
            LayoutInfo info = LAYOUT_INFOS.get(unit);
            if (info == null) {
                info = new LayoutInfo();
                LAYOUT_INFOS.put(unit, info);
            }
            return info;
        }
    }

    /** A unit's place in the feed (-1 until set), the ids it was fetched under and its cache key. */
    public static final class UnitState {
        public int position = -1;
        public String ownerId;
        public String parentId;
        public String cacheKey;
    }

    /** How a search result decoration's matches are drawn: the colour behind them, null for the default. */
    public static final class HighlightState {
        public String backgroundColor;
    }

    public static HighlightState fromModel(GQLTypeModelWTreeShape6S0100000 decoration) {
        synchronized (HIGHLIGHT_STATES) {
            HighlightState state = HIGHLIGHT_STATES.get(decoration);
            if (state == null) {
                state = new HighlightState();
                HIGHLIGHT_STATES.put(decoration, state);
            }
            return state;
        }
    }

    public static UnitState getState(FeedUnit unit) {
        synchronized (UNIT_STATES) {
            UnitState state = UNIT_STATES.get(unit);
            if (state == null) {
                state = new UnitState();
                UNIT_STATES.put(unit, state);
            }
            return state;
        }
    }

    public static int getPosition(FeedUnit unit) {
        return getState(unit).position;
    }

    public static EdgeState getState(GraphQLFeedUnitEdge edge) {
        synchronized (EDGE_STATES) {
            EdgeState state = EDGE_STATES.get(edge);
            if (state == null) {
                state = new EdgeState();
                EDGE_STATES.put(edge, state);
            }
            return state;
        }
    }

    public static StoryProperties getProperties(GraphQLStory story) {
        synchronized (PROPERTIES) {
            StoryProperties properties = PROPERTIES.get(story);
            if (properties == null) {
                properties = new StoryProperties();
                PROPERTIES.put(story, properties);
            }
            return properties;
        }
    }

    public static StoryProperties forStory(GraphQLStory story) {
        return getProperties(story);
    }

    /** The key a unit's component is known by: its cache id, else its id. */
    public static String getKey(FeedUnit unit) {
        return unit.getOrderKey();
    }

    /**
     * The code of a stereo layout name: 0 mono, 1 top-bottom, 2 left-right; -1 for none or one
     * not known.
     */
    public static int toStereoLayout(String layout) {
        if (layout == null) {
            return -1;
        }
        switch (layout.toUpperCase(Locale.US)) {
            case "MONO":
                return 0;
            case "TOP_BOTTOM":
                return 1;
            case "LEFT_RIGHT":
                return 2;
            default:
                return -1;
        }
    }

    public static String getHeaderText(GraphQLSuggestedProfilePicFeedUnit unit) {
        return unit.getTitleText() == null ? null : unit.getTitleText().getText();
    }

    public static String getBodyText(GraphQLSuggestedProfilePicFeedUnit unit) {
        return unit.getSubtitleText() == null ? null : unit.getSubtitleText().getText();
    }
}
