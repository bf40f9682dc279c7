/*
 * Builds minimum-gap tables between feed story categories from a JSON rules string read from
 * config, and falls back to built-in defaults when any part fails to parse. The constructor fills
 * gapMatrix and minGapFromTop by category ordinal. It then scans the matrix to derive maxGap and
 * gapCategories and reads three flags. getMinGap looks up the pair gap through getCategoryGap and,
 * for two sponsored edges, also weighs the edges' own gap values according to those flags.
 */
package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CategoryGapRules {
    public final ExperimentConfig configSource;
    /**
     * Gap between two categories by ordinal, with 0 meaning no constraint; every write in the
     * constructor sets both directions, so the matrix stays symmetric.
     */
    public final int[][] gapMatrix;
    public final int[] minGapFromTop;
    /**
     * Holds each category found in any positive matrix entry, plus END_OF_FEED_CONTENT, which is
     * always added.
     */
    public final Set<GraphQLFeedStoryCategory> gapCategories;
    public final int maxGap;
    /**
     * Set to true at the end of every constructor run, fallback included.
     */
    private final boolean hasRules;
    private final boolean preferLowerGap;
    private final boolean inverseGapMode;
    private final int topGapLimit;

    public CategoryGapRules(ExperimentConfig experimentConfig, GatekeeperStore gatekeeperStore) {
        this.configSource = experimentConfig;
        int length = GraphQLFeedStoryCategory.values().length;
        this.gapMatrix = new int[length][length];
        this.minGapFromTop = new int[length];
        try {
            BaseExperimentConfig config = (BaseExperimentConfig) this.configSource;
            // The rules string is read once and cached in the config
            if (!config.loaded[1]) {
                config.stringValues[1] = ((GatekeeperStoreImpl) config.mobileConfig).getString(845159370915926L);
                config.loaded[1] = true;
            }
            String rules = config.stringValues[1];
            JSONObject jSONObject = new JSONObject(rules);
            // Each entry is "number=CATEGORY_NAME", so "3=SPONSORED" maps 3 to SPONSORED. An
            // unrecognized name maps to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and a malformed entry
            // throws into the fallback.
            JSONArray jSONArray = jSONObject.getJSONArray(StringTable.$const$string(200));
            HashMap<Integer, GraphQLFeedStoryCategory> categoryByValue = new HashMap<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                String[] strArrSplit = jSONArray.getString(i).split("=");
                categoryByValue.put(Integer.parseInt(strArrSplit[0]),
                        (GraphQLFeedStoryCategory) EnumHelper.getEnumValue(strArrSplit[1],
                        GraphQLFeedStoryCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            }
            JSONArray jSONArray2 = jSONObject.getJSONArray("min_gap_rules");
            for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                // Each rule has three comma-separated parts, and the text after each "=" is read
                // as first category number, second category number and gap. With 3 mapped to
                // SPONSORED, "a=3,b=3,gap=6" sets the SPONSORED pair to 6. A number missing from
                // the map gives null, and that rule is skipped.
                String[] strArrSplit2 = jSONArray2.getString(i2).split(",");
                int firstValue = Integer.parseInt(strArrSplit2[0].split("=")[1]);
                int secondValue = Integer.parseInt(strArrSplit2[1].split("=")[1]);
                int gap = Integer.parseInt(strArrSplit2[2].split("=")[1]);
                GraphQLFeedStoryCategory firstCategory = categoryByValue.get(firstValue);
                GraphQLFeedStoryCategory secondCategory = categoryByValue.get(secondValue);
                if (!isUnsetCategory(firstCategory) && !isUnsetCategory(secondCategory)) {
                    this.gapMatrix[firstCategory.ordinal()][secondCategory.ordinal()] = gap;
                    if (!firstCategory.equals(secondCategory)) {
                        this.gapMatrix[secondCategory.ordinal()][firstCategory.ordinal()] = gap;
                    }
                }
            }
            // This array is optional, and when it is absent every category keeps 0. Entries are
            // "key=categoryNumber,key=gap".
            if (jSONObject.has("min_gap_from_top_rules")) {
                JSONArray jSONArray3 = jSONObject.getJSONArray("min_gap_from_top_rules");
                for (int i3 = 0; i3 < jSONArray3.length(); i3++) {
                    String[] strArrSplit3 = jSONArray3.getString(i3).split(",");
                    int categoryValue = Integer.parseInt(strArrSplit3[0].split("=")[1]);
                    int gapFromTop = Integer.parseInt(strArrSplit3[1].split("=")[1]);
                    GraphQLFeedStoryCategory category = categoryByValue.get(categoryValue);
                    if (!isUnsetCategory(category)) {
                        this.minGapFromTop[category.ordinal()] = gapFromTop;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.errorWithException("FreshFeedCategorizedEdgeRules", "Gap-rules parse error. Falling back to client default.", e);
            for (int[] row : this.gapMatrix) {
                Arrays.fill(row, 0);
            }
            Arrays.fill(this.minGapFromTop, 0);
            int value4 = GraphQLFeedStoryCategory.SPONSORED.ordinal();
            int value5 = GraphQLFeedStoryCategory.PROMOTION.ordinal();
            int value6 = GraphQLFeedStoryCategory.FB_STORIES.ordinal();
            int value7 = GraphQLFeedStoryCategory.FB_STORIES_ENGAGEMENT.ordinal();
            this.gapMatrix[value4][value4] = 6;
            this.gapMatrix[value5][value5] = 3;
            this.gapMatrix[value4][value5] = 3;
            this.gapMatrix[value5][value4] = 3;
            this.gapMatrix[value6][value6] = 8;
            this.gapMatrix[value7][value6] = 4;
            this.gapMatrix[value6][value7] = 4;
            this.gapMatrix[value7][value5] = 2;
            this.gapMatrix[value5][value7] = 2;
            this.gapMatrix[value7][value7] = 6;
            this.minGapFromTop[value4] = 1;
            this.minGapFromTop[value5] = 1;
            this.minGapFromTop[value6] = 8;
            this.minGapFromTop[value7] = 5;
        }
        this.gapCategories = new HashSet<>(length);
        GraphQLFeedStoryCategory[] categories = GraphQLFeedStoryCategory.values();
        int max = 0;
        // With the defaults this gives maxGap 8, from the FB_STORIES pair. gapCategories becomes
        // SPONSORED, PROMOTION, FB_STORIES and FB_STORIES_ENGAGEMENT, plus END_OF_FEED_CONTENT.
        for (int i4 = 0; i4 < this.gapMatrix.length; i4++) {
            int i5 = 0;
            while (i5 < this.gapMatrix[i4].length) {
                if (this.gapMatrix[i4][i5] > 0) {
                    max = Math.max(max, this.gapMatrix[i4][i5]);
                    this.gapCategories.add(categories[i4]);
                    this.gapCategories.add(categories[i5]);
                }
                i5++;
            }
        }
        this.maxGap = max;
        this.gapCategories.add(GraphQLFeedStoryCategory.END_OF_FEED_CONTENT);
        this.hasRules = true;
        this.preferLowerGap = ((GatekeeperStoreImpl) gatekeeperStore).getBoolean(281612416712897L);
        this.inverseGapMode = ((GatekeeperStoreImpl) gatekeeperStore).getBoolean(281612416778434L);
        this.topGapLimit = (int) ((GatekeeperStoreImpl) gatekeeperStore).getLong(570908527888992L);
    }

    /**
     * null, UNKNOWN and the unrecognized value all count as no category; they never receive a gap,
     * and getCategoryGap gives 0 for them.
     */
    public static boolean isUnsetCategory(GraphQLFeedStoryCategory category) {
        return category == null || category == GraphQLFeedStoryCategory.UNKNOWN || category == GraphQLFeedStoryCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    public static boolean isSponsoredEdge(GraphQLFeedUnitEdge edge) {
        return edge != null && edge.getStoryCategory() == GraphQLFeedStoryCategory.SPONSORED;
    }

    public final int getMinGap(ClientFeedUnitEdge edge, GraphQLFeedUnitEdge otherEdge) {
        int minGap = getCategoryGap(edge.getStoryCategory(), otherEdge.getStoryCategory());
        // Between two ads the edges' own gap values are taken into account as well
        if (edge.getStoryCategory() == GraphQLFeedStoryCategory.SPONSORED && otherEdge.getStoryCategory() == GraphQLFeedStoryCategory.SPONSORED) {
            // Inverse mode uses topGapLimit as a floor on the smaller edge gap. preferLowerGap
            // uses it as a cap for top-pinned edges. With neither flag set, a top-pinned edge
            // keeps only the category gap. Example with category gap 6, edge gaps 10 and 12, and
            // topGapLimit 5: the default gives 10, preferLowerGap with a top-pinned edge gives
            // max(6, 5) = 6, and inverse mode gives 10.
            if (!this.inverseGapMode) {
                if (!this.preferLowerGap) {
                    if (this.hasRules && !edge.topPinned) {
                        minGap = Math.max(minGap, Math.min(edge.getGapValue(), otherEdge.getGapValue()));
                    }
                } else if (edge.topPinned) {
                    minGap = Math.max(minGap, Math.min(this.topGapLimit, Math.min(edge.getGapValue(), otherEdge.getGapValue())));
                } else {
                    minGap = Math.max(minGap, Math.min(edge.getGapValue(), otherEdge.getGapValue()));
                }
            } else {
                minGap = Math.max(minGap, Math.max(this.topGapLimit, Math.min(edge.getGapValue(), otherEdge.getGapValue())));
            }
        }
        return minGap;
    }

    /**
     * Unset categories short-circuit to 0 before ordinal() is called, so null is handled.
     */
    public final int getCategoryGap(GraphQLFeedStoryCategory category, GraphQLFeedStoryCategory otherCategory) {
        return (isUnsetCategory(category) || isUnsetCategory(otherCategory)) ? 0 : this.gapMatrix[category.ordinal()][otherCategory.ordinal()];
    }
}
