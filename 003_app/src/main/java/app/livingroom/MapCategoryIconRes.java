/*
 * Maps a place category name to a fixed integer id through an exact, case-sensitive string switch,
 * and returns 0 for any name it does not list.
 */
package app.livingroom;

public final class MapCategoryIconRes {
    /**
     * A null category throws NullPointerException, because a Java string switch calls hashCode on
     * its argument. Callers that might pass null must check first, and they should read 0 as "no
     * match".
     */
    public static int categoryIconResource(String category) {
        switch(category) {
            case "region":
                return 2131234674;
            // city and user-location have cases here but no entry in CategoryPinTypeMap's table.
            // Names such as calendar, default, music and tag-price appear only in that table.
            case "city":
                return 2131234654;
            case "breakfast-brunch":
                return 2131234650;
            case "arts":
                return 2131234647;
            case "home":
                return 2131234663;
            case "entertainment":
                return 2131234661;
            case "deli-sandwich":
                return 2131234657;
            case "lunch":
                return 2131234666;
            case "fastfood":
                return 2131234662;
            case "pizza":
                return 2131234670;
            case "chinese":
                return 2131234653;
            case "airport-terminal":
                return 2131234646;
            case "restaurant":
                return 2131234675;
            case "bank":
                return 2131234648;
            case "italian":
                return 2131234665;
            case "outdoor":
                return 2131234668;
            case "activity-recreation":
                return 2131234644;
            case "coffee":
                return 2131234656;
            case "airport":
                return 2131234645;
            case "user-location":
                return 2131234671;
            case "burgers":
                return 2131234651;
            case "delivery-takeaway":
                return 2131234658;
            case "dessert":
                return 2131234659;
            case "hotel":
                return 2131234664;
            case "professional-services":
                return 2131234672;
            case "steak":
                return 2131234677;
            case "thai":
                return 2131234679;
            case "ramen":
                return 2131234673;
            case "event":
                return 2131234652;
            case "bar-beergarden":
                return 2131234649;
            case "winebar":
                return 2131234680;
            case "cocktail-nightlife":
                return 2131234655;
            case "sushi":
                return 2131234678;
            case "mexican":
                return 2131234667;
            case "shopping":
                return 2131234676;
            // Matching is exact, so "Pizza" or " pizza" falls through to 0.
            default:
                return 0;
        }
    }
}
