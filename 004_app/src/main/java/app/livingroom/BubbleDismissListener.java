/*
 * Pairs a NuxBubbleManager with the BubbleSpec a bubble was shown for; showBubble attaches one to
 * each bubble and hideBubble detaches it.
 */
package app.livingroom;

public final class BubbleDismissListener
{

    public final BubbleSpec pending;
    public final NuxBubbleManager manager;

    public BubbleDismissListener(NuxBubbleManager bubbleManager, BubbleSpec pendingBubble)
    {
        manager = bubbleManager;
        pending = pendingBubble;
    }
}
