/*
 * Handles pinch zoom on the seat map by keeping SeatMapView's own scale between 1 and 3 and
 * applying the matching factor to its matrix. onScaleBegin switches the view to SCALING, which
 * stops the touch listener's panning until the next press, and logs a scale event once per
 * analytics logger. onScale then updates scale and matrix on each step and passes the result to
 * SeatMapView.clampMatrix.
 */
package app.livingroom;

import android.view.ScaleGestureDetector;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLMoviesLoggerActionTarget;

public final class SeatMapScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final SeatMapView seatMapView;

    public SeatMapScaleListener(SeatMapView seatMapView) {
        this.seatMapView = seatMapView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector paramScaleGestureDetector) {
        float f2 = paramScaleGestureDetector.getScaleFactor();
        SeatMapView localSeatMapView2 = this.seatMapView;
        float f1 = localSeatMapView2.scale;
        float f3 = f1 * f2;
        localSeatMapView2.scale = f3;
        // keep the scale between 1 and 3
        if (f3 > 3.0f)
        {
            localSeatMapView2.scale = 3.0f;
            // When the product overshoots, the factor is recomputed so the matrix lands exactly on
            // the bound: scale 2.5 with factor 1.5 gives 3.75, which is clamped to 3, and the
            // factor becomes 3 / 2.5 = 1.2.
            f2 = 3.0F / f1;
        }
        else if (f3 < 1.0f)
        {
            localSeatMapView2.scale = 1.0F;
            f2 = 1.0F / f1;
        }
        // The pinch focus is the pivot only when the scaled content is larger than the view on
        // both axes; otherwise scaling pivots on the view center.
        if (!(localSeatMapView2.contentWidth * localSeatMapView2.scale <= localSeatMapView2.viewWidth) && !(localSeatMapView2.contentHeight * localSeatMapView2.scale <= localSeatMapView2.viewHeight)) {
            localSeatMapView2.matrix.postScale(f2, f2, paramScaleGestureDetector.getFocusX(), paramScaleGestureDetector.getFocusY());
        } else {
            localSeatMapView2.matrix.postScale(f2, f2, localSeatMapView2.viewWidth >> 1, localSeatMapView2.viewHeight >> 1);
        }
        SeatMapView.clampMatrix(this.seatMapView);
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector paramScaleGestureDetector) {
        this.seatMapView.touchState = VisibilityState2.SCALING;
        CheckoutAnalyticsLogger localCheckoutAnalyticsLogger = this.seatMapView.analytics;
        LoggingParams localLoggingParams = this.seatMapView.loggingParams;
        if (!localCheckoutAnalyticsLogger.scaleLogged)
        {
            USLEBaseShape0S0000000 localUSLEBaseShape0S0000000 = CheckoutAnalyticsLogger.createEvent(localCheckoutAnalyticsLogger, localLoggingParams, GraphQLMoviesLoggerActionTarget.A1S, VisibilityState2.SCALE);
            if (localUSLEBaseShape0S0000000 != null)
            {
                localUSLEBaseShape0S0000000.A0H(localLoggingParams.sessionId, 239);
                localUSLEBaseShape0S0000000.A0H(localLoggingParams.entryPoint, 422);
                localUSLEBaseShape0S0000000.A0H(localLoggingParams.source, 243);
                ((MoviesLoggerEvent) localUSLEBaseShape0S0000000).log();
            }
            // The flag is set even when createEvent returns null, so the event is attempted only
            // once per logger.
            localCheckoutAnalyticsLogger.scaleLogged = true;
        }
        return true;
    }
}
