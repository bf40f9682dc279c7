package com.facebook.voltron.scheduler;

import app.livingroom.Checks;
import app.livingroom.ConditionalWorker;
import app.livingroom.DownloadCallback2;
import app.livingroom.ModuleDownloader;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Module downloader that initiates download via {@link AlarmManager} schedule.
 */
public class AppModuleAlarmBasedDownloader extends Service {

  public static final long MINUTE_IN_MILLIS = TimeUnit.MINUTES.toMillis(1);
  public static final long DAY_IN_MILLIS = TimeUnit.DAYS.toMillis(1);

  public static AlarmManager alarmManager;

  /**
   * Schedules download at given delay from now
   * @param context context used to build the intent and look up the alarm service
   * @param params extras passed on to the download service
   * @param delayFromNow delay from now by which download should be scheduled
   */
  public static void scheduleDownload(
      Context context,
      Bundle params,
      long delayFromNow) {
    // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras.
    // Setting an alarm with it replaces any earlier pending alarm, so only the latest schedule
    // fires.
    PendingIntent downloadIntent = PendingIntent.getService(
        context,
        1,
        new Intent(context, AppModuleAlarmBasedDownloader.class)
            .putExtra("delay_ms", delayFromNow)
            .putExtras(params),
        PendingIntent.FLAG_UPDATE_CURRENT);

    // ELAPSED_REALTIME counts from boot, so wall-clock changes don't move the alarm, and it does
    // not wake a sleeping device.
    getAlarmManager(context)
        .set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delayFromNow ,
            downloadIntent);
  }

  private static synchronized AlarmManager getAlarmManager(Context context) {
    if (alarmManager == null) {
      alarmManager = (android.app.AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    }
    return alarmManager;
  }

  private ModuleDownloader downloader;

  @Override
  public final void onCreate() {
    this.downloader = new ModuleDownloader(this);
  }

  @Override
  public final int onStartCommand(final Intent intent, int flags, final int startId) {
    ConditionalWorker downloader = this.downloader;
    Checks.checkNotNull(downloader);

    downloader.start(
        -1,
        intent.getExtras(),
        new DownloadCallback2(this, intent, this, startId));
    return START_REDELIVER_INTENT;
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }
}
