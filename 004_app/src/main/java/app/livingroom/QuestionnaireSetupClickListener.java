/*
 * On click, opens a QuestionnaireSetupFragmentHost in edit mode for the host's page: its argument
 * bundle gets the page id, the edit flag and the literal values PAGE_CTA and PAGE under keys
 * looked up in ConstantStrings, and CtaViewHelper shows it from the host's fragment manager.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.pages.common.getquote.questionnaire.QuestionnaireSetupFragmentHost;

public final class QuestionnaireSetupClickListener implements View.OnClickListener {
    public final ConfigureCtaFragment host;

    public QuestionnaireSetupClickListener(ConfigureCtaFragment configureCtaFragment) {
        this.host = configureCtaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfigureCtaFragment configureCtaFragment = this.host;
        FragmentManager fragmentManager = configureCtaFragment.getFragmentManager();
        // Read at click time, so the current pageId of the host is used.
        String str = configureCtaFragment.pageId;
        Fragment fragment = new QuestionnaireSetupFragmentHost();
        Bundle bundle = new Bundle();
        bundle.putString("arg_page_id", str);
        bundle.putBoolean("arg_is_edit_mode", true);
        // Both keys come from ConstantStrings by index; only the values are literal here.
        bundle.putString(ConstantStrings.$const$string(0), "PAGE_CTA");
        bundle.putString(ConstantStrings.$const$string(6), "PAGE");
        fragment.A1M(bundle);
        CtaViewHelper.showFragment(fragmentManager, configureCtaFragment, fragment, null);
    }
}
