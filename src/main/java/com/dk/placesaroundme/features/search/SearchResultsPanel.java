/*
 * Controls the prediction dropdown under the search box: it owns the list's AutoCompleteAdapter,
 * animates the list's height open and shut, and saves and restores the last response. The list's
 * height is captured once after the first layout into listHeight, and then the list is forced to
 * 0. expand animates from 0 to listHeight and collapse animates back to 0, each over 300 ms, with
 * the two update listeners writing each frame into the layout params. The expanding and collapsing
 * flags block a second animation of the same kind while one runs.
 */
package com.dk.placesaroundme.features.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.serverAPI.placesAPI.ResponsePlacesAutoComplete;
import com.dk.placesaroundme.map.ScrollUtils;

public final class SearchResultsPanel implements AutoCompleteView.AutoCompletePresenter {

    private final AutoCompleteAdapter adapter;
    private final EditText searchBox;
    private final ViewGroup container;
    final RecyclerView predictionList;
    private Context context;
    boolean expanding;
    /**
     * The full list height from the first layout; it stays 0 if that layout measured 0, and then
     * expand animates from 0 to 0.
     */
    int listHeight;
    boolean collapsing;

    public SearchResultsPanel(Context context, RecyclerView predictionList, EditText searchBar, ViewGroup container, PlaceSelectListener listener) {
        this.context = context;
        searchBox = searchBar;
        searchBox.setText("");
        this.predictionList = predictionList;
        this.container = container;
        predictionList.setHasFixedSize(true);
        predictionList.setLayoutManager(new LinearLayoutManager(PlacesAroundApplication.getContext()));
        adapter = new AutoCompleteAdapter(context, listener);
        predictionList.setAdapter(adapter);

        // Remember the list's laid-out height, then start collapsed.
        predictionList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int measuredHeight = predictionList.getMeasuredHeight();
                if (measuredHeight != 0) {
                    listHeight = measuredHeight;
                }
                predictionList.getLayoutParams().height = 0;
                predictionList.requestLayout();
                // Removing the listener makes the capture one-shot; left in place, later layouts,
                // including animation frames, would force the height back to 0.
                predictionList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private String savedStateKey() {
        // Gives com.dk.placesaroundme.features.search.SearchResultsPanel.SavedState, the key
        // shared by saveState and restoreState.
        return getClass().getName() + ".SavedState";
    }

    @Override
    public void expand() {

        // Openness is judged by the last measured height, not the layout params, so after a
        // collapse and a layout pass the list measures 0 and expand proceeds.
        if (predictionList.getMeasuredHeight() != 0 || expanding) {
            return;
        }

        container.setVisibility(View.VISIBLE);

        ValueAnimator expandAnimator = ValueAnimator.ofInt(0, listHeight);
        expandAnimator.setDuration(300L);
        expandAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                expanding = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                expanding = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                expanding = true;
            }

        });
        expandAnimator.addUpdateListener(new ExpandUpdateListener(this));
        expandAnimator.start();
    }

    @Override
    public void restoreState(@NonNull Bundle savedInstanceState) {
        String key = savedStateKey();
        // A saved null response restores as an empty list, since getItemCount treats null as 0;
        // the panel is not expanded here.
        if (savedInstanceState.containsKey(key)) {
            ResponsePlacesAutoComplete data = savedInstanceState.getParcelable(key);
            adapter.setResponse(data);
        }
    }

    @Override
    public void showPredictions(ResponsePlacesAutoComplete responsePlacesAutoComplete) {
        // If the list is already open, expand returns at once, so new results only swap the rows.
        expand();
        adapter.setResponse(responsePlacesAutoComplete);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onQueryChanged(String queryText) {
        // queryText must not be null. Empty text swaps in a fresh response so stale rows go, and
        // then collapses the list; any other text opens the list without fetching anything.
        if (queryText.isEmpty()) {
            adapter.setResponse(new ResponsePlacesAutoComplete());
            collapse();
        } else {
            expand();
        }
    }

    @Override
    public Bundle saveState(@NonNull Bundle outState) {
        outState.putParcelable(savedStateKey(), adapter.response);
        return outState;
    }

    @Override
    public boolean collapseIfOpen() {
        boolean closed = false;

        // Returns true only when the list was open and not in the middle of expanding.
        if (predictionList.getMeasuredHeight() != 0 && !expanding) {
            searchBox.clearFocus();
            collapse();
            closed = true;
        }

        return closed;
    }

    public void collapse() {

        // Frames run from listHeight down to 0; with a listHeight of 600, the list shrinks from
        // 600 to 0 pixels over 300 ms.
        if (predictionList.getMeasuredHeight() != 0 && !collapsing) {

            ValueAnimator expandAnimator = ValueAnimator.ofInt(listHeight, 0);
            expandAnimator.setDuration(300L);
            expandAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    collapsing = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    collapsing = false;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    collapsing = true;
                }

            });
            expandAnimator.addUpdateListener(new CollapseUpdateListener(this));
            expandAnimator.start();
        }

        // Runs on every call, even when no animation starts.
        ScrollUtils.scrollToTop(predictionList);
    }

}
