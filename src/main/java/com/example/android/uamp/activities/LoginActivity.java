/*
 * Runs the login screen's three forms (log in, sign up, request a password reset code) in one
 * layout, switching between them with showMode. Login and sign-up build a JSON body and go through
 * submit, which shows the loading dialog, sends the call and, on success, writes the user to the
 * shared preferences through saveUser before closing the screen. The reset form posts the email
 * and opens ValidateCodeActivity. Backend error text reaches the user through errorText and
 * ShowAlertDialog.
 */
package com.example.android.uamp.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.example.android.uamp.R;
import com.example.android.uamp.api.ApiClient;
import com.example.android.uamp.api.ApiInterface;
import com.example.android.uamp.model.ApiResponse;
import com.example.android.uamp.model.ForgetPassResponse;
import com.example.android.uamp.model.LoginBody;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Log in, sign up, or ask for a password reset code. A successful login or sign-up stores the
 * user in the app's preferences and closes the screen.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Client without a token, from ApiClient.create_Instance, so the login, signup and password
     * calls carry no Authorization header.
     */
    private ApiInterface apiInterface;
    /**
     * The preferences file named by R.string.pref_name. ReferAFriendFragmentAdapter.loadReferrals
     * reads the userId and token that saveUser writes into this same file.
     */
    private SharedPreferences pref;
    /**
     * One dialog shared by submit and sendResetCode. Each request shows it and each of its
     * callbacks hides it again.
     */
    private ProgressDialog progressDialog;

    private TextInputLayout tl_username;
    private TextInputLayout tl_password;
    private TextInputLayout tl_confirm_password;
    private TextInputLayout tl_promo;
    private EditText et_email;
    private EditText et_password;
    private EditText et_confirm_password;
    private EditText et_promo;
    private CheckBox checkbox_terms;
    private TextView tv_password_hint;
    private TextView text_premium_trail;
    private Button btn_login;
    private Button btn_forget;
    private Button btn_signup;
    private Button btn_register;
    private Button btn_reset;
    private Button btn_back_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        apiInterface = ApiClient.create_Instance();
        pref = getSharedPreferences(getString(R.string.pref_name), MODE_PRIVATE);
        progressDialog = new ProgressDialog(this);

        tl_username = findViewById(R.id.tl_username);
        tl_password = findViewById(R.id.tl_password);
        tl_confirm_password = findViewById(R.id.tl_confirm_password);
        tl_promo = findViewById(R.id.tl_promo);
        et_email = findViewById(R.id.et_email);
        et_password = findViewById(R.id.et_password);
        et_confirm_password = findViewById(R.id.et_confirm_password);
        et_promo = findViewById(R.id.et_promo);
        checkbox_terms = findViewById(R.id.checkbox_terms);
        tv_password_hint = findViewById(R.id.tv_password_hint);
        text_premium_trail = findViewById(R.id.text_premium_trail);
        btn_login = findViewById(R.id.btn_login);
        btn_forget = findViewById(R.id.btn_forget);
        btn_signup = findViewById(R.id.btn_signup);
        btn_register = findViewById(R.id.btn_register);
        btn_reset = findViewById(R.id.btn_reset);
        btn_back_login = findViewById(R.id.btn_back_login);

        btn_login.setOnClickListener(v -> login());
        btn_register.setOnClickListener(v -> signUp());
        btn_reset.setOnClickListener(v -> sendResetCode());
        btn_signup.setOnClickListener(v -> showMode(MODE_SIGN_UP));
        btn_forget.setOnClickListener(v -> showMode(MODE_FORGOT));
        btn_back_login.setOnClickListener(v -> showMode(MODE_LOGIN));
        // Called last, so the screen always opens on the login form whatever the layout's default
        // visibilities are.
        showMode(MODE_LOGIN);
    }

    /** Brought back by a finished password reset: the login form, for the new password. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showMode(MODE_LOGIN);
    }

    /**
     * Form selectors for showMode. They are only compared with each other, so their values just
     * need to differ.
     */
    private static final int MODE_LOGIN = 0;
    private static final int MODE_SIGN_UP = 1;
    private static final int MODE_FORGOT = 2;

    /** Shows the fields and buttons of one of the three forms. */
    private void showMode(int mode) {
        // et_email is never changed here, so it shows in all three forms. In MODE_FORGOT, for
        // example, only the email field, the reset button and the back button remain.
        int login = mode == MODE_LOGIN ? View.VISIBLE : View.GONE;
        int signUp = mode == MODE_SIGN_UP ? View.VISIBLE : View.GONE;
        tl_username.setVisibility(signUp);
        // The password field is shared by login and sign-up and hidden only in the reset form.
        tl_password.setVisibility(mode == MODE_FORGOT ? View.GONE : View.VISIBLE);
        tl_confirm_password.setVisibility(signUp);
        tl_promo.setVisibility(signUp);
        checkbox_terms.setVisibility(signUp);
        tv_password_hint.setVisibility(signUp);
        text_premium_trail.setVisibility(signUp);
        btn_register.setVisibility(signUp);
        btn_login.setVisibility(login);
        btn_forget.setVisibility(login);
        btn_signup.setVisibility(login);
        btn_reset.setVisibility(mode == MODE_FORGOT ? View.VISIBLE : View.GONE);
        // The back button shows in both other forms and hides only on the login form itself.
        btn_back_login.setVisibility(mode == MODE_LOGIN ? View.GONE : View.VISIBLE);
    }

    private void login() {
        // The email is trimmed but the password is not, so spaces typed in a password are sent as
        // they are.
        String email = et_email.getText().toString().trim();
        String password = et_password.getText().toString();
        if (email.isEmpty() || password.isEmpty()) {
            ShowAlertDialog("Alert", getString(R.string.email_pass_required));
            return;
        }
        JsonObject body = new JsonObject();
        // The backend's field is "username", but it carries the email typed here.
        body.addProperty("username", email);
        body.addProperty("password", password);
        submit(apiInterface.login(body), email, password, false);
    }

    private void signUp() {
        String name = tl_username.getEditText().getText().toString().trim();
        String email = et_email.getText().toString().trim();
        String password = et_password.getText().toString();
        String promo = et_promo.getText().toString().trim();
        // The checks run in this order and only the first failing one is shown: missing name,
        // email or password, then a confirmation mismatch, then unticked terms.
        if (name.isEmpty() || email.isEmpty() || password.isEmpty()) {
            ShowAlertDialog("Alert", getString(R.string.email_pass_required));
        } else if (!password.equals(et_confirm_password.getText().toString())) {
            ShowAlertDialog("Alert", getString(R.string.pass_not_matched));
        } else if (!checkbox_terms.isChecked()) {
            ShowAlertDialog("Alert", getString(R.string.terms_not_accepted_error_message));
        } else {
            JsonObject body = new JsonObject();
            body.addProperty("name", name);
            body.addProperty("email", email);
            body.addProperty("password", password);
            // An empty promo field sends no "promo" key at all, rather than an empty string.
            if (!promo.isEmpty()) {
                body.addProperty("promo", promo);
            }
            submit(apiInterface.signup(body), email, password, true);
        }
    }

    /**
     * The email and password stored on success come from the form, not from the response. signUp
     * decides whether a confirmation dialog comes before the screen closes.
     */
    private void submit(Call<ApiResponse<LoginBody>> call, String email, String password, boolean signUp) {
        showLoading();
        call.enqueue(new Callback<ApiResponse<LoginBody>>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse<LoginBody>> call, @NonNull Response<ApiResponse<LoginBody>> response) {
                // Runs on the main thread, because ApiClient posts callbacks there, so the dialogs
                // and finish() can be called directly.
                hideLoading();
                // Success needs a 2xx status, a body, and a non-null inner body. A 2xx whose inner
                // body is null goes to errorText, which has no error body to read and so shows its
                // fallback message.
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    saveUser(response.body().getBody(), email, password);
                    if (signUp) {
                        // Not cancelable, so the screen closes only when OK is pressed.
                        new AlertDialog.Builder(LoginActivity.this)
                                .setTitle(getString(R.string.registration_complete_title))
                                .setMessage(getString(R.string.registration_complete_msg))
                                .setCancelable(false)
                                .setPositiveButton("OK", (dialog, which) -> finish())
                                .create().show();
                    } else {
                        finish();
                    }
                } else {
                    ShowAlertDialog("Alert", errorText(response));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse<LoginBody>> call, @NonNull Throwable t) {
                hideLoading();
                Log.e("LoginActivity", String.valueOf(t));
                ShowAlertDialog("Alert", "There was a problem processing your request. " + t);
            }
        });
    }

    /** Stores what every screen reads of the logged-in user. */
    private void saveUser(LoginBody user, String email, String password) {
        // The roles are stored as a Gson JSON array string; a null role list is stored as an empty
        // array. apply() writes in the background.
        pref.edit()
                .putBoolean(getString(R.string.isLogin), true)
                .putInt(getString(R.string.userId), user.getUserId())
                .putString(getString(R.string.token), user.getToken())
                .putString(getString(R.string.email), email)
                .putString(getString(R.string.password), password)
                .putString(getString(R.string.username), user.getName())
                .putString(getString(R.string.user_role), new Gson().toJson(
                        user.getRoles() == null ? Collections.emptyList() : user.getRoles()))
                .apply();
    }

    /** Sends a reset code to the email and opens the screen that takes it. */
    private void sendResetCode() {
        String email = et_email.getText().toString().trim();
        if (email.isEmpty()) {
            ShowAlertDialog("Alert", getString(R.string.email_plz));
            return;
        }
        showLoading();
        apiInterface.forgetPassword(email).enqueue(new Callback<ApiResponse<ForgetPassResponse>>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse<ForgetPassResponse>> call, @NonNull Response<ApiResponse<ForgetPassResponse>> response) {
                hideLoading();
                // Only the status is checked; the ForgetPassResponse body is not read.
                if (response.isSuccessful()) {
                    Intent intent = new Intent(LoginActivity.this, ValidateCodeActivity.class);
                    // ValidateCodeActivity receives the trimmed email under the extra key "email".
                    intent.putExtra("email", email);
                    startActivity(intent);
                } else {
                    ShowAlertDialog("Alert", errorText(response));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse<ForgetPassResponse>> call, @NonNull Throwable t) {
                hideLoading();
                ShowAlertDialog("Alert", "There was a problem processing your request. " + t);
            }
        });
    }

    /** The backend's {"error": …} text. */
    private String errorText(Response<?> response) {
        try {
            // errorBody().string() consumes the body, so it can be read once per response. A null
            // error body, text that is not JSON, or a missing "error" key all throw and fall to
            // the fallback message.
            return new JSONObject(response.errorBody().string()).getString("error");
        } catch (Exception e) {
            return "The app encountered unknown exception, please try again. " + e.getMessage();
        }
    }

    private void showLoading() {
        progressDialog.setMessage(getString(R.string.label_loading));
        // Not cancelable, so the dialog stays up until the callback hides it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void hideLoading() {
        // Guards against dismissing a dialog that is not showing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Every alert on this screen is modal: it cannot be cancelled by tapping outside, and OK
     * simply closes it.
     */
    public void ShowAlertDialog(String title, String msg) {
        new AlertDialog.Builder(LoginActivity.this)
                .setTitle(title).setMessage(msg).setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> dialog.cancel())
                .create().show();
    }
}
