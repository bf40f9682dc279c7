/*
 * Litho state container for a school search, holding the search edit-text controller and the
 * chosen school. applyStateUpdate acts only on update type 0, which passes the old and then the
 * new school from args[0] through a StateHolderImpl. It stores whatever value the holder ends
 * with. Every other update type is ignored.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SchoolSearchState extends StateContainer {

    @Comparable(type = 13)
    public EditorActionHolder searchEditTextController;

    @Comparable(type = 13)
    public GSTModelShape1S0000000 selectedSchool;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0:
                GSTModelShape1S0000000 cach = (GSTModelShape1S0000000) objArr[0];
                StateHolder5 stateHolder5 = new StateHolderImpl();
                stateHolder5.set(this.selectedSchool);
                stateHolder5.set(cach);
                this.selectedSchool = (GSTModelShape1S0000000) stateHolder5.value;
                return;
            default:
                return;
        }
    }
}
