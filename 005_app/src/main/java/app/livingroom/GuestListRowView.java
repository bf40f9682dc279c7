/*
 * Renders one guest row in an event guest list and wires its actions. The constructor pulls
 * helpers from ServiceLocator and adds the action button; bind then sets title, thumbnail, button,
 * subtitle and dimming for an EventUser, its RSVP status and the current tab. The button and row
 * listeners call back into the static sendEmail, sendSms and updateSubtitleForRsvp and read the
 * user, guestActions and listener fields. bind must run before the email, SMS or remove handlers
 * fire, since they read user without a null check.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.text.SpannableStringBuilder;

import android.view.View;
import com.facebook.events.model.EventUser;
import com.facebook.graphql.enums.GraphQLEventSeenState;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.inject.APAProviderShapeGeneric;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

public final class GuestListRowView extends FriendRowSubtitleView {
    public static final String __redex_internal_original_name = "com.facebook.events.permalink.guestlist.EventGuestListRowView";
    public ActionButtonView actionButton;
    public APAProviderShapeGeneric mutationFactory;
    public EventUser user;
    public GuestProfileNavigator profileNavigator;
    public GuestListListener listener;
    public FriendRowActionHandler impressionTracker;
    public DrawableResolver drawableFactory;
    public GuestActions guestActions;
    /**
     * Shared by every row and built lazily by getSyntheticDrawable; callers receive copies made
     * from its constant state.
     */
    private static Drawable emailSyntheticThumbnail = null;
    private static Drawable smsSyntheticThumbnail = null;
    /**
     * RSVP status of the bound guest; updateSubtitleForRsvp also overwrites it.
     */
    public RsvpStatus rsvpStatus;
    public Resources resources;
    public PagesNavigator dialogHelper;
    public TextTransformer textTransformation;
    /**
     * Static span for the seen checkmark, replaced each time a row is constructed; setupSubtitle
     * attaches it to the placeholder text.
     */
    public static CheckmarkSpan checkmarkSpan;

    /**
     * Shows the edit-style icon and opens an overflow menu whose item sends email to the given
     * string through EmailMenuListener.
     */
    private void setupEmailEditActionButton(String email) {
        setEditButtonAppearance(2131824250);
        this.actionButton.setOnClickListener(new OverflowMenuClickListener3(this, 2131824250, 2132149198, new EmailMenuListener(this, email)));
        ((FbTextView) this.actionButton).setVisibility(View.VISIBLE);
    }
    /**
     * Direct variant: the button shows the email glyph tinted with the secondary text color, and a
     * tap sends email at once with no menu.
     */
    private void setupEmailSendActionButton(String email) {
        ((ActionImageView) this.actionButton).setImageDrawable(this.drawableFactory.getDrawable(2132149198, ColorResolver2.resolve(getContext(), ColorToken.TEXT_SECONDARY)));
        this.actionButton.setContentDescription(getResources().getString(2131824250));
        this.actionButton.setEnabled(true);
        this.actionButton.setOnClickListener(new EmailSendClickListener(this, email));
        ((FbTextView) this.actionButton).setVisibility(View.VISIBLE);
    }
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Marks the tracker state as attached again, the reverse of onDetachedFromWindow, which
        // sets it before calling super.
        this.impressionTracker.state.detached = false;
    }

    @Override
    public final void onDetachedFromWindow() {
        this.impressionTracker.state.detached = true;
        super.onDetachedFromWindow();
    }

    /**
     * Accessibility reads the bound guest's name; before the first bind it falls back to the
     * view's own description.
     */
    @Override
    public CharSequence getContentDescription() {
        EventUser currentUser = this.user;
        if (currentUser != null) {
            return currentUser.userName;
        }
        return super.getContentDescription();
    }

    /**
     * Shared by the email and SMS edit buttons: sets an icon with a fixed tint, the content
     * description from the given string, and enables the button; the caller sets listener and
     * visibility.
     */
    private void setEditButtonAppearance(int stringResourceId) {
        int res;
        if (1 - VisibilityState2.VISIBLE.intValue() != 0) {
            res = 2132149569;
        } else {
            res = 2132148763;
        }
        ((ActionImageView) this.actionButton).setImageDrawable(this.drawableFactory.getDrawable(res, -4407100));
        this.actionButton.setContentDescription(getResources().getString(stringResourceId));
        this.actionButton.setEnabled(true);
    }

    /**
     * Picks the subtitle by guest type: synthetic types get a placeholder thumbnail and a fixed
     * string; email and SMS users show their contact unless it equals the name; all others get a
     * built line of seen marker and friend info.
     */
    private void setupSubtitle(EventUser user) {
        int resourceId;
        if (user.guestStatus == GuestUserType.EMAIL_SYNTHETIC) {
            setThumbnailDrawable(getSyntheticDrawable(user.guestStatus));
            resourceId = 2131824279;
        } else {
            if (user.guestStatus != GuestUserType.SMS_SYNTHETIC) {
                String contact = null;
                boolean hasContact;
                if (user.guestStatus == GuestUserType.EMAIL_USER) {
                    contact = user.subtitle;
                    hasContact = true;
                } else if (user.guestStatus == GuestUserType.SMS_USER) {
                    contact = user.profileUrl;
                    hasContact = true;
                } else {
                    hasContact = false;
                }
                // Objects.equal treats two nulls as equal, so a missing contact with a missing
                // name also falls through to the built line.
                if (hasContact && !Objects.equal(contact, user.userName)) {
                    setSubtitleText(contact);
                    return;
                } else {
                    SpannableStringBuilder subtitle = new SpannableStringBuilder();
                    // The seen marker appears only for a GOING row whose guest is SEEN; flag 17 is
                    // Spanned.SPAN_INCLUSIVE_EXCLUSIVE over the placeholder text.
                    if (this.rsvpStatus == RsvpStatus.GOING && user.eventSeenState == GraphQLEventSeenState.SEEN) {
                        subtitle.append("[checkmark_placeholder]");
                        subtitle.setSpan(checkmarkSpan, 0, subtitle.length(), 17);
                        subtitle.append(" ");
                        subtitle.append(this.resources.getString(2131824274));
                    }
                    // Reads the count from this.user rather than the parameter; bind passes
                    // this.user, so both are the same object.
                    int mutualFriendsCount = this.user.rank;
                    // Friends get the friends label; otherwise a positive mutual count is shown
                    // unless requests are blocked. A dot separator goes in only when text already
                    // precedes the new part.
                    if (user.friendshipStatus == GraphQLFriendshipStatus.ARE_FRIENDS) {
                        if (subtitle.length() > 0) {
                            subtitle.append(" ⋅ ");
                        }
                        subtitle.append(this.resources.getString(2131830322));
                    } else if (user.friendshipStatus != GraphQLFriendshipStatus.CANNOT_REQUEST && mutualFriendsCount > 0) {
                        if (subtitle.length() > 0) {
                            subtitle.append(" ⋅ ");
                        }
                        subtitle.append(this.resources.getQuantityString(2131689564, mutualFriendsCount, new Object[]{Integer.valueOf(mutualFriendsCount)}));
                    }
                    setSubtitleText(subtitle);
                    return;
                }
            }
            setThumbnailDrawable(getSyntheticDrawable(user.guestStatus));
            resourceId = 2131824281;
        }
        setSubtitleText(this.resources.getString(resourceId));
    }
    // Builds the placeholder thumbnail once per type and hands out copies of the cached one.
    private Drawable getSyntheticDrawable(GuestUserType userType) {
        LayerDrawable thumbnailDrawable;
        if (userType == GuestUserType.EMAIL_SYNTHETIC) {
            if (emailSyntheticThumbnail != null) {
                return emailSyntheticThumbnail.getConstantState().newDrawable();
            }
        } else if (userType == GuestUserType.SMS_SYNTHETIC) {
            if (smsSyntheticThumbnail != null) {
                return smsSyntheticThumbnail.getConstantState().newDrawable();
            }
        } else {
            // Only the two synthetic types have a placeholder; setupSubtitle calls this only for
            // those types.
            throw new IllegalArgumentException("Synthetic Guest Profile Photo doesn't exist for this User Type");
        }
        float thumbnailSize = this.resources.getDimension(2132082733);
        float glyphSize = this.resources.getDimension(2132082700);
        Drawable img = this.drawableFactory.getDrawable(userType == GuestUserType.EMAIL_SYNTHETIC ? 2132149198 : 2132149086, -1);
        img.setBounds(0, 0, (int) glyphSize, (int) glyphSize);
        // Centers the glyph: a 40 px thumbnail and 24 px glyph give an 8 px inset on each side,
        // half of 16 via the shift.
        int inset = ((int) (thumbnailSize - glyphSize)) >> 1;
        ShapeDrawable circle = new ShapeDrawable(new RectShape());
        circle.setBounds(0, 0, (int) thumbnailSize, (int) thumbnailSize);
        circle.getPaint().setColor(this.resources.getColor(2131100157));
        thumbnailDrawable = new LayerDrawable(new Drawable[]{circle, img});
        thumbnailDrawable.setLayerInset(1, inset, inset, inset, inset);
        // The first call builds and caches the drawable; later calls copy from its constant state,
        // so each copy keeps its own bounds and state.
        if (userType == GuestUserType.EMAIL_SYNTHETIC) {
            emailSyntheticThumbnail = thumbnailDrawable;
        } else {
            smsSyntheticThumbnail = thumbnailDrawable;
        }
        return thumbnailDrawable.getConstantState().newDrawable();
    }
    public GuestListRowView(Context context) {
        super(context);
        // Every helper comes from this context's injector before any view setup uses it.
        ServiceLocator injector = ServiceLocator.get(getContext());
        this.profileNavigator = new GuestProfileNavigator(injector);
        this.impressionTracker = new FriendRowActionHandler(injector);
        this.drawableFactory = DrawableResolver.get(injector);
        this.dialogHelper = new PagesNavigator(injector);
        this.resources = ResourcesProvider.get(injector);
        this.mutationFactory = new APAProviderShapeGeneric(injector, 490);
        this.textTransformation = TextTransformer.from(injector);
        setThumbnailSize(ThumbnailSize.SMALL);
        this.actionButton = new ActionButtonView(getContext());
        this.actionButton.setTransformationMethod(this.textTransformation);
        ActionLayoutParams actionButtonParams = new ActionLayoutParams(-2, -2);
        actionButtonParams.wrapText = true;
        addView(this.actionButton, actionButtonParams);
        setOnClickListener(new GuestRowClickListener(this));
        Drawable tagDrawable = this.drawableFactory.getDrawable(2132149028, ColorResolver2.resolve(getContext(), ColorToken.TEXT_PRIMARY));
        tagDrawable.setBounds(0, 0, this.resources.getDimensionPixelSize(2132082706), this.resources.getDimensionPixelSize(2132082706));
        // The checkmark is tinted with the primary text color and sized square from one dimension;
        // the second dimension goes to the span.
        checkmarkSpan = new CheckmarkSpan(tagDrawable, this.resources.getDimensionPixelSize(2132082705));
    }

    public void setEventGuestListRowViewListener(GuestListListener listener) {
        this.listener = listener;
    }

    public final void bind(String eventId, EventUser eventUser, RsvpStatus rsvpStatus, RsvpStatus currentTab, boolean canInvite, ImmutableList remainingPages, String eventPrivacy) {
        // rsvpStatus is the guest's status and currentTab the tab showing it; canInvite picks the
        // menu button over the direct one; eventPrivacy is the string handed on as the email. Rows
        // off their own status tab are dimmed and locked.
        EventUser previousUser = this.user;
        this.rsvpStatus = rsvpStatus;
        this.user = eventUser;
        this.guestActions = new GuestActions(this.mutationFactory, eventId, rsvpStatus, remainingPages);
        // Title and thumbnail are reloaded only on the first bind or when shortName, userName or
        // profilePicUrl changes. A rebind with the same values keeps the loaded name and picture.
        if (previousUser == null || !Objects.equal(this.user.shortName, previousUser.shortName)
                || !Objects.equal(this.user.userName, previousUser.userName)
                || !Objects.equal(this.user.profilePicUrl, previousUser.profilePicUrl)) {
            this.user = eventUser;
            setThumbnailUri(eventUser.profilePicUrl == null ? null : Uri.parse(eventUser.profilePicUrl));
            setTitleText(this.user.userName);
        }
        // Clears the previous bind's button text, icons, padding and layout, which would otherwise
        // remain when the row is bound again.
        this.actionButton.setText("", "");
        this.actionButton.setBackgroundDrawable(null);
        ((ActionImageView) this.actionButton).setImageDrawable(null);
        this.actionButton.setLayoutParams(new ActionLayoutParams(-2, -2));
        this.actionButton.setPadding(0, 0, 0, 0);
        // EMAIL_USER and SMS_USER get a visible button. Every other type hides it.
        if (this.user.guestStatus == GuestUserType.EMAIL_USER) {
            // canInvite chooses the overflow-menu button; without it a tap sends email directly.
            if (canInvite) {
                setupEmailEditActionButton(eventPrivacy);
            } else {
                setupEmailSendActionButton(eventPrivacy);
            }
        } else if (this.user.guestStatus != GuestUserType.SMS_USER) {
            ((FbTextView) this.actionButton).setVisibility(View.GONE);
        } else if (canInvite) {
            // SMS mirrors the email branches: a menu button with SmsMenuListener when canInvite,
            // else a direct SmsClickListener.
            setEditButtonAppearance(2131824275);
            this.actionButton.setOnClickListener(new OverflowMenuClickListener3(this, 2131824275, 2132149086, new SmsMenuListener(this)));
            ((FbTextView) this.actionButton).setVisibility(View.VISIBLE);
        } else {
            ((ActionImageView) this.actionButton).setImageDrawable(this.drawableFactory.getDrawable(2132149086, ColorResolver2.resolve(getContext(), ColorToken.TEXT_SECONDARY)));
            this.actionButton.setContentDescription(getResources().getString(2131824275));
            this.actionButton.setEnabled(true);
            this.actionButton.setOnClickListener(new SmsClickListener(this));
            ((FbTextView) this.actionButton).setVisibility(View.VISIBLE);
        }
        setupSubtitle(this.user);
        // A row on its own status tab is fully opaque and clickable. Otherwise it is half
        // transparent, unclickable, with a disabled button, and its subtitle is replaced by the
        // RSVP text.
        if (currentTab == this.rsvpStatus) {
            setAlpha(1.0f);
            setClickable(true);
            this.actionButton.setEnabled(true);
            return;
        }
        setAlpha(0.5f);
        setClickable(false);
        this.actionButton.setEnabled(false);
        updateSubtitleForRsvp(this, this.rsvpStatus);
    }

    public static void sendEmail(GuestListRowView row, String email) {
        // Builds an HTML-typed intent carrying the given string as one extra and the bound guest's
        // subtitle as a one-element array extra, then opens a chooser titled from resources.
        Intent sendEmail = new Intent(StringTable.$const$string(4));
        sendEmail.setType("text/html");
        sendEmail.putExtra(StringTable.$const$string(22), email);
        sendEmail.putExtra(StringTable.$const$string(205), new String[]{row.user.subtitle});
        IntentLauncher.launch(Intent.createChooser(sendEmail, row.getResources().getString(2131824248)), row.getContext());
    }

    public static void sendSms(GuestListRowView row) {
        // Non-digits are stripped from the stored contact before it goes into an sms: URI; for
        // example "+1 (555) 010" becomes sms:1555010.
        Intent sendSms = new Intent("android.intent.action.VIEW");
        sendSms.setData(Uri.parse(StringUtil2.concat("sms:", PhoneNumberUtil.normalizeDigitsOnly(row.user.profileUrl))));
        IntentLauncher.launch(Intent.createChooser(sendSms, row.resources.getString(2131824248)), row.getContext());
    }

    public static void updateSubtitleForRsvp(GuestListRowView row, RsvpStatus rsvpStatus) {
        // Stores the status first, so later reads of rsvpStatus see it. Null, as
        // RemoveGuestClickListener passes, shows the no-status string; ordinals 0, 1 and 3 each
        // map to one string, and any other ordinal keeps the current subtitle.
        row.rsvpStatus = rsvpStatus;
        if (rsvpStatus == null) {
            row.setSubtitleText(2131824258);
            return;
        }
        switch (rsvpStatus.ordinal()) {
            case 0:
                row.setSubtitleText(2131824276);
                return;
            case 1:
                row.setSubtitleText(2131824277);
                return;
            case 3:
                row.setSubtitleText(2131824278);
                return;
            default:
                return;
        }
    }
}
