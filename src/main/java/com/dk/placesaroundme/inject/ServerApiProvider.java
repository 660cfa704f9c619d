package com.dk.placesaroundme.inject;

import c.x;

import com.dk.placesaroundme.inject.server.ServerApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service over the shared client using the module base URL, Gson for bodies
 * and RxJava 2 call adapters.
 */
public final class ServerApiProvider implements a.a.b_2<ServerApi> {
  private final NetworkModule networkModule;

  private final javax.a.a_2<x> httpClientProvider;

  private ServerApiProvider(NetworkModule networkModule, javax.a.a_2<x> httpClientProvider) {
    assert networkModule != null;
    this.networkModule = networkModule;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ServerApi a() {
    NetworkModule module = networkModule;
    // The client is resolved before the Retrofit build, so a failure creating the client surfaces
    // here first.
    x client = httpClientProvider.a();
    // A new Retrofit and service proxy per call; the component wraps this provider so one proxy is
    // shared.
    return a.a.c_2.a(
        new Retrofit.Builder().baseUrl(module.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build()
            .create(ServerApi.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<ServerApi> create(
      NetworkModule networkModule, javax.a.a_2<x> httpClientProvider) {
    return new ServerApiProvider(networkModule, httpClientProvider);
  }
}
