/*
 * Names a set of targets, each carrying a string mName. PUBLISH and
 * PUBLISH_LEGACY_SHARESHEET_ONLY_DO_NOT_USE share "publish", and LAUNCH_COMPOSER and
 * RETURN_TO_GROUP share "launch_composer", so mName cannot tell these pairs apart.
 */
package app.livingroom;

public enum ReturnTarget
{
    PUBLISH("publish"), 
    PUBLISH_LEGACY_SHARESHEET_ONLY_DO_NOT_USE("publish"), 
    LAUNCH_COMPOSER("launch_composer"), 
    RETURN_TO_GROUP("launch_composer"), 
    POST_TO_STORY_SHORTCUT("post_to_story_shortcut"), 
    DIRECT_REPLY("direct_reply"), 
    RETURN_TO_COMPOSER("return_to_composer"), 
    RETURN_TO_THIRD_PARTY_APP(InspirationIntentExtras.RETURN_TO_THIRD_PARTY_APP_EXTRA), 
    PUBLISH_FROM_BOTTOM_SHARE_SHEET_AND_FINISH_CALL_SITE("publish_from_bottom_share_sheet");

    public final String mName;

    private ReturnTarget(final String mName) {
        this.mName = mName;
    }
}
