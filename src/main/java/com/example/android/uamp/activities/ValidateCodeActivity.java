/*
 * Second step of a password reset: the user types the code emailed to the address passed in the
 * "email" extra. Submit checks that the field is not empty, then ClickSubmit sends the email and
 * code. On success, a dialog leads to ResetPasswordActivity carrying both values. Resend disables
 * its button for a 30-second countdown and asks for the email again via forgetPassword. Both
 * requests share one ProgressDialog, which must exist before either runs.
 */
package com.example.android.uamp.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.example.android.uamp.R;
import com.example.android.uamp.api.ApiClient;
import com.example.android.uamp.api.ApiInterface;
import com.example.android.uamp.model.ApiResponse;
import com.example.android.uamp.model.ForgetPassResponse;
import com.example.android.uamp.model.ValidateCodeResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ValidateCodeActivity extends BaseActivity {
    private ApiInterface apiInterface;
    private Button btnUpdate;
    private Button btn_resend_code;
    private EditText etCode;
    private ImageView img_back;

    /**
     * Created in initLoading during onCreate, before any listener can call showLoading.
     * showLoading uses it without a null check.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_code);
        apiInterface = ApiClient.create_Instance();

        initLoading();

        // Captured by the click lambdas and reused for both the validate and resend requests.
        String email = getIntent().getStringExtra("email");

        btnUpdate = findViewById(R.id.btn_update);
        etCode = findViewById(R.id.et_code);
        img_back = findViewById(R.id.img_back);

        btn_resend_code = findViewById(R.id.btn_resend_code);

        btnUpdate.setOnClickListener(v -> {
            String code = etCode.getText().toString();
            // Only an empty field is rejected; a code of spaces is still sent.
            if( code.isEmpty() ) {
                ShowAlertDialog("Required", "Please provide the code in the email sent to your inbox");
            }
            else {
                ClickSubmit(email, code);
            }
        });

        btn_resend_code.setOnClickListener(v -> {
            // Disabled before the timer starts, so extra taps cannot start a second countdown or
            // request while it runs.
            btn_resend_code.setEnabled(false);
            String label_resend_code = getString(R.string.label_resend_code);
            // Runs for 30000 ms, ticking every 1000 ms. Integer division truncates the seconds, so
            // 14750 ms remaining shows "in 14 seconds".
            new CountDownTimer(30000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    btn_resend_code.setText(label_resend_code + " in " + millisUntilFinished / 1000 + " seconds");
                }

                @Override
                public void onFinish() {
                    // Restores the plain label and re-enables the button once the full 30 seconds
                    // are over.
                    btn_resend_code.setText(label_resend_code);
                    btn_resend_code.setEnabled(true);
                }
            }.start();
            // Sent as soon as the countdown starts. The button stays disabled for the whole 30
            // seconds whatever the request's outcome.
            ResendForgotPasswordEmail(email);
        });

        img_back.setOnClickListener(v -> onBackPressed());
    }

    private void initLoading() {
        progressDialog = new ProgressDialog(this);
    }

    private void showLoading() {
        progressDialog.setMessage(getString(R.string.label_loading));
        // Not cancelable, so the user cannot dismiss it while a request is in flight. Only
        // hideLoading in the callbacks removes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void hideLoading() {
        // The check lets the callbacks call hideLoading even when no dialog is showing.
        if( progressDialog != null && progressDialog.isShowing() ) {
            progressDialog.dismiss();
        }
    }

    public void ClickSubmit(String email, String code) {
        showLoading();
        // Stops duplicate submissions while the request is pending. Both onResponse and onFailure
        // re-enable it.
        btnUpdate.setEnabled( false );
        Call<ApiResponse<ValidateCodeResponse>> call = apiInterface.ValidateCode(email, code);

        call.enqueue(new Callback<ApiResponse<ValidateCodeResponse>>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse<ValidateCodeResponse>> call, @NonNull Response<ApiResponse<ValidateCodeResponse>> response) {
                hideLoading();
                btnUpdate.setEnabled( true );
                if (response.isSuccessful()) {
                    // A 2xx response with a null body or success false shows nothing; the loading
                    // dialog is already hidden.
                    if ( response.body() != null && response.body().getSuccess() ) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(ValidateCodeActivity.this);
                        // The dialog is not cancelable. OK opens ResetPasswordActivity with the
                        // email and code as extras, and this activity stays on the back stack.
                        builder.setTitle("Forgot Password").setMessage( getString( R.string.validate_code_success ) ).setCancelable(false).setPositiveButton("OK", (dialog, which) -> {
                            dialog.cancel();
                            Intent i = new Intent(ValidateCodeActivity.this, ResetPasswordActivity.class);
                            i.putExtra("email", email);
                            i.putExtra("code", code);
                            startActivity(i);
                        });
                        builder.create().show();
                    }
                } else {
                    try {
                        // The error body is expected to be JSON with an "error" string. For
                        // {"error":"Invalid code"} the alert shows "Invalid code". Invalid JSON, a
                        // missing key or a failure reading the body falls into the catch, which
                        // adds the exception message.
                        String errorBody = response.errorBody().string();
                        JSONObject errorJson = new JSONObject(errorBody);
                        String errorString = errorJson.getString("error");
                        ShowAlertDialog("Alert", errorString);
                    } catch (Exception e) {
                        ShowAlertDialog("Alert", "The app encountered unknown exception, please try again. " + e.getMessage() );
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse<ValidateCodeResponse>> call, @NonNull Throwable t) {
                hideLoading();
                btnUpdate.setEnabled( true );
                Log.e("ValidateCodeActivity", String.valueOf(t));
                ShowAlertDialog("Alert", "There was a problem processing your request. " + t );
            }
        });
    }

    /**
     * Requests the reset email again. It shares the progress dialog with ClickSubmit but does not
     * touch the submit button.
     */
    public void ResendForgotPasswordEmail(String email) {
        showLoading();
        Call<ApiResponse<ForgetPassResponse>> call = apiInterface.forgetPassword(email);
        call.enqueue(new Callback<ApiResponse<ForgetPassResponse>>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse<ForgetPassResponse>> call, @NonNull Response<ApiResponse<ForgetPassResponse>> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if ( response.body() != null && response.body().getSuccess() ) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(ValidateCodeActivity.this);
                        builder.setTitle("Forgot Password").setMessage( getString( R.string.resend_code_success ) ).setCancelable(false).setPositiveButton("OK", (dialog, which) -> {
                        });
                        builder.create().show();
                    }
                } else {
                    try {
                        // Unlike ClickSubmit, the raw error body text is shown without being
                        // parsed as JSON.
                        ShowAlertDialog("Alert", response.errorBody().string());
                    } catch (Exception e) {
                        // Used when reading the error body throws; the exception message appears
                        // as a long toast instead of an alert.
                        Toast.makeText(ValidateCodeActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse<ForgetPassResponse>> call, @NonNull Throwable t) {
                hideLoading();
                Log.e("failure", "" + t.toString());
                Toast.makeText(ValidateCodeActivity.this, "" + t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a non-cancelable alert whose single OK button closes it. Both requests use it for
     * required-field and server error messages.
     */
    public void ShowAlertDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ValidateCodeActivity.this);
        builder.setTitle(title).setMessage(msg).setCancelable(false).setPositiveButton("OK", (dialog, which) -> {
            dialog.cancel();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
