/*
 * Presenter that shows a place, loading its details first unless the place is already marked
 * selected. A load chains three steps: the Places details request on the io scheduler, merged by
 * PlaceDetailsMapper; a Parse query for the stored copy of the place; and ReviewsLoader's fetch of
 * that copy's stored reviews. The reviews are merged in before view.showPlace is called. The
 * view's showPlace hides the loading indicator, and a failed details request hides it directly.
 */
package com.dk.placesaroundme.features.place_details;

import io.reactivex.Observer;

import com.dk.placesaroundme.base.BasePresenter;
import com.dk.placesaroundme.entities.Photo;
import com.dk.placesaroundme.entities.Place;
import com.dk.placesaroundme.entities.Review;
import com.dk.placesaroundme.inject.server.ParseApiManager;
import com.parse.ParseQuery;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PlaceDetailsPresenter extends BasePresenter<PlaceDetailsContract.DetailsView> implements PlaceDetailsContract {
  private final EventBus eventBus;
  final ReviewsLoader reviewsLoader;

  public PlaceDetailsPresenter(EventBus eventBus, ReviewsLoader reviewsLoader) {
    this.reviewsLoader = reviewsLoader;
    this.eventBus = eventBus;
  }

  @Override public final void showPlace(final Place place) {
    final PlaceDetailsContract.DetailsView view = getView();
    // A selected place already had its details merged and its review items built by the view, so
    // it is shown without another network load.
    if (place.selected) {
      view.showLoadedPlace(place);
    } else {
      view.showLoading();
      reviewsLoader.serverApi
              .getPlaceDetails(place.placeId, "YOUR_GOOGLE_API_KEY")
              .flatMap(new PlaceDetailsMapper(place))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Observer<Object>() {
                @Override
                public final void onComplete() {
                }

                @Override
                public final void onError(Throwable e) {
                  view.hideLoading();
                }

                @Override
                public final void onNext(Object o) {
                  // The mapper emits the same Place object it was given, so loadedPlace is the
                  // caller's place with its details merged.
                  final Place loadedPlace = (Place) o;
                  final PlaceDetailsContract.DetailsView view = getView();
                  ParseApiManager.NetworkDataCallback callback =
                          new ParseApiManager.NetworkDataCallback () {
                            // If stored reviews can't be loaded, including when no stored place
                            // was found, the place is still shown with only its Places data.
                            @Override
                            public final void onError(String errorMessage) {
                              view.showPlace(loadedPlace);
                            }

                            @Override
                            public final void onResponse(Object o) {
                              List<Review> list = (List<Review>) o;
                              if (list == null || list.isEmpty())
                                view.showPlace(loadedPlace);
                              else {
                                // Each stored review is added to the place. A review with a photo
                                // also contributes a Photo built from its photo_url and
                                // photo_object_id fields, so that photo appears in the photo
                                // pager.
                                for (Review review : list) {
                                  loadedPlace.reviews.add(review);
                                  if(review.getPhoto() != null) {
                                    Photo newPhoto = new Photo(review.getString("photo_url"), review.getUserName(),
                                            review.getString("photo_object_id"));
                                    loadedPlace.photos.add(newPhoto);
                                  }
                                }
                                // Sorted after merging, so stored reviews and Places reviews are
                                // ordered together by Review.timeComparator.
                                Collections.sort(loadedPlace.reviews, Review.timeComparator);
                                view.showPlace(loadedPlace);
                              }
                            }
                          };
                  // fetch the stored place first, then its reviews
                  ParseQuery query = ParseQuery.getQuery(Place.class);
                  // NETWORK_ONLY makes the stored place come from the server rather than from
                  // Parse's local query cache.
                  query.setCachePolicy(ParseQuery.CachePolicy.NETWORK_ONLY);
                  query.whereEqualTo("place_id", loadedPlace.placeId);
                  query.include("photo");
                  query.getFirstInBackground(new PlaceFetchCallback(reviewsLoader, callback));
                }

                @Override
                public final void onSubscribe(Disposable d) {
                  addDisposable(d);
                }
              });
    }
  }
}
