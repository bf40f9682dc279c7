package app.livingroom;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The span over a media mention in a story's text: a click opens the media's url, when it has
 * one. The covered text is kept as the link text.
 */
public class EntitySpan extends ClickableSpan {
    public final Object mediaNode;
    public final Integer itemType;
    public final boolean underline;
    public String linkText;

    public EntitySpan(Object mediaNode, Integer itemType, boolean underline) {
        this.mediaNode = mediaNode;
        this.itemType = itemType;
        this.underline = underline;
    }

    @Override
    public void onClick(View view) {
        String url = this.mediaNode == null ? null : GSTModelShape1S0000000.A3M((GraphQLNode3) this.mediaNode);
        if (url != null && !url.isEmpty()) {
            IntentLauncher.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)), view.getContext());
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(this.underline);
    }
}
