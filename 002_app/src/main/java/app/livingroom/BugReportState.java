/*
 * Holds the fields of one bug report in progress in a single shared, lazily created instance:
 * context, text fields, attachments, output and log directories, extra data and an optional speed
 * test. Callers read and write the fields directly.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.util.List;

public final class BugReportState {
   private static BugReportState instance;
   public Context context;
   public Bundle extras;
   public BugReportSource source;
   public BugReporterSpeedTest speedTest;
   public ImmutableMap extraData;
   public ReportOptions options;
   public File outputDir;
   public List attachments;
   public String userAction;
   public Uri uri;
   public String title;
   public String description;
   public String category;
   public String email;
   public File logDir;
   /** The report being made; extra data updates are written into it. */
   public BugReportDraft draft;
   public BugReportState() {}
   /**
    * Creates the instance on the first call and returns that same object on every later call.
    */
   public static BugReportState getInstance() {
      if (instance == null) {
         instance = new BugReportState();
      }
      return instance;
   }
}
