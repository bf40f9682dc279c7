/*
 * A screen that hosts a SocialListPromptsFragment under an action-bar title. The title is a string
 * fetched from the GatekeeperStore returned by ServiceLocator.lookup through the scope snapshot,
 * with the local resource string passed as the second argument. Three launch-intent extras are
 * copied onto the fragment before it is committed into the layout's container.
 */
package com.facebook.feedplugins.attachments.sociallist;

import app.livingroom.R;
import app.livingroom.ActionBarContainer;
import app.livingroom.GatekeeperStore;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.SocialListPromptsFragment;
import app.livingroom.StringTable;
import app.livingroom.TitleBarBackClickListener;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

public class SocialListPromptsActivity extends FbFragmentActivity {
    /**
     * Null until onActivityCreate assigns it, and the title lookup reads it.
     */
    public ScopeSnapshot serviceRegistry;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // Must be created before the store lookup below, which receives it.
        this.serviceRegistry = new ScopeSnapshot(1, ServiceLocator.get(this));
        // The content view must be set before the findView call and before the transaction that
        // targets a container in this layout.
        setContentView(R.layout.social_list_prompts_activity_layout);
        SmsRetrieverStarter.start(this);
        ActionBarContainer actionBarContainer = (ActionBarContainer) findView(R.id.action_bar_container);
        actionBarContainer.setTitle(((GatekeeperStore) ServiceLocator.lookup(0, 41425, this.serviceRegistry)).getString(846881651491135L, getResources().getString(R.string.social_list_prompt_auto_comment_settings_popover_title)));
        actionBarContainer.setBackButtonListener(new TitleBarBackClickListener(this));
        SocialListPromptsFragment socialListPromptsFragment = new SocialListPromptsFragment();
        // The two boolean extras default to false when missing; getStringExtra returns null when
        // its key is absent.
        boolean booleanExtra = getIntent().getBooleanExtra("qp", false);
        String stringExtra = getIntent().getStringExtra(StringTable.get(96));
        // All three fields are set before the transaction is committed.
        socialListPromptsFragment.isQp = booleanExtra;
        socialListPromptsFragment.launchSource = stringExtra;
        socialListPromptsFragment.isLaunchSourceCta = getIntent().getBooleanExtra("EXTRA_IS_LAUNCH_SOURCE_CTA", false);
        FragmentTransaction transaction = BJ3().A0g();
        // The container id belongs to the layout set above, which is why setContentView runs
        // first.
        transaction.A08(R.id.social_list_prompts_container, socialListPromptsFragment);
        transaction.A03();
    }
}
