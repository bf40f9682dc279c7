/*
 * Keeps a final reference to the SchedulePostActivity passed at construction; the class defines
 * nothing else.
 */
package app.livingroom;

import com.facebook.composer.groups.controller.SchedulePostActivity;

public final class SchedulePostBackAction extends BaseHolder {
    public final SchedulePostActivity activity;

    public SchedulePostBackAction(SchedulePostActivity schedulePostActivity) {
        super();
        this.activity = schedulePostActivity;
    }
}
