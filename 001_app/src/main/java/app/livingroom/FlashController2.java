package app.livingroom;

import java.util.Timer;

/**
 * The front (screen) flash of one camera session: it is lit for a capture and goes out when its
 * timer runs down or the capture stops it.
 */
public final class FlashController2 {
    private static final long FLASH_TIMEOUT_MS = 3000L;

    public final CameraLogger logger;
    public Timer timer;
    public boolean flashOn;

    public FlashController2(CameraLogger logger) {
        this.logger = logger;
    }

    /** Lights the flash, then lets the target go on with the capture. */
    public static void setupFlash(FlashController2 controller, ShutdownTarget target) {
        turnOnFlash(controller);
        if (target != null) {
            target.onShutdown();
        }
    }

    /** Lights the flash; it goes out by itself after FLASH_TIMEOUT_MS. */
    public static void turnOnFlash(FlashController2 controller) {
        synchronized (controller) {
            if (controller.flashOn) {
                return;
            }
            controller.flashOn = true;
            controller.timer = new Timer("FrontFlashTimer", true);
            controller.timer.schedule(new FlashStopTimerTask(controller), FLASH_TIMEOUT_MS);
        }
        if (controller.logger != null) {
            controller.logger.logEvent("front_flash_on");
        }
    }

    public static void turnOffFlash(FlashController2 controller) {
        controller.stopTimer();
    }

    public void deactivate() {
        stopTimer();
    }

    /** Cancels the timer and puts the flash out. */
    public void stopTimer() {
        synchronized (this) {
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = null;
            }
            if (!this.flashOn) {
                return;
            }
            this.flashOn = false;
        }
        if (this.logger != null) {
            this.logger.logEvent("front_flash_off");
        }
    }
}
