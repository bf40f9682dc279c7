/*
 * A clickable text span that, when tapped, passes the summary string of a GraphQL entity to a
 * DonationLinkHandler. It draws its text bold, without underline, in a color taken from the text's
 * format metadata. The constructor keeps its four arguments in final fields. onClick reads the
 * entity node and the handler, updateDrawState reads the format metadata, and both use the
 * component context's Android context.
 */
package app.livingroom;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLTextFormatMetadata;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.litho.ComponentContext;

public final class FunFactClickableSpan extends ClickableSpan {

    public final GQLTypeModelWTree entityNode;
    public final DonationLinkHandler clickHandler;
    public final ComponentContext componentContext;
    public final GraphQLTextFormatMetadata formatMetadata;


    public FunFactClickableSpan(GQLTypeModelWTree entityNode, DonationLinkHandler clickHandler, ComponentContext componentContext, GraphQLTextFormatMetadata metadata) {
        this.entityNode = entityNode;
        this.clickHandler = clickHandler;
        this.componentContext = componentContext;
        this.formatMetadata = metadata;


    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        String uri;

        GraphQLEntity entity = this.entityNode.getEntity();
        // Nothing happens when the node has no entity or the entity has no summary. The summary
        // string is what is handed to the handler as the link.
        if (entity != null && (uri = entity.getSummary()) != null) {
            this.clickHandler.handleLink(componentContext.androidContext, uri);
        }
    }

    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        String color = this.formatMetadata.getColor();
        // The metadata color is parsed with a '#' prefixed, so it must be bare hex digits in a
        // form Color.parseColor accepts; anything else makes parseColor throw
        // IllegalArgumentException. A null color falls back to a resolved theme color.
        textPaint.setColor(color != null ? Color.parseColor(StringUtil.concat("#", color)) : ColorResolver.resolve(componentContext.androidContext, ColorToken.BLACK_FIX_ME));
        textPaint.setFakeBoldText(true);
        textPaint.setUnderlineText(false);
    }
}
