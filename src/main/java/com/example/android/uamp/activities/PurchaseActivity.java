/*
 * Shows the user's current subscription or offers monthly and yearly purchase options. onCreate
 * builds an authenticated API client from the stored token. Each onResume asks getSubscriptions
 * for the subscription, and the result decides which parts are visible. Buying and managing both
 * open WebViewActivity with an auto-login address that carries the token and an encoded redirect.
 * On return, onActivityResult hides every section behind the touch-blocking loading overlay until
 * the next onResume fetch redraws the screen.
 */
package com.example.android.uamp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.android.uamp.R;
import com.example.android.uamp.api.ApiClient;
import com.example.android.uamp.api.ApiInterface;
import com.example.android.uamp.model.ApiErrorResponse;
import com.example.android.uamp.model.ApiResponse;
import com.example.android.uamp.model.SubscriptionResponse;
import com.example.android.uamp.model.ValidatePurchaseResponse;
import com.example.android.uamp.utils.DateUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseActivity extends BaseActivity {
    private SharedPreferences mSharedPreferences;
    private TextView mErrorTextView;
    private RecyclerView mRecyclerView;
    private ImageView mBackImage,mSubscribeMonthlyImage,mSubscribeYearlyImage;
    /**
     * Both the purchase flow and the manage flow start WebViewActivity with this code, so
     * onActivityResult treats their results the same way.
     */
    private static final int WEBVIEW_REQUEST_CODE = 1;
    private ValidatePurchaseResponse validatePurchase;
    private ApiInterface apiInterface;
    private Button mCancelSubscriptionButton;
    private View mSubscriptionDetails;
    /**
     * getSubscriptions reports its outcome through this interface. Server error text arrives as
     * the Throwable's message, and onResume compares that message.
     */
    public interface SubscriptionsCallback {
        void onSuccess(ApiResponse<SubscriptionResponse> body);
        void onFailure(Throwable t);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        mSharedPreferences = getSharedPreferences(
                getString(R.string.pref_name), Context.MODE_PRIVATE);
        mErrorTextView = findViewById(R.id.error_textview);
        mRecyclerView = findViewById(R.id.purchase_item_recycler_view);
        mBackImage = findViewById(R.id.img_back);
        mSubscribeMonthlyImage = findViewById(R.id.img_subscribe_monthly);
        mSubscribeYearlyImage = findViewById(R.id.img_subscribe_yearly);
        mCancelSubscriptionButton = findViewById(R.id.btnCancelSubscription);
        mSubscriptionDetails = findViewById(R.id.subscription_details);

        mBackImage.setOnClickListener(view -> onBackPressed());

        //onClick event
        mSubscribeMonthlyImage.setOnClickListener(view -> {
            // This id and the yearly one are sent as add-to-cart values, and updateSubscriptionUI
            // checks the yearly id to choose the annual image.
            String productId = "31062";
            purchaseSubscription(productId);
        });

        mSubscribeYearlyImage.setOnClickListener(view -> {
            String productId = "31073";
            purchaseSubscription(productId);
        });

        // Retrieve the token from SharedPreferences
        String token = mSharedPreferences.getString(getString(R.string.token), null);
        // Without a stored token, apiInterface stays null, and getSubscriptions then fails with
        // "Token not available" without a network call.
        if (token != null && !token.isEmpty()) {
            apiInterface = ApiClient.create_InstanceAuth(token);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mErrorTextView == null){
            mErrorTextView = findViewById(R.id.error_textview);
        }
        if (mRecyclerView == null){
            mRecyclerView = findViewById(R.id.purchase_item_recycler_view);
        }

        // The default 0 is passed through unchanged; this method does not check for it.
        int userId = mSharedPreferences.getInt(getString(R.string.userId), 0);

        getSubscriptions(userId, new SubscriptionsCallback() {
            @Override
            public void onSuccess(ApiResponse<SubscriptionResponse> body) {
                // An existing subscription hides both purchase options before the details are
                // drawn.
                mSubscribeMonthlyImage.setVisibility(View.GONE);
                mSubscribeYearlyImage.setVisibility(View.GONE);
                updateSubscriptionUI(body.getBody());
                hideLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                hideLoading();

                // The server's error text is compared exactly. Objects.equals tolerates a null
                // message, which goes to the toast branch.
                if (Objects.equals(t.getMessage(), "The requested user does not have a valid subscription")){
                    mSubscribeMonthlyImage.setVisibility(View.VISIBLE);
                    mSubscribeYearlyImage.setVisibility(View.VISIBLE);
                    mSubscriptionDetails.setVisibility(View.GONE);
                } else {
                    Toast.makeText(PurchaseActivity.this, "Failed to load subscriptions: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and data are ignored. Any return from the web flow hides every section
        // and shows the overlay, and onResume, which runs after this, fetches the subscription
        // again and redraws.
        if (requestCode == WEBVIEW_REQUEST_CODE){
            showLoading();
            mSubscriptionDetails.setVisibility(View.GONE);
            mSubscribeYearlyImage.setVisibility(View.GONE);
            mSubscribeMonthlyImage.setVisibility(View.GONE);
        }
    }

    private void purchaseSubscription(String productId) {
        // The empty-string default means a missing key and an empty stored token are both caught
        // by the check below.
        String token = mSharedPreferences.getString(getString(R.string.token), "");
        if (token.isEmpty()) {
            Toast.makeText(this, "Token not available", Toast.LENGTH_SHORT).show();
            return;
        }

        // Uri.encode escapes the redirect target so its own ?, & and = stay inside the redirect
        // parameter; for example "&quantity=1" becomes "%26quantity%3D1".
        String autoLoginUrl = "https://station.example/wp-json/auth/v1/autologin?token=" + token +
                "&redirect=" + Uri.encode("https://station.example/checkout/?add-to-cart=" + productId + "&quantity=1");

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", autoLoginUrl);  // Pass the WebView URL
        intent.putExtra("finish_url", "checkout/order-received");  // Pass the finish URL
        startActivityForResult(intent, WEBVIEW_REQUEST_CODE);
    }
    private void manageSubscription(Integer subscriptionId) {
        String token = mSharedPreferences.getString(getString(R.string.token), "");
        if (token.isEmpty()) {
            Toast.makeText(this, "Token not available", Toast.LENGTH_SHORT).show();
            return;
        }

        String autoLoginUrl = "https://station.example/wp-json/auth/v1/autologin?token=" + token +
                "&redirect=" + Uri.encode("https://station.example/my-account/view-subscription/" + subscriptionId);

        // Unlike the purchase flow, this intent passes no finish_url extra.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", autoLoginUrl);  // Pass the WebView URL
        startActivityForResult(intent, WEBVIEW_REQUEST_CODE);
    }
    /**
     * Runs on the UI thread so it can be called from any thread. The listener returns true, which
     * consumes every touch so the views under the overlay receive none.
     */
    private void showLoading() {
        runOnUiThread(() -> {
            FrameLayout loadingIndicatorContainer = findViewById(R.id.loading_indicator_container);
            loadingIndicatorContainer.setOnTouchListener((v, event) -> true); // Block any touch event
            loadingIndicatorContainer.setVisibility(View.VISIBLE);
        });
    }
    private void hideLoading() {
        runOnUiThread(() -> {
            FrameLayout loadingIndicatorContainer = findViewById(R.id.loading_indicator_container);
            loadingIndicatorContainer.setVisibility(View.GONE);
            // Clearing the listener lets touches pass through again once the overlay is gone.
            loadingIndicatorContainer.setOnTouchListener(null); // Remove the touch event blocker
        });
    }

    /**
     * The overlay is shown before anything else. Hiding it is left to the callbacks passed in,
     * which onResume does on both paths.
     */
    public void getSubscriptions(Integer userId, SubscriptionsCallback callback) {
        showLoading();
        if (apiInterface == null) {
            callback.onFailure(new Exception("Token not available"));
            return;
        }
        apiInterface.getSubscriptions(userId).enqueue(new Callback<ApiResponse<SubscriptionResponse>>() {

            @Override
            public void onResponse(Call<ApiResponse<SubscriptionResponse>> call, Response<ApiResponse<SubscriptionResponse>> response) {

                // Success needs both a 2xx status and a non-null body; any other response is
                // turned into a failure.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    if (response.errorBody() != null) {
                        try {
                            String errorResponse = response.errorBody().string();
                            // The error body is parsed into ApiErrorResponse, and its error text
                            // becomes the exception message seen by the caller.
                            ApiErrorResponse errorMessage = new Gson().fromJson(errorResponse, ApiErrorResponse.class);
                            callback.onFailure(new Exception(errorMessage.getError()));
                        } catch (IOException e) {
                            callback.onFailure(e);
                        }
                    } else {
                        callback.onFailure(new Exception("Unknown Error"));
                    }
                }
            }
            @Override
            public void onFailure(Call<ApiResponse<SubscriptionResponse>> call, Throwable t) {
              callback.onFailure(t);
            }
        });
    }
    /**
     * Fills the details section from the response, then uses the status to decide which parts stay
     * visible.
     */
    private void updateSubscriptionUI(SubscriptionResponse subscriptionResponse) {

        mSubscriptionDetails.setVisibility(View.VISIBLE);

        ImageView subscriptionImage = findViewById(R.id.subscriptionImage);
        // Only this product id changes the picture; any other id keeps the image the layout
        // already holds.
        if (subscriptionResponse.getProductId() == 31073){
            subscriptionImage.setImageResource(R.drawable.placeholder_annual_subscription);
        }

        TextView subscriptionId = findViewById(R.id.tvSubscriptionId);
        TextView dateCreated = findViewById(R.id.tvDateCreated);
        TextView nextPaymentDate = findViewById(R.id.tvNextPaymentDate);
        TextView subscriptionStatus = findViewById(R.id.tvSubscriptionStatus);
        // This looks up the same view id as mCancelSubscriptionButton, so both names refer to one
        // button.
        Button cancelButton = findViewById(R.id.btnCancelSubscription);

        subscriptionId.setText("ID: " + subscriptionResponse.getId());
        subscriptionStatus.setText("Status: " + subscriptionResponse.getStatus());
        String formattedDateCreated = DateUtils.formatDate(this, subscriptionResponse.getDateCreated());
        String formattedNextPaymentDate = DateUtils.formatDate(this, subscriptionResponse.getNextPaymentDate());
        dateCreated.setText("Created: " + formattedDateCreated);
        nextPaymentDate.setText("Next Payment: " + formattedNextPaymentDate);

        //set on click
        mCancelSubscriptionButton.setOnClickListener(v -> {
            Integer autologinSubId = subscriptionResponse.getId();

            manageSubscription(autologinSubId);
        });

        // Any status other than "active" hides the button and the next payment date, while the
        // details stay visible; for example, "on-hold" shows only the id, status and creation
        // date.
        if (!subscriptionResponse.getStatus().equals("active")){
            cancelButton.setVisibility(View.GONE);
            nextPaymentDate.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            nextPaymentDate.setVisibility(View.VISIBLE);
        }
        // A cancelled subscription hides the details altogether and brings back both purchase
        // options.
        if (subscriptionResponse.getStatus().equals("cancelled")){
            mSubscriptionDetails.setVisibility(View.GONE);
            mSubscribeMonthlyImage.setVisibility(View.VISIBLE);
            mSubscribeYearlyImage.setVisibility(View.VISIBLE);
        }
    }
}
