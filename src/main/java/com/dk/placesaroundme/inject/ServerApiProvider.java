/*
 * Combines the base URL from NetworkModule and the shared OkHttpClient into a Retrofit
 * implementation of ServerApi, using Gson for bodies and RxJava 2 for call return types.
 */
package com.dk.placesaroundme.inject;

import com.dk.placesaroundme.inject.server.ServerApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class ServerApiProvider implements Factory<ServerApi> {
  private final NetworkModule networkModule;

  private final Provider<OkHttpClient> httpClientProvider;

  private ServerApiProvider(NetworkModule networkModule, Provider<OkHttpClient> httpClientProvider) {
    assert networkModule != null;
    this.networkModule = networkModule;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ServerApi get() {
    // Fetched first so that Retrofit uses the memoized client and its disk cache rather than a
    // default client of its own.
    OkHttpClient client = httpClientProvider.get();
    // Retrofit.Builder.baseUrl rejects a null or unparsable URL, so a bad NetworkModule URL fails
    // on the first get, not when the component is built.
    return Preconditions.checkNotNull(
        new Retrofit.Builder().baseUrl(networkModule.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build()
            .create(ServerApi.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServerApi> create(
      NetworkModule networkModule, Provider<OkHttpClient> httpClientProvider) {
    return new ServerApiProvider(networkModule, httpClientProvider);
  }
}
