/*
 * Checks that the runtime's HTTP proxy lookup returns the host and port that the connectivity
 * service reports once the launcher activity has started. The test first clears a static loaded
 * flag by reflection, so that building the activity runs the application's loading again. It then
 * sets a direct proxy on the shadowed connectivity manager before it reads the result map.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import com.jalsator.runtime.OMActivity;
import com.jalsator.runtime.OMApplication;
import com.jalsator.runtime.OMProxySupport;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The runtime's proxy service, as the launcher's start loads it. */
@RunWith(RobolectricTestRunner.class)
public class ProxySupportTest {

  @Test
  public void theProxyServiceReportsTheDevicesProxy() throws Exception {
    // The runtime keeps its state in statics, once per process; this is a fresh start.
    Field loaded = OMApplication.class.getDeclaredField("sApplicationLoaded");
    // setAccessible lets reflection write the field whatever its declared access is.
    loaded.setAccessible(true);
    loaded.set(null, false);
    Robolectric.buildActivity(OMActivity.class).setup();
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // The proxy is set only after the activity's setup, so the assertions expect the lookup on the
    // next line to read it at call time.
    shadowOf(cm).setProxyForNetwork(null, ProxyInfo.buildDirectProxy("proxy.example.com", 8080));
    Map<String, Object> proxy = OMProxySupport.getHTTPProxyInfo();
    assertEquals("proxy.example.com", proxy.get(OMProxySupport.HOST_KEY));
    // 8080 is boxed to an Integer here, so the map must hold the port as an Integer and not as a
    // Long or a String.
    assertEquals(8080, proxy.get(OMProxySupport.PORT_KEY));
  }
}
