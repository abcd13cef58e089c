/*
 * Shows the details of one station, picked by the "STATION_ID" intent extra. onCreate gets the
 * view model through a custom factory, creates the API client, reads the id, binds the views in
 * setUserInterface and then calls getStations. getStations fetches the whole station map
 * asynchronously and fills the bound views from the entry keyed by that id. The listen button
 * flips a local flag and label and passes the id to the view model. The assign button returns
 * RESULT_OK to the caller and closes.
 */
package com.example.android.uamp.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.example.android.uamp.R;
import com.example.android.uamp.api.ApiClient;
import com.example.android.uamp.api.ApiInterface;
import com.example.android.uamp.model.StationModel;
import com.example.android.uamp.utils.InjectorUtils;
import com.example.android.uamp.viewmodels.MainActivityViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StationDetailsActivity extends BaseActivity {

    /**
     * Drives only the listen button's label. It starts false, so the first click sets the
     * stop-listening text.
     */
    private Boolean is_preview_playing = false;
    private ApiInterface apiInterface;
    private ImageView station_artwork;
    private TextView station_name;
    private TextView genre;
    private TextView description;
    private LinearLayout recents;
    private TextView now_playing;
    /**
     * Set from the intent extra in onCreate. It is used as the map key in getStations, in the
     * artwork path and in the play request.
     */
    private String station_id;
    private MainActivityViewModel mainActivityViewModel;

    private Button listen_now;
    private Button assign_station;

    private ImageView img_back;

    /**
     * The back image's click listener also routes here, so both ways out take the same path.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_station_details);

        // Hands creation to the InjectorUtils factory built with this activity. ViewModelProvider
        // then keeps one MainActivityViewModel for this activity's scope, so a recreated activity
        // gets the same instance.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return InjectorUtils.INSTANCE.provideMainActivityViewModel(StationDetailsActivity.this).create(modelClass);
            }
        };

        mainActivityViewModel = new ViewModelProvider(this, factory).get(MainActivityViewModel.class);

        apiInterface = ApiClient.create_Instance();

        station_id = getIntent().getStringExtra("STATION_ID");
        // Views must be bound before getStations, because its callback writes straight into these
        // fields.
        setUserInterface();
        getStations();
    }


    /**
     * Fetches every station and uses only the entry for station_id. If the response is non-2xx,
     * the body is null or the id is absent, nothing is updated and the layout keeps its defaults.
     */
    private void getStations() {
        Call<Map<String, StationModel>> call = apiInterface.StationsGet();
        call.enqueue(new Callback<Map<String, StationModel>>() {
            @Override
            public void onResponse(@NotNull Call<Map<String, StationModel>> call, @NotNull Response<Map<String, StationModel>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Map<String, StationModel> body = response.body();
                    StationModel item = body.get(station_id);
                    if( item != null ) {
                        station_name.setText(item.getName());
                        genre.setText(String.format("Genre: %s", item.getGenre()));
                        description.setText(String.format("Description: %s", item.getDescription()));
                        // The artwork address is built from the station id. The missing_album
                        // drawable shows while loading and stays if the load fails. Glide is given
                        // the application context, so the request follows the application's
                        // lifecycle.
                        Glide.with(getApplicationContext())
                                .load("https://api.stations.example/static/artwork/" + station_id + ".png")
                                .placeholder(R.drawable.missing_album)
                                .error(R.drawable.missing_album)
                                .into(station_artwork);
                        now_playing.setText(String.format("Now Playing: %s", item.getTitle()));
                        // Clears old rows so a repeated fetch replaces the list instead of
                        // appending duplicates.
                        recents.removeAllViews();
                        List<StationModel.Recent> recents_arr = item.getRecents();
                        // i is the displayed number and j walks the list backwards. For recents
                        // [A, B, C] the rows read "1. C", "2. B", "3. A". An empty list adds no
                        // rows.
                        int i = 1;
                        // list the most recent entries first
                        for (int j = recents_arr.size() - 1; j >= 0; j--) {
                            StationModel.Recent recent = recents_arr.get(j);
                            // Each entry becomes its own single-line TextView, with long titles
                            // cut off with an ellipsis at the end.
                            TextView tv = new TextView(getApplicationContext());
                            tv.setText(String.format("%d. %s", i, recent.getTitle()));
                            tv.setEllipsize(TextUtils.TruncateAt.END);
                            tv.setSingleLine(true);
                            recents.addView(tv);
                            i++;
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<Map<String, StationModel>> call, @NotNull Throwable t) {
                // Reached only on transport-level failures such as no connection, not on HTTP
                // error codes.
                Log.e("getStations failure", "" + t);
                Toast.makeText(getApplicationContext(), "" + t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setUserInterface() {
        station_artwork = findViewById(R.id.station_artwork);
        station_name = findViewById(R.id.station_name);
        genre = findViewById(R.id.genre);
        now_playing = findViewById(R.id.now_playing);
        description = findViewById(R.id.description);
        recents = findViewById(R.id.recents);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(v -> onBackPressed());

        listen_now = findViewById(R.id.listen_now);
        listen_now.setOnClickListener(v -> {
            // The flag is flipped before the call. playMediaId gets the same id on every click,
            // and only the label follows the flag.
            is_preview_playing = !is_preview_playing;
            mainActivityViewModel.playMediaId(station_id);
            if( is_preview_playing  ) {
                listen_now.setText(R.string.stop_listening);
            }
            else {
                listen_now.setText(R.string.listen_now);
            }
        });

        assign_station = findViewById(R.id.assign_station);
        assign_station.setOnClickListener(v -> {
            // No data intent is attached. The caller gets only the result code and must already
            // know which station it opened.
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
