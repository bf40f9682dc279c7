/*
 * A list row that shows one page video: a 16:9 center-cropped preview, optional meta and subtitle
 * text, a view count and duration, a live badge and a play icon. bindVideo stores the model and
 * runs the setters in a fixed order, and the preview setter also installs the click listener. A
 * broadcast counts as scheduled when its status name starts with SCHEDULED_, and then the row
 * changes in several ways: no play icon, no click listener, and a fixed label in place of the view
 * count. The constructor takes its services from the service locator and registers a
 * VideoSubscriber on the host's subscriptions.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.google.common.base.Strings;

/**
 * List item view showing a page video's preview image, metadata, stats and live badge.
 */
public final class PageVideoItemView extends PluginHost implements CallerContextable {

    public static final String __redex_internal_original_name = "com.facebook.pages.fb4a.videohub.ui.PageVideoListItem";
    /**
     * Tags image requests from this row; built once in the static initializer.
     */
    private static final CallerContext CALLER_CONTEXT;
    public GSTModel video;
    /**
     * PageVideoClickListener also reads this to get the logger service.
     */
    public ScopeSnapshot injector;
    public FullscreenVideoPlayerLauncher intentLauncher;
    public ImageRequestBuilder2 controllerBuilderProvider;
    public CountFormatter playerConfig;
    public ActionEventBus eventBus;
    /**
     * PageVideoClickListener checks these gatekeepers to choose its first player route.
     */
    public GatekeeperStore2 gatekeepers;
    /**
     * PageVideoClickListener casts this to MobileConfigReader to choose between the deprecated and
     * the newer fullscreen activity.
     */
    public GatekeeperStore videoAnalytics;
    private final ColorableButton viewerCountText;
    private final ColorableButton durationText;
    private final DraweeImageView previewImage;
    private final ColorableButton metaText;
    private final ColorableButton subtitleText;
    private final LiveVideoIndicatorView liveBadge;
    private final ImageView playIcon;

    static {
        CALLER_CONTEXT = CallerContext.A07(VideoPlaylistPermalinkFragment.class, "pages_public_view");
    }

    public PageVideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(3, serviceLocator);
        this.controllerBuilderProvider = ImageRequestBuilder2.create(serviceLocator);
        this.playerConfig = CountFormatter.get(serviceLocator);
        this.intentLauncher = new FullscreenVideoPlayerLauncher(serviceLocator);
        this.eventBus = ActionEventBus.get(serviceLocator);
        this.gatekeepers = GatekeeperProvider.get(serviceLocator);
        this.videoAnalytics = MobileConfigProvider.get(serviceLocator);
        super.setContentView(2132280205);
        this.viewerCountText = (ColorableButton) super.findChildView(2131305048);
        this.durationText = (ColorableButton) super.findChildView(2131305034);
        this.previewImage = (DraweeImageView) super.findChildView(2131302047);
        this.metaText = (ColorableButton) super.findChildView(2131305022);
        this.subtitleText = (ColorableButton) super.findChildView(2131305021);
        this.liveBadge = (LiveVideoIndicatorView) super.findChildView(2131300679);
        this.liveBadge.setViewerCount(0);
        this.liveBadge.setVideoPlayerViewSize(NavBarLabelSize.EXTRA_SMALL);
        this.playIcon = (ImageView) super.findChildView(2131302048);
        final VideoSubscriber eventSubscriber = new VideoSubscriber(this);
        // The subscription set is created on demand, so it is made here if the host doesn't have
        // one yet.
        if (super.subscriptions == null) {
            super.subscriptions = new EventSubscriptions();
        }
        super.subscriptions.addSubscriber(eventSubscriber);
    }

    /**
     * Returns null for null input and the raw text when linkifying is off; otherwise it returns
     * the text run through the formatter with a fixed style.
     */
    private CharSequence formatText(final String text) {
        if (text == null) {
            return null;
        }
        if (!((LinkifyConfig) ServiceLocator.getService(0, 17610, injector)).isEnabled()) {
            return text;
        }
        return ((TextFormatter) ServiceLocator.getService(1, 17611, injector)).format(text, VisibilityState2.TEXT_STYLE);
    }

    public ActionEventBus getEventBus() {
        return this.eventBus;
    }

    private static boolean isScheduledBroadcast(final GSTModel model) {
        final GraphQLVideoBroadcastStatus broadcastStatus = model.getBroadcastStatus();
        // Any status whose enum name starts with SCHEDULED_ counts as scheduled; a null status
        // does not.
        return broadcastStatus != null && broadcastStatus.name().startsWith("SCHEDULED_");
    }

    private void setVideoLiveIcon(final GSTModel model) {
        if (model == null) {
            return;
        }
        // Only a LIVE status shows the badge; every other status hides it.
        if (!GraphQLVideoBroadcastStatus.LIVE.equals(model.getBroadcastStatus())) {
            this.liveBadge.setVisibility(View.GONE);
            return;
        }
        this.liveBadge.setVisibility(View.VISIBLE);
        // Without custom badge text, the badge takes the model's premiere flag; with custom text,
        // that text is shown instead.
        if (Strings.isNullOrEmpty(model.getString(269))) {
            this.liveBadge.setIsPremiere(model.getBoolean(191));
            return;
        }
        this.liveBadge.setLiveBadgeText(model.getString(269));
    }

    private void setVideoPlayIcon(final GSTModel model) {
        // Hidden for scheduled broadcasts, which also get no click listener.
        this.playIcon.setVisibility(isScheduledBroadcast(model) ? View.GONE : View.VISIBLE);
    }


    private void setVideoPreviewImage(final GSTModel video) {
        ((DraweeView) this.previewImage).setAspectRatio(1.7777778f);
        final DraweeHierarchyBuilder draweeHierarchyBuilder = new DraweeHierarchyBuilder(this.getContext().getResources());
        draweeHierarchyBuilder.setScaleType(ImageScaleType.CENTER_CROP);
        final ImageHierarchy build = draweeHierarchyBuilder.build();
        ((DraweeView) this.previewImage).setHierarchy(build);
        // If the image object is missing, the url is null.
        final String s = (video.getObject(207) == null) ? null : GSTModel.getUrl((PrivacyOptionSource) video.getObject(207));
        final ImageRequestBuilder2 builder = (ImageRequestBuilder2) this.controllerBuilderProvider.get();
        builder.setCallerContext(PageVideoItemView.CALLER_CONTEXT);
        builder.setUrl(s);
        final ImageController build2 = builder.build();
        ((DraweeView) this.previewImage).setController(build2);
        // Scheduled broadcasts get a null listener, which clears any listener left from an earlier
        // bind of this row.
        this.setOnClickListener((!isScheduledBroadcast(video)) ? new PageVideoClickListener(this, video) : null);
    }

    /**
     * Both texts go through formatText, and each view is shown only when its text is non-empty.
     */
    private void setVideoPreviewMeta(final GSTModel model) {
        final CharSequence formatText = this.formatText(model.getTextField(19));
        final CharSequence formatText2 = this.formatText(model.getTextField(11));
        if (!StringUtil.isNullOrEmpty(formatText)) {
            this.metaText.setVisibility(View.VISIBLE);
            this.metaText.setText(formatText);
        } else {
            this.metaText.setVisibility(View.GONE);
        }
        // When empty, subtitleText is hidden.
        if (!StringUtil.isNullOrEmpty(formatText2)) {
            this.subtitleText.setVisibility(View.VISIBLE);
            this.subtitleText.setText(formatText2);
        } else {
            this.subtitleText.setVisibility(View.GONE);
        }
    }

    private void setVideoPreviewStats(final GSTModel model) {
        if (model == null) {
            return;
        }
        // Scheduled broadcasts show a fixed label in the count field and no duration.
        if (!isScheduledBroadcast(model)) {
            final int viewCount = model.getInt(101);
            // Counts under 1000 are formatted with grouping separators, so 999 stays "999"; larger
            // counts go to the count formatter. The raw count also picks the plural form.
            this.viewerCountText.setText((CharSequence) this.getResources().getQuantityString(2131689732, viewCount, new Object[]{(viewCount < 1000) ? StringLocaleUtil.A00("%,d", new Object[]{Integer.valueOf(viewCount)}) : this.playerConfig.formatCount(viewCount)}));
            // Live videos show the count but hide the duration.
            if (model.getBroadcastStatus() == GraphQLVideoBroadcastStatus.LIVE) {
                this.durationText.setVisibility(View.GONE);
                return;
            }
            final ColorableButton durationText = this.durationText;
            final int durationMs = model.getInt(102);
            // The duration is in milliseconds and shown as minutes:seconds, so 125000 ms gives
            // 2:05. Minutes don't roll over into hours, so 3725000 ms gives 62:05.
            final String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe("%d:%02d", Integer.valueOf(durationMs / 1000 / 60), Integer.valueOf((durationMs / 1000) % 60));
            durationText.setText(formatStrLocaleSafe);
            this.durationText.setVisibility(View.VISIBLE);
        } else {
            // The model flag picks one of two fixed labels.
            this.viewerCountText.setText((model.getBoolean(191)) ? 2131829176 : 2131829178);
            this.durationText.setVisibility(View.GONE);
        }
    }

    /**
     * The model must be non-null, because the preview and meta setters read it without checking;
     * only the stats and live-icon setters check for null.
     */
    public final void bindVideo(final GSTModel video) {
        this.video = video;
        this.setVideoPreviewImage(video);
        this.setVideoPreviewMeta(video);
        this.setVideoPreviewStats(video);
        this.setVideoLiveIcon(video);
        this.setVideoPlayIcon(video);
    }
}
