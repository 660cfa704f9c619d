/*
 * Pages through a list of photos passed in the arguments, under a title shown in the toolbar. The
 * photos are read once in onCreate and handed to a pager adapter when the view is built. A toolbar
 * menu click asks the server manager to report the photo on the current page, then shows a toast.
 * The manager is set by the app component's inject call in onCreate, which therefore has to run
 * before any menu click can happen.
 */
package com.dk.placesaroundme.ui.fragments;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.R;
import com.dk.placesaroundme.adapter.PhotoPagerAdapter;
import com.dk.placesaroundme.base.BaseToolbarFragment;
import com.dk.placesaroundme.base.ToolbarConfigurator;
import com.dk.placesaroundme.entities.Photo;
import com.dk.placesaroundme.inject.server.ParseApiManager;

import java.util.ArrayList;

/**
 * A place's photos, one a page; a photo that users posted can be reported from the toolbar.
 */
public class GridPhotosPagerFragment extends BaseToolbarFragment {
	/**
	 * These argument keys are shared by newInstance and the lifecycle methods that read the
	 * arguments back.
	 */
	private static final String TITLE = "TITLE";
	private static final String PHOTOS = "PHOTOS";

	ParseApiManager apiManager;
	private ArrayList<Photo> photos;

	public static GridPhotosPagerFragment newInstance(String title, ArrayList<Photo> photos) {
		GridPhotosPagerFragment fragment = new GridPhotosPagerFragment();
		Bundle args = new Bundle();
		args.putString(TITLE, title);
		args.putParcelableArrayList(PHOTOS, photos);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection comes before anything else, because apiManager is used later by the menu
		// listener.
		PlacesAroundApplication.getAppComponent().inject(this);
		// The list is read from the arguments, so it is there again when the system recreates the
		// fragment.
		photos = getArguments().getParcelableArrayList(PHOTOS);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_grid_photos, container, false);
		Toolbar toolbar = view.findViewById(R.id.toolbar);
		// Declared final so the menu listener can ask which page is currently shown.
		final ViewPager pager = view.findViewById(R.id.photos_view_pager);
		PhotoPagerAdapter adapter = new PhotoPagerAdapter();
		adapter.setPhotos(photos);
		pager.setAdapter(adapter);
		ToolbarConfigurator configurator = new ToolbarConfigurator(toolbar, getArguments().getString(TITLE));
		configurator.menuRes = R.menu.menu_grid_photos;
		configurator.withNavigation().apply();
		// The clicked item is not checked, so every menu item reaches the same report path.
		toolbar.setOnMenuItemClickListener(item -> {
			// Only photos stored with a review have an object id to report.
			String objectId = photos.isEmpty() ? null : photos.get(pager.getCurrentItem()).getObjectId();
			// If the list is empty or the photo has no object id, the click is still consumed, but
			// nothing is sent and no toast appears.
			if (objectId != null) {
				apiManager.reportPhoto(objectId);
				Toast.makeText(getContext(), R.string.photo_reported, Toast.LENGTH_SHORT).show();
			}
			return true;
		});
		return view;
	}
}
