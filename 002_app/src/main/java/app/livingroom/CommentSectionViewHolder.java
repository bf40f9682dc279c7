/*
 * Builds the row for an announcement item in a live comment list. It fills a string template with
 * one, two or more commenter names and sets the result on the text view. It then decides whether
 * to show a watch call-to-action and an invite call-to-action. Each action's view stub is inflated
 * only the first time that action is needed, and its views are kept in fields for later binds.
 * Every bind first hides both containers and resets paddings, so nothing from an earlier bind
 * carries over. Both bind entry points route into the same method, and the scope made in the
 * constructor serves the service lookups.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.google.common.base.Preconditions;

import java.util.List;

public final class CommentSectionViewHolder extends WaveViewHolder {
    public View inviteButton;
    public View inviteContainer;
    public View watchButton;
    public View watchContainer;
    public View watchDivider;
    public TextView inviteText;
    public TextView watchText;
    public GlyphButton inviteGlyph;
    public GlyphButton watchGlyph;
    private View.OnClickListener clickListener;
    public ScopeSnapshot scope;
    public GuestInviteController guestInviteController;
    public final FbTextView textView;
    public final AvatarView2 avatarView;

    /**
     * The index i is 1-based: i=1 reads list element 0, and i=3 reads element 2. The same i goes
     * to insertName together with the name, styled with the text appearance resolved from the
     * theme. The list must hold at least i entries, or get throws.
     */
    private static void appendCommenterName(int i, Context context, List list, SpannableBuilder spannableBuilder) {
        WaveTextUtils.insertName(i, ((CommenterInfo) list.get(i - 1)).name, WaveTextUtils.createAppearanceSpan(context.getResources(), WaveTextUtils.resolveTextAppearance(context, 2130970069)), spannableBuilder);
    }

    /**
     * Steps run in order: build the text, wire the row click, apply compact sizing, reset padding
     * and visibility, then show the watch or invite actions. The text is set last.
     */
    private final void bindAnnouncement(AnnouncementCtaItem announcementCtaItem, EventsListItem eventsListItem, LiveCommentContext liveCommentContext) {
        boolean z;
        super.bindLiveEvent(announcementCtaItem, eventsListItem, liveCommentContext);
        Resources resources = ((BaseViewHolder) this).itemView.getContext().getResources();
        SpannableBuilder spannableBuilder = new SpannableBuilder(resources);
        Context context = ((BaseViewHolder) this).itemView.getContext();
        int i;
        if (announcementCtaItem.isGrouped) {
            // One and two commenters get fixed templates that name everyone. The default branch
            // handles three or more and may replace the tail with a count.
            switch (announcementCtaItem.commenters.size()) {
                case 1:
                    if (eventsListItem.useAlternateText) {
                        i = 2131827366;
                    } else {
                        i = 2131827368;
                    }
                    spannableBuilder.setTemplate(resources.getString(i));
                    appendCommenterName(1, context, announcementCtaItem.commenters, spannableBuilder);
                    break;
                case 2:
                    int i2;
                    if (eventsListItem.useAlternateText) {
                        i2 = 2131827367;
                    } else {
                        i2 = 2131827369;
                    }
                    spannableBuilder.setTemplate(resources.getString(i2));
                    appendCommenterName(1, context, announcementCtaItem.commenters, spannableBuilder);
                    appendCommenterName(2, context, announcementCtaItem.commenters, spannableBuilder);
                    break;
                default:
                    // This counts the commenters beyond the first two. With 5 commenters, size is
                    // 3: the plural form for 3 is chosen, names 1 and 2 are inserted, and "%3$d"
                    // becomes a styled "3".
                    int size = announcementCtaItem.commenters.size() - 2;
                    if (eventsListItem.useAlternateText) {
                        i2 = 2131689664;
                    } else {
                        i2 = 2131689665;
                    }
                    spannableBuilder.setTemplate(resources.getQuantityString(i2, size));
                    appendCommenterName(1, context, announcementCtaItem.commenters, spannableBuilder);
                    appendCommenterName(2, context, announcementCtaItem.commenters, spannableBuilder);
                    // With exactly 3 commenters, size is 1, so the third name fills the template
                    // instead of a count.
                    if (size == 1) {
                        appendCommenterName(3, context, announcementCtaItem.commenters, spannableBuilder);
                        break;
                    } else {
                        spannableBuilder.replace("%3$d", WaveTextUtils.styleText(String.valueOf(size), context, WaveTextUtils.resolveTextAppearance(context, 2130970069)));
                        break;
                    }
            }
        } else {
            // Ungrouped announcements always use a single-name template and read only the first
            // commenter.
            if (eventsListItem.useAlternateText) {
                i = 2131827364;
            } else {
                i = 2131827365;
            }
            spannableBuilder.setTemplate(resources.getString(i));
            appendCommenterName(1, context, announcementCtaItem.commenters, spannableBuilder);
        }
        // The listener is created on the first bind and reused on every later bind of this holder.
        if (this.clickListener == null) {
            this.clickListener = new AnnouncementClickListener(this);
        }
        ((BaseViewHolder) this).itemView.setOnClickListener(this.clickListener);
        // Compact mode depends on the item's source. It sets the text to 12 (setTextSize(float)
        // uses sp) and the avatar to 32dp, converted to pixels for the layout params.
        if (((ExperimentGate6) ServiceLocator.getScopedInstance(0, 25125, this.scope)).isCompact(eventsListItem.source)) {
            this.textView.setTextSize(12.0f);
            this.avatarView.getLayoutParams().height = DensityUtil.dpToPx(this.avatarView.getContext(), 32.0f);
            this.avatarView.getLayoutParams().width = DensityUtil.dpToPx(this.avatarView.getContext(), 32.0f);
            this.avatarView.requestLayout();
        }
        // This uniform padding also wipes the extra right padding that an earlier bind added for
        // the watch button.
        i = context.getResources().getDimensionPixelSize(2132082719);
        this.textView.setPadding(i, i, i, i);
        // Both action containers start hidden on each bind and are shown again only if their
        // conditions hold below.
        View view = this.inviteContainer;
        if (view != null) {
            view.setVisibility(View.GONE);
            this.inviteContainer.setPadding(0, 0, 0, 0);
        }
        view = this.watchContainer;
        if (view != null) {
            view.setVisibility(View.GONE);
            // The divider is looked up in the same step that inflates the watch container, so it
            // is set whenever the container is.
            Preconditions.checkNotNull(this.watchDivider);
            this.watchDivider.setVisibility(View.GONE);
        }
        boolean z2 = eventsListItem.isHost && announcementCtaItem.showWatchCta;
        // The invite action needs all of these: host, the event allows invites, a controller that
        // permits invites and has no pending invite, and portrait orientation
        // (Configuration.ORIENTATION_PORTRAIT is 1).
        if (eventsListItem.isHost && ((LiveEventBase) announcementCtaItem).data.canInvite && this.guestInviteController != null && this.guestInviteController.isInviteAllowed() && this.guestInviteController.pendingInvite == null && resources.getConfiguration().orientation == 1) {
            z = true;
        } else {
            z = false;
        }
        if (z2) {
            LiveWatchEventClickListener liveWatchEventClickListener = new LiveWatchEventClickListener(this, announcementCtaItem, eventsListItem);
            // If the user is already watching, nothing is set up, and the container stays hidden
            // from the reset above.
            if (!announcementCtaItem.isWatching) {
                // The stub can be inflated only once, so later binds reuse the views stored here.
                if (this.watchContainer == null) {
                    this.watchContainer = ((ViewStub) ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300685)).inflate();
                    this.watchButton = ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300685);
                    this.watchText = (TextView) ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300602);
                    this.watchGlyph = (GlyphButton) ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300601);
                    this.watchDivider = ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300686);
                    View view2 = this.watchContainer;
                    Context context2 = view2.getContext();
                    // The background takes the accent color and a corner radius. The mask rounds
                    // only corners 1 and 2, and the radii are applied again after the mask
                    // changes.
                    RoundedStrokeDrawable2 roundedStrokeDrawable = new RoundedStrokeDrawable2();
                    roundedStrokeDrawable.shape.setColor(ColorResolver.resolve(context2, ColorToken.ACCENT));
                    roundedStrokeDrawable.cornerRadius = context2.getResources().getDimensionPixelOffset(2132082701);
                    RoundedStrokeDrawable2.applyCornerRadii(roundedStrokeDrawable);
                    roundedStrokeDrawable.cornerMask[0] = false;
                    roundedStrokeDrawable.cornerMask[1] = true;
                    roundedStrokeDrawable.cornerMask[2] = true;
                    roundedStrokeDrawable.cornerMask[3] = false;
                    RoundedStrokeDrawable2.applyCornerRadii(roundedStrokeDrawable);
                    view2.setBackgroundDrawable(roundedStrokeDrawable);
                }
                this.watchText.setText(2131827405);
                this.watchButton.setOnClickListener(liveWatchEventClickListener);
                this.watchButton.setEnabled(true);
                this.watchGlyph.setImageResource(2131234313);
                this.watchContainer.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the divider's space in the layout.
                this.watchDivider.setVisibility(View.INVISIBLE);
                // The text and the invite container get extra right padding so they clear the
                // watch button. For example, base padding p becomes p + d on the right. Both were
                // reset earlier in this bind, so the extra does not stack across binds.
                int dimensionPixelSize = this.watchContainer.getContext().getResources().getDimensionPixelSize(2132082744);
                this.textView.setPadding(this.textView.getPaddingLeft(), this.textView.getPaddingTop(), this.textView.getPaddingRight() + dimensionPixelSize, this.textView.getPaddingBottom());
                View inviteView = this.inviteContainer;
                if (inviteView != null) {
                    inviteView.setPadding(this.inviteContainer.getPaddingLeft(), this.inviteContainer.getPaddingTop(), dimensionPixelSize + this.inviteContainer.getPaddingRight(), this.inviteContainer.getPaddingBottom());
                }
            }
        }
        if (z) {
            InviteGuestClickListener inviteGuestClickListener = new InviteGuestClickListener(this, announcementCtaItem);
            // setLayoutResource must run before inflate. The layout comes from the factory, and
            // the child views are found once after inflation.
            if (this.inviteContainer == null) {
                RoundedBackgroundFactory roundedBackgroundFactory = (RoundedBackgroundFactory) ServiceLocator.getInstance(25110, this.scope);
                ViewStub viewStub = (ViewStub) ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300684);
                viewStub.setLayoutResource(roundedBackgroundFactory.getLayoutResource());
                this.inviteContainer = viewStub.inflate();
                this.inviteButton = ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300596);
                this.inviteText = (TextView) ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300600);
                this.inviteGlyph = (GlyphButton) ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300599);
            }
            Preconditions.checkNotNull(this.inviteText);
            this.inviteText.setText(2131827362);
            this.inviteButton.setOnClickListener(inviteGuestClickListener);
            this.inviteButton.setEnabled(true);
            // One resolved color drives the text, the glyph and the border stroke. The fill uses
            // the surface color token instead.
            i = ColorResolver.getColor(this.inviteContainer.getContext(), 2131099846);
            this.inviteText.setTextColor(i);
            Preconditions.checkNotNull(this.inviteGlyph);
            this.inviteGlyph.setGlyphColor(i);
            this.inviteGlyph.setImageResource(2131232088);
            ServiceLocator.getInstance(25110, this.scope);
            View view4 = this.inviteContainer;
            RoundedStrokeDrawable2 borderDrawable = RoundedBackgroundFactory.getBorderDrawable(view4);
            // The border and fill drawables may be absent from the inflated layout, so each one is
            // styled only when found.
            if (borderDrawable != null) {
                borderDrawable.strokeColor = i;
                borderDrawable.shape.setStroke(borderDrawable.strokeWidth, i);
            }
            RoundedStrokeDrawable2 fillDrawable = RoundedBackgroundFactory.getFillDrawable(view4);
            if (fillDrawable != null) {
                fillDrawable.shape.setColor(ColorResolver.resolve(this.inviteContainer.getContext(), ColorToken.SURFACE));
            }
            this.inviteContainer.setVisibility(View.VISIBLE);
            // Every bind that shows the invite action calls dispatchInvite again with the event
            // data.
            this.guestInviteController.dispatchInvite(((LiveEventBase) announcementCtaItem).data);
        }
        this.textView.setText(spannableBuilder.build());
    }

    @Override
    public final void bind(LiveEvent liveEvent, EventsListItem eventsListItem, LiveCommentContext liveCommentContext) {
        // Both entry points cast to AnnouncementCtaItem. Any other event type throws
        // ClassCastException.
        bindAnnouncement((AnnouncementCtaItem) liveEvent, eventsListItem, liveCommentContext);
    }

    @Override
    public final void bindLiveEvent(LiveEventBase liveEventBase, EventsListItem eventsListItem, LiveCommentContext liveCommentContext) {
        bindAnnouncement((AnnouncementCtaItem) liveEventBase, eventsListItem, liveCommentContext);
    }

    public CommentSectionViewHolder(InjectorContext injectorContext, View view, GuestInviteController guestInviteController) {
        super(view);
        // The scope created here is used by every ServiceLocator lookup in bind.
        this.scope = new ScopeSnapshot(7, injectorContext);
        this.guestInviteController = guestInviteController;
        this.textView = (FbTextView) ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300594);
        this.avatarView = (AvatarView2) ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300595);
        TypedValue typedValue = new TypedValue();
        view.getContext().getTheme().resolveAttribute(2130970043, typedValue, true);
        // The themed background is applied only when the optional view exists and the factory
        // returns a drawable.
        View findViewById = view.findViewById(2131300683);
        if (findViewById != null) {
            Drawable drawable = ThemeAttrDrawableFactory.createThemedBackground(view.getContext(), 2130970068);
            if (drawable != null) {
                findViewById.setBackgroundDrawable(drawable);
            }
        }
    }
}
