/*
 * Opens a WebSocket channel to the device's host, sends JSON messages over it, and matches
 * incoming response events to waiting requests by integer id. connect() builds the TLS setup once,
 * picks the secure or plain port, and enqueues one or more handshake attempts. It then returns a
 * memoized future that ConnectCallback produces on executor2. sendRequest registers a
 * PendingResponse that dispatchResponse later completes, and sendMessage needs both tvId and
 * webSocket to be set. The int state field drives the retry loop and is rendered by toString.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDialCommSamsung extends DialComm {

    public static final Class<?> TAG = VideoDialCommSamsung.class;

    public String tvId;
    public final GatekeeperStore configStore;
    // Requests waiting for a response event with a matching id.
    private final List<PendingResponse> pendingResponses = new ArrayList<>();
    private final BackgroundExecutor2 executor2;
    public ResultFuture connectFuture;
    public ResultFuture readyFuture;
    // Upper limit for connection attempts.
    public int retryCount;
    /**
     * Counts attempts made by the current connect() call; reset to 0 at its start and compared
     * against retryCount after each attempt.
     */
    public int connectAttempts;
    // Trust-all SSL setup used for the TV's secure socket.
    public X509TrustManager trustManager;
    public SSLSocketFactory sslSocketFactory;
    public HostnameVerifier hostnameVerifier;
    public WebSocketConnection webSocket;
    private ListenableFuture connectResult;
    /**
     * Holds an integer code from 0 to 5 that toString maps to a name; connect() sets
     * WAIT_FOR_SOCKET and its loop stops early once the code changes.
     */
    public Integer state;

    public VideoDialCommSamsung(InjectorContext injectorContext, Context context, DialDevice dialDevice) {
        super(context, dialDevice);

        this.configStore = MobileConfigProvider.get(injectorContext);
        // Lazily create the shared singleton within its injection scope.
        if (DialCommSingleton.instance == null) {
            synchronized (DialCommSingleton.class) {
                SingletonScope scope = SingletonScope.enter(DialCommSingleton.instance, injectorContext);
                if (scope != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        DialCommSingleton.instance = new DialCommSingleton();
                    } finally {
                        // Exiting in finally closes the scope even if construction throws.
                        scope.exit();
                    }
                }
            }
        }
        this.executor2 = ExecutorProvider.get(injectorContext);
        this.state = VisibilityState2.WAIT_FOR_CONNECT;
    }

    public final ListenableFuture connect() {
        // Memoized: every later call, including one after a failed setup, returns the same future
        // and never reconnects.
        if (this.connectResult != null) {
            return this.connectResult;
        }

        final ResultFuture resultFuture = new ResultFuture();
        this.connectFuture = resultFuture;

        this.state = VisibilityState2.WAIT_FOR_SOCKET;
        // Both counters reset per call; retryCount stays 0 unless the second manufacturer branch
        // sets it, which yields exactly one attempt.
        this.connectAttempts = 0;
        this.retryCount = 0;

        String manufacturer = this.device.manufacturer;

        // Choose the secure endpoint (wss, port 8002) or the plain one (ws, port 8001).
        boolean newSamsungEndPoint = true;
        // Only the first matched manufacturer lets a config flag pick the endpoint; the second
        // forces the secure one and all others keep the default of true.
        if ("Facebook".equals(manufacturer)) {
            newSamsungEndPoint = ((MobileConfigReader) this.configStore).getBoolean(2306127172840197833L);
        }
        if ("Amazon".equals(manufacturer)) {
            // Amazon devices retry up to a configured number of attempts
            this.retryCount = (int) ((MobileConfigReader) this.configStore).getLong(565638603408690L);
            newSamsungEndPoint = true;
        }

        String protocol = newSamsungEndPoint ? "wss://" : "ws://";
        String host = this.getHost();
        String port = newSamsungEndPoint ? ":8002" : ":8001";

        String endpoint = StringUtil2.concat(protocol, host, port, "/api/v2/channels/com.facebook.fb");

        final ClientBuilder clientBuilder;
        try {
            // All three TLS objects are built together, and only when any is null, so later
            // connect() calls reuse them.
            if (this.trustManager == null || this.sslSocketFactory == null || this.hostnameVerifier == null) {
                TrustAllManager trustAllManager = new TrustAllManager();
                this.trustManager = trustAllManager;

                SSLContext sslContext = SSLContext.getInstance("TLS");
                TrustManager[] trustManagers = new TrustManager[]{trustAllManager};
                sslContext.init(null, trustManagers, null);

                this.sslSocketFactory = sslContext.getSocketFactory();
                this.hostnameVerifier = new AcceptAllHostnameVerifier();
            }
        } catch (GeneralSecurityException e) {
            // The setup error is delivered through the returned future: it is set on resultFuture,
            // routed through ConnectCallback and memoized like a normal result.
            resultFuture.setException(e);
            this.connectResult = this.executor2.submit(new ConnectCallback(this, resultFuture));
            return this.connectResult;
        }

        clientBuilder = new ClientBuilder();
        // Connect and write wait up to 10 seconds each, while the read timeout is set to zero.
        clientBuilder.connectTimeout = ClientBuilder.toDuration("timeout", 10, TimeUnit.SECONDS);
        clientBuilder.writeTimeout = ClientBuilder.toDuration("timeout", 10, TimeUnit.SECONDS);
        clientBuilder.readTimeout = ClientBuilder.toDuration("timeout", 0, TimeUnit.MILLISECONDS);

        X509TrustManager tm = this.trustManager;
        SSLSocketFactory sslSocketFactory = this.sslSocketFactory;
        if (sslSocketFactory == null) {
            throw new NullPointerException("sslSocketFactory == null");
        }
        if (tm == null) {
            throw new NullPointerException("trustManager == null");
        }
        clientBuilder.sslSocketFactory = sslSocketFactory;
        // The certificate chain cleaner is derived from the same trust manager used for the socket
        // factory.
        clientBuilder.certificateChainCleaner = CertificateCleaner.INSTANCE.get(tm);

        HostnameVerifier hv = this.hostnameVerifier;
        if (hv == null) {
            throw new NullPointerException("hostnameVerifier == null");
        }
        clientBuilder.hostnameVerifier = hv;

        WebSocketClient client = new WebSocketClient(clientBuilder);
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
        requestBuilder.url(endpoint);
        final HttpRequest currentRequest = requestBuilder.build();

        // Try to connect until the state changes or the attempt limit is reached.
        final WebSocketClient usedClient = client;
        while (true) {
            ++this.connectAttempts;

            // Each attempt gets a fresh listener and connection, with a new SecureRandom passed to
            // the connection.
            ConnectionListener listener = new ConnectionListener(this);
            SecureRandom rand = new SecureRandom();
            WebSocketConnection conn = new WebSocketConnection(currentRequest, listener, rand);

            ClientBuilder protocolBuilder = new ClientBuilder(usedClient);
            // These checks throw IllegalArgumentException straight out of connect() rather than
            // through the future; SPDY_3 is dropped if present.
            List<HttpProtocol> protocols = new ArrayList<>(WebSocketConnection.PROTOCOLS);

            if (!protocols.contains(HttpProtocol.HTTP_1_1)) {
                throw new IllegalArgumentException("protocols doesn't contain http/1.1: " + protocols);
            }
            if (protocols.contains(HttpProtocol.HTTP_1_0)) {
                throw new IllegalArgumentException("protocols must not contain http/1.0: " + protocols);
            }
            if (protocols.contains(null)) {
                throw new IllegalArgumentException("protocols must not contain null");
            }
            if (protocols.contains(HttpProtocol.SPDY_3)) {
                protocols.remove(HttpProtocol.SPDY_3);
            }

            protocolBuilder.protocols = Collections.unmodifiableList(protocols);

            WebSocketClient httpClient = new WebSocketClient(protocolBuilder);
            // The ping interval comes from the per-attempt client and is passed to the handshake
            // callback.
            int pingInterval = httpClient.pingInterval;

            HttpRequest originalRequest = conn.originalRequest;
            HttpRequestBuilder rb3 = new HttpRequestBuilder(originalRequest);
            rb3.addHeader("Upgrade", "websocket");
            rb3.addHeader("Connection", "Upgrade");
            rb3.addHeader("Sec-WebSocket-Key", conn.key);
            rb3.addHeader("Sec-WebSocket-Version", "13");
            HttpRequest wsRequest = rb3.build();

            WebSocketFactory wsFactory = WebSocketFactory.INSTANCE;
            HttpCall call = wsFactory.newWebSocket(httpClient, wsRequest);
            conn.call = call;

            // enqueue is asynchronous, so the loop does not wait for the handshake to finish; only
            // the 2 second pause below separates attempts.
            call.enqueue(new HandshakeCallback(conn, wsRequest, pingInterval));

            if ("Amazon".equals(this.device.manufacturer)) {
                try {
                    // Wait between connection attempts on Amazon devices
                    Thread.sleep(2000L);
                } catch (InterruptedException e) {
                    Logger2.log(TAG, "Socket connection retry interrupted", e);
                }
            }

            // Example: with retryCount 3 and state still WAIT_FOR_SOCKET, attempts 1 and 2 loop
            // again and attempt 3 breaks; with retryCount 0 the first attempt breaks. The pause
            // runs before this check, so the last attempt also waits.
            if (this.state != VisibilityState2.WAIT_FOR_SOCKET || this.connectAttempts >= this.retryCount) {
                break;
            }
        }

        // Shut down the base client's executor
        usedClient.dispatcher.getExecutorService().shutdown();

        // ConnectCallback receives connectFuture, the same ResultFuture created at the top of this
        // call.
        this.connectResult = this.executor2.submit(new ConnectCallback(this, this.connectFuture));
        return this.connectResult;
    }

    public final ListenableFuture disconnect() {
        // Not memoized: each call submits a new CloseTask and returns a new future.
        return this.executor2.submit(new CloseTask(this));
    }

    /**
     * Adds the pending entry before submitting the wait task, so a response event with id i can
     * complete the future that AwaitResponseTask holds.
     */
    public final ListenableFuture sendRequest(int i) {
        ResultFuture resultFuture = new ResultFuture();

        List<PendingResponse> pendingResponses = this.pendingResponses;
        PendingResponse pendingResponse = new PendingResponse(i, resultFuture);
        pendingResponses.add(pendingResponse);

        return this.executor2.submit(new AwaitResponseTask(resultFuture, i));
    }

    public final void sendMessage(DialMessage msg) {
        String id = this.tvId;
        // Messages are dropped, with only a log line, until both tvId and webSocket are set.
        if (id == null) {
            Logger2.logFormat(TAG, "sendToTV(msg: %s): tried to send message to TV without it's ID", new Object[]{msg});
            return;
        }

        WebSocketConnection wsConn = this.webSocket;
        if (wsConn == null) {
            Logger2.logFormat(TAG, "sendTo(to: %s, msg: %s): tried to send message without connection", new Object[]{id, msg});
            return;
        }

        String value = msg.toJson();
        // The payload is the message's JSON as a string in data, giving
        // {"method":"ms.channel.emit","params":{"event":"message","to":id,"data":"..."}}.
        JSONObject json = buildEmitMessage("message", id, value);
        if (json == null) {
            return;
        }

        wsConn.send(json.toString());
    }

    public static JSONObject buildEmitMessage(String event, String to, String msg) {
        // Wraps the event in an "ms.channel.emit" call.
        JSONObject toByEvent = new JSONObject();
        JSONObject inner = new JSONObject();

        try {
            inner.put("event", event);
            inner.put("to", to);
            inner.put("data", msg);

            toByEvent.put("method", "ms.channel.emit");
            toByEvent.put("params", inner);
        } catch (JSONException e) {
            // Returns null on JSONException; sendMessage treats null as "send nothing".
            return null;
        }

        return toByEvent;
    }

    /**
     * Events without a requestId are ignored. Every pending entry whose id matches is completed,
     * not just the first, and entries stay in the list afterwards.
     */
    public static void dispatchResponse(VideoDialCommSamsung videoDialCommSamsung, DialEvent dialEvent) {
        Integer requestId = dialEvent.requestId;
        if (requestId == null) {
            return;
        }

        List<PendingResponse> list = videoDialCommSamsung.pendingResponses;
        for (PendingResponse pendingResponse : list) {
            int id = pendingResponse.id;
            if (id == requestId.intValue()) {
                pendingResponse.future.set(dialEvent);
            }
        }
    }

    @Override
    public String toString() {
        Integer i = this.state;
        String stateStr;
        if (i == null) {
            stateStr = "null";
        } else {
            // Code 4 takes its name from ConstantStrings; unknown codes print as WAIT_FOR_CONNECT,
            // just like code 0.
            switch (i.intValue()) {
                case 0:
                    stateStr = "WAIT_FOR_CONNECT";
                    break;
                case 1:
                    stateStr = "WAIT_FOR_SOCKET";
                    break;
                case 2:
                    stateStr = "WAIT_FOR_READY_MSG";
                    break;
                case 3:
                    stateStr = "WAIT_FOR_VERSION_RESPONSE";
                    break;
                case 4:
                    stateStr = ConstantStrings.getString(13);
                    break;
                case 5:
                    stateStr = "DISCONNECTED";
                    break;
                default:
                    stateStr = "WAIT_FOR_CONNECT";
                    break;
            }
        }

        String host = this.getHost();
        // Produces, for example, VideoDialCommSamsung[state=WAIT_FOR_SOCKET, addr=h] for host h.
        return StringUtil2.concatAll("VideoDialCommSamsung[state=", stateStr, ", addr=", host, "]");
    }
}
