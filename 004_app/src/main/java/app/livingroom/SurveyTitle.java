/*
 * A survey page with no questions whose title is the given string, or, when that string is null or
 * empty, two resource strings joined by a space.
 */
package app.livingroom;

import android.content.Context;

import java.util.Collections;

import com.facebook.common.stringformat.StringFormatUtil;

public final class SurveyTitle extends SurveyPage {
    public String title;

    public SurveyTitle(Context context, String str) {
        super(Collections.emptyList());
        if (!StringUtil.isNullOrEmpty(str)) {
            this.title = str;
        } else {
            this.title = StringFormatUtil.formatStrLocaleSafe("%s %s", context.getString(2131830120), context.getString(2131830109));
        }
    }
}
