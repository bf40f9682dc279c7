/*
 * Turns touch drags, flings, pinches, yaw input and device sensor rotation into a panorama camera:
 * a perspective projection matrix, a rotation matrix, and yaw, pitch and roll in viewOrientation.
 * Gestures are scaled by fov over view height and then applied at once (pan), fed through an
 * Android Scroller (fling), or kept as a per-frame velocity (scrollContinuously); updateScroll
 * drains them at the start of each onFrame. Orientation requests store start and target values
 * that interpolateToTarget blends, and applyPendingOrientation snaps to the target. The helpers at
 * the end downcast this to a manual, sensor or Euler sensor controller and work on that subclass's
 * fields directly. interactionState moves among 0, 1 and 2 through updateTouchState and
 * updateFlingState, and each return to 0 clears the captured baseYaw.
 */
package app.livingroom;

import android.content.Context;
import android.opengl.Matrix;
import android.view.WindowManager;
import android.widget.Scroller;

import com.facebook.spherical.model.PanoBounds;
import com.facebook.spherical.util.Quaternion;

/**
 * A subclass must extend ManualPanoramaViewController or SensorPanoramaViewController, because the
 * helpers below cast this to one or the other without a further check.
 */
public abstract class PanoramaViewController
        implements ViewportController
{

    /**
     * Rotation added on every updateScroll call while scrollingActive is set; scrollContinuously
     * sets it, and fling and stopScroll zero it.
     */
    public float scrollVelocityX;
    public float scrollVelocityY;
    public int viewHeight;
    public int viewWidth;
    public boolean sensorEnabled;
    public boolean directControl;
    public boolean scrollingActive;
    /**
     * Valid only while hasLastTouch is true; trackTouchY measures each new position against it.
     */
    private int lastTouchPosition;
    /**
     * Null until the first onSensorRotation after clearBaseYaw; once set, later sensor updates
     * leave it as it is.
     */
    private Float baseYaw;
    private boolean needsUpdate;
    public int accumulatedDelta;
    /**
     * Integer scroll position in the same units the Scroller uses: fling starts from it, and
     * updateScroll copies the Scroller's position back into it.
     */
    public int scrollX;
    public int scrollY;
    public InteractionMode interactionMode;
    public PanoBounds panoBounds;
    public boolean hasLastTouch;
    public boolean flinging;
    /**
     * Rewritten in place and handed out by reference through getProjectionMatrix, so holders of
     * the array see every update.
     */
    public final float projectionMatrix[] = new float[16];
    public final float rotationMatrix[] = new float[16];
    public final float scratchAngles[] = new float[4];
    public final Quaternion fullRotation = new Quaternion();
    public final ViewOrientation viewOrientation = new ViewOrientation();
    public Quaternion displayRotation = OrientationMath.rotationForDisplay(0);
    /**
     * 0, 1 or 2; only updateTouchState and updateFlingState change it, and both unbox it in a
     * switch.
     */
    public Integer interactionState;
    public float maxFov;
    public float minFov;
    /**
     * 0 when the display rotation is 0 or 2 (Surface.ROTATION_0 or ROTATION_180), 1 otherwise.
     */
    public Integer screenOrientation;
    /**
     * Reused by onFrame on every frame, together with eulerOut, rather than allocated per frame.
     */
    private final Quaternion currentRotation = new Quaternion();
    private final float eulerOut[] = new float[3];
    public final WindowManager windowManager;
    public final Scroller scroller;

    public PanoramaViewController(Context context)
    {
        interactionState = Integer.valueOf(0);
        maxFov = 90F;
        minFov = 40F;
        screenOrientation = Integer.valueOf(0);
        windowManager = (WindowManager)context.getSystemService("window");
        // Must come after windowManager is assigned, since updateDisplayRotation reads the default
        // display through it.
        updateDisplayRotation();
        scroller = new Scroller(context, null, true);
        // The third constructor argument turns on flywheel, so a new fling in the same direction
        // as a running one adds to its speed.
        scroller.setFriction(0.005625F);
    }

    private void applyProjection(float af[])
    {
        // With a zero size or a zero fov the matrix is left as it was, so it may hold an older
        // projection until setViewSize or setFov runs with usable values.
        if(viewWidth != 0 && viewHeight != 0)
        {
            float f = viewOrientation.fov;
            if(f != 0.0F)
                Matrix.perspectiveM(af, 0, f, (float)viewWidth / (float)viewHeight, 0.1F, 100F);
        }
    }

    public final float getAspectRatio()
    {
        // Float division does not throw: with viewHeight 0 this gives Infinity or NaN.
        return (float)viewWidth / (float)viewHeight;
    }

    public final float getHorizontalFov()
    {
        return OrientationMath.horizontalFov(viewOrientation.fov, getAspectRatio());
    }

    public final float getFov()
    {
        return viewOrientation.fov;
    }

    /**
     * Scales the current fov by 2 minus the pinch factor, then clamps it. With fov 60 and factor
     * 1.2 the result is 60 × 0.8 = 48; with factor 0.5 it would be 90, which is at the default
     * maxFov of 90.
     */
    public final float computeZoomedFov(float f)
    {
        return Math.max(Math.min(viewOrientation.fov * (2.0F - f), maxFov), minFov);
    }

    public final Float getBaseYaw()
    {
        return baseYaw;
    }

    public void onAttached()
    {
    }

    /**
     * Also refreshes screenOrientation, which getIsLandscape reads; call it again after the
     * display rotates.
     */
    public final void updateDisplayRotation()
    {
        int i = windowManager.getDefaultDisplay().getRotation();
        displayRotation = OrientationMath.rotationForDisplay(i);
        int j;
        if(i == 0 || i == 2)
            j = 0;
        else
            j = 1;
        screenOrientation = Integer.valueOf(j);
    }

    public final void zoomBy(float f)
    {
        setFov(computeZoomedFov(f));
    }

    // A pinch is over: the fov settles within the bounds set since it began.
    public final void endZoom()
    {
        setFov(viewOrientation.fov);
    }

    public final void setMaxFov(float f)
    {
        maxFov = f;
    }

    public final void setMinFov(float f)
    {
        minFov = f;
    }

    /**
     * Every fov change passes through here, so the projection always matches the stored fov,
     * provided the view has a size.
     */
    public final void setFov(float f)
    {
        viewOrientation.fov = MathUtil.clamp(f, minFov, maxFov);
        applyProjection(projectionMatrix);
    }

    /**
     * The target only takes effect on the next applyPendingOrientation, which jumps straight to
     * it.
     */
    public void setOrientation(float pitch, float yaw)
    {
        setTargetOrientation(pitch, yaw);
        needsUpdate = true;
    }

    /**
     * Pixels become degrees through fov / viewHeight, then ×1.5. A 100 px drag with fov 90 on a
     * 600 px view gives 100 × 90 / 600 × 1.5 = 22.5 degrees.
     */
    public final void pan(float f, float f1)
    {
        float f2 = viewOrientation.fov;
        if(viewHeight != 0 && f2 != 0.0F)
        {
            float f3 = viewHeight;
            float f4 = f * f2 / f3 * 1.5F;
            float f5 = f1 * f2 / f3 * 1.5F;
            // The cast drops the fractional part of the new position, so scrollX and scrollY stay
            // whole numbers for the Scroller, while the rotation below uses the full float delta.
            scrollX = (int)((float)scrollX + f4);
            scrollY = (int)((float)scrollY + f5);
            // The horizontal sign is flipped here; updateScroll flips its Scroller delta the same
            // way.
            applyRotationDelta(-f4, f5);
        }
    }

    /**
     * Any continuous scroll is stopped first, so fling and scrollContinuously never run at the
     * same time.
     */
    public final void fling(float f, float f1)
    {
        float f2 = viewOrientation.fov;
        if(viewHeight != 0 && f2 != 0.0F)
        {
            scrollVelocityX = 0.0F;
            scrollVelocityY = 0.0F;
            scrollingActive = false;
            float f3 = viewHeight;
            int i = Math.round(f * f2 / f3 * 1.5F);
            int j = Math.round(f1 * f2 / f3 * 1.5F);
            flinging = true;
            // The fling may move at most 720 units from where it starts on each axis.
            scroller.fling(scrollX, scrollY, i, j, scrollX - 720, scrollX + 720, scrollY - 720, scrollY + 720);
        }
    }

    public final void scrollContinuously(float f, float f1)
    {
        float f2 = viewOrientation.fov;
        if(viewHeight != 0 && f2 != 0.0F)
        {
            scrollingActive = true;
            float f3 = viewHeight;
            // Same pixel-to-degree scale as pan, but damped per frame: 22.5 degrees of drag gives
            // 22.5 × 0.075 ≈ 1.69 per frame horizontally, or × 0.04 = 0.9 vertically.
            scrollVelocityX = 0.075F * (f * f2 / f3 * 1.5F);
            scrollVelocityY = f1 * f2 / f3 * 1.5F * 0.04F;
        }
    }

    /**
     * The first call after setInteractionMode only records the position. After that, each call
     * adds the difference: positions 100 then 130 add 30 to accumulatedDelta.
     */
    public final void trackTouchY(int i)
    {
        if(hasLastTouch)
            accumulatedDelta = accumulatedDelta + (i - lastTouchPosition);
        else
            hasLastTouch = true;
        lastTouchPosition = i;
    }

    /**
     * Resets the touch tracking, so movement from the previous mode does not carry over into the
     * new one.
     */
    public final void setInteractionMode(InteractionMode interactionmode)
    {
        interactionMode = interactionmode;
        hasLastTouch = false;
        accumulatedDelta = 0;
    }

    public void setPanoBounds(PanoBounds pano)
    {
        panoBounds = pano;
    }

    public final void setDirectControl(boolean flag)
    {
        directControl = flag;
    }

    public final void setIsSensorEnabled(boolean flag)
    {
        sensorEnabled = flag;
    }

    public final boolean getIsLandscape()
    {
        return FlagUtils.matches(screenOrientation, 1);
    }

    public final boolean isIdle()
    {
        return FlagUtils.matches(interactionState, 0);
    }

    /**
     * Ends all three kinds of motion: the Scroller, the continuous velocity and the flinging flag.
     */
    public void stopScroll()
    {
        scroller.forceFinished(true);
        scrollVelocityX = 0.0F;
        scrollVelocityY = 0.0F;
        scrollingActive = false;
        flinging = false;
    }

    /**
     * Runs once per frame from onFrame and moves the view by the Scroller's progress since the
     * last call, not by its absolute position.
     */
    public void updateScroll()
    {
        if(!scroller.isFinished())
        {
            scroller.computeScrollOffset();
            int i = scroller.getCurrX() - scrollX;
            int j = scroller.getCurrY() - scrollY;
            scrollX = scroller.getCurrX();
            scrollY = scroller.getCurrY();
            applyRotationDelta(-(float)i, j);
        } else
        if(flinging)
            flinging = false;
        // Applied on top of any Scroller movement. The vertical sign here is the reverse of pan's
        // convention.
        if(scrollingActive)
            applyRotationDelta(scrollVelocityX, -scrollVelocityY);
    }

    public final float[] getProjectionMatrix()
    {
        return projectionMatrix;
    }

    /**
     * True in states 0 and 1, false in state 2, as judged by FlagUtils.matches.
     */
    public final boolean isInteracting()
    {
        boolean flag;
        if(!FlagUtils.matches(interactionState, 0) && !FlagUtils.matches(interactionState, 1))
            flag = false;
        else
            flag = true;
        return flag;
    }

    public final float[] getRotationMatrix()
    {
        return rotationMatrix;
    }

    public final ViewOrientation getViewOrientation()
    {
        return viewOrientation;
    }

    public final void applyPendingOrientation()
    {
        // Interpolating with 1.0 sets the current orientation equal to the target. needsUpdate is
        // cleared either way, so one setOrientation call causes at most one jump.
        if(directControl || needsUpdate)
            interpolateToTarget(1.0F);
        needsUpdate = false;
    }

    public final void setViewSize(int i, int j)
    {
        viewWidth = i;
        viewHeight = j;
        applyProjection(projectionMatrix);
        // Passes the current bounds through setPanoBounds again; that method can be overridden, so
        // any handling there that depends on the size runs again.
        setPanoBounds(panoBounds);
    }

    public void clearBaseYaw()
    {
        baseYaw = null;
    }

    /**
     * State 0 moves to 1 when a touch ends; state 1 returns to 0 when a touch starts again, which
     * also drops baseYaw so that the next sensor update captures it again. State 2 is left alone.
     */
    public final void updateTouchState(boolean touch) {
        switch (interactionState) {
            case 0:
                if (!touch) {
                    interactionState = 1;
                }
                break;
            case 1:
                if (touch) {
                    clearBaseYaw();
                    interactionState = 0;
                }
                break;
            default:
                break;
        }
    }

    /**
     * States 0 and 1 go to 2 when active turns false; state 2 returns to 0, clearing baseYaw, when
     * it turns true.
     */
    public final void updateFlingState(boolean active) {
        switch (interactionState) {
            case 0:
            case 1:
                if (!active) {
                    interactionState = 2;
                }
                break;
            case 2:
                if (active) {
                    clearBaseYaw();
                    interactionState = 0;
                }
                break;
            default:
                break;
        }
    }

    public void onSensorRotation(Quaternion quaternion, long l)
    {
        // Only the first reading after a clear is kept. It works on OrientationMath.scratch and
        // eulerScratch, which are static and therefore shared by every controller.
        if(baseYaw == null)
        {
            Quaternion quaternion1 = OrientationMath.scratch;
            quaternion1.A02(quaternion);
            quaternion1.A03(OrientationMath.axisCorrection);
            quaternion1.A00();
            float af[] = OrientationMath.eulerScratch;
            quaternion1.A06(af);
            baseYaw = Float.valueOf(af[1]);
        }
    }

    public final void onFrame(long l)
    {
        // Scrolling is applied before the rotation is rebuilt, so this frame's drag or fling shows
        // up in the same frame.
        updateScroll();
        Quaternion quaternion = currentRotation;
        float af[] = eulerOut;
        computeRotation(quaternion, af);
        quaternion.A00();
        quaternion.A07(rotationMatrix);
        // The angle array is ordered roll, pitch, yaw at indices 0, 1 and 2.
        viewOrientation.yaw = af[2];
        viewOrientation.pitch = af[1];
        viewOrientation.roll = af[0];
    }

    // The methods below branch on the concrete controller type.

    private final void applyRotationDelta(float deltaX, float deltaY)
    {
        // Plain sensor controllers get the delta negated and with the axes swapped; manual
        // controllers get them swapped with the flag set to true; the Euler branch turns the delta
        // into drag offsets.
        if(!(this instanceof ManualPanoramaViewController))
        {
            SensorPanoramaViewController sensor = (SensorPanoramaViewController)this;
            if(!(sensor instanceof EulerSensorPanoramaViewController))
            {
                sensor.rotateBy(-deltaY, -deltaX);
                return;
            }
            EulerSensorPanoramaViewController euler = (EulerSensorPanoramaViewController)sensor;
            Quaternion quaternion = euler.tempRotation;
            quaternion.w = 0.0F;
            quaternion.x = deltaX;
            quaternion.y = -deltaY;
            quaternion.z = 0.0F;
            Quaternion quaternion1 = euler.scratchRotation;
            quaternion1.A02(euler.deviceRotation);
            quaternion1.A03(euler.displayRotation);
            quaternion.A04(quaternion1);
            quaternion1.A00();
            quaternion.A03(quaternion1);
            // The pitch drag is read from the z part of the delta quaternion after the A04 and A03
            // calls with the device and display rotation.
            euler.pitchDragOffset += quaternion.z;
            quaternion.A02(EulerSensorPanoramaViewController.dragAxisCorrection);
            quaternion.A04(quaternion1);
            quaternion1.A00();
            quaternion.A03(quaternion1);
            // Divides by the cosine of the sensor pitch from the last computeRotation: at a pitch
            // of 60 degrees the cosine is 0.5, so the yaw change doubles.
            euler.yawDragOffset -= (float)((quaternion.y * deltaX + quaternion.x * deltaY) / Math.cos(Math.toRadians(euler.sensorPitch)));
            return;
        }
        ((ManualPanoramaViewController)this).rotate(deltaY, deltaX, true);
    }

    /**
     * Fills quaternion with the view rotation and af with roll, pitch and yaw, whose indices
     * onFrame reads.
     */
    private final void computeRotation(Quaternion quaternion, float af[])
    {
        if(!(this instanceof ManualPanoramaViewController))
        {
            SensorPanoramaViewController sensor = (SensorPanoramaViewController)this;
            if(!(sensor instanceof EulerSensorPanoramaViewController))
            {
                Quaternion quaternion1 = sensor.fullRotation;
                quaternion1.A02(sensor.yawRotation);
                quaternion1.A03(SensorPanoramaViewController.frameCorrection);
                quaternion1.A03(sensor.deviceRotation);
                quaternion1.A03(sensor.displayRotation);
                quaternion1.A03(sensor.pitchRotation);
                quaternion.A02(quaternion1);
                quaternion.A06(af);
                return;
            }
            EulerSensorPanoramaViewController euler = (EulerSensorPanoramaViewController)sensor;
            Quaternion quaternion1 = euler.fullRotation;
            quaternion1.A02(SensorPanoramaViewController.frameCorrection);
            quaternion1.A03(euler.deviceRotation);
            quaternion1.A03(euler.displayRotation);
            float angles[] = euler.scratchAngles;
            quaternion1.A06(angles);
            // Kept for applyRotationDelta. Because onFrame calls updateScroll first, each drag is
            // scaled by the pitch from the previous frame.
            float f = euler.sensorPitch = angles[1];
            // The final angle is the sensor reading plus the offset from setTargetOrientation plus
            // the offset built up from dragging.
            float yaw = angles[2] + euler.yawOffset + euler.yawDragOffset;
            float pitch = f + euler.pitchOffset + euler.pitchDragOffset;
            float roll = angles[0];
            // Rebuild the rotation from roll, pitch and yaw, starting from identity.
            quaternion1.w = 1.0F;
            quaternion1.z = 0.0F;
            quaternion1.y = 0.0F;
            quaternion1.x = 0.0F;
            Quaternion quaternion2 = euler.eulerRotation;
            quaternion2.A01(roll, 0.0F, 0.0F, 1.0F);
            quaternion1.A04(quaternion2);
            quaternion2.A01(pitch, 1.0F, 0.0F, 0.0F);
            quaternion1.A04(quaternion2);
            quaternion2.A01(yaw, 0.0F, 1.0F, 0.0F);
            quaternion1.A04(quaternion2);
            quaternion.A02(quaternion1);
            quaternion.A06(af);
            return;
        }
        ManualPanoramaViewController manual = (ManualPanoramaViewController)this;
        float yaw = manual.yaw;
        float pitch = manual.pitch;
        Quaternion quaternion1 = manual.fullRotation;
        Quaternion quaternion2 = manual.yawRotation;
        quaternion1.A01(pitch, 1.0F, 0.0F, 0.0F);
        // The yaw axis argument is (0, -1, 0), the opposite of the sensor branches, which use (0,
        // 1, 0).
        quaternion2.A01(yaw, 0.0F, -1.0F, 0.0F);
        quaternion1.A03(quaternion2);
        quaternion.A02(quaternion1);
        // A manual view never reports roll; pitch and yaw are taken from the stored fields, not
        // read back from the quaternion.
        af[0] = 0.0F;
        af[1] = OrientationMath.normalizePitch(pitch);
        af[2] = OrientationMath.normalizeYaw(yaw, false);
    }

    /**
     * Only controllers that are not sensor controllers react to this. Each unit of input turns the
     * view by 22.5 degrees.
     */
    public final void onYawInput(float f)
    {
        if(!(this instanceof SensorPanoramaViewController))
        {
            ManualPanoramaViewController manual = (ManualPanoramaViewController)this;
            manual.hasYawInput = true;
            Float lastInput = manual.lastYawInput;
            if(lastInput == null)
            {
                manual.rotate(0.0F, f * 22.5F, false);
            } else
            {
                float delta = f - lastInput.floatValue();
                // The early return skips updating lastYawInput, so small changes that fall below
                // the threshold keep counting against the older value until they pass it together.
                if(!(Math.abs(delta) > 0.0001F))
                    return;
                float remaining = manual.remainingSmoothingSteps;
                int steps = manual.smoothingSteps;
                // Whatever has not yet been applied is kept in proportion, and the new delta is
                // added. With 10 steps, 4 remaining, a pending yaw of 20 and input going from 0.2
                // to 0.6: 20 × 0.4 + 0.4 × 22.5 = 17, and the countdown restarts at 10.
                float scale = remaining / (float)steps;
                manual.pendingPitchDelta = manual.pendingPitchDelta * scale + 0.0F;
                manual.pendingYawDelta = scale * manual.pendingYawDelta + delta * 22.5F;
                manual.remainingSmoothingSteps = steps;
            }
            manual.lastYawInput = Float.valueOf(f);
        }
    }

    /**
     * f = 0 gives the start values and f = 1 the targets, as a straight blend. Sensor controllers
     * blend their start and target quaternions through A05 instead.
     */
    public final void interpolateToTarget(float f)
    {
        if(!(this instanceof ManualPanoramaViewController))
        {
            SensorPanoramaViewController sensor = (SensorPanoramaViewController)this;
            if(!(sensor instanceof EulerSensorPanoramaViewController))
            {
                sensor.pitchRotation.A05(sensor.startPitchRotation, sensor.targetPitchRotation, f);
                sensor.yawRotation.A05(sensor.startYawRotation, sensor.targetYawRotation, f);
                return;
            }
            EulerSensorPanoramaViewController euler = (EulerSensorPanoramaViewController)sensor;
            float f1 = 1.0F - f;
            euler.pitchOffset = f1 * euler.startPitchOffset + euler.targetPitchOffset * f;
            euler.yawOffset = f1 * euler.startYawOffset + euler.targetYawOffset * f;
            return;
        }
        ManualPanoramaViewController manual = (ManualPanoramaViewController)this;
        float f2 = 1.0F - f;
        manual.pitch = manual.startPitch * f2 + manual.targetPitch * f;
        manual.yaw = manual.startYaw * f2 + manual.targetYaw * f;
    }

    /**
     * Unlike applyRotationDelta, the arguments pass through unchanged, and manual controllers
     * receive false as the flag.
     */
    public final void rotateView(float f, float f1)
    {
        if(!(this instanceof ManualPanoramaViewController))
        {
            SensorPanoramaViewController sensor = (SensorPanoramaViewController)this;
            if(!(sensor instanceof EulerSensorPanoramaViewController))
            {
                sensor.rotateBy(f, f1);
                return;
            }
            ((EulerSensorPanoramaViewController)sensor).rotateBy(f, f1);
            return;
        }
        ((ManualPanoramaViewController)this).rotate(f, f1, false);
    }

    /**
     * Each branch records the current state as the start and the request as the target, ready for
     * interpolateToTarget.
     */
    public final void setTargetOrientation(float pitch, float yaw)
    {
        if(!(this instanceof ManualPanoramaViewController))
        {
            SensorPanoramaViewController sensor = (SensorPanoramaViewController)this;
            if(sensor instanceof EulerSensorPanoramaViewController)
            {
                EulerSensorPanoramaViewController euler = (EulerSensorPanoramaViewController)sensor;
                Quaternion quaternion = euler.tempRotation;
                quaternion.A02(SensorPanoramaViewController.frameCorrection);
                quaternion.A03(euler.deviceRotation);
                quaternion.A03(euler.displayRotation);
                float angles[] = euler.scratchAngles;
                quaternion.A06(angles);
                // The drag offsets are folded into the start values and then zeroed, so the motion
                // begins from where the view is now.
                euler.startPitchOffset = euler.pitchOffset + euler.pitchDragOffset;
                float startYaw = euler.startYawOffset = (euler.yawOffset + euler.yawDragOffset) % 360.0F;
                // The offset is what must be added to the current sensor reading to reach the
                // request. yaw % 360 keeps the sign of yaw in Java, so -370 becomes -10.
                euler.targetPitchOffset = pitch - angles[1];
                float targetYaw = yaw % 360.0F - angles[2];
                euler.targetYawOffset = targetYaw;
                // Take the shorter way round.
                float difference = targetYaw - startYaw;
                // A start of 170 and a target of -170 differ by -340, so the target becomes 190, a
                // turn of 20 degrees instead of 340.
                if(difference > 180.0F)
                    euler.targetYawOffset = targetYaw - 360.0F;
                else
                if(difference < -180.0F)
                    euler.targetYawOffset = targetYaw + 360.0F;
                euler.yawDragOffset = 0.0F;
                euler.pitchDragOffset = 0.0F;
                return;
            }
            Quaternion quaternion = sensor.tempRotation;
            quaternion.A02(SensorPanoramaViewController.frameCorrection);
            quaternion.A03(sensor.deviceRotation);
            quaternion.A03(sensor.displayRotation);
            // Under direct control a changed request moves the targets by its change since the
            // last request, measured from the current rotations. Otherwise the targets are set
            // from the request combined with the sensor angles.
            if(sensor.directControl && (!FloatUtils.approximatelyEquals(yaw, sensor.lastYaw) || !FloatUtils.approximatelyEquals(pitch, sensor.lastPitch)))
            {
                // Move the targets by the change since the last request.
                float pitchDelta = pitch - sensor.lastPitch;
                float yawDelta = yaw - sensor.lastYaw;
                Quaternion targetPitchRotation = sensor.targetPitchRotation;
                targetPitchRotation.A02(sensor.pitchRotation);
                quaternion.A01(pitchDelta, 1.0F, 0.0F, 0.0F);
                targetPitchRotation.A03(quaternion);
                sensor.targetPitch = pitchDelta + sensor.targetPitch;
                Quaternion targetYawRotation = sensor.targetYawRotation;
                targetYawRotation.A02(sensor.yawRotation);
                sensor.targetYaw += yawDelta;
                quaternion.A01(yawDelta, 0.0F, 1.0F, 0.0F);
                targetYawRotation.A04(quaternion);
            } else
            {
                float angles[] = sensor.scratchAngles;
                quaternion.A06(angles);
                float targetPitch = angles[1] + pitch;
                float targetYaw = yaw - angles[2];
                sensor.targetPitchRotation.A01(targetPitch, 1.0F, 0.0F, 0.0F);
                sensor.targetPitch = targetPitch;
                sensor.targetYawRotation.A01(targetYaw, 0.0F, 1.0F, 0.0F);
                sensor.targetYaw = targetYaw;
            }
            // The starts are taken from the current rotations, so interpolation begins at what is
            // shown now.
            sensor.startPitchRotation.A02(sensor.pitchRotation);
            sensor.startYawRotation.A02(sensor.yawRotation);
            sensor.lastYaw = yaw;
            sensor.lastPitch = pitch;
        } else
        {
            ManualPanoramaViewController manual = (ManualPanoramaViewController)this;
            manual.startPitch = manual.pitch;
            // Only the start yaw is normalised; the target is brought within 180 degrees of it
            // below.
            float startYaw = manual.startYaw = OrientationMath.normalizeYaw(manual.yaw, false);
            manual.targetPitch = pitch;
            manual.targetYaw = yaw;
            // Take the shorter way round.
            float difference = yaw - startYaw;
            // With a start of 350 and a request of 10 the difference is -340, so the target
            // becomes 370 and the view turns forward by 20 degrees.
            if(difference > 180.0F)
                manual.targetYaw = yaw - 360.0F;
            else
            if(difference < -180.0F)
                manual.targetYaw = yaw + 360.0F;
        }
    }

    /**
     * Only state 0 is affected, moving to 1; states 1 and 2 stay as they are.
     */
    public final void release()
    {
        // The finger is lifted: a touch in progress ends.
        updateTouchState(false);
    }

    /**
     * With fov 60, an amount of 1 asks for pitch 30; the change waits for applyPendingOrientation,
     * as with setOrientation.
     */
    public final void tilt(float amount)
    {
        // -1 to 1 looks down or up by at most half the fov, keeping the yaw.
        setOrientation(amount * viewOrientation.fov / 2.0F, viewOrientation.yaw);
    }

    public final void setSmoothingEnabled(boolean enabled)
    {
        // One step applies yaw input at once.
        setSmoothingWindow(enabled ? 10 : 1);
    }

    /**
     * Sensor controllers ignore this, and values of 0 or less are dropped, leaving the previous
     * window in place.
     */
    public final void setSmoothingWindow(int smoothingWindow)
    {
        if(!(this instanceof SensorPanoramaViewController))
        {
            ManualPanoramaViewController manual = (ManualPanoramaViewController)this;
            if(smoothingWindow > 0)
                manual.smoothingSteps = smoothingWindow;
        }
    }

}
