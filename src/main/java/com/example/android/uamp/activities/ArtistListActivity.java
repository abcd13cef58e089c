/*
 * Lets a logged-in user view and edit a list of favorite artist names, then send the whole list
 * back as a profile update. On create, initViews wires the views, the progress dialog and the
 * preferences, and then populateArtists loads the user through UserDetails and adds one read-only
 * row per artist. The typed input's end icon appends a new row, and each row's own end icon
 * removes that row. Saving walks the rows in container order, builds a profile JSON body and posts
 * it. A blocking progress dialog stays up until each callback or early exit dismisses it.
 */
package com.example.android.uamp.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.example.android.uamp.R;
import com.example.android.uamp.utils.UserDetails;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArtistListActivity extends BaseActivity {
    /**
     * Each child is a RelativeLayout wrapping one TextInputLayout at index 0; updateArtists casts
     * children on that exact shape, so rows added any other way would break saving.
     */
    private LinearLayout favoritesLinearLayout;
    /**
     * Non-cancelable, so the user cannot interact while a request runs; every success, error and
     * early-return path after show() dismisses it.
     */
    private ProgressDialog progress;
    private SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_list);

        // initViews must run first because it creates progress and pref, which populateArtists
        // reads straight away.
        initViews();
        populateArtists();
    }

    // Initialize views and attach listeners
    private void initViews() {
        ImageView backButton = findViewById(R.id.img_back);
        Button saveButton = findViewById(R.id.btn_save);
        TextInputLayout favoritesInput = findViewById(R.id.et_favorites);
        favoritesLinearLayout = findViewById(R.id.favorites_container);

        progress = new ProgressDialog(this);
        progress.setCancelable(false);
        pref = getSharedPreferences(getString(R.string.pref_name), MODE_PRIVATE);

        // Only an exactly empty string is skipped; whitespace such as " " still becomes a row.
        favoritesInput.setEndIconOnClickListener(v -> {
            // The end icon sits four levels below its TextInputLayout
            TextInputLayout inputLayout = (TextInputLayout) v.getParent().getParent().getParent().getParent();

            if (Objects.requireNonNull(inputLayout.getEditText()).getText().toString().isEmpty()) {
                return;
            }

            RelativeLayout relativeLayout = createFavoriteArtistLayout(v.getContext(), inputLayout.getEditText().getText().toString());
            favoritesLinearLayout.addView(relativeLayout);

            // Clear input text
            inputLayout.getEditText().setText("");
        });


        saveButton.setOnClickListener(v -> updateArtists());
        backButton.setOnClickListener(v -> onBackPressed());
    }

    // Populate favorite artists from user details
    private void populateArtists() {
        UserDetails userDetails = new UserDetails();
        // 0 is the default when no id is stored, and the check below treats it as not logged in.
        int userId = pref.getInt(getString(R.string.userId), 0);
        String token = pref.getString(getString(R.string.token), null);

        if (userId == 0 || token == null) {
            Toast.makeText(ArtistListActivity.this, "User not logged in", Toast.LENGTH_SHORT).show();
            return;
        }

        progress.show();
        // Rows are appended in the order the profile lists them, after any rows already present;
        // the dialog closes only after all rows are added.
        userDetails.getUserDetails(userId, token,
                user -> {
                    List<String> artists = user.getProfile().getFavoriteArtists();
                    if (artists != null) {
                        for (String artist : artists) {
                            RelativeLayout relativeLayout = createFavoriteArtistLayout(favoritesLinearLayout.getContext(), artist);
                            favoritesLinearLayout.addView(relativeLayout);
                        }
                    } else {
                        Log.d("populateArtists", "No favorite artists found.");
                    }
                    if (progress != null) {
                        progress.dismiss();
                    }
                    return null;
                }, error -> {
                    if (progress != null) {
                        progress.dismiss();
                    }
                    Log.e("failure", error.toString());
                    // The error is both logged in full and shown briefly, and the screen stays
                    // open with whatever rows it had.
                    Toast.makeText(ArtistListActivity.this, "Failed to retrieve user details: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                    return null;
                });
    }

    // Create a layout for each favorite artist
    private RelativeLayout createFavoriteArtistLayout(Context context, String artist) {
        // TYPE_NULL on the field shows the name without raising a keyboard, so rows are
        // display-only and can only be removed, not edited.
        RelativeLayout relativeLayout = new RelativeLayout(context, null, 0, R.style.ProfileTextView);
        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        relativeLayout.setClickable(false);



        EditText editText = new EditText(context);
        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        editText.setInputType(InputType.TYPE_NULL);
        editText.setClickable(false);

        TextInputLayout inputLayout = new TextInputLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        inputLayout.setEndIconDrawable(R.drawable.ic_remove);
        inputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        inputLayout.setEndIconContentDescription("Remove");
        inputLayout.setEndIconTintList(ContextCompat.getColorStateList(context, R.color.red6));
        inputLayout.setLayoutParams(layoutParams);
        inputLayout.addView(editText, editTextParams);

        // The name is set through getEditText, which returns the EditText just added to the
        // layout.
        Objects.requireNonNull(inputLayout.getEditText()).setText(artist);
        inputLayout.setClickable(false);

        // Remove listener
        inputLayout.setEndIconOnClickListener(v -> {
            // Remove the artist row that contains this end icon
            favoritesLinearLayout.removeView((View) v.getParent().getParent().getParent().getParent().getParent());
        });

        // The input is the row's only child, so it sits at index 0 where updateArtists reads it;
        // the remove icon climbs five parents from the icon to reach this row, one more than the
        // add icon needs to reach its TextInputLayout.
        relativeLayout.addView(inputLayout);
        relativeLayout.setClickable(false);
        return relativeLayout;
    }

    // Show alert dialog with a given title and message
    public void ShowAlertDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, id) -> {
                    dialog.cancel();
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    // Method to update artists
    private void updateArtists() {
        // Shown before the JSON is built, which is why the catch block must dismiss it too.
        progress.show();
        JsonObject favoriteArtistsJson;

        try {
            // Create JsonArray from LinearLayout children texts
            JSONArray jsonArray = new JSONArray();
            // Array order follows the on-screen order, and duplicate names are kept; with no rows
            // the array is empty and an empty list is sent.
            int childCount = favoritesLinearLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                RelativeLayout relativeLayout = (RelativeLayout) favoritesLinearLayout.getChildAt(i);
                // index 0 is the input layout
                TextInputLayout inputLayout = (TextInputLayout) relativeLayout.getChildAt(0);
                jsonArray.put(Objects.requireNonNull(inputLayout.getEditText()).getText().toString());
            }

            // Create JSON object with the array of favorite artists
            JSONObject profileObject = new JSONObject();
            profileObject.put("favorite_artists", jsonArray);

            // Create root JSON object
            JSONObject rootObject = new JSONObject();
            rootObject.put("profile", profileObject);

            // The org.json tree is re-parsed into a Gson JsonObject for updateUserProfile; rows
            // "A" and "B" give {"profile":{"favorite_artists":["A","B"]}}.
            JsonParser parser = new JsonParser();
            favoriteArtistsJson = (JsonObject) parser.parse(rootObject.toString());

        } catch (JSONException e) {
            progress.dismiss();
            Toast.makeText(ArtistListActivity.this, "Failed to update profile: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            Log.e("ArtistListActivity", e.toString(), e);
            return;
        }

        UserDetails userDetails = new UserDetails();
        int userId = pref.getInt(getString(R.string.userId), 0);
        String token = pref.getString(getString(R.string.token), null);

        // Credentials are checked only after the body is built; the dialog is dismissed before the
        // alert so the two never stack.
        if (userId == 0 || token == null) {
            progress.dismiss();
            ShowAlertDialog("Error", "Invalid token or user ID, please login and try again");
            return;
        }

        // On success a confirmation alert appears; on error the error text is shown and logged
        // with its stack trace.
        userDetails.updateUserProfile(userId, token, favoriteArtistsJson,
                success -> {
                    if (progress != null) {
                        progress.dismiss();
                    }
                    ShowAlertDialog("Alert", "Your favorite artists list was updated successfully");
                },
                error -> {
                    if (progress != null) {
                        progress.dismiss();
                    }
                    ShowAlertDialog("Error", error.toString());
                    Log.e("ArtistListActivity", error.toString(), error);
                });
    }
}
