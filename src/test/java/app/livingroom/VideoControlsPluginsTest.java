/*
 * Builds video control views under Robolectric in two ways and checks by id that each expected
 * child is present with the right type. The fullscreen TV layout is inflated from XML, while the
 * inline controls are constructed directly and queried through their own findViewById.
 */
package app.livingroom;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Video controls, inflated or built, each holding its seek bar and plugins under their ids. */
@RunWith(RobolectricTestRunner.class)
public class VideoControlsPluginsTest {

  @Test
  public void fullscreenTvControlsInflateWithTheirPlugins() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // A null parent is enough here, since only the inflated tree's children are looked up.
    View controls = LayoutInflater.from(activity).inflate(R.layout.fullscreen_tv_controls_plugin_layout, null);
    assertTrue(controls.findViewById(R.id.video_quality_plugin) instanceof VideoQualityPlugin);
  }

  @Test
  public void inlineVideoControlsBuildWithTheirSeekBarAndScrubber() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    InlineVideoControlsPlugin controls = new InlineVideoControlsPlugin(activity);
    assertTrue(controls.findViewById(R.id.m_seek_bar) instanceof android.widget.SeekBar);
    assertTrue(controls.findViewById(R.id.scrubber_plugin) instanceof ScrubberPlugin);
  }
}
