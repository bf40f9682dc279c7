/*
 * Static helpers for reading camera characteristics: null-tolerant int-array reads, unmodifiable
 * snapshots of lists, and AE/AWB lock checks that choose their source by API level.
 */
package app.livingroom;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CameraUtils {

    /**
     * Shared zero-length array, returned for absent keys so callers can loop over the result
     * without checking for null.
     */
    private static final int[] emptyInts = new int[0];

    /**
     * Copies before wrapping, so later changes to the caller's list do not show through; a null
     * list becomes an empty list.
     */
    public static List unmodifiableCopy(List list) {
        if(list == null)
            return Collections.emptyList();
        else
            return Collections.unmodifiableList(new ArrayList(list));
    }

    public static boolean isAeLockAvailable(CameraCharacteristics characteristics) {
        boolean available = false;
        Boolean lockAvailable;
        int index;
        // From API 23 on, the explicit lock flag decides, with null read as false; on older
        // levels, lock counts as available when the AE modes include value 0.
        if(Build.VERSION.SDK_INT >= 23) {
            lockAvailable = (Boolean)characteristics.get(CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE);
            if(lockAvailable != null) {
                available  = lockAvailable;
            }

            return available;
        } else {
            int[] modes = getIntArray(characteristics, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            for(index = 0; index < modes.length; ++index) {
                if(modes[index] == 0) {
                    available = true;
                    break;
                }
            }
        }
        return available;
    }

    public static boolean isAwbLockAvailable(CameraCharacteristics characteristics) {
        boolean available = false;
        Boolean lockAvailable;
        int index;
        // Same split as the AE check, using the AWB lock flag from API 23 on and AWB mode value 0
        // before that.
        if(Build.VERSION.SDK_INT >= 23) {
            lockAvailable = (Boolean)characteristics.get(CameraCharacteristics.CONTROL_AWB_LOCK_AVAILABLE);
            if(lockAvailable != null) {
                available  = lockAvailable;
            }

            return available;
        } else {
            int[] modes = getIntArray(characteristics, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
            for(index = 0; index < modes.length; ++index) {
                if(modes[index] == 0) {
                    available = true;
                    break;
                }
            }
        }
        return available;
    }

    public static int[] getIntArray(CameraCharacteristics characteristics, CameraCharacteristics.Key key) {
        int[] values = (int[])((int[])characteristics.get(key));
        return values == null?emptyInts:values;
    }
}
