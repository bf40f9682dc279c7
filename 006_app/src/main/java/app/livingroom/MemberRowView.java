/*
 * List row for one group member. bind first clears the title, body, meta, thumbnail and action
 * view, then decides whether the action view and the row are shown, builds the name text with
 * optional decorations, and formats the meta line. hide plays a 200 ms hiding animation;
 * HideAnimationListener sets the row GONE at its end, and onMeasure then gives a gone row zero
 * size. Services come from the ServiceLocator of the row's context at construction.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.facebook.graphql.enums.GraphQLWorkForeignEntityType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class MemberRowView extends MemberBaseRow {
    public static final String __redex_internal_original_name = "com.facebook.groups.memberlist.memberrow.GroupMemberRow";
    public MemberActionListener actionListener;
    private HidingAnimation hidingAnimation;
    /**
     * Set on every bind; adapters compare it in hideMember to find the row to animate.
     */
    public String memberId;
    /**
     * Comes from UserIdProvider and is passed to member.hasRole when choosing whether to show the
     * action view.
     */
    public String groupId;
    public Resources resources;
    public ScopeSnapshot serviceHolder;
    public Boolean showWorkForeignTag;
    public Resources2 metaFormatter;

    public MemberRowView(Context context, MemberActionListener actionListener2, int rowTextTopMargin) {
        super(context, rowTextTopMargin);
        this.actionListener = actionListener2;
        ServiceLocator rxContext = ServiceLocator.get(getContext());
        // SpanDecorator lookups in bind go through this snapshot.
        this.serviceHolder = new ScopeSnapshot(2, rxContext);
        this.resources = ResourcesProvider.get(rxContext);
        this.groupId = UserIdProvider.get(rxContext);
        this.showWorkForeignTag = BooleanProvider.getBoolean(rxContext);
        this.metaFormatter = new Resources2(rxContext);
        setActionContentDescription(this.resources.getString(2131827776));
    }

    private HidingAnimation getHidingAnimation() {
        // Built lazily on first hide and reused for every later hide.
        if (this.hidingAnimation == null) {
            this.hidingAnimation = new HidingAnimation(this, 0);
            this.hidingAnimation.setDuration(200);
            this.hidingAnimation.setAnimationListener(new HideAnimationListener(this));
        }
        return this.hidingAnimation;
    }

    public final void hide() {
        startAnimation(getHidingAnimation());
    }

    public final void bind(GroupMember member, boolean showAuxActions, boolean hide, boolean isRecentMember, boolean compactDisplay, boolean showJoinTime) {
        // Everything is cleared first, so a recycled row never shows the previous member's
        // content, even when the hidden path skips the rest of bind.
        super.setTitleText("");
        super.setBodyText("");
        setMetaText("");
        super.setThumbnailUri("");
        super.setShowAuxView(false);
        Object profile = member.getGraphQLObject();
        this.memberId = member.getId();
        // The action view stays hidden only when showAuxActions is true and the member is recent,
        // lacks the role, or cannot be removed. Example: showAuxActions true, not recent, has the
        // role and removable shows the action view with a new click listener. With showAuxActions
        // false it is always shown.
        if (showAuxActions && (isRecentMember || !member.hasRole(this.groupId) || !member.canBeRemoved())) {
            super.setShowAuxView(false);
        } else {
            super.setShowAuxView(true);
            super.setActionOnClickListener(new MemberRowClickListener(this, member));
        }
        // A recycled row may still carry a hiding animation from an earlier member. Clearing it
        // stops that animation's end listener from setting this rebound, visible row to GONE.
        if (!hide && getAnimation() != null) {
            clearAnimation();
        }
        if (hide) {
            super.setVisibility(View.GONE);
        } else {
            super.setVisibility(View.VISIBLE);
        }
        // Hidden rows skip the name and meta work.
        if (!hide) {
            super.setTag(2131299651, GSTModelShape1S0000000.getName((PrivacyOptionSource) profile));
            super.setThumbnailSizeType(2);
            super.setThumbnailUri(member.getThumbnailUri());
            String nameString = GSTModelShape1S0000000.getName((PrivacyOptionSource) profile);
            SpannableStringBuilder name = null;
            // A null or empty name gives an empty title.
            if (TextUtils.isEmpty(nameString)) {
                name = new SpannableStringBuilder("");
            } else if (this.showWorkForeignTag.booleanValue() && GSTModelShape1S0000000.isOfType((PrivacyOptionSource) profile, -1318351396, -582472442, -545433934, -248138640, -176261841, 230, 1151578168, 1299751464, 1963842621)) {
                Object workInfo = GSTModelShape1S0000000.getWorkInfo((PrivacyOptionSource) profile);
                if (workInfo == null || GSTModelShape1S0000000.getWorkForeignEntityType((PrivacyOptionSource) workInfo) != GraphQLWorkForeignEntityType.FOREIGN) {
                    if (GSTModelShape1S0000000.isOfType((PrivacyOptionSource) profile, -1318351396, -582472442, -545433934, -248138640, -176261841, 214, 1151578168, 1299751464, 1963842621)) {
                        SpanDecorator spanDecorator = (SpanDecorator) ServiceLocator.lookup(1, 10519, this.serviceHolder);
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(nameString);
                        spanDecorator.decorate(spannableStringBuilder);
                        name = spannableStringBuilder;
                    } else {
                        name = new SpannableStringBuilder(nameString);
                    }
                } else {
                    name = new SpannableStringBuilder(nameString);
                    SpannableStringBuilder spannableStringBuilder2 = name;
                    SpannableImageUtil.appendImageSpan(spannableStringBuilder2, null);
                }
            } else if (GSTModelShape1S0000000.isOfType((PrivacyOptionSource) profile, -1318351396, -582472442, -545433934, -248138640, -176261841, 214, 1151578168, 1299751464, 1963842621)) {
                SpanDecorator spanDecorator = (SpanDecorator) ServiceLocator.lookup(1, 10519, this.serviceHolder);
                SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(nameString);
                spanDecorator.decorate(spannableStringBuilder3);
                name = spannableStringBuilder3;
            } else {
                name = new SpannableStringBuilder(nameString);
            }
            super.setTitleText(name);
            // The meta line comes from the formatter, which combines the display flags with the
            // member's new state, join time and secondary and tertiary texts.
            setMetaText(Resources2.formatMeta(this.metaFormatter, member.getGraphQLObject(), compactDisplay, showJoinTime, isRecentMember, member.isNew(), member.getJoinTime(), member.getSecondaryText(), member.getTertiaryText()));
        }
    }

    public String getMemberId() {
        return this.memberId;
    }

    @Override
    public final void onMeasure(int i, int j) {
        // 8 is View.GONE, so a gone row reports a 0 by 0 size and takes no space.
        if (8 == getVisibility()) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(i, j);
        }
    }
}
