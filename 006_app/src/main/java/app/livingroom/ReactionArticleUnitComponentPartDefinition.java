/*
 * Renders an article row whose title comes from a unit component's primary text and whose optional
 * meta line comes from its secondary text. isEligible admits the part only when the primary text
 * is non-empty, and bindPart relies on that when it reads the text without a null check. bindPart
 * binds the optional row action and returns a ReactionArticleText. bindView casts its second
 * argument to that type to fill a FriendRowSubtitleView.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;

/**
 * This part allows rendering an article row with a title and an optional meta text.
 */
@ContextScoped
public final class ReactionArticleUnitComponentPartDefinition extends ComponentPartDefinitionBase {

    public static final LayoutViewFactory viewType = new ReactionArticleViewType();

    private final ActionPartDefinition rowBinder;

    public ReactionArticleUnitComponentPartDefinition(final ActionPartDefinition rowBinder) {
        this.rowBinder = rowBinder;
    }

    @Override
    public final LayoutViewFactory getViewType() {
        return viewType;
    }

    @Override
    public final void bindView(
            final Object convertModel,
            final Object articleText,
            final ComponentContext3 context,
            final View view) {
        // The second argument is expected to be the holder that bindPart returned, and the view
        // must be a FriendRowSubtitleView, or these casts throw.
        final ReactionArticleText convertedModel = (ReactionArticleText) articleText;
        final FriendRowSubtitleView subtitleView = (FriendRowSubtitleView) view;

        subtitleView.setTitleText(convertedModel.title);
        // Meta text is set only when non-empty. A null or empty meta clears the meta view.
        if (!StringUtil.isNullOrEmpty(convertedModel.meta)) {
            subtitleView.setMetaText(convertedModel.meta);
        } else {
            subtitleView.setMetaText(null);
        }
    }

    @Override
    public final Object bindPart(
            final BindingSink sink,
            final Object convertModel,
            final ComponentContext3 context) {

        final ReactionUnitComponentNode convertedModel = (ReactionUnitComponentNode) convertModel;
        final Object unitComponent = convertedModel.model;
        // The action is optional. With none, no row action is bound, but the row still shows its
        // texts.
        final GSTModelShape1S0000000 action =
                UnitComponentModels.getAction((PrivacyOptionSource) unitComponent);
        if (action != null) {
            sink.bind(
                    rowBinder,
                    new ActionModel(
                            action,
                            UnitComponentModels.getPrimaryText((PrivacyOptionSource) unitComponent).getText(),
                            convertedModel.unitType,
                            convertedModel.unitId));
        }

        final GSTModelShape3S0000000 meta =
                UnitComponentModels.getSecondaryText((PrivacyOptionSource) unitComponent);
        // A missing secondary text gives a null meta, which bindView turns into a cleared meta
        // view.
        final String metaText = meta == null ? null : meta.getText();
        return new ReactionArticleText(
                metaText,
                UnitComponentModels.getPrimaryText((PrivacyOptionSource) unitComponent).getText());
    }

    @Override
    public final boolean isEligible(final Object convertModel) {
        final Object unitComponent =
                ((ReactionUnitComponentNode) convertModel).model;
        final GSTModelShape3S0000000 text =
                UnitComponentModels.getPrimaryText((PrivacyOptionSource) unitComponent);
        // Only the primary text is required. For example, a unit with secondary text but an empty
        // primary text is not eligible.
        return text != null && !Strings.isNullOrEmpty(text.getText());
    }

    public static ContextScopedInjection scopeCache;
}
