package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

/** The entries a story header's subtitle lists, each with its type. */
public final class SubtitleEntries {
    /** The key of the entry list in the subtitle model (the hash of "entries"). */
    public static final int ENTRIES = -1591573360;
    /** The key of an entry's type (the hash of "type"). */
    private static final int TYPE = 3575610;

    private SubtitleEntries() {
    }

    public static GQLTypeModelWTreeShape1S0000000 getModel(GraphQLStory story) {
        return story == null ? null : story.getSubtitleModel();
    }

    /** How many of the entries are of the type. */
    public static int count(ImmutableList entries, Integer type) {
        int count = 0;
        for (int i = 0; i < entries.size(); i++) {
            Object entry = entries.get(i);
            if (entry instanceof BaseModelWithTree && type != null && ((BaseModelWithTree) entry).getInt(TYPE) == type) {
                count++;
            }
        }
        return count;
    }
}
