package com.facebook.flipper.nativeplugins;

import com.facebook.flipper.core.FlipperPlugin;

/**
 * Base class for native Flipper plugins. The plugin id is built from the plugin type and the
 * plugin's own id.
 */
public abstract class RawNativePlugin implements FlipperPlugin {
  private final String pluginType;
  private final String id;

  /**
   * Constructor of the base raw plugin.
   *
   * @param pluginType the type of the plugin
   * @param id the id of the plugin
   */
  public RawNativePlugin(String pluginType, String id) {
    this.pluginType = pluginType;
    this.id = id;
  }

  @Override
  public final String getId() {
    // Type "a" and id "b" give "_nativeplugin_a_b"; a null part appears as the text "null".
    return "_nativeplugin_" + pluginType + "_" + id;
  }
}
