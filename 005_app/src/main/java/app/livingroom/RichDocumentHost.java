package app.livingroom;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The screen a rich document (an instant article) is shown in: the scope its parts take their
 * services from while it is attached, and the article address its arguments carry.
 */
public abstract class RichDocumentHost extends Fragment {
    public ScopeSnapshot scope;

    public boolean isAttached() {
        return isAdded();
    }

    /** The article address the arguments carry; null without arguments. */
    public static String readArticleUrl(Bundle arguments) {
        return arguments == null ? null : arguments.getString("extra_instant_articles_click_url");
    }
}
