package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Hears which fundraiser a broadcaster picked; null when the pick was taken back.
 */
public interface FundraiserSelectionListener {
    void onFundraiserChosen(GSTModelShape1S0000000 fundraiser);
}
