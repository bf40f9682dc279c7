/*
 * Click span for the detail text of a boosted component. It turns a click into an action chosen by
 * the link node's type, then hides its owner's container, and it draws itself in a fixed colour
 * without underline.
 */
package app.livingroom;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DetailLinkSpan extends ClickableSpan {
    public final BoostedComponentDelegate owner;
    public final int linkColor;
    public final GSTModelShape1S0000000 linkNode;

    public DetailLinkSpan(final BoostedComponentDelegate owner, final GSTModelShape1S0000000 linkNode, final int linkColor) {
        this.owner = owner;
        this.linkNode = linkNode;
        this.linkColor = linkColor;
    }

    @Override
    public final void onClick(final View view) {
        // Ordinals 3, 6, 7, 8 and 9 each post their own event carrying the node; any other ordinal
        // posts nothing.
        switch (this.linkNode.A4d().ordinal()) {
            case 3: {
                // Type 3 opens the campaign link instead of posting its event when useCampaignLink
                // allows it.
                if (BoostViewUtils.useCampaignLink(this.owner.model)) {
                    CampaignLinkOpener.open(this.owner.model, this.owner.stateHolder, view.getContext());
                    break;
                }
                this.owner.stateHolder.postEvent(new LinkTypeThreeEvent(this.linkNode));
                break;
            }
            case 6: {
                this.owner.stateHolder.postEvent(new LinkTypeSixEvent(this.linkNode));
                break;
            }
            case 8: {
                this.owner.stateHolder.postEvent(new LinkTypeEightEvent(this.linkNode));
                break;
            }
            case 7: {
                this.owner.stateHolder.postEvent(new LinkTypeSevenEvent(this.linkNode));
                break;
            }
            case 9: {
                this.owner.stateHolder.postEvent(new LinkTypeNineEvent(this.linkNode));
                break;
            }
        }

        // Runs after every click, whatever the type, including types that posted nothing.
        this.owner.container.setVisibility(View.GONE);
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        // Replaces the default link look: no underline, and the colour given at construction.
        textPaint.setUnderlineText(false);
        textPaint.setColor(this.linkColor);
    }
}
