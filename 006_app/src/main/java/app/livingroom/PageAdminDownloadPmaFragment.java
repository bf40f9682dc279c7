/*
 * Fragment that shows the download upsell for page admins. onFragmentCreate gathers services and
 * reads the page id, name, picture URL and edit mode from the arguments. onCreateView creates a
 * RequestTimeUpsellView, and onViewCreated logs an impression and fills that view, wiring the
 * right button to DownloadPmaClickListener and the bottom button to UpsellCloseClickListener.
 * Those listeners read this fragment's public fields, so the fields must be set before any tap.
 */
package app.livingroom;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;

public final class PageAdminDownloadPmaFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.requesttime.admin.PageAdminDownloadPMAFragment";
    /**
     * Shows the message that DownloadPmaClickListener displays after each tap.
     */
    public LayoutFactory eventLogger;
    public AnalyticsEventLogger upsellLogger;
    public CtaViewHelper intentHelper;
    public Resources resources;
    public String pageId;
    public String pageName;

    private String pictureUrl;
    /**
     * Read from arg_is_edit_mode; decides whether the download tap returns a result and finishes
     * the host.
     */
    public boolean isEditMode;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        final RequestTimeUpsellView requestTimeUpsellView = new RequestTimeUpsellView(this.getContext());
        return requestTimeUpsellView;
    }

    /**
     * Sets the title and turns search on only when the host exposes SearchCapable; without it
     * nothing changes.
     */
    @Override
    public final void A18() {
        super.A18();
        final SearchCapable searchCapable = (SearchCapable)this.findComponent(SearchCapable.class);
        if (searchCapable != null) {
            searchCapable.setTitle(this.resources.getString(2131829152));
            searchCapable.enableSearch();
            searchCapable.setSearchVisible(true);
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Logged before the view is filled, once for each view creation.
        AnalyticsEventLogger.logEvent(this.upsellLogger, "booking_admin_see_pma_upsell", this.pageId, null, null, null, null, null);
        final RequestTimeUpsellView requestTimeUpsellView = (RequestTimeUpsellView)view;
        final String upsellImageUrl = this.pictureUrl;
        final String upsellTitle = this.resources.getString(2131829151);
        // With no picture URL the avatar image is not set.
        if (upsellImageUrl != null) {
            requestTimeUpsellView.avatar.setImageURI(Uri.parse(upsellImageUrl), CallerContext.forClass(RequestTimeUpsellView.class));
        }
        requestTimeUpsellView.title.setText(upsellTitle);
        // The subtitle is hidden, and the title's top and bottom padding is set to zero while its
        // left and right padding is kept.
        if (StringUtil.isNullOrEmpty((String)null)) {
            requestTimeUpsellView.subtitle.setVisibility(View.GONE);
            final TextView title = requestTimeUpsellView.title;
            title.setPadding(title.getPaddingLeft(), 0, requestTimeUpsellView.title.getPaddingRight(), 0);
        }
        else {
            requestTimeUpsellView.subtitle.setText((CharSequence)null);
        }
        // The header is hidden and the divider shown, so the buttons below sit directly under the
        // title area.
        requestTimeUpsellView.header.setVisibility(View.GONE);
        requestTimeUpsellView.divider.setVisibility(View.VISIBLE);
        final String upsellRightButton = this.resources.getString(2131829149);
        final View.OnClickListener clickListener = new DownloadPmaClickListener(this);
        requestTimeUpsellView.rightButton.setText(upsellRightButton);
        requestTimeUpsellView.rightButton.setOnClickListener(clickListener);
        final String upsellBottomButton = this.resources.getString(2131829150);
        final View.OnClickListener bottomButtonClickListener = new UpsellCloseClickListener(this);
        requestTimeUpsellView.bottomButton.setText(upsellBottomButton);
        requestTimeUpsellView.bottomButton.setOnClickListener(bottomButtonClickListener);
        requestTimeUpsellView.avatar.setPadding(0, 0, 0, 0);
        requestTimeUpsellView.container.setVisibility(View.VISIBLE);
        // All three tiles use the same layered background, layer id and tint colour and differ
        // only in their icon.
        RequestTimeUpsellView.styleTile(requestTimeUpsellView, 2132150652, 2131304835, 2131233180, requestTimeUpsellView.tile1, 2131099829);
        RequestTimeUpsellView.styleTile(requestTimeUpsellView, 2132150652, 2131304835, 2131231880, requestTimeUpsellView.tile2, 2131099829);
        RequestTimeUpsellView.styleTile(requestTimeUpsellView, 2132150652, 2131304835, 2131234020, requestTimeUpsellView.tile3, 2131099829);
    }

    @Override
    public final void onFragmentCreate(final Bundle bundle) {
        super.onFragmentCreate(bundle);
        final ServiceLocator service = ServiceLocator.get(this.getContext());
        this.eventLogger = LayoutFactory.get(service);
        this.upsellLogger = AnalyticsEventLogger.get(service);
        this.intentHelper = CtaViewHelper.get(service);
        this.resources = this.getResources();
        final Bundle arguments = this.getArguments();
        // Absent string keys read as null and an absent edit-mode key as false, so a fragment
        // started without them shows no avatar image and treats the download tap as outside edit
        // mode.
        this.pictureUrl = arguments.getString(StringTable.get(622));
        this.pageId = arguments.getString("arg_page_id");
        this.pageName = arguments.getString(StringTable.get(619));
        this.isEditMode = arguments.getBoolean("arg_is_edit_mode");
    }


}
