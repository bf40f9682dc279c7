/*
 * Clickable span on the learn-more activity. A click logs a learn-more invite-history action and
 * opens the invite history page with a true flag in the extras. Drawing uses either the theme's
 * link color with no underline or the default span style, depending on two activity flags.
 */
package app.livingroom;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.growth.friendfinder.FriendFinderLearnMoreActivity;

public final class LearnMoreSpan extends ClickableSpan {
    public final FriendFinderLearnMoreActivity activity;

    public LearnMoreSpan(FriendFinderLearnMoreActivity friendFinderLearnMoreActivity) {
        this.activity = friendFinderLearnMoreActivity;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsHelper.logInviteAction(this.activity.analyticsSession, MediaItemType.LEARN_MORE_INVITE_HISTORY, null);
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringTable.$const$string(34), true);
        FriendFinderLearnMoreActivity friendFinderLearnMoreActivity = this.activity;
        friendFinderLearnMoreActivity.uriLauncher.openUriWithExtras(friendFinderLearnMoreActivity, StringFormatUtil.formatStrLocaleSafe(StringResources2.BASE_URL_FORMAT, "/invite/history"), bundle);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        FriendFinderLearnMoreActivity friendFinderLearnMoreActivity = this.activity;
        // Either flag switches to the plain style; only when both are false does the default look,
        // with its underline, apply.
        if (friendFinderLearnMoreActivity.plainLinkStyle || friendFinderLearnMoreActivity.plainLinkStyleForced) {
            // Themed link color without underline
            TypedArray obtainStyledAttributes = friendFinderLearnMoreActivity.obtainStyledAttributes(new int[]{android.R.attr.textColorLink});
            // The paint's current link color is the fallback when the theme defines no
            // textColorLink. The attributes are recycled right after reading, before the method
            // returns.
            textPaint.setColor(obtainStyledAttributes.getColor(0, textPaint.linkColor));
            obtainStyledAttributes.recycle();
            textPaint.setUnderlineText(false);
            return;
        }
        super.updateDrawState(textPaint);
    }
}
