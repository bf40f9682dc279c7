/*
 * Sends a risk level to each registered SensorController, locking one at a time. A sensor whose
 * lastEvent already equals the level is skipped, so a repeated notification of the same level
 * never restarts it.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.List;

public final class BotDetectionListenerList {
    public final List listeners = new ArrayList();

    public final void notifyLevel(BotRiskLevel botRiskLevel) {
        for (SensorController sensorController : (List<SensorController>) this.listeners) {
            synchronized (sensorController) {
                BotRiskLevel botRiskLevel2 = sensorController.lastEvent;
                if (botRiskLevel2 != botRiskLevel) {
                    sensorController.lastEvent = botRiskLevel;
                    // BENIGN_IGNORE is the one level that stops a sensor; any other new level
                    // starts it with that level.
                    if (botRiskLevel == BotRiskLevel.BENIGN_IGNORE) {
                        SensorController.shutdown(sensorController);
                    } else {
                        sensorController.start(botRiskLevel);
                    }
                }
            }
        }
    }
}
