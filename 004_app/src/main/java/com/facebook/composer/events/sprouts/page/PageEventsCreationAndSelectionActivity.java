package com.facebook.composer.events.sprouts.page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;

/**
 * The composer's events sprout screen: it creates or picks an event of the page (or other target)
 * the composer posts to, acting as the viewer context it is given, and hands the choice back to
 * the composer as its result. Page data is null when the composer has no page target.
 */
public class PageEventsCreationAndSelectionActivity extends FbFragmentActivity {
    public ComposerTargetData targetData;
    public ComposerPageTargetData pageData;
    public ViewerContext viewerContext;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        Intent intent = getIntent();
        this.targetData = (ComposerTargetData) intent.getParcelableExtra("composer_target_data");
        this.pageData = (ComposerPageTargetData) intent.getParcelableExtra("composer_page_data");
        this.viewerContext = (ViewerContext) intent.getParcelableExtra("composer_viewer_context");
        TextView title = new TextView(this);
        if (this.pageData != null) {
            title.setText(this.pageData.pageName);
        } else if (this.targetData != null) {
            title.setText(this.targetData.targetName);
        }
        setContentView(title);
    }
}
