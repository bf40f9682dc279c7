/*
 * Picks the per-flow behaviour of every PIN flow variant by testing the concrete subclass in
 * instanceof chains: the ordered page slots, the step controllers, handlers, bindings, views and
 * session data. getSteps gives the pages, and createStepController turns each page's PinSlot into
 * a controller for that flow. PinFlowComponent builds nothing itself: each method resolves a
 * PinResetFlow from ServiceLocator through pinComponent and calls the same method on it.
 * PinChangeFlow wraps an innerFlow and forwards several operations to it.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.collect.ImmutableList;

/**
 * In every chain the first matching instanceof wins. For example, PinDeleteV2Flow is tested before
 * PinDeleteFlow, so if a class matched both, the V2 branch would be taken.
 */
public abstract class PinFlowStep {
    /**
     * Only the branches listed here yield a controller. Any other flow type gets null, so callers
     * must handle a null result.
     */
    public final PinFormConfig createFlowController(PinFragmentCallbacks pinFragmentCallbacks, PinFormListener pinFormListener) {
        if (this instanceof PinResetFlow) {
            PinResetFlow pinResetFlow = (PinResetFlow) this;
            return new PinResetFlowController(pinResetFlow, pinFragmentCallbacks, pinFormListener);
        } else if (this instanceof PinChangeFlow) {
            PinChangeFlow pinChangeFlow = (PinChangeFlow) this;
            return new PinChangeFlowController(pinChangeFlow, pinFragmentCallbacks, pinFormListener);
        } else if (this instanceof PinFlowComponent) {
            // PinFlowComponent sends the call to the PinResetFlow held in its scope, so the result
            // is the same as the reset branch above.
            return ((PinResetFlow) ServiceLocator.getInstance(3, 41235, ((PinFlowComponent) this).pinComponent)).createFlowController(pinFragmentCallbacks, pinFormListener);
        } else if (this instanceof PinForgotFlow) {
            PinForgotFlow pinForgotFlow = (PinForgotFlow) this;
            return new PinForgotFlowController(pinForgotFlow, pinFragmentCallbacks, pinFormListener);
        } else if (this instanceof PinDeleteFlow) {
            PinDeleteFlow pinDeleteFlow = (PinDeleteFlow) this;
            return new PinDeleteFlowController(pinDeleteFlow, pinFragmentCallbacks, pinFormListener);
        }
        return null;
    }

    /**
     * Returns null for every flow without a branch here, for example verify or update flows. The
     * caller must treat null as "no custom step view".
     */
    public final PinSyncCallback createStepView(PinFragmentCallbacks pinFragmentCallbacks) {
        if (this instanceof PinFlowComponent) {
            return ((PinResetFlow) ServiceLocator.getInstance(3, 41235, ((PinFlowComponent) this).pinComponent)).createStepView(pinFragmentCallbacks);
        } else if (this instanceof PinDeleteV2Flow) {
            return new PinDeleteV2StepView(pinFragmentCallbacks);
        } else if (this instanceof PinDeleteFlow) {
            return new PinDeleteStepView(pinFragmentCallbacks);
        } else if (this instanceof PinDeleteLockedFlow) {
            return new PinDeleteLockedStepView(pinFragmentCallbacks);
        } else if (this instanceof PinCreateFlow) {
            return new PinCreateStepView((PinCreateFlow) this, pinFragmentCallbacks);
        }
        return null;
    }

    /**
     * Flows with several pages choose their controller by pinSlot.ordinal(). Single-page flows
     * ignore pinSlot. The callbacks object is passed twice because the controllers take it as two
     * separate constructor parameters.
     */
    public final PinSyncTask createStepController(PinFragmentCallbacks pinFragmentCallbacks, PinOperationCallback pinOperationCallback, PinSlot pinSlot) {
        if (this instanceof PinVerifyFlow) {
            PinVerifyFlow pinVerifyFlow = (PinVerifyFlow) this;
            return new PinVerifyStepController(pinVerifyFlow, pinFragmentCallbacks, pinFragmentCallbacks, pinOperationCallback);
        } else if (this instanceof PinVerifyV2Flow) {
            PinVerifyV2Flow pinVerifyV2Flow = (PinVerifyV2Flow) this;
            return new PinVerifyV2StepController(pinVerifyV2Flow, pinFragmentCallbacks, pinFragmentCallbacks, pinOperationCallback);
        } else if (this instanceof PinUpdateFlow) {
            PinUpdateFlow pinUpdateFlow = (PinUpdateFlow) this;
            return new PinUpdateStepController(pinUpdateFlow, pinFragmentCallbacks, pinFragmentCallbacks, pinOperationCallback);
        } else if (this instanceof PinResetFlow) {
            PinResetFlow pinResetFlow = (PinResetFlow) this;
            // For example, ordinal 1 or 3 gives the entry controller and 6 or 8 gives the confirm
            // controller. Ordinal 0 throws IllegalArgumentException with the slot in the message.
            // PinForgotFlow below uses the same ordinal pairs.
            switch (pinSlot.ordinal()) {
                case 1:
                case 3:
                    return new PinResetEntryController(pinFragmentCallbacks, pinFragmentCallbacks);
                case 6:
                case 8:
                    return new PinResetConfirmController(pinResetFlow, pinFragmentCallbacks, pinFragmentCallbacks, pinOperationCallback);
                default:
                    throw new IllegalArgumentException("Unexpected PinPage " + pinSlot);
            }
        } else if (this instanceof PinChangeFlow) {
            // The slot is forwarded unchanged. The inner flow must therefore build a controller
            // for every slot in this flow's step list, including the reset slot that getSteps puts
            // first.
            return ((PinChangeFlow) this).innerFlow.createStepController(pinFragmentCallbacks, pinOperationCallback, pinSlot);
        } else if (this instanceof PinFlowComponent) {
            return ((PinResetFlow) ServiceLocator.getInstance(3, 41235, ((PinFlowComponent) this).pinComponent)).createStepController(pinFragmentCallbacks, pinOperationCallback, pinSlot);
        } else if (this instanceof PinNuxFlow) {
            PinNuxFlow pinNuxFlow = (PinNuxFlow) this;
            // Nux pages use ordinals 2 or 4 for entry and 7 or 9 for confirm. Any other ordinal
            // throws.
            switch (pinSlot.ordinal()) {
                case 2:
                case 4:
                    return new PinNuxEntryController(pinNuxFlow, pinFragmentCallbacks, pinFragmentCallbacks);
                case 7:
                case 9:
                    return new PinNuxConfirmController(pinNuxFlow, pinFragmentCallbacks, pinFragmentCallbacks, pinOperationCallback);
                default:
                    throw new IllegalArgumentException("Unexpected PinPage " + pinSlot);
            }
        } else if (this instanceof PinForgotFlow) {
            PinForgotFlow pinForgotFlow = (PinForgotFlow) this;
            switch (pinSlot.ordinal()) {
                case 1:
                case 3:
                    return new PinForgotStepController(pinFragmentCallbacks, pinFragmentCallbacks);
                case 6:
                case 8:
                    return new PinForgotConfirmController(pinForgotFlow, pinFragmentCallbacks, pinFragmentCallbacks, pinOperationCallback);
                default:
                    throw new IllegalArgumentException("Unexpected PinPage " + pinSlot);
            }
        } else if (this instanceof PinDeleteV2Flow) {
            PinDeleteV2Flow pinDeleteV2Flow = (PinDeleteV2Flow) this;
            return new PinDeleteV2StepController(pinDeleteV2Flow, pinFragmentCallbacks, pinFragmentCallbacks, pinOperationCallback);
        } else if (this instanceof PinDeleteLockedFlow) {
            PinDeleteLockedFlow pinDeleteLockedFlow = (PinDeleteLockedFlow) this;
            return new PinDeleteLockedStepController(pinDeleteLockedFlow, pinFragmentCallbacks, pinFragmentCallbacks, pinOperationCallback);
        } else if (this instanceof PinCreateV2Flow) {
            PinCreateV2Flow pinCreateV2Flow = (PinCreateV2Flow) this;
            // Here entry covers three ordinals, 0 to 2, and confirm covers 5 to 7. For example,
            // ordinal 3 falls to default and throws.
            switch (pinSlot.ordinal()) {
                case 0:
                case 1:
                case 2:
                    return new PinCreateV2EntryController(pinCreateV2Flow, pinFragmentCallbacks, pinFragmentCallbacks);
                case 5:
                case 6:
                case 7:
                    return new PinCreateV2ConfirmController(pinCreateV2Flow, pinFragmentCallbacks, pinFragmentCallbacks, pinOperationCallback);
                default:
                    throw new IllegalArgumentException("Unexpected PinPage " + pinSlot);
            }
        } else if (this instanceof PinCreateFlow) {
            PinCreateFlow pinCreateFlow = (PinCreateFlow) this;
            // PinCreateFlow has three page kinds: entry (ordinals 10 to 12), confirm (13 to 15)
            // and result (16 to 18). Only the entry and result controllers receive
            // pinOperationCallback. The error message here reads "Unexpected page:" rather than
            // "Unexpected PinPage".
            switch (pinSlot.ordinal()) {
                case 10:
                case 11:
                case 12:
                    return new PinCreateEntryController(pinCreateFlow, pinFragmentCallbacks, pinFragmentCallbacks, pinOperationCallback);
                case 13:
                case 14:
                case 15:
                    return new PinCreateConfirmController(pinCreateFlow, pinFragmentCallbacks, pinFragmentCallbacks);
                case 16:
                case 17:
                case 18:
                    return new PinCreateResultController(pinCreateFlow, pinFragmentCallbacks, pinFragmentCallbacks, pinOperationCallback);
                default:
                    throw new IllegalArgumentException("Unexpected page: " + pinSlot);
            }
        }
        // Reached by any flow type with no branch above. The caller receives null instead of an
        // exception.
        return null;
    }

    /**
     * Unlike the other factories, this one never returns null: any type not matched falls through
     * to PinCreateStepHandler. pinStepHost is used only when the call is forwarded to an inner or
     * injected flow.
     */
    public final PinStepHandler createStepHandler(PinFragmentCallbacks pinFragmentCallbacks, PinStepHost pinStepHost) {
        if (this instanceof PinVerifyFlow) {
            return new PinVerifyStepHandler();
        }
        if (this instanceof PinVerifyV2Flow) {
            return new PinVerifyV2StepHandler();
        }
        if (this instanceof PinUpdateFlow) {
            return new PinUpdateStepHandler();
        }
        if (this instanceof PinResetFlow) {
            return new PinResetStepHandler((PinResetFlow) this, pinFragmentCallbacks);
        }
        if (this instanceof PinChangeFlow) {
            // PinChangeFlow uses its inner flow's handler, although createStepLogger gives it its
            // own PinChangeStepBinding.
            return ((PinChangeFlow) this).innerFlow.createStepHandler(pinFragmentCallbacks, pinStepHost);
        }
        if (this instanceof PinFlowComponent) {
            return ((PinResetFlow) ServiceLocator.getInstance(3, 41235, ((PinFlowComponent) this).pinComponent)).createStepHandler(pinFragmentCallbacks, pinStepHost);
        }
        if (this instanceof PinNuxFlow) {
            return new PinNuxStepHandler(pinFragmentCallbacks);
        }
        if (this instanceof PinForgotFlow) {
            return new PinForgotStepHandler((PinForgotFlow) this, pinFragmentCallbacks);
        }
        if (this instanceof PinDeleteV2Flow) {
            return new PinDeleteV2StepHandler(pinFragmentCallbacks);
        }
        if (this instanceof PinDeleteFlow) {
            return new PinDeleteStepHandler(pinFragmentCallbacks);
        }
        if (this instanceof PinDeleteLockedFlow) {
            return new PinDeleteLockedStepHandler(pinFragmentCallbacks);
        }
        if (this instanceof PinCreateV2Flow) {
            return new PinCreateV2StepHandler((PinCreateV2Flow) this, pinFragmentCallbacks);
        }
        return new PinCreateStepHandler(pinFragmentCallbacks);
    }

    /**
     * Falls back to PinCreateStepBinding for any type not matched, so it never returns null.
     * pinAuxFragment is passed on only in the PinFlowComponent branch.
     */
    public final PinStepBinding createStepLogger(PinFragmentCallbacks pinFragmentCallbacks, PinAuxFragment pinAuxFragment) {
        if (this instanceof PinVerifyFlow) {
            PinVerifyFlow pinVerifyFlow = (PinVerifyFlow) this;
            return new PinVerifyStepBinding(pinVerifyFlow, pinFragmentCallbacks);
        }
        if (this instanceof PinVerifyV2Flow) {
            PinVerifyV2Flow pinVerifyV2Flow = (PinVerifyV2Flow) this;
            return new PinVerifyV2StepBinding(pinVerifyV2Flow, pinFragmentCallbacks);
        }
        if (this instanceof PinUpdateFlow) {
            return new PinUpdateStepBinding();
        }
        if (this instanceof PinResetFlow) {
            return new PinResetStepBinding();
        }
        if (this instanceof PinChangeFlow) {
            return new PinChangeStepBinding();
        }
        if (this instanceof PinFlowComponent) {
            return ((PinResetFlow) ServiceLocator.getInstance(3, 41235, ((PinFlowComponent) this).pinComponent)).createStepLogger(pinFragmentCallbacks, pinAuxFragment);
        }
        if (this instanceof PinNuxFlow) {
            return new PinNuxStepBinding();
        }
        if (this instanceof PinForgotFlow) {
            return new PinForgotStepBinding();
        }
        if (this instanceof PinDeleteV2Flow) {
            PinDeleteV2Flow pinDeleteV2Flow = (PinDeleteV2Flow) this;
            return new PinDeleteV2StepBinding(pinDeleteV2Flow, pinFragmentCallbacks);
        }
        if (this instanceof PinDeleteFlow) {
            return new PinDeleteStepBinding();
        }
        if (this instanceof PinDeleteLockedFlow) {
            PinDeleteLockedFlow pinDeleteLockedFlow = (PinDeleteLockedFlow) this;
            return new PinDeleteLockedStepBinding(pinDeleteLockedFlow, pinFragmentCallbacks);
        }
        if (this instanceof PinCreateV2Flow) {
            return new PinCreateV2StepBinding();
        }
        return new PinCreateStepBinding();
    }

    /**
     * Builds a new immutable list on each call from the flow's pinConfig flags. PinPagerAdapter
     * and the page listeners index into this list by page position, so its order and size define
     * the pages.
     */
    public final ImmutableList<PinSlot> getSteps() {
        PinSlot pinSlot;
        PinSlot pinSlot2;
        PinSlot pinSlot3;
        if (this instanceof PinVerifyFlow) {
            // Example: a V2 verify flow has two pages, VERIFY_V2 then PIN_LOCKED. Otherwise it has
            // the single VERIFY page.
            if (((PinVerifyFlow) this).pinConfig.isV2()) {
                return ImmutableList.of(PinSlot.VERIFY_V2, PinSlot.PIN_LOCKED);
            }
            return ImmutableList.of(PinSlot.VERIFY);
        } else if (this instanceof PinVerifyV2Flow) {
            return ImmutableList.of(PinSlot.VERIFY_V2);
        } else if (this instanceof PinUpdateFlow) {
            PinUpdateFlow pinUpdateFlow = (PinUpdateFlow) this;
            if (pinUpdateFlow.pinConfig.isV2()) {
                pinSlot = PinSlot.UPDATE_V2;
            } else {
                pinSlot = PinSlot.UPDATE;
            }
            return ImmutableList.of(pinSlot);
        } else if (this instanceof PinResetFlow) {
            PinResetFlow pinResetFlow = (PinResetFlow) this;
            // The reset flow has no V1 choice: non-V3 configs use the V2 triple, whether or not
            // isV2 is set.
            if (!pinResetFlow.pinConfig.isV3()) {
                pinSlot = PinSlot.RESET_V2;
                pinSlot2 = PinSlot.CREATE_V2;
                pinSlot3 = PinSlot.CREATE_CONFIRMATION_V2;
            } else {
                pinSlot = PinSlot.RESET_V3;
                pinSlot2 = PinSlot.RESET_CREATE;
                pinSlot3 = PinSlot.RESET_CREATE_CONFIRMATION;
            }
            return ImmutableList.of(pinSlot, pinSlot2, pinSlot3);
        } else if (this instanceof PinChangeFlow) {
            PinChangeFlow pinChangeFlow = (PinChangeFlow) this;
            // The result is the change flow's own reset page followed by every step of innerFlow.
            // For example, an inner flow with two slots gives three pages with the reset slot at
            // index 0.
            ImmutableList.Builder builder = ImmutableList.builder();
            if (pinChangeFlow.pinConfig.isV2()) {
                pinSlot = PinSlot.RESET_V2;
            } else {
                pinSlot = PinSlot.RESET;
            }
            builder.add(pinSlot);
            builder.addAll(pinChangeFlow.innerFlow.getSteps());
            return builder.build();
        } else if (this instanceof PinFlowComponent) {
            return ((PinResetFlow) ServiceLocator.getInstance(3, 41235, ((PinFlowComponent) this).pinComponent)).getSteps();
        } else if (this instanceof PinNuxFlow) {
            PinNuxFlow pinNuxFlow = (PinNuxFlow) this;
            if (!pinNuxFlow.pinConfig.isV3()) {
                pinSlot = PinSlot.CREATE_NUX;
                pinSlot2 = PinSlot.CREATE_CONFIRMATION_NUX;
            } else {
                pinSlot = PinSlot.CREATE_V3;
                pinSlot2 = PinSlot.CREATE_CONFIRMATION_V3;
            }
            return ImmutableList.of(pinSlot, pinSlot2);
        } else if (this instanceof PinForgotFlow) {
            PinForgotFlow pinForgotFlow = (PinForgotFlow) this;
            // A V3 forgot flow starts on FORGOT_PIN. Otherwise it returns the same three slots as
            // a non-V3 reset flow.
            if (pinForgotFlow.pinConfig.isV3()) {
                pinSlot = PinSlot.FORGOT_PIN;
                pinSlot2 = PinSlot.RESET_CREATE;
                pinSlot3 = PinSlot.RESET_CREATE_CONFIRMATION;
            } else {
                pinSlot = PinSlot.RESET_V2;
                pinSlot2 = PinSlot.CREATE_V2;
                pinSlot3 = PinSlot.CREATE_CONFIRMATION_V2;
            }
            return ImmutableList.of(pinSlot, pinSlot2, pinSlot3);
        } else if (this instanceof PinDeleteV2Flow) {
            return ImmutableList.of(PinSlot.DELETE_V2);
        } else if (this instanceof PinDeleteFlow) {
            PinDeleteFlow pinDeleteFlow = (PinDeleteFlow) this;
            // V3 only counts when V2 is also set. For example, isV2 false with isV3 true still
            // gives DELETE_WITH_PASSWORD, isV2 and isV3 both true give the V3 slot, and isV2 alone
            // gives the V2 slot.
            if (pinDeleteFlow.pinConfig.isV2()) {
                if (pinDeleteFlow.pinConfig.isV3()) {
                    pinSlot = PinSlot.DELETE_WITH_PASSWORD_V3;
                } else {
                    pinSlot = PinSlot.DELETE_WITH_PASSWORD_V2;
                }
            } else {
                pinSlot = PinSlot.DELETE_WITH_PASSWORD;
            }
            return ImmutableList.of(pinSlot);
        } else if (this instanceof PinDeleteLockedFlow) {
            // A V2 config adds PIN_LOCKED after DELETE_V2. Otherwise the list is just DELETE.
            if (((PinDeleteLockedFlow) this).pinConfig.isV2()) {
                return ImmutableList.of(PinSlot.DELETE_V2, PinSlot.PIN_LOCKED);
            }
            return ImmutableList.of(PinSlot.DELETE);
        } else if (this instanceof PinCreateV2Flow) {
            PinCreateV2Flow pinCreateV2Flow = (PinCreateV2Flow) this;
            // As in the delete flow, isV3 only matters when isV2 is true. isV2 false always gives
            // the plain CREATE pair.
            if (!pinCreateV2Flow.pinConfig.isV2()) {
                pinSlot = PinSlot.CREATE;
                pinSlot2 = PinSlot.CREATE_CONFIRMATION;
            } else if (!pinCreateV2Flow.pinConfig.isV3()) {
                pinSlot = PinSlot.CREATE_V2;
                pinSlot2 = PinSlot.CREATE_CONFIRMATION_V2;
            } else {
                pinSlot = PinSlot.CREATE_V3;
                pinSlot2 = PinSlot.CREATE_CONFIRMATION_V3;
            }
            return ImmutableList.of(pinSlot, pinSlot2);
        } else {
            // Any subclass not matched above is treated as PinCreateFlow. A different type would
            // fail this cast with ClassCastException.
            PinCreateFlow pinCreateFlow = (PinCreateFlow) this;
            // Here V3 is checked first, so a V3 config wins even when isV2 is false. This order is
            // the opposite of the create-V2 branch.
            if (pinCreateFlow.pinConfig.isV3()) {
                pinSlot = PinSlot.CHANGE_ENTER_OLD_V3;
                pinSlot2 = PinSlot.CHANGE_CREATE_NEW_V3;
                pinSlot3 = PinSlot.CHANGE_CREATE_NEW_CONFIRMATION_V3;
            } else if (pinCreateFlow.pinConfig.isV2()) {
                pinSlot = PinSlot.CHANGE_ENTER_OLD_V2;
                pinSlot2 = PinSlot.CHANGE_CREATE_NEW_V2;
                pinSlot3 = PinSlot.CHANGE_CREATE_NEW_CONFIRMATION_V2;
            } else {
                pinSlot = PinSlot.CHANGE_ENTER_OLD;
                pinSlot2 = PinSlot.CHANGE_CREATE_NEW;
                pinSlot3 = PinSlot.CHANGE_CREATE_NEW_CONFIRMATION;
            }
            return ImmutableList.of(pinSlot, pinSlot2, pinSlot3);
        }
    }

    /**
     * Most flows just reset their formFactory at the end. The exceptions return early.
     * PinVerifyV2Flow clears instead of resetting, PinDeleteV2Flow only cancels its disable request,
     * and PinCreateV2Flow resets and then cancels its enable request.
     */
    public final void togglePinState() {
        // Branches that only need a reset just pick their formFactory here, and the single reset
        // at the end acts on it.
        PendingRequests simpleAsyncVector0;
        if (this instanceof PinVerifyFlow) {
            simpleAsyncVector0 = ((PinVerifyFlow) this).formFactory;
        } else if (this instanceof PinVerifyV2Flow) {
            ((PinVerifyV2Flow) this).formFactory.clear();
            return;
        } else if (this instanceof PinUpdateFlow) {
            simpleAsyncVector0 = ((PinUpdateFlow) this).formFactory;
        } else if (this instanceof PinResetFlow) {
            simpleAsyncVector0 = ((PinResetFlow) this).formFactory;
        } else if (this instanceof PinChangeFlow) {
            simpleAsyncVector0 = ((PinChangeFlow) this).formFactory;
        } else if (this instanceof PinFlowComponent) {
            // The injected reset flow is toggled first, then the disable request is cancelled.
            PinFlowComponent pinFlowComponent = (PinFlowComponent) this;
            ((PinResetFlow) ServiceLocator.getInstance(3, 41235, pinFlowComponent.pinComponent)).togglePinState();
            ((BackgroundTaskManager) ServiceLocator.getInstance(2, 41280, pinFlowComponent.pinComponent)).cancel("DISABLE_PIN_API_REQUEST");
            // Returns early so the shared reset at the end is skipped. This branch has no
            // formFactory of its own.
            return;
        } else if (this instanceof PinNuxFlow) {
            simpleAsyncVector0 = ((PinNuxFlow) this).formFactory;
        } else if (this instanceof PinForgotFlow) {
            simpleAsyncVector0 = ((PinForgotFlow) this).formFactory;
        } else if (this instanceof PinDeleteV2Flow) {
            ((PinDeleteV2Flow) this).taskManager.cancel("DISABLE_PIN_API_REQUEST");
            return;
        } else if (this instanceof PinDeleteFlow) {
            simpleAsyncVector0 = ((PinDeleteFlow) this).formFactory;
        } else if (this instanceof PinDeleteLockedFlow) {
            simpleAsyncVector0 = ((PinDeleteLockedFlow) this).formFactory;
        } else if (this instanceof PinCreateV2Flow) {
            PinCreateV2Flow pinCreateV2Flow = (PinCreateV2Flow) this;
            pinCreateV2Flow.formFactory.reset();
            pinCreateV2Flow.taskManager.cancel("ENABLE_PIN_API_REQUEST");
            return;
        } else {
            // Fallback cast. Any other flow type would throw ClassCastException before anything is
            // reset.
            simpleAsyncVector0 = ((PinCreateFlow) this).formFactory;
        }
        // One shared reset for every branch that did not return early.
        simpleAsyncVector0.reset();
    }

    /**
     * Each flow stores both values on itself and overwrites any earlier values. No null check is
     * made, so null arguments are stored as given.
     */
    public final void setSessionData(PaymentsLoggingSessionData paymentsLoggingSessionData, PaymentItemType paymentItemType) {
        if (this instanceof PinVerifyFlow) {
            PinVerifyFlow pinVerifyFlow = (PinVerifyFlow) this;
            pinVerifyFlow.sessionData = paymentsLoggingSessionData;
            pinVerifyFlow.itemType = paymentItemType;
        } else if (this instanceof PinVerifyV2Flow) {
            PinVerifyV2Flow pinVerifyV2Flow = (PinVerifyV2Flow) this;
            pinVerifyV2Flow.sessionData = paymentsLoggingSessionData;
            pinVerifyV2Flow.itemType = paymentItemType;
        } else if (this instanceof PinUpdateFlow) {
            PinUpdateFlow pinUpdateFlow = (PinUpdateFlow) this;
            pinUpdateFlow.sessionData = paymentsLoggingSessionData;
            pinUpdateFlow.itemType = paymentItemType;
        } else if (this instanceof PinResetFlow) {
            PinResetFlow pinResetFlow = (PinResetFlow) this;
            pinResetFlow.sessionData = paymentsLoggingSessionData;
            pinResetFlow.itemType = paymentItemType;
        } else if (this instanceof PinChangeFlow) {
            PinChangeFlow pinChangeFlow = (PinChangeFlow) this;
            // The inner flow is updated first and then this flow's own fields, so both end up with
            // the same session data and item type.
            pinChangeFlow.innerFlow.setSessionData(paymentsLoggingSessionData, paymentItemType);
            pinChangeFlow.sessionData = paymentsLoggingSessionData;
            pinChangeFlow.itemType = paymentItemType;
        } else if (this instanceof PinFlowComponent) {
            ((PinResetFlow) ServiceLocator.getInstance(3, 41235, ((PinFlowComponent) this).pinComponent)).setSessionData(paymentsLoggingSessionData, paymentItemType);
        } else if (this instanceof PinNuxFlow) {
            PinNuxFlow pinNuxFlow = (PinNuxFlow) this;
            pinNuxFlow.sessionData = paymentsLoggingSessionData;
            pinNuxFlow.itemType = paymentItemType;
        } else if (this instanceof PinForgotFlow) {
            PinForgotFlow pinForgotFlow = (PinForgotFlow) this;
            pinForgotFlow.sessionData = paymentsLoggingSessionData;
            pinForgotFlow.itemType = paymentItemType;
        } else if (this instanceof PinDeleteV2Flow) {
            PinDeleteV2Flow pinDeleteV2Flow = (PinDeleteV2Flow) this;
            pinDeleteV2Flow.sessionData = paymentsLoggingSessionData;
            pinDeleteV2Flow.itemType = paymentItemType;
        } else if (this instanceof PinDeleteFlow) {
            PinDeleteFlow pinDeleteFlow = (PinDeleteFlow) this;
            pinDeleteFlow.sessionData = paymentsLoggingSessionData;
            pinDeleteFlow.itemType = paymentItemType;
        } else if (this instanceof PinDeleteLockedFlow) {
            PinDeleteLockedFlow pinDeleteLockedFlow = (PinDeleteLockedFlow) this;
            pinDeleteLockedFlow.sessionData = paymentsLoggingSessionData;
            pinDeleteLockedFlow.itemType = paymentItemType;
        } else if (this instanceof PinCreateV2Flow) {
            PinCreateV2Flow pinCreateV2Flow = (PinCreateV2Flow) this;
            pinCreateV2Flow.sessionData = paymentsLoggingSessionData;
            pinCreateV2Flow.itemType = paymentItemType;
        } else {
            // Fallback cast as in getSteps. Types not matched above must be PinCreateFlow or the
            // cast throws.
            PinCreateFlow pinCreateFlow = (PinCreateFlow) this;
            pinCreateFlow.sessionData = paymentsLoggingSessionData;
            pinCreateFlow.itemType = paymentItemType;
        }
    }
}
