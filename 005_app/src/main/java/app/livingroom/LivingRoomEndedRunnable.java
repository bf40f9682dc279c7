/*
 * Runnable that marks the subscriber's LivingRoomEndedPlugin as ended through the static setEnded
 * call. LivingRoomEndedSubscriber2 posts it to a Handler.
 */
package app.livingroom;

public final class LivingRoomEndedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.commentating.livingroom.FacecastCommentatingPlaybackLivingRoomPlugin$LivingRoomEndedSubscriber$1";
    public final LivingRoomEndedSubscriber2 subscriber;

    public LivingRoomEndedRunnable(LivingRoomEndedSubscriber2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        LivingRoomEndedPlugin.setEnded(subscriber.plugin, true);
    }
}
