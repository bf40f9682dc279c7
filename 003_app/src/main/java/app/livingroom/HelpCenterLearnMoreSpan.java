package app.livingroom;

import android.content.Context;

/**
 * The political ads learn-more link of the boost payment card, shown while the in-app help center
 * is used: it opens the help center's article on political ads.
 */
public final class HelpCenterLearnMoreSpan extends LinkSpan {
    public static final String ARTICLE_URL = "fb://help_center_learn_more_article";

    public final ShareModeHelper shareModeHelper;

    public HelpCenterLearnMoreSpan(ShareModeHelper shareModeHelper, Context context, int linkColor) {
        super(ARTICLE_URL, context, linkColor);
        this.shareModeHelper = shareModeHelper;
    }
}
