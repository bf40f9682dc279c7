/*
 * Makes fundraiser story edits that either clear the fundraiser or set its text.
 */
package app.livingroom;

import com.facebook.composer.publish.api.model.FundraiserForStoryEdit;

public final class FundraiserForStoryEdits {
    /**
     * Built once when the class loads, via create(null).
     */
    public static FundraiserForStoryEdit clearedEdit = create(null);

    public static FundraiserForStoryEdit create(String text) {
        FundraiserForStoryEditBuilder fundraiserForStoryEditBuilder;
        // Null text gives cleared true with null text; otherwise cleared stays null and the text
        // is kept, so exactly one field is set.
        if (text == null) {
            fundraiserForStoryEditBuilder = new FundraiserForStoryEditBuilder();
            fundraiserForStoryEditBuilder.cleared = true;
            fundraiserForStoryEditBuilder.text = null;
            return new FundraiserForStoryEdit(fundraiserForStoryEditBuilder);
        }
        fundraiserForStoryEditBuilder = new FundraiserForStoryEditBuilder();
        fundraiserForStoryEditBuilder.cleared = null;
        fundraiserForStoryEditBuilder.text = text;
        return new FundraiserForStoryEdit(fundraiserForStoryEditBuilder);
    }
}
