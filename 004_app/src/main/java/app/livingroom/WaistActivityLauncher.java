/*
 * Prepares an intent for BIWaistActivity from a feed unit without starting it. launchWaist accepts
 * a GraphQLStory or GraphQLPYMLWithLargeImageFeedUnit with a non-empty cache id and copies the
 * client token parsed from that cache id into the intent. For sponsored stories it also adds the
 * ad id. The intent is left in the static waistIntent, and the boolean result says whether it is
 * ready.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.businessintegrity.waist.BIWaistActivity;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLPYMLWithLargeImageFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;

import org.json.JSONException;
import org.json.JSONObject;

public final class WaistActivityLauncher {
    /**
     * Replaced by every launchWaist call with a non-null feed unit, including calls that then
     * return false.
     */
    public static Intent waistIntent;

    private static void putClientToken(Intent intent, String cacheIdFromTree) {
        try {
            JSONObject mBitsExperimentLogInfo = new JSONObject(cacheIdFromTree);
            // getString throws JSONException when the key is absent or the cache id is not a JSON
            // object. The error is logged and the intent is left without a token.
            if (!StringUtil.isNullOrEmpty(mBitsExperimentLogInfo.getString("ei"))) {
                intent.putExtra("waist_client_token", mBitsExperimentLogInfo.getString("ei"));
            }
        } catch (JSONException e) {
            Logger.error("BIWaistActivityLauncher", "Waist to parse json for error info ", e);
        }
    }

    public static boolean launchWaist(View view, FeedProps feedProps) {
        if (feedProps.feedUnit == null) {
            return false;
        }
        Context context = view.getContext();
        waistIntent = new Intent(context, BIWaistActivity.class);
        if (feedProps.feedUnit instanceof GraphQLStory) {
            if (StringUtil.isNullOrEmpty(((GraphQLStory) feedProps.feedUnit).getCacheIdFromTree())) {
                return false;
            }
            putClientToken(waistIntent, ((GraphQLStory) feedProps.feedUnit).getCacheIdFromTree());
        } else if (!(feedProps.feedUnit instanceof GraphQLPYMLWithLargeImageFeedUnit) || StringUtil.isNullOrEmpty(((GraphQLPYMLWithLargeImageFeedUnit) feedProps.feedUnit).getCacheIdFromTree())) {
            return false;
        } else {
            putClientToken(waistIntent, ((GraphQLPYMLWithLargeImageFeedUnit) feedProps.feedUnit).getCacheIdFromTree());
        }
        // Only sponsored stories with ad info get the ad id extra.
        if (((FeedUnit) feedProps.feedUnit) instanceof GraphQLStory) {
            GraphQLStory graphQLStory = (GraphQLStory) ((FeedUnit) feedProps.feedUnit);
            if (graphQLStory.hasSponsoredImpression()) {
                GQLTypeModelWithTree adInfo = graphQLStory.getAdInfo();
                if (adInfo != null) {
                    String adId = adInfo.getStringField(23);
                    waistIntent.putExtra("waist_ad_id", adId);
                }
            }
        }
        return true;
    }
}
