/*
 * Maps a topic model to a localized collection title by comparing the topic's id against nineteen
 * fixed ids, each paired with its own string resource. UpsellFetchCallback calls this for each
 * topic attached to a saved story, and treats any non-empty result as proof that topic-based
 * suggestions can be offered.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class CollectionTitleResolver {
    // Maps known topic ids to their localized titles; returns null for anything else.
    public static String resolveTitle(GQLTypeModelWTreeShape1S0000000 topic, Context context) {
        // A null context or topic returns null without reading anything, because both are needed:
        // the topic supplies the id and the context supplies the string lookup.
        if (context != null && topic != null) {
            String topicId = topic.AJK(387);
            // A null or empty id also yields null, and this check keeps a null string out of the
            // switch, where it would throw a NullPointerException.
            if (!StringUtil.isNullOrEmpty(topicId)) {
                switch (topicId) {
                    case "10155868802195727":
                        return context.getString(2131830485);
                    case "192061321672562":
                        return context.getString(2131830486);
                    case "947721895250412":
                        return context.getString(2131830487);
                    case "544804365682598":
                        return context.getString(2131830490);
                    case "1532468687067440":
                        return context.getString(2131830498);
                    case "1051372811541370":
                        return context.getString(2131830491);
                    case "10155868809125727":
                        return context.getString(2131830492);
                    case "10156104417160727":
                        return context.getString(2131830493);
                    case "1266205950078173":
                        return context.getString(2131830494);
                    case "2869832916375680":
                        return context.getString(2131830495);
                    case "815763875218192":
                        return context.getString(2131830496);
                    case "10155994924430727":
                        return context.getString(2131830497);
                    case "698606903872325":
                        return context.getString(2131830499);
                    case "947722281917040":
                        return context.getString(2131830500);
                    case "10155868806390727":
                        return context.getString(2131830501);
                    case "10156104410190727":
                        return context.getString(2131830502);
                    case "1065187776906111":
                        return context.getString(2131830488);
                    case "10155994923880727":
                        return context.getString(2131830503);
                    case "319386782176339":
                        return context.getString(2131830489);
                    // Ids outside the list fall through to the shared null return, so callers
                    // cannot tell an unknown id apart from missing input.
                    default:
                        break;
                }
            }
        }
        return null;
    }
}
