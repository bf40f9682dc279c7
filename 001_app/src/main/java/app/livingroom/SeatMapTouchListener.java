/*
 * Turns raw touches on SeatMapView into panning and seat taps. Every event goes to the view's
 * gesture detector first and is then handled by action. DOWN records the press and starts
 * DRAGGING, and MOVE pans the shared matrix while DRAGGING lasts. UP ends the gesture and, if the
 * finger barely moved, maps the point to seat-map units, finds the tapped seat and toggles its
 * selection on the MovieCheckoutController. touchState is shared with SeatMapScaleListener, whose
 * SCALING state blocks panning.
 */
package app.livingroom;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLMovieSeatType;
import com.facebook.graphql.enums.GraphQLMoviesLoggerActionTarget;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

public final class SeatMapTouchListener implements View.OnTouchListener {
    public final SeatMapView seatMapView;
    public SeatMapTouchListener(SeatMapView seatMapView) {
        this.seatMapView = seatMapView;
    }

    @Override
    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        SeatMapView seatMapView = this.seatMapView;
        // The detector sees every event, including UP events on which this method returns early.
        seatMapView.gestureDetector.onTouchEvent(paramMotionEvent);
        PointF localPointF1 = new PointF(paramMotionEvent.getX(), paramMotionEvent.getY());
        switch (paramMotionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN /*0*/:
                seatMapView.lastPoint.set(localPointF1);
                // pressPoint stays fixed for the whole gesture so UP can measure total travel,
                // while lastPoint moves with each MOVE.
                seatMapView.pressPoint.set(seatMapView.lastPoint);
                seatMapView.touchState = VisibilityState2.DRAGGING;
                break;
            case MotionEvent.ACTION_UP /*1*/: {
                seatMapView.touchState = VisibilityState2.IDLE;
                PointF localPointF2 = seatMapView.pressPoint;
                // Distances are truncated to int before the under-10 check, so 9.9 pixels of
                // travel counts as 9 and still taps, while 10.2 becomes 10 and does not.
                int i = (int) Math.abs(localPointF1.x - localPointF2.x);
                int j = (int) Math.abs(localPointF1.y - localPointF2.y);
                // a release close to the press point counts as a tap on a seat
                if ((i < 10) && (j < 10)) {
                    SeatMapModel localSeatMapModel = seatMapView.model;
                    seatMapView.matrix.getValues(seatMapView.matrixValues);
                    float[] arrayOfFloat1 = seatMapView.matrixValues;
                    // translation of the map inside the view
                    float f7 = arrayOfFloat1[2];
                    float f8 = arrayOfFloat1[5];
                    PointF localPointF3 = new PointF(localPointF1.x - f7, localPointF1.y - f8);
                    float f9 = seatMapView.contentWidth * seatMapView.scale;
                    float f10 = seatMapView.contentHeight * seatMapView.scale;
                    // Dividing by the scaled content size gives the tap as a fraction of the map,
                    // and multiplying by the photo size gives seat-map units. Example: translation
                    // (-100, -50), tap (300, 250), content 1000x800 at scale 2 and photo 1500x1200
                    // give (400, 300), then (0.2, 0.1875), then (300, 225).
                    float f11 = localPointF3.x / f9;
                    float f12 = localPointF3.y / f10;
                    PointF relativePoint = new PointF(f11, f12);
                    float f13 = relativePoint.x * seatMapView.photoWidth;
                    float f14 = relativePoint.y * seatMapView.photoHeight;
                    PointF seatPoint = new PointF(f13, f14);
                    // While the controller reports an error, a tap selects nothing and falls
                    // through to the false return below.
                    if (!localSeatMapModel.controller.hasError) {
                        // seat cells are 50 units wide, with a 5 unit margin
                        float minY = 5.0F + 2.0F * 50.0F;
                        Iterator iterator = ((SeatCollection) localSeatMapModel.seats).iterator();
                        String key = null;
                        // The first seat whose cell contains the point wins; non-seats,
                        // unreservable seats and unselectable seats are never hit, even when the
                        // point lies on them.
                        while (iterator.hasNext()) {
                            Seat seat = (Seat) iterator.next();
                            GraphQLMovieSeatType type = seat.seatType;
                            if (type == GraphQLMovieSeatType.NOT_A_SEAT) {
                                continue;
                            }
                            // row picks the horizontal cell and column the vertical one, below a
                            // 105-unit top band. The point (300, 225) hits row 6 (x from 255 to
                            // 305) and column 3 (y from 205 to 255).
                            float minX = (seat.row - 1) * 50.0F + 5.0F;
                            float minY2 = (seat.column - 1) * 50.0F + minY;
                            if (type == GraphQLMovieSeatType.CANNOT_RESERVE) {
                                continue;
                            }
                            if (!seat.selectable) {
                                continue;
                            }
                            if (!(seatPoint.x >= minX) || !(seatPoint.x < minX + 50.0F)) {
                                continue;
                            }
                            if ((seatPoint.y >= minY2) && (seatPoint.y < minY2 + 50.0F)) {
                                key = seat.key;
                                break;
                            }
                        }
                        MovieCheckoutController controller = localSeatMapModel.controller;
                        CheckoutAnalyticsLogger analytics = localSeatMapModel.analytics;
                        LoggingParams params = localSeatMapModel.params;
                        // A tap on empty space still reaches logSeatAction, with a null action and
                        // key.
                        if (key == null) {
                            analytics.logSeatAction(params, null, null);
                            return false;
                        }
                        ImmutableMap immutableMap = controller.seats;
                        // The key is checked again against controller.seats, so a seat is toggled
                        // only if the controller's own record exists, has a type other than
                        // NOT_A_SEAT or CANNOT_RESERVE, and passes A8j(10).
                        if ((immutableMap != null) && (immutableMap.get(key) != null) &&
                                (((GSTModelShape1S0000000) immutableMap.get(key)).A5U() != null) && (((GSTModelShape1S0000000) immutableMap.get(key)).A5U() != GraphQLMovieSeatType.NOT_A_SEAT) &&
                                (((GSTModelShape1S0000000) immutableMap.get(key)).A5U() != GraphQLMovieSeatType.CANNOT_RESERVE) && (((GSTModelShape1S0000000) immutableMap.get(key)).A8j(10))) {
                            // A seat already in selectedSeats is deselected on tap; the
                            // special-seat prompt below applies only when adding a seat.
                            if (controller.selectedSeats.contains(key)) {
                                analytics.logSeatAction(params, "unselect", key);
                                controller.selectedSeats.remove(key);
                            } else {
                                analytics.logSeatAction(params, "select", key);
                                // Wheelchair and companion seats are not added here. The positive
                                // button passes the key to SeatConfirmListener, and this path
                                // returns before listeners are notified.
                                if ((((GSTModelShape1S0000000) immutableMap.get(key)).A5U() == GraphQLMovieSeatType.WHEEL_CHAIR) || (((GSTModelShape1S0000000) immutableMap.get(key)).A5U() == GraphQLMovieSeatType.COMPANION)) {
                                    if ((immutableMap != null) && (immutableMap.get(key) != null)) {
                                        AlertDialogBuilder2 localAlertDialogBuilder = new AlertDialogBuilder2(controller.activity);
                                        // The title and message resources depend on whether the
                                        // seat is a wheelchair seat or a companion seat.
                                        localAlertDialogBuilder.setTitle(((GSTModelShape1S0000000) immutableMap.get(key)).A5U() == GraphQLMovieSeatType.WHEEL_CHAIR ? 2131827965 : 2131827963);
                                        localAlertDialogBuilder.setMessage(((GSTModelShape1S0000000) immutableMap.get(key)).A5U() == GraphQLMovieSeatType.WHEEL_CHAIR ? 2131827964 : 2131827962);
                                        localAlertDialogBuilder.setPositiveButton(2131823586, new SeatConfirmListener(controller, key));
                                        localAlertDialogBuilder.setNegativeButton(2131823564, new DismissClickListener5());
                                        localAlertDialogBuilder.setCancelable(true);
                                        localAlertDialogBuilder.create().show();
                                    }
                                    return false;
                                }
                                MovieCheckoutController.addSelectedSeat(controller, key);
                            }
                            // Reached after a plain add or a removal, so listeners hear of every
                            // change made in this method.
                            MovieCheckoutController.notifyListeners(controller);
                        }
                        return false;
                    }
                }
                // Every UP returns false here, so the matrix reapply and invalidate at the end of
                // the method run only for other actions.
                return false;
            }
            case MotionEvent.ACTION_MOVE /*2*/:
                // Only a gesture that started with DOWN pans. After a pinch sets SCALING, or
                // POINTER_UP sets IDLE, moves are ignored until the next DOWN.
                if (seatMapView.touchState == VisibilityState2.DRAGGING) {
                    float f1 = localPointF1.x - seatMapView.lastPoint.x;
                    float f2 = localPointF1.y - seatMapView.lastPoint.y;
                    float f3;
                    // An axis whose scaled content fits inside the view gets no translation, so
                    // the content pans only along the axis where it overflows.
                    if (seatMapView.viewWidth >= seatMapView.scale * seatMapView.contentWidth) {
                        f3 = 0.0f;
                    } else {
                        f3 = f1;
                    }
                    float f4;
                    if (seatMapView.viewHeight >= seatMapView.scale * seatMapView.contentHeight) {
                        f4 = 0.0f;
                    } else {
                        f4 = f2;
                    }
                    seatMapView.matrix.postTranslate(f3, f4);
                    SeatMapView.clampMatrix(seatMapView);
                    // Updating lastPoint after each move makes the next delta incremental, not
                    // measured from the press.
                    seatMapView.lastPoint.set(localPointF1.x, localPointF1.y);
                    CheckoutAnalyticsLogger localCheckoutAnalyticsLogger = seatMapView.analytics;
                    LoggingParams localLoggingParams2 = seatMapView.loggingParams;
                    // The drag event is logged once per logger, and dragLogged is set even when no
                    // event could be created.
                    if (!localCheckoutAnalyticsLogger.dragLogged) {
                        USLEBaseShape0S0000000 localUSLEBaseShape0S0000000 = CheckoutAnalyticsLogger.createEvent(localCheckoutAnalyticsLogger, localLoggingParams2, GraphQLMoviesLoggerActionTarget.A1S, VisibilityState2.DRAG);
                        if (localUSLEBaseShape0S0000000 != null) {
                            localUSLEBaseShape0S0000000.A0H(localLoggingParams2.sessionId, 239);
                            localUSLEBaseShape0S0000000.A0H(localLoggingParams2.entryPoint, 422);
                            localUSLEBaseShape0S0000000.A0H(localLoggingParams2.source, 243);
                            ((MoviesLoggerEvent) localUSLEBaseShape0S0000000).log();
                        }
                        localCheckoutAnalyticsLogger.dragLogged = true;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP /*6*/:
                seatMapView.touchState = VisibilityState2.IDLE;
                break;
            default:
                break;
        }
        seatMapView.setImageMatrix(seatMapView.matrix);
        seatMapView.invalidate();
        return true;
    }
}
