package com.facebook.pages.composer.pageselect;

import app.livingroom.ComposerTargetType;
import app.livingroom.PageProfileStorage;
import app.livingroom.ServiceLocator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.pages.page_profile_storage.models.PageProfileNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the pages the viewer manages (as last stored on the device) so a post can be shared to one
 * of them. A picked page comes back as the composer's target data with RESULT_OK, together with
 * the composer configuration and session the share flow passed in; back leaves with
 * RESULT_CANCELED.
 */
public class PageSelectorActivity extends FbFragmentActivity {
    public static final String EXTRA_COMPOSER_CONFIGURATION = "extra_composer_configuration";
    public static final String EXTRA_COMPOSER_SESSION_ID = "extra_composer_internal_session_id";
    public static final String EXTRA_COMPOSER_TARGET_DATA = "extra_composer_target_data";

    public boolean isShare;
    public PageShareTarget shareTarget;
    public Parcelable composerConfiguration;
    public String composerSessionId;
    public ListView pageList;
    public final List<PageProfileNode> pages = new ArrayList<>();

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        Intent intent = getIntent();
        this.isShare = intent.getBooleanExtra(PageSelectorExtras.EXTRA_IS_SHARE, false);
        this.shareTarget = (PageShareTarget) intent.getSerializableExtra(PageSelectorExtras.EXTRA_SHARE_TARGET);
        this.composerConfiguration = intent.getParcelableExtra(EXTRA_COMPOSER_CONFIGURATION);
        this.composerSessionId = intent.getStringExtra(EXTRA_COMPOSER_SESSION_ID);
        this.pageList = new ListView(this);
        setContentView(this.pageList);
        for (Object page : PageProfileStorage.getInstance(ServiceLocator.get(this)).getAllPages()) {
            this.pages.add((PageProfileNode) page);
        }
        List<String> names = new ArrayList<>();
        for (PageProfileNode page : this.pages) {
            names.add(page.name);
        }
        this.pageList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        this.pageList.setOnItemClickListener((parent, view, position, id) -> selectPage(this.pages.get(position)));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /** Returns the page as the composer's target; the share flow also gets its configuration back. */
    public final void selectPage(PageProfileNode page) {
        ComposerTargetData targetData = new ComposerTargetData(ComposerTargetData.builder(page.pageId, ComposerTargetType.PAGE).setName(page.name));
        Intent result = new Intent().putExtra(EXTRA_COMPOSER_TARGET_DATA, targetData);
        if (this.composerConfiguration != null) {
            result.putExtra(EXTRA_COMPOSER_CONFIGURATION, this.composerConfiguration);
        }
        if (this.composerSessionId != null) {
            result.putExtra(EXTRA_COMPOSER_SESSION_ID, this.composerSessionId);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
