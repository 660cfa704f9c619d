/*
 * Adapter that shows category items as rows of title and icon, inflating item_place_category for
 * each holder. The click listener attached at creation reads the items and listener fields
 * directly, which is why both are package-visible.
 */
package com.dk.placesaroundme.features.categories_view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dk.placesaroundme.R;
import com.dk.placesaroundme.entities.PlaceItemStructure;

import java.util.ArrayList;

public final class PlaceCategoryAdapter extends RecyclerView.Adapter {

	final CategorySelectionListener listener;
	/**
	 * Held by reference, not copied; a null list is shown as zero rows.
	 */
	ArrayList<PlaceItemStructure.PlaceItem> items;

  public PlaceCategoryAdapter(ArrayList<PlaceItemStructure.PlaceItem> items, CategorySelectionListener listener){
    this.items = items;
	this.listener = listener;
  }

  @Override
  public int getItemCount() {
    if(items == null || items.isEmpty()){
      return 0;
    }
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CategoryVH categoryVH = (CategoryVH) holder;
    PlaceItemStructure.PlaceItem item = items.get(position);
    categoryVH.name.setText(item.title);
    categoryVH.image.setImageResource(item.iconRes);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_category, parent, false);
	  final CategoryVH holder = new CategoryVH(view);
	  // One click listener per holder, created once here rather than on each bind. It reads the
	  // position at click time, so a recycled row reports the item it shows now.
	  view.setOnClickListener(new CategoryClickListener(this, holder));
    return holder;
  }

  public class CategoryVH extends RecyclerView.ViewHolder {

    @BindView(R.id.row_grid_name)
    public TextView name;

    @BindView(R.id.row_grid_image)
    public ImageView image;

    public CategoryVH(View view) {
      super(view);
      // Fills name and image through this holder's view binding class; they stay null until this
      // runs.
      ButterKnife.bind(this, view);
    }
  }
}
