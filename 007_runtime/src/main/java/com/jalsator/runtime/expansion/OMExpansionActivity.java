package com.jalsator.runtime.expansion;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Messenger;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.vending.expansion.downloader.R;
import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;
import com.google.android.vending.expansion.downloader.IStub;
import com.jalsator.runtime.OMActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class OMExpansionActivity extends Activity implements IDownloaderClient {
    private static final String EXPANSION_FILES_KEY = "com.jalsator.runtime.ExpansionFiles";
    private static final String TAG = "jalsator";

    private static ArrayList<ExpansionFile> sExpansionFiles;

    /**
     * One expected expansion file: main or patch, plus the version used in its name.
     */
    private static class ExpansionFile {
        public final boolean mIsMain;
        public final int mFileVersion;

        ExpansionFile(boolean isMain, int fileVersion) {
            mIsMain = isMain;
            mFileVersion = fileVersion;
        }
    }

    /**
     * The remote downloader service, set once the client has connected to it.
     */
    private IDownloaderService mRemoteService;

    /**
     * The stub that proxies messages between our downloader and the client
     */
    private IStub mDownloaderClientStub;

    /**
     * The text view that shows the messages that indicate the current state of
     * the download.
     */
    private TextView mStatusText;

    private TextView mGrantPermissionsRationale;

    /**
     * The text view that shows the progress of the download as a fraction
     */
    private TextView mProgressFraction;

    /**
     * The text view that shows the percentage progress of the download progress
     */
    private TextView mProgressPercent;

    /**
     * The text view that shows the average speed of the download.
     */
    private TextView mAverageSpeed;

    /**
     * The text view that shows the amount of time remaining for the download.
     */
    private TextView mTimeRemaining;

    /**
     * The progress bar that indicates visually the progress of the download
     */
    private ProgressBar mProgressBar;

    /** The dashboard view */
    private View mDashboard;

    /**
     * The cellular message confirmation that gets displayed when the user is
     * not on Wi-Fi
     */
    private View mCellularMessage;

    /** The views used to show the user they need to grant permissions. */
    private View mPermissionMessage;
    private Button mWiFiSettingsButton;
    private Button mGrantPermissionsButton;

    /** The button used to pause and resume the download. */
    private Button mActionButton;

    /**
     * Tracks what the action button currently offers: resume when true, pause when false.
     */
    private boolean mStatePaused;
    private int mState;

    /**
     * Go through each of the Expansion APK files and check that each exists,
     * is readable and opens as a zip file.
     *
     * @return true if they are all present and readable.
     */
    private static boolean areExpansionFilesDeliveredAndReadable(
            final Context context) {
        boolean allRequiredFilesExistAndValid = true;
        // Every file is checked with no early exit, so each missing file is logged and each
        // unreadable zip is deleted. An empty list returns true.
        for (final ExpansionFile xf : getExpansionFiles(context)) {

            // The per-file check may delete the file.
            if (!isExpansionFileDeliveredAndReadable(context, xf)){
                Log.i(TAG, "The " + (xf.mIsMain ? "main" : "patch") +
                      " expansion file is missing or is not readable.");
                allRequiredFilesExistAndValid = false;
            }
        }
        return allRequiredFilesExistAndValid;
    }

    private static boolean isExpansionFileDeliveredAndReadable(
            final Context context, final ExpansionFile xf) {
        final String fileName =
            Helpers.getExpansionAPKFileName(context, xf.mIsMain, xf.mFileVersion);
        final String filePath = Helpers.generateSaveFileName(context, fileName);

        boolean isValid = false;
        final File expansionFile = new File(filePath);
        try {
            // A missing file is not an error; it simply has not been downloaded yet.
            if (!expansionFile.exists()) {
                Log.d(TAG, "The expansion file does not exist: " + filePath);
                return false;
            }
            if (!expansionFile.canRead()) {
                Log.i(TAG, "The expansion file cannot be read: " + filePath);
                return false;
            }

            // Since a file exists and is readable we assume it is valid unless we
            // can explicitly tell it is not valid by opening it.
            isValid = true;
        } catch (final SecurityException e) {
            Log.e(TAG, "Failed to determine if the file exists and is readable: " + e);
            return false;
        }

        try {
            // Opening and closing the zip only validates the format. No entries are read.
            final ZipFile zipFile = new ZipFile(expansionFile);
            zipFile.close();
        } catch (final ZipException e) {
            isValid = false;
            Log.e(TAG, "The obb file has the correct name, but it is not a zip file: " + e);
        } catch (final IOException e) {
            isValid = false;
            Log.e(TAG, "Unable to read the obb file: " + e);
        }

        // Since the file is not a zip file we can delete it.
        if (!isValid) {
            try {
                Log.i(TAG, "Deleting expansion file as it does not appear to be a zip: " + fileName);
                expansionFile.delete();
                return false;
            } catch (final SecurityException e) {
                Log.e(TAG, "Failed to delete a non-zip obb file: " + e);
                return false;
            }
        }
        return isValid;
    }

    private static ArrayList<ExpansionFile> getExpansionFiles(final Context context) {
        // The list is built once per process and reused. When the app does not use expansion files
        // it stays empty, so the readability checks pass trivially.
        if (sExpansionFiles == null) {
            sExpansionFiles = new ArrayList<ExpansionFile>();
            if (usesExpansionFiles(context)) {
                // Only a main expansion file matching the APK version is expected.
                final int apkVersion = getApkVersion(context);
                sExpansionFiles.add(new ExpansionFile(true, apkVersion));
            }
        }

        return sExpansionFiles;
    }

    private static int getApkVersion(Context context) {
        int apkVersion = -1;

        try {
            // On failure this returns -1, and the expected file name and the version filter are
            // then built from -1.
            apkVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (final PackageManager.NameNotFoundException e) {
            // pass, returns -1
        }

        return apkVersion;
    }

    public static boolean needsPermissionsOrObbFiles(final Context context) {
      // Apps without expansion files never need the permission prompt.
      if (!usesExpansionFiles(context)) {
        // Do not prompt the user for permissions if we are not required to
        // download expansion files.
        return false;
      }

      // This returns true whenever a file is missing or unreadable, whether a download or a
      // permission grant is what is needed.
      if (!areExpansionFilesDeliveredAndReadable(context)) {
        Log.i(TAG, "We need to download missing expansion files or request permissions to read them.");
        return true;
      }

      return false;
    }

    public static Bundle getMetaData(final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            final ApplicationInfo applicationInfo =
                packageManager.getApplicationInfo(context.getPackageName(),
                                                  PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                return applicationInfo.metaData;
            }
        } catch (final Exception e) {
            Log.e(TAG, "Failed to get the applications metadata");
        }

        // This is reached both when the lookup fails and when the manifest declares no meta-data
        // at all. Every caller of usesExpansionFiles therefore throws in that case.
        throw new RuntimeException("Unable to get meta data to determine " +
                                   "if the application uses expansion files.");
    }

    private static boolean usesExpansionFiles(final Context context) {
        final Bundle metaData = getMetaData(context);
        // A missing key reads as false.
        return metaData.getBoolean(EXPANSION_FILES_KEY);
    }


    private void prepareForExpansionFileUse() {
        // Permissions are checked before the files. Without them, the files can look missing or
        // unreadable and the downloader could not save them.
        if (shouldRequestStoragePermissions()) {
            // We need to request permissions to read the storage - we will
            // download the expansion files after the permissions are granted.
            Log.i(TAG, "We need external storage permissions - requesting them now.");
            requestExternalStoragePermissions();
            return;
        }

        if (!areExpansionFilesDeliveredAndReadable(this)) {
            // There are missing expansion files - obtain them with the downloader.
            Log.i(TAG, "We are missing expansion files - downloading them now.");

            // Hide the permissionMessage as we no longer need to request permissions.
            if (mPermissionMessage.getVisibility() == View.VISIBLE) {
                // This clears the "permission needed" text set in onRequestPermissionsResult, so
                // it does not stay shown while downloading.
                mPermissionMessage.setVisibility(View.GONE);
                mStatusText.setText(R.string.state_unknown);
            }

            // Set the visibility of the view appropriately
            mStatusText.setVisibility(View.VISIBLE);
            mDashboard.setVisibility(View.VISIBLE);

            downloadObbFiles();
        } else {
            Log.i(TAG, "The expansion files are present and readable - finishing with RESULT_OK");
            finishWithResult(RESULT_OK);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!usesExpansionFiles(this)) {
            // Callers must check usesExpansionFiles first. Starting this activity otherwise is
            // treated as a programming error.
            throw new RuntimeException("OMExpansionActivity should not be started for apps " +
                                       "that do not use expansion files.");
        }

        setFinishOnTouchOutside(false);
        initializeUI();
        prepareForExpansionFileUse();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This re-runs the check when the user returns, for example from app settings, after
        // granting the permission. Only READ is tested here. prepareForExpansionFileUse rechecks
        // both permissions and asks again if one is still missing.
        if (mPermissionMessage.getVisibility() == View.VISIBLE &&
            checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            prepareForExpansionFileUse();
        }
        if (null != mDownloaderClientStub) {
            mDownloaderClientStub.connect(this);
        }
    }

    @Override
    protected void onStart() {
        if (null != mDownloaderClientStub) {
            mDownloaderClientStub.connect(this);
        }
        // Connecting before super.onStart; onStop is the matching disconnect.
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // The task goes to the background instead of finishing, so no result is set and the
        // download keeps going.
        moveTaskToBack(true);
    }

    @Override
    protected void onStop() {
        if (null != mDownloaderClientStub) {
            mDownloaderClientStub.disconnect(this);
        }
        super.onStop();
    }

    private void launchAppPermissionSettings() {
        // This opens this app's details page in system settings, where permissions can be granted.
        Uri packageUri = Uri.fromParts("package", getPackageName(), null);
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        startActivity(i);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        String deniedPermission = null;
        for (int i = 0; i < grantResults.length; ++i) {
            // Find the first denied permission request
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                deniedPermission = permissions[i];
                break;
            }
        }

        // An empty result array means the request was interrupted, and it is treated the same as a
        // denial.
        if (grantResults.length == 0 || deniedPermission != null) {
            // Permissions denied - show the message asking the user to try again
            mStatusText.setVisibility(View.VISIBLE);
            mStatusText.setText(R.string.state_permission_needed);
            mPermissionMessage.setVisibility(View.VISIBLE);

            // After a denial, a false rationale flag means the system will no longer show the
            // dialog. From here the button opens app settings for as long as this activity lives.
            if (deniedPermission != null && !shouldShowRequestPermissionRationale(deniedPermission)) {
                Log.i(TAG, "The request for " + deniedPermission + " was denied and the user does not" +
                    " want to be asked again.");
                // The user has selected, "Never ask again".  We have to ask them to change settings ourselves.

                // Change the text on the main button to have them choose to go to the settings.
                mGrantPermissionsButton.setText(R.string.text_button_grant_permissions_settings);

                // Change the grant permissions rationale to ask the user to grant the missing permissions
                // in the app settings.
                mGrantPermissionsRationale.setText(R.string.text_permission_rationale_settings);

                // Prompt the user to grant permissions in the settings view if they click the button.
                mGrantPermissionsButton.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      launchAppPermissionSettings();
                  }
                });
            }
        } else {
            prepareForExpansionFileUse();
        }
    }

    private boolean shouldRequestStoragePermissions() {
        // Below Android 6.0, permissions are granted at install time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Runtime permissions were not required prior to Android 6.0.
            return false;
        }

        // If we can read and write to this directory we don't need extra
        // permissions.
        final String obbDirectory = Helpers.getSaveFilePath(this);
        final File obbFile = new File(obbDirectory);
        try {
            // Direct read/write access to the save directory makes the storage permissions
            // unnecessary.
            if (obbFile.canRead() && obbFile.canWrite()) {
              return false;
            }
        } catch (SecurityException e) {
            // We are unable to detect if we can read/write to this file - assume permissions are required.
            Log.i(TAG, "Could not check canRead/canWrite of the obb file - permissions are likely required.");
        }

        final int readPermission =
          checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        final int writePermission =
          checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Both READ and WRITE are required. Either one missing triggers a request.
        return !(readPermission == PackageManager.PERMISSION_GRANTED &&
                 writePermission == PackageManager.PERMISSION_GRANTED);
    }

    private void requestExternalStoragePermissions() {
        requestPermissions(new String[] {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, 0);
    }

    /**
     * The result is delivered to the activity that started this one.
     */
    private void finishWithResult(int result) {
        setResult(result);
        finish();
    }

    /**
     * Loop through our OBB directory, and delete files whose names don't contain
     * the apkVersion, or all files if current version files are not preserved.
     *
     * @param context the application context
     * @param preserveCurrentVersionExpansionFiles if we should keep expansion
     *     files that match our current version.
     */
    public static void removeFilesFromObbDirectory(final Context context,
                                                   final boolean preserveCurrentVersionExpansionFiles) {
        try {
            final File file = new File(Helpers.getSaveFilePath(context));
            if (file.exists()) {
                // listFiles returns null if the path is not a directory or cannot be listed.
                final File[] fileList = file.listFiles();
                if (fileList != null) {
                    if (!preserveCurrentVersionExpansionFiles) {
                        Log.i(TAG, "Removing all files from the obb directory.");
                    }

                    final String apkVersion = Integer.toString(getApkVersion(context));

                    for (final File obbFile : fileList) {
                        // This is a substring match on the version number. With apkVersion 12, a
                        // file named "main.112.x.obb" also contains "12" and is kept. If the
                        // version lookup failed, the string matched is "-1".
                        if (!preserveCurrentVersionExpansionFiles ||
                            obbFile.getName().contains(apkVersion) == false) {
                            // Delete a file if it doesn't match the current version
                            Log.i(TAG, "Deleting " + obbFile.getName() +
                                  " from obb dir as it appears unrelated to our current version: "+
                                  apkVersion);
                            obbFile.delete();
                        }
                    }
                }
            }
        } catch (final Exception e) {
            Log.e(TAG, "Failed to delete irrelevant files in our obb directory.", e);
        }
    }

    private void initializeUI() {
        setContentView(R.layout.expansion_main);

        // Get the download UI elements.
        mStatusText = (TextView)findViewById(R.id.statusText);
        mGrantPermissionsRationale = (TextView)findViewById(R.id.permissionRationalText);
        mProgressFraction = (TextView)findViewById(R.id.progressAsFraction);
        mProgressPercent = (TextView)findViewById(R.id.progressAsPercentage);
        mTimeRemaining = (TextView)findViewById(R.id.progressTimeRemaining);
        mAverageSpeed = (TextView)findViewById(R.id.progressAverageSpeed);
        mProgressBar = (ProgressBar)findViewById(R.id.progressBar);
        mDashboard = findViewById(R.id.downloaderDashboard);
        mCellularMessage = findViewById(R.id.approveCellular);
        mPermissionMessage = findViewById(R.id.grantPermissionsLayout);
        mActionButton = (Button) findViewById(R.id.actionButton);
        mWiFiSettingsButton = (Button)findViewById(R.id.wifiSettingsButton);
        mGrantPermissionsButton = (Button)findViewById(R.id.grantPermissionsButton);

        setActionButtonPauseCallback();

        mGrantPermissionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestExternalStoragePermissions();
            }
        });

        mWiFiSettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });

        // Set button click listeners for allowing downloads over cellular from the cellular message.
        final Button resumeOnCell =
            (Button) findViewById(R.id.resumeOverCellular);
        resumeOnCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // resume the download
                mRemoteService.setDownloadFlags(IDownloaderService.FLAGS_DOWNLOAD_OVER_CELLULAR);
                mRemoteService.requestContinueDownload();
                mCellularMessage.setVisibility(View.GONE);
            }
        });
    }

    public void downloadObbFiles() {
        // Build an Intent to start the main activity from the Notification
        final Intent launchIntent = new Intent(this, OMActivity.class);
        // The notification reopens the runtime activity. FLAG_UPDATE_CURRENT updates any existing
        // matching PendingIntent with this intent's extras.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final PendingIntent pendingIntent =
            PendingIntent.getActivity(this,
                                      0,
                                      launchIntent,
                                      PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Clean up any obb files that do not match our current apkVersion.
        removeFilesFromObbDirectory(this, true);

        try {
            // Request to start the download
            final int startResult =
                DownloaderClientMarshaller
                .startDownloadServiceIfRequired(this,
                                                pendingIntent,
                                                OMExpansionDownloaderService.class);
            // The stub exists only when a download is running, which is why the lifecycle methods
            // null-check it. If startup throws NameNotFoundException, the activity stays open with
            // no stub.
            if (startResult != DownloaderClientMarshaller.NO_DOWNLOAD_REQUIRED) {
                // The DownloaderService has started downloading the files,
                // show progress otherwise the service has checked the files
                // and found them to be complete.
                if (null != mDownloaderClientStub) {
                    mDownloaderClientStub.disconnect(this);
                }
                mDownloaderClientStub =
                    DownloaderClientMarshaller.CreateStub(this,
                                                          OMExpansionDownloaderService.class);
            } else {
                finishWithResult(RESULT_OK);
            }
        } catch (final PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Failed to start the download service.", e);
        }
    }

    /**
     * Updates the progress views with the latest download progress.
     */
    @Override
    public void onDownloadProgress(DownloadProgressInfo progress) {
        Log.i(TAG, "Download progress: " + progress.mOverallProgress +
              " out of " + progress.mOverallTotal);

        // The speed and remaining-time strings are formatted by the downloader Helpers.
        mAverageSpeed.setText(getString(R.string.kilobytes_per_second,
                              Helpers.getSpeedString(progress.mCurrentSpeed)));
        mTimeRemaining.setText(getString(
            R.string.time_remaining, Helpers
                .getTimeRemaining(progress.mTimeRemaining)));

        double percent = 0.0;
        if (progress.mOverallTotal != 0) {
            percent = (double)progress.mOverallProgress / progress.mOverallTotal;
        }

        int maxProgress = 1000;
        mProgressBar.setMax(maxProgress);
        // The bar has 1000 steps for finer granularity than percent. For example, 1 of 3 bytes
        // gives 0.333 * 1000 = 333, and a zero total stays at 0 instead of dividing by zero.
        mProgressBar.setProgress((int) (percent * maxProgress));
        mProgressPercent.setText(Helpers.getDownloadProgressPercent(
                                     progress.mOverallProgress,
                                     progress.mOverallTotal));
        mProgressFraction.setText(Helpers.getDownloadProgressString(
                                      progress.mOverallProgress,
                                      progress.mOverallTotal));
    }

    private void setState(int newState) {
        // Text updates only on a change. mState starts at 0, so a first state of 0 leaves the text
        // as it is.
        if (mState != newState) {
            mState = newState;
            mStatusText.setText(Helpers.getDownloaderStringResourceIDFromState(newState));
        }
    }

    private void setActionButtonPausedState(boolean isPaused) {
        mStatePaused = isPaused;
        final int id = isPaused ? R.string.text_button_resume : R.string.text_button_pause;
        mActionButton.setText(id);
    }

    private void setActionButtonPauseCallback() {
        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mStatePaused) {
                    mRemoteService.requestContinueDownload();
                } else {
                    mRemoteService.requestPauseDownload();
                }
                setActionButtonPausedState(!mStatePaused);
            }
        });
    }

    private void restartDownload() {
        // The listener must be reinstalled because a failed validation swapped it for the
        // try-again handler.
        setActionButtonPauseCallback();
        setActionButtonPausedState(false);
        prepareForExpansionFileUse();
        if (null != mDownloaderClientStub) {
            mDownloaderClientStub.connect(this);
        }
    }

    @Override
    public void onDownloadStateChanged(int newState) {
        Log.i(TAG, "Download state changed: " + newState);

        setState(newState);
        // Cases that do not assign showDashboard keep it shown.
        boolean showDashboard = true;
        boolean showCellMessage = false;
        boolean isPaused;
        boolean indeterminate;

        switch (newState) {
            case IDownloaderClient.STATE_IDLE:
                isPaused = false;
                indeterminate = true;
                break;
            case IDownloaderClient.STATE_CONNECTING:
            case IDownloaderClient.STATE_FETCHING_URL:
                showDashboard = true;
                isPaused = false;
                indeterminate = true;
                break;
            case IDownloaderClient.STATE_DOWNLOADING:
                isPaused = false;
                showDashboard = true;
                indeterminate = false;
                break;

            case IDownloaderClient.STATE_FAILED_CANCELED:
            case IDownloaderClient.STATE_FAILED:
            case IDownloaderClient.STATE_FAILED_FETCHING_URL:
            case IDownloaderClient.STATE_FAILED_UNLICENSED:
            case 20:
                isPaused = true;
                showDashboard = false;
                indeterminate = false;
                break;
            case IDownloaderClient.STATE_PAUSED_NEED_CELLULAR_PERMISSION:
            case IDownloaderClient.STATE_PAUSED_WIFI_DISABLED_NEED_CELLULAR_PERMISSION:
                showDashboard = false;
                showCellMessage = true;
                isPaused = true;
                indeterminate = false;
                break;

            case IDownloaderClient.STATE_PAUSED_BY_REQUEST:
                isPaused = true;
                indeterminate = false;
                break;
            case IDownloaderClient.STATE_PAUSED_ROAMING:
            case IDownloaderClient.STATE_PAUSED_SDCARD_UNAVAILABLE:
                isPaused = true;
                indeterminate = false;
                break;
            // This case returns early, so the dashboard, cellular message and pause-button updates
            // below are skipped.
            case IDownloaderClient.STATE_COMPLETED:
                // The download finished - the expansion files must now be readable.
                Log.i(TAG, "We finished downloading the expansion file.");

                if (areExpansionFilesDeliveredAndReadable(this)) {
                    // The files are readable and available - finish the activity with OK.
                    onDownloadProgress(new DownloadProgressInfo(100L, 100L, 0, 0.0f));
                    finishWithResult(RESULT_OK);
                } else {
                    // Alert the user that the files were not able to be verified and let
                    // them restart the download.
                    Log.e(TAG, "The downloaded expansion files were invalid - prompt the user to try again.");
                    // Neither value pair yields a nonzero fraction, so the bar is shown empty to
                    // mark the failed validation.
                    onDownloadProgress(new DownloadProgressInfo(100L, 0L, 0, 0.0f));
                    mStatusText.setText(R.string.text_validation_failed);
                    mActionButton.setText(R.string.text_button_try_again);
                    // This replaces the pause/resume listener. restartDownload reinstalls it.
                    mActionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            restartDownload();
                        }
                    });
                }
                return;

            default:
                isPaused = true;
                indeterminate = true;
                showDashboard = true;
                break;
        }

        int newDashboardVisibility = showDashboard ? View.VISIBLE : View.GONE;
        if (mDashboard.getVisibility() != newDashboardVisibility) {
            mDashboard.setVisibility(newDashboardVisibility);
        }

        int cellMessageVisibility = showCellMessage ? View.VISIBLE : View.GONE;
        if (mCellularMessage.getVisibility() != cellMessageVisibility) {
            mCellularMessage.setVisibility(cellMessageVisibility);
        }

        mProgressBar.setIndeterminate(indeterminate);
        setActionButtonPausedState(isPaused);
    }

    /**
     * The service connects through mDownloaderClientStub.connect, so the stub is already set here.
     */
    @Override
    public void onServiceConnected(Messenger m) {
        mRemoteService = DownloaderServiceMarshaller.CreateProxy(m);
        // This registers our messenger so the service sends progress and state callbacks to this
        // activity.
        mRemoteService.onClientUpdated(mDownloaderClientStub.getMessenger());
    }
}
