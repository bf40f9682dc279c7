/*
 * Applies player alpha events to LiveViewersPlugin. The facepile follows the alpha whenever it
 * exists, the badge only while badgeVisible is set, and a showing dialog is dismissed when the
 * alpha is exactly zero.
 */
package app.livingroom;

public final class PluginAlphaSubscriber extends BaseEventSubscriber {
    public final LiveViewersPlugin plugin;

    public PluginAlphaSubscriber(LiveViewersPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return AlphaEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        AlphaEvent alphaEvent = (AlphaEvent) event;

        // Float.compare treats only 0.0 as zero; -0.0 and small values such as 0.01 do not dismiss
        // the dialog.
        if (Float.compare(alphaEvent.alpha, 0.0F) == 0) {
            BaseDialog2 dialog = this.plugin.dialog;
            if (dialog != null && dialog.isShowing()) {
                this.plugin.dialog.dismiss();
            }
        }

        FacepileView facepile = this.plugin.facepile;
        if (facepile != null) {
            facepile.setAlpha(alphaEvent.alpha);
        }

        LiveViewersPlugin plugin = this.plugin;
        CommentBadgeView badge = plugin.badgeView;
        if (badge != null && plugin.badgeVisible) {
            badge.setAlpha(alphaEvent.alpha);
        }
    }
}
