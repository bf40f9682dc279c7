/*
 * Runs the QR code screen through the fragment lifecycle. onCreate gathers the services and the
 * scanner, and takes the code bitmap from the arguments. onCreateView stacks a scan panel and a
 * show panel in one FrameLayout, and refreshMode shows the one the mode string picks. onResume
 * starts the scanner and opens the camera, asking for the camera permission first if needed.
 * onPause closes the camera, stops the scanner and drops pending main-thread posts. isActive
 * guards UI updates from callbacks that can arrive after the screen has paused, and setScanning
 * keeps the scanning and scanEnabled flags opposite.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.funnellogger.FunnelLoggerImpl;

import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * The QR code screen. In scan mode it reads codes from the camera preview or from an imported
 * image and looks them up; in show mode it shows the code the user was given (argument
 * "qr_code_bitmap_key"), which can be saved or shared. An image passed as "qr_code_key" is
 * scanned as soon as the screen starts.
 */
public class QRCodeFragment extends Fragment {
    public static final String[] SAVE_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] SHARE_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};
    /**
     * onActivityResult only acts on a result that carries this request code, RESULT_OK and data.
     */
    private static final int IMPORT_FILE_REQUEST = 1;

    public ScopeSnapshot injector;
    public ScopeSnapshot serviceContext;
    public Context context;
    public Resources resources;
    public QrFunnelLogger qrFunnelLogger;
    public QrCodeAnalytics analytics;
    /**
     * A main-looper handler; resultDispatcher is the same object, so onPause's
     * removeCallbacksAndMessages(null) drops posts made through either.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler resultDispatcher = this.handler;
    public Executor backgroundExecutor;
    public Vibrator vibrator;
    public Toaster toastMessages;
    public final ErrorReporter2 errorLogger = DefaultSink.INSTANCE;
    public final ErrorReporter2 errorReporter = DefaultSink.INSTANCE;
    public final FragmentPermissionsManager permissionsManager = new FragmentPermissionsManager(this);
    /**
     * One camera session shared under two names; focusHandler is the same object, so closing one
     * closes both.
     */
    public final QrCameraSession bottomSheet = new QrCameraSession(new TouchFocusListener(this));
    public final QrCameraSession focusHandler = this.bottomSheet;
    /**
     * Holds the code bitmap shown in show mode; it stays null when no "qr_code_bitmap_key"
     * argument is given, which leaves the image empty.
     */
    public final BitmapHolder bitmapHolder = new BitmapHolder(null);
    public QrScanner scanner;
    public FlashMode flashMode = FlashMode.OFF;
    public long resetDelayMs = 2000L;
    public long lastScanTimeMs;
    public int decodeAttempts;
    public boolean scanEnabled = true;
    public boolean scanning;
    public boolean perfTracing;
    public boolean active;
    public boolean requestingPermission;
    /**
     * Only the exact text "scan" selects scan mode; any other value shows the show panel and keeps
     * the camera closed.
     */
    public String mode = "scan";
    public View previewView;
    private View scanPanel;
    private View showPanel;
    private TextView resultView;
    private ImageView codeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = requireContext();
        this.resources = this.context.getResources();
        ServiceLocator serviceLocator = ServiceLocator.get(this.context);
        this.injector = new ScopeSnapshot(5, serviceLocator);
        this.serviceContext = this.injector;
        this.qrFunnelLogger = new QrFunnelLogger(serviceLocator);
        this.analytics = new QrCodeAnalytics(FunnelLoggerImpl.A01(serviceLocator));
        this.backgroundExecutor = ExecutorProvider.getBackgroundExecutor(serviceLocator);
        this.vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
        this.toastMessages = Toaster.getInstance(serviceLocator);
        this.scanner = new QrScanner(serviceLocator);
        this.scanner.config = new DecodeCounter(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.bitmapHolder.bitmap = (Bitmap) arguments.getParcelable("qr_code_bitmap_key");
        }
        this.qrFunnelLogger.logEvent("FRAGMENT_CREATED");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(this.context);

        LinearLayout scan = new LinearLayout(this.context);
        scan.setOrientation(LinearLayout.VERTICAL);
        this.previewView = new View(this.context);
        this.previewView.setBackgroundColor(Color.BLACK);
        this.previewView.setOnTouchListener(new PreviewTouchListener(this));
        // Height 0 with weight 1 lets the preview take the room the text and buttons leave.
        scan.addView(this.previewView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        this.resultView = new TextView(this.context);
        scan.addView(this.resultView);
        scan.addView(button(R.string.qr_code_torch, new TorchToggleClickListener(this)));
        scan.addView(button(R.string.qr_code_import, new ImportFileClickListener(this)));
        scan.addView(button(R.string.qr_code_my_code, new ShowModeClickListener(this)));
        this.scanPanel = scan;

        LinearLayout show = new LinearLayout(this.context);
        show.setOrientation(LinearLayout.VERTICAL);
        this.codeView = new ImageView(this.context);
        this.codeView.setImageBitmap(this.bitmapHolder.bitmap);
        show.addView(this.codeView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        show.addView(button(R.string.qr_code_save, new SaveClickListener(this)));
        show.addView(button(R.string.qr_code_share, new ShareCodeClickListener(this)));
        show.addView(button(R.string.qr_code_scan, new ScanModeClickListener(this)));
        this.showPanel = show;

        // Both panels share the FrameLayout. refreshMode must run after scanPanel, showPanel and
        // codeView are set, since it returns early while scanPanel is null.
        root.addView(scan);
        root.addView(show);
        refreshMode(this);
        return root;
    }

    private Button button(int textRes, View.OnClickListener listener) {
        Button button = new Button(this.context);
        button.setText(textRes);
        button.setOnClickListener(listener);
        return button;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getParcelable("qr_code_key") != null) {
            // Posting defers the scan until creation has finished; if the screen pauses first,
            // onPause removes the pending post and the image is not scanned.
            this.handler.post(new FileIntentRunnable(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.active = true;
        QrScanner.start(this.scanner);
        // While a permission request is pending, a further resume does not ask again.
        if ("scan".equals(this.mode) && !this.requestingPermission) {
            if (this.permissionsManager.hasPermissions(CAMERA_PERMISSIONS)) {
                startCamera(this);
            } else {
                this.requestingPermission = true;
                this.permissionsManager.checkPermissions(CAMERA_PERMISSIONS, new CameraFragmentPermissionCallback(this));
            }
        }
    }

    @Override
    public void onPause() {
        // active is cleared first so that callbacks still in flight see isActive as false while
        // the camera and scanner shut down.
        this.active = false;
        this.bottomSheet.close();
        QrScanner.stop(this.scanner);
        this.handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one without data is ignored.
        if (requestCode == IMPORT_FILE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            this.handler.post(new ImportFileRunnable(this, data));
        }
    }

    public boolean isActive() {
        // Both conditions must hold: the fragment is resumed and its view exists. The view is null
        // before onCreateView and after the view is destroyed.
        return this.active && getView() != null;
    }

    public static void startCamera(QRCodeFragment fragment) {
        fragment.qrFunnelLogger.logEvent("START_CAMERA");
        // The stored flash mode is applied before opening so the session starts with it.
        fragment.bottomSheet.settings.setFlashMode(fragment.flashMode);
        fragment.bottomSheet.open(new CameraReadyCallback(fragment));
    }

    public static void handleSuccess(QRCodeFragment fragment) {
        fragment.qrFunnelLogger.logEvent("CAMERA_STARTED");
        // A started camera clears scanning, so setScanning re-enables taking codes.
        setScanning(fragment, false);
    }

    public static void handleError(QRCodeFragment fragment, Throwable error) {
        fragment.qrFunnelLogger.logEvent("CAMERA_ERROR");
        fragment.errorReporter.logError("QRCodeFragment", "Camera failed", error);
        // The message is only shown on a live screen; the error is logged either way.
        if (fragment.isActive() && fragment.resultView != null) {
            fragment.resultView.setText(error.getMessage());
        }
    }

    /** Shows the scan or the show panel, as the mode says. */
    public static void switchMode(QRCodeFragment fragment, String mode) {
        fragment.mode = mode;
        refreshMode(fragment);
        // The camera opens only for scan mode on a resumed screen. While paused, a switch only
        // stores the mode, and onResume opens the camera later if the permission allows.
        if ("scan".equals(mode) && fragment.active) {
            startCamera(fragment);
        } else {
            fragment.bottomSheet.close();
        }
    }

    public static void refreshMode(QRCodeFragment fragment) {
        // Called before onCreateView it does nothing; the stored mode is applied once the panels
        // are built.
        if (fragment.scanPanel == null) {
            return;
        }
        boolean scanMode = "scan".equals(fragment.mode);
        fragment.scanPanel.setVisibility(scanMode ? View.VISIBLE : View.GONE);
        fragment.showPanel.setVisibility(scanMode ? View.GONE : View.VISIBLE);
        // Re-reads the holder so a bitmap set after the view was built is shown.
        fragment.codeView.setImageBitmap(fragment.bitmapHolder.bitmap);
    }

    /** While a code is being looked up, no further code is taken. */
    public static void setScanning(QRCodeFragment fragment, boolean scanning) {
        fragment.scanning = scanning;
        fragment.scanEnabled = !scanning;
    }

    /** Decodes the image at uri off the main thread and scans it like a camera frame. */
    public static void handleFileUri(final QRCodeFragment fragment, final Uri uri) {
        // A null uri is ignored without logging.
        if (uri == null) {
            return;
        }
        fragment.qrFunnelLogger.logEvent("IMPORT_FILE");
        // Opening and decoding run on the background executor; only the failure toast goes back to
        // the main handler.
        fragment.backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream stream = fragment.context.getContentResolver().openInputStream(uri)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    // decodeStream gives null for data that is not an image, and that null is
                    // turned into an exception so it takes the same failure path.
                    if (bitmap == null) {
                        throw new IllegalArgumentException("Not an image: " + uri);
                    }
                    // The decoded bitmap goes to the scanner's frame path with its width and
                    // height, tagged "import".
                    QrScanner.submitFrame(fragment.scanner, new FrameRequest("import", bitmap, bitmap.getWidth(), bitmap.getHeight(), 0, 0, bitmap.getWidth(), bitmap.getHeight(), false));
                } catch (Exception e) {
                    fragment.qrFunnelLogger.logImportException(e);
                    fragment.handler.post(new QRCodeToastRunnable(fragment, R.string.qr_code_import_failed));
                }
            }
        });
    }

    /**
     * Records how a looked-up code ended and shows it: the address it led to, else the code
     * itself.
     */
    public static void showResult(QRCodeFragment fragment, String lookupUrl, String resultUrl, boolean vibrated, boolean handledLocally,
            boolean lookupSucceeded, boolean redirected, int scanIndex, long decodeTimeMs, long elapsedMs, String referrer) {
        // The result is logged even when the screen is no longer active.
        fragment.analytics.logger.logEvent(AnalyticsEvent5.QR_CODE_FUNNEL, "SHOW_RESULT", lookupUrl, resultUrl, vibrated, handledLocally,
                lookupSucceeded, redirected, scanIndex, decodeTimeMs, elapsedMs, referrer);
        if (fragment.isActive()) {
            // When resultUrl is null the lookup url is shown instead.
            fragment.resultView.setText(resultUrl != null ? resultUrl : lookupUrl);
        }
    }
}
