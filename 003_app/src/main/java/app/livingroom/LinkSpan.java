package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShape;

/**
 * Text that opens its link in the browser when tapped, drawn in the link colour.
 */
public class LinkSpan extends ClickableSpan {
    public final String url;
    public final Context context;
    public int color;
    /** The colour as the link's markup names it, such as "#1877F2"; null when it names none. */
    public String colorString;
    /** While flag is TRUE the link draws in count, the colour its view's state asks for. */
    public final CountFlagPair countFlags = new CountFlagPair(null, null);

    /** A span styled as a link with no address of its own: a tap on it opens nothing. */
    public LinkSpan(Context context) {
        this(null, context, 0);
    }

    public LinkSpan(String url, Context context, int color) {
        this.url = url;
        this.context = context;
        this.color = color;
    }

    /**
     * The link of a range of a composed story text: the URL of what it points to, in the link
     * colour.
     */
    public LinkSpan(APAProviderShape provider, Context context, GQLTypeModelWTreeShape1S0000000 range, boolean externalUrl) {
        this(range.getLinkModel() == null ? null : range.getLinkModel().getStringProperty(305), context, context.getResources().getColor(2131100197));
    }

    @Override
    public void onClick(View view) {
        if (this.url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device opens web links; the tap does nothing.
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(Boolean.TRUE.equals(this.countFlags.flag) && this.countFlags.count != null ? this.countFlags.count : this.color);
    }
}
