/*
 * Builds the story destination row for a birthday post from the composer model of a host held by a
 * weak reference. buildRow reads the birthday data from the share-sheet configuration and branches
 * on whether that data's user id equals the viewer id, ignoring case. A match builds a row with
 * privacy text, an icon whose text is a picture URL or a target id, and an optional privacy
 * toggle. Any other id builds a row whose title and subtitle are formatted with the birthday
 * person's name, with an empty privacy string. Both branches attach a BirthdayRowClickAction bound
 * to this controller and hide the row unless the composer's media types include a photo.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.audience.model.SharesheetBirthdayData;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.user.model.User;
import com.google.common.base.Preconditions;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;

import java.lang.ref.WeakReference;
import java.util.BitSet;

public final class BirthdayStoryRowController implements StoryRowController, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.composer.destinations.shareto.stories.birthday.BirthdayStoryRowController";
    /**
     * Shared by every icon this class builds, where it is assigned as the icon's tag.
     */
    public static final CallerContext callerContext = CallerContext.fromClass(BirthdayStoryRowController.class);
    public static final Logger3 classTag = Logger3.of(BirthdayStoryRowController.class);
    /**
     * Scope passed to ServiceLocator.get when the matching-id branch fetches the User whose
     * picture URL can become the icon text.
     */
    public ScopeSnapshot scope;
    public final ComponentContext rowContext;
    public final AudienceHelper audienceHelper;
    /**
     * Read once at construction and compared case-insensitively with the birthday user id on every
     * buildRow call, so a null value here makes buildRow throw.
     */
    private final String viewerId;
    public final ComposerLogger2 shareSheetResources;
    public final DrawableFactory iconFactory;
    public final NuxTooltipHelper nuxTooltipHelper;
    /**
     * The host is held weakly, and every read in buildRow is passed to checkNotNull, so building a
     * row after the host has been collected throws NullPointerException instead of producing a
     * partial row.
     */
    public final WeakReference hostRef;

    public BirthdayStoryRowController(InjectorContext injector, ComposerModelHolder host) {
        this.scope = new ScopeSnapshot(0, injector);
        this.rowContext = SectionContextFactory.create(injector);
        this.audienceHelper = new AudienceHelper(injector);
        this.viewerId = ViewerContextProvider.getViewerId(injector);
        this.shareSheetResources = ComposerLogger2.getInstance(injector);
        this.iconFactory = DrawableFactory.getInstance(injector);
        this.nuxTooltipHelper = new NuxTooltipHelper(injector);
        // Rejects a null host before the weak reference is created, so a later null from
        // hostRef.get() can only mean the host was collected.
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);
    }

    @Override
    public final Component buildRow() {
        Object obj = this.hostRef.get();
        Preconditions.checkNotNull(obj);
        SharesheetBirthdayData sharesheetBirthdayData = ((ConfigurationSupplier) ((ComposerModelHolder) obj).getModel()).getShareSheetConfig().getDestinationData().birthdayData;
        // Birthday data is required; a share-sheet configuration without it makes buildRow throw
        // rather than build an empty row.
        Preconditions.checkNotNull(sharesheetBirthdayData);
        // The viewer's own birthday gets the regular story row.
        if (this.viewerId.equalsIgnoreCase(sharesheetBirthdayData.userId)) {
            Object obj2 = this.hostRef.get();
            Preconditions.checkNotNull(obj2);
            ComposerModelHolder composerModelHolder = (ComposerModelHolder) obj2;
            ComponentContext componentContext = this.rowContext;
            PrivacyDataSupplier privacyDataSupplier = (PrivacyDataSupplier) composerModelHolder.getModel();
            ComposerStateHolder composerStateHolder = (ComposerStateHolder) composerModelHolder;
            // Computed before the row exists; a null result is swapped for an empty string below
            // because privacyString is one of the required props.
            CharSequence privacyText = RowHelper.getPrivacyText(componentContext, privacyDataSupplier, (ComposerContextState) composerStateHolder.getComposerState(), this.audienceHelper);
            // Only the picture URL of this User is used, and only when the audience is neither
            // only-me nor a page audience.
            User user = (User) ServiceLocator.get(9092, this.scope);
            ComponentContext componentContext2 = this.rowContext;
            // Required prop names; each name's position is the bit index set after that prop is
            // filled: 0 checked, 1 iconComponent, 2 privacyString, 3 title.
            String[] strArr = {"checked", "iconComponent", "privacyString", "title"};
            BitSet bitSet = new BitSet(4);
            StoryDestinationRow row = new StoryDestinationRow();
            Component component = componentContext2.A04;
            // When the row context holds an A04 component, its A06 is copied into the new row's
            // A08; the same guarded step repeats for each icon built below.
            if (component != null) {
                ((Component) row).A08 = component.A06;
            }
            bitSet.clear();
            // Checked comes from the birthday label of a snapshot of the composer state, not from
            // the live state object.
            row.checked = ComposerAudienceUtils.getBirthdayLabel(ComposerContextState.snapshot((ComposerContextState) composerStateHolder.getComposerState()));
            bitSet.set(0);
            row.title = this.rowContext.A02().getString(2131822733);
            bitSet.set(3);
            row.privacyString = privacyText == null ? "" : privacyText;
            bitSet.set(2);
            ComponentContext componentContext3 = this.rowContext;
            DestinationIconComponent icon = new DestinationIconComponent();
            ResourceResolver resourceResolver = componentContext3.A0B;
            Component component2 = componentContext3.A04;
            if (component2 != null) {
                ((Component) icon).A08 = component2.A06;
            }
            Context context = this.rowContext.A09;
            icon.icon = this.iconFactory.create(context, IconKind.ICON_DEFAULT, IconStyle.FILLED, IconSize.SIZE_20);
            TargetDataSupplier targetDataSupplier = (TargetDataSupplier) composerModelHolder.getModel();
            ComposerContextState composerContextState = (ComposerContextState) composerStateHolder.getComposerState();
            // The icon text depends on the audience: with an audience that is neither only-me nor
            // a page audience it is the viewer's picture URL, while only-me or a page audience
            // uses the target data's id instead.
            icon.text = !composerContextState.isOnlyMe() && !composerContextState.isPageAudience() ? user.getPictureUrl() : targetDataSupplier.getTargetData().getId();
            icon.hasIcon = true;
            icon.color = resourceResolver.A02(2131099866);
            icon.tag = callerContext;
            row.iconComponent = ((Component) icon).A1L();
            bitSet.set(1);
            row.onClick = new BirthdayRowClickAction(this);
            ComponentContext statusContext = this.rowContext;
            PrivacyDataSupplier privacyDataSupplier2 = (PrivacyDataSupplier) composerModelHolder.getModel();
            ComposerContextState composerContextState2 = (ComposerContextState) composerStateHolder.getComposerState();
            ComposerLogger2 resources = this.shareSheetResources;
            NuxTooltipHelper tooltipHelper = this.nuxTooltipHelper;
            // A RowStatusBuilder toggle is created only when privacy is not fixed and the audience
            // is neither only-me nor a page audience; in any of those three cases the toggle is
            // null.
            row.toggleListener = (RowHelper.isPrivacyFixed(privacyDataSupplier2, composerContextState2) || composerContextState2.isOnlyMe() || composerContextState2.isPageAudience()) ? null : new RowStatusBuilder(resources, privacyDataSupplier2, tooltipHelper, statusContext);
            // A post whose media types contain no photo gets a hidden row, whichever branch built
            // it.
            row.hidden = !((ComposerContextState) composerStateHolder.getComposerState()).getMediaTypes().contains(MediaItemType.PHOTO);
            LayoutBuilder2.A01(4, bitSet, strArr);
            return row;
        }
        // Branch for a user id that does not match the viewer: the display name falls back to
        // fullName only when name is null.
        String str = sharesheetBirthdayData.name;
        if (str == null) {
            str = sharesheetBirthdayData.fullName;
        }
        // The data's subtitle becomes the icon text below; the row's own subtitle is built from a
        // string resource and the name.
        String str2 = sharesheetBirthdayData.subtitle;
        Object obj3 = this.hostRef.get();
        Preconditions.checkNotNull(obj3);
        ComposerModelHolder composerModelHolder2 = (ComposerModelHolder) obj3;
        ComponentContext componentContext4 = this.rowContext;
        String[] strArr2 = {"checked", "iconComponent", "privacyString", "title"};
        BitSet bitSet2 = new BitSet(4);
        StoryDestinationRow row2 = new StoryDestinationRow();
        Component component3 = componentContext4.A04;
        if (component3 != null) {
            ((Component) row2).A08 = component3.A06;
        }
        bitSet2.clear();
        ComposerStateHolder composerStateHolder2 = (ComposerStateHolder) composerModelHolder2;
        row2.checked = ComposerAudienceUtils.getBirthdayLabel(ComposerContextState.snapshot((ComposerContextState) composerStateHolder2.getComposerState()));
        bitSet2.set(0);
        // Title and subtitle come from two different string resources, both formatted with the
        // same name.
        row2.title = this.rowContext.A02().getString(2131822708, str);
        bitSet2.set(3);
        row2.subtitle = this.rowContext.A02().getString(2131822707, str);
        // privacyString is required, so it is set to an empty string and its bit is marked even
        // though this branch shows no privacy text.
        row2.privacyString = "";
        bitSet2.set(2);
        ComponentContext componentContext5 = this.rowContext;
        DestinationIconComponent icon2 = new DestinationIconComponent();
        ResourceResolver resourceResolver2 = componentContext5.A0B;
        Component component4 = componentContext5.A04;
        if (component4 != null) {
            ((Component) icon2).A08 = component4.A06;
        }
        Context context2 = this.rowContext.A09;
        icon2.icon = this.iconFactory.create(context2, IconKind.ICON_DEFAULT, IconStyle.FILLED, IconSize.SIZE_20);
        icon2.text = str2;
        icon2.hasIcon = true;
        icon2.color = resourceResolver2.A02(2131099866);
        icon2.tag = callerContext;
        row2.iconComponent = ((Component) icon2).A1L();
        bitSet2.set(1);
        // No toggleListener is assigned in this branch, unlike the matching-id branch.
        row2.onClick = new BirthdayRowClickAction(this);
        row2.hidden = !((ComposerContextState) composerStateHolder2.getComposerState()).getMediaTypes().contains(MediaItemType.PHOTO);
        // Reached with bits 0 to 3 all set, matching the four names in strArr2.
        LayoutBuilder2.A01(4, bitSet2, strArr2);
        return row2;
    }
}
