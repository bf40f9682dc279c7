/*
 * Wraps one camera's CameraCharacteristics and answers the CameraConfig3 capability questions:
 * output sizes, frame-rate ranges, ISO limits, zoom steps, focus and flash modes, and feature
 * flags. Each non-constant answer is worked out on its first call and stored in a nullable field,
 * so null means "not yet computed" and later calls return the stored value. Some answers build on
 * others: zoom ratios and the max zoom index depend on isZoomSupported, frame-rate scaling depends
 * on hasSlowFpsRange, autofocus support reads getAfModes, and exposure support compares the two
 * compensation bounds. A missing key usually yields an empty list, zero or false.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.util.Range;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CameraParams implements CameraConfig3 {
    /**
     * Source of every value below; it is read through get calls and never changed here.
     */
    public final CameraCharacteristics characteristics;
    /**
     * Read once in the constructor and null when the key is absent; each size getter checks for
     * null before asking it for sizes.
     */
    private final StreamConfigurationMap streamConfigMap;
    private List previewSizes;
    private List videoSizes;
    private List jpegSizes;
    private List fpsRanges;
    private List isoRange;
    private List zoomRatios;
    private Float compensationStepValue;
    /**
     * Shared by getExposureCompensationStep and filled on its first call; it stays null if the key
     * is absent.
     */
    public Rational compensationStep;
    /**
     * Filled by whichever of the min or max compensation getters runs first, so the key is read at
     * most once when present.
     */
    public Range compensationRange;
    private List afModes;
    private List flashModes;
    /**
     * The Boolean and Integer caches from here on use null to mean "not computed"; once set, they
     * are never cleared.
     */
    private Integer maxExposureCompensationCache;
    private Integer minExposureCompensationCache;
    private Integer maxZoomIndexCache;
    private Boolean hardwareLevelSupported;
    private Boolean zoomSupported;
    private Boolean aeLockSupported;
    private Boolean afRegionsSupported;
    private Boolean aeRegionsSupported;
    private Boolean faceDetectSupported;
    private Boolean hdrSceneSupported;
    private Boolean opticalStabilizationSupported;
    private Boolean realtimeTimestamps;
    /**
     * Set by isAeRegionSupported, with 0 standing in for an absent key so that later reads need no
     * null check.
     */
    public Integer maxRegionsAe;
    private Boolean slowFpsRangePresent;
    /**
     * Set by isAfRegionSupported in the same way, holding 0 when the camera reports no AF region
     * count.
     */
    public Integer maxRegionsAf;
    private Boolean autoFocusSupported;
    private Boolean awbLockSupported;
    private Boolean exposureCompensationSupported;
    private Boolean videoStabilizationSupported;

    public CameraParams(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
        // Fetched eagerly, unlike the other values, because three size getters share it.
        this.streamConfigMap = (StreamConfigurationMap)characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
    }

    /**
     * Turns sizes into an unmodifiable list of ImageTaskQueue objects, one per size, built from
     * its width and height; null or empty input gives an empty list.
     */
    private static List toResolutions(Size[] sizes) {
        if(sizes != null && sizes.length != 0) {
            ArrayList list = new ArrayList(sizes.length);
            for(int index = 0; index < sizes.length; ++index) {
                list.add(new ImageTaskQueue(sizes[index].getWidth(), sizes[index].getHeight()));
            }
            return Collections.unmodifiableList(list);
        }
        return Collections.emptyList();
    }

    public final int getInitialZoom() {
        return 0;
    }
    @Override
    public final int getMaxExposureCompensation() {
        // With a range of -12 to 12 this caches 12 and getMinExposureCompensation caches -12; with
        // no range both give 0.
        if (this.maxExposureCompensationCache == null) {
            if (this.compensationRange == null)
                this.compensationRange = (Range) this.characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
            Range range = this.compensationRange;
            this.maxExposureCompensationCache = range != null ? ((Integer) range.getUpper()).intValue() : 0;
        }
        return this.maxExposureCompensationCache;
    }

    public final int getMaxZoomIndex() {
        if (this.maxZoomIndexCache == null)
            this.maxZoomIndexCache = (Integer) (this.isZoomSupported() ? getZoomRatios().size() - 1 : 0);
        return this.maxZoomIndexCache;
    }
    @Override
    public final int getMinExposureCompensation() {
        if (this.minExposureCompensationCache == null) {
            if (this.compensationRange == null)
                this.compensationRange = (Range) this.characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
            Range range = this.compensationRange;
            this.minExposureCompensationCache = range != null ? ((Integer) range.getLower()).intValue() : 0;
        }
        return this.minExposureCompensationCache;
    }
    @Override
    public final float getExposureCompensationStep() {
        if (this.compensationStepValue == null) {
            if (this.compensationStep == null)
                this.compensationStep = (Rational) this.characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
            Rational step = this.compensationStep;
            // Converts the Rational to a float, e.g. 1/6 becomes about 0.1667; a missing key gives
            // 0.
            this.compensationStepValue = step != null ? step.floatValue() : 0.0F;
        }
        return this.compensationStepValue;
    }
    @Override
    public final List getFlashModes() {
        // The list always begins with 0. Value 3 is added when a flash exists, and after it come
        // entries translated from the AE modes.
        if (this.flashModes == null) {
            int[] values;
            int index;
            CameraCharacteristics cameraCharacteristics = this.characteristics;
            ArrayList flashList = new ArrayList();
            flashList.add(0);
            Boolean flashAvailable = cameraCharacteristics.<Boolean>get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            // A null flag counts as no flash, so the list stays as just [0].
            if (flashAvailable != null ? flashAvailable.booleanValue() : false) {
                flashList.add(3);
                values = CameraUtils.getIntArray(cameraCharacteristics, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
                for (index = 0; index < values.length; ++index) {
                    // AE mode value 2 is stored as 2 but value 3 is stored as 1, so the entries
                    // are not raw AE mode values; any other mode adds nothing.
                    if (values[index] == 2) {
                        flashList.add(2);
                    } else if (values[index] == 3) {
                        flashList.add(1);
                    }
                }
            }
            this.flashModes = CameraUtils.unmodifiableCopy(flashList);
        }
        List result = this.flashModes;
        return result;
    }
    @Override
    public final List getAfModes() {
        if (this.afModes == null) {
            int[] values;
            ArrayList afList;
            int index;
            CameraCharacteristics cameraCharacteristics = this.characteristics;
            afList = null;
            values = CameraUtils.getIntArray(cameraCharacteristics, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
            // When there are no AF modes, afList stays null and unmodifiableCopy turns it into an
            // empty list.
            if (values.length > 0) {
                afList = new ArrayList();
                for (index = 0; index < values.length; ++index) {
                    switch (values[index]) {
                        case 0:
                            afList.add(0);
                            break;
                        case 1:
                            afList.add(1);
                            break;
                        case 2:
                            afList.add(2);
                            break;
                        case 3:
                            afList.add(3);
                            break;
                        case 4:
                            afList.add(4);
                            break;
                        case 5:
                            afList.add(5);
                            break;
                        // Values outside 0 to 5 are dropped, so the result keeps only those, in
                        // the camera's order.
                        default:
                            break;
                    }
                }
            }
            this.afModes = CameraUtils.unmodifiableCopy(afList);
        }
        return this.afModes;
    }
    @Override
    public final List getIsoRange() {
        if (this.isoRange == null) {
            List result;
            // The result is either empty or exactly two entries, [lower, upper].
            Range isoRange = (Range) this.characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
            if (isoRange == null) {
                result = Collections.emptyList();
            } else {
                ArrayList rangeList = new ArrayList();
                rangeList.add(isoRange.getLower());
                rangeList.add(isoRange.getUpper());
                result = CameraUtils.unmodifiableCopy(rangeList);
            }
            this.isoRange = result;
        }
        return this.isoRange;
    }
    public final List getJpegSizes() {
        if (this.jpegSizes == null) {
            // Asks for sizes of format code 256 and caches them the same way as the preview and
            // video sizes.
            Size[] sizes = this.streamConfigMap != null ? this.streamConfigMap.getOutputSizes(256) : null;
            this.jpegSizes = toResolutions(sizes);
        }
        return this.jpegSizes;
    }
    @Override
    public final List getFpsRanges() {
        if (this.fpsRanges == null) {
            List list;
            CameraCharacteristics cameraCharacteristics = this.characteristics;
            // Decided once from the first reported range; the same scaling is then applied to
            // every range.
            boolean hasSlowFps = this.hasSlowFpsRange();
            Range[] rangeArray = (Range[])cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            if (rangeArray != null && rangeArray.length != 0) {
                list = new ArrayList(rangeArray.length);
                for (int index = 0; index < rangeArray.length; ++index) {
                    int[] fpsRange;
                    Range range = rangeArray[index];
                    // Ranges given in whole frames per second are scaled by 1000
                    if (hasSlowFps) {
                        fpsRange = new int[2];
                        // For example, a range of [15, 30] becomes [15000, 30000], and a range
                        // already at [15000, 30000] is copied unchanged.
                        fpsRange[0] = ((Integer) range.getLower()) * 1000;
                        fpsRange[1] = ((Integer) range.getUpper()) * 1000;
                    } else {
                        fpsRange = new int[2];
                        fpsRange[0] = ((Integer) range.getLower());
                        fpsRange[1] = ((Integer) range.getUpper());
                    }
                    list.add(fpsRange);
                }
                list = CameraUtils.unmodifiableCopy(list);
            } else {
                list = Collections.emptyList();
            }
            this.fpsRanges = list;
        }
        return this.fpsRanges;
    }
    @Override
    public final List getPreviewSizes() {
        if (this.previewSizes == null) {
            // Sizes the camera can send to a SurfaceTexture, which is the target used for preview.
            Size[] sizes = this.streamConfigMap != null ? this.streamConfigMap.getOutputSizes(SurfaceTexture.class) : (Size[])null;
            this.previewSizes = toResolutions(sizes);
        }
        return this.previewSizes;
    }

    public final List getVideoSizes() {
        if (this.videoSizes == null) {
            // Sizes for a MediaRecorder output; without a stream map, the list is empty.
            Size[] sizes = this.streamConfigMap != null ? this.streamConfigMap.getOutputSizes(MediaRecorder.class) : (Size[])null;
            this.videoSizes = toResolutions(sizes);
        }
        return this.videoSizes;
    }
    @Override
    public final List getZoomRatios() {
        if (this.zoomRatios == null) {
            List result;
            if (this.isZoomSupported()) {
                Float maxZoomValue = (Float) this.characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                // An absent key reads as 0, which skips the ratio build and leaves zoomList null,
                // giving an empty list.
                float maxZoom = maxZoomValue != null ? maxZoomValue : 0.0F;
                ArrayList zoomList = null;
                if (maxZoom > 0.0F) {
                    // Geometric steps from 1x up to the maximum zoom, in percent
                    double logRatio = Math.log((double) maxZoom + 1.0E-11D);
                    // About 20 steps for each doubling of zoom; for a maximum of 4.0 this gives 40
                    // steps and a step ratio of about 1.0353.
                    int steps = (int) (logRatio * 20.0D / Math.log(2.0D));
                    double stepRatio = Math.pow((double) maxZoom, 1.0D / (double) steps);
                    zoomList = new ArrayList();
                    zoomList.add(100);
                    double current = 1.0D;
                    // Runs steps minus 1 times, so for a 4.0 maximum it adds 39 values, ending
                    // near 386.
                    for (int i = 0; i < steps - 1; ++i) {
                        current *= stepRatio;
                        zoomList.add((int) (100.0D * current));
                    }
                    // Adds the exact maximum (400 for 4.0) last, so rounding in the loop cannot
                    // stop the list short of it; the total is steps plus one entries.
                    zoomList.add((int) (maxZoom * 100.0F));
                }
                result = CameraUtils.unmodifiableCopy(zoomList);
            } else {
                result = Collections.emptyList();
            }
            this.zoomRatios = result;
        }
        return this.zoomRatios;
    }
    @Override
    public final boolean isPreviewSupported() {
        return true;
    }
    @Override
    public final boolean isAeLockSupported() {
        if (this.aeLockSupported == null)
            this.aeLockSupported = CameraUtils.isAeLockAvailable(this.characteristics);
        return this.aeLockSupported;
    }

    public final boolean isAutoFocusSupported() {
        if(this.autoFocusSupported == null)
            this.autoFocusSupported = this.getAfModes().contains(1);
        return this.autoFocusSupported;
    }
    @Override
    public final boolean isAwbLockSupported() {
        if (this.awbLockSupported == null)
            this.awbLockSupported = CameraUtils.isAwbLockAvailable(this.characteristics);
        return this.awbLockSupported;
    }
    @Override
    public final boolean isExposureCompensationSupported() {
        if (this.exposureCompensationSupported == null)
            this.exposureCompensationSupported = (getMaxExposureCompensation() - getMinExposureCompensation()) > 0;
        return this.exposureCompensationSupported;
    }
    @Override
    public final boolean isFaceDetectSupported() {
        if (this.faceDetectSupported == null) {
            int[] detectModes = CameraUtils.getIntArray(this.characteristics, CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES);
            boolean result = false;
            // True when any reported face-detect mode equals 1; an absent key gives an empty array
            // and false.
            for (int detectMode:detectModes) {
                if (detectMode == 1) {
                        result = true;
                        break;
                    }
            }
            this.faceDetectSupported = result;
        }
        return this.faceDetectSupported;
    }
    @Override
    public final boolean isPreviewCallbackSupported() {
        return true;
    }
    @Override
    public final boolean isHdrSceneSupported() {
        if (this.hdrSceneSupported == null) {
            int[] sceneModes = CameraUtils.getIntArray(this.characteristics, CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
            boolean result = false;
            // Checks for scene mode value 18 among the available scene modes.
            for (int sceneMode:sceneModes) {
                if (sceneMode == 18) {
                        result = true;
                        break;
                    }
            }
            this.hdrSceneSupported = result;
        }
        return this.hdrSceneSupported;
    }
    @Override
    public final boolean isOpticalStabilizationSupported() {
        if (this.opticalStabilizationSupported == null) {
            // When DeviceQuirks.isListed reports true for the shared set, that true is cached and
            // the lens data is never read.
            boolean currentModel = DeviceQuirks.isListed(SharedSets.sharedSet);
            if (!currentModel) {
                boolean result = false;
                int[] ois = CameraUtils.getIntArray(this.characteristics, CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
                // Otherwise support means the lens lists stabilization mode 1.
                for (int oi : ois) {
                    if (oi == 1) {
                            result = true;
                            break;
                        }
                }
                currentModel = result;
            }
            this.opticalStabilizationSupported = currentModel;
        }
        return this.opticalStabilizationSupported;
    }
    @Override
    public final boolean hasRealtimeTimestamps() {
        if (realtimeTimestamps == null) {
            Integer timestampSource = this.characteristics.<Integer>get(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE);
            // Only a timestamp source of 1 counts; an absent key reads as 0 and gives false.
            realtimeTimestamps = (timestampSource != null ? timestampSource.intValue() : 0) == 1;
        }
        return realtimeTimestamps;
    }

    @Override
    public final boolean isDepthOutputSupported() {
        return false;
    }
    @Override
    public final boolean isAfRegionSupported() {
        if (this.afRegionsSupported == null) {
            if (this.maxRegionsAf == null) {
                // The raw value may be null, and the next line replaces null with 0 before the
                // comparison.
                this.maxRegionsAf = this.characteristics.<Integer>get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                this.maxRegionsAf = Integer.valueOf(this.maxRegionsAf != null ? maxRegionsAf : 0);
            }
            this.afRegionsSupported = (maxRegionsAf > 0);
        }
        return this.afRegionsSupported;
    }
    @Override
    public final boolean isAeRegionSupported() {
        if (this.aeRegionsSupported == null) {
            if (this.maxRegionsAe == null) {
                this.maxRegionsAe = this.characteristics.<Integer>get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                // Same null-to-zero step as the AF check, so maxRegionsAe is never left null after
                // this block.
                this.maxRegionsAe = Integer.valueOf(this.maxRegionsAe != null ? maxRegionsAe : 0);
            }
            this.aeRegionsSupported = (maxRegionsAe > 0);
        }
        return this.aeRegionsSupported;
    }
    @Override
    public final boolean isHardwareLevelSupported() {
        if (hardwareLevelSupported == null) {
            int level = this.characteristics.<Integer>get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            // Any level that is 0 or above counts as supported except 2: a level of 1 or 3 gives
            // true, and 2 gives false.
            this.hardwareLevelSupported = level != 2 && level >= 0;
        }
        return this.hardwareLevelSupported;
    }

    @Override
    public final boolean isVideoStabilizationSupported() {
        if(this.videoStabilizationSupported == null) {
            int[] videoModes = CameraUtils.getIntArray(this.characteristics, CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
            boolean result = false;
            for (int videoMode:videoModes) {
                if (videoMode == 1) {
                        result = true;
                        break;
                    }
            }
            this.videoStabilizationSupported = result;
        }
        return this.videoStabilizationSupported;
    }

    @Override
    public final boolean isZoomSupported() {
        if (this.zoomSupported == null) {
            Float maxZoom = this.characteristics.<Float>get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            // Support means a maximum digital zoom above 0, the same test getZoomRatios uses
            // before building steps.
            this.zoomSupported = (maxZoom != null ? maxZoom.floatValue() : 0.0F) > 0.0F;
        }
        return this.zoomSupported;
    }
    @Override
    public final boolean hasSlowFpsRange() {
        // The local false is used only on the first call, when the cache is still empty.
        boolean result = false;
        if (slowFpsRangePresent == null) {
            Range[] fpsRanges = (Range[])this.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            if (fpsRanges != null && fpsRanges.length != 0) {
                // Only the first range is examined; for example, [15, 30] has both ends below
                // 1000, so it counts as slow.
                Range range = fpsRanges[0];
                result = (Integer) range.getLower() < 1000 && (Integer) range.getUpper() < 1000;
            }
            this.slowFpsRangePresent = result;

        }
        return this.slowFpsRangePresent;
    }
}
