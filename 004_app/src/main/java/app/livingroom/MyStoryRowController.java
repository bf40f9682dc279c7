/*
 * Builds a story destination row whose title, subtitle, icon and toggle all depend on the composer
 * audience held by a host reached through a weak reference. buildRow fills the required props
 * (checked, title, privacy string, icon), with only-me and page audiences changing the title, icon
 * kind, icon text and toggle. The subtitle is chosen from the publish mode, audience and media
 * types. Gatekeeper and experiment checks decide highlighting, NUX eligibility and whether a tag
 * map is attached. The row is hidden unless a photo is among the media types.
 */
package app.livingroom;

import android.content.Context;
import android.util.SparseArray;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.user.model.User;
import com.google.common.base.Preconditions;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;

import java.lang.ref.WeakReference;
import java.util.BitSet;

public final class MyStoryRowController implements StoryRowController, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.composer.destinations.shareto.stories.MyStoryRowController";
    private static final CallerContext callerContext = CallerContext.fromClass(MyStoryRowController.class);
    public static final Logger3 classTag = Logger3.of(MyStoryRowController.class);
    /**
     * Refers to the same Logger3 instance as classTag, not a separate logger.
     */
    public static final Logger3 MODEL_EDITOR = classTag;
    private ScopeSnapshot scope;
    /**
     * Consulted in buildRow for the highlight experiment flag, for NUX eligibility, and by
     * hasSendToPage when deciding the tag map.
     */
    private final StoryRowGatekeepers gatekeepers;
    private final AudienceHelper audienceHelper;
    public final ComposerLogger2 shareSheetResources;
    public final ComponentContext rowContext;
    private final DrawableFactory iconFactory;
    private final NuxTooltipHelper nuxTooltipHelper;
    /**
     * Every read goes through checkNotNull, so buildRow throws once the host has been collected.
     */
    public final WeakReference hostRef;

    public MyStoryRowController(InjectorContext injector, ComposerModelHolder host) {
        this.scope = new ScopeSnapshot(0, injector);
        this.gatekeepers = new StoryRowGatekeepers(injector);
        this.audienceHelper = new AudienceHelper(injector);
        this.shareSheetResources = ComposerLogger2.getInstance(injector);
        this.rowContext = SectionContextFactory.create(injector);
        this.iconFactory = DrawableFactory.getInstance(injector);
        this.nuxTooltipHelper = new NuxTooltipHelper(injector);
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);
    }

    @Override
    public final Component buildRow() {
        Object obj = this.hostRef.get();
        Preconditions.checkNotNull(obj);
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) obj;
        // Fetched before the row is built, but its picture URL is used only for an audience that
        // is neither only-me nor a page audience.
        User user = (User) ServiceLocator.get(9092, this.scope);
        ComponentContext componentContext = this.rowContext;
        // Each name's position is the bit set after that prop is filled: 0 checked, 1
        // iconComponent, 2 privacyString, 3 title.
        String[] strArr = {"checked", "iconComponent", "privacyString", "title"};
        BitSet bitSet = new BitSet(4);
        StoryDestinationRow row = new StoryDestinationRow();
        Component component = componentContext.A04;
        if (component != null) {
            ((Component) row).A08 = component.A06;
        }
        bitSet.clear();
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) composerModelHolder;
        // Checked comes from the audience label of a snapshot of the composer state.
        row.checked = ComposerAudienceUtils.getAudienceLabel(ComposerContextState.snapshot((ComposerContextState) composerStateHolder.getComposerState()));
        bitSet.set(0);
        ComponentContext titleContext = this.rowContext;
        ComposerContextState composerContextState = (ComposerContextState) composerStateHolder.getComposerState();
        // Title priority: only-me is tested first, then page audience, and any other audience gets
        // the default string; a state that is both only-me and a page audience takes the only-me
        // title.
        row.title = composerContextState.isOnlyMe() ? titleContext.A02().getString(2131822711) : composerContextState.isPageAudience() ? titleContext.A02().getString(2131822719) : titleContext.A02().getString(2131822738);
        bitSet.set(3);
        row.privacyString = RowHelper.getPrivacyText(this.rowContext, (PrivacyDataSupplier) composerModelHolder.getModel(), (ComposerContextState) composerStateHolder.getComposerState(), this.audienceHelper);
        bitSet.set(2);
        // The host is read again and must still be reachable for the subtitle choice.
        Object obj2 = this.hostRef.get();
        Preconditions.checkNotNull(obj2);
        ComposerModelHolder composerModelHolder2 = (ComposerModelHolder) obj2;
        CharSequence subtitle;
        // Subtitle cases: draft publish mode always uses the draft string; otherwise a page
        // audience gets one string when no photo is present and a PAGE-formatted string when one
        // is; any other audience gets a null subtitle.
        if (((ComposerModelImpl) composerModelHolder2.getModel()).getPublishMode() == PublishMode.DRAFT) {
            subtitle = this.rowContext.A02().getString(2131822726);
        } else {
            ComposerStateHolder composerStateHolder2 = (ComposerStateHolder) composerModelHolder2;
            if (((ComposerContextState) composerStateHolder2.getComposerState()).isPageAudience()) {
                if (!((ComposerContextState) composerStateHolder2.getComposerState()).getMediaTypes().contains(MediaItemType.PHOTO)) {
                    subtitle = this.rowContext.A02().getString(2131822728);
                } else {
                    ComponentContext textContext = this.rowContext;
                    // The resource text is run through formatWithEntities with the PAGE privacy
                    // option type before it becomes the subtitle.
                    subtitle = PrivacyTextHelper.formatWithEntities(textContext.A09, textContext.A02().getString(2131822736), GraphQLPrivacyOptionType.PAGE, 10);
                }
            } else {
                subtitle = null;
            }
        }
        row.subtitle = subtitle;
        ComponentContext iconContext = this.rowContext;
        DestinationIconComponent icon = new DestinationIconComponent();
        ResourceResolver resourceResolver = iconContext.A0B;
        Component component2 = iconContext.A04;
        if (component2 != null) {
            ((Component) icon).A08 = component2.A06;
        }
        Context context = this.rowContext.A09;
        DrawableFactory drawableFactory = this.iconFactory;
        IconKind iconKind = IconKind.ICON_DEFAULT;
        // Only-me audiences switch the icon to the accent kind; every other audience keeps the
        // default kind.
        if (((ComposerContextState) composerStateHolder.getComposerState()).isOnlyMe()) {
            iconKind = IconKind.ICON_ACCENT;
        }
        icon.icon = drawableFactory.create(context, iconKind, IconStyle.FILLED, IconSize.SIZE_20);
        TargetDataSupplier targetDataSupplier = (TargetDataSupplier) composerModelHolder.getModel();
        ComposerContextState composerContextState2 = (ComposerContextState) composerStateHolder.getComposerState();
        // For example, a public audience shows the viewer's picture URL, while only-me or a page
        // audience shows the target data's id.
        icon.text = !composerContextState2.isOnlyMe() && !composerContextState2.isPageAudience() ? user.getPictureUrl() : targetDataSupplier.getTargetData().getId();
        icon.hasIcon = true;
        icon.color = resourceResolver.A05(2130969425, 0);
        icon.tag = callerContext;
        // Attaches the fixed string ShareSheetMyStoryOptionNuxTag to the icon through A0G and A0T
        // before A1L is called on it.
        Component.A0G(icon).A0T("ShareSheetMyStoryOptionNuxTag");
        row.iconComponent = ((Component) icon).A1L();
        bitSet.set(1);
        row.onClick = new MyStoryRowClickAction(this);
        ComponentContext statusContext = this.rowContext;
        PrivacyDataSupplier privacyDataSupplier = (PrivacyDataSupplier) composerModelHolder.getModel();
        ComposerContextState composerContextState3 = (ComposerContextState) composerStateHolder.getComposerState();
        ComposerLogger2 resources = this.shareSheetResources;
        NuxTooltipHelper tooltipHelper = this.nuxTooltipHelper;
        // No toggle when the privacy can't be changed from this row.
        row.toggleListener = (RowHelper.isPrivacyFixed(privacyDataSupplier, composerContextState3) || composerContextState3.isOnlyMe() || composerContextState3.isPageAudience()) ? null : new RowStatusBuilder(resources, privacyDataSupplier, tooltipHelper, statusContext);
        row.hidden = !((ComposerContextState) composerStateHolder.getComposerState()).getMediaTypes().contains(MediaItemType.PHOTO);
        StoryRowGatekeepers gatekeeperStore2 = this.gatekeepers;
        boolean highlighted = false;
        // Highlighted only when the state has stories enabled and the boolean read from the
        // gatekeepers' mobileConfig is true; if either is false the row stays unhighlighted.
        if (((ComposerContextState) composerStateHolder.getComposerState()).isStoryEnabled() && ((ExperimentConfig3) gatekeeperStore2.mobileConfig).getBoolean(287277477796942L)) {
            highlighted = true;
        }
        row.highlighted = highlighted;
        // extra carries the gatekeepers' NUX eligibility result for the current composer state.
        row.extra = this.gatekeepers.isNuxEligible((ComposerContextState) composerStateHolder.getComposerState());
        SparseArray sparseArray = null;
        // When hasSendToPage is true for the host and gatekeepers, a one-entry SparseArray maps a
        // resource key to true; otherwise tagMap stays null.
        if (PrivacyTextHelper.hasSendToPage((ComposerModelHolder) this.hostRef.get(), this.gatekeepers)) {
            sparseArray = new SparseArray(1);
            sparseArray.append(2131297665, true);
        }
        row.tagMap = sparseArray;
        // Attaches the fixed string ComposerDestinationsStoryRow to the row through A0G and A0V
        // once every prop has been assigned.
        Component.A0G(row).A0V("ComposerDestinationsStoryRow");
        // Verifies that all required props were set.
        LayoutBuilder2.A01(4, bitSet, strArr);
        return row;
    }
}
