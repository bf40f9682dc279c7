package app.livingroom;

import java.util.List;

/** Names a video player plugin and describes what it adds, when the device supports it. */
public interface PluginDescriptorProvider {
    String getPluginName();

    List getDescriptors();

    boolean isSupported();
}
