/*
 * Converts flash modes and camera facings between integers and the CameraFacing enum, throwing
 * RuntimeException for any value outside the handled cases.
 */
package app.livingroom;

public final class CameraOpticsConverter {
    /**
     * Modes 0 through 4 pass through unchanged; the switch only rejects other values.
     */
    public static int flashModeToOptic(int flashMode) {
        switch (flashMode) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw new RuntimeException(StringUtil2.concat("Could not convert flash mode to optic: ", flashMode));
        }
    }

    public static int cameraFacingFromOptic(CameraFacing cameraFacing) {
        // Switches on the ordinal, so it depends on the order of CameraFacing's constants: ordinal
        // 0 gives 1, and ordinal 1 gives 0.
        switch (cameraFacing.ordinal()) {
            case 0:
                return 1;
            case 1:
                return 0;
            default:
                throw new RuntimeException("Could not convert camera facing from optic: " + cameraFacing);
        }
    }

    /**
     * 0 gives BACK, 1 gives FRONT, and anything else throws.
     */
    public static CameraFacing cameraFacingToOptic(int cameraFacing) {
        switch (cameraFacing) {
            case 0:
                return CameraFacing.BACK;
            case 1:
                return CameraFacing.FRONT;
            default:
                throw new RuntimeException(StringUtil2.concat("Could not convert camera facing to optic: ", cameraFacing));
        }
    }
}
