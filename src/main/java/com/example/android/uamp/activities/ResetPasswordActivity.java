/*
 * Lets a user choose a new password and sends it to the reset endpoint, together with the email
 * and code carried in the launching intent. Input is checked locally first, and only a passing
 * check starts the network call. While the call runs, a blocking progress dialog is shown and the
 * update button is disabled. A successful reply leads through a confirmation dialog back to the
 * login screen, and an HTTP error shows the "error" field of the JSON error body.
 */
package com.example.android.uamp.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.example.android.uamp.R;
import com.example.android.uamp.api.ApiClient;
import com.example.android.uamp.api.ApiInterface;
import com.example.android.uamp.model.ApiResponse;
import com.example.android.uamp.model.ResetPasswordResponse;

import java.util.regex.Pattern;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity extends BaseActivity {

    private EditText etPassword, etPasswordConfirm;
    private Button btnUpdate;
    private ApiInterface apiInterface;
    private ProgressDialog progressDialog;
    private ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reset_password);

        apiInterface = ApiClient.create_Instance();
        initLoading();

        // Both extras are read once here and captured by the click listener; a missing extra gives
        // null, which is passed to the request unchanged.
        String email = getIntent().getStringExtra("email");
        String code = getIntent().getStringExtra("code");

        btnUpdate = findViewById(R.id.btn_update);
        etPassword = findViewById(R.id.et_reset_password);
        etPasswordConfirm = findViewById(R.id.et_reset_password_validation);
        img_back = findViewById(R.id.img_back);

        btnUpdate.setOnClickListener(view -> {
            String password = etPassword.getText().toString();
            String confirmPassword = etPasswordConfirm.getText().toString();

            if (validateInput(password, confirmPassword)) {
                ClickSubmit(email, code, password);
            }
        });

        img_back.setOnClickListener(view -> onBackPressed());
    }

    private void initLoading() {
        progressDialog = new ProgressDialog(this);
    }

    /**
     * Not cancelable, so the user cannot dismiss it while the request is pending; initLoading must
     * have run first, or progressDialog would be null.
     */
    private void showLoading() {
        progressDialog.setMessage(getString(R.string.label_loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void ClickSubmit(String email, String code, String password) {
        showLoading();
        // Disabled so a second tap cannot send a duplicate request; both callbacks enable it
        // again.
        btnUpdate.setEnabled(false);
        apiInterface.ResetPassword(email, code, password).enqueue(new Callback<ApiResponse<ResetPasswordResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<ResetPasswordResponse>> call, Response<ApiResponse<ResetPasswordResponse>> response) {
                hideLoading();
                btnUpdate.setEnabled(true);
                if (response.isSuccessful()) {
                    // When the body is missing or reports no success, only the loading dialog and
                    // the button state are reset and no message is shown.
                    if (response.body() != null) {
                        if (response.body().getSuccess()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ResetPasswordActivity.this);
                            builder.setTitle("Success")
                                    .setMessage(getString(R.string.reset_password_success))
                                    .setCancelable(false)
                                    .setPositiveButton("OK", (dialog, id) -> {
                                        dialog.cancel();
                                        Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                                        // With CLEAR_TOP and SINGLE_TOP, a login screen already in
                                        // the back stack is brought forward and everything above
                                        // it, including this screen, is removed instead of a new
                                        // copy being stacked.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                                Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        startActivity(intent);
                                    });

                            builder.create().show();
                        }
                    }
                } else {
                    try {
                        // Expects an error body such as {"error": "Invalid code"}; a null body,
                        // non-JSON text or a missing key throws into the catch, which toasts the
                        // exception message instead.
                        String error = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(error);
                        String errorMessage = jsonObject.getString("error");
                        ShowAlertDialog("Alert", errorMessage);
                    } catch (Exception e) {
                        Toast.makeText(ResetPasswordActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<ResetPasswordResponse>> call, Throwable t) {
                hideLoading();
                btnUpdate.setEnabled(true);
                Log.e("failure", "" + t.toString());
                Toast.makeText(ResetPasswordActivity.this, "" + t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void ShowAlertDialog(String title, String body) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ResetPasswordActivity.this);
        builder.setTitle(title)
                .setMessage(body)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, id) -> dialog.cancel());
        builder.create().show();
    }

    /**
     * Runs the checks in order and stops at the first failure, showing its alert and returning
     * false. The length and content rules use the trimmed password, so "  pass123 " counts as 7
     * characters and fails. The lookaheads need at least one digit and one ASCII letter, so
     * "password" fails and "pass1234" passes. Equality compares the untrimmed strings, so
     * "pass1234" and "pass1234 " do not match.
     */
    private boolean validateInput(String password, String confirmPassword) {
        Pattern letterAndDigit = Pattern.compile("(?=.*?[0-9])(?=.*?[A-Za-z]).+");

        if (password.trim().length() < 8) {
            ShowAlertDialog("Alert", getString(R.string.pass_length_validation_error_message));
            return false;
        } else if (!letterAndDigit.matcher(password.trim()).matches()) {
            ShowAlertDialog("Alert", getString(R.string.pass_content));
            return false;
        } else if (password.trim().isEmpty()) {
            ShowAlertDialog("Alert", "The password field is required to continue to the next step");
            return false;
        } else if (!password.equals(confirmPassword)) {
            ShowAlertDialog("Alert", "The password and confirmation fields must be equal");
            return false;
        }

        return true;
    }
}
