/*
 * Builds the manage-posts screen in code: a bar with cancel, OK and next buttons above a container
 * holding ManagePostsFragment, whose arguments are the launching intent's extras. The
 * ManagePostsController is created with this activity as its filter listener, and the OK button's
 * listener receives that controller. When filters are applied, onFilterApplied keeps them and sets
 * RESULT_OK with their active count added to the launching intent.
 */
package com.facebook.timeline.postscuration;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.livingroom.CurationApplyClickListener;
import app.livingroom.CurationFilterListener;
import app.livingroom.CurationFilters;
import app.livingroom.ManagePostsCloseListener;
import app.livingroom.ManagePostsController;
import app.livingroom.ManagePostsFragment;
import app.livingroom.ManagePostsTitleBarHandler;
import app.livingroom.R;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Screen for picking profile posts and filtering them. Close cancels; apply keeps the filters the
 * controller holds and reports them back as this screen's result.
 */
public class ManagePostsActivity extends FbFragmentActivity implements CurationFilterListener {
  public ManagePostsController postsController;
  public CurationFilters appliedFilters = new CurationFilters();
  public String sessionId;

  @Override
  public void onActivityCreate(Bundle bundle) {
    super.onActivityCreate(bundle);
    sessionId = getIntent().getStringExtra("arg_curation_profile_session_id");
    postsController = new ManagePostsController(this, this);

    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    LinearLayout bar = new LinearLayout(this);
    Button close = new Button(this);
    close.setText(android.R.string.cancel);
    close.setOnClickListener(new ManagePostsCloseListener(this));
    bar.addView(close);
    Button apply = new Button(this);
    apply.setText(android.R.string.ok);
    apply.setOnClickListener(new CurationApplyClickListener(postsController));
    bar.addView(apply);
    Button next = new Button(this);
    next.setText(R.string.manage_posts_next);
    ManagePostsTitleBarHandler titleBarHandler = new ManagePostsTitleBarHandler(this);
    next.setOnClickListener(view -> titleBarHandler.onViewClick(view, null));
    bar.addView(next);
    root.addView(bar);
    FrameLayout fragmentContainer = new FrameLayout(this);
    // The same fixed id is used to look up an existing fragment and to add a new one, so the two
    // must stay equal.
    fragmentContainer.setId(2131300860);
    // Height 0 with weight 1 makes the container fill the space the button bar leaves.
    root.addView(fragmentContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    setContentView(root);
    // After a recreation the fragment manager restores the fragment into the container, so a new
    // one is added only when none is found; otherwise two would stack.
    if (getSupportFragmentManager().findFragmentById(2131300860) == null) {
      ManagePostsFragment fragment = new ManagePostsFragment();
      fragment.setArguments(getIntent().getExtras());
      getSupportFragmentManager().beginTransaction().add(2131300860, fragment).commit();
    }
  }

  @Override
  public void onFilterApplied(CurationFilters curationFilters) {
    appliedFilters = curationFilters;
    // For example, three active filters put 3 under active_filter_count; a later call replaces the
    // earlier result.
    setResult(RESULT_OK, getIntent().putExtra("active_filter_count", curationFilters.getActiveFilterCount()));
  }
}
