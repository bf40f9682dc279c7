package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Receives item clicks and index changes from a carousel.
 */
public interface CarouselListener {
   void onItemClicked(RecyclerView recyclerView, GSTModelShape1S0000000 item, String firstId, String secondId);

   void onIndexChanged(Integer index);
}
