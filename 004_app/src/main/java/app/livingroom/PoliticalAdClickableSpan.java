/*
 * ClickableSpan that, when tapped, turns a political-ad subtitle model into a tree and runs the
 * action its provider builds with the label "POLITICAL_AD_SUBTITLE", the same label
 * HeaderSubtitleWrapperComponent's click path uses.
 */
package app.livingroom;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.graphql.model.GraphQLPYMLWithLargeImageFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentContext;

public final class PoliticalAdClickableSpan extends ClickableSpan {
    public final ComponentContext mComponentContext;
    public final GraphQLPYMLWithLargeImageFeedUnit mFeedUnitModel;
    public final APAProviderShape0S0000000 mProvider;
    public final GQLTypeModelWTreeShape1S0000000 mSubtitleModel;

    public PoliticalAdClickableSpan(APAProviderShape0S0000000 provider, ComponentContext componentContext, GQLTypeModelWTreeShape1S0000000 subtitleModel, GraphQLPYMLWithLargeImageFeedUnit feedUnitModel) {
        this.mProvider = provider;
        this.mComponentContext = componentContext;
        this.mSubtitleModel = subtitleModel;
        this.mFeedUnitModel = feedUnitModel;
    }

    /**
     * The empty body replaces ClickableSpan's default, which recolors and underlines the text, so
     * the span keeps the surrounding text style.
     */
    public final void updateDrawState(TextPaint textPaint) {
    }

    public final void onClick(View view) {
        // The feed unit is wrapped with FeedProps.of and ArrayNodeFactory.create, and the subtitle
        // is converted through StoryTreeUtil before createAction.
        this.mProvider.<ContentBinding>createAction(this.mComponentContext, StoryTreeUtil.toReinterpretedTree(this.mSubtitleModel), "POLITICAL_AD_SUBTITLE", ArrayNodeFactory.create(FeedProps.of(this.mFeedUnitModel))).action.execute(null);
    }
}
