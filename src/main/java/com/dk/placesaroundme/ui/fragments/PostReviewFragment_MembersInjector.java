/*
 * Dagger members injector for the post-review fragment that sets eventBus, photoState and
 * apiManager from three providers. Its constructor and create take the event-bus provider first
 * and the photo-holder provider second, the reverse of the field declaration order. Callers of
 * create must follow that order, though a swap would not compile because the two types differ.
 */
package com.dk.placesaroundme.ui.fragments;

import com.dk.placesaroundme.inject.data.PhotoHolder;
import com.dk.placesaroundme.inject.server.ParseApiManager;

import dagger.MembersInjector;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PostReviewFragment_MembersInjector implements MembersInjector<PostReviewFragment> {
	private final Provider<PhotoHolder> photoHolderProvider;
	private final Provider<EventBus> eventBusProvider;
	private final Provider<ParseApiManager> parseApiProvider;

	private PostReviewFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<PhotoHolder> photoHolderProvider,
			Provider<ParseApiManager> parseApiProvider) {
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
		assert photoHolderProvider != null;
		this.photoHolderProvider = photoHolderProvider;
		assert parseApiProvider != null;
		this.parseApiProvider = parseApiProvider;
	}

	public static MembersInjector<PostReviewFragment> create(Provider<EventBus> eventBusProvider,
			Provider<PhotoHolder> photoHolderProvider, Provider<ParseApiManager> parseApiProvider) {
		return new PostReviewFragment_MembersInjector(eventBusProvider, photoHolderProvider, parseApiProvider);
	}

	@Override
	public final void injectMembers(PostReviewFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The fields are assigned in constructor order; no field depends on another, so the order
		// has no effect.
		instance.eventBus = eventBusProvider.get();
		instance.photoState = photoHolderProvider.get();
		instance.apiManager = parseApiProvider.get();
	}
}
