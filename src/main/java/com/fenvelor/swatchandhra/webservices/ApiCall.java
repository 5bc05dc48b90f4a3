/*
 * Retrofit turns these declarations into HTTP calls against the base address RestAdapter sets. The
 * two offline calls share one path and differ only in the reply type Gson parses into. The three
 * submit overloads are told apart at compile time by the body's type.
 */
package com.fenvelor.swatchandhra.webservices;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The survey server's calls. Every survey type is posted to the same submit path as a JSON body.
 */
public interface ApiCall {

    @GET("login")
    Call<AadhaarResponse> getAadhaarDetails(@Query("agencyName") String agencyName, @Query("aadhaar") String aadhaar);

    @GET("version")
    Call<VersionService> getVersionDetails(@Query("version") String version);

    @GET("offline")
    Call<OfflineServices> getOfflineDetails(@Query("service") String service);

    @GET("offline")
    Call<OfflineVillageServices> getOfflineVillageDetails(@Query("service") String service);

    @POST("submit")
    Call<SubmitResponse> getSubmitDetails(@Body SubmitIndividual submitIndividual);

    @POST("submit")
    Call<SubmitResponse> getSubmitDetails(@Body SubmitVillage submitVillage);

    @POST("submit")
    Call<SubmitResponse> getSubmitDetails(@Body SubmitLob submitLob);
}
