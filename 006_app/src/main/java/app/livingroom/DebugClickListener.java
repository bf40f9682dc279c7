package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.facebook.graphql.model.FeedUnit;

/**
 * The debug item of a story's menu: sends the unit's debug info by mail, to the menu's report
 * target when it has one.
 */
public final class DebugClickListener implements MenuItem.OnMenuItemClickListener {
    private final StoryMenuBuilder2 builder;
    private final Context context;
    private final FeedUnit feedUnit;

    public DebugClickListener(StoryMenuBuilder2 builder, Context context, FeedUnit feedUnit) {
        this.builder = builder;
        this.context = context;
        this.feedUnit = feedUnit;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        String target = this.builder.controller.getDebugReportTarget();
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (target != null ? target : "")));
        mail.putExtra(Intent.EXTRA_SUBJECT, "Story debug info");
        mail.putExtra(Intent.EXTRA_TEXT, "feed unit id: " + this.feedUnit.getFeedUnitId() + "\nunit: " + this.feedUnit);
        IntentLauncher.launch(mail, this.context);
        return true;
    }
}
