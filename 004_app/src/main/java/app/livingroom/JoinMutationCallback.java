/*
 * Future callback that runs when a request started for a discover-tab story completes. onSuccess
 * logs a cancel or conversion event for the story. It then reads the join state in the result data
 * to choose between opening the self-join bottom sheet, calling joinGroupWithResult or calling
 * readdToGroup. The constructor captures the handler, context, logging params, source, position
 * and story so the callback can use them once the result arrives. LongPressHandler supplies the
 * logger, sheet controller, join API, config and survey launcher that the callback uses.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;

public final class JoinMutationCallback implements FutureCallback
{
    public final LongPressHandler parent;
    public final ComponentContext componentContext;
    public final String impressionSource;
    public final int position;
    public final EngageRequest loggingParams;
    public final Object story;

    public JoinMutationCallback(LongPressHandler longPressHandler, ComponentContext componentContext, EngageRequest engageRequest, String impressionSource, int position, Object story) {
        this.parent = longPressHandler;
        this.componentContext = componentContext;
        this.loggingParams = engageRequest;
        this.impressionSource = impressionSource;
        this.position = position;
        this.story = story;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        GraphQLResult result = (GraphQLResult) obj;
        // A null result, or a result whose data is null, ends the callback with nothing logged.
        if(result != null)
        {
            LongPressHandler h = parent;
            ComponentContext c = componentContext;
            EngageRequest s = loggingParams;
            String ss = impressionSource;
            int i = position;
            Object t = result.data;
            Object o = story;

            if(t == null)
                return;

            ImpressionLogger4 logger =  h.impressionLogger;
            String storyId = GSTModelShape1S0000000.A2k((PrivacyOptionSource)o);
            GraphQLGroupJoinState groupJoinState = GSTModelShape1S0000000.A0i((PrivacyOptionSource) o);
            String eventName;
            // The event name comes from the join state of the story captured at construction.
            // MEMBER or REQUESTED logs cancel; any other state, including null, logs conversion.
            if(groupJoinState == GraphQLGroupJoinState.MEMBER || groupJoinState == GraphQLGroupJoinState.REQUESTED)
                eventName = "cancel";
            else
                eventName = "conversion";

            logger.logEvent(s, storyId, ss, i, eventName, "group", null);
            boolean canNotJoinGroup;
            if(t != null)
            {
                // Only a response join state of REQUESTED sends control to the else branch below;
                // null or any other state takes the join path.
                GraphQLGroupJoinState groupJoinResponse = GSTModelShape1S0000000.A0j((PrivacyOptionSource)t,1719474650);
                if(groupJoinResponse != null)
                    canNotJoinGroup = GraphQLGroupJoinState.REQUESTED.equals(groupJoinResponse);
                else
                    canNotJoinGroup = false;
            }else
            {
                canNotJoinGroup = false;
            }

            if(!canNotJoinGroup)
            {
                boolean requiresMembershipApproval;
                if(t != null)
                {
                    // The approval flow applies only when the A1T connection exists, its tree list
                    // is non-empty and A45 returns false.
                    GraphQLModel questionsConnection = GSTModelShape1S0000000.A1T((PrivacyOptionSource)t, 1725, 1719474650);
                    if(questionsConnection != null && !questionsConnection.getTreeList(104993457, GSTModelShape1S0000000.class, -1802113505).isEmpty())
                    {
                        requiresMembershipApproval = !GSTModelShape1S0000000.A45((PrivacyOptionSource)t, 67, 1719474650);
                    }else
                    {
                        requiresMembershipApproval = false;
                    }
                }else
                    requiresMembershipApproval = false;


                // Opening the sheet also needs the A3O id. Setting hasPendingJoin to true makes
                // the sheet's click call joinGroupWithResult with this groupId and joinTarget
                // instead of joinGroupWithLaunch.
                if(requiresMembershipApproval && GSTModelShape1S0000000.A3O((PrivacyOptionSource)t, 18) != null)
                {
                    PageSelfJoinSheetController d = h.sheetController;
                    d.groupId = GSTModelShape1S0000000.A3O((PrivacyOptionSource)t,18);
                    d.joinTarget = t;
                    d.hasPendingJoin = true;
                    PageSelfJoinSheetController.openBottomSheet(d, c, JoinSourceMapper.sourceName(VisibilityState2.DISCOVER_TAB));
                }else
                {
                    String str2 = h.config.selectedId;
                    if(t != null)
                    {
                        GraphQLGroupJoinState graphQLGroupJoinState = GSTModelShape1S0000000.A0j((PrivacyOptionSource)t, 1719474650);
                        // A join is requested only when the response state is CAN_JOIN or
                        // CAN_REQUEST and an A3O id exists; any other state does nothing here.
                        if(graphQLGroupJoinState == GraphQLGroupJoinState.CAN_JOIN || graphQLGroupJoinState == GraphQLGroupJoinState.CAN_REQUEST)
                        {
                            GSTModelShape1S0000000 user = GSTModelShape1S0000000.A1q(t, h.viewer, 2);
                            String groupId = GSTModelShape1S0000000.A3O((PrivacyOptionSource)t,31);
                            if(groupId != null)
                                h.groupJoinApi.joinGroupWithResult(groupId, "groups_discover_tab", GraphQLGroupJoinState.REQUESTED, false, user, str2);
                        }
                    }
                }
                // The survey runs after both the sheet path and the join path, whenever the
                // response state was not REQUESTED.
                h.surveyLauncher.showSurvey("2006971879552262", c.context);
            }else
            {
                boolean infoSubTitle;

                if(t != null)
                {
                    // This path considers a re-add only when the A1T field is non-null.
                    infoSubTitle = GSTModelShape1S0000000.A1T((PrivacyOptionSource)t, 540, 1719474650) != null;
                }else
                    infoSubTitle = false;

                if(infoSubTitle)
                {
                   boolean show;
                   if(t != null)
                   {
                       // The state is read again here. The branch was entered with REQUESTED, so
                       // this check passes unless the second read returns something else.
                       GraphQLGroupJoinState state = GSTModelShape1S0000000.A0j((PrivacyOptionSource)t,1719474650);
                       show = state == GraphQLGroupJoinState.REQUESTED || state == GraphQLGroupJoinState.MEMBER;
                   }else
                   {
                       show = false;
                   }

                   if(show)
                   {
                       String id = GSTModelShape1S0000000.A3O((PrivacyOptionSource)t, 31);
                       if(id != null)
                           h.groupJoinApi.readdToGroup(id,"groups_discover_tab","ALLOW_READD");
                   }
                }
            }
       }
    }

    @Override
    public final void onFailure(Throwable throwable) {

    }
}
