/*
 * Wraps Android MediaCodec audio encoders and decoders behind a static API keyed by a numeric id.
 * createCodec builds an instance and registers it in a static map, and every other public static
 * method looks the instance up by that id. The codec is configured and started lazily on the first
 * appendInput or pullOutput call. On API level 21 and later, codec callbacks fill lock-guarded
 * queues of free input and filled output buffer indices, which the caller's thread drains and
 * waits on. Older levels dequeue buffers synchronously with doubling timeouts and retries.
 * Negative return codes stand in for byte counts to report format changes, end of stream,
 * timeouts, bail-outs and exceptions.
 */
package com.jalsator.runtime;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class OMSimpleCodec {
    static final String LOG_TAG = "jalsator";
    /**
     * Filled once by the static initializer with every MIME type any codec on the device reports,
     * split by its encoder flag; the constructor checks requested types against these sets.
     */
    static HashSet<String> supportedDecoders = new HashSet<>();
    static HashSet<String> supportedEncoders = new HashSet<>();
    /**
     * Codec names that createCodecByType tries only after every other matching codec has failed to
     * instantiate.
     */
    static HashSet<String> blackListedCodecs;

    // error codes
    private static final int kFormatChanged = -100;
    /**
     * Returned by pullOutput when no bytes were copied and _done is set.
     */
    private static final int kEOS = -101;
    /**
     * Returned only by closeInput, when the synchronous dequeue yields a negative buffer index.
     */
    private static final int kTimeout = -102;
    /**
     * Returned by pullOutput when no bytes were copied and the stream is not done.
     */
    private static final int kNeedMoreInput = -103;
    /**
     * Returned by appendInput and closeInput when no input buffer was freed within kBailOutMS.
     */
    private static final int kBailOut = -104;
    /**
     * Has the same value -1 that appendInput and pullOutput return when lazy initialization fails.
     */
    private static final int kException = -1;
    
    /**
     * Budget in milliseconds for pullOutput's wait for output while input buffers are still free.
     */
    private static final long kMaxAsyncDelayMS = 50;
    /**
     * Multiplied by 1000000L to get nanoseconds for awaitNanos, so 500 ms becomes 500,000,000 ns.
     */
    private static final long kBailOutMS = 500;
    private static final boolean DEBUG = false;

    /**
     * Used only on the synchronous path and fetched after start; the output array is fetched again
     * on INFO_OUTPUT_BUFFERS_CHANGED.
     */
    private ByteBuffer[] _inputBuffers;
    private ByteBuffer[] _outputBuffers;
    /**
     * Indices of input buffers handed over by the codec callback, guarded by _bufLock and consumed
     * first-in first-out by appendInput and closeInput.
     */
    private LinkedList<Integer> _inputBuffersAvail;

    /**
     * Pairs an output buffer index with the BufferInfo delivered alongside it, so pullOutput can
     * read its offset, size and flags later.
     */
    private class OutputBufferEntry {
        int bufNum;
        MediaCodec.BufferInfo info;
        OutputBufferEntry(int b, MediaCodec.BufferInfo i) {
            bufNum = b;
            info = i;
        }
    }

    /**
     * Filled output buffers waiting to be read, guarded by _bufLock; codec-config buffers never
     * enter this queue.
     */
    private LinkedList<OutputBufferEntry> _outputBuffersAvail;
    /**
     * Metadata for the output buffer being drained. On the synchronous path it is the
     * out-parameter of dequeueOutputBuffer; on the async path it is replaced by each dequeued
     * entry's info.
     */
    private MediaCodec.BufferInfo _info;
    /**
     * Set by the format callback (under _bufLock) or, before API level 21, by pullOutputImpl, and
     * read by pullOutputImpl.
     */
    private boolean _pendingFormatChange = false;

    /**
     * A partly copied output buffer; while it is non-null, pullOutput keeps copying from it before
     * fetching another. _currentBufferIndex is needed to release it.
     */
    private ByteBuffer _currentBuffer;
    private int _currentBufferIndex;
    /**
     * Decided once in the constructor from the SDK level, and never changed afterwards.
     */
    private boolean _useAsyncAPI;

    /**
     * Registry of live codecs; ids only increase, so a removed id is never handed out again.
     */
    private static HashMap<Long, OMSimpleCodec> codecMap;
    private static long nextCodecID;
    private static int firstEmptyIndex;

    static {
        // Sorts every MIME type of every codec on the device into the encoder or decoder set.
        for ( int i = 0; i < MediaCodecList.getCodecCount(); ++i) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            if (info.isEncoder()) {
                for (String t : info.getSupportedTypes())
                    supportedEncoders.add(t);
            } else {
                for (String t : info.getSupportedTypes())
                    supportedDecoders.add(t);
            }
        }
        blackListedCodecs = new HashSet<>(Arrays.asList("OMX.Intel.aac.decoder"));
        codecMap = new HashMap<Long, OMSimpleCodec>();
        nextCodecID = 0;
        firstEmptyIndex = 0;
    }

    private int _bytesPerSample = 0;
    private int _channelCount = 0;
    private int _channelMask = 0;
    /**
     * Start as the requested values. For a decoder they are overwritten whenever the codec reports
     * a new output format, and the getters return them.
     */
    private int _sampleRate = 0;

    private String _codecType;
    private MediaCodec _codec;
    private MediaFormat _format;
    private boolean _isEncoder;
    /**
     * Set after an end-of-stream buffer is queued, or when closeInput skips that step; cleared by
     * reset. pullOutput uses it to decide whether free input should end its wait.
     */
    private boolean _closeInput;

    /**
     * Created on the first async initializeCodec and kept through later reinitializations; every
     * callback signals _bufCond after changing shared state.
     */
    private ReentrantLock _bufLock = null;
    private Condition _bufCond = null;
    /**
     * Set by the error callback to wake waiters, who then return kException; cleared when
     * initializeCodec succeeds.
     */
    private boolean _erroredOut = false;
    /**
     * Set when an end-of-stream output buffer is drained or pullOutput gives up waiting; makes
     * pullOutput report kEOS and isFinished return true.
     */
    private boolean _done = false;
    /**
     * Codec-specific data, either supplied through setMagicCookie (which also stores it as csd-0)
     * or captured from a codec-config output buffer.
     */
    private byte [] _magicCookie = null;
    /**
     * Becomes true only when configure and start both succeed.
     */
    private boolean _initialized = false;

    /**
     * Picks async or sync mode and creates the codec instance, but does not configure it. Any
     * failure throws RuntimeException, which createCodec turns into an id of -1.
     */
    private OMSimpleCodec(String codecType, int sampleRate, int channelCount, int bytesPerSample, boolean isEncoder) {
        _codecType = codecType;
        _isEncoder = isEncoder;
        _bytesPerSample = bytesPerSample;
        _channelCount = channelCount;
        _sampleRate = sampleRate;
        _useAsyncAPI = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        _closeInput = false;

        // The type must appear among decoder types; for an encoder it must also appear among
        // encoder types. Otherwise the constructor throws.
        if (!isEncoder || supportedEncoders.contains(_codecType))
            if (supportedDecoders.contains(_codecType))
                try {
                    _codec = createCodecByType(_codecType, _isEncoder);
                    if (_codec == null)
                        throw new RuntimeException("No codec instance for " + _codecType);
                } catch (Exception e) {
                    throw new RuntimeException("Couldn't instantiate codec: " + e);
                }
            else
                throw new RuntimeException("No support for " + _codecType);
        else
            throw new RuntimeException("No support for " + _codecType);

        // This format is what configure receives later; setMagicCookie and setBitRate modify it
        // before that happens.
        _format = MediaFormat.createAudioFormat(_codecType, sampleRate, channelCount);
        if (isEncoder) {
            // Bit rate is three bits per sample per channel, e.g. 44100 Hz stereo gives 44100 * 2
            // * 3 = 264600.
            _format.setInteger(MediaFormat.KEY_BIT_RATE, sampleRate * channelCount * 3);
        }
    }

    /**
     * Logs the message and each stack frame, then recurses down the cause chain.
     */
    private static void dumpThrowable(Throwable t) {
        Log.e(LOG_TAG, t.toString());
        for (StackTraceElement ste : t.getStackTrace()) {
            Log.e(LOG_TAG, ste.toString());
        }
        Throwable cause = t.getCause();
        if (cause != null)
            dumpThrowable(cause);
    }

    /**
     * Returns the first codec, in device list order, that matches direction and type, is not
     * blacklisted, and instantiates. Blacklisted matches are tried only afterwards. Returns null
     * if nothing can be created.
     */
    private static MediaCodec createCodecByType(String codecType, boolean isEncoder) throws Exception {
        LinkedList<String> backupCodecs = new LinkedList<>();
        MediaCodec retCodec = null;

        // First create codecs whitelisted
        for ( int i = 0; i < MediaCodecList.getCodecCount(); ++i ) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

            if (codecInfo.isEncoder() != isEncoder) continue;

            List<String> types = Arrays.asList(codecInfo.getSupportedTypes());
            if (!types.contains(codecType)) continue;

            if (blackListedCodecs.contains(codecInfo.getName())) {
                // push inserts at the head of the list, so backups are tried in reverse order of
                // discovery.
                backupCodecs.push(codecInfo.getName());
            } else {
                try {
                    retCodec = MediaCodec.createByCodecName(codecInfo.getName());
                    return retCodec;
                } catch ( Exception e ) {
                    Log.e(LOG_TAG, "codec " + codecInfo.getName() + " creation error: " + e.toString());
                    retCodec = null;
                    continue;
                }
            }
        }

        // if no codec has been found. Try to create some in backup plan
        for (String codecName : backupCodecs) {
            try {
                retCodec = MediaCodec.createByCodecName(codecName);
                break;
            } catch (Exception e) {
                Log.e(LOG_TAG, "Backup codec " + codecName + " creation error: " + e.toString());
            }
        }
        return retCodec;
    }

    /**
     * Applies a changed _format to a running codec by releasing the instance and building,
     * configuring and starting a fresh one. Before first initialization nothing is done, because
     * lazy initialization will read the current format anyway.
     */
    private void reinitializeCodecIfNecessary() {
        // The codec instance is recreated only if it has already been
        // initialized. If it is not initialized yet, it is created lazily
        // on first use.
        if (_initialized) {
            // the codec has already been initialized. We recreate the instance if necessary
            try {
                // IllegalStateException is logged and ignored so that recreation still proceeds.
                _codec.stop();
                _codec.release();
            } catch (IllegalStateException ise) {
                Log.e(LOG_TAG, "codec is already released? " + ise.toString());
            }
            try {
                _codec = createCodecByType(_codecType, _isEncoder);
                initializeCodec();
            } catch (Exception e) {
                throw new RuntimeException("Couldn't instantiate codec: " + e);
            }
        }
    }

    private void tryInitializeIfNot() {
        // The codec is lazily initialized on the first read or write.
        if (!_initialized)
            initializeCodec();
    }

    /**
     * Runs on the codec's callback thread. It wakes any thread waiting in appendInput, closeInput
     * or pullOutput.
     */
    private void asyncOnInputBufferAvailable(MediaCodec codec, int inputBufferIndex) {
        _bufLock.lock();
        _inputBuffersAvail.add(new Integer(inputBufferIndex));
        _bufCond.signalAll();
        _bufLock.unlock();
    }

    /**
     * Codec-config data is copied into _magicCookie and the buffer is released at once, so it is
     * never returned as output. Every other buffer is queued with its info.
     */
    private void asyncOnOutputBufferAvailable(MediaCodec codec, int outBufIndex,
                                              MediaCodec.BufferInfo bufinfo) {
        if ((bufinfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            _magicCookie = new byte[bufinfo.size];
            try {
                ByteBuffer cdata = codec.getOutputBuffer(outBufIndex);
                cdata.get(_magicCookie);
                codec.releaseOutputBuffer(outBufIndex, false);
            } catch (Exception e) {
                Log.w(LOG_TAG, "Exception ignored! Cannot get output buffer: " + e);
            }
        } else {
            _bufLock.lock();
            _outputBuffersAvail.add(new OutputBufferEntry(outBufIndex, bufinfo));
            _bufCond.signalAll();
            _bufLock.unlock();
        }
    }

    /**
     * Only decoders react. Sample rate and channel count are copied from the new format, and
     * channel mask falls back to 0 when it is absent or unreadable. The flag then makes pullOutput
     * return kFormatChanged.
     */
    private void asyncOnOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        try {
            if (!_isEncoder) {
                _sampleRate   = format.getInteger("sample-rate");
                _channelCount = format.getInteger("channel-count");
                try {
                    _channelMask = format.containsKey("channel-mask") ? format.getInteger("channel-mask") : 0;
                } catch (Exception e) {
                    _channelMask = 0;
                }
                _bufLock.lock();
                _pendingFormatChange = true;
                _bufCond.signalAll();
                _bufLock.unlock();
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, "Exception ignored! Cannot get output format: " + e);
            if (_bufLock.isHeldByCurrentThread())
                _bufLock.unlock();
        }
    }

    /**
     * Wakes every waiter so it can return kException; the codec stays unusable until reset
     * reinitializes it.
     */
    private void asyncOnError(MediaCodec codec, MediaCodec.CodecException e) {
        Log.e(LOG_TAG, "asyncOn Error:: Codec " + codec.getName() + " error: " + e.toString());
        _bufLock.lock();
        _erroredOut = true;
        _bufCond.signalAll();
        _bufLock.unlock();
    }

    /**
     * Order matters: in async mode the callback must be set before configure, and the buffer
     * queues must exist before start begins delivering callbacks. On failure it logs and returns
     * before the final lines that set _initialized, _done and _erroredOut.
     */
    private void initializeCodec() {
        if (_useAsyncAPI) {
            // on Android API level 21 or later, we need to set async callbacks
            try {
                // The anonymous callback forwards each event to this instance's handlers.
                final OMSimpleCodec owner = this;
                _codec.setCallback(new MediaCodec.Callback() {
                    @Override
                    public void onInputBufferAvailable(MediaCodec codec, int inputBufferIndex) {
                        owner.asyncOnInputBufferAvailable(codec, inputBufferIndex);
                    }

                    @Override
                    public void onOutputBufferAvailable(MediaCodec codec, int outputBufferIndex,
                                                        MediaCodec.BufferInfo bufinfo) {
                        owner.asyncOnOutputBufferAvailable(codec, outputBufferIndex, bufinfo);
                    }

                    @Override
                    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
                        owner.asyncOnOutputFormatChanged(codec, format);
                    }

                    @Override
                    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
                        owner.asyncOnError(codec, e);
                    }
                });
            } catch (Throwable t) {
                Log.w(LOG_TAG, "Exception in MediaCodec.setCallback()?! " +
                        "Something is really wrong on Android. " + t.toString());
                _initialized = false;
                return;
            }
        }
        // configure codec (prepare)
        try {
            _codec.configure(_format, null, null,_isEncoder ? MediaCodec.CONFIGURE_FLAG_ENCODE : 0);
        } catch (Exception e) {
            Log.w(LOG_TAG, "codec configure() failed " + e.toString());
            return;
        }

        if (_useAsyncAPI) {
            // The lock is created only once and reused when reset or recreation calls this again.
            if (_bufLock == null) {
                _bufLock = new ReentrantLock();
                _bufCond = _bufLock.newCondition();
            }
            _bufLock.lock();
            // Fresh queues drop any indices from an earlier session, which are not valid for the
            // restarted codec.
            _inputBuffersAvail = new LinkedList<>();
            _outputBuffersAvail = new LinkedList<>();
            _bufLock.unlock();

            try {
                _codec.start();
            } catch (Exception e) {
                Log.w(LOG_TAG, "start causes exception " + e.toString());
                return;
            }
        } else {
            try {
                _codec.start();
            } catch (Exception e) {
                Log.w(LOG_TAG, "start causes exception " + e.toString());
                return;
            }

            // Synchronous mode needs the buffer arrays, which are fetched only after start.
            _inputBuffers = _codec.getInputBuffers();
            _outputBuffers = _codec.getOutputBuffers();
            _info = new MediaCodec.BufferInfo();
        }
        _initialized = true;
        _done = false;
        _erroredOut = false;
    }

    /**
     * Every access to codecMap goes through these synchronized methods, so registration and lookup
     * from different threads are serialized.
     */
    private static synchronized OMSimpleCodec getCodec(long id) {
        OMSimpleCodec c = codecMap.get(new Long(id));
        return c;
    }

    /**
     * Ids are assigned 0, 1, 2 and so on, one per successful createCodec.
     */
    private static synchronized long addCodec(OMSimpleCodec d) {
        long ret = nextCodecID;
        ++nextCodecID;
        codecMap.put(new Long(ret), d);
        return ret;
    }

    private static synchronized void removeCodec(long id) {
        codecMap.remove(new Long(id));
    }

    /**
     * Returns -1 when construction fails. No codec is registered under -1, so later calls with it
     * do nothing and return 0, false or null.
     */
    public static long createCodec(String codecType, int sampleRate, int channelCount, int bytesPerSample, boolean isEncoder) {
        long ret = -1;
        try {
            OMSimpleCodec d = new OMSimpleCodec(codecType, sampleRate, channelCount, bytesPerSample, isEncoder);
            ret = addCodec(d);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Builds a log prefix such as "[Thread-12]:: [decoder_3 / 5]: ", where 5 is the next id to be
     * assigned.
     */
    private static String enc_or_dec(long codecId) {
        OMSimpleCodec d = getCodec(codecId);
        if (d == null)
            return "[invalid codec ID]: ";
        else {
            long T = Thread.currentThread().getId();
            return "[Thread-" + T + "]:: [" + (d._isEncoder ? "encoder" : "decoder") + "_" +
                    String.valueOf(codecId) + " / " + String.valueOf(nextCodecID) + "]: ";
        }
    }

    public static int appendInput(long codecId, byte [] data, int offset, int len, long presentationTimeUs, long timeoutUs, int retries) {
        OMSimpleCodec d = getCodec(codecId);
        return d == null ? 0 : d.appendInputImpl(codecId, data, offset, len, presentationTimeUs, timeoutUs, retries);
    }

    /**
     * Spreads data over as many input buffers as needed, each queued with the same timestamp and
     * no flags, and returns the number of bytes queued. For example, 10000 bytes with 4096-byte
     * buffers go out as 4096, 4096 and 1808.
     */
    private int appendInputImpl(long codecId, byte [] data, int offset, int len, long presentationTimeUs, long timeoutUs, int retries) {
        tryInitializeIfNot();
        if (!_initialized) return -1;

        int ret = 0;
        int bufNum;
        ByteBuffer buff;
        
        try {
            while (len > 0 ) {
                if ( _useAsyncAPI ) {
                    // The wait budget restarts for each buffer. awaitNanos returns the time left,
                    // so spurious wake-ups cannot stretch the total beyond 500 ms.
                    long bailOutTimeLeft = kBailOutMS * 1000000L;
                    _bufLock.lock();
                    while (_inputBuffersAvail.isEmpty() && !_erroredOut) {
                        try {
                            if (bailOutTimeLeft <= 0L) {
                                _bufLock.unlock();
                                Log.d(LOG_TAG, enc_or_dec(codecId) +
                                        " append input from codec timed out after " +
                                        kBailOutMS + " msec. " +
                                        "Android MediaCodec service is not accepting inputs? " +
                                        "Bail out!");
                                return kBailOut;
                            }
                            bailOutTimeLeft = _bufCond.awaitNanos(bailOutTimeLeft);
                        } catch (Throwable t) {
                            Log.w(LOG_TAG, enc_or_dec(codecId) + "Exception in await(). " +
                                    "Thread is interrupted? " + t.toString());
                        }
                    }
                    // An empty queue at this point means the loop ended because of _erroredOut.
                    if (_inputBuffersAvail.isEmpty()) {
                        _bufLock.unlock();
                        Log.d(LOG_TAG, enc_or_dec(codecId) + "Errored out! Codec need to be reset!");
                        return kException;
                    }
                    bufNum = _inputBuffersAvail.removeFirst().intValue();
                    _bufLock.unlock();
                    // Once removed from the queue, the index belongs to this caller, so the buffer
                    // is fetched after unlocking.
                    buff = _codec.getInputBuffer(bufNum);
                } else {
                    // Each retry doubles the timeout: 1000 us with 2 retries tries 1000, 2000 and
                    // 4000 us, then returns the bytes queued so far.
                    bufNum = _codec.dequeueInputBuffer(timeoutUs);
                    if (bufNum < 0) {
                        Log.e(LOG_TAG, "Timed out! Couldn't get input buffer.");
                        if (retries-- > 0) {
                            timeoutUs *= 2;
                            continue;
                        } else {
                            return ret;
                        }
                    }
                    buff = _inputBuffers[bufNum];
                }
                ((Buffer) buff).clear();
                // After clear, remaining() is the buffer's full capacity, which caps this chunk.
                int count = Math.min(len, buff.remaining());
                buff.put(data, offset, count);
                // Flags are 0 here; only closeInput queues the end-of-stream flag.
                _codec.queueInputBuffer(bufNum, 0, count, presentationTimeUs, 0);

                len -= count;
                offset += count;
                ret += count;
            }
        } catch (Throwable t) {
            Log.e(LOG_TAG, enc_or_dec(codecId) + "Exception appending input:");
            dumpThrowable(t);
            if (_useAsyncAPI) {
                if (_bufLock.isHeldByCurrentThread())
                    _bufLock.unlock();
            }
            ret = kException;
        }
        return ret;
    }

    /**
     * Returns true only in async mode after initialization, when no output is waiting and at least
     * one input buffer is free; in sync mode it is always false.
     */
    public static boolean hasInputSpaceButNoOutput(long codecId) {
        OMSimpleCodec d = getCodec(codecId);
        boolean retval = false;
        if (d != null) {
            if (d._initialized && d._useAsyncAPI) {
                d._bufLock.lock();
                if (d._outputBuffersAvail.size() == 0) {
                    if (d._inputBuffersAvail.size() > 0)
                        retval = true;
                    else
                        retval = false;
                } else {
                    retval = false;
                }
                d._bufLock.unlock();
            }
        }
        return retval;
    }
    /**
     * These getters return 0 before initialization; for a decoder they reflect the last output
     * format reported.
     */
    public static int getOutputChannelCount(long codecId) {
        OMSimpleCodec d = getCodec(codecId);
        int retval = 0;
        if (d != null && d._initialized)
            retval = d._channelCount;
        return retval;
    }

    public static int getOutputSampleRate(long codecId) {
        OMSimpleCodec d = getCodec(codecId);
        int retval = 0;
        if (d != null && d._initialized)
            retval = d._sampleRate;
        return retval;
    }

    public static int getOutputChannelMask(long codecId) {
        OMSimpleCodec d = getCodec(codecId);
        int retval = 0;
        if (d != null && d._initialized)
            retval = d._channelMask;
        return retval;
    }

    public static int pullOutput(long codecId, byte[] data, int offset, int len, long timeoutUs, int retries) {
        OMSimpleCodec d = getCodec(codecId);
        return d == null ? 0 : d.pullOutputImpl(codecId, data, offset, len, timeoutUs, retries);
    }

    /**
     * Copies up to len bytes of codec output into outpData and keeps any unread remainder in
     * _currentBuffer for the next call. Returns the bytes copied, kFormatChanged, kException, or
     * -1 if initialization failed. When nothing was copied it returns kEOS if _done is set,
     * otherwise kNeedMoreInput.
     */
    private int pullOutputImpl(long codecId, byte[] outpData, int offset, int len, long timeoutUs, int retries) {
        tryInitializeIfNot();
        if (!_initialized) return -1;

        int result = 0;

        try {
            boolean failed = false;
            outer:
            while (!_done) {
                if ( len <= 0 ) break;

                if (_currentBuffer == null) {
                    // the current buffer has been depleted, get next one
                    int outBufIndex;
                    ByteBuffer ouputBuf;

                    for (;;) {
                        // If input buffers are free, the wait stays within the kMaxAsyncDelayMS
                        // budget. If none are free, a single wait of up to kBailOutMS is made, and
                        // if it runs that long the stream is marked done.
                        if (_useAsyncAPI) {
                            _bufLock.lock();
                            long startTime = System.currentTimeMillis();
                            long bailOut = startTime + kMaxAsyncDelayMS;
                            while (_outputBuffersAvail.isEmpty() && !_erroredOut && !_pendingFormatChange) {
                                long timeLeftMsec = bailOut - System.currentTimeMillis();
                                if (timeLeftMsec < 0L) {
                                    failed = true;
                                    break;
                                }
                                try {
                                    if (_inputBuffersAvail.isEmpty()) {
                                        _bufCond.awaitNanos(kBailOutMS * 1000000L);
                                        long elapsed = System.currentTimeMillis() - startTime;
                                        if (elapsed >= kBailOutMS) {
                                            Log.d(LOG_TAG, enc_or_dec(codecId) +
                                                    " pulling output from codec timed out after " +
                                                    String.valueOf(elapsed) + " msec. " +
                                                    "Bail out!");
                                            failed = true;
                                            _done = true;
                                            break;
                                        }
                                        // input became available while no output is pending: stop waiting
                                        if (!_closeInput && _outputBuffersAvail.isEmpty() && !_inputBuffersAvail.isEmpty()) {
                                            break;
                                        }
                                        continue;
                                    }
                                    _bufCond.awaitNanos(timeLeftMsec * 1000000L);
                                } catch (Throwable t) {
                                    Log.w(LOG_TAG, enc_or_dec(codecId) + "Exception in awaitNanos. " +
                                            "Thread is interrupted? " + t.toString());
                                }
                            }
                            // A format change takes priority over queued output. Bytes already
                            // copied in this call are returned first; the change is reported by
                            // the next call, once, and the flag is cleared.
                            if ( _pendingFormatChange ) {
                                if (result == 0)
                                    _pendingFormatChange = false;
                                _bufLock.unlock();
                                if (result > 0)
                                    break outer;
                                return kFormatChanged;
                            }
                            // No output after waiting: the call returns whatever it has copied so
                            // far.
                            if (_outputBuffersAvail.isEmpty()) {
                                _bufLock.unlock();
                                if (failed) {
                                    Log.d(LOG_TAG, enc_or_dec(codecId) + "Timeout in produceOutput, " +
                                            "waited " + (System.currentTimeMillis() - startTime) + "ms.");
                                }
                                break outer;
                            }
                            // The entry is taken under the lock, and the buffer is fetched after
                            // unlocking.
                            OutputBufferEntry bufent = _outputBuffersAvail.removeFirst();
                            _bufLock.unlock();
                            outBufIndex = bufent.bufNum;
                            _info = bufent.info;
                            ouputBuf = _codec.getOutputBuffer(outBufIndex);
                            break;
                        } else {
                            // Reports a format change that an earlier call deferred because it had
                            // already copied bytes.
                            if (_pendingFormatChange) {
                                _pendingFormatChange = false;
                                return kFormatChanged;
                            }
                            outBufIndex = _codec.dequeueOutputBuffer(_info, timeoutUs);
                            if (outBufIndex < 0) {
                                switch (outBufIndex) {
                                    // Retries with a doubling timeout, as in appendInputImpl; once
                                    // retries run out, failed is set and the call ends.
                                    case MediaCodec.INFO_TRY_AGAIN_LATER:
                                        if (retries-- > 0) {
                                            timeoutUs *= 2;
                                            continue;
                                        }
                                        failed = true;
                                        break;
                                    // An encoder ignores the change and keeps dequeuing. A decoder
                                    // updates rate and channels, then returns kFormatChanged now
                                    // or defers it if bytes were already copied. The channel mask
                                    // is not updated on this path.
                                    case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                                        MediaFormat f = _codec.getOutputFormat();
                                        if (!_isEncoder) {
                                            _sampleRate = f.getInteger("sample-rate");
                                            _channelCount = f.getInteger("channel-count");
                                            if (result > 0) {
                                                _pendingFormatChange = true;
                                                break outer;
                                            }
                                            return kFormatChanged;
                                        }
                                        continue;
                                    case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                                        _outputBuffers = _codec.getOutputBuffers();
                                        continue;
                                }
                                // Any other negative index ends this call.
                                break outer;
                            }
                            ouputBuf = _outputBuffers[outBufIndex];
                            // Config data is kept as the magic cookie and released, and the loop
                            // moves on to the next buffer.
                            if ((_info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                                _magicCookie = new byte[_info.size];
                                ouputBuf.get(_magicCookie);
                                _codec.releaseOutputBuffer(outBufIndex, false /* render */);
                            } else
                                break;
                        }
                    }

                    ((Buffer) ouputBuf).position(_info.offset);
                    ((Buffer) ouputBuf).limit(_info.offset + _info.size);
                    // The buffer view was just narrowed to [offset, offset + size), so remaining()
                    // is the payload size. An end-of-stream buffer with no payload sets _done
                    // without becoming the current buffer.
                    if ((_info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        long T = System.currentTimeMillis();
                        Log.w(LOG_TAG, enc_or_dec(codecId) + "@[" + T +
                                "]: end_of_stream" + outBufIndex +
                                "; _info[offset, size] = [" + _info.offset + ", " + _info.size + "]. " +
                                "outBuffer.remaining() = " + ouputBuf.remaining());
                        if (ouputBuf.remaining() == 0) {
                            _done = true;
                            continue;
                        }
                    }
                    _currentBufferIndex = outBufIndex;
                    _currentBuffer = ouputBuf;
                    continue;
                }

                // For example, with len 3000 and 4096 bytes remaining, 3000 are copied and 1096
                // wait for the next call.
                int count = Math.min(len, _currentBuffer.remaining());
                _currentBuffer.get(outpData, offset, count);
                offset += count;
                len -= count;
                result += count;

                // A drained buffer goes back to the codec; if it carried end of stream, output is
                // complete.
                if (_currentBuffer.remaining() == 0) {
                    ((Buffer) _currentBuffer).clear();
                    _codec.releaseOutputBuffer(_currentBufferIndex, false /* render */);
                    _currentBuffer = null;
                    if ((_info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0)
                        _done = true;
                }
                // An encoder returns after one copy step, so a single call never joins bytes from
                // two encoded buffers.
                if (_isEncoder) break;
            }  // while
            // When closeInput skipped queuing end of stream, a timed-out wait after input was
            // closed is treated as the end.
            if (shouldNotAppendEOS() && failed && _closeInput )
                _done = true;
        } catch (Throwable t) {
              Log.e(LOG_TAG, enc_or_dec(codecId) + "Exception pulling output:");
              dumpThrowable(t);
              if (_useAsyncAPI) {
                  if (_bufLock.isHeldByCurrentThread())
                      _bufLock.unlock();
              }
            result = kException;
        }
        // For example, a call that copied nothing returns kEOS if the stream is done, otherwise
        // kNeedMoreInput.
        if (result == 0) // no data returned
            result = _done ? kEOS : kNeedMoreInput;
        return result;
    }

    /**
     * Returns the stored array itself, or null if no cookie has been set or captured.
     */
    public static byte [] getMagicCookie(long codecId) {
        OMSimpleCodec d = getCodec(codecId);
        return d == null ? null : d._magicCookie;
    }

    /**
     * Copies len bytes into the format as csd-0, optionally marks the stream as ADTS, and then
     * recreates a running codec so the new data is applied. With len of 0 or less, or an unknown
     * id, it only logs.
     */
    public static void setMagicCookie(long codecId, byte [] data, int len, boolean isADTS) {
        OMSimpleCodec d = getCodec(codecId);
        if (len > 0 && d != null) {
            d._magicCookie = new byte[len];
            System.arraycopy(data, 0, d._magicCookie, 0, len);
            if (isADTS)
                d._format.setInteger(MediaFormat.KEY_IS_ADTS, 1);
            ByteBuffer bb = ByteBuffer.wrap(d._magicCookie);
            d._format.setByteBuffer("csd-0", bb);
            String msg = String.format("csd-0 magic cookie size = %d", len);
            if (len >= 5) {
                msg += String.format(", first 5 bytes = %02x%02x%02x%02x%02x",
                        d._magicCookie[0], d._magicCookie[1], d._magicCookie[2], d._magicCookie[3], d._magicCookie[4]);
            } else if (len >= 2) {
                msg += String.format(", first 2 bytes = %02x%02x",
                        d._magicCookie[0], d._magicCookie[1]);
            }
            // Before first initialization this does nothing; lazy initialization will configure
            // with the updated format.
            d.reinitializeCodecIfNecessary();
        } else {
            Log.d(LOG_TAG, "invalid magic cookie or codec: len = " + len);
        }
    }

    /**
     * Returns 0 for an unknown id or a format without a bit rate, which is the case for a decoder
     * unless setBitRate was called.
     */
    public static int getBitRate(long codecId) {
        OMSimpleCodec c = getCodec(codecId);
        return c == null || !c._format.containsKey(MediaFormat.KEY_BIT_RATE) ? 0 : c._format.getInteger(MediaFormat.KEY_BIT_RATE);
    }
    /**
     * Changes only the stored format; the value takes effect at the next configure, through lazy
     * initialization, reset or recreation.
     */
    public static void setBitRate(long codecId, int bitRate) {
        OMSimpleCodec c = getCodec(codecId);
        if (c != null) {
            c._format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        }
    }

    public static boolean isFinished(long codecId) {
        OMSimpleCodec d = getCodec(codecId);
        return d == null ? false : d._done;
    }

    public static void reset(long codecId) {
        OMSimpleCodec d = getCodec(codecId);
        if (d != null)
            d.resetImpl(codecId);
    }

    /**
     * Clears the carry-over state and queues, then returns the codec to a freshly configured,
     * started state. _done and _erroredOut are cleared inside initializeCodec when it succeeds.
     */
    private void resetImpl(long codecId) {
        _closeInput = false;
        _currentBuffer = null;
        if ( _initialized && _useAsyncAPI ) {
            _bufLock.lock();
            _inputBuffersAvail.clear();
            _outputBuffersAvail.clear();
            _bufLock.unlock();
        }

        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // call reset() directly on Android API level 21 or later.
            try {
                _codec.stop();
                // reset leaves the codec unconfigured, so initializeCodec must set the callback
                // and configure it again.
                _codec.reset();
            } catch ( IllegalStateException e ) {
                // in case the codec is in a released state, we cannot recover it
                if ( e instanceof MediaCodec.CodecException ) {
                    MediaCodec.CodecException ee = (MediaCodec.CodecException)e;
                    Log.w(LOG_TAG, enc_or_dec(codecId) + "Codec exception during reset!" + ee.toString() +
                            (currentapiVersion >= Build.VERSION_CODES.M ?
                                    ("; ErrorCode = " + ee.getErrorCode())
                                    : "") +
                            "; isRecoverable = " + ee.isRecoverable() +
                            "; isTransient = " + ee.isTransient() +
                            "; diagnostic info = " + ee.getDiagnosticInfo());
                } else
                    Log.w(LOG_TAG, enc_or_dec(codecId) + "Codec is in Released state. Cannot be reset!");
                // Returns without reinitializing, and _pendingFormatChange is left unchanged.
                return;
            }
            initializeCodec();
        } else {
            // older API levels need the codec instance to be recreated
            reinitializeCodecIfNecessary();
        }
        _pendingFormatChange = false;
    }

    /**
     * Drops all pending buffers but leaves _done and _closeInput as they are. In async mode the
     * codec must be started again after flush, and indices queued before the flush are discarded.
     */
    public static void flush(long codecId) {
        OMSimpleCodec d = getCodec(codecId);
        if ( d != null && d._initialized ) {
            try {
                d._codec.flush();
                d._currentBuffer = null;
                if (d._useAsyncAPI) {
                    d._bufLock.lock();
                    d._inputBuffersAvail.clear();
                    d._outputBuffersAvail.clear();
                    d._bufLock.unlock();
                    d._codec.start();
                }
            } catch ( Exception e ) {
                Log.e(LOG_TAG, enc_or_dec(codecId) + "flush() exception " + e.toString());
            }
        }
    }

    /**
     * Returns 0 for an unknown id or a codec that is not yet initialized.
     */
    public static int closeInput(long codecId) {
        OMSimpleCodec d = getCodec(codecId);
        return d == null || !d._initialized ? 0 : d.closeInputImpl(codecId);
    }

    // No EOS is appended on SCH-I605 devices running API level 18 or earlier.
    private boolean shouldNotAppendEOS() {
        return Build.VERSION.SDK_INT <= 18 && Build.MODEL.equals("SCH-I605"); 
    }
    /**
     * Queues an empty buffer flagged end of stream with timestamp 0 and returns 0 on success.
     * Obtaining the buffer follows the same bounded wait as appendInputImpl in async mode, while
     * sync mode blocks without limit.
     */
    private int closeInputImpl(long codecId) {
        int retval = 0;
        // On the matching devices only the flag is set, and no end-of-stream buffer is ever
        // queued.
        if (shouldNotAppendEOS()) {
            _closeInput = true;
            return retval;
        }
        int bufNum;
        if ( _useAsyncAPI) {
            long bailOutTimeLeft = kBailOutMS * 1000000L;
            _bufLock.lock();
            while (_inputBuffersAvail.isEmpty() && !_erroredOut) {
                try {
                    if (bailOutTimeLeft <= 0L) {
                        _bufLock.unlock();
                        Log.d(LOG_TAG, enc_or_dec(codecId) +
                                " close input from codec timed out after " +
                                kBailOutMS + " msec. " +
                                "Android MediaCodec service is not accepting inputs? " +
                                "Bail out!");
                        return kBailOut;
                    }
                    bailOutTimeLeft = _bufCond.awaitNanos(bailOutTimeLeft);
                } catch (Throwable t) {
                    Log.w(LOG_TAG, enc_or_dec(codecId) + "Exception in await. " +
                            "Thread is interrupted? " + t.toString());
                    _bufLock.unlock();
                    return kException;
                }
            }
            if (_inputBuffersAvail.isEmpty()) {
                _bufLock.unlock();
                Log.d(LOG_TAG, enc_or_dec(codecId) + "Error in waiting input buffer available. Codec need to be reset!");
                return kException;
            }
            bufNum = _inputBuffersAvail.removeFirst().intValue();
            _bufLock.unlock();
        } else {
            try {
                // A timeout of -1 waits indefinitely for a free input buffer.
                bufNum = _codec.dequeueInputBuffer(-1);
            } catch ( IllegalStateException e ) {
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP &&
                        e instanceof MediaCodec.CodecException) {
                    MediaCodec.CodecException ee = (MediaCodec.CodecException)e;
                    Log.w(LOG_TAG, enc_or_dec(codecId) +
                            "Codec exception during dequeueInputBuffer!" + ee.toString() +
                            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                                    ("; ErrorCode = " + ee.getErrorCode()) : "") +
                            "; isRecoverable = " + ee.isRecoverable() + "; isTransient = " + ee.isTransient() +
                            "; diagnostic info = " + ee.getDiagnosticInfo());
                } else
                    Log.e(LOG_TAG, enc_or_dec(codecId) + "Codec is not in Executing state. Cannot dequeue input buffer!");
                return kException;
            }
        }
        // Reached only with a negative index from the synchronous dequeue.
        if (bufNum < 0) {
            Log.e(LOG_TAG, enc_or_dec(codecId) + "Couldn't close decoder " + String.valueOf(codecId));
            return kTimeout;
        }
        try {
            _codec.queueInputBuffer(bufNum, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            _closeInput = true; // no more input can be appended
        } catch ( IllegalStateException e ) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP &&
                    e instanceof MediaCodec.CodecException) {
                MediaCodec.CodecException ee = (MediaCodec.CodecException)e;
                Log.w(LOG_TAG, enc_or_dec(codecId) +
                        "Codec exception during queueInputBuffer!" + ee.toString() +
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                                ("; ErrorCode = " + ee.getErrorCode()) : "") +
                        "; isRecoverable = " + ee.isRecoverable() + "; isTransient = " + ee.isTransient() +
                        "; diagnostic info = " + ee.getDiagnosticInfo());
                retval = kException;
            } else {
                Log.e(LOG_TAG, enc_or_dec(codecId) + "Codec is not in Executing state. Cannot queue input buffer!");
                retval = 0;
            }
        }
        return retval;
    }
    
    /**
     * Stops and releases the codec, then unregisters the id, so later calls with this id do
     * nothing.
     */
    public static void destroyCodec(long codecId) {
        OMSimpleCodec d = getCodec(codecId);
        if (d != null) {
            try {
                d._codec.stop();
                d._codec.release();
            } catch (IllegalStateException e) {
                Log.e(LOG_TAG, "codec " + codecId + " is already released? " + e.toString());
            }
            d._codec = null; // let GC delete it later
            removeCodec(codecId);
        }
    }
}
