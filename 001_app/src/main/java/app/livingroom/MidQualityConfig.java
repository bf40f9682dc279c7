/*
 * A sizer capped at 1280 on the longer side whose bitrate follows a given frame size. It keeps
 * portrait output upright.
 */
package app.livingroom;

public final class MidQualityConfig extends VideoSizer {
    public EncodeConfig config = EncodeConfig.DEFAULT;

    public MidQualityConfig() {
        // Turns off the swap that lays tall output on its side.
        super.allowSwap = false;
    }

    public final void updateConfig(int maxWidth, int maxHeight) {
        // bitrate = (w*h*30*4*0.07/1000) << 10. Example: 1280x720 gives 110592000*0.07/1000 =
        // 7741, then << 10 = 7926784. The product is int arithmetic, so it stays exact only below
        // Integer.MAX_VALUE.
        this.config = new EncodeConfig(1280, ((int) ((((maxWidth * maxHeight * 30) << 2) * 0.07d) / 1000.0d)) << 10, false, 30.0f, 10, -1, -1, false);
    }
}
