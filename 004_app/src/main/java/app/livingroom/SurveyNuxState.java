/*
 * Holds two boolean flags and applies updates by type: type 0 sets shouldShowNux, type 1 sets
 * hasAnsweredSurvey, and any other type changes nothing.
 */
package app.livingroom;

public  final class SurveyNuxState extends ComponentState {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasAnsweredSurvey;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean shouldShowNux;

    @Override
    public void applyStateUpdate(final StateUpdateRequest stateUpdate) {
        final Object[] array = stateUpdate.args;
        switch (stateUpdate.type) {
            // Each case seeds a fresh holder with the current flag, sets the unboxed args[0], and
            // stores the holder's value back. Only the flag named by the type changes, so one
            // update never touches the other flag.
            case 0: {
                final StateHolder5 stateHolder = new StateHolderImpl();
                stateHolder.set(this.shouldShowNux);
                stateHolder.set(((Boolean) array[0]).booleanValue());
                this.shouldShowNux = (Boolean) stateHolder.value;
                return;
            }
            case 1: {
                final StateHolder5 stateHolder2 = new StateHolderImpl();
                stateHolder2.set(this.hasAnsweredSurvey);
                stateHolder2.set(((Boolean) array[0]).booleanValue());
                this.hasAnsweredSurvey = (Boolean) stateHolder2.value;
                return;
            }
            // Unknown update types are ignored without error.
            default:
                return;
        }
    }
}
