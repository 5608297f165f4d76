/*
 * Lets the user pick one fitness buddy and share the route given in the intent with them. onCreate
 * reads the route id, wires the views, and then loadBuddies fetches the buddy list through
 * CoveSocial. On success the list feeds the adapter, which reports taps back through
 * onBuddySelected into selectedPosition, and the search field filters that adapter once it exists.
 * The share button checks the selection and the network before shareRouteWithBuddy posts a
 * ShareRouteRequest. A successful post finishes the activity; otherwise a toast shows the server's
 * message or a generic error.
 */
package com.renvaria.android.traq.routes.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.routes.apimodel.SRoutesResponse;
import com.renvaria.android.traq.routes.apimodel.ShareRouteRequest;
import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.CoveSocial;
import com.renvaria.coveaccess.fitnessbuddies.model.GetFitnessBuddiesResponse;
import com.renvaria.coveaccess.fitnessbuddies.model.common.Requests;
import com.renvaria.coveaccess.model.CoveApiErrorModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BuddiesAdapter;
import unnamed.DateUtils;
import retrofit2.Response;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import com.renvaria.coveaccess.CoveApi;

public class SearchBuddiesActivity extends AppCompatActivity  implements BuddiesAdapter.OnBuddySelectedListener {

    public RecyclerView buddiesRecyclerView;
    public Button shareButton;
    public TextView noBuddiesText;
    public BuddiesAdapter buddiesAdapter;
    public EditText searchEditText;
    /**
     * Stays null if the intent lacks the extra, and then shareRouteWithBuddy does nothing.
     */
    public String routeId = null;
    /**
     * -1 means nothing is selected; otherwise it is used directly as an index into buddies.
     */
    public int selectedPosition = -1;
    /**
     * Starts empty, so the share check fails until loadBuddies replaces this list with the
     * server's list.
     */
    public ArrayList<Requests> buddies = new ArrayList<>();

    @Override
    public void onBuddySelected(int position) {
        selectedPosition = position;
    }

    public void onBackButtonClicked(View view) {

        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search_buddies);

        // The "buddy_string_extra" extra holds the route id that is later sent in
        // ShareRouteRequest.
        if (getIntent() != null)
            routeId = getIntent().getStringExtra("buddy_string_extra");

        buddiesRecyclerView = findViewById(R.id.recyclerview_buddies);
        shareButton = findViewById(R.id.btn_share_buddies);
        noBuddiesText = findViewById(R.id.text_no_buddies);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both bounds are needed: -1 means nothing is picked, and the size check rejects a
                // position past the current list. With 3 buddies, position 2 passes and position 3
                // falls through to the "no buddies selected" toast.
                if (selectedPosition > -1 && buddies.size() > selectedPosition){
                    if (DateUtils.isNetworkAvailable(SearchBuddiesActivity.this))
                        shareRouteWithBuddy(buddies.get(selectedPosition));
                    else
                        Toast.makeText(SearchBuddiesActivity.this, R.string.no_internet, Toast.LENGTH_LONG).show();
                }else
                    Toast.makeText(SearchBuddiesActivity.this, R.string.no_buddies_selected, Toast.LENGTH_LONG).show();
            }
        });

        searchEditText = findViewById(R.id.edt_search_buddy);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter is only created once at least one buddy has loaded, so typing
                // earlier, or when the list came back empty, filters nothing.
                if (buddiesAdapter != null) {
                    SearchBuddiesActivity.this.runOnUiThread(() -> search(s));
                }
            }

            private void search(Editable s) {
                buddiesAdapter.filter(s.toString());
            }
        });

        loadBuddies();
    }

    public final void loadBuddies() {

            CoveSocial.getFitnessBuddies(new CoveApiListener<GetFitnessBuddiesResponse, CoveApiErrorModel>() {
                @Override
                public void onError(CoveApiErrorModel e) {
                    Toast.makeText(SearchBuddiesActivity.this,R.string.somting_went_wrong,Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccess(GetFitnessBuddiesResponse response) {
                    // The cast requires fitnessBuddies to be an ArrayList at runtime. The field is
                    // replaced outright, so the share button indexes into this new list.
                    buddies = (ArrayList<Requests>) response.fitnessBuddies;
                    // With an empty list the adapter stays null, the recycler is hidden, and the
                    // no-buddies text shows instead.
                    if (buddies.size()>0){
                        // The activity is passed both as the context and as the selection
                        // listener, which is how taps reach onBuddySelected.
                        buddiesAdapter = new BuddiesAdapter(SearchBuddiesActivity.this,buddies,SearchBuddiesActivity.this);
                        buddiesRecyclerView.setLayoutManager(new LinearLayoutManager(SearchBuddiesActivity.this));
                        buddiesRecyclerView.setAdapter(buddiesAdapter);
                    }else {
                        buddiesRecyclerView.setVisibility(View.GONE);
                        noBuddiesText.setVisibility(View.VISIBLE);
                    }
                }
            });
    }

    public final void shareRouteWithBuddy(Requests buddy) {

        if (routeId!=null) {

            ShareRouteRequest request = new ShareRouteRequest();
            request.setBuddyId(buddy.id);
            request.setRouteId(routeId);

            // The shared headers are copied into a new map before they go to the request.
            HashMap<String, String> stringHashMap = new HashMap<>(CoveApi.getHeaders());

            // enqueue runs the call asynchronously. Retrofit on Android delivers these callbacks
            // on the main thread, which the toasts and finish() rely on.
            CoveApi.getApiService().shareRouteToBuddy(stringHashMap, request).enqueue(new Callback<SRoutesResponse>() {
                @Override
                public void onResponse(Call<SRoutesResponse> call, Response<SRoutesResponse> response) {
                    if (response.isSuccessful()) {
                        Toast.makeText(SearchBuddiesActivity.this, R.string.route_shared, Toast.LENGTH_LONG).show();
                        finish();
                    } else
                        try {
                            // The error body carries the server's message in the same shape as a normal response
                            if (response.errorBody() != null) {
                                // The body is read into a JSONObject and then turned back into a
                                // string for Gson. A body that is not valid JSON throws
                                // JSONException and shows the generic error toast. A null error
                                // body shows no toast at all.
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                SRoutesResponse myError = new Gson().fromJson(String.valueOf(jsonObject), SRoutesResponse.class);
                                Toast.makeText(SearchBuddiesActivity.this, myError.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException | IOException e) {
                            Toast.makeText(SearchBuddiesActivity.this,R.string.somting_went_wrong,Toast.LENGTH_LONG).show();
                        }
                }

                @Override
                public void onFailure(Call<SRoutesResponse> call, Throwable t) {
                    // Transport failures, such as no connection or a response that cannot be
                    // converted, show the throwable's own message.
                    Toast.makeText(SearchBuddiesActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
