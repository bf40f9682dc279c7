/*
 * Builds a sections tree holding one FlyoutHeaderComponent for a story, and picks the header
 * content from the story's privacy scope. createChildren checks four linked models of the scope's
 * tree shape in a fixed order. It uses the first one that exists and has boolean field 201 set,
 * and each branch gives its own type, title, action text, learn-more text and icon. When none
 * qualifies the header model is null, but the component is still added with the story id and a
 * divider.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class FlyoutFeedbackHeaderSection extends Section {
    /**
     * Props whose model must be a GraphQLStory; this is the only prop isEquivalentTo compares.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps feedbackItem;
    /**
     * Snapshot over the context's ServiceLocator, used to fetch FlyoutResources.
     */
    public ScopeSnapshot scopedProvider;

    public FlyoutFeedbackHeaderSection(Context context) {
        super("FlyoutFeedbackHeaderSection");
        ServiceLocator locator = ServiceLocator.get(context);
        this.scopedProvider = new ScopeSnapshot(1, locator);
    }

    @Override
    public final SectionTree createChildren(SectionContext l) {
        FeedProps feedProps = feedbackItem;
        FlyoutResources resources = (FlyoutResources) ServiceLocator.getService(0, 25370, scopedProvider);
        // The cast and getPrivacyScope assume a story with a privacy scope; a null scope throws
        // NullPointerException below.
        GraphQLStory graphQLStory = (GraphQLStory) feedProps.model;
        SectionTreeBuilder tree = SectionTree.newBuilder();
        SectionBuilder builder = SectionBuilderFactory2.create(l);
        Context context = ((ComponentContext) l).androidContext;
        FlyoutHeaderComponent headerComponent = new FlyoutHeaderComponent(context);
        Component component = ((ComponentContext) l).component;
        // The header's parentKey is set to the enclosing component's globalKey only when the
        // section context has a component.
        if (component != null) {
            ((Component) headerComponent).parentKey = component.globalKey;
        }
        GQLTypeModelWTreeShape model = graphQLStory.getPrivacyScope().getTreeShape();
        GQLTypeModelWTreeShape product = model.getLinkedModel(476);

        // Branch order sets the priority; for example, if linked models 476 and 165 both have
        // field 201 true, only this branch runs.
        if (product != null && product.getBoolean(201)) {
            Integer type = VisibilityState2.TYPE_PRIMARY;
            String title = resources.resourcesProvider.get().getString(2131830332);
            String message = product.getString(279);
            String action = resources.resourcesProvider.get().getString(2131825891);
            // The learn-more text is a fixed help URL, URI-encoded and then formatted into
            // LEARN_MORE_FORMAT.
            String learnMore = StringFormatUtil.formatStrLocaleSafe(StringResources2.LEARN_MORE_FORMAT, Uri.encode("https://m.help.example/help/mobile-touch/569567333138410?ref=reshare_education"));
            boolean showInArabic = product.getBoolean(657);
            // Each branch resolves the same drawable twice with two color resources, which become
            // the two icon arguments.
            Drawable productIcon = resources.drawableResolverProvider.get().resolve(2132149714, resources.resourcesProvider.get().getColor(2131099846));
            Drawable marketplaceIcon = resources.drawableResolverProvider.get().resolve(2132149714, resources.resourcesProvider.get().getColor(2131099830));
            headerComponent.headerModel = new FlyoutHeaderModel(resources, type, title, message, action, learnMore, showInArabic, productIcon, marketplaceIcon);
        } else {
            GQLTypeModelWTreeShape mediaSet = model.getLinkedModel(542);
            if (mediaSet != null && mediaSet.getBoolean(201)) {
                Integer type = VisibilityState2.TYPE_SECONDARY;
                String title = resources.resourcesProvider.get().getString(2131831719);
                String message = mediaSet.getString(279);
                String action = resources.resourcesProvider.get().getString(2131831718);
                // This branch uses LEARN_MORE_LINK as it is, without formatting.
                String learnMore = StringResources2.LEARN_MORE_LINK;
                boolean showInArabic = mediaSet.getBoolean(657);
                Drawable productIcon = resources.drawableResolverProvider.get().resolve(2132149827, resources.resourcesProvider.get().getColor(2131099846));
                Drawable marketplaceIcon = resources.drawableResolverProvider.get().resolve(2132149827, resources.resourcesProvider.get().getColor(2131099830));
                headerComponent.headerModel = new FlyoutHeaderModel(resources, type, title, message, action, learnMore, showInArabic, productIcon, marketplaceIcon);
            } else {
                GQLTypeModelWTreeShape medium = model.getLinkedModel(165);
                if (medium != null && medium.getBoolean(201)) {
                    Integer type = VisibilityState2.TYPE_WARNING;
                    String title = resources.resourcesProvider.get().getString(2131825607);
                    String message = medium.getString(279);
                    String action = resources.resourcesProvider.get().getString(2131825891);
                    // Here the learn-more URL comes from the model's string field 370, and is
                    // encoded and formatted like the first branch; the boolean below is read from
                    // field 656 rather than 657.
                    String learnMore = medium.getString(370);
                    learnMore = StringFormatUtil.formatStrLocaleSafe(StringResources2.LEARN_MORE_FORMAT, Uri.encode(learnMore));
                    boolean showInArabic = medium.getBoolean(656);
                    Drawable productIcon = resources.drawableResolverProvider.get().resolve(2132149333, resources.resourcesProvider.get().getColor(2131099846));
                    Drawable marketplaceIcon = resources.drawableResolverProvider.get().resolve(2132149333, resources.resourcesProvider.get().getColor(2131099830));
                    headerComponent.headerModel = new FlyoutHeaderModel(resources, type, title, message, action, learnMore, showInArabic, productIcon, marketplaceIcon);
                } else {
                    GQLTypeModelWTreeShape small = model.getLinkedModel(191);
                    if (small != null && small.getBoolean(201)) {
                        Integer type = VisibilityState2.TYPE_INFO;
                        String title = resources.resourcesProvider.get().getString(2131826175);
                        String message = small.getString(279);
                        boolean isIrisStory = small.getBoolean(657);
                        Drawable productIcon = resources.drawableResolverProvider.get().resolve(2132149386, resources.resourcesProvider.get().getColor(2131099846));
                        Drawable marketplaceIcon = resources.drawableResolverProvider.get().resolve(2132149386, resources.resourcesProvider.get().getColor(2131099830));
                        // The last branch passes empty strings for the action and learn-more
                        // arguments.
                        headerComponent.headerModel = new FlyoutHeaderModel(resources, type, title, message, "", "", isIrisStory, productIcon, marketplaceIcon);
                    } else {
                        // No linked model qualified, so the header is added without a model.
                        headerComponent.headerModel = null;
                    }
                }
            }
        }
        headerComponent.storyId = graphQLStory.getId();
        headerComponent.hasDivider = true;
        builder.setComponent(headerComponent);
        builder.initFlags.set(0);
        tree.add(builder);
        // The tree returned holds the single header builder.
        return tree.tree;
    }

    @Override
    public final boolean isEquivalentTo(Section section) {
        // Equivalent when the class matches and feedbackItem is equal or both are null;
        // scopedProvider is not compared.
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        FlyoutFeedbackHeaderSection we = (FlyoutFeedbackHeaderSection) section;
        FeedProps feedProps = feedbackItem;
        return feedProps != null ? feedProps.equals(we.feedbackItem) : we.feedbackItem == null;
    }

    public final boolean isEquivalent(Object o) {
        return ((Section) this).isEquivalentTo((Section) o);
    }
}
