package com.facebook.pages.common.adminconsumption.feed;


import app.livingroom.StringTable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.livingroom.StringUtil;
import app.livingroom.TitleBarView;
import app.livingroom.BackgroundTaskManager;
import app.livingroom.ServiceLocator;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ProviderFactory3;
import app.livingroom.StringUtil2;
import app.livingroom.VisibilityState2;
import app.livingroom.Preconditions4;
import app.livingroom.StringConstants5;
import app.livingroom.PageViewerContextFetcher;
import app.livingroom.ViewerContextProvider;
import app.livingroom.AdminConsumptionFeedFragment;
import app.livingroom.AdminConsumptionViewerContextCallback;
import app.livingroom.AdminConsumptionBackListener;
import app.livingroom.LoggerBinding;
import app.livingroom.ViewerContextProvider2;
import app.livingroom.ProfileHost;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

public class PageAdminConsumptionFeedActivity extends FbFragmentActivity implements ProfileHost {
    public TitleBarView titleBar;
    public PageViewerContextFetcher viewerContextFetcher;
    public String feedTypeName;
    public String pageId;
    private String startTime;
    private String endTime;
    private String extraData;
    public ViewerContext viewerContext;
    /**
     * Filled in onActivityCreate with feed_type_name and ref. Ref may be null, which HashMap
     * accepts.
     */
    public final HashMap loggingParams = new HashMap();
    private String ref;
    public ScopeSnapshot scope;
    public ViewerContextProvider2 viewerContextProvider;
    public String titleText;

    /**
     * Long.parseLong throws NumberFormatException unless pageId is numeric, and onActivityCreate
     * only checks that it is non-empty.
     */
    public static void logFeedEvent(PageAdminConsumptionFeedActivity pageAdminConsumptionFeedActivity) {
        ((LoggerBinding) ServiceLocator.getService(2, 17173, pageAdminConsumptionFeedActivity.scope)).logEvent(Long.parseLong(pageAdminConsumptionFeedActivity.pageId), VisibilityState2.DEFAULT, GraphQLPagesLoggerEventTargetEnum.ADMIN_CONSUMPTION_FEED, "admin_consumption_feed", null, pageAdminConsumptionFeedActivity.loggingParams);
    }

    public static void showFeedFragment(PageAdminConsumptionFeedActivity pageAdminConsumptionFeedActivity) {
        FragmentManager supportFragmentManager = pageAdminConsumptionFeedActivity.getSupportFragmentManager();
        StringBuilder stringBuilder = new StringBuilder();
        // For example, pageId "123", feed type "share", start time "10" and an empty ref give
        // "pages_admin_consumption/feed?page_id=123&feed_type_name=share&start_time=10".
        stringBuilder.append(StringUtil2.concat("pages_admin_consumption/feed?page_id=", pageAdminConsumptionFeedActivity.pageId, "&feed_type_name=", pageAdminConsumptionFeedActivity.feedTypeName));
        appendParam(stringBuilder, "start_time", pageAdminConsumptionFeedActivity.startTime);
        appendParam(stringBuilder, "end_time", pageAdminConsumptionFeedActivity.endTime);
        appendParam(stringBuilder, "ref", pageAdminConsumptionFeedActivity.ref);
        appendParam(stringBuilder, "extra_data", pageAdminConsumptionFeedActivity.extraData);
        // appendQueryParameter encodes the whole path string as one id value, so the inner "?",
        // "&" and "=" survive as data. The values added by appendParam are not encoded separately.
        Uri build = new Uri.Builder().scheme("fb").authority(StringConstants5.$const$string(902)).appendQueryParameter("id", stringBuilder.toString()).appendQueryParameter("search", "0").appendQueryParameter("analytics", pageAdminConsumptionFeedActivity.getAnalyticsName()).build();
        AdminConsumptionFeedFragment feedFragment = AdminConsumptionFeedFragment.newInstance(build.toString());
        FragmentTransaction transaction = pageAdminConsumptionFeedActivity.getSupportFragmentManager().beginTransaction();
        transaction.replace(2131299363, feedFragment);
        // commitAllowingStateLoss lets the replace go through even after the state is saved, at
        // the cost of losing it if the activity is restored.
        transaction.commitAllowingStateLoss();
        supportFragmentManager.isStateSaved();
    }

    // Appends "&name=value" only when the value is set.
    private static void appendParam(StringBuilder stringBuilder, String str, String str2) {
        if (!StringUtil.isNullOrEmpty(str2)) {
            stringBuilder.append(StringUtil2.concat("&", str, "=", str2));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Pushes the current viewerContext field into the provider each time the activity resumes.
        this.viewerContextProvider.setViewerContext(this.viewerContext);
        // Null-checked here, while onActivityCreate casts and uses the same service without a
        // check.
        BackgroundTaskManager backgroundTaskManager = (BackgroundTaskManager) ServiceLocator.getService(1, 41280, this.scope);
        if (backgroundTaskManager != null) {
            backgroundTaskManager.resume();
        }
    }

    /**
     * Builds a new map on each call, and profile_id stays null until onActivityCreate has run.
     */
    public final Map getProfileParams() {
        Map hashMap = new HashMap();
        hashMap.put("profile_id", this.pageId);
        return hashMap;
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.scope = new ScopeSnapshot(3, serviceLocator);
        this.viewerContextProvider = ProviderFactory3.create(serviceLocator);
        this.viewerContext = ViewerContextProvider.create(serviceLocator);
        this.viewerContextFetcher = PageViewerContextFetcher.create(serviceLocator);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN. Passing it as both value and mask
        // turns on only that flag.
        getWindow().setFlags(1024, 1024);
        Intent intent = getIntent();
        Preconditions4.checkIntent(intent);
        this.pageId = intent.getStringExtra("page_id");
        String stringExtra = intent.getStringExtra("feed_type_name");
        this.feedTypeName = stringExtra;
        // Only these two extras are validated, so the title, times, ref and extra data may be
        // absent or null.
        Preconditions4.checkNotEmpty(this.pageId);
        Preconditions4.checkNotEmpty(stringExtra);
        this.loggingParams.put("feed_type_name", stringExtra);
        this.titleText = intent.getStringExtra("title_text");
        this.startTime = intent.getStringExtra("start_time");
        this.endTime = intent.getStringExtra("end_time");
        this.ref = intent.getStringExtra("ref");
        this.loggingParams.put("ref", this.ref);
        this.extraData = intent.getStringExtra("extra_data");
        setContentView(2132215279);
        this.titleBar = (TitleBarView) findViewById(2131296339);
        String string;
        // A non-empty title_text wins, and otherwise the title follows the feed type. For example,
        // "share" uses its own string resource, while a type outside the four known ones gives an
        // empty title.
        if (!StringUtil.isNullOrEmpty(this.titleText)) {
            string = this.titleText;
        } else if (StringUtil.isEqual(this.feedTypeName, StringConstants5.$const$string(265))) {
            string = getResources().getString(2131828603);
        } else if (StringUtil.isEqual(this.feedTypeName, StringTable.$const$string(90))) {
            string = getResources().getString(2131828602);
        } else if (StringUtil.isEqual(this.feedTypeName, "share")) {
            string = getResources().getString(2131828605);
        } else {
            string = StringUtil.isEqual(this.feedTypeName, "pages_feed") ? getResources().getString(2131828604) : "";
        }
        this.titleBar.setTitle(string);
        this.titleBar.setBackButtonListener(new AdminConsumptionBackListener(this));
        // The fetch runs under the key "page_admin_consumption_feed_viewer_context", and its
        // result goes to a callback that holds this activity.
        ListenableFuture fetch = this.viewerContextFetcher.fetch(this.pageId);
        ((BackgroundTaskManager) ServiceLocator.getService(1, 41280, this.scope)).submitWithCallback("page_admin_consumption_feed_viewer_context", fetch, new AdminConsumptionViewerContextCallback(this));
    }

    public final String getAnalyticsName() {
        // For example, feed type "share" gives "page_admin_consumption_feed_share", and a null or
        // empty type gives "page_admin_consumption_feed_unknown".
        String concatTwo = StringUtil2.concatTwo("page_admin_consumption_feed_", StringUtil.isNullOrEmpty(this.feedTypeName) ? "unknown" : this.feedTypeName);
        return concatTwo;
    }
}
