/*
 * Adapter for the places list that holds a single nearby-search response and grows it as more
 * pages arrive. appendResponse keeps the first page whole and appends later pages' results to it,
 * so the list, the map and the paging token all read this one object. Rows show name, vicinity, a
 * photo loaded by Picasso or a placeholder, an optional star rating and the distance text. Taps go
 * through PlaceClickListener to the ListPlacesView.
 */
package com.dk.placesaroundme.features.list_places;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dk.placesaroundme.R;
import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.serverAPI.placesAPI.ResponseNearbySearch;
import com.squareup.picasso.Picasso;

public class PlaceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final Context context;
  /**
   * Null until the first page arrives; later pages are merged into this object rather than
   * replacing it.
   */
  ResponseNearbySearch response;
  public static final String TAG = PlaceItemAdapter.class.getSimpleName();
  final ListPlacesView listener;

  public PlaceItemAdapter(Context context, ListPlacesView listener) {
    this.context = context;
    this.listener = listener;
  }

  public final ResponseNearbySearch getResponse() {
    if (response != null) {
      return response;
    }
    // A fresh empty response spares callers a null check. It is not stored, so appendResponse
    // still treats the next page as the first.
    return new ResponseNearbySearch();
  }

  public final void appendResponse(ResponseNearbySearch r) {
    if (r != null) {
      if (response == null) {
        // First page: the object is kept as is, including its nextPageToken.
        response = r;
        notifyDataSetChanged();
      } else {
        if (r.results != null) {
          // Example: 20 rows are shown and a page of 20 more arrives; previousSize is 20, so rows
          // 20 to 39 are announced as inserted.
          int previousSize = response.results.size();
          response.results.addAll(r.results);
          notifyItemRangeInserted(previousSize, r.results.size());
          // Updated only when the page has results; the token of a page with null results is not
          // kept.
          response.nextPageToken = r.nextPageToken;
        }
      }
    }
  }

  @Override
  public int getItemCount() {
    if (response == null || response.results == null) {
      return 0;
    }
    return response.results.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (response == null) return;
    Place place = response.results.get(position);
    PlaceVH vh = (PlaceVH) holder;
    vh.name.setText(place.name);
    vh.address.setText(place.vicinity);
    if (place.photos != null && place.photos.size() > 0) {
      // Requests the place's first photo reference with a maxwidth of 120.
      String url = "https://maps.googleapis.com/maps/api/place/photo?maxwidth=120&photoreference="
        + place.photos.get(0).photoReference
        + "&key=YOUR_PLACES_API_KEY";
      Picasso.with(context)
        .load(url)
        .into(vh.image);
    } else {
      // A recycled row may still be loading the photo of the place it showed before.
      Picasso.with(context).cancelRequest(vh.image);
      vh.image.setImageResource(R.drawable.place_holder_image);
    }
    // The rating arrives as a string. When it is null the bar is hidden with INVISIBLE, so the row
    // keeps its height.
    if (place.rating != null){
      vh.rating.setVisibility(View.VISIBLE);
      vh.rating.setRating(Float.parseFloat(place.rating));
    } else {
      vh.rating.setVisibility(View.INVISIBLE);
    }
    vh.distance.setText(place.distance);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_list_places, parent, false);
	  final PlaceVH holder = new PlaceVH(view);
	  // One listener per holder, built at creation rather than on each bind.
	  view.setOnClickListener(new PlaceClickListener(this, holder));
    return holder;
  }

  public class PlaceVH extends RecyclerView.ViewHolder {

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.place_imageview)
    ImageView image;

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.distance)
    TextView distance;

	  @BindView(R.id.item_place_rating_bar)
	  RatingBar rating;

    public PlaceVH(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
