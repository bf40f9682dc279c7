/*
 * Builds and runs a native-backed HTTP service whose HTTPClient is configured from a
 * TigonVideoConfig. The public constructors chain inward: the one taking a TigonVideoLog first
 * creates a NetworkStatusMonitor, the next builds and initializes the HTTPClient, and the private
 * one loads the native library and hands the HybridData to the superclass. The client and monitor
 * are shared by the Java side and the native side. After construction, onPreRequest re-reads proxy
 * settings from system properties before each request and pushes them into the shared client while
 * holding that client's lock.
 */
package com.facebook.tigon.tigonvideo;

import app.livingroom.StringTable;
import app.livingroom.BuildInfo2;
import app.livingroom.BuildInfoBuilder;
import app.livingroom.BuildInfoSource;
import app.livingroom.MobileLabProxy;
import app.livingroom.DnsServers;
import app.livingroom.RootCaProvider;
import app.livingroom.StringUtil;
import app.livingroom.TlsRootCaCallbacks;
import app.livingroom.RadioMeterWrapper;
import app.livingroom.RadioMeterRegistry;
import app.livingroom.PreRequestHook;
import app.livingroom.TigonVideoLog;
import app.livingroom.Logger2;
import app.livingroom.TraceSection;
import app.livingroom.NativeLoader;

import android.content.Context;

import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;
import com.facebook.jni.HybridData;
import com.facebook.proxygen.EventBase;
import com.facebook.proxygen.FizzSettings;
import com.facebook.proxygen.HTTPClient;
import com.facebook.proxygen.NetworkStatusMonitor;
import com.facebook.proxygen.PersistentSSLCacheSettings;
import com.facebook.proxygen.ProxygenRadioMeter;
import com.facebook.proxygen.QuicSettings;
import com.facebook.proxygen.SSLVerificationSettings;
import com.facebook.proxygen.utils.LigerInitializationException;
import com.facebook.tigon.TigonXplatService;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The proxy fields are public but are written only inside onPreRequest while it holds the
 * mHttpClient lock.
 */
public class TigonVideoService extends TigonXplatService implements PreRequestHook {
  private TigonVideoLog mTigonVideoLog;
  public static final Class TAG = TigonVideoService.class;
  public NetworkStatusMonitor mNetworkStatusMonitor = null;
  public String mBypassProxyDomains;
  private final HTTPClient mHttpClient;
  public String mProxyHost;
  public int mProxyPort;
  public String mSecureProxyHost;
  public int mSecureProxyPort;

  /**
   * The proxy properties are re-read on every call, so a system proxy changed at runtime reaches
   * the client on the next request.
   */
  public void onPreRequest() {
    // Locking on the client serializes concurrent calls, so each setProxy, setSecureProxy and
    // reInitializeIfNeeded sequence sees one consistent set of fields.
    synchronized (this.mHttpClient) {
      this.mProxyHost = System.getProperty("http.proxyHost");
      this.mSecureProxyHost = System.getProperty("https.proxyHost");
      this.mBypassProxyDomains = System.getProperty("http.nonProxyHosts");
      String proxyPort = System.getProperty("http.proxyPort");
      String sslProxyPort = System.getProperty("https.proxyPort");
      // Without a system proxy, fall back to the mobile lab proxy when one is configured.
      if (this.mProxyHost == null) {
        boolean isMobileLabProxyEnabled;
        if (StringUtil.isNullOrEmpty(MobileLabProxy.host) || StringUtil.isNullOrEmpty(MobileLabProxy.port)) {
          isMobileLabProxyEnabled = false;
        } else {
          isMobileLabProxyEnabled = true;
        }
        // The mobile lab proxy counts as configured only when both its host and its port are
        // non-empty, and it then supplies the same host and port for plain and secure traffic.
        if (isMobileLabProxyEnabled) {
          this.mProxyHost = MobileLabProxy.host;
          sslProxyPort = MobileLabProxy.port;
          Logger2.d(TAG, "Using mobilelab Proxy Host: %s, port: %s", (Object) this.mProxyHost, (Object) sslProxyPort);
          this.mSecureProxyHost = this.mProxyHost;
          proxyPort = sslProxyPort;
        }
      }
      boolean isProxyPortOk = false;
      if (proxyPort != null) {
        try {
          int parseInt = Integer.parseInt(proxyPort);
          this.mProxyPort = parseInt;
          // The parsed value is stored before the range check, so a value such as "70000" is kept
          // briefly and then reset to 0 below, along with an empty host. A value of "8080" passes
          // the check and is kept.
          if (parseInt >= 0 && parseInt < 65536) {
            isProxyPortOk = true;
          }
        } catch (NumberFormatException e) {
          // an unparsable port disables the proxy
        }
      }
      // A missing, unparsable or out-of-range port clears the host as well, so the client is never
      // given a host without a usable port.
      if (!isProxyPortOk) {
        this.mProxyHost = "";
        this.mProxyPort = 0;
      }
      boolean isSecureProxyPortOk = false;
      if (sslProxyPort != null) {
        try {
          int parseInt2 = Integer.parseInt(sslProxyPort);
          this.mSecureProxyPort = parseInt2;
          if (parseInt2 >= 0 && parseInt2 < 65536) {
            isSecureProxyPortOk = true;
          }
        } catch (NumberFormatException e) {
          // an unparsable port disables the secure proxy
        }
      }
      // The secure proxy follows the same rule, independently of the plain proxy.
      if (!isSecureProxyPortOk) {
        this.mSecureProxyHost = "";
        this.mSecureProxyPort = 0;
      }
      HTTPClient httpClient = this.mHttpClient;
      httpClient.setProxy(this.mProxyHost, this.mProxyPort, "", "");
      httpClient.setSecureProxy(this.mSecureProxyHost, this.mSecureProxyPort, "", "");
      httpClient.setBypassProxyDomains(this.mBypassProxyDomains);
      // This runs after all three setters, so any reinitialization picks up the full new proxy
      // state at once.
      httpClient.reInitializeIfNeeded();
    }
  }

  /**
   * Copies the Fizz options from the config one to one; a persistent cache is attached only when
   * the config asks for it.
   */
  private static FizzSettings getFizzSettings(TigonVideoConfig tigonVideoConfig, Context context) {
    FizzSettings.Builder builder = new FizzSettings.Builder();
    builder.enabled = tigonVideoConfig.ligerFizzEnabled;
    builder.sendEarlyData = tigonVideoConfig.ligerFizzEarlyData;
    builder.compatMode = tigonVideoConfig.ligerFizzCompatMode;
    builder.maxPskUses = tigonVideoConfig.ligerFizzMaxPskUses;
    builder.useJavaCrypto = tigonVideoConfig.ligerFizzJavaCrypto;
    if (tigonVideoConfig.ligerFizzPersistentCacheEnabled) {
      builder.persistentCacheEnabled = true;
      // The cache lives in the app's private files directory under its own name, apart from the
      // TLS and DNS stores used by buildHttpClient.
      File file = new File(context.getFilesDir(), "vps_fbfizz.store");
      PersistentSSLCacheSettings.Builder builder2 = new PersistentSSLCacheSettings.Builder(file.toString());
      builder2.cacheCapacity = 30;
      builder2.syncInterval = 150;
      builder.cacheSettings = builder2.build();
    } else {
      builder.persistentCacheEnabled = false;
    }
    return builder.build();
  }

  public TigonVideoService(ScheduledExecutorService scheduledExecutorService, EventBase eventBase, Context context, TigonVideoConfig tigonVideoConfig, TigonVideoLog tigonVideoLog) {
    this(scheduledExecutorService, eventBase, context, tigonVideoConfig, createNetworkStatusMonitor(eventBase, tigonVideoConfig));
    this.mTigonVideoLog = tigonVideoLog;
  }

  /**
   * The radio meter must be attached before init, and it is published to the registry only after
   * init succeeds. When the config flag is off, no meter is created and the registry is left
   * untouched.
   */
  private static NetworkStatusMonitor createNetworkStatusMonitor(EventBase eventBase, TigonVideoConfig tigonVideoConfig) {
    NetworkStatusMonitor networkStatusMonitor = new NetworkStatusMonitor(eventBase);
    networkStatusMonitor.setCalcBandwidthOnEvbThreadEnabled(false);
    ProxygenRadioMeter proxygenRadioMeter = null;
    if (tigonVideoConfig.enableLigerRadioMonitor) {
      proxygenRadioMeter = new ProxygenRadioMeter(false);
      networkStatusMonitor.setRadioMeter(proxygenRadioMeter);
    }
    networkStatusMonitor.init(12);
    if (proxygenRadioMeter != null) {
      RadioMeterRegistry instance = RadioMeterRegistry.getInstance();
      RadioMeterWrapper radioMeterWrapper = new RadioMeterWrapper(proxygenRadioMeter);
      instance.radioMeterWrapper = radioMeterWrapper;
    }
    return networkStatusMonitor;
  }

  public TigonVideoService(ScheduledExecutorService scheduledExecutorService, EventBase eventBase, Context context, TigonVideoConfig tigonVideoConfig, NetworkStatusMonitor networkStatusMonitor) {
    this(scheduledExecutorService, buildHttpClient(eventBase, context, tigonVideoConfig, networkStatusMonitor), tigonVideoConfig, networkStatusMonitor);
    // This assignment has to follow the chained call, because the field's null initializer runs
    // inside the private constructor that this(...) reaches.
    this.mNetworkStatusMonitor = networkStatusMonitor;
  }

  /**
   * Builds and initializes the client before any native code sees it; the private constructor then
   * shares this same instance with initHybrid.
   */
  private static HTTPClient buildHttpClient(EventBase eventBase, Context context, TigonVideoConfig tigonVideoConfig, NetworkStatusMonitor networkStatusMonitor) {
      BuildInfo2 buildInfo;
      // The finally block closes the trace section even if building the build info throws. The
      // result is cached in BuildInfoBuilder.instance, so only the first call builds it.
      TraceSection.begin("TigonVideoService.appBuildInfo");
      try {
          if (BuildInfoBuilder.instance == null) {
              BuildInfoBuilder.instance = new BuildInfoBuilder(context, new BuildInfoSource(context)).build();
          }
          buildInfo = BuildInfoBuilder.instance;
      } finally {
          TraceSection.end();
      }

      QuicSettings quicSettings = new QuicSettings(null, tigonVideoConfig.ligerEnableQuicVideo, tigonVideoConfig.ligerEnableQuicVideoNofna, false, false, 1280, false, 20, false, true, tigonVideoConfig.ligerQuicConnFlowControlWindow, tigonVideoConfig.ligerQuicStreamFlowControlWindow, tigonVideoConfig.ligerTcpDelayDuringQuicRaceMs, 2000, tigonVideoConfig.ligerQuicIdleTimeoutSecs, false, 5, false, false, false);
      HTTPClient.Builder builder = new HTTPClient.Builder();
      builder.mEventBase = eventBase;
      PersistentSSLCacheSettings.Builder builder2 = new PersistentSSLCacheSettings.Builder(new File(context.getFilesDir(), "vps_fbtlsx.store").toString());
      builder2.cacheCapacity = 50;
      builder2.syncInterval = 150;
      builder2.enableCrossDomainTickets = true;
      builder.mPersistentSSLCacheSettings = builder2.build();
      builder.mEnableHTTP2 = tigonVideoConfig.ligerEnableHttp2;
      builder.mEnableHTTP3 = tigonVideoConfig.ligerEnableHttp3;
      boolean http2StaticOverride = tigonVideoConfig.http2StaticOverride;
      // Both override switches are forced on, so the TLS and Fizz HTTP/2 choices always come from
      // http2StaticOverride and never from their defaults.
      builder.mShouldOverrideTlsHTTP2 = true;
      builder.mTlsHTTP2Override = http2StaticOverride;
      builder.mShouldOverrideFizzHTTP2Static = true;
      builder.mFizzHTTP2StaticOverride = http2StaticOverride;
      builder.mIsHTTPSEnforced = true;
      builder.mMaxIdleHTTPSessions = tigonVideoConfig.ligerMaxIdleHTTPSessions;
      builder.mMaxIdleHTTP2Sessions = tigonVideoConfig.ligerMaxIdleHTTP2Sessions;
      builder.mPreConnects = null;
      PersistentSSLCacheSettings.Builder builder3 = new PersistentSSLCacheSettings.Builder(new File(context.getFilesDir(), "vps_fbdns.store").toString());
      builder3.cacheCapacity = 200;
      builder3.syncInterval = 150;
      builder.mPersistentDNSCacheSettings = builder3.build();
      builder.mNetworkStatusMonitor = networkStatusMonitor;
      builder.mEnableTransportCallbacks = true;
      long buildTimeMs = buildInfo.buildTimeMs;
      // The build time is converted from milliseconds to whole seconds by integer division, so
      // 90,500 ms becomes 90.
      builder.mSSLVerificationSettings = new SSLVerificationSettings(false, false, buildTimeMs / 1000);
      int flowControlWindow = tigonVideoConfig.ligerFlowControlWindow;
      // One config value sets both flow-control window arguments.
      builder.setFlowControl(true, flowControlWindow, flowControlWindow, false);
      builder.mEnableHTTP2Weights = tigonVideoConfig.ligerHttp2EnableWeights;
      builder.mHTTP2WeightLowPri = tigonVideoConfig.ligerHttp2WeightsLowPri;
      builder.mHTTP2WeightHighPri = tigonVideoConfig.ligerHttp2WeightsHighPri;
      builder.mMaxConcurrentOutgoingStreams = tigonVideoConfig.ligerMaxConcurrentOutgoingStreams;
      builder.mQuicSettings = quicSettings;
      builder.setIsSandbox(tigonVideoConfig.ligerUseSandbox);
      // Only the main config path sets proxy fallback, DNS servers, retry limits, load balancing
      // and the read buffer size. The other path only turns on the DNS cache and leaves the rest
      // to the builder's defaults.
      if (tigonVideoConfig.useMainLigerConfig) {
          builder.mProxyFallbackEnabled = true;
          builder.setDNSServers(DnsServers.servers);
          builder.mDnsCacheEnabled = tigonVideoConfig.ligerPersistentDNSCacheQuickExperimentIsCacheEnabled;
          builder.mDNSCryptEnabled = tigonVideoConfig.ligerDnsCryptEnabled;
          builder.mHappyEyeballsDrivenDns = tigonVideoConfig.ligerHappyEyeballsDrivenDns;
          builder.mMaxDNSRetries = tigonVideoConfig.ligerMaxDnsRetries;
          builder.mMaxDNSCryptTries = tigonVideoConfig.ligerMaxDnscryptTries;
          builder.mMaxPosixTries = tigonVideoConfig.ligerMaxPosixTries;
          builder.mDnsRetryPreemptIntervalMs = tigonVideoConfig.ligerDnsRetryPreemptMs;
          builder.mDnsRequestsOutstanding = tigonVideoConfig.ligerPersistentDNSCacheQuickExperimentRequestsOutstanding;
          builder.mUseLoadBalancing = tigonVideoConfig.ligerLoadBalancingEnabled;
          builder.mHTTPSessionMaxReadBufferSize = tigonVideoConfig.ligerHttpSessionReadBufferSizeBytes;
      } else {
          builder.mDnsCacheEnabled = true;
      }
      builder.mFizzSettings = getFizzSettings(tigonVideoConfig, context);
      RootCaProvider rootCaProvider = new RootCaProvider();
      builder.mRootCACallbacks = new TlsRootCaCallbacks(rootCaProvider);
      // This uses the same non-empty host and port test as onPreRequest, so user-installed
      // certificates are added exactly when the lab proxy can be chosen there.
      boolean isMobileLabProxyEnabled = (StringUtil.isNullOrEmpty(MobileLabProxy.host) || StringUtil.isNullOrEmpty(MobileLabProxy.port)) ? false : true;
      if (isMobileLabProxyEnabled) {
          builder.mUserInstalledCertificates = rootCaProvider.getUserInstalledCertificates();
      }
      HTTPClient client = builder.build();
      // init is called here, so the client is already running when it reaches the native
      // initHybrid call and the superclass.
      client.init();
      return client;
  }

  private TigonVideoService(ScheduledExecutorService scheduledExecutorService, HTTPClient httpClient, TigonVideoConfig tigonVideoConfig, NetworkStatusMonitor networkStatusMonitor) {
    super(initHybridData(scheduledExecutorService, httpClient, tigonVideoConfig, networkStatusMonitor), null);
    this.mHttpClient = httpClient;
    Logger2.i(TAG, "LigerVid TigonVideoService init");
  }

  /**
   * This runs before the superclass constructor, so it can use only its arguments and static
   * state.
   */
  private static HybridData initHybridData(ScheduledExecutorService scheduledExecutorService, HTTPClient httpClient, TigonVideoConfig tigonVideoConfig, NetworkStatusMonitor networkStatusMonitor) {
    HybridData hybridData;
    AndroidAsyncExecutorFactory androidAsyncExecutorFactory = new AndroidAsyncExecutorFactory(scheduledExecutorService);
    Logger2.i(TAG, "TigonVideoService initHybrid");
    try {
      // A failure to load the library is logged and rethrown, which aborts construction.
      NativeLoader.loadLibrary("tigonvideo");
    } catch (Throwable th) {
      Logger2.e(TAG, th, "failed to load native tigonvideo lib", new Object[0]);
      throw th;
    }
    try {
      Logger2.i(TAG, "TigonVideoService calling initHybrid");
      // The event base is read back from the client, so the native side and the HTTP client share
      // one loop.
      HybridData initHybrid = initHybrid(httpClient.mEventBase, httpClient, tigonVideoConfig, networkStatusMonitor, androidAsyncExecutorFactory);
      // A null result from the native call and a LigerInitializationException are both turned into
      // an empty HybridData, so the object is still constructed and only a library load failure
      // propagates.
      if (initHybrid != null) {
        return initHybrid;
      }
      Logger2.i(TAG, StringTable.get(162));
      return new HybridData();
    } catch (LigerInitializationException e) {
      Logger2.w(TAG, "Can't initialize liger", (Throwable) e);
      hybridData = new HybridData();
    }
    return hybridData;
  }

  /**
   * Implemented in the tigonvideo native library, which initHybridData loads before calling this.
   */
  private static native HybridData initHybrid(EventBase eventBase, HTTPClient httpClient, TigonVideoConfig tigonVideoConfig, NetworkStatusMonitor networkStatusMonitor, AndroidAsyncExecutorFactory androidAsyncExecutorFactory);
}
