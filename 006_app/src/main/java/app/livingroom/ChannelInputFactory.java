/*
 * Maps a channel name, matched case-insensitively, to the nested call input that describes that
 * channel in a publish request. An Instagram post carries the post's scheduled time as a decimal
 * string inside a nested object, and a news feed post carries an audience object set to EVERYONE.
 * Any other name gives null, and StoryPublisher drops that channel.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.pages.app.composer.publish.model.BizPublishPostParams;

import javax.inject.Singleton;

@Singleton
public final class ChannelInputFactory {
    public static GQLCallInputCInputShape0S0000000 buildChannelInput(BizPublishPostParams postParams, String channel) {
        if ("INSTAGRAM_POST".equalsIgnoreCase(channel)) {
            GQLCallInputCInputShape0S0000000 instagramInput = new GQLCallInputCInputShape0S0000000(286);
            GQLCallInputCInputShape0S0000000 instagramScheduleInput = new GQLCallInputCInputShape0S0000000(148);
            // The long is written as its decimal text, so a scheduledTime of 42 is stored as "42"
            // and 0 as "0".
            instagramScheduleInput.setStringField(String.valueOf(postParams.scheduledTime), 17);
            instagramInput.setObjectField(instagramScheduleInput, 21);
            return instagramInput;
        }
        if ("FACEBOOK_NEWS_FEED".equalsIgnoreCase(channel)) {
            GQLCallInputCInputShape0S0000000 fbFeedInput = new GQLCallInputCInputShape0S0000000(286);
            GQLCallInputCInputShape0S0000000 fbFeedScheduleInput = new GQLCallInputCInputShape0S0000000(335);
            GQLCallInputCInputShape0S0000000 audienceSettingsInput = new GQLCallInputCInputShape0S0000000(265);
            audienceSettingsInput.setStringField("EVERYONE", 14);
            fbFeedScheduleInput.setObjectField(audienceSettingsInput, 36);
            fbFeedInput.setObjectField(fbFeedScheduleInput, 44);
            return fbFeedInput;
        }
        return null;
    }
}
