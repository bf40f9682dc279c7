/*
 * Orders prompts by the double read with getDouble(-1716261559, 8), largest first.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLProductionPrompt;

import java.util.Comparator;

public final class PromptScoreComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Arguments are swapped, so values 0.9 and 0.2 give Double.compare(0.2, 0.9) reversed, a
        // positive result that places 0.9 first.
        return Double.compare(((GraphQLProductionPrompt) second).getDouble(-1716261559, 8), ((GraphQLProductionPrompt) first).getDouble(-1716261559, 8));
    }
}
