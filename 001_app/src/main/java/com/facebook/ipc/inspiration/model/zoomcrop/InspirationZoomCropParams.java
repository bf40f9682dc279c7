package com.facebook.ipc.inspiration.model.zoomcrop;

public final class InspirationZoomCropParams {
}
