/*
 * Builds the application's object graph by hand from Dagger runtime types. initialize creates one
 * Provider per dependency and passes those providers into a MembersInjector for each injectable
 * class; each inject overload only forwards its target to the matching injector. Most providers
 * are wrapped in DoubleCheck, so each yields one instance for the life of the component, while the
 * presenter providers build a new object on every get. The shown providers construct their objects
 * only when get is called. The Builder's module fields are read once, during construction, so
 * changing the Builder later does not affect an existing component.
 */
package com.dk.placesaroundme.inject;

import android.content.SharedPreferences;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.PlacesAroundApplicationMembersInjector;
import com.dk.placesaroundme.base.BaseEventBusFragment;
import com.dk.placesaroundme.base.BaseEventBusFragmentMembersInjector;
import com.dk.placesaroundme.features.rate_us.RateUsDialogFragment;
import com.dk.placesaroundme.features.rate_us.RateUsDialogFragment_MembersInjector;
import com.dk.placesaroundme.features.list_places.ListPlacesFragment;
import com.dk.placesaroundme.features.list_places.ListPlacesFragment_MembersInjector;
import com.dk.placesaroundme.features.list_places.ListPlacesPresenter;
import com.dk.placesaroundme.features.list_places.ListPlacesRepositoryFactory;
import com.dk.placesaroundme.features.list_places.PlacesRepository;
import com.dk.placesaroundme.features.place_details.PlaceDetailsContract;
import com.dk.placesaroundme.features.place_details.PlaceDetailsInfoFragment;
import com.dk.placesaroundme.features.place_details.PlaceDetailsInfoFragment_MembersInjector;
import com.dk.placesaroundme.features.place_details.ReviewsLoader;
import com.dk.placesaroundme.features.place_details.ReviewsLoader_Factory;
import com.dk.placesaroundme.features.search.AutoCompleteService;
import com.dk.placesaroundme.features.search.AutoCompleteServiceFactory;
import com.dk.placesaroundme.features.search.AutoCompleteView;
import com.dk.placesaroundme.inject.data.PhotoHolder;
import com.dk.placesaroundme.inject.data.PrefsStore;
import com.dk.placesaroundme.inject.data.RateAppCounter;
import com.dk.placesaroundme.inject.server.ParseApiManager;
import com.dk.placesaroundme.inject.server.ServerApi;
import com.dk.placesaroundme.ui.activities.BaseActivity;
import com.dk.placesaroundme.ui.activities.BaseActivity_MembersInjector;
import com.dk.placesaroundme.ui.fragments.GridPhotosPagerFragment;
import com.dk.placesaroundme.ui.fragments.GridPhotosPagerFragment_MembersInjector;
import com.dk.placesaroundme.ui.fragments.LoginDialogFragment;
import com.dk.placesaroundme.ui.fragments.LoginDialogFragment_MembersInjector;
import com.dk.placesaroundme.ui.fragments.MainFragment;
import com.dk.placesaroundme.ui.fragments.MainFragment_MembersInjector;
import com.dk.placesaroundme.ui.fragments.MapFragment;
import com.dk.placesaroundme.ui.fragments.MapFragment_MembersInjector;
import com.dk.placesaroundme.ui.fragments.PostReviewFragment;
import com.dk.placesaroundme.ui.fragments.PostReviewFragment_MembersInjector;
import com.dk.placesaroundme.ui.fragments.SettingsFragment;
import com.dk.placesaroundme.ui.fragments.SettingsFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import okhttp3.OkHttpClient;
import okhttp3.Cache;

public final class AppComponentImpl implements AppComponent {
  private MembersInjector<PlacesAroundApplication> applicationMembersInjector;

  /**
   * Memoized; returns the application stored in the PresenterModule, and feeds both the
   * SharedPreferences and HTTP cache providers.
   */
  private Provider<PlacesAroundApplication> application;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<PrefsStore> preferencesStore;

  private Provider<PhotoHolder> sessionStore;

  /**
   * One bus provider is passed to the activity, presenter and fragment injectors, so they all see
   * the same bus.
   */
  private Provider<EventBus> eventBus;

  private MembersInjector<BaseActivity> baseActivityInjector;

  private Provider<ParseApiManager> parseApiManager;

  private Provider<Cache> cache;

  private Provider<OkHttpClient> httpClient;

  private Provider<ServerApi> serverApi;

  private Provider<AutoCompleteService> searchRepository;

  /**
   * Not wrapped in DoubleCheck, so every get builds a new search presenter.
   */
  private Provider<AutoCompleteView> searchPresenter;

  private Provider<RateAppCounter> preferencesReader;

  private MembersInjector<MainFragment> mainFragmentInjector;

  private Provider<PlacesRepository> listPlacesRepository;

  /**
   * Not memoized: each get returns a new ListPlacesPresenterImpl.
   */
  private Provider<ListPlacesPresenter> listPlacesPresenter;

  private MembersInjector<ListPlacesFragment> listPlacesFragmentInjector;

  private MembersInjector<BaseEventBusFragment> baseEventBusFragmentInjector;

  private Provider<ReviewsLoader> placeDetailsRepository;

  /**
   * Not memoized: each get returns a new PlaceDetailsPresenter.
   */
  private Provider<PlaceDetailsContract> placeDetailsPresenter;

  private MembersInjector<PlaceDetailsInfoFragment> placeDetailsFragmentInjector;

  private MembersInjector<MapFragment> mapFragmentInjector;

  /**
   * Memoized, so the Firebase setup in RemoteConfigHolder runs at most once per component, and the
   * application and settings screen share one holder.
   */
  private Provider<RemoteConfigHolder> remoteConfigHolderProvider;

  private MembersInjector<PostReviewFragment> postReviewFragmentInjector;

  private MembersInjector<LoginDialogFragment> loginDialogFragmentInjector;

  private MembersInjector<SettingsFragment> settingsFragmentInjector;

  private MembersInjector<RateUsDialogFragment> rateUsDialogFragmentInjector;

  private MembersInjector<GridPhotosPagerFragment> gridPhotosPagerFragmentInjector;

  /**
   * All wiring happens here, and the builder is not kept afterwards. The assert only runs when
   * Java assertions are enabled; otherwise a null builder fails with a NullPointerException inside
   * initialize.
   */
  public AppComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder; the caller fills its module fields and then passes it to the
   * constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each Provider field must be assigned before any later create call receives it,
   * because the factories store the reference they are given. For example, moving the cache line
   * above the application line would hand CacheProvider a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the application injector right below needs it.
    this.remoteConfigHolderProvider =
        DoubleCheck.provider(RemoteConfigProvider.create(builder.appModule));

    this.applicationMembersInjector =
            PlacesAroundApplicationMembersInjector.create(remoteConfigHolderProvider);

    // ApplicationProvider throws if presenterModule.application is null, but only when get is
    // first called.
    this.application =
        DoubleCheck.provider(ApplicationProvider.create(builder.presenterModule));

    // The same memoized SharedPreferences backs preferencesStore, which in turn backs
    // preferencesReader and several fragment injectors.
    this.sharedPreferences =
            DoubleCheck.provider(
                    SharedPreferencesProvider.create(builder.appModule, application));

    this.preferencesStore =
        DoubleCheck.provider(PreferencesStoreProvider.create(builder.appModule, sharedPreferences));

    // Memoized, so BaseActivity, MainFragment, PostReviewFragment and LoginDialogFragment all
    // receive the same PhotoHolder.
    this.sessionStore = DoubleCheck.provider(SessionStoreProvider.create(builder.appModule));

    this.eventBus =
        DoubleCheck.provider(EventBusProvider.create(builder.presenterModule));

    this.baseActivityInjector =
        BaseActivity_MembersInjector.create(preferencesStore, sessionStore, eventBus);

    this.parseApiManager =
            DoubleCheck.provider(ParseApiManagerProvider.create(builder.networkModule));

    // Dependency chain: cache needs application, httpClient needs cache, and serverApi needs
    // httpClient. Because each is memoized, one disk cache, one client and one Retrofit service
    // exist per component.
    this.cache = DoubleCheck.provider(CacheProvider.create(builder.networkModule, application));

    this.httpClient =
            DoubleCheck.provider(HttpClientProvider.create(builder.networkModule, cache));

    this.serverApi =
            DoubleCheck.provider(ServerApiProvider.create(builder.networkModule, httpClient));

    // Not wrapped in DoubleCheck; the search presenter below requests a service each time it is
    // built.
    this.searchRepository = AutoCompleteServiceFactory.create(serverApi);

    this.searchPresenter =
            SearchPresenterProvider.create(builder.presenterModule, searchRepository);

    // Memoized, so MainFragment and RateUsDialogFragment share one RateAppCounter over the shared
    // PrefsStore.
    this.preferencesReader =
        DoubleCheck.provider(PreferencesReaderProvider.create(builder.appModule, preferencesStore));

    this.mainFragmentInjector =
            MainFragment_MembersInjector.create(
                    sessionStore,
                    preferencesStore,
                    parseApiManager,
                    searchPresenter,
                    preferencesReader);


    // Neither this repository nor placeDetailsRepository is wrapped in DoubleCheck, so the
    // presenter providers call these factories on each get.
    this.listPlacesRepository =
            ListPlacesRepositoryFactory.create(serverApi, preferencesStore);

    this.listPlacesPresenter =
        ListPlacesPresenterProvider.create(builder.presenterModule, eventBus, listPlacesRepository);

    this.listPlacesFragmentInjector = ListPlacesFragment_MembersInjector.create(listPlacesPresenter);

    // The base fragment only needs the shared bus.
    this.baseEventBusFragmentInjector =
            BaseEventBusFragmentMembersInjector.create(eventBus);

    this.placeDetailsRepository =
            ReviewsLoader_Factory.create(serverApi);

    this.placeDetailsPresenter =
        PlaceDetailsPresenterProvider.create(builder.presenterModule, eventBus, placeDetailsRepository);

    // The fragment gets the shared bus and store plus an unmemoized presenter provider.
    this.placeDetailsFragmentInjector =
            PlaceDetailsInfoFragment_MembersInjector.create(eventBus, placeDetailsPresenter, preferencesStore);

    this.mapFragmentInjector =
            MapFragment_MembersInjector.create(preferencesStore);

    this.postReviewFragmentInjector =
            PostReviewFragment_MembersInjector.create(eventBus, sessionStore, parseApiManager);

    this.loginDialogFragmentInjector =
            LoginDialogFragment_MembersInjector.create(preferencesStore, eventBus, sessionStore);

    // Receives the same memoized RemoteConfigHolder that the application gets.
    this.settingsFragmentInjector =
            SettingsFragment_MembersInjector.create(preferencesStore, remoteConfigHolderProvider);

    this.rateUsDialogFragmentInjector =
        RateUsDialogFragment_MembersInjector.create(preferencesReader);

    this.gridPhotosPagerFragmentInjector = GridPhotosPagerFragment_MembersInjector.create(parseApiManager);
  }

  /**
   * Each inject overload below forwards the target unchanged to the injector built in initialize.
   */
  @Override
  public void inject(PlacesAroundApplication target) {
    applicationMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(BaseEventBusFragment target) {
    baseEventBusFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(RateUsDialogFragment target) {
    rateUsDialogFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(ListPlacesFragment target) {
    listPlacesFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(PlaceDetailsInfoFragment target) {
    placeDetailsFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(BaseActivity target) {
    baseActivityInjector.injectMembers(target);
  }

  @Override
  public void inject(GridPhotosPagerFragment target) {
    gridPhotosPagerFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(MainFragment target) {
    mainFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(MapFragment target) {
    mapFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(PostReviewFragment target) {
    postReviewFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(SettingsFragment target) {
    settingsFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(LoginDialogFragment target) {
    loginDialogFragmentInjector.injectMembers(target);
  }

  /**
   * Modules are assigned directly through the public fields.
   */
  public static final class Builder {
    /**
     * Read once in initialize; it is passed to the remote config, shared preferences, preference
     * store, photo holder and rate counter providers.
     */
    public AppModule appModule;

    /**
     * Supplies the application instance; it is also passed to the event bus and presenter
     * providers.
     */
    public PresenterModule presenterModule;

    /**
     * Supplies the base URL that ServerApiProvider gives to Retrofit.
     */
    public NetworkModule networkModule;

    /**
     * Private, so instances come only from AppComponentImpl.builder().
     */
    private Builder() {}
  }
}
