/*
 * Lets the signed-in user view and edit a profile held on the server. onCreate binds the views and
 * builds the country picker dialog. It then starts two independent async requests: one loads the
 * country list, one fetches the profile. It also makes the country and gender fields open pickers
 * instead of the keyboard. showProfile and updateProfile both read userId and token from the same
 * preferences file and stop early when either is missing. updateProfile shares the progress bar
 * and the enable/disable helpers with its callbacks. It caches the saved nickname on success.
 */
package com.example.android.uamp.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android.uamp.R;
import com.example.android.uamp.api.ApiClient;
import com.example.android.uamp.api.ApiInterface;
import com.example.android.uamp.model.Countries;
import com.example.android.uamp.utils.UserDetails;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends BaseActivity {

    ImageView img_back;
    /**
     * et_role is filled only from the first server role. It is left out of disableForm and
     * enableForm, as are et_favorites and et_subscription_expiry.
     */
    TextInputLayout et_age,et_gender,et_country,et_username,et_favorites,et_role,et_subscription_expiry;
    Switch switch_optIn;
    Button btn_save;
    ProgressBar progressBar;

    LinearLayout profileForm;

    ApiInterface apiInterface;

    //for countris
    List<Countries> listCountries=new ArrayList<>();
    /**
     * Built once by displayCountryDialog and reused on every tap of the country field; rcv_country
     * is the list inside it and gets its adapter only after the country request succeeds.
     */
    Dialog d_country;
    RecyclerView rcv_country;
    CountriesAdapter countryAdapter;
    ProgressDialog progress;

    /**
     * Holds userId and token, which showProfile and updateProfile both require, plus the cached
     * username written after a successful save.
     */
    SharedPreferences pref;
    SharedPreferences.Editor edit;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // The file named by the pref_name resource is opened in private mode, so other apps cannot
        // read the stored userId and token.
        pref = getSharedPreferences(getString(R.string.pref_name),MODE_PRIVATE);
        edit = pref.edit();

        profileForm = findViewById(R.id.profile_form);
        progressBar = findViewById(R.id.progressBar);
        img_back = findViewById(R.id.img_back);
        btn_save = findViewById(R.id.btn_save);

        et_age = findViewById(R.id.et_age);
        et_gender = findViewById(R.id.et_gender);
        et_country = findViewById(R.id.et_country);
        et_username = findViewById(R.id.et_username);
        et_favorites = findViewById(R.id.et_favorites);
        et_role = findViewById(R.id.et_role);
        et_subscription_expiry = findViewById(R.id.et_subscription_expiry);

        switch_optIn = findViewById(R.id.switch_optIn);

        // displayCountryDialog has to run before the country response can arrive, because
        // onResponse sets its adapter on rcv_country, which only that method assigns.
        progress = new ProgressDialog(this);
        // calling function for dialogs
        displayCountryDialog();

        //Create Instance For the API
        apiInterface = ApiClient.create_Instance();
        //execute the fun
        loadAllCountries();
        // loadAllCountries and showProfile are both asynchronous and neither waits for the other,
        // so the country list and the profile fields can arrive in either order.
        showProfile();

        //show the Dialog when the user touch the edittext
        Objects.requireNonNull(et_country.getEditText()).setFocusable(false);
        // With focus turned off on the line above, a tap runs this listener instead of raising the
        // keyboard, so the country changes only by choosing a row in d_country.
        et_country.getEditText().setOnClickListener(v -> d_country.show());

        Objects.requireNonNull(et_gender.getEditText()).setFocusable(false);
        // A new gender dialog is built on each tap. Picking an option copies that option's
        // displayed text into the field, so the field holds the label text shown in dialog_gender.
        et_gender.getEditText().setOnClickListener(v -> {

            Dialog d_gender = new Dialog(ProfileActivity.this);
            d_gender.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(d_gender.getWindow()).getDecorView().setBackgroundColor(Color.TRANSPARENT);
            d_gender.setContentView(R.layout.dialog_gender);

            TextView tv_male = d_gender.findViewById(R.id.tv_male);
            TextView tv_female = d_gender.findViewById(R.id.tv_female);
            TextView tv_non_binary = d_gender.findViewById(R.id.tv_non_binary);
            TextView tv_not_specified = d_gender.findViewById(R.id.tv_not_specified);

            TextView tv_cancel = d_gender.findViewById(R.id.tv_cancel);

            LinearLayout layout_dialog = d_gender.findViewById(R.id.layout_dialog);

            //Set the width of the Dialog
            LayoutParams params = (LayoutParams) layout_dialog.getLayoutParams();
            // The multiplication happens before the integer division, so a 1080 px wide screen
            // gives 1080 * 6 = 6480, then 6480 / 7 = 925 px.
            params.width = (getResources().getDisplayMetrics().widthPixels) * 6/7;
            params.height = LayoutParams.WRAP_CONTENT;
            layout_dialog.setLayoutParams(params);

            tv_male.setOnClickListener(view -> {
                et_gender.getEditText().setText(tv_male.getText().toString());
                d_gender.dismiss();
            });

            tv_female.setOnClickListener(view -> {
                et_gender.getEditText().setText(tv_female.getText().toString());
                d_gender.dismiss();

            });

            tv_non_binary.setOnClickListener(view -> {
                et_gender.getEditText().setText(tv_non_binary.getText().toString());
                d_gender.dismiss();

            });

            tv_not_specified.setOnClickListener(view -> {
                et_gender.getEditText().setText(tv_not_specified.getText().toString());
                d_gender.dismiss();
            });

            // Cancel only closes the dialog and leaves the gender text as it was.
            tv_cancel.setOnClickListener(v1 -> d_gender.dismiss());

            d_gender.show();
        });

        img_back.setOnClickListener(v -> finish());

        btn_save.setOnClickListener(view -> updateProfile());
    }

    /**
     * Shows the spinner, checks the stored credentials, then asks UserDetails for the profile. The
     * fields are filled and the spinner hidden inside the success lambda, so nothing is shown
     * until the server answers.
     */
    public void showProfile() {

        progressBar.setVisibility(View.VISIBLE);

        UserDetails userDetails = new UserDetails();

        // A userId of 0 is the default for a missing key, so 0 is treated the same as no login.
        int userId = pref.getInt(getString(R.string.userId), 0);
        String token = pref.getString(getString(R.string.token), null);
        if (userId == 0 || token == null) {
            if (progressBar !=null && progressBar.getVisibility()==View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
            Toast.makeText(this, "User not logged in", Toast.LENGTH_SHORT).show();
            return;
        }
        userDetails.getUserDetails(userId, token,
            body -> {
                Objects.requireNonNull(et_age.getEditText()).setText(body.getProfile().getAge());
                Objects.requireNonNull(et_country.getEditText()).setText(body.getProfile().getCountry());
                Objects.requireNonNull(et_gender.getEditText()).setText(body.getProfile().getGender());
                Objects.requireNonNull(et_username.getEditText()).setText(body.getName());

                switch_optIn.setChecked(body.getFeedbackOptIn());

                // Set Role dynamically based on the first role in the roles list
                List<String> roles = body.getRoles(); // Get roles list
                // Only the first role counts. An empty list becomes "", which falls to the default
                // branch, and ["station", "administrator"] shows the station label.
                String role = roles.isEmpty() ? "" : roles.get(0); // Get the first role
                switch (role) {
                    // subscriber and premium share one label; any role not listed here shows the
                    // unsubscribed label.
                    case "subscriber":
                    case "premium":
                        Objects.requireNonNull(et_role.getEditText()).setText(getString(R.string.user_role_subscriber));
                        break;
                    case "station":
                        Objects.requireNonNull(et_role.getEditText()).setText(getString(R.string.user_role_station));
                        break;
                    case "administrator":
                        Objects.requireNonNull(et_role.getEditText()).setText(getString(R.string.user_role_admin));
                        break;
                    default:
                        Objects.requireNonNull(et_role.getEditText()).setText(getString(R.string.user_role_unsubscribed));
                        break;
                }

                // The spinner is hidden only after every field is filled, so it stays up while the
                // values are being set.
                if (progressBar !=null && progressBar.getVisibility()==View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
                return null;
            },
            e -> {
                if (progressBar !=null && progressBar.getVisibility()==View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
                Log.e("failure", e.toString());
                Toast.makeText(this, "Failed to retrieve user details: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                return null;
            }
        );
    }

    /**
     * Locks the four editable text fields and the save button while a save is in flight, so the
     * values cannot change before the response writes the cached username. The opt-in switch stays
     * usable.
     */
    private void disableForm() {
        et_age.setEnabled(false);
        et_country.setEnabled(false);
        et_gender.setEnabled(false);
        et_username.setEnabled(false);
        btn_save.setEnabled(false);
    }

    private void enableForm() {
        et_age.setEnabled(true);
        et_country.setEnabled(true);
        et_gender.setEnabled(true);
        et_username.setEnabled(true);
        btn_save.setEnabled(true);
    }

    /**
     * Shows the spinner and locks the form first, then builds the JSON body from the fields, then
     * checks credentials, then sends the body through UserDetails. Both response callbacks unlock
     * the form and hide the spinner.
     */
    public void updateProfile() {
        progressBar.setVisibility(View.VISIBLE);
        // Disable fields
        disableForm();
        JsonObject bodyJson;
        try {
            JSONObject profileJson = new JSONObject();
            // Values are trimmed and sent as strings, so an age typed as " 34 " is sent as "34".
            profileJson.put("age", Objects.requireNonNull(et_age.getEditText()).getText().toString().trim());
            profileJson.put("gender", Objects.requireNonNull(et_gender.getEditText()).getText().toString().trim());
            profileJson.put("country", Objects.requireNonNull(et_country.getEditText()).getText().toString().trim());

            // The resulting body is {"profile": {"age", "gender", "country"}, "nickname": ...,
            // "feedbackOptIn": true|false}. The nickname comes from the username field.
            JSONObject bodyObject = new JSONObject();
            bodyObject.put("profile", profileJson);
            bodyObject.put("nickname", Objects.requireNonNull(et_username.getEditText()).getText().toString().trim());
            bodyObject.put("feedbackOptIn", switch_optIn.isChecked());

            // The body is built with org.json and then reparsed into a Gson JsonObject, which is
            // the type passed to updateUserProfile.
            bodyJson = (JsonObject) new JsonParser().parse(bodyObject.toString());
        } catch (JSONException e) {
            Toast.makeText(this,"Failed to update profile: " + e.getMessage(),Toast.LENGTH_SHORT).show();
            Log.e("ProfileActivity", e.toString(), e);
            return;
        }

        UserDetails userDetails = new UserDetails();

        int userId = pref.getInt(getString(R.string.userId), 0);
        String token = pref.getString(getString(R.string.token), null);
        // The rule matches showProfile, but here the form is unlocked again so the user can log in
        // and retry without reopening the screen.
        if (userId == 0 || token == null) {
            if (progressBar !=null && progressBar.getVisibility()==View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
            enableForm();
            ShowAlertDialog("Error", "Invalid token or user ID, please login and try again");
            return;
        }

        userDetails.updateUserProfile(userId, token, bodyJson,
                body -> {
                    if (progressBar !=null && progressBar.getVisibility()==View.VISIBLE) {
                        progressBar.setVisibility(View.GONE);
                    }
                    enableForm();

                    // Update the cached username
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString(getString(R.string.username), et_username.getEditText().getText().toString().trim());
                    editor.apply();

                    // The server's own message is shown as the result text.
                    ShowAlertDialog("Alert", body.getMessage());
                    return;
                },
                e -> {
                    if (progressBar !=null && progressBar.getVisibility()==View.VISIBLE) {
                        progressBar.setVisibility(View.GONE);
                    }
                    enableForm();
                    ShowAlertDialog("Error", e.toString());
                    Log.e("ProfileActivity", e.toString(), e);
                    return;
                }
        );
    }


    /**
     * Builds the country dialog without showing it. It becomes visible only when the country field
     * is tapped, and its list stays empty until loadAllCountries attaches an adapter.
     */
    public void displayCountryDialog(){
        //Countries Dialog
        d_country = new Dialog(ProfileActivity.this);
        d_country.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(d_country.getWindow()).getDecorView().setBackgroundColor(Color.TRANSPARENT);
        d_country.setContentView(R.layout.dialog_country);

        rcv_country = d_country.findViewById(R.id.rcv_country);

        TextView tv_cancel = d_country.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(view -> d_country.dismiss());
    }
//load all coutries from API
    public void loadAllCountries() {

        // Uses the client from create_Instance, and this request adds no token of its own.
        apiInterface.Countries().enqueue(new Callback<List<Countries>>() {
            @Override
            public void onResponse(Call<List<Countries>> call, Response<List<Countries>> response) {

                // progress is only dismissed here and in onFailure, and only when it is showing.
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                if (response.isSuccessful()) {
                    // The field is replaced by the response body, which may be null.
                    listCountries = response.body();
                    Log.e("res", new Gson().toJson(response.body()));

                    // An adapter is attached only for a non-empty list. With a null or empty list,
                    // the dialog opens with no rows.
                    if (listCountries != null && !listCountries.isEmpty()) {
                        // The adapter keeps a reference to the same list it is given.
                        countryAdapter = new CountriesAdapter(ProfileActivity.this,listCountries);
                        rcv_country.setAdapter(countryAdapter);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(ProfileActivity.this);
                        rcv_country.setLayoutManager(layoutManager);
                    }
                } else {

                    try {
                        // The raw error body is shown as the alert text. Any exception while
                        // reading it is reported as a long toast instead.
                        String errorString = response.errorBody().string();
                        ShowAlertDialog("Alert",errorString);

                    } catch (Exception e) {
                        Toast.makeText(ProfileActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
                    }
                }
            }
            @Override
            public void onFailure(Call<List<Countries>> call, Throwable t) {

                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                Log.e("failure", String.valueOf(t));
                // Network or conversion failures are logged and shown as a short toast, and the
                // country dialog keeps no adapter.
                Toast.makeText(ProfileActivity.this,String.valueOf(t),Toast.LENGTH_SHORT).show();

            }
        });
    }

    // Adapter creat

    public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.MyViewHolder> {
        Context context;
        List<Countries> list;

        /**
         * As an inner class, the adapter can reach et_country and d_country of the enclosing
         * activity directly.
         */
        public CountriesAdapter(Context context,List<Countries> list) {
            this.list = list;
            this.context = context;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

            // attachToRoot is false because RecyclerView adds the row view itself.
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_country, parent, false);

            return new MyViewHolder(mView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int pos) {

            // The row shows the country name, and the click handler below writes that same name
            // into the country field.
            holder.tv_country.setText(list.get(pos).getName());

            //handel click Event
            holder.itemView.setOnClickListener(view -> {

                // pos is captured at bind time. The adapter's list is not modified anywhere in
                // this code after construction, so the captured index still points at the shown
                // country.
                Objects.requireNonNull(et_country.getEditText()).setText(list.get(pos).getName());

                // Closing the dialog after a pick returns the user to the form with the new
                // country filled in.
                if (d_country != null && d_country.isShowing()) {
                    d_country.dismiss();
                }
            });

        }

        @Override
        public int getItemCount() {
            // The count follows the list given to the constructor.
            return list.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tv_country;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_country = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * Builds a non-cancelable alert, so back presses and outside taps do not close it; only the OK
     * button does.
     */
    public void ShowAlertDialog(String TitleDialog, String MessageDialog) {

        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
        builder.setTitle(TitleDialog)
                .setMessage(MessageDialog)
                .setCancelable(false)
                .setPositiveButton("OK", (dialogInterface, i) -> dialogInterface.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
