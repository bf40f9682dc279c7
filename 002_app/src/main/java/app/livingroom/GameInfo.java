package app.livingroom;

import com.facebook.graphql.enums.GraphQLGamesInstantPlayNavigationBar;

import java.util.List;

/**
 * What the server says about the instant game being played: its ids, how it is shown, and who is
 * in the current session. id is the app id the game runs under; gameId is the id game queries
 * take.
 */
public final class GameInfo {
    public String id;
    public String gameId;
    public String name;
    public String title;
    public String description;
    public String iconUri;
    public String thumbnailUri;
    public boolean iapEnabled;
    public GraphQLGamesInstantPlayNavigationBar navigationBar;
    public GameOrientation orientation = GameOrientation.PORTRAIT;
    public GameExperienceType experienceType = GameExperienceType.STANDARD;
    public List players;
}
