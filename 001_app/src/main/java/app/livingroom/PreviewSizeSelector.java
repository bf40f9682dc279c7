/*
 * Picks preview, photo and video sizes from camera-supported lists for a given screen. Each list
 * is first capped by area. The photo list then fixes an area target and the set of aspect ratios
 * that can fill it, and the preview is chosen by findClosestSize within those ratios. The
 * preview's aspect ratio in turn steers the photo and video choices. The four public select
 * methods differ only in which of the photo and video lists they pass on.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PreviewSizeSelector implements PreviewSizeStrategy {
    /**
     * A screenArea above 0 scales the preview target to 0.8 of it and caps preview sizes at 1.2 of
     * it. A targetPhotoArea at or below 0 falls back to the screen's own area. A targetVideoArea
     * of 0 picks the video size closest to the preview instead of scoring by area.
     */
    private final int screenArea;
    private final int targetPhotoArea;
    private final int targetVideoArea;

    public PreviewSizeSelector(int screenArea, int targetPhotoArea, int targetVideoArea) {
        this.screenArea = screenArea;
        this.targetPhotoArea = targetPhotoArea;
        this.targetVideoArea = targetVideoArea;
    }

    // Returns an exact match if present; otherwise among the sizes with the closest aspect ratio it prefers
    // the smallest one covering the desired dimensions, or else the largest one below them.
    private static ImageTaskQueue findClosestSize(List sizes, ImageTaskQueue desiredSize, double desiredRatio, Set allowedRatios) {
        Set<Double> set = allowedRatios;
        // A null list yields null. An empty list, or one where allowedRatios excludes every size,
        // also ends the loop with null.
        if (sizes == null) {
            return null;
        }
        ImageTaskQueue closest = null;
        double smallestRatioDiff = Double.MAX_VALUE;
        boolean matchingDimensions = false;
        int desiredLargerDim = Math.max(desiredSize.width, desiredSize.height);
        int desiredSmallerDim = Math.min(desiredSize.width, desiredSize.height);
        // A ratio of 0 or less means none was given, so the desired size's own ratio is used; the
        // preview searches pass 0.0.
        if (!(desiredRatio > 0.0d)) {
            desiredRatio = PreviewSizes.aspectRatio(desiredSize.width, desiredSize.height);
        }
        double desiredAspectRatio = desiredRatio;
        Iterator it = sizes.iterator();
        while (true) {
            double smallestRatioDiff2 = smallestRatioDiff;
            if (!it.hasNext()) {
                return closest;
            }
            ImageTaskQueue size = (ImageTaskQueue) it.next();
            int candidateLargerDim = Math.max(size.width, size.height);
            int candidateSmallerDim = Math.min(size.width, size.height);
            double candidateRatio = PreviewSizes.aspectRatio(size.width, size.height);
            // allowedRatios is matched by exact Double equality of computed ratios. A null or
            // empty set makes every size eligible.
            if (set == null || set.isEmpty() || set.contains(Double.valueOf(candidateRatio))) {
                // Dimensions are compared long side to long side, so 1080x1920 matches a desired
                // 1920x1080.
                if (candidateLargerDim == desiredLargerDim && candidateSmallerDim == desiredSmallerDim && Math.abs(candidateRatio - desiredAspectRatio) <= 0.001d) {
                    return size;
                }
                double ratioDiff = Math.abs(desiredAspectRatio - candidateRatio);
                double diff = ratioDiff - smallestRatioDiff2;
                // A candidate whose ratio is more than 0.001 further from the target than the best
                // so far is skipped. Within 0.001 it counts as a tie and the recorded best
                // difference is kept. More than 0.001 closer starts a new best group and drops the
                // previous pick.
                if (!(diff > 0.001d)) {
                    if (Math.abs(diff) > 0.001d) {
                        closest = null;
                        matchingDimensions = false;
                        smallestRatioDiff2 = ratioDiff;
                    }
                    // Within the best ratio group, a size covering both desired dimensions beats
                    // any that does not, and the smallest covering area wins. Without a covering
                    // size, the largest smaller one is kept. Areas are compared as long to avoid
                    // int overflow. For a desired 1280x720 with 1920x1080, 1280x960 and 1600x900
                    // in that order, 1920x1080 is taken first, 1280x960 is skipped (ratio off by
                    // 0.44), and 1600x900 replaces 1920x1080 as a smaller covering size.
                    if (candidateLargerDim >= desiredLargerDim && candidateSmallerDim >= desiredSmallerDim) {
                        if (!matchingDimensions) {
                            closest = size;
                            matchingDimensions = true;
                        } else if (closest != null && Long.signum(((long) size.width * (long) size.height) - (((long) closest.width) * ((long) closest.height))) < 0) {
                            closest = size;
                        }
                    } else if (!matchingDimensions && (closest == null || Long.signum(((long) size.width * (long) size.height) - (((long) closest.width) * ((long) closest.height))) > 0)) {
                        closest = size;
                    }
                }
            }
            smallestRatioDiff = smallestRatioDiff2;
        }
    }

    /**
     * None of the four select methods reads the surface hints or the rotation.
     */
    @Override
    public final MusicSessionBundle selectPreviewPhoto(List photoSizes, List previewSizes, CaptureSettings surfaceHint, int screenWidth, int screenHeight, int rotation) {
        return selectSizes(photoSizes, null, previewSizes, screenWidth, screenHeight);
    }

    @Override
    public final MusicSessionBundle selectVideoPreview(List videoSizes, List previewSizes, CaptureSettings surfaceHint, int screenWidth, int screenHeight, int rotation) {
        return selectSizes(null, videoSizes, previewSizes, screenWidth, screenHeight);
    }

    @Override
    public final MusicSessionBundle selectPreviewVideoPhoto(List photoSizes, List videoSizes, List previewSizes, CaptureSettings surfaceHint, CaptureSettings surfaceHint2, int screenWidth, int screenHeight, int rotation) {
        return selectSizes(photoSizes, videoSizes, previewSizes, screenWidth, screenHeight);
    }

    @Override
    public final MusicSessionBundle selectPreviewOnly(List previewSizes, int screenWidth, int screenHeight, int rotation) {
        return selectSizes(null, null, previewSizes, screenWidth, screenHeight);
    }

    /**
     * Keeps, in input order, every size whose area is at most maxArea, while tracking the first
     * smallest-area size seen. With maxArea 2097152, 1920x1080 (area 2073600) is kept and
     * 2560x1440 (area 3686400) is not. An empty input stays empty.
     */
    private static List filterSizesByArea(List list, int maxArea) {
        ArrayList result = new ArrayList(list.size());
        ImageTaskQueue smallestSize = null;
        for (int index = 0; index < list.size(); index++) {
            ImageTaskQueue size = (ImageTaskQueue) list.get(index);
            int area = size.width * size.height;
            if (area <= maxArea) {
                result.add(size);
            }
            if (smallestSize == null || area < smallestSize.width * smallestSize.height) {
                smallestSize = size;
            }
        }
        // Nothing fits under the limit: fall back to the smallest size.
        if (result.isEmpty() && smallestSize != null) {
            result.add(smallestSize);
        }
        return result;
    }

    /**
     * The exception below is reached only for an empty previewSizes list. Photo and video results
     * are null when their list is null or empty.
     */
    private MusicSessionBundle selectSizes(List photoSizes, List videoSizes, List previewSizes, int screenWidth, int screenHeight) {
        // The screen size is normalized to landscape (long side, short side), so portrait and
        // landscape inputs behave alike.
        ImageTaskQueue desiredScreenSize = new ImageTaskQueue(Math.max(screenWidth, screenHeight), Math.min(screenWidth, screenHeight));
        int finalSizeRestriction = 3145728;
        int scaledPreviewArea;
        // A 1920x1080 screen passed as screenArea 2073600 gives scaledPreviewArea 1658880 and a
        // preview cap of 2488320. Without a screen area the cap stays 3145728 and no scaling
        // happens.
        if (screenArea > 0) {
            float area = screenArea;
            scaledPreviewArea = (int) (0.8f * area);
            finalSizeRestriction = (int) (area * 1.2f);
        } else {
            scaledPreviewArea = 0;
        }
        List filteredPreviewSizes = filterSizesByArea(previewSizes, finalSizeRestriction);
        if (photoSizes != null) {
            photoSizes = filterSizesByArea(photoSizes, 10485760);
        }
        if (videoSizes != null) {
            videoSizes = filterSizesByArea(videoSizes, 2097152);
        }
        int maxArea = 0;
        // maxArea ends as the smaller of the target area and the largest photo area after cropping
        // to the screen ratio, and reaching the target stops the scan early. Photos already within
        // 0.02 of the screen ratio are measured uncropped.
        if (photoSizes != null) {
            int targetArea = targetPhotoArea;
            if (targetArea <= 0) {
                targetArea = desiredScreenSize.width * desiredScreenSize.height;
            }
            if (targetArea > 0) {
                for (int index = 0; index < photoSizes.size(); index++) {
                    ImageTaskQueue croppedSize = PreviewSizes.matchAspectRatio((ImageTaskQueue) photoSizes.get(index), desiredScreenSize, 0.02f);
                    if (croppedSize == null) {
                        croppedSize = (ImageTaskQueue) photoSizes.get(index);
                    }
                    int area = croppedSize.width * croppedSize.height;
                    if (area > maxArea) {
                        if (area >= targetArea) {
                            maxArea = targetArea;
                            break;
                        }
                        maxArea = area;
                    }
                }
            }
        }
        ImageTaskQueue desiredSize = desiredScreenSize;
        int videoTargetArea = targetVideoArea;
        // Builds a size with the screen's ratio and an area of scaledPreviewArea, using height =
        // sqrt(area / ratio) and width = ratio × height, both truncated. An area of 1658880 at
        // ratio 1.778 gives 1717x965.
        if (scaledPreviewArea != 0) {
            double screenRatio = PreviewSizes.aspectRatio(desiredScreenSize.width, desiredScreenSize.height);
            double requiredHeight = Math.sqrt(((double) scaledPreviewArea) / screenRatio);
            desiredSize = new ImageTaskQueue((int) (screenRatio * requiredHeight), (int) requiredHeight);
        }
        int croppedAreaTarget = 0;
        HashSet allowedRatios = null;
        // Collects the uncropped ratios of photo sizes that, once cropped to desiredSize's ratio,
        // still keep at least 85% of maxArea. The preview is then limited to those ratios, so it
        // shares its ratio with such a photo size.
        if (maxArea > 0 && photoSizes != null) {
            HashSet newAllowedResolutions = new HashSet();
            croppedAreaTarget = (int) (((double) maxArea) * 0.85d);
            for (int index = 0; index < photoSizes.size(); index++) {
                ImageTaskQueue photoSize = (ImageTaskQueue) photoSizes.get(index);
                ImageTaskQueue croppedSize2 = PreviewSizes.matchAspectRatio(photoSize, desiredSize, 0.02f);
                if (croppedSize2 == null) {
                    croppedSize2 = photoSize;
                }
                if (croppedSize2.width * croppedSize2.height >= croppedAreaTarget) {
                    newAllowedResolutions.add(Double.valueOf(PreviewSizes.aspectRatio(photoSize.width, photoSize.height)));
                }
            }
            allowedRatios = newAllowedResolutions;
        }
        // If no preview size has an allowed ratio, the search is repeated without a filter. That
        // unfiltered search returns a size for any non-empty list, so only an empty filtered list
        // leads to the exception.
        ImageTaskQueue selectedPreviewSize = findClosestSize(filteredPreviewSizes, desiredSize, 0.0d, allowedRatios);
        if (selectedPreviewSize == null) {
            selectedPreviewSize = findClosestSize(filteredPreviewSizes, desiredSize, 0.0d, null);
            if (selectedPreviewSize == null) {
                throw new RuntimeException("Could not calculate preview size.");
            }
        }
        double targetAspectRatio = PreviewSizes.aspectRatio(selectedPreviewSize.width, selectedPreviewSize.height);
        ImageTaskQueue selectedPhotoSize = null;
        if (photoSizes != null) {
            // When maxArea is set, the photo target takes the preview's ratio and an area of
            // croppedAreaTarget; otherwise the scaled screen size is used.
            ImageTaskQueue desiredScaledSize = desiredSize;
            if (maxArea > 0) {
                double requiredHeight2 = Math.sqrt(((double) croppedAreaTarget) / targetAspectRatio);
                desiredScaledSize = new ImageTaskQueue((int) (targetAspectRatio * requiredHeight2), (int) requiredHeight2);
            }
            selectedPhotoSize = findClosestSize(photoSizes, desiredScaledSize, targetAspectRatio, null);
        }
        ImageTaskQueue selectedVideoSize = null;
        if (videoSizes != null) {
            // Without a video target area, the video size nearest the preview size at the
            // preview's ratio is taken.
            if (videoTargetArea == 0) {
                selectedVideoSize = findClosestSize(videoSizes, selectedPreviewSize, targetAspectRatio, null);
            } else {
                // Otherwise each video size is scored as |targetVideoArea − area| plus area ×
                // ratio difference, truncated to int. The lowest score wins and earlier sizes win
                // ties. With preview ratio 1.778 and target 921600, 1280x720 scores 0 and 640x480
                // scores 614400 + 136533 = 750933.
                double previewRatio = PreviewSizes.aspectRatio(selectedPreviewSize.width, selectedPreviewSize.height);
                if (!(videoSizes == null || previewRatio == 0.0d)) {
                    double bestRatioScore = 0.0d;
                    int bestAreaScore = 0;
                    int index = 0;
                    while (index < videoSizes.size()) {
                        ImageTaskQueue videoSize = (ImageTaskQueue) videoSizes.get(index);
                        int videoArea = videoSize.width * videoSize.height;
                        double videoRatio = PreviewSizes.aspectRatio(videoSize.width, videoSize.height);
                        int areaScore = Math.abs(videoTargetArea - videoArea);
                        double ratioScore = Math.abs(previewRatio - videoRatio);
                        // Score is the area distance plus the aspect ratio distance weighted by the area.
                        if (!(selectedVideoSize == null || (double) (((int) (((double) videoArea) * ratioScore)) + areaScore) < ((int) (((double) videoArea) * bestRatioScore)) + bestAreaScore)) {
                            // A losing candidate is swapped for the current best, so the
                            // assignments below leave the best size and its scores unchanged.
                            areaScore = bestAreaScore;
                            ratioScore = bestRatioScore;
                            videoSize = selectedVideoSize;
                        }
                        index++;
                        bestAreaScore = areaScore;
                        bestRatioScore = ratioScore;
                        selectedVideoSize = videoSize;
                    }
                }
            }
        }
        SelectedSizes selected = new SelectedSizes(selectedPreviewSize, selectedPhotoSize, selectedVideoSize);
        return new MusicSessionBundle(selected.previewSize, selected.photoSize, selected.videoSize);
    }
}
