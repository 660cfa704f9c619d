/*
 * Turns one Place into list rows. Row 0 is the info row, and each later row is the review item one
 * position lower, with that item's sourceType as its view type. The info row gets its click
 * listener when it is created. Review rows are filled from the review's own fields or from Parse
 * keys, depending on its source, while header and empty rows are fixed layouts that get no
 * binding. setPlace replaces the place and redraws the whole list.
 */
package com.dk.placesaroundme.features.place_details;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dk.placesaroundme.R;
import com.dk.placesaroundme.constants.ReviewType;
import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.entities.Review;
import com.dk.placesaroundme.entities.ReviewItem;
import com.squareup.picasso.Picasso;

/**
 * The details list: the place's info row first, then its review items (header, reviews or the
 * empty row).
 */
public final class DetailsListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * 0 stays apart from the review row types HEADER, EMPTY and REMOTE, which are 1, 2 and 3.
   */
  private static final int INFO = 0;

  private final Context context;
  final PlaceCallback callback;
  Place place;

  public DetailsListItemAdapter(Context context, PlaceCallback callback) {
    this.context = context;
    this.callback = callback;
  }

  public void setPlace(Place place) {
    this.place = place;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // No place means no rows. A place with 3 review items gives 4 rows, at positions 0 to 3.
    return place == null ? 0 : 1 + place.reviewItems.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Example: position 2 reads the type of reviewItems.get(1).
    return position == 0 ? INFO : place.reviewItems.get(position - 1).sourceType;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    switch (viewType) {
      case INFO:
        InfoVH infoVH = new InfoVH(inflater.inflate(R.layout.item_details_info, parent, false));
        infoVH.itemView.setOnClickListener(new InfoClickListener(this, infoVH));
        return infoVH;
      case ReviewType.HEADER:
        return new RowVH(inflater.inflate(R.layout.item_review_header, parent, false));
      case ReviewType.EMPTY:
        return new RowVH(inflater.inflate(R.layout.item_review_empty, parent, false));
      // REMOTE, and any type not matched above, gets the full review layout.
      default:
        return new ReviewVH(inflater.inflate(R.layout.item_review, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof InfoVH) {
      InfoVH infoVH = (InfoVH) holder;
      infoVH.name.setText(place.name);
      infoVH.vicinity.setText(place.vicinity);
    } else if (holder instanceof ReviewVH) {
      ReviewVH reviewVH = (ReviewVH) holder;
      Review review = place.reviewItems.get(position - 1).review;
      boolean local = review.sourceType == Review.ReviewSource.LOCAL;
      // A local review holds its values in fields; any other review is read through the Parse keys
      // rating and description.
      String rating = local ? review.rating : review.getString("rating");
      reviewVH.userName.setText(review.getUserName());
      reviewVH.text.setText(local ? review.text : review.getString("description"));
      // The rating is stored as text: "4.5" sets the bar to 4.5, and null gives 0. Text that isn't
      // a number makes parseFloat throw a NumberFormatException.
      reviewVH.rating.setRating(rating != null ? Float.parseFloat(rating) : 0f);
      if (review.getPhotoUrl() != null) {
        Picasso.with(context).load(review.getPhotoUrl()).into(reviewVH.userImage);
      } else {
        // A recycled row may still be loading or showing the picture of the review it showed before.
        Picasso.with(context).cancelRequest(reviewVH.userImage);
        reviewVH.userImage.setImageDrawable(null);
      }
    }
  }

  /**
   * Not static, so each holder keeps a reference to the adapter that created it.
   */
  public class InfoVH extends RecyclerView.ViewHolder {
    final TextView name;
    final TextView vicinity;

    InfoVH(View view) {
      super(view);
      name = view.findViewById(R.id.details_name_tv);
      vicinity = view.findViewById(R.id.details_vicinity_tv);
    }
  }

  static final class RowVH extends RecyclerView.ViewHolder {
    RowVH(View view) {
      super(view);
    }
  }

  static final class ReviewVH extends RecyclerView.ViewHolder {
    final ImageView userImage;
    final TextView userName;
    final RatingBar rating;
    final TextView text;

    ReviewVH(View view) {
      super(view);
      userImage = view.findViewById(R.id.review_user_iv);
      userName = view.findViewById(R.id.review_user_name_tv);
      rating = view.findViewById(R.id.review_rating_bar);
      text = view.findViewById(R.id.review_text_tv);
    }
  }
}
