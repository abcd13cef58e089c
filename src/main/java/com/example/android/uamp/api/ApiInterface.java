package com.example.android.uamp.api;

import com.example.android.uamp.model.ApiResponse;
import com.example.android.uamp.model.BlockUserResponse;
import com.example.android.uamp.model.Countries;
import com.example.android.uamp.model.FeedbackResponse;
import com.example.android.uamp.model.ForgetPassResponse;
import com.example.android.uamp.model.LoginBody;
import com.example.android.uamp.model.ReferralCountResponse;
import com.example.android.uamp.model.ResetPasswordResponse;
import com.example.android.uamp.model.StationModel;
import com.example.android.uamp.model.SubscriptionResponse;
import com.example.android.uamp.model.UpdateProfileResponse;
import com.example.android.uamp.model.UserBody;
import com.example.android.uamp.model.ValidateCodeResponse;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The app's REST backend, relative to ApiClient.BASE_URL_API. Errors come back non-2xx with the
 * body {"error": "…"}; the calls under users/ need the token of that user (create_InstanceAuth).
 */
public interface ApiInterface {

    /** Body {"username": email, "password": …}. */
    @POST("login")
    Call<ApiResponse<LoginBody>> login(@Body JsonObject body);

    /** Body {"name", "email", "password", optional "promo": a publisher id}; logs the new user in. */
    @POST("signup")
    Call<ApiResponse<LoginBody>> signup(@Body JsonObject body);

    @GET("users/{userId}")
    Call<ApiResponse<UserBody>> getUser(@Path("userId") int userId);

    /** Body with any of "nickname", "feedbackOptIn" and "profile" (age, gender, country, favorite_artists). */
    @PUT("users/{userId}")
    Call<ApiResponse<UpdateProfileResponse>> updateProfile(@Path("userId") int userId, @Body JsonObject body);

    /** Body {"blockedUserId": int}. */
    @POST("users/{userId}/block")
    Call<ApiResponse<BlockUserResponse>> blockUser(@Path("userId") int userId, @Body JsonObject body);

    /** Body {"unblockedUserId": int}. */
    @POST("users/{userId}/unblock")
    Call<ApiResponse<BlockUserResponse>> unblockUser(@Path("userId") int userId, @Body JsonObject body);

    @GET("users/{userId}/subscription")
    Call<ApiResponse<SubscriptionResponse>> getSubscriptions(@Path("userId") Integer userId);

    @GET("users/{userId}/referrals")
    Call<ApiResponse<ReferralCountResponse>> getReferralCount(@Path("userId") int userId);

    @POST("feedback")
    Call<FeedbackResponse> feedback(@Body JsonObject body);

    @GET("countries")
    Call<List<Countries>> Countries();

    /** Keyed by station shortCode. */
    @GET("stations")
    Call<Map<String, StationModel>> StationsGet();

    /** Sends a reset code to the email. */
    @FormUrlEncoded
    @POST("password/forgot")
    Call<ApiResponse<ForgetPassResponse>> forgetPassword(@Field("email") String email);

    @FormUrlEncoded
    @POST("password/validate")
    Call<ApiResponse<ValidateCodeResponse>> ValidateCode(@Field("email") String email, @Field("code") String code);

    @FormUrlEncoded
    @POST("password/reset")
    Call<ApiResponse<ResetPasswordResponse>> ResetPassword(@Field("email") String email, @Field("code") String code,
                                                            @Field("password") String password);
}
