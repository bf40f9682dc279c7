/*
 * Drives transliteration for a view. The constructor loads the bigram model synchronously: it gets
 * the model file from ModelFileManager, reads it into a byte array, parses the root table and
 * stores the model and its offset in ModelState2. It then optionally queues a dictionary update
 * and builds a main-looper handler. startRequest submits a ModelLoadTask for inputText on the
 * serial executor and attaches a ModelLoadCallback, which posts the result to that handler;
 * cancelPendingRequest cancels the latest request.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;

public final class TransliterationController
{
    public View view;

    public Handler handler;

    public TransliterationComponents components;

    public QuickPerformanceLogger performanceLogger;

    /**
     * Must be set before startRequest, which rejects null.
     */
    public String inputText;

    public String inputContext;

    /**
     * Holds only the most recent request, because startRequest overwrites it.
     */
    public ListenableFuture pendingFuture;

    private final Provider performanceLoggerProvider;

    private final APAProviderShape0S0000000 modelProvider;

    public BackgroundExecutor2 serialExecutor;

    private final ExecutorService executor;

    public TransliterationController(InjectorContext injectorContext, View view)
    {
        this.executor = ExecutorProvider.getExecutorService(injectorContext);
        this.performanceLoggerProvider = ProviderFactory2.getProvider(41587, injectorContext);
        this.modelProvider = new APAProviderShape0S0000000(injectorContext, 2144);
        this.view = view;
        this.serialExecutor = ExecutorFactory2.create(this.executor);
        this.performanceLogger = ((QuickPerformanceLogger)this.performanceLoggerProvider.get());
        // Components are built for Hindi with prefetching on.
        TransliterationComponents components = new TransliterationComponents(this.modelProvider, true, Language.HINDI.id);
        this.components = components;
        ModelState2 modelState = components.modelState;
        InputStream stream = null;
        // A null file skips model loading entirely, leaving bigramModel null and bigramOffset at
        // -1.
        File file = ModelFileManager.getModelFile(modelState.modelFileManager);
        if (file != null) {
            try {
                stream = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                // The error is reported and loading is skipped, because stream stays null.
                modelState.logger.reportError("TRANSLITERATION", "open downloaded model", e);
            }
        }
        if (stream != null) {
            try {
                int scriptId = modelState.scriptId;
                ByteBuffer buffer;
                if (stream == null) {
                    buffer = ByteBuffer.wrap(new byte[0]);
                } else {
                    // Starts at the size remembered for this script, so a later load may need no
                    // growth.
                    byte[] bytes = new byte[ModelStreamUtils.bufferSizes[scriptId]];
                    int bytesRead = 0;
                    try {
                        int available;
                        do {
                            // Each pass reads as many bytes as available() reports, and the loop
                            // stops once it reports 0.
                            available = stream.available();
                            int length = bytes.length;
                            // Growth example: a 1000-byte array needing up to 1500 bytes becomes
                            // 1500 bytes (1000 + 500); a larger need gets exactly what is needed.
                            if (length < bytesRead + available) {
                                // grow by at least half and remember the larger size for this script
                                bytes = Arrays.copyOf(bytes, ModelStreamUtils.bufferSizes[scriptId] = Math.max(length + (length >> 1), bytesRead + available));
                            }
                            // bytesRead counts how much of the array is valid; the buffer below
                            // wraps only that part.
                            bytesRead += stream.read(bytes, bytesRead, available);
                        } while (available != 0);
                    } catch (IOException e) {
                        // A read error keeps the bytes read so far, and the parse below still runs
                        // on them.
                        Logger2.logError("BigramAlgorithmLoader", "File IO exception on reading InputStream", e);
                    } finally {
                        // The stream is closed whether or not reading failed.
                        ModelStreamUtils.close(stream);
                    }
                    buffer = ByteBuffer.wrap(bytes, 0, bytesRead);
                }
                BigramModelTable table = new BigramModelTable();
                // Set before any getInt below, so the offsets are read as little-endian ints.
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                // the first int of the buffer points to the root table
                int tableOffset = table.position = buffer.getInt(buffer.position()) + buffer.position();
                table.buffer = buffer;
                // A field offset of 0 is treated as an absent field and gives bigramOffset 0;
                // otherwise the int at that offset inside the table is used.
                int fieldOffset = table.fieldOffset(8);
                modelState.bigramOffset = fieldOffset != 0 ? buffer.getInt(fieldOffset + tableOffset) : 0;
                modelState.bigramModel = new BigramModel(table);
            } catch (Exception e) {
                modelState.logger.reportError("TRANSLITERATION", "bigram initialization", e);
            }
        }
        if (components.shouldPrefetch) {
            // Queued on the components' executor, a different object from the controller's
            // serialExecutor, so it does not share the request queue.
            components.serialExecutor.execute(new DictionaryUpdateTask(components));
        }
        // Results from ModelLoadCallback arrive through this handler on the main thread.
        this.handler = new TransliterationHandler(this, Looper.getMainLooper());
        this.resetSuggestions();
        return;
    }

    /**
     * Only an unfinished request is cancelled and has its marker ended; a finished or missing one
     * is left alone, so a second call does nothing.
     */
    public static void cancelPendingRequest(TransliterationController controller)
    {
        if ((controller.pendingFuture != null) && !controller.pendingFuture.isDone()) {
            controller.pendingFuture.cancel(true);
            controller.performanceLogger.markerEnd(15073281, (short) 4);
        }
        return;
    }

    public static void startRequest(TransliterationController controller)
    {
        String text = controller.inputText;
        // Throws IllegalStateException when inputText is null.
        Preconditions.checkState(text != null);
        controller.performanceLogger.markerStart(15073281);
        controller.performanceLogger.markerTag(15073281, text);
        // inputText and inputContext are read now, so later changes to them do not affect this
        // request.
        controller.pendingFuture = controller.serialExecutor.submit(new ModelLoadTask(controller.components, controller.inputText, controller.inputContext));
        Preconditions.checkState(controller.pendingFuture != null);
        FutureCallbacks.addCallback(controller.pendingFuture, new ModelLoadCallback(controller), controller.serialExecutor);
        return;
    }

    public final void resetSuggestions()
    {
        ((TransliterationView) this.view).clear();
        TransliterationView transliterationView = (TransliterationView) this.view;
        // With an empty query string, the view shows its initial suggestions, which are first
        // copied into an immutable list.
        transliterationView.showSuggestions("", ImmutableList.copyOf(transliterationView.getInitialSuggestions()));
        return;
    }

    public final void setActiveScript(int scriptId)
    {
        ((TransliterationView) this.view).setScriptKeyboard(scriptId != Language.ENGLISH.id);
        TransliterationSettings settings = this.components.settings;
        // Choosing English only disables transliteration and keeps the previous scriptId; any
        // other id enables it for that script.
        if (scriptId == Language.ENGLISH.id) {
            settings.enabled = false;
        } else {
            settings.enabled = true;
            settings.scriptId = scriptId;
        }
        return;
    }
}
