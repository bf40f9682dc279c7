package app.livingroom;

import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphql.model.Sponsorable;
import com.facebook.graphql.model.SponsoredImpression;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/** Reads the client-side facts every feed model shares, whatever its type. */
public final class ModelUtils {
    /** The key and type of the sponsorship tree that stories and feed unit items carry. */
    private static final int SPONSORED_DATA_KEY = -132939024;
    private static final int SPONSORED_DATA_TYPE = 341202575;
    private static final int HIDEABLE_KEY = -1891131831;
    private static final Set<BaseModelWithTree> IMPRESSION_LOGGED = Collections.newSetFromMap(new WeakHashMap<>());

    private ModelUtils() {
    }

    /** The impression built from the model's own sponsorship tree, or null when it has no valid one. */
    public static SponsoredImpression getSponsoredImpression(BaseModelWithTree model) {
        GQLTypeModelWTreeShape1S0000000 sponsoredData = (GQLTypeModelWTreeShape1S0000000) BaseModelWithTree.getTreeModel4(model, SPONSORED_DATA_KEY, GQLTypeModelWTreeShape1S0000000.class, SPONSORED_DATA_TYPE);
        SponsoredImpression impression = SponsoredImpression.fromModel(sponsoredData);
        return impression == SponsoredImpression.EMPTY_IMPRESSION ? null : impression;
    }

    /** A unit is sponsored when it carries a real impression to log its ad under. */
    public static boolean isSponsored(Sponsorable unit) {
        return unit.hasSponsoredImpression();
    }

    /**
     * A unit of page items holds a sponsored impression when any of its items does, as a story set
     * does when any of its stories does. An empty item list gives false.
     */
    public static boolean isValidUnit(ScrollableItemListFeedUnit unit) {
        List items = unit.getItems();
        if (items == null) {
            return false;
        }
        for (Object item : items) {
            if (item instanceof BaseModelWithTree && getSponsoredImpression((BaseModelWithTree) item) != null) {
                return true;
            }
        }
        return false;
    }

    /** Whether the viewer may hide the unit: the flag stories read as isHideable, by the same key. */
    public static boolean isHideable(BaseModelWithTree model) {
        return model.getBooleanValue(HIDEABLE_KEY);
    }

    /** Whether the viewer hid the story on this device: its local visibility (key 494463728) is HIDDEN. */
    public static boolean isHiddenStory(BaseModelWithTree story) {
        return "HIDDEN".equals(TreeJNI.getStringValue(story, 494463728));
    }

    public static boolean isImpressionLogged(BaseModelWithTree model) {
        synchronized (IMPRESSION_LOGGED) {
            return IMPRESSION_LOGGED.contains(model);
        }
    }

    public static void setImpressionLogged(BaseModelWithTree model, boolean logged) {
        synchronized (IMPRESSION_LOGGED) {
            if (logged) {
                IMPRESSION_LOGGED.add(model);
            } else {
                IMPRESSION_LOGGED.remove(model);
            }
        }
    }
}
