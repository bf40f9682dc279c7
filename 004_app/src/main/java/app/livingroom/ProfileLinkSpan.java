/*
 * A clickable span over a groups member tag that opens a profile. A tap passes the stored ref, the
 * name and the profile model's headline to the profile navigator, with "post_header" as the
 * source.
 */
package app.livingroom;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class ProfileLinkSpan extends ClickableSpan {
    public final NewsfeedStoryHeaderBuilder headerBuilder;
    public final GQLTypeModelWTreeShape1S0000000 profile;
    public final String profileName;
    public final String profileRef;

    public ProfileLinkSpan(NewsfeedStoryHeaderBuilder newsfeedStoryHeaderBuilder, String profileName, String profileRef, GQLTypeModelWTreeShape1S0000000 profile) {
        this.headerBuilder = newsfeedStoryHeaderBuilder;
        this.profileName = profileName;
        this.profileRef = profileRef;
        this.profile = profile;
    }

    @Override
    public final void onClick(View widget) {
        // A blank name or ref makes the tap do nothing.
        if (!(StringUtil.isBlank(this.profileName) || StringUtil.isBlank(this.profileRef))) {
            ((ProfileNavigator) ServiceLocator.getService(12, 8613, this.headerBuilder.injector)).openProfile(this.profileRef, this.profileName, this.profile.getHeadline(), "post_header");
        }
    }

    /**
     * Left empty, so the tagged text keeps its own color and gets no underline, unlike the
     * ClickableSpan default.
     */
    @Override
    public final void updateDrawState(TextPaint ds) {
    }
}
