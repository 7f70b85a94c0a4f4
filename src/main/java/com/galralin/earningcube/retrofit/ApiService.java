package com.galralin.earningcube.retrofit;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The server's calls. Each takes its address; an empty one resolves to the base URL.
 */
public interface ApiService {

    @POST
    Call<String> registration(@Url String url, @Body RequestBody body);

    @POST
    Call<String> doGiftCardList(@Url String url, @Body RequestBody body);

    @POST
    Call<String> doRedeem(@Url String url, @Body RequestBody body);

    @POST
    Call<String> doParentPoint(@Url String url, @Body RequestBody body);

    @POST
    Call<String> doTagPOint(@Url String url, @Body RequestBody body);

    @GET
    Call<String> getMoreApp(@Url String url);
}
