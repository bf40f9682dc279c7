/*
 * Binds a wave event row. It writes the sender's styled name, followed by a badge if the event has
 * one, and then a fixed string. It then shows at most one call-to-action. A host gets the invite
 * action when the invite gates pass. Anyone else gets the action of the first matching experiment,
 * checked in order: comment, request to join, wave back. showCta inflates the action stub lazily
 * and styles it. logCtaShown posts a runnable and logs only for non-sticky events, and
 * logCtaTapped is static so click listeners can log taps.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLLiveVideoViewerCommentExperiments;
import com.google.common.base.Preconditions;

public final class WaveCtaViewHolder extends WaveViewHolder {
    public final GuestInviteController guestInviteController;
    private View ctaButton;
    private TextView ctaText;
    private GlyphButton ctaGlyph;
    private ScopeSnapshot scope;
    public final EventBus7 eventBus;
    private final LiveEventLogger eventLogger;
    public final FbTextView textView;
    public final String viewerId;
    public final LiveMetricsLogger metricsLogger;
    private View ctaContainer;

    /**
     * Same parameters as the shown event, but logged under "cta_tapped" through the holder's
     * funnel logger.
     */
    public static void logCtaTapped(WaveCtaViewHolder waveCtaViewHolder, String str) {
        AnalyticsParams params = AnalyticsParams.create();
        params.put("source", "wave_event");
        params.put("cta_type", str);
        waveCtaViewHolder.eventLogger.funnelLogger.logEvent(LiveEventLogger.eventKey, "cta_tapped", null, params);
    }

    private final void bindWave(LiveWaveEvent liveWaveEvent, EventsListItem eventsListItem, LiveCommentContext liveCommentContext) {
        boolean z;
        super.bindLiveEvent(liveWaveEvent, eventsListItem, liveCommentContext);
        Resources resources = ((BaseViewHolder) this).itemView.getResources();
        CharSequence styledName = WaveTextUtils.styleText(((LiveEventBase) liveWaveEvent).data.name, ((BaseViewHolder) this).itemView.getContext(), WaveTextUtils.resolveTextAppearance(((BaseViewHolder) this).itemView.getContext(), 2130970069));
        // When showBadge is set, a space and the badge follow the styled name. Otherwise the name
        // stands alone.
        CharSequence nameText = ((LiveEventBase) liveWaveEvent).data.showBadge ? TextUtils.concat(new CharSequence[]{styledName, " ", WaveTextUtils.createBadge(((BaseViewHolder) this).itemView.getContext())}) : styledName;
        this.textView.setText(TextUtils.concat(new CharSequence[]{nameText, " ", resources.getString(2131827402)}));
        // The action is hidden first so one left over from a previous bind disappears; showCta
        // makes it visible again.
        if (this.ctaContainer != null) {
            this.ctaContainer.setVisibility(View.GONE);
        }
        View.OnClickListener liveWaveCtaClickListener;
        int i;
        int i2;
        if (eventsListItem.isHost) {
            // Same gate as the announcement invite: host, invitable event, a controller that
            // allows invites with none pending, and portrait orientation.
            if (((LiveEventBase) liveWaveEvent).data.canInvite && this.guestInviteController != null && this.guestInviteController.isInviteAllowed() && this.guestInviteController.pendingInvite == null && resources.getConfiguration().orientation == 1) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                liveWaveCtaClickListener = new InviteToBroadcastClickListener(this, liveWaveEvent);
                showCta(2131827362, 2131232088, liveWaveCtaClickListener);
                this.guestInviteController.dispatchInvite(((LiveEventBase) liveWaveEvent).data);
                logCtaShown("facecast_prompt_cta_invite_to_broadcast");
            }
        } else if (eventsListItem.commentExperiments.contains(GraphQLLiveVideoViewerCommentExperiments.WAVE_COMMENT_CTA)) {
            liveWaveCtaClickListener = new CommentCtaClickListener(this);
            showCta(2131827400, 2131232192, liveWaveCtaClickListener);
            logCtaShown("facecast_prompt_cta_comment");
        } else if (eventsListItem.commentExperiments.contains(GraphQLLiveVideoViewerCommentExperiments.WAVE_RTJ_CTA)) {
            liveWaveCtaClickListener = new RequestToJoinClickListener(this);
            showCta(2131827403, 2131231250, liveWaveCtaClickListener);
            logCtaShown("facecast_prompt_cta_request_to_join");
        } else if (eventsListItem.commentExperiments.contains(GraphQLLiveVideoViewerCommentExperiments.WAVE_BACK_CTA)) {
            // For the broadcaster the listener is null, so showCta disables the button and uses a
            // different text and icon.
            if (liveWaveEvent.isBroadcaster) {
                liveWaveCtaClickListener = null;
                i = 2131232043;
                i2 = 2131827404;
            } else {
                liveWaveCtaClickListener = new LiveWaveCtaClickListener(this, liveWaveEvent, eventsListItem);
                i = 2131234313;
                i2 = 2131827406;
            }
            showCta(i2, i, liveWaveCtaClickListener);
            logCtaShown("facecast_prompt_cta_wave");
        }
    }

    @Override
    public final void bind(LiveEvent liveEvent, EventsListItem eventsListItem, LiveCommentContext liveCommentContext) {
        bindWave((LiveWaveEvent) liveEvent, eventsListItem, liveCommentContext);
    }

    @Override
    public final void bindLiveEvent(LiveEventBase liveEventBase, EventsListItem eventsListItem, LiveCommentContext liveCommentContext) {
        bindWave((LiveWaveEvent) liveEventBase, eventsListItem, liveCommentContext);
    }

    /**
     * i is the text resource and i2 the glyph resource. A null listener leaves the button
     * disabled.
     */
    private void showCta(int i, int i2, View.OnClickListener onClickListener) {
        RoundedBackgroundFactory roundedBackgroundFactory = (RoundedBackgroundFactory) ServiceLocator.getInstance(25110, this.scope);
        if (this.ctaContainer == null) {
            ViewStub viewStub = (ViewStub) ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300688);
            viewStub.setLayoutResource(roundedBackgroundFactory.getLayoutResource());
            this.ctaContainer = viewStub.inflate();
            this.ctaButton = ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300596);
            this.ctaText = (TextView) ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300600);
            this.ctaGlyph = (GlyphButton) ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300599);
        }
        TextView ctaTextView = this.ctaText;
        Preconditions.checkNotNull(ctaTextView);
        ctaTextView.setText(i);
        this.ctaButton.setOnClickListener(onClickListener);
        this.ctaButton.setEnabled(onClickListener != null);
        // The accent color is shared by the text, the glyph and the border stroke. The fill uses
        // the surface color.
        int color = ColorResolver.resolve(this.ctaContainer.getContext(), ColorToken.ACCENT);
        this.ctaText.setTextColor(color);
        GlyphButton glyphButton = this.ctaGlyph;
        Preconditions.checkNotNull(glyphButton);
        glyphButton.setGlyphColor(color);
        this.ctaGlyph.setImageResource(i2);
        View view = this.ctaContainer;
        RoundedStrokeDrawable2 borderDrawable = RoundedBackgroundFactory.getBorderDrawable(view);
        if (borderDrawable != null) {
            borderDrawable.strokeColor = color;
            borderDrawable.shape.setStroke(borderDrawable.strokeWidth, color);
        }
        RoundedStrokeDrawable2 fillDrawable = RoundedBackgroundFactory.getFillDrawable(view);
        if (fillDrawable != null) {
            fillDrawable.shape.setColor(ColorResolver.resolve(this.ctaContainer.getContext(), ColorToken.SURFACE));
        }
        this.ctaContainer.setVisibility(View.VISIBLE);
    }

    private void logCtaShown(String str) {
        // Sticky events skip both the posted runnable and the "cta_shown" log. The runnable runs
        // later on the view's UI thread, after this bind.
        if (!((LiveWaveEvent) ((LiveEventViewHolder) this).model).isSticky) {
            ((BaseViewHolder) this).itemView.post(new LiveWaveCtaRunnable(this));
            AnalyticsParams params = AnalyticsParams.create();
            params.put("source", "wave_event");
            params.put("cta_type", str);
            this.eventLogger.funnelLogger.logEvent(LiveEventLogger.eventKey, "cta_shown", null, params);
        }
    }

    public WaveCtaViewHolder(InjectorContext injectorContext, View view, GuestInviteController guestInviteController) {
        super(view);
        // The scope captured here serves the factory lookup in showCta.
        this.scope = new ScopeSnapshot(0, injectorContext);
        this.eventBus = EventBus7.getInstance(injectorContext);
        this.metricsLogger = new LiveMetricsLogger(injectorContext);
        this.eventLogger = LiveEventLogger.getInstance(injectorContext);
        this.viewerId = ViewerContextProvider.getViewerId(injectorContext);
        this.textView = (FbTextView) ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300689);
        this.guestInviteController = guestInviteController;
        // The optional view gets a themed background only when it exists and the drawable
        // resolves.
        View findViewById = view.findViewById(2131300687);
        if (findViewById != null) {
            Drawable drawable = ThemeAttrDrawableFactory.createThemedBackground(view.getContext(), 2130970068);
            if (drawable != null) {
                findViewById.setBackgroundDrawable(drawable);
            }
        }
    }
}
