/*
 * Assembles the share-sheet destination section from the dependencies passed in at construction.
 * createRow adds three entries in order to a GTS container made by GmA.A00: a button row, a feed
 * row and a page row. It then sets the container as the section root and builds the section. The
 * feed row is built inline from a ComposerRowState created over the same host and holder weak
 * references. The page row comes from a SendToPageRowBuilder only when an experiment flag is on;
 * otherwise null is added in its place. Every weak reference read is null-checked, so createRow
 * throws if the host or holder has been collected.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import X.GTS;
import com.facebook.litho.Component;
import X.GmA;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;

import java.util.BitSet;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

public final class ShareDestinationRowFactory implements DestinationRowFactory {
    /**
     * Source of the host and holder weak references, both shape providers and the gatekeepers;
     * createRow reads it once per row.
     */
    public final ShareRowDependencies config;

    public ShareDestinationRowFactory(ShareRowDependencies dependencies) {
        this.config = dependencies;
    }

    @Override
    public final Section createRow(SectionContext sectionContext) {
        SectionBuilder section = SectionBuilderFactory2.create(sectionContext);
        GTS column = GmA.A00(sectionContext);
        ShareRowDependencies deps = this.config;
        // Built with the section context's Android context; its text comes from a string resource,
        // and its click handler receives the whole dependency set.
        ButtonRowComponent buttonRow = new ButtonRowComponent(((ComponentContext) sectionContext).A09);
        ResourceResolver resourceResolver = ((ComponentContext) sectionContext).A0B;
        Component component = ((ComponentContext) sectionContext).A04;
        if (component != null) {
            ((Component) buttonRow).A08 = component.A06;
        }
        buttonRow.primaryText = resourceResolver.A0A(2131822745);
        buttonRow.primaryAction = new ButtonClickHandler(deps);
        column.A1k(buttonRow);

        ShareRowDependencies deps2 = this.config;
        APAProviderShape shapeProvider = deps2.shapeProvider;
        Object host = deps2.hostRef.get();
        Preconditions2.checkNotNull(host);
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) host;
        Object holder = deps2.holderRef.get();
        Preconditions2.checkNotNull(holder);
        HostHolder hostHolder = (HostHolder) holder;
        // Not added to the column itself; it only supplies the context, icon factory, gatekeepers,
        // viewer, privacy labels and NUX helper that the feed row below reads.
        ComposerRowState newsfeedRowController = new ComposerRowState(shapeProvider, composerModelHolder, hostHolder);
        Object host2 = newsfeedRowController.hostRef.get();
        Preconditions2.checkNotNull(host2);
        ComposerModelHolder composerModelHolder2 = (ComposerModelHolder) host2;
        boolean shouldShowSelfPost = false;
        // True only for an undirected target with no page target data; a directed target type, or
        // page target data being present, leaves it false.
        if (((TargetDataSupplier) composerModelHolder2.getModel()).getTargetData().getTargetType() == ComposerTargetType.UNDIRECTED && ((ComposerModelImpl) composerModelHolder2.getModel()).getPageTargetData() == null) {
            shouldShowSelfPost = true;
        }
        ComponentContext rowContext = newsfeedRowController.rowContext;
        String[] strArr = {"checked", "iconComponent", "privacyString", "title"};
        BitSet bitSet = new BitSet(4);
        StoryDestinationRow row = new StoryDestinationRow();
        ResourceResolver resourceResolver2 = rowContext.A0B;
        Component component2 = rowContext.A04;
        if (component2 != null) {
            ((Component) row).A08 = component2.A06;
        }
        bitSet.clear();
        // checked and onClick both follow shouldShowSelfPost: a checked feed row gets no click
        // listener, while an unchecked one gets OnRowClickListener.
        row.checked = shouldShowSelfPost;
        bitSet.set(0);
        ComponentContext iconContext = newsfeedRowController.rowContext;
        DestinationIconComponent icon = new DestinationIconComponent();
        Component component3 = iconContext.A04;
        if (component3 != null) {
            ((Component) icon).A08 = component3.A06;
        }
        Context context = newsfeedRowController.rowContext.A09;
        icon.icon = newsfeedRowController.iconFactory.create(context, IconKind.ICON_FEED, IconStyle.FILLED, IconSize.SIZE_20);
        // When the boolean experiment read from gatekeepers is on, the icon has no text and the
        // title uses the alternate string; when it is off, the icon shows the viewer's picture URL
        // and the title uses the default string.
        icon.text = !((ExperimentConfig3) newsfeedRowController.gatekeepers).getBoolean(285181533688639L) ? newsfeedRowController.viewer.getPictureUrl() : null;
        icon.tag = ComposerRowState.callerContext;
        // The icon is assigned directly, without A1L and without setting hasIcon.
        row.iconComponent = icon;
        bitSet.set(1);
        row.title = ((ExperimentConfig3) newsfeedRowController.gatekeepers).getBoolean(285181533688639L) ? newsfeedRowController.rowContext.A0B(2131822717) : newsfeedRowController.rowContext.A0B(2131822734);
        bitSet.set(3);
        Object host3 = newsfeedRowController.hostRef.get();
        Preconditions2.checkNotNull(host3);
        SelectablePrivacyData selectablePrivacyData = ((PrivacyDataSupplier) ((ComposerModelHolder) host3).getModel()).getPrivacyData().selectablePrivacyData;
        // Without selectable privacy data, the privacy string falls back to a resource string;
        // otherwise privacyLabels turns the selected privacy option into its label.
        row.privacyString = selectablePrivacyData == null ? newsfeedRowController.rowContext.A02().getString(2131822857) : newsfeedRowController.privacyLabels.getLabel(selectablePrivacyData.privacyOption);
        bitSet.set(2);
        // The privacy icon resource is resolved from the host's composer model and the privacy
        // labels, then loaded through the row context's resolver.
        row.privacyIcon = resourceResolver2.A08(PrivacyIconResolver.getIconRes(composerModelHolder2, newsfeedRowController.privacyLabels));
        // Gives the row the class name of Android's Button widget through A0G and A0U.
        Component.A0G(row).A0U("android.widget.Button");
        row.onClick = !shouldShowSelfPost ? new OnRowClickListener(newsfeedRowController) : null;
        // Unlike the checked state and click listener, the privacy toggle listener is attached and
        // the row highlighted whatever the target or audience.
        row.toggleListener = new OnPrivacyClickListener(newsfeedRowController);
        row.highlighted = true;
        row.extra = newsfeedRowController.nuxHelper.isNuxEligible((ComposerContextState) ((ComposerStateHolder) composerModelHolder2).getComposerState());
        LayoutBuilder2.A01(4, bitSet, strArr);
        column.A1k(row);

        ShareRowDependencies deps3 = this.config;
        StoryDestinationRow pageRow;
        // The whole page row depends on this flag; when it is off, pageRow stays null and that
        // null is still added to the column.
        if (((ExperimentConfig3) deps3.gatekeepers).getBoolean(285181533885250L)) {
            APAProviderShape shapeProvider2 = deps3.shapeProvider2;
            Object host4 = deps3.hostRef.get();
            Preconditions2.checkNotNull(host4);
            ComposerModelHolder composerModelHolder3 = (ComposerModelHolder) host4;
            SendToPageRowBuilder sendToPageRowBuilder = new SendToPageRowBuilder(shapeProvider2, composerModelHolder3);
            Object host5 = sendToPageRowBuilder.hostRef.get();
            Preconditions.checkNotNull(host5);
            ComposerModelHolder composerModelHolder4 = (ComposerModelHolder) host5;
            ComponentContext pageContext = sendToPageRowBuilder.rowContext;
            pageRow = new StoryDestinationRow();
            ResourceResolver resourceResolver3 = pageContext.A0B;
            Component component4 = pageContext.A04;
            if (component4 != null) {
                ((Component) pageRow).A08 = component4.A06;
            }
            pageRow.title = sendToPageRowBuilder.rowContext.A0B(2131822704);
            Object host6 = sendToPageRowBuilder.hostRef.get();
            Preconditions.checkNotNull(host6);
            ComposerModelHolder composerModelHolder5 = (ComposerModelHolder) host6;
            // Uses the page photos text only when page, photos and a non-empty text all exist; any
            // missing piece falls back to a resource string.
            pageRow.privacyString = ((ComposerModelImpl) composerModelHolder5.getModel()).getSharesheetData().page != null
                    && ((ComposerModelImpl) composerModelHolder5.getModel()).getSharesheetData().page.getPhotos() != null
                    && !Strings.isNullOrEmpty(((ComposerModelImpl) composerModelHolder5.getModel()).getSharesheetData().page.getPhotos().getText())
                    ? ((ComposerModelImpl) composerModelHolder5.getModel()).getSharesheetData().page.getPhotos().getText() : sendToPageRowBuilder.rowContext.A0B(2131822752);
            ComponentContext pageIconContext = sendToPageRowBuilder.rowContext;
            DestinationIconComponent pageIcon = new DestinationIconComponent();
            Component component5 = pageIconContext.A04;
            if (component5 != null) {
                ((Component) pageIcon).A08 = component5.A06;
            }
            Context context2 = sendToPageRowBuilder.rowContext.A09;
            pageIcon.icon = sendToPageRowBuilder.iconFactory.create(context2, IconKind.ICON_PAGE, IconStyle.OUTLINE, IconSize.SIZE_20);
            pageIcon.text = ((ComposerModelImpl) composerModelHolder4.getModel()).getSharesheetData().text;
            pageIcon.tag = SendToPageRowBuilder.callerContext;
            pageIcon.hasArrow = true;
            pageRow.iconComponent = pageIcon;
            pageRow.onClick = new SendToPageClickAction(composerModelHolder4);
            pageRow.toggleListener = new OnToggleListener(composerModelHolder4);
            // Checked exactly when page target data exists, and that same condition forces the
            // feed row above to be unchecked, so the two rows are never both checked.
            pageRow.checked = ((ComposerModelImpl) composerModelHolder4.getModel()).getPageTargetData() != null;
            pageRow.highlighted = true;
            ComposerPageData page = ((ComposerModelImpl) composerModelHolder4.getModel()).getSharesheetData().page;
            GSTModelShape1S0000000 photos;
            String text;
            String contentDescription;
            // Repeats the photos-text check: it joins the title string, a space and the text, or
            // leaves the description null when any part is missing.
            if (page != null && (photos = page.getPhotos()) != null && !Strings.isNullOrEmpty(text = photos.getText())) {
                contentDescription = StringUtil2.concat(sendToPageRowBuilder.rowContext.A0B(2131822704), " ", text);
            } else {
                contentDescription = null;
            }
            pageRow.contentDescription = contentDescription;
            pageRow.hint = resourceResolver3.A0A(2131822753);
        } else {
            pageRow = null;
        }
        // The container gets all three entries, including a null page row, before it becomes the
        // section root.
        column.A1k(pageRow);
        section.setRoot(column);
        return section.build();
    }
}
