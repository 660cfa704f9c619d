package com.dk.placesaroundme.inject;

import android.content.SharedPreferences;

import c.x;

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

/**
 * Wires the whole graph once at construction; the wrapped providers hold one instance per
 * component, the rest build anew on each request.
 */
public final class AppComponentImpl implements AppComponent {
  private a.a_2<PlacesAroundApplication> applicationMembersInjector;

  private javax.a.a_2<PlacesAroundApplication> application;

  private javax.a.a_2<SharedPreferences> sharedPreferences;

  private javax.a.a_2<PrefsStore> preferencesStore;

  private javax.a.a_2<PhotoHolder> sessionStore;

  private javax.a.a_2<EventBus> eventBus;

  private a.a_2<BaseActivity> baseActivityInjector;

  private javax.a.a_2<ParseApiManager> parseApiManager;

  private javax.a.a_2<c.c_2> cache;

  private javax.a.a_2<x> httpClient;

  private javax.a.a_2<ServerApi> serverApi;

  private javax.a.a_2<AutoCompleteService> searchRepository;

  private javax.a.a_2<AutoCompleteView> searchPresenter;

  private javax.a.a_2<RateAppCounter> preferencesReader;

  private a.a_2<MainFragment> mainFragmentInjector;

  private javax.a.a_2<PlacesRepository> listPlacesRepository;

  private javax.a.a_2<ListPlacesPresenter> listPlacesPresenter;

  private a.a_2<ListPlacesFragment> listPlacesFragmentInjector;

  private a.a_2<BaseEventBusFragment> baseInjector;

  private javax.a.a_2<ReviewsLoader> placeDetailsRepository;

  private javax.a.a_2<PlaceDetailsContract> placeDetailsPresenter;

  private a.a_2<PlaceDetailsInfoFragment> placeDetailsFragmentInjector;

  private a.a_2<MapFragment> mapFragmentInjector;

  private javax.a.a_2<RemoteConfigHolder> remoteConfigHolderProvider;

  private a.a_2<PostReviewFragment> postReviewFragmentInjector;

  private a.a_2<LoginDialogFragment> dialogFragmentInjector;

  private a.a_2<SettingsFragment> settingsFragmentInjector;

  private a.a_2<RateUsDialogFragment> featureInjector;

  private a.a_2<GridPhotosPagerFragment> gridPhotosPagerFragmentInjector;

  /**
   * All three builder modules must be set before this runs, since several provider constructors
   * assert their module is not null.
   */
  private AppComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public AppComponentImpl(Builder builder, byte unused) {
    this(builder);
  }

  public static Builder builder() {
    return new Builder((byte) 0);
  }

  /**
   * Order matters: each provider must be created after the providers it takes, so moving a line
   * above its inputs passes null and trips an assert.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wrapped so one holder exists per component; building it starts a remote config fetch, which
    // would repeat if unwrapped.
    this.remoteConfigHolderProvider =
        a.a.a_2.a(RemoteConfigProvider.create(builder.appModule));

    this.applicationMembersInjector =
            PlacesAroundApplicationMembersInjector.create(remoteConfigHolderProvider);

    // The application comes from the presenter module, not the app module, even though later app
    // module providers depend on it.
    this.application =
        a.a.a_2.a(ApplicationProvider.create(builder.eventBusModule));

    // Needs the application provider above; wrapping keeps a single preferences instance.
    this.sharedPreferences =
            a.a.a_2.a(
                    SharedPreferencesProvider.create(builder.appModule, application));

    this.preferencesStore =
        a.a.a_2.a(PreferencesStoreProvider.create(builder.appModule, sharedPreferences));

    // Wrapped, so all targets share one photo holder for the life of the component.
    this.sessionStore = a.a.a_2.a(SessionStoreProvider.create(builder.appModule));

    this.eventBus =
        a.a.a_2.a(EventBusProvider.create(builder.eventBusModule));

    this.baseActivityInjector =
        BaseActivity_MembersInjector.create(preferencesStore, sessionStore, eventBus);

    this.parseApiManager =
            a.a.a_2.a(ParseApiManagerProvider.create(builder.networkModule));

    // The cache sits in the application cache directory and must be created after the application
    // provider.
    this.cache = a.a.a_2.a(CacheProvider.create(builder.networkModule, application));

    // Wrapped so one HTTP client, and so one cache, serve every request.
    this.httpClient =
            a.a.a_2.a(HttpClientProvider.create(builder.networkModule, cache));

    this.serverApi =
            a.a.a_2.a(ServerApiProvider.create(builder.networkModule, httpClient));

    // Unscoped: every injection of the search presenter gets a new service over the shared server
    // API.
    this.searchRepository = AutoCompleteServiceFactory.create(serverApi);

    // Left unwrapped, so each main fragment gets its own presenter.
    this.searchPresenter =
            SearchPresenterProvider.create(builder.eventBusModule, searchRepository);

    // Shares the single preferences store, so counts written here are seen by every reader of that
    // store.
    this.preferencesReader =
        a.a.a_2.a(PreferencesReaderProvider.create(builder.appModule, preferencesStore));

    this.mainFragmentInjector =
            MainFragment_MembersInjector.create(
                    sessionStore,
                    preferencesStore,
                    parseApiManager,
                    searchPresenter,
                    preferencesReader);


    // Unscoped repository reading the shared server API and preferences store.
    this.listPlacesRepository =
            ListPlacesRepositoryFactory.create(serverApi, preferencesStore);

    // Unwrapped, so each list fragment injection creates a new presenter with its own repository.
    this.listPlacesPresenter =
        ListPlacesPresenterProvider.create(builder.eventBusModule, eventBus, listPlacesRepository);

    this.listPlacesFragmentInjector = ListPlacesFragment_MembersInjector.create(listPlacesPresenter);

    this.baseInjector =
            BaseEventBusFragmentMembersInjector.create(eventBus);

    this.placeDetailsRepository =
            ReviewsLoader_Factory.create(serverApi);

    // Unwrapped; each details fragment gets a new presenter and loader.
    this.placeDetailsPresenter =
        PlaceDetailsPresenterProvider.create(builder.eventBusModule, eventBus, placeDetailsRepository);

    this.placeDetailsFragmentInjector =
            PlaceDetailsInfoFragment_MembersInjector.create(eventBus, placeDetailsPresenter, preferencesStore);

    this.mapFragmentInjector =
            MapFragment_MembersInjector.create(preferencesStore);

    this.postReviewFragmentInjector =
            PostReviewFragment_MembersInjector.create(eventBus, sessionStore, parseApiManager);

    this.dialogFragmentInjector =
            LoginDialogFragment_MembersInjector.create(preferencesStore, eventBus, sessionStore);

    // Settings and the application share the same remote config holder, so both see one fetch
    // result.
    this.settingsFragmentInjector =
            SettingsFragment_MembersInjector.create(preferencesStore, remoteConfigHolderProvider);

    this.featureInjector =
        RateUsDialogFragment_MembersInjector.create(preferencesReader);

    this.gridPhotosPagerFragmentInjector = GridPhotosPagerFragment_MembersInjector.create(parseApiManager);
  }

  @Override
  public void inject(PlacesAroundApplication target) {
    applicationMembersInjector.a(target);
  }

  @Override
  public void inject(BaseEventBusFragment target) {
    baseInjector.a(target);
  }

  @Override
  public void inject(RateUsDialogFragment target) {
    featureInjector.a(target);
  }

  @Override
  public void inject(ListPlacesFragment target) {
    listPlacesFragmentInjector.a(target);
  }

  @Override
  public void inject(PlaceDetailsInfoFragment target) {
    placeDetailsFragmentInjector.a(target);
  }

  @Override
  public void inject(BaseActivity target) {
    baseActivityInjector.a(target);
  }

  @Override
  public void inject(GridPhotosPagerFragment target) {
    gridPhotosPagerFragmentInjector.a(target);
  }

  @Override
  public void inject(MainFragment target) {
    mainFragmentInjector.a(target);
  }

  @Override
  public void inject(MapFragment target) {
    mapFragmentInjector.a(target);
  }

  @Override
  public void inject(PostReviewFragment target) {
    postReviewFragmentInjector.a(target);
  }

  @Override
  public void inject(SettingsFragment target) {
    settingsFragmentInjector.a(target);
  }

  @Override
  public void inject(LoginDialogFragment target) {
    dialogFragmentInjector.a(target);
  }

  /**
   * Modules are assigned directly through the public fields.
   */
  public static final class Builder {
    /**
     * All three fields are public and must be assigned directly before the component is built;
     * nothing checks them until the asserts run.
     */
    public AppModule appModule;

    public PresenterModule eventBusModule;

    public NetworkModule networkModule;

    private Builder() {}

    Builder(byte unused) {
      this();
    }
  }
}
