/*
 * Builds a discovered DIAL device from its discovery URL and a description map. Name,
 * manufacturer, model name, model number and OS version are read from keys supplied by
 * StatusKeyMapper. A service URL is derived by appending a port and path, chosen by manufacturer,
 * to the discovery host.
 */
package app.livingroom;

import com.facebook.common.util.StringLocaleUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * A discovered DIAL device, with the service URL derived from its manufacturer.
 */
public final class DialDevice extends DialDeviceBase {
    /**
     * This map is shared by all devices. Each construction writes the Samsung entry, and writes
     * the Facebook and Amazon entries when their flags are on. Those entries are never removed
     * here, so they stay for later devices even if a flag is off then.
     */
    public static final Map portByManufacturer = new ManufacturerPortMap();
    public final String manufacturer;
    public final String discoveryUrl;
    public final String modelName;
    public final String modelNumber;
    public final String osVersion;
    public final String serviceUrl;

    public DialDevice(URL url, Map map, GatekeeperStore kr) {
        super(url.toString(), (String)map.get(StatusKeyMapper.keyFor(VisibilityState2.NONE)));
        Map portMap = portByManufacturer;
        portMap.put("Samsung Electronics", StringUtil2.concat(":8001/api/v2/applications/", ((ExperimentConfig3)kr).getString(847113579987325L)));
        if (((ExperimentConfig3)kr).getBoolean(284163626438344L)) {
            portMap.put("Facebook", ":56789/apps/Facebook");
        }

        if (((ExperimentConfig3)kr).getBoolean(284163626634954L)) {
            portMap.put("Amazon", ":8009/apps/Facebook");
        }

        this.discoveryUrl = url.toString();
        this.manufacturer = (String)map.get(StatusKeyMapper.keyFor(VisibilityState2.STARTED));
        this.modelName = (String)map.get(StatusKeyMapper.keyFor(VisibilityState2.CONNECTED));
        this.modelNumber = (String)map.get(StatusKeyMapper.keyFor(VisibilityState2.PLAYING));
        this.osVersion = (String)map.get(StatusKeyMapper.keyFor(VisibilityState2.UNKNOWN));
        String discovery = this.discoveryUrl;
        String manufacturerName = this.manufacturer;
        // serviceUrl stays null when the manufacturer is missing, when the discovery URL does not
        // parse, or when the manufacturer has no entry in the port map.
        String serviceValue = null;
        if (manufacturerName != null) {

            String host;
            try {
                host = new URL(discovery).getHost();
            } catch (MalformedURLException e) {
                // serviceUrl is final and must be assigned on every path, so the catch sets it
                // before returning.
                this.serviceUrl = serviceValue;
                return;
            }

            String port = (String)portMap.get(manufacturerName);
            if (port != null) {
                serviceValue = StringUtil2.join("http://", host, port);
            }
        }

        this.serviceUrl = serviceValue;
    }


    @Override
    public final String toString() {
        return StringLocaleUtil.format("VideoDialDevice[name=%s, manufacturer=%s]", new Object[]{super.friendlyName, this.manufacturer});
    }
}
