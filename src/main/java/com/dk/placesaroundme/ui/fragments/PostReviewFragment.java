/*
 * Lets the user write a review of a place with a star rating and an optional photo, save it, and
 * then offer a Facebook share. A photo is requested from the camera or the image library through
 * the host activity. The shared photoState holder carries the photo's URI, and onResume loads it
 * into the preview and keeps the displayed bitmap in photoBitmap. The toolbar's post item packs
 * that bitmap into a ParseFile and calls review, which fills the review, saves it and opens the
 * "posted" dialog. The dialog's answer arrives in onResult, which shares and leaves, or in
 * onCancel, which only leaves by popping the back stack.
 */
package com.dk.placesaroundme.ui.fragments;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.R;
import com.dk.placesaroundme.base.BaseDialogFragment;
import com.dk.placesaroundme.base.MessageDialogFragment;
import com.dk.placesaroundme.base.PresenterFragment;
import com.dk.placesaroundme.base.ToolbarConfigurator;
import com.dk.placesaroundme.entities.Photo;
import com.dk.placesaroundme.entities.Review;
import com.dk.placesaroundme.inject.data.PhotoHolder;
import com.dk.placesaroundme.inject.server.ParseApiManager;
import com.dk.placesaroundme.review.ReviewHolder;
import com.dk.placesaroundme.ui.activities.BaseActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.ShareApi;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseUser;
import com.parse.SaveCallback;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PostReviewFragment extends PresenterFragment implements BaseDialogFragment.DialogResultListener,
		ParseApiManager.NetworkDataCallback {
	public static final String TAG = PostReviewFragment.class.getSimpleName();
	private static final String ARGS_PLACE_NAME = "args_place_name";
	private static final String PLACE_ID = "place_id";
	/**
	 * Extra key under which the camera intent also carries the FileProvider URI of the output
	 * file.
	 */
	private static final String IMAGE_URI = "IMAGE_URI";

	@BindView(R.id.review_edit_text)
	EditText mReviewText;
	@BindView(R.id.review_rating_post)
	RatingBar mRatingBar;
	@BindView(R.id.photo_id)
	ImageView mPhoto;
	@BindView(R.id.add_photo_iv)
	ImageView mAddPhotoBtn;
	@BindView(R.id.preview_photo_rl)
	RelativeLayout mPreviewPhotoRL;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;

	EventBus eventBus;
	/**
	 * A single Review per fragment, built with the REMOTE source, so every sourceType check in
	 * review passes; each post fills this same object.
	 */
	Review review = new Review(Review.ReviewSource.REMOTE);
	/**
	 * "file:" plus the absolute path of the latest camera temp file, set just before the camera is
	 * launched.
	 */
	String photoUri;
	private String placeName;
	/**
	 * Bitmap captured from the preview once Picasso has loaded it; while null, a post carries no
	 * photo and the share uses the launcher icon instead.
	 */
	Bitmap photoBitmap;
	String placeId;
	/**
	 * Holds the picked photo's URI and loaded flag, plus the user profile whose Facebook id and
	 * name are written into the review.
	 */
	PhotoHolder photoState;

	ParseApiManager apiManager;

	/**
	 * Both values travel in the arguments bundle so onCreate can read them back when the system
	 * recreates the fragment.
	 */
	public static PostReviewFragment newInstance(String placeName, String placeId) {
		PostReviewFragment fragment = new PostReviewFragment();

		Bundle b = new Bundle();
		b.putString(PLACE_ID, placeId);
		b.putString(ARGS_PLACE_NAME, placeName);

		fragment.setArguments(b);
		return fragment;
	}

	/**
	 * Starts the camera only if some app can handle the capture intent, telling it to write into a
	 * fresh file in the public Pictures directory.
	 */
	final void dispatchTakePictureIntent() {
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
			File photoFile = null;
			try {
				String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
				String imageFileName = "JPEG_" + timeStamp + "_";
				File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
				// createTempFile adds a unique part between prefix and suffix, giving names of the
				// form "JPEG_" + yyyyMMdd_HHmmss + "_" + unique part + ".jpg".
				photoFile = File.createTempFile(imageFileName, ".jpg", storageDir);
				photoUri = "file:" + photoFile.getAbsolutePath();
			} catch (IOException e) {
				Log.e(TAG, "dispatchTakePictureIntent: " + e.getMessage(), e.getCause());
			}

			// photoFile stays null when the file could not be created, so no camera is launched.
			if (photoFile != null) {
				// The camera app is handed a content URI under the "<package>.provider" authority,
				// while photoState keeps the plain file URI that onResume loads.
				Uri photoURI = FileProvider.getUriForFile(getContext(),
						getContext().getApplicationContext().getPackageName() + ".provider", photoFile);
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
				photoState.uri = Uri.fromFile(photoFile);
				takePictureIntent.putExtra(IMAGE_URI, photoURI);
				// Started from the activity, so the result comes back with REQUEST_CAMERA to the
				// activity's onActivityResult rather than to this fragment.
				getActivity().startActivityForResult(takePictureIntent, BaseActivity.REQUEST_CAMERA);
			}
		}
	}
	
	/**
	 * Drops both the held URI state and the bitmap, so the next post carries no photo.
	 */
	final void clearPhoto() {
		photoState.reset();
		photoBitmap = null;
	}

	/**
	 * Answer to the review-posted dialog; choice is not read, so every answer shares. The caption
	 * reads "<i_have_just_visited text> <placeName>", a line break, then the review text in double
	 * quotes.
	 */
	@Override
	public final void onResult(int choice) {
		Bitmap image = photoBitmap != null
				? photoBitmap
				: BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
		SharePhoto.Builder photoBuilder = new SharePhoto.Builder();
		photoBuilder.setBitmap(image);
		photoBuilder.setCaption(getString(R.string.i_have_just_visited) + " " + placeName + "\n"
				+ "\"" + mReviewText.getText() + "\"");
		SharePhoto photo = photoBuilder.build();
		SharePhotoContent.Builder contentBuilder = new SharePhotoContent.Builder();
		// readFrom copies the built photo into a new builder before it is added to the content.
		contentBuilder.addPhoto(new SharePhoto.Builder()
				.readFrom(photo)
				.build());
		SharePhotoContent content = contentBuilder.build();

		ShareApi.share(content, new FacebookCallback() {
			@Override
			public void onSuccess(Object result) {
			}

			@Override
			public void onCancel() {
			}

			@Override
			public void onError(FacebookException error) {
			}
		});

		// Leaves the screen at once; the share runs without being awaited and its callbacks do
		// nothing.
		baseActivity.getNavigator().fragmentManager.popBackStackImmediate();
	}

	@Override
	public final void onCancel() {
		baseActivity.getNavigator().fragmentManager.popBackStackImmediate();
	}

	/**
	 * Sends the review to the API manager for this place as well; both the response and any error
	 * are ignored.
	 */
	public void saveReview(Review review, String placeId) {
		apiManager.addReviewToPlace(review, placeId, new ParseApiManager.NetworkDataCallback() {

			@Override
			public void onResponse(Object response) {
			}

			@Override
			public void onError(String errorMsg) {
			}
		});
	}

	@OnClick(R.id.add_photo_iv)
	public void addPhotoBtnOnClick() {
		// The tapped row is matched by its label text, so these labels and the strings compared
		// below must stay identical.
		final CharSequence[] items = { "Take Photo", "Choose from Library" };

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle("Add Photo!");
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int item) {
				if (items[item].equals("Take Photo")) {
					// The camera path needs both CAMERA and WRITE_EXTERNAL_STORAGE, since the
					// camera writes into a file on shared storage.
					if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) ==
							android.content.pm.PackageManager.PERMISSION_GRANTED &&
							ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
									android.content.pm.PackageManager.PERMISSION_GRANTED) {
						dispatchTakePictureIntent();
					} else {
						// Request code 1 is answered in onRequestPermissionsResult, which launches
						// the camera once both are granted.
						requestPermissions(
								new String[] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE },
								1);
					}
				} else if (items[item].equals("Choose from Library")) {
					Intent intent = new Intent(
							Intent.ACTION_PICK,
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					intent.setType("image/*");
					// Started from the activity, so the picked image arrives in the activity's
					// result handling under REQUEST_LIBRARY.
					getActivity().startActivityForResult(Intent.createChooser(intent, "Select File"), BaseActivity.REQUEST_LIBRARY);
				}
			}
		});
		builder.show();
	}

	@OnClick(R.id.delete_photo_imageview)
	public void deletePhotoIVOnClick() {
		// Swaps the preview back for the add button before clearing the photo state.
		mPreviewPhotoRL.setVisibility(View.INVISIBLE);
		mAddPhotoBtn.setVisibility(View.VISIBLE);
		clearPhoto();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PlacesAroundApplication.getAppComponent().inject(this);
		setHasOptionsMenu(true);
		// Reset only on a fresh start; a recreated fragment keeps the photo state picked before
		// recreation.
		if (savedInstanceState == null) {
			photoState.reset();
		}

		Bundle args = getArguments();
		if (args != null) {
			placeId = args.getString(PLACE_ID);
			placeName = args.getString(ARGS_PLACE_NAME);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_post_review, container, false);
		ButterKnife.bind(this, view);

		ToolbarConfigurator toolbarBuilder = new ToolbarConfigurator(mToolbar, placeName);
		toolbarBuilder.menuRes = R.menu.menu_post_review_fragment;
		toolbarBuilder.apply();

		// Handles the toolbar menu; only the post item is consumed, and every other item returns
		// false.
		mToolbar.setOnMenuItemClickListener(item -> {
			boolean result = false;
			switch (item.getItemId()) {
			case R.id.post_item:
				// This local string shadows the review field only inside the lambda; the
				// review(...) call below still fills the field.
				String review = mReviewText.getText().toString();
				float rating = mRatingBar.getRating();
				ParseFile photo = null;
				if (photoBitmap != null) {
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					// PNG is lossless, so the quality value 100 has no effect; the full bitmap
					// goes into the ParseFile.
					photoBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
					byte[] byteArray = stream.toByteArray();
					photo = new ParseFile(byteArray);
				}
				review(review, rating, photo);
				result = true;
			}
			return result;
		});
		return view;
	}

	/**
	 * Copies the author, text, place, time and rating into the review field, then saves it. With a
	 * photo, the Photo object is saved first; without one, the review is saved at once. Either
	 * way, the posted dialog opens immediately.
	 */
	private void review(final String text, final float rating, final ParseFile photoFile) {

		// The author's Facebook id and name come from the profile held in photoState.
		review
				.put("fbID", photoState.userProfile.facebookId);

		String name = review.authorName = photoState.userProfile.userName;
		if (review.sourceType == Review.ReviewSource.REMOTE) {
			review.put("user_name", name);
		}

		review.put("createdBy", ParseUser.getCurrentUser());
		review.text = text;
		if (review.sourceType == Review.ReviewSource.REMOTE) {
			review.put("description", text);
		}
		review.put("place_id", placeId);

		// Seconds since the epoch as a string: 1700000000123 ms divides to "1700000000".
		String timeStamp = review.time = "" + System.currentTimeMillis() / 1000L;
		if (review.sourceType == Review.ReviewSource.REMOTE) {
			review.put("time", timeStamp);
		}
		// Float.toString gives "4.5" for 4.5 stars and "4.0" for 4.
		String ratingText = review.rating = Float.toString(rating);
		if (review.sourceType == Review.ReviewSource.REMOTE) {
			review.put("rating", ratingText);
		}

		if (photoFile != null) {
			final Photo photo = new Photo();
			photo.put("createdBy", ParseUser.getCurrentUser());
			photo.put("image", photoFile);
			photo.put("user_name", review.getString("user_name"));
			review.put("photo", photo);
			// The review is saved only inside this callback, once the photo has an object id and
			// its file has a URL; the dialog below opens before that happens.
			photo.saveInBackground(new SaveCallback() {
				@Override
				public void done(ParseException e) {
					// A failed photo save leaves the review unsaved, as it would point at no photo.
					if (e != null) {
						Log.e(TAG, "review photo: " + e.getMessage());
						return;
					}
					String photoUrl = photoFile.getUrl();
					review.put("photo_url", photoUrl);
					review.put("photo_object_id", photo.getObjectId());
					review.saveInBackground();
					saveReview(review, placeId);
					// Subscribers receive the review only after both save calls have been issued.
					eventBus.post(new ReviewHolder(review));
					// The bitmap stays for the share that the dialog's answer starts.
					photoState.reset();
				}
			});
		} else {
			review.saveInBackground();
			saveReview(review, placeId);
			eventBus.post(new ReviewHolder(review));
		}
		// Shown in both branches right after saving starts, so the dialog's answer and the share
		// in onResult can come before the photo upload ends.
		baseActivity.getNavigator().showDialog(MessageDialogFragment.newInstance(MessageDialogFragment.REVIEW_POSTED),
				this, BaseDialogFragment.DialogResultCallback.FRAGMENT);
	}

	@Override
	public void onError(String error) {
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			@NonNull String[] permissions,
			@NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
		// Code 1 is only used by the camera permission request in addPhotoBtnOnClick, which asks
		// for two permissions.
		case 1:
			if (grantResults.length == 2 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED
					&& grantResults[1] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
				dispatchTakePictureIntent();
			}
		}
	}

	@Override
	public void onResponse(Object response) {
		// Expects a non-empty list whose first review has a "photo" file; its URL is loaded into
		// the preview image.
		List<Review> responseList = (List) response;
		Picasso.with(PlacesAroundApplication.getContext()).load(responseList.get(0).getParseFile("photo").getUrl())
				.into(mPhoto);
	}

	@Override
	public void onResume() {
		super.onResume();
		final Uri photoUri = photoState.uri;
		if (photoState.loaded && photoUri != null) {
			mAddPhotoBtn.setVisibility(View.INVISIBLE);
			mPreviewPhotoRL.setVisibility(View.VISIBLE);
			// fit and centerCrop scale the image to the ImageView's size, so the bitmap captured
			// below is that scaled crop rather than the original file.
			Picasso.with(getContext()).load(photoUri).fit().centerCrop().into(mPhoto, new Callback() {
				@Override
				public void onSuccess() {
					// The load finishes asynchronously; mPhoto may have been cleared by unbinding
					// by the time it does, so the bitmap is taken only while the view is still
					// bound.
					if (mPhoto != null) {
						photoBitmap = ((BitmapDrawable) mPhoto.getDrawable()).getBitmap();
					}
				}

				@Override
				public void onError() {
				}
			});
		}
	}
}
