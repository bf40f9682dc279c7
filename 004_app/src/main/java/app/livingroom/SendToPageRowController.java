/*
 * Builds the story destination row for a page from the page story data in the share-sheet
 * configuration of a composer host held by a weak reference. The page name becomes the title and,
 * inserted into a string resource and formatted with PAGE privacy entities, the subtitle, while
 * the data's subtitle becomes the icon text. Checked follows the composer state's page check, the
 * click action is bound to this controller, and the row is hidden unless the media types include a
 * photo.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.audience.model.SharesheetPageStoryData;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.google.common.base.Preconditions;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;

import java.lang.ref.WeakReference;
import java.util.BitSet;

public final class SendToPageRowController implements StoryRowController, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.composer.destinations.shareto.stories.sendtopage.SendToPageRowController";
    public static final CallerContext callerContext = CallerContext.fromClass(SendToPageRowController.class);
    public static final Logger3 classTag = Logger3.of(SendToPageRowController.class);
    public final ComponentContext rowContext;
    public final DrawableFactory iconFactory;
    /**
     * Each read in buildRow is null-checked, so building after the host is collected throws.
     */
    public final WeakReference hostRef;

    public SendToPageRowController(InjectorContext injector, ComposerModelHolder host) {
        this.rowContext = SectionContextFactory.create(injector);
        this.iconFactory = DrawableFactory.getInstance(injector);
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);
    }

    @Override
    public final Component buildRow() {
        Object obj = this.hostRef.get();
        Preconditions.checkNotNull(obj);
        SharesheetPageStoryData sharesheetPageStoryData = ((ConfigurationSupplier) ((ComposerModelHolder) obj).getModel()).getShareSheetConfig().getDestinationData().pageStoryData;
        // Page story data is required; a share-sheet configuration without it makes buildRow
        // throw.
        Preconditions.checkNotNull(sharesheetPageStoryData);
        String str = sharesheetPageStoryData.name;
        String str2 = sharesheetPageStoryData.subtitle;
        Object obj2 = this.hostRef.get();
        Preconditions.checkNotNull(obj2);
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) obj2;
        String string = this.rowContext.A02().getString(2131822727, str);
        // For a page named N, N is inserted into the string resource first, and the resulting text
        // then gets PAGE privacy formatting before it becomes the subtitle.
        CharSequence formatText = PrivacyTextHelper.formatText(this.rowContext.A09, string, GraphQLPrivacyOptionType.PAGE);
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
        // Checked reads isCheckedForPage directly from the live composer state.
        row.checked = ((ComposerContextState) composerStateHolder.getComposerState()).isCheckedForPage();
        bitSet.set(0);
        row.title = str;
        bitSet.set(3);
        row.subtitle = formatText;
        // The row shows no privacy text, but the empty string still fills the required
        // privacyString prop so its bit can be set.
        row.privacyString = "";
        bitSet.set(2);
        ComponentContext componentContext2 = this.rowContext;
        DestinationIconComponent icon = new DestinationIconComponent();
        ResourceResolver resourceResolver = componentContext2.A0B;
        Component component2 = componentContext2.A04;
        if (component2 != null) {
            ((Component) icon).A08 = component2.A06;
        }
        Context context = this.rowContext.A09;
        icon.icon = this.iconFactory.create(context, IconKind.ICON_DEFAULT, IconStyle.FILLED, IconSize.SIZE_20);
        icon.text = str2;
        icon.hasIcon = true;
        icon.color = resourceResolver.A05(2130969425, 0);
        icon.tag = callerContext;
        // Attaches the fixed string PageStoryContributionAudiencePrivacyNuxTag to the icon before
        // A1L is called on it.
        Component.A0G(icon).A0T("PageStoryContributionAudiencePrivacyNuxTag");
        row.iconComponent = ((Component) icon).A1L();
        bitSet.set(1);
        // No toggleListener is assigned, so this row carries only the click action.
        row.onClick = new PageRowClickAction(this);
        row.hidden = !((ComposerContextState) composerStateHolder.getComposerState()).getMediaTypes().contains(MediaItemType.PHOTO);
        LayoutBuilder2.A01(4, bitSet, strArr);
        return row;
    }
}
