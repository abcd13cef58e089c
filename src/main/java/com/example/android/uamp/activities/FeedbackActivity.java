/*
 * Collects like or dislike feedback about a media item and posts it as JSON to the feedback
 * endpoint. onCreate binds three panels (a chooser, a like panel and a dislike panel), the toggle
 * images and their boolean flags, then loads the signed-in user's details and shows the like or
 * dislike panel named by the EXTRA_INTENT extra. A submit button reads the media and user extras,
 * gathers the device and app versions, and passes its panel's flags and comment to submitFeedback,
 * which sends the request asynchronously. getUserDetails fills userName and isAuthenticated before
 * it reports back, and the submit path reads them later. When a send succeeds for an authenticated
 * user who has not yet answered, ShowSaveDialog asks about opting in, updateFeedbackOptIn writes
 * the answer to the profile, and a stored preference stops the question from being asked again.
 */
package com.example.android.uamp.activities;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.example.android.uamp.R;
import com.example.android.uamp.api.ApiClient;
import com.example.android.uamp.api.ApiInterface;
import com.example.android.uamp.model.FeedbackResponse;
import com.example.android.uamp.model.UserBody;
import com.example.android.uamp.utils.UserDetails;
import com.example.android.uamp.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FeedbackActivity extends BaseActivity {

    ImageView img_back, img_back_3, img_switch1, img_switch2,
            img_switch3, img_dislike, img_dislike2
            , img_like, img_like2, img_like_3, img_dislike_switch1, img_dislike_switch2, img_dislike_switch3;

    RelativeLayout layout_1, layout_2, layout_3;
    FrameLayout progress;
    TextView tv_cancel1, tv_cancel2, tv_cancel_3, tv_more, tv_submit, tv_submit_3;
    /**
     * Each flag mirrors the on/off image of its toggle: switch1 to switch3 belong to the like
     * panel, dislike_switch1 to dislike_switch3 to the dislike panel, and a submit reads them as
     * they stand at click time.
     */
    boolean switch1 = false;
    boolean switch2 = false;
    boolean switch3 = false;
    boolean dislike_switch1 = false;
    boolean dislike_switch2 = false;
    boolean dislike_switch3 = false;
    ImageView img_switchAll2;
    ImageView img_switchAll3;
    /**
     * These two track only the "all" toggles, one per panel.
     */
    boolean switchAll = false;
    boolean dislike_switchAll = false;
    boolean feedbackOptIn = true;
    /**
     * Boxed but starts false, so it is never null; only a successful user-details load sets it to
     * true, and a successful send reads it to decide whether to ask the opt-in question.
     */
    Boolean isAuthenticated = false;
    ApiInterface apiInterface;
    SharedPreferences pref;
    SharedPreferences.Editor edit;
    EditText et_comment, et_dislike_comment;
    /**
     * Stays empty unless the user details load; it is sent as "username".
     */
    String userName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        // Each request may take up to 30 seconds to connect, write and read before Retrofit
        // reports it through onFailure.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS).build();

        // Lenient parsing lets the converter accept response JSON that strict Gson would reject.
        Gson gson = new GsonBuilder().setLenient().create();

        // Built per activity on ApiClient.BASE_URL_API; the apiInterface created from it below is
        // what submitFeedback calls.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiClient.BASE_URL_API)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        // Mode 0 is MODE_PRIVATE. The same preferences hold the stored user id and token read by
        // getUserDetails and updateFeedbackOptIn, and the show_opt_in_dialog flag written by
        // ShowSaveDialog.
        pref = getSharedPreferences(getString(R.string.pref_name), 0);
        edit = pref.edit();

        apiInterface = retrofit.create(ApiInterface.class);

        img_back = findViewById(R.id.img_back);
        img_back_3 = findViewById(R.id.img_back_3);
        layout_1 = findViewById(R.id.layout_1);
        layout_2 = findViewById(R.id.layout_2);
        layout_3 = findViewById(R.id.layout_3);
        progress = findViewById(R.id.progress);
        tv_cancel1 = findViewById(R.id.tv_cancel1);
        tv_cancel2 = findViewById(R.id.tv_cancel2);
        tv_cancel_3 = findViewById(R.id.tv_cancel_3);
        tv_more = findViewById(R.id.tv_more);
        tv_submit = findViewById(R.id.tv_submit);
        tv_submit_3 = findViewById(R.id.tv_submit_3);
        img_switch1 = findViewById(R.id.img_switch1);
        img_switch2 = findViewById(R.id.img_switch2);
        img_switch3 = findViewById(R.id.img_switch3);
        // The dislike toggles come from the ids ending in _3, matching the dislike panel's comment
        // field et_comment_3.
        img_dislike_switch1 = findViewById(R.id.img_switch1_3);
        img_dislike_switch2 = findViewById(R.id.img_switch2_3);
        img_dislike_switch3 = findViewById(R.id.img_switch3_3);

        img_dislike = findViewById(R.id.img_dislike);
        img_dislike2 = findViewById(R.id.img_dislike2);
        img_like = findViewById(R.id.img_like);
        img_like2 = findViewById(R.id.img_like2);
        img_like_3 = findViewById(R.id.img_like_3);
        et_comment = findViewById(R.id.et_comment);
        et_dislike_comment = findViewById(R.id.et_comment_3);
        layout_1.setVisibility(View.VISIBLE);
        layout_2.setVisibility(View.GONE);
        layout_3.setVisibility(View.GONE);
        img_switchAll2 = findViewById(R.id.img_switchAll2);
        img_switchAll3 = findViewById(R.id.img_switchAll3);

        // Back shows the chooser panel; img_back hides only layout_2 and img_back_3 only layout_3,
        // so each relies on the other detail panel already being hidden.
        img_back.setOnClickListener(v -> {
            layout_1.setVisibility(View.VISIBLE);
            layout_2.setVisibility(View.GONE);
        });

        img_back_3.setOnClickListener(v -> {
            layout_1.setVisibility(View.VISIBLE);
            layout_3.setVisibility(View.GONE);
        });

        // tv_more, img_like and img_like_3 lead to the like panel, and img_dislike and
        // img_dislike2 to the dislike panel; each handler sets all three visibilities so exactly
        // one panel shows.
        tv_more.setOnClickListener(v -> {
            layout_1.setVisibility(View.GONE);
            layout_2.setVisibility(View.VISIBLE);
            layout_3.setVisibility(View.GONE);
        });

        img_like.setOnClickListener(v -> {
            layout_1.setVisibility(View.GONE);
            layout_2.setVisibility(View.VISIBLE);
            layout_3.setVisibility(View.GONE);
        });

        img_like_3.setOnClickListener(v -> {
            layout_1.setVisibility(View.GONE);
            layout_2.setVisibility(View.VISIBLE);
            layout_3.setVisibility(View.GONE);
        });

        img_dislike.setOnClickListener(v -> {
            layout_1.setVisibility(View.GONE);
            layout_2.setVisibility(View.GONE);
            layout_3.setVisibility(View.VISIBLE);
        });

        img_dislike2.setOnClickListener(v -> {
            layout_1.setVisibility(View.GONE);
            layout_2.setVisibility(View.GONE);
            layout_3.setVisibility(View.VISIBLE);
        });

        // Cancelling closes the screen without sending anything; showLoading disables these
        // buttons while a load or a send is in progress.
        tv_cancel1.setOnClickListener(v -> {
            finish();
        });

        tv_cancel2.setOnClickListener(v -> {
            finish();
        });

        tv_cancel_3.setOnClickListener(v -> {
            finish();
        });
        // Sends a "like" built from the like panel. Extras are read at click time: a missing
        // EXTRA_USER_ID becomes 0 and a missing string extra becomes null.
        tv_submit.setOnClickListener(v -> {
            showLoading();


            String mediaId = getIntent().getStringExtra("EXTRA_MEDIA_ID");
            String userEmail = getIntent().getStringExtra("EXTRA_USER_EMAIL");
            Integer userId = getIntent().getIntExtra("EXTRA_USER_ID",0);
            String artist = getIntent().getStringExtra("EXTRA_ARTIST");
            String song = getIntent().getStringExtra("EXTRA_SONG");
            String genre = getIntent().getStringExtra("EXTRA_GENRE");

            // Get the version codes and names
            Field[] fields = Build.VERSION_CODES.class.getFields();
            // Keeps the name of the Build.VERSION_CODES constant whose value equals the running
            // SDK_INT, or "UNKNOWN" if none matches; for SDK_INT 33 this gives "TIRAMISU". The
            // loop does not stop at a match, so if two constants share a value the one visited
            // last wins.
            String codeName = "UNKNOWN";
            for (Field field : fields) {
                try {
                    // getInt ignores its object argument for a static field, so passing the class
                    // object works.
                    if (field.getInt(Build.VERSION_CODES.class) == Build.VERSION.SDK_INT) {
                        codeName = field.getName();
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            String osVersion = codeName;
            String appVersion = Utils.getAppVersionName(this);
            String deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
            // The argument order maps switch2 to the artist flag, switch1 to song and switch3 to
            // genre; the dislike submit uses the same order with its own flags. The comment goes
            // as typed, an empty string if nothing was entered.
            submitFeedback(userId, userEmail, mediaId, "like", osVersion, appVersion, switch2,
                    switch1, switch3, et_comment.getText().toString(), artist, song, genre,userName,deviceModel);
        });

        // Works like the like submit, but with "dislike" and the dislike panel's flags and
        // comment.
        tv_submit_3.setOnClickListener(v -> {
            showLoading();

            String mediaId = getIntent().getStringExtra("EXTRA_MEDIA_ID");
            String userEmail = getIntent().getStringExtra("EXTRA_USER_EMAIL");
            Integer userId = getIntent().getIntExtra("EXTRA_USER_ID",0);
            String artist = getIntent().getStringExtra("EXTRA_ARTIST");
            String song = getIntent().getStringExtra("EXTRA_SONG");
            String genre = getIntent().getStringExtra("EXTRA_GENRE");

            // Get the version codes and names
            Field[] fields = Build.VERSION_CODES.class.getFields();
            String osVersion = "UNKNOWN";
            for (Field field : fields) {
                try {
                    if (field.getInt(Build.VERSION_CODES.class) == Build.VERSION.SDK_INT) {
                        // Unlike the like path, the name carries the API level in brackets, so
                        // SDK_INT 33 sends "TIRAMISU (33)"; with no match the value stays
                        // "UNKNOWN" with no number.
                        osVersion = field.getName() + " (" + Build.VERSION.SDK_INT + ")";
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

            String appVersion = Utils.getAppVersionName(this);
            String deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
            submitFeedback(userId, userEmail, mediaId, "dislike", osVersion, appVersion, dislike_switch2,
                    dislike_switch1, dislike_switch3, et_dislike_comment.getText().toString(), artist, song, genre,userName,deviceModel);
        });

        // Each single toggle flips its flag and swaps its image so the two always agree. It leaves
        // the panel's all flag alone: if the all toggle turned all three on and switch1 is then
        // turned off, the next tap on the all toggle sets all three off, not on.
        img_switch1.setOnClickListener(v -> {
            if (!switch1) {
                switch1 = true;
                img_switch1.setImageResource(R.drawable.on_switch);
            } else {
                switch1 = false;
                img_switch1.setImageResource(R.drawable.off_switch);
            }
        });

        img_switch2.setOnClickListener(v -> {
            if (!switch2) {
                switch2 = true;
                img_switch2.setImageResource(R.drawable.on_switch);
            } else {
                switch2 = false;
                img_switch2.setImageResource(R.drawable.off_switch);
            }
        });

        img_switch3.setOnClickListener(v -> {
            if (!switch3) {
                switch3 = true;
                img_switch3.setImageResource(R.drawable.on_switch);
            } else {
                switch3 = false;
                img_switch3.setImageResource(R.drawable.off_switch);
            }
        });

        img_dislike_switch1.setOnClickListener(v -> {
            if (!dislike_switch1) {
                dislike_switch1 = true;
                img_dislike_switch1.setImageResource(R.drawable.on_switch);
            } else {
                dislike_switch1 = false;
                img_dislike_switch1.setImageResource(R.drawable.off_switch);
            }
        });

        img_dislike_switch2.setOnClickListener(v -> {
            if (!dislike_switch2) {
                dislike_switch2 = true;
                img_dislike_switch2.setImageResource(R.drawable.on_switch);
            } else {
                dislike_switch2 = false;
                img_dislike_switch2.setImageResource(R.drawable.off_switch);
            }
        });

        img_dislike_switch3.setOnClickListener(v -> {
            if (!dislike_switch3) {
                dislike_switch3 = true;
                img_dislike_switch3.setImageResource(R.drawable.on_switch);
            } else {
                dislike_switch3 = false;
                img_dislike_switch3.setImageResource(R.drawable.off_switch);
            }
        });

        // Each panel's "all" toggle has its own flag. Single toggles never update it.
        img_switchAll2.setOnClickListener(v -> {
            // The all toggle flips its own flag and forces the three flags and images of its panel
            // to that same new value.
            if (!switchAll) {
                switchAll = true;
                img_switchAll2.setImageResource(R.drawable.on_switch);

                switch1 = true;
                img_switch1.setImageResource(R.drawable.on_switch);

                switch2 = true;
                img_switch2.setImageResource(R.drawable.on_switch);

                switch3 = true;
                img_switch3.setImageResource(R.drawable.on_switch);

            } else {
                switchAll = false;
                img_switchAll2.setImageResource(R.drawable.off_switch);

                switch1 = false;
                img_switch1.setImageResource(R.drawable.off_switch);

                switch2 = false;
                img_switch2.setImageResource(R.drawable.off_switch);

                switch3 = false;
                img_switch3.setImageResource(R.drawable.off_switch);
            }
        });

        // Same as above for the dislike panel, driven by dislike_switchAll.
        img_switchAll3.setOnClickListener(v -> {
            if (!dislike_switchAll) {
                dislike_switchAll = true;
                img_switchAll3.setImageResource(R.drawable.on_switch);

                dislike_switch1 = true;
                img_dislike_switch1.setImageResource(R.drawable.on_switch);

                dislike_switch2 = true;
                img_dislike_switch2.setImageResource(R.drawable.on_switch);

                dislike_switch3 = true;
                img_dislike_switch3.setImageResource(R.drawable.on_switch);

            } else {
                dislike_switchAll = false;
                img_switchAll3.setImageResource(R.drawable.off_switch);

                dislike_switch1 = false;
                img_dislike_switch1.setImageResource(R.drawable.off_switch);

                dislike_switch2 = false;
                img_dislike_switch2.setImageResource(R.drawable.off_switch);

                dislike_switch3 = false;
                img_dislike_switch3.setImageResource(R.drawable.off_switch);
            }
        });

        // All panels start hidden while user details load. The callback then picks one, also after
        // a failed load, so the layout_1 visibility set above never shows at start; layout_1 is
        // reached only through the back buttons.
        layout_1.setVisibility(View.GONE);
        layout_2.setVisibility(View.GONE);
        layout_3.setVisibility(View.GONE);

        // The overlay and the disabled submit and cancel buttons stay until the callback below
        // calls hideLoading; with no stored credentials that happens before onCreate returns.
        showLoading();
        getUserDetails(new UserDetailsCallback() {
            @Override
            public void onSuccess(UserBody userDetails, boolean isAuthenticated) {
                hideLoading();
                // Only the exact string "like" opens the like panel; any other value opens the
                // dislike panel. The extra must be present, since equals is called on it.
                String intent = getIntent().getStringExtra("EXTRA_INTENT");

                if (intent.equals("like")) {
                    layout_1.setVisibility(View.GONE);
                    layout_2.setVisibility(View.VISIBLE);
                    layout_3.setVisibility(View.GONE);
                } else {
                    layout_1.setVisibility(View.GONE);
                    layout_2.setVisibility(View.GONE);
                    layout_3.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(FeedbackActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                // The panels work without the user's details, as for a user not signed in.
                onSuccess(null, false);
            }
        });
    }

    /**
     * Shows the overlay and disables both submit buttons and all three cancel buttons; toggles,
     * back buttons and like/dislike images stay usable. hideLoading undoes exactly these changes.
     */
    private void showLoading() {
        progress.setVisibility(View.VISIBLE);
        tv_submit.setEnabled(false);
        tv_submit_3.setEnabled(false);
        tv_cancel1.setEnabled(false);
        tv_cancel2.setEnabled(false);
        tv_cancel_3.setEnabled(false);
    }

    private void hideLoading() {
        progress.setVisibility(View.GONE);
        tv_submit.setEnabled(true);
        tv_submit_3.setEnabled(true);
        tv_cancel1.setEnabled(true);
        tv_cancel2.setEnabled(true);
        tv_cancel_3.setEnabled(true);
    }

    /**
     * getUserDetails reports through this interface; onSuccess gets a null body and false when no
     * stored credentials exist, and also when this activity's own onError hands over.
     */
    public interface UserDetailsCallback {
        void onSuccess(UserBody userDetails, boolean isAuthenticated);
        void onError(Throwable error);
    }

    /**
     * Loads the profile only when a non-zero stored userId and a token both exist. On success it
     * stores the name and marks the user authenticated before calling back, so the fields are
     * ready once loading ends; otherwise it calls onSuccess at once with a null body and the
     * current isAuthenticated, which is false in a fresh activity.
     */
    public void getUserDetails(UserDetailsCallback callback) {
        UserDetails userDetails = new UserDetails();
        int userId = pref.getInt(getString(R.string.userId), 0);
        String token = pref.getString(getString(R.string.token), null);

        if (userId != 0 && token != null) {
            userDetails.getUserDetails(userId, token, (UserBody userDetailsBody) -> {
                this.feedbackOptIn = userDetailsBody.getFeedbackOptIn();
                this.userName = userDetailsBody.getName();
                this.isAuthenticated = true;
                callback.onSuccess(userDetailsBody, this.isAuthenticated);
                return null;
            }, (Throwable error) -> {
                callback.onError(error);
                return null;
            });
        } else {
            callback.onSuccess(null, this.isAuthenticated);
        }
    }

    /**
     * The Boolean flags go into "details" together with the comment. The metadataArtist,
     * metadataSong and metadataGenre strings go into "metadata". Callers supply the media id as stationCode.
     */
    public void submitFeedback(Integer userId, String userEmail, String stationCode, String intent, String osVersion, String appVersion,
                               Boolean artist, Boolean song, Boolean genre, String comments, String metadataArtist, String metadataSong, String metadataGenre,String userName,String deviceModel) {
        // Builds one nested object: identity and environment fields at the top, then "details" and
        // "metadata". Android's org.json removes a key whose value is null, so a missing extra
        // leaves its key out instead of sending null.
        try {
            JSONObject feedbackData = new JSONObject();
            feedbackData.put("user_id", userId);
            feedbackData.put("user_email", userEmail);
            feedbackData.put("station_code", stationCode);
            feedbackData.put("intent", intent);
            feedbackData.put("username", userName);
            feedbackData.put("device_model", deviceModel);
            feedbackData.put("os_version", osVersion);
            feedbackData.put("app_version", appVersion);

            JSONObject details = new JSONObject();
            details.put("artist", artist);
            details.put("song", song);
            details.put("genre", genre);
            details.put("comments", comments);

            JSONObject metadata = new JSONObject();
            metadata.put("artist", metadataArtist);
            metadata.put("song", metadataSong);
            metadata.put("genre", metadataGenre);

            feedbackData.put("details", details);
            feedbackData.put("metadata", metadata);

            // Create the JsonObject using the feedbackData JSON object
            JsonElement jsonElement = new JsonParser().parse(feedbackData.toString());
            JsonObject jsonObject = (JsonObject) jsonElement;

            // This repeats what showLoading already did for these two buttons, so a second send
            // cannot start while this one is in flight.
            tv_submit.setEnabled(false);
            tv_submit_3.setEnabled(false);
            Call<FeedbackResponse> call = apiInterface.feedback(jsonObject);
            // enqueue returns at once; on Android, Retrofit delivers onResponse or onFailure on
            // the main thread, so the callbacks can touch views.
            call.enqueue(new Callback<FeedbackResponse>() {


                @Override
                public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                    // A 2xx response either opens the opt-in question or finishes the screen; any
                    // other status leaves the screen open with the server's error text so the user
                    // can send again.
                    if (response != null) {
                        if (response.isSuccessful()) {
                            Boolean show_opt_in_dialog = pref.getBoolean(getString(R.string.show_opt_in_dialog), true);
                            // Loading stays shown while the question is open, and its handlers
                            // close the screen. show_opt_in_dialog defaults to true, so an
                            // authenticated user is asked on the first successful send and not
                            // again once Yes or No has been chosen.
                            if (isAuthenticated && show_opt_in_dialog) {
                                ShowSaveDialog();
                            } else {
                                tv_submit.setEnabled(true);
                                tv_submit_3.setEnabled(true);
                                hideLoading();
                                Toast.makeText(FeedbackActivity.this, getString(R.string.msg_sent_feedback), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            hideLoading();
                            try {
                                // The error body is read as raw text; if it is null or cannot be
                                // read, the exception's message is shown in a toast instead.
                                ShowAlertDialog(getString(R.string.label_alert), response.errorBody().string());
                            } catch (Exception e) {
                                Toast.makeText(FeedbackActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                    // Called for network errors, timeouts and responses that cannot be converted;
                    // the throwable's toString gives its class and message.
                    hideLoading();
                    Toast.makeText(FeedbackActivity.this, ("" + t), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            // A JSON build error only prints a stack trace, and no request is made.
            e.printStackTrace();
        }
    }

    /**
     * Sends {"feedbackOptIn": value} to the profile endpoint. It needs a stored non-zero userId
     * and a token; otherwise it only shows a toast, as it does for a failed update. On success it
     * toasts, clears loading and finishes.
     */
    public void updateFeedbackOptIn(Boolean feedbackOptIn) {
        // Assigned only inside the try; the catch returns, so the value is always set when the
        // update goes ahead.
        JsonObject jsonObject;

        try {
            // Create a JSONObject for the profile data
            JSONObject profileData = new JSONObject();

            // A null value would leave the object empty, because org.json removes a key put with
            // null.
            profileData.put("feedbackOptIn", feedbackOptIn);


            // Parse the JSONObject into a JsonObject using Gson
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(profileData.toString());
            jsonObject = (JsonObject) jsonElement;

        } catch (JSONException e) {
            // Handle the exception (show an error message to the user)
            Toast.makeText(FeedbackActivity.this, "Failed to update profile: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            Log.e("ProfileActivity", e.toString(), e);
            return;
        }

        // Update user profile
        UserDetails userDetails = new UserDetails();
        int userId = pref.getInt(getString(R.string.userId), 0);
        String token = pref.getString(getString(R.string.token), null);
        // Same credential check as getUserDetails: a non-zero user id and a token.
        if (userId != 0 && token != null) {
            userDetails.updateUserProfile(userId, token, jsonObject, userBody -> {
                Toast.makeText(FeedbackActivity.this, getString(R.string.msg_sent_feedback), Toast.LENGTH_SHORT).show();
                tv_submit.setEnabled(true);
                tv_submit_3.setEnabled(true);
                hideLoading();
                Toast.makeText(FeedbackActivity.this, getString(R.string.msg_sent_feedback), Toast.LENGTH_SHORT).show();
                finish();
            }, t -> {
                // The dialog buttons have finished the screen by now, so a toast tells the error.
                Toast.makeText(FeedbackActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            });
        } else {
            Toast.makeText(FeedbackActivity.this, "Invalid token or user ID, please login and try again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Not cancelable, so only OK closes it; the screen stays open underneath.
     */
    public void ShowAlertDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Yes and No each start the profile update, then set show_opt_in_dialog to false so later
     * successful sends skip the question, then finish without waiting for the update. apply
     * changes the preference in memory at once and writes it to disk in the background. Back
     * stores nothing, so the question comes back after the next successful send.
     */
    public void ShowSaveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.label_settings))
                .setMessage(getString(R.string.label_notification))
                .setPositiveButton("Yes", (dialog, id) -> {
                    // The preference is written without waiting for the update's result, so a
                    // failed update still stops the question from being asked again.
                    updateFeedbackOptIn(true);
                    edit.putBoolean(getString(R.string.show_opt_in_dialog), false);
                    edit.apply();
                    Toast.makeText(FeedbackActivity.this, getString(R.string.msg_sent_feedback), Toast.LENGTH_SHORT).show();
                    finish();
                })
                .setNegativeButton("No", (dialog, id) -> {
                    updateFeedbackOptIn(false);
                    edit.putBoolean(getString(R.string.show_opt_in_dialog), false);
                    edit.apply();
                    Toast.makeText(FeedbackActivity.this, getString(R.string.msg_sent_feedback), Toast.LENGTH_SHORT).show();
                    finish();
                })
                // Dismissed with Back, the question closes the screen as its buttons do; the feedback is sent.
                .setOnCancelListener(dialog -> {
                    Toast.makeText(FeedbackActivity.this, getString(R.string.msg_sent_feedback), Toast.LENGTH_SHORT).show();
                    finish();
                });

        AlertDialog alert = builder.create();
        alert.show();
    }
}
