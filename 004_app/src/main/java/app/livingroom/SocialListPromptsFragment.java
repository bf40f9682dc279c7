package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

/**
 * The auto-comment setting of social list prompts: one switch, kept in the app's preferences.
 * The activity that opens it tells whether it came from a quick promotion, from which source,
 * and whether that source was a call to action.
 */
public final class SocialListPromptsFragment extends Fragment {
    public static final String PREFERENCES = "social_list_prompts";
    public static final String AUTO_COMMENT_KEY = "auto_comment_enabled";

    public boolean isQp;
    public String launchSource;
    public boolean isLaunchSourceCta;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        Switch autoComment = new Switch(context);
        autoComment.setText(R.string.social_list_prompt_auto_comment_settings_popover_title);
        autoComment.setChecked(preferences.getBoolean(AUTO_COMMENT_KEY, true));
        autoComment.setOnCheckedChangeListener(
                (button, checked) -> preferences.edit().putBoolean(AUTO_COMMENT_KEY, checked).apply());
        return autoComment;
    }
}
