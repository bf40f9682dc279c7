/*
 * Shows ads transparency content for one page. onFragmentCreate builds a service scope and a
 * creation store tied to the fragment lifecycle, reads the page id and name from the arguments,
 * and creates a logger keyed by page id. onViewCreated appends a full-height Litho column, built
 * from a provider that receives this fragment, into the inflated layout. A1j logs an impression
 * and optionally sets up the title bar, while A16 detaches the store listener and drops the
 * logger. onFragmentCreate must run first, because the other methods read the store and logger it
 * sets.
 */
package com.facebook.businessintegrity.adstransparency;

import app.livingroom.StringTable;
import app.livingroom.ActionBarContainer;
import app.livingroom.AdsTransparencyColumnProvider;
import app.livingroom.AdsTransparencyLogger;
import app.livingroom.AnalyticsEvent2;
import app.livingroom.BackButtonListener;
import app.livingroom.BaseFragment;
import app.livingroom.ColumnBuilder;
import app.livingroom.CreationStore;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBarHolder3;
import app.livingroom.TitleBarView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.inject.AssistedProvider;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class AdsTransparencyFragment extends BaseFragment {
    public ScopeSnapshot scope;
    public CreationStore creationStore;
    public AssistedProvider loggerProvider;
    public AdsTransparencyLogger logger;
    public String pageId;
    public String pageName;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return layoutInflater.inflate(2132213936, viewGroup, false);
    }

    @Override
    public final void A1j() {
        super.A1j();
        AdsTransparencyLogger adsTransparencyLogger = this.logger;
        // The impression event carries the module, event name, page id and the logger's session
        // id, then fillEvent adds the logger's remaining fields.
        AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2("bi_pex_view_ads_impression");
        analyticsEvent2.putString("pigeon_reserved_keyword_module", "business_integrity");
        analyticsEvent2.putString("event", "impression");
        analyticsEvent2.putString("page_id", adsTransparencyLogger.pageId);
        analyticsEvent2.putString("session_id", adsTransparencyLogger.sessionId);
        AdsTransparencyLogger.fillEvent(adsTransparencyLogger, analyticsEvent2);
        // The title bar is configured unless the argument under this key is explicitly false; an
        // absent argument defaults to true.
        if (((Fragment) this).A0H.getBoolean(StringTable.getString(138), true)) {
            TitleBarHolder3 titleBarHolder3 = (TitleBarHolder3) ServiceLocator.getService(1, 8591, this.scope);
            ActionBarContainer actionBarContainer = (ActionBarContainer) (titleBarHolder3).get();
            actionBarContainer.setTitle(2131821594);
            actionBarContainer.setBackButtonListener(new BackButtonListener(getActivity()));
            // The search button is hidden only when the bar is the concrete TitleBarView type.
            if (actionBarContainer instanceof TitleBarView) {
                ((TitleBarView) actionBarContainer).setSearchButtonVisible(false);
            }
        }
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        Context context = getContext();
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.scope = new ScopeSnapshot(2, serviceLocator);
        this.creationStore = CreationStore.create(serviceLocator);
        this.loggerProvider = new AssistedProvider(serviceLocator, 55);
        // init runs before registering the store's lifecycle listener; A16 removes the same
        // listener.
        this.creationStore.init(getContext());
        addFragmentListener(this.creationStore.lifecycle);
        this.creationStore.setLoggingConfiguration(LoggingConfiguration.A00("AdsTransparencyFragment").A00());
        // Either argument may be null if it is missing; the page id is passed to the logger as is.
        this.pageId = ((Fragment) this).A0H.getString("page_id");
        this.pageName = ((Fragment) this).A0H.getString("page_name");
        AssistedProvider provider = this.loggerProvider;
        String str = this.pageId;
        try {
            this.logger = new AdsTransparencyLogger(provider, str);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ViewGroup viewGroup = (ViewGroup) view.findViewById(2131297658);
        CreationStore creationStore = this.creationStore;
        // The provider gets this fragment, and the column is forced to full height before being
        // wrapped in a LithoView.
        ColumnBuilder createColumn = creationStore.createColumn(new AdsTransparencyColumnProvider(this));
        createColumn.setFullHeight(true);
        LithoView lithoView = creationStore.toLithoView(createColumn.build());
        lithoView.setBackgroundResource(2131100043);
        viewGroup.addView(lithoView);
    }

    @Override
    public final void A16() {
        super.A16();
        removeFragmentListener(this.creationStore.lifecycle);
        // The logger is dropped here, so A1j relies on onFragmentCreate having run again before
        // it.
        this.logger = null;
    }
}
