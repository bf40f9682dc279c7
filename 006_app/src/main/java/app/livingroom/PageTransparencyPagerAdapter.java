/*
 * Supplies the two transparency tabs, info and ads, to a view pager in an order picked at
 * construction. The info tab's NativeTemplateFragment is created lazily and takes over any
 * template model and future provider that TransparencyHeaderRunnable left on this adapter because
 * the data arrived first. The adapter is also that fragment's post-draw listener and ends the
 * performance marker there. Each tab's fragment is cached, so it is built at most once per
 * adapter.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.businessintegrity.adstransparency.AdsTransparencyFragment;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.litho.LithoView;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class PageTransparencyPagerAdapter extends PagerAdapterBase implements LithoView.OnPostDrawListener {
    public static final DiscountList ADS_FIRST_TABS;
    public static final DiscountList INFO_FIRST_TABS;
    private static boolean sIsColdStart = true;
    private BaseFragment mAdsFragment;
    private final Context mContext;
    public NativeTemplateFragment mNativeFragment;
    public final QuickPerformanceLogger mQPL;
    private String mPageId;
    public FutureProvider mRendererFutureProvider;
    public final NtParseListener mRendererListener = new NtParseMarkerListener(this);
    public GraphQLResult mRendererModelFuture;
    private String mPageName;
    private DiscountList mTabs;

    static {
        // INFO_FIRST_TABS is [INFO, ADS] and ADS_FIRST_TABS is [ADS, INFO];
        // TransparencyTabListener reads the same lists to map a position back to a tab.
        TransparencyTab[] transparencyTabArr = new TransparencyTab[2];
        transparencyTabArr[0] = TransparencyTab.INFO;
        TransparencyTab transparencyTab = TransparencyTab.ADS;
        transparencyTabArr[1] = transparencyTab;
        INFO_FIRST_TABS = DiscountList.create(transparencyTabArr);
        TransparencyTab[] transparencyTabArr2 = new TransparencyTab[2];
        transparencyTabArr2[0] = transparencyTab;
        transparencyTabArr2[1] = TransparencyTab.INFO;
        ADS_FIRST_TABS = DiscountList.create(transparencyTabArr2);
    }

    public PageTransparencyPagerAdapter(InjectorContext injectorContext, FragmentManager fragmentManagerBase, String str, String str2, boolean z) {
        super(fragmentManagerBase);
        this.mContext = ContextProvider.get(injectorContext);
        this.mQPL = PerfLoggerProvider2.get(injectorContext);
        MobileConfigProvider.get(injectorContext);
        this.mPageId = str;
        this.mPageName = str2;
        // A true flag puts the ads tab at position 0.
        if (z) {
            this.mTabs = ADS_FIRST_TABS;
        } else {
            this.mTabs = INFO_FIRST_TABS;
        }
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // The title is the string resource of the tab at that position, e.g. position 1 in
        // INFO_FIRST_TABS gives the ads tab's title.
        return this.mContext.getResources().getString(((TransparencyTab) this.mTabs.get(i)).titleResId);
    }

    public final Fragment getItem(int i) {
        switch (((TransparencyTab) this.mTabs.get(i))) {
            case INFO:
                if (this.mNativeFragment == null) {
                    NativeTemplateFragment nativeTemplateFragment = this.mNativeFragment = new NativeTemplateFragment();
                    ReactionDataResult reactionDataResult = this.mRendererModelFuture;
                    // Pending data exists only when the header runnable saw the response before
                    // this fragment was made; the model is read along the same tree path the
                    // runnable checked, fields 1029, 1098, then 130.
                    if (reactionDataResult != null) {
                        nativeTemplateFragment.mModel = ((GSTModel) reactionDataResult.value).getTreeModel(1029).getTreeModel(1098).getObjectValue(130);
                        NativeTemplateFragment nativeTemplateFragment2 = this.mNativeFragment;
                        nativeTemplateFragment2.mDrawListener = this;
                        nativeTemplateFragment2.mFutures = this.mRendererFutureProvider;
                        nativeTemplateFragment2.mListener = this.mRendererListener;
                        this.mRendererFutureProvider = null;
                        this.mRendererModelFuture = null;
                    }
                    // The pending model and provider are cleared either way, so they are handed to
                    // one fragment at most.
                    this.mRendererModelFuture = null;
                    this.mRendererFutureProvider = null;
                }
                return this.mNativeFragment;
            case ADS:
                if (this.mAdsFragment == null) {
                    this.mAdsFragment = new AdsTransparencyFragment();
                    // The arguments carry the page id and name and are set only when the fragment
                    // is first built.
                    Bundle bundle = new Bundle();
                    bundle.putString("page_id", this.mPageId);
                    bundle.putString("page_name", this.mPageName);
                    bundle.putBoolean(StringTable.getString(138), false);
                    this.mAdsFragment.setArguments(bundle);
                }
                return this.mAdsFragment;
            default:
                throw new IllegalArgumentException("Invalid tab");
        }
    }

    @Override
    public final int getCount() {
        // Fixed at 2, matching the length of both tab lists.
        return 2;
    }

    @Override
    public final void onPostDraw() {
        // Only the first draw handled since the class loaded annotates isColdStart as true,
        // because the static flag is cleared here; every draw then ends marker 1245349 with status
        // 2.
        this.mQPL.markerAnnotate(1245349, "isColdStart", sIsColdStart);
        sIsColdStart = false;
        this.mQPL.markerEnd(1245349, (short) 2);
    }
}
