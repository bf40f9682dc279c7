package app.livingroom;

/**
 * Keeps the living room queue's flag, which the queue's flag events set.
 */
public final class LivingRoomQueueController {
    public boolean queueFlag;

    public static void setQueueFlag(LivingRoomQueueController controller, boolean flag) {
        controller.queueFlag = flag;
    }
}
