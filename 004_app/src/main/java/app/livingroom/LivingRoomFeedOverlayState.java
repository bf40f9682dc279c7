/*
 * Holds the overlay's changing values and applies queued updates to them by code. Code 0 sets
 * viewerCount, 1 sets feedActiveViewers, 2 sets both, 3 replaces livingRoomPrattleUsers and 4
 * replaces mostRecentCVCEvent; any other code changes nothing. ViewerCountCallback sends codes 0
 * to 2, PrattleUsersCallback sends 3, and the component's AYZ sends 4. Each case wraps the current
 * value in a StateValue, replaces it when its rule allows, and writes the result back.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class LivingRoomFeedOverlayState extends StateContainer {
    @Comparable(type = 3)
    public int viewerCount;
    @Comparable(type = 5)
    public ImmutableList feedActiveViewers;
    @Comparable(type = 13)
    public CvcSubscriber cvcSubscriber;
    @Comparable(type = 13)
    public CvcChangeListener cvcChangeCallback;
    @Comparable(type = 5)
    public ImmutableList livingRoomPrattleUsers;
    @Comparable(type = 13)
    public PrattleUsersCallback prattleFetcherCallback;
    @Comparable(type = 13)
    public PrattleFetcherManager livingRoomPrattleDataFetcherManager;
    @Comparable(type = 13)
    public LiveVideoDelayEvent mostRecentCVCEvent;

    /**
     * The arguments must match the code. Codes 0 and 2 need an Integer at index 0, codes 1 and 3
     * need an ImmutableList at index 0, code 2 also needs an ImmutableList at index 1, and code 4
     * needs a LiveVideoDelayEvent. A mismatch throws ClassCastException.
     */
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.A01;
        Object newFeedActiveViewers;
        switch (stateUpdate.A00) {
            case 0: {
                StateValue newStateHolderInstance = new StateValue();
                newStateHolderInstance.A00(Integer.valueOf(viewerCount));
                int intValue = ((Integer) args[0]).intValue();
                // Whether or not the values differ, viewerCount ends up equal to the argument.
                if (!Objects.equal(newStateHolderInstance.A00, Integer.valueOf(intValue))) {
                    newStateHolderInstance.A00(Integer.valueOf(intValue));
                }
                viewerCount = ((Integer) newStateHolderInstance.A00).intValue();
                return;
            }
            case 1: {
                StateValue newStateHolderInstance2 = new StateValue();
                newStateHolderInstance2.A00(feedActiveViewers);
                ImmutableList immutableList = (ImmutableList) args[0];
                // The list is replaced only when isViewerListChanged reports a difference, so an
                // equivalent new list keeps the old instance. A null current list always counts as
                // changed, and the argument must be non-null.
                if (LivingRoomFeedOverlayComponent.isViewerListChanged((ImmutableList) newStateHolderInstance2.A00, immutableList)) {
                    newStateHolderInstance2.A00(immutableList);
                }
                newFeedActiveViewers = newStateHolderInstance2.A00;
                break;
            }
            // Applies codes 0 and 1 together, so the count and the list change in a single update.
            case 2: {
                StateValue newStateHolderInstance = new StateValue();
                newStateHolderInstance.A00(Integer.valueOf(viewerCount));
                StateValue newStateHolderInstance3 = new StateValue();
                newStateHolderInstance3.A00(feedActiveViewers);
                int intValue2 = ((Integer) args[0]).intValue();
                ImmutableList immutableList = (ImmutableList) args[1];
                if (!Objects.equal(newStateHolderInstance.A00, Integer.valueOf(intValue2))) {
                    newStateHolderInstance.A00(Integer.valueOf(intValue2));
                }
                if (LivingRoomFeedOverlayComponent.isViewerListChanged((ImmutableList) newStateHolderInstance3.A00, immutableList)) {
                    newStateHolderInstance3.A00(immutableList);
                }
                viewerCount = ((Integer) newStateHolderInstance.A00).intValue();
                newFeedActiveViewers = newStateHolderInstance3.A00;
                break;
            }
            case 3: {
                StateValue newStateHolderInstance4 = new StateValue();
                newStateHolderInstance4.A00(livingRoomPrattleUsers);
                ImmutableList immutableList2 = (ImmutableList) args[0];
                // Unlike the viewer list, prattle users are replaced every time, even by an equal
                // list.
                newStateHolderInstance4.A00(immutableList2);
                livingRoomPrattleUsers = (ImmutableList) newStateHolderInstance4.A00;
                return;
            }
            case 4: {
                StateValue newStateHolderInstance5 = new StateValue();
                newStateHolderInstance5.A00(mostRecentCVCEvent);
                LiveVideoDelayEvent liveVideoDelayEvent = (LiveVideoDelayEvent) args[0];
                newStateHolderInstance5.A00(liveVideoDelayEvent);
                mostRecentCVCEvent = (LiveVideoDelayEvent) newStateHolderInstance5.A00;
                return;
            }
            default:
                return;
        }
        // Only cases 1 and 2 reach this line; every other case returns early.
        feedActiveViewers = (ImmutableList) newFeedActiveViewers;
    }
}
