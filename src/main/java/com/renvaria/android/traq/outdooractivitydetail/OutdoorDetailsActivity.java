/*
 * Shows the route of one or more recorded outdoor sessions on a Google map, with distance,
 * heart-rate and speed charts. When opened with the route_map extra, it instead shows a saved
 * route from the server or the watch, with delete, share and transfer actions. onCreate reads the
 * intent to pick the mode. The map's loaded callback then either draws points from RouteHolder or
 * asks GoalRepository for the sessions' track points, which fill both the polyline and the
 * coordinates list sent when a route is saved. The chart buttons set chartMode, and loadChartData
 * hands the fetched summaries to the bar or line chart builders. Watch replies arrive as Frame
 * events on the event bus, so a transfer is a route summary request followed, in onDataReceived,
 * by writing the route file.
 */
package com.renvaria.android.traq.outdooractivitydetail;

import org.greenrobot.eventbus.Subscribe;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.routes.activity.RoutesAndMapActivity;
import com.renvaria.android.traq.routes.activity.SearchBuddiesActivity;
import com.renvaria.android.traq.routes.apimodel.SRoutesResponse;
import com.renvaria.android.traq.routes.apimodel.SaveRoutesRequest;
import com.renvaria.coveaccess.fitness.ActivityType;
import com.renvaria.sdk.ble.CloveBleState;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.DeviceUtils;
import unnamed.ActivityRecord;
import unnamed.SwimmingOutdoorSample;
import unnamed.ActivityPeriodSummary;
import unnamed.HrPointRecordWrapper;
import unnamed.EventBusHolder;
import unnamed.RouteHolder;
import unnamed.Frame;
import unnamed.ResponseStatus;
import unnamed.SessionAxisValueFormatter;
import unnamed.SessionItem;
import unnamed.BluetoothCommandFactory;
import unnamed.PacketParser;
import unnamed.HikingSample;
import unnamed.DeviceEntity;
import unnamed.RouteFileReader;
import unnamed.DateUtils;
import androidx.appcompat.app.AlertDialog;
import unnamed.ChartDateUtils;
import unnamed.SwimmingSampleRecord;
import unnamed.Route;
import unnamed.TrackSample;
import unnamed.GoalRepository;
import unnamed.ResponseCallback;
import unnamed.AmountAxisFormatter;
import unnamed.TraqPreferences;
import unnamed.ActivityRecordSummary;
import com.renvaria.coveaccess.CoveApi;

/**
 * Acts as its own map, spinner, chart and click listener, so onClick dispatches on view ids for
 * every view registered with it, including the entries of the options popup.
 */
public class OutdoorDetailsActivity extends AppCompatActivity implements OnMapReadyCallback, AdapterView.OnItemSelectedListener, OnChartValueSelectedListener, View.OnClickListener {
    private static final SimpleDateFormat mSDF;

    /**
     * Device serial number from TraqPreferences, passed as the user key to every GoalRepository
     * query in this class.
     */
    String userId;
    private BarChart barChart;
    private LineChart lineChart;
    private GoogleMap googleMap;
    private Polyline routePolyline;
    private ConstraintLayout legendStartLayout;
    private ConstraintLayout legendEndLayout;
    private ImageView moreOptionButton;
    private ImageView deleteButton;
    private Button saveRouteButton;
    /**
     * Activity kind read from the activity extra. It selects the repository query in
     * loadRouteCoordinates and loadChartData, the pace formatter and label, and the activity type
     * sent when saving. It stays 0 in route-map mode.
     */
    private int activityIndex = 0;
    private TextView yLabel;
    private TextView xLabel;
    private View distanceSelector;
    private View avgHrSelector;
    private View avgPaceSelector;
    /**
     * Index into routeSummaries of the session the chart buttons load. It starts at 0, the first
     * session, and onItemSelected updates it.
     */
    private int selectedPosition = 0;
    /**
     * 0 draws distance as bars; 1 draws heart rate and 6 draws speed or pace as lines.
     * loadChartData's observer reads it when data arrives, not when the request is made.
     */
    private int chartMode = 0;
    private List<String> activityList;
    /**
     * Set in onCreate from activityIndex (5 and 11 give 0, 6 and 12 give 1, 7 and 13 give 2) and
     * passed to getRoutePointsByVariant. Any other index leaves it 0, so index 10 queries with 0.
     */
    private int activityVariant;

    private Context context;
    /**
     * One SessionItem per id from the activity list, with only the id set. It is filled only
     * outside route-map mode.
     */
    private List<SessionItem> routeSummaries;
    /**
     * Filtered track points as two-element lists, longitude first and latitude second.
     * loadRouteCoordinates rebuilds it, and showCreateRouteDialog sends it as the coordinates of a
     * new route.
     */
    private List<List<Double>> coordinates = new ArrayList<>();
    /**
     * LiveData from the latest loadChartData call. Its observer removes every observer from it on
     * the first value, so each load draws at most once.
     */
    private LiveData<List<ActivityPeriodSummary>> chartDataSource;
    /**
     * True when opened with the route_map extra, to show an existing route instead of recorded
     * sessions. It switches the map source, the buttons shown, and whether drawRoute may reveal
     * the save button.
     */
    private boolean routeMapMode;
    /**
     * Chooses where deletion goes. When true, deletion is a Bluetooth command to the watch using
     * routePosition; when false, it is a server call using routeId.
     */
    private boolean isWatchRoute;
    /**
     * Watch slot of the shown route, read from route_position in onMapLoaded. -1 means none:
     * deleteRoute then sends no command, and the summary replies never start a file write.
     */
    private int routePosition = -1;
    private String routeId = null;
    private String routeName = "";
    /**
     * Id returned when the route summary request is sent. onDataReceived only acts on a
     * READ_ROUTE_SUMMARY frame carrying this id.
     */
    private int watchRouteSlot;
    private ProgressDialog progressDialog;

    /**
     * The create-route dialog, kept so saveRoute can close it once the server accepts the route.
     */
    private AlertDialog routeDialog;


    /**
     * Finds the views and reads the intent to choose route-map or session mode, then requests the
     * map. All drawing waits for onMapReady and the map's loaded callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_outdoor_details);

        context = OutdoorDetailsActivity.this;

        TextView distanceText, hrText, paceText, paceUnitText;
        Spinner chartTypeSpinner;

        chartTypeSpinner = findViewById(R.id.spinner);
        distanceText = findViewById(R.id.distance);
        hrText = findViewById(R.id.avg_hr);
        paceText = findViewById(R.id.avg_pace);
        paceUnitText = findViewById(R.id.avg_pace_unit);
        xLabel = findViewById(R.id.x_label);
        yLabel = findViewById(R.id.y_label);
        distanceSelector = findViewById(R.id.distance_selector);
        avgHrSelector = findViewById(R.id.avg_hr_selector);
        avgPaceSelector = findViewById(R.id.avg_pace_selector);
        barChart = (BarChart) findViewById(R.id.bar_chart);

        lineChart = (LineChart) findViewById(R.id.line_chart);
        legendEndLayout = findViewById(R.id.legend_end);
        legendStartLayout = findViewById(R.id.legend_start);
        legendEndLayout.setOnClickListener(this);
        legendStartLayout.setOnClickListener(this);

        userId = TraqPreferences.getInstance(this).getDeviceSerialNumber();

        saveRouteButton = (Button) findViewById(R.id.btn_sav_route);
        saveRouteButton.setOnClickListener(this);
        moreOptionButton = (ImageView) findViewById(R.id.more_option);
        moreOptionButton.setOnClickListener(this);
        deleteButton = (ImageView) findViewById(R.id.img_delete);
        deleteButton.setOnClickListener(this);

        // The dialog is dismissed at once and made non-cancelable. It stays hidden until a save,
        // delete or watch transfer shows it, and the user cannot back out of it while the step
        // runs.
        progressDialog = DateUtils.createProgressDialog(this, getString(R.string.please_wait));
        progressDialog.dismiss();
        progressDialog.setCancelable(false);
        progressDialog.setTitle(R.string.please_wait);

        ChartDateUtils.getTodayDate();

        Bundle bundle = getIntent().getExtras();
        if (getIntent().getBooleanExtra("route_map", false)) {
            // These extras are read only here, so in session mode isWatchRoute, routeName and
            // routeId keep their defaults of false, empty and null.
            isWatchRoute = getIntent().getBooleanExtra("is_watch_route", false);
            routeName = getIntent().getStringExtra("route_name");
            routeId = getIntent().getStringExtra("route_id");

            routeMapMode = true;
            // A watch route gets the direct delete icon; a server route gets the options menu with
            // transfer, share and delete. The save button is hidden in both cases, since the route
            // already exists.
            if (isWatchRoute) {
                moreOptionButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                moreOptionButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
            }
            saveRouteButton.setVisibility(View.GONE);
        } else {
            routeMapMode = false;
            // In session mode the options menu is hidden, and the save button only appears once
            // drawRoute receives at least one point.
            moreOptionButton.setVisibility(View.GONE);
            // A missing activity extra gives index 0.
            activityIndex = bundle.getInt("activity", 0);
            String storedDate = bundle.getString("day_date");

            // Maps the activity index to the variant used by getRoutePointsByVariant; for example,
            // index 12 gives 1. Indices without a case keep the field's current value, which is 0
            // at start.
            switch (activityIndex) {

                case 5:
                    activityVariant = 0;
                    break;
                case 6:
                    activityVariant = 1;
                    break;
                case 7:
                    activityVariant = 2;
                    break;
                case 11:
                    activityVariant = 0;
                    break;
                case 12:
                    activityVariant = 1;
                    break;
                case 13:
                    activityVariant = 2;
                    break;
            }
            // The detail screen always sends its selected session ids; they also fill
            // routeSummaries, which the chart buttons read.
            activityList = (List<String>) bundle.getSerializable("outdoor_activity_list");
            // Each id is wrapped with null for the other SessionItem fields. Later only getId is
            // read, by the three chart buttons.
            routeSummaries = new ArrayList<>();
            for (String id : activityList) {
                routeSummaries.add(new SessionItem(id, null, null, null));
            }
        }
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync calls onMapReady on this activity once the map exists, so nothing is drawn
        // before then.
        mapFragment.getMapAsync(this);
    }

    public void onBackButtonClicked(View view) {
        // Closes the screen the same way as the system back button.
        onBackPressed();
    }

    static {
        mSDF = new SimpleDateFormat("yyyy/MM/DD HH:mm", Locale.ENGLISH);
    }

    /**
     * Switches to the distance bar chart and reloads it for the selected session. It reads
     * routeSummaries, which onCreate fills only outside route-map mode.
     */
    public void onDistanceClicked(View view) {
        chartMode = 0;

        showDistanceSelector();
        loadChartData(routeSummaries.get(selectedPosition).getId());
    }

    /**
     * Same flow as distance, with chartMode 1: heart rate on the line chart.
     */
    public void onAvgHRClicked(View view) {
        chartMode = 1;

        showHeartRateSelector();
        loadChartData(routeSummaries.get(selectedPosition).getId());
    }

    /**
     * chartMode 6 shows speed on the line chart. For activity index 1, the label and y formatter
     * switch to pace.
     */
    public void onAvgPaceClicked(View view) {
        chartMode = 6;
        showPaceSelector();
        loadChartData(routeSummaries.get(selectedPosition).getId());
    }


    /**
     * The three selector views work as one indicator. Each show method makes exactly one of them
     * visible, marking the metric on the chart.
     */
    private void showHeartRateSelector() {
        distanceSelector.setVisibility(View.GONE);
        avgPaceSelector.setVisibility(View.GONE);
        avgHrSelector.setVisibility(View.VISIBLE);
    }

    private void showPaceSelector() {
        distanceSelector.setVisibility(View.GONE);
        avgPaceSelector.setVisibility(View.VISIBLE);
        avgHrSelector.setVisibility(View.GONE);
    }

    private void showDistanceSelector() {
        distanceSelector.setVisibility(View.VISIBLE);
        avgPaceSelector.setVisibility(View.GONE);
        avgHrSelector.setVisibility(View.GONE);
    }

    /**
     * Only stores the chosen session index. The chart is not reloaded until a metric button is
     * tapped.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        selectedPosition = position;
    }


    /**
     * Leaves the previous selection in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void onStart() {
        // Registering here and unregistering in onStop means Frame and CloveBleState events reach
        // this activity only while it is started. A watch reply that arrives after onStop is not
        // handled here.
        EventBusHolder.getInstance().getBus().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBusHolder.getInstance().getBus().unregister(this);
        super.onStop();
    }

    /**
     * Drawing waits for the map's loaded callback, because drawRoute ends with a bounds camera
     * update, which needs the map to have been laid out.
     */
    @Override
    public void onMapReady(GoogleMap googleMap1) {

        googleMap = googleMap1;

        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if (routeMapMode) {


                    // routePosition is read only in route-map mode; in session mode it stays -1.
                    routePosition = getIntent().getIntExtra("route_position", -1);
                    // Points come from the RouteHolder singleton. An empty list draws nothing and
                    // leaves the map blank.
                    List<LatLng> latLngList = RouteHolder.getInstance().getRoutePoints();
                    if (latLngList.size() > 0) {
                        drawRoute(latLngList);

                    }
                } else {
                    // activityList is set only in session mode, so the return keeps a query from
                    // starting without session ids.
                    if (activityList == null) {
                        return;
                    }

                    loadRouteCoordinates(activityIndex);


                }
            }

        });

    }

    /**
     * Replaces whatever is on the map with a polyline through the points, a start marker on the
     * first point, an end marker on the last, and a camera fitted to their bounds. A null or empty
     * list hides the save button instead. With no map yet, a non-empty list does nothing at all.
     */
    public void drawRoute(List<LatLng> latLngList) {

        if (latLngList != null) {
            if (latLngList.size() > 0) {
                if (googleMap != null) {

                    if (routePolyline != null) {
                        routePolyline = null;
                    }
                    // The save button only appears for recorded sessions with at least one point,
                    // never in route-map mode.
                    if (!routeMapMode)
                        saveRouteButton.setVisibility(View.VISIBLE);

                    // One pass feeds both the polyline and the bounds, so the camera frames
                    // exactly the drawn points.
                    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                    PolylineOptions rectOptions = new PolylineOptions();
                    rectOptions.color(ContextCompat.getColor(this, R.color.color_primary));
                    for (LatLng position : latLngList) {
                        rectOptions.add(position);
                        boundsBuilder.include(position);
                    }
                    // Clearing first removes the lines and markers of an earlier draw, so repeated
                    // calls do not stack routes.
                    googleMap.clear();

                    routePolyline = googleMap.addPolyline(rectOptions);

                    // Each map step has its own try block, so a failing marker does not stop the
                    // other marker or the camera move.
                    try {
                        googleMap.addMarker(new MarkerOptions().position(rectOptions.getPoints().get(0)).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_start)));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        // With a single point, the start and end markers sit on the same position.
                        googleMap.addMarker(new MarkerOptions().position(rectOptions.getPoints().get(rectOptions.getPoints().size() - 1)).icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble)));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        // 200 is the padding in pixels between the bounds and the map edges. A
                        // single point gives bounds that collapse to that point.
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 200));

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                if (routePolyline != null) {
                    routePolyline = null;

                }
                saveRouteButton.setVisibility(View.GONE);
            }
        } else {
            if (routePolyline != null) {
                routePolyline = null;

            }
            saveRouteButton.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the track points of the sessions in activityList with the repository query for the
     * given index, drops unusable points, and passes the rest to drawRoute. Every branch follows
     * the same steps and differs only in the query and the record field that holds the location.
     */
    private void loadRouteCoordinates(int activityIndex) {
        // routePoints is new for each call, but coordinates is a field, so it is emptied here and
        // holds only the latest load.
        List<LatLng> routePoints = new ArrayList<>();
        coordinates.clear();

        if (googleMap != null) {
            // The map is cleared while the query runs, so an old route is not shown beside new
            // data.
            googleMap.clear();
        }

        switch (activityIndex) {
            case 0:

                LiveData<List<ActivityRecordSummary>> monthWiseChartDataSource = GoalRepository.getInstance(this).getCycleRoutePoints(userId, activityList);
                // Removing the observers on the first value makes this a one-shot read: later
                // changes to the data neither redraw the route nor grow coordinates.
                monthWiseChartDataSource.observe(this, new Observer<List<ActivityRecordSummary>>() {
                    @Override
                    public void onChanged(List<ActivityRecordSummary> activityRecordSummary) {

                        monthWiseChartDataSource.removeObservers(OutdoorDetailsActivity.this);

                        if (activityRecordSummary != null) {

                            for (ActivityRecordSummary summary : activityRecordSummary) {

                                double lat = summary.trackPoint.getLatitude();
                                double lng = summary.trackPoint.getLongitude();

                                // Keeps a point only if both values are non-zero and neither is
                                // NaN. For example, (10.5, 20.25) is kept, while (0, 20.25) or
                                // (NaN, 20.25) is dropped, so a fix with either value exactly 0
                                // never reaches the map or the saved route.
                                if (lat != 0 && lng != 0 && !Double.isNaN(lat) && !Double.isNaN(lng)) {
                                    LatLng position = new LatLng(lat, lng);
                                    routePoints.add(position);
                                    // Stored longitude first and latitude second, the order that
                                    // showCreateRouteDialog passes to SaveRoutesRequest.
                                    List<Double> latLngList = new ArrayList<>();
                                    latLngList.add(lng);
                                    latLngList.add(lat);
                                    coordinates.add(latLngList);
                                }

                            }
                            // drawRoute also runs when every point was filtered out; the empty
                            // list then hides the save button.
                            drawRoute(routePoints);

                        } else {
                            // On a null list only the field is reset. The map was already cleared
                            // when the load started, and the save button keeps its state.
                            if (routePolyline != null) {
                                routePolyline = null;

                            }
                        }
                    }
                });
                break;

            case 1:
                // Same steps for index 1, with the location taken from each ActivityRecord's
                // trackPoint.
                LiveData<List<ActivityRecord>> recordSource = GoalRepository.getInstance(this).getRunRoutePoints(userId, activityList);
                recordSource.observe(this, new Observer<List<ActivityRecord>>() {
                    @Override
                    public void onChanged(List<ActivityRecord> activityRecordSummary) {
                        recordSource.removeObservers(OutdoorDetailsActivity.this);
                        if (activityRecordSummary != null) {

                            for (ActivityRecord summary : activityRecordSummary) {

                                double lat = summary.trackPoint.getLatitude();
                                double lng = summary.trackPoint.getLongitude();

                                if (lat != 0 && lng != 0 && !Double.isNaN(lat) && !Double.isNaN(lng)) {
                                    LatLng position = new LatLng(lat, lng);
                                    routePoints.add(position);

                                    List<Double> latLngList = new ArrayList<>();
                                    latLngList.add(lng);
                                    latLngList.add(lat);
                                    coordinates.add(latLngList);
                                }
                            }
                            drawRoute(routePoints);

                        } else {
                            if (routePolyline != null) {
                                routePolyline = null;
                            }

                        }
                    }
                });


                break;
            case 2:
                // Index 2 reads getWalkRoutePoints, and the location sits in each wrapper's data
                // field.
                LiveData<List<HrPointRecordWrapper>> bikingRecordApiResponseLiveData = GoalRepository.getInstance(this).getWalkRoutePoints(userId, activityList);
                bikingRecordApiResponseLiveData.observe(this, new Observer<List<HrPointRecordWrapper>>() {
                    @Override
                    public void onChanged(List<HrPointRecordWrapper> bikingActivityRecordGeoPoints) {

                        bikingRecordApiResponseLiveData.removeObservers(OutdoorDetailsActivity.this);
                        if (bikingActivityRecordGeoPoints != null) {


                            for (HrPointRecordWrapper summary : bikingActivityRecordGeoPoints) {

                                double lat = summary.data.getLatitude();
                                double lng = summary.data.getLongitude();

                                if (lat != 0 && lng != 0 && !Double.isNaN(lat) && !Double.isNaN(lng)) {
                                    LatLng position = new LatLng(lat, lng);
                                    routePoints.add(position);
                                    List<Double> latLngList = new ArrayList<>();
                                    latLngList.add(lng);
                                    latLngList.add(lat);
                                    coordinates.add(latLngList);
                                }
                            }

                            drawRoute(routePoints);

                        } else {
                            if (routePolyline != null) {
                                routePolyline = null;

                            }
                        }
                    }
                });


                break;
            case 3:


                // Index 3 reads getSwimRoutePoints, with the location in each sample's detail
                // field.
                LiveData<List<SwimmingOutdoorSample>> swimmRecordapiResponseLiveData = GoalRepository.getInstance(this).getSwimRoutePoints(userId, activityList);
                swimmRecordapiResponseLiveData.observe(this, new Observer<List<SwimmingOutdoorSample>>() {
                    @Override
                    public void onChanged(List<SwimmingOutdoorSample> swimmingSampleRecordList) {

                        swimmRecordapiResponseLiveData.removeObservers(OutdoorDetailsActivity.this);
                        if (swimmingSampleRecordList != null) {


                            for (SwimmingOutdoorSample summary : swimmingSampleRecordList) {

                                double lat = summary.detail.getLatitude();
                                double lng = summary.detail.getLongitude();

                                if (lat != 0 && lng != 0 && !Double.isNaN(lat) && !Double.isNaN(lng)) {
                                    LatLng position = new LatLng(lat, lng);
                                    routePoints.add(position);
                                    List<Double> latLngList = new ArrayList<>();
                                    latLngList.add(lng);
                                    latLngList.add(lat);
                                    coordinates.add(latLngList);
                                }
                            }
                            drawRoute(routePoints);

                        } else {
                            if (routePolyline != null) {
                                routePolyline = null;

                            }
                        }
                    }
                });

                break;
            case 4:



                // Index 4 reads getOutdoorRoutePoints, with the location in each entity's sample
                // field.
                LiveData<List<DeviceEntity>> customRecordApiResponseLiveData = GoalRepository.getInstance(this).getOutdoorRoutePoints(userId, activityList);
                customRecordApiResponseLiveData.observe(this, new Observer<List<DeviceEntity>>() {
                    @Override
                    public void onChanged(List<DeviceEntity> deviceEntityList) {
                        customRecordApiResponseLiveData.removeObservers(OutdoorDetailsActivity.this);
                        if (deviceEntityList != null) {


                            for (DeviceEntity summary : deviceEntityList) {

                                double lat = summary.sample.getLatitude();
                                double lng = summary.sample.getLongitude();

                                if (lat != 0 && lng != 0 && !Double.isNaN(lat) && !Double.isNaN(lng)) {
                                    LatLng position = new LatLng(lat, lng);
                                    routePoints.add(position);
                                    List<Double> latLngList = new ArrayList<>();
                                    latLngList.add(lng);
                                    latLngList.add(lat);
                                    coordinates.add(latLngList);
                                }
                            }
                            drawRoute(routePoints);

                        } else {
                            if (routePolyline != null) {
                                routePolyline = null;

                            }
                        }
                    }
                });



                break;
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
            case 12:
            case 13:

                // These indices share one query and are told apart by activityVariant from
                // onCreate. Index 10 has no variant case there, so it queries with 0.
                LiveData<List<DeviceEntity>> recordApiResponseLiveData2 = GoalRepository.getInstance(this).getRoutePointsByVariant(userId, activityList, activityVariant);
                recordApiResponseLiveData2.observe(this, new Observer<List<DeviceEntity>>() {
                    @Override
                    public void onChanged(List<DeviceEntity> deviceEntityList) {
                        recordApiResponseLiveData2.removeObservers(OutdoorDetailsActivity.this);
                        if (deviceEntityList != null) {


                            for (DeviceEntity summary : deviceEntityList) {

                                double lat = summary.sample.getLatitude();
                                double lng = summary.sample.getLongitude();

                                if (lat != 0 && lng != 0 && !Double.isNaN(lat) && !Double.isNaN(lng)) {
                                    LatLng position = new LatLng(lat, lng);
                                    routePoints.add(position);
                                    List<Double> latLngList = new ArrayList<>();
                                    latLngList.add(lng);
                                    latLngList.add(lat);
                                    coordinates.add(latLngList);
                                }
                            }
                            drawRoute(routePoints);

                        } else {
                            if (routePolyline != null) {
                                routePolyline = null;

                            }
                        }
                    }
                });
                break;
            case 8:

                // Index 8 reads getBikingRoutePoints, with the location in each record's detail
                // field.
                LiveData<List<SwimmingSampleRecord>> recordApiResponseLiveData9 = GoalRepository.getInstance(this).getBikingRoutePoints(userId, activityList);
                recordApiResponseLiveData9.observe(this, new Observer<List<SwimmingSampleRecord>>() {
                    @Override
                    public void onChanged(List<SwimmingSampleRecord> swimmingSampleRecordList) {
                        recordApiResponseLiveData9.removeObservers(OutdoorDetailsActivity.this);


                        if (swimmingSampleRecordList != null) {


                            for (SwimmingSampleRecord summary : swimmingSampleRecordList) {

                                double lat = summary.detail.getLatitude();
                                double lng = summary.detail.getLongitude();

                                if (lat != 0 && lng != 0 && !Double.isNaN(lat) && !Double.isNaN(lng)) {
                                    LatLng position = new LatLng(lat, lng);
                                    routePoints.add(position);
                                    List<Double> latLngList = new ArrayList<>();
                                    latLngList.add(lng);
                                    latLngList.add(lat);
                                    coordinates.add(latLngList);
                                }
                            }
                            drawRoute(routePoints);

                        } else {
                            if (routePolyline != null) {
                                routePolyline = null;

                            }
                        }
                    }
                });


                break;
            case 9:

                // Index 9 reads getHikingRoutePoints, with the location in each sample's
                // trackPoint.
                LiveData<List<HikingSample>> recordApiResponseLiveData10 = GoalRepository.getInstance(this).getHikingRoutePoints(userId, activityList);
                recordApiResponseLiveData10.observe(this, new Observer<List<HikingSample>>() {
                    @Override
                    public void onChanged(List<HikingSample> bikingSampleRecordResponseList) {
                        recordApiResponseLiveData10.removeObservers(OutdoorDetailsActivity.this);
                        if (bikingSampleRecordResponseList != null) {


                            for (HikingSample summary : bikingSampleRecordResponseList) {

                                double lat = summary.trackPoint.getLatitude();
                                double lng = summary.trackPoint.getLongitude();

                                if (lat != 0 && lng != 0 && !Double.isNaN(lat) && !Double.isNaN(lng)) {
                                    LatLng position = new LatLng(lat, lng);
                                    routePoints.add(position);
                                    List<Double> latLngList = new ArrayList<>();
                                    latLngList.add(lng);
                                    latLngList.add(lat);
                                    coordinates.add(latLngList);
                                }
                            }
                            drawRoute(routePoints);

                        } else {
                            if (routePolyline != null) {
                                routePolyline = null;

                            }
                        }
                    }
                });
                break;


        }

    }

    /**
     * Chart callback for a cleared highlight; no action is needed.
     */
    @Override
    public void onNothingSelected() {

    }


    private void applyDistanceAxes(List<ActivityPeriodSummary> summaries) {
        // X labels come from the same list the bar entries are built from, so entry i is labelled
        // from summary i.
        IAxisValueFormatter xFormatter = new SessionAxisValueFormatter(summaries);

        IAxisValueFormatter yFormatter = new AmountAxisFormatter();


        configureBarChartAxes(xFormatter, yFormatter);

    }

    private void applyLineChartData(List<ActivityPeriodSummary> summaries) {
        IAxisValueFormatter xFormatter = new SessionAxisValueFormatter(summaries);

        IAxisValueFormatter yFormatter = null;
        // In pace mode the y formatter gets 5 for activity index 1 and 6 for any other index,
        // along with the index. Distance and heart rate use the default formatter.
        if (chartMode == 6) {
            if (activityIndex == 1)
                yFormatter = new AmountAxisFormatter(5, activityIndex);
            else
                yFormatter = new AmountAxisFormatter(6, activityIndex);
        } else
            yFormatter = new AmountAxisFormatter();


        configureLineChartAxes(xFormatter, yFormatter);
    }

    /**
     * The parameter holds one session id despite its name, and is wrapped in a one-element list
     * because the repository queries take a list. Both charts are cleared first, so a load that
     * finds no usable values leaves them empty.
     */
    private void loadChartData(String dateRange) {

        List<String> datesRange = new ArrayList<>();
        datesRange.add(dateRange);
        barChart.clear();
        lineChart.clear();
        // Distance uses the bar chart, and heart rate and speed use the line chart. Only the chart
        // for the current mode stays visible.
        switch (chartMode) {
            case 0:
                barChart.setVisibility(View.VISIBLE);
                lineChart.setVisibility(View.GONE);


                break;
            case 1:
            case 6:
                barChart.setVisibility(View.GONE);
                lineChart.setVisibility(View.VISIBLE);
                break;
        }
        switch (chartMode) {
            case 0:

                yLabel.setText(R.string.KM);
                xLabel.setText(R.string.time);
                break;
            case 1:

                yLabel.setText(R.string.BPM);
                xLabel.setText(R.string.time);
                break;
            case 6:
                yLabel.setText(R.string.kmph_caps);
                xLabel.setText(R.string.time);
                // For activity index 1, the pace label replaces the speed label set just above.
                if (activityIndex == 1)
                    yLabel.setText(R.string.pace_unit);
                break;

        }

        // Indices 4 to 7 and 10 to 13 share getSessionSummaries with a null last argument. Indices
        // 8 and 9 have no case and leave chartDataSource as it was.
        switch (activityIndex) {
            case 0:
                chartDataSource = GoalRepository.getInstance(OutdoorDetailsActivity.this).getCycleSessionSummaries(userId, datesRange);


                break;
            case 1:
                chartDataSource = GoalRepository.getInstance(OutdoorDetailsActivity.this).getRunSessionSummaries(userId, datesRange);

                break;
            case 2:

                chartDataSource = GoalRepository.getInstance(OutdoorDetailsActivity.this).getWalkSessionSummaries(userId, datesRange);
                break;
            case 3:

                chartDataSource = GoalRepository.getInstance(OutdoorDetailsActivity.this).getSwimSessionSummaries(userId, datesRange);

                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
            case 12:
            case 13:
                chartDataSource = GoalRepository.getInstance(OutdoorDetailsActivity.this).getSessionSummaries(userId, datesRange, null);

                break;


        }
        Observer<List<ActivityPeriodSummary>> chartDataObserver = new Observer<List<ActivityPeriodSummary>>() {

            @Override
            public void onChanged(List<ActivityPeriodSummary> activityPeriodSummaries) {

                // Removes itself on the first value, like the route loaders, so one tap draws at
                // most once.
                chartDataSource.removeObservers(OutdoorDetailsActivity.this);
                boolean someDistance = false;
                // Draws only if at least one summary has a positive value for the current metric,
                // and the loop stops at the first match. For example, in chartMode 1 with every
                // heart rate 0, nothing is drawn and the cleared chart stays empty.
                if (activityPeriodSummaries != null && activityPeriodSummaries.size() > 0) {
                    for (ActivityPeriodSummary ds : activityPeriodSummaries) {
                        if ((chartMode == 0 && ds.getDistance() > 0) || (chartMode == 6 && ds.getSpeed() > 0) || (chartMode == 1 && ds.getHeartRate() > 0)) {
                            someDistance = true;
                            break;
                        }
                    }
                }
                // chartMode is read here, when the data arrives, so the chart type follows the
                // most recent mode.
                if (someDistance) {
                    if (chartMode == 0) {
                        showBarChart(activityPeriodSummaries);
                    } else
                        showLineChart(activityPeriodSummaries);
                }

            }
        };
        chartDataSource.observe(OutdoorDetailsActivity.this, chartDataObserver);
    }


    /**
     * Builds BarData around a newly created set. Values are hidden, every bar shares one
     * unselected gradient, and a tapped bar is overlaid with the selected color at alpha 70 out of
     * 255.
     */
    private void initBarData(BarDataSet barDataSet) {
        barDataSet.setDrawIcons(false);
        barDataSet.setDrawValues(false);

        int startColor = ContextCompat.getColor(context, R.color.graph_gradient_end_unselected);
        int endColor = ContextCompat.getColor(context, R.color.graph_gradient_start_unselected);
        List<GradientColor> gradientColors = new ArrayList<>();
        gradientColors.add(new GradientColor(startColor, endColor));

        int selectedStartColor = ContextCompat.getColor(context, R.color.graph_gradient_selected);
        barDataSet.setGradientColors(gradientColors);
        barDataSet.setHighlightEnabled(true);
        barDataSet.setHighLightAlpha(70);
        barDataSet.setHighLightColor(selectedStartColor);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData data = new BarData(dataSets);

        data.setValueTextSize(10f);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.charlevoix_pro_medium);
        data.setValueTypeface(typeface);
        // Bars take 0.3 of an x unit. With entries at whole numbers, 70% of each slot stays empty
        // between bars.
        data.setBarWidth(.3f);
        barChart.setData(data);
        // The 3000 ms vertical animation also triggers the redraw.
        barChart.animateY(3000);
    }

    private void showBarChart(List<ActivityPeriodSummary> summaryItems) {
        // The axis formatter and the entries come from the same summaries, so labels and bars line
        // up by index.
        ChartDateUtils.setupBarChart(barChart);
        barChart.setOnChartValueSelectedListener(this);
        applyDistanceAxes(summaryItems);
        updateBarChart(summaryItems);
    }

    /**
     * Entry i holds the distance of summary i, and negative values are raised to 0; for example,
     * -1.2 becomes 0, matching the y axis minimum of 0. Only chartMode 0 adds entries.
     */
    private void updateBarChart(List<ActivityPeriodSummary> summaryItems) {

        ArrayList<BarEntry> values = new ArrayList<>();

        if (chartMode == 0) {
            for (int i = 0; i < summaryItems.size(); i++) {
                float val = summaryItems.get(i).getDistance();

                if (val <= 0)
                    val = 0;

                values.add(new BarEntry(i, val));
            }
        }

        // Updates the existing set in place when the chart already has data. After loadChartData's
        // clear() the chart has none, so the usual path builds a new set through initBarData.
        if (barChart.getData() != null &&
                ((BarData) barChart.getData()).getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) ((BarData) barChart.getData()).getDataSetByIndex(0);
            set.setValues(values);

            ((BarData) barChart.getData()).notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set = new BarDataSet(values, "");
            initBarData(set);
        }

        barChart.invalidate();


        // Called after the data is set, because the visible range is computed from it. With 30
        // sessions, 18 bars show at a time and the rest scroll.
        barChart.setVisibleXRangeMaximum(18f);
    }

    public void showLineChart(List<ActivityPeriodSummary> summaryItems) {
        // The axis formatter and the entries come from the same list, so line points and labels
        // align by index.
        ChartDateUtils.setupLineChart(lineChart);
        lineChart.setOnChartValueSelectedListener(this);

        applyLineChartData(summaryItems);
        updateLineChart(summaryItems);

        lineChart.invalidate();
    }

    /**
     * Entry i holds the heart rate (chartMode 1) or the speed (chartMode 6) of summary i, as
     * stored and without clamping. Any other mode gives an empty set.
     */
    private void updateLineChart(List<ActivityPeriodSummary> summaryItems) {

        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();


        switch (chartMode) {

            case 1:
                for (int i = 0; i <= summaryItems.size() - 1; i++) {
                    values.add(new Entry(i, summaryItems.get(i).getHeartRate()));
                }
                break;

            case 6:
                for (int i = 0; i <= summaryItems.size() - 1; i++) {
                    values.add(new Entry(i, summaryItems.get(i).getSpeed()));
                }
                break;
        }


        // Same reuse as the bar chart: after loadChartData's clear() there is no data, so a new
        // set goes through initLineData.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set.setValues(values);

            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            LineDataSet set = new LineDataSet(values, "");
            dataSets.add(set);


            initLineData(dataSets);
        }

        // Replaces the label count of 7 set by configureLineChartAxes, which showLineChart runs
        // first. With false, the count is not forced.
        lineChart.getXAxis().setLabelCount(4, false);
        lineChart.invalidate();
    }

    /**
     * The first set is red with a filled area, and any later set is blue without fill.
     * updateLineChart passes a single set, so only the red style is used.
     */
    private void initLineData(ArrayList<LineDataSet> lineDataSets) {

        LineData lineData = new LineData();
        for (int i = 0; i < lineDataSets.size(); i++) {
            LineDataSet lineDataSet = lineDataSets.get(i);
            lineDataSet.setDrawIcons(false);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawCircles(false);
            if (i > 0) {

                lineDataSet.setColor(getResources().getColor(R.color.blue));
            } else {

                lineDataSet.setColor(getResources().getColor(R.color.red));

                lineDataSet.setDrawFilled(true);
                // Fill drawables need API 18 or later; older versions get a plain red fill.
                if (Utils.getSDKInt() >= 18) {
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.fade_red);
                    lineDataSet.setFillDrawable(drawable);
                } else {
                    lineDataSet.setFillColor(Color.RED);
                }
                int startColor1 = ContextCompat.getColor(context, R.color.graph_gradient_end);
                int endColor1 = ContextCompat.getColor(context, R.color.graph_gradient_start);

                List<GradientColor> gradientColors = new ArrayList<>();
                gradientColors.add(new GradientColor(startColor1, endColor1));

            }

            lineDataSet.setLineWidth(2.5f);
            lineData.addDataSet(lineDataSet);
        }
        lineChart.setData(lineData);

        // A 200 ms horizontal animation also triggers the redraw.
        lineChart.animateX(200);
    }

    /**
     * Both configure methods apply the same settings to their own chart. The x axis steps by whole
     * numbers, so each label belongs to one session. The y axis starts at 0 with 15% of the range
     * free above the top value. The right axis and the legend are hidden.
     */
    private void configureBarChartAxes(IAxisValueFormatter xaisFormatter, IAxisValueFormatter yaisFomatter) {
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.charlevoix_pro_medium);
        xAxis.setTypeface(typeface);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(xaisFormatter);
        xAxis.setDrawAxisLine(false);

        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        axisLeft.setTypeface(typeface);
        axisLeft.setLabelCount(7, false);
        axisLeft.setValueFormatter(yaisFomatter);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setSpaceTop(15f);
        axisLeft.setGranularity(.01f);
        axisLeft.setSpaceBottom(2f);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawAxisLine(false);

        YAxis axisRight = barChart.getAxisRight();
        axisRight.setEnabled(false);

        barChart.getLegend().setEnabled(false);
    }

    private void configureLineChartAxes(IAxisValueFormatter xaisFormatter, IAxisValueFormatter yaisFomatter) {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.charlevoix_pro_medium);
        xAxis.setTypeface(typeface);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(xaisFormatter);
        xAxis.setDrawAxisLine(false);

        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        axisLeft.setTypeface(typeface);
        axisLeft.setLabelCount(7, false);
        axisLeft.setValueFormatter(yaisFomatter);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setSpaceTop(15f);
        axisLeft.setGranularity(.01f);
        axisLeft.setSpaceBottom(2f);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawAxisLine(false);

        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setEnabled(false);

        lineChart.getLegend().setEnabled(false);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * Asks for a name and description. On Create, it sends them with the current coordinates and
     * the given activity type through saveRoute. The dialog stays open when validation or the
     * network check fails; saveRoute closes it only after the server accepts the route.
     */
    private void showCreateRouteDialog(final String activityType) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.create_route_dialog, null);
        builder.setView(dialogView);
        routeDialog = builder.create();

        routeDialog.getWindow().setWindowAnimations(R.style.SlideAnimation);
        final EditText nameEdittext = dialogView.findViewById(R.id.edt_route_name);
        final EditText descEditText = dialogView.findViewById(R.id.edt_route_desc);

        // Both fields are limited to letters, digits, commas, periods and spaces, with limits of
        // 50 for the description and 20 for the name.
        DateUtils.applyInputFilter(descEditText, "[a-zA-Z0-9,. ]+", 50);
        DateUtils.applyInputFilter(nameEdittext, "[a-zA-Z0-9,. ]+", 20);


        Button canceButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        Button createButton = (Button) dialogView.findViewById(R.id.btn_create);

        canceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                routeDialog.dismiss();
            }
        });
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = nameEdittext.getText().toString().trim();
                // The name is trimmed before the length check, so "  Park " counts as 4 characters
                // and is rejected; at least 5 are needed.
                if (name.length() < 5) {
                    Toast.makeText(OutdoorDetailsActivity.this, R.string.route_name_validate, Toast.LENGTH_LONG).show();
                    return;
                }
                if (!DateUtils.isNetworkAvailable(OutdoorDetailsActivity.this)) {
                    Toast.makeText(OutdoorDetailsActivity.this, R.string.no_internet, Toast.LENGTH_LONG).show();
                    return;
                }
                String description = descEditText.getText().toString().trim();


                SaveRoutesRequest saveRoutesRequest = new SaveRoutesRequest();
                saveRoutesRequest.setActivityType(activityType);
                saveRoutesRequest.setDescription(description);
                saveRoutesRequest.setTitle(name);
                // Passes the coordinates field, so the request carries the points of the latest
                // loadRouteCoordinates.
                saveRoutesRequest.setCoordinateValues(coordinates);


                saveRoute(saveRoutesRequest);
            }
        });
        routeDialog.setCanceledOnTouchOutside(false);
        routeDialog.show();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.legend_start:
                // The legend buttons centre the map at zoom 16 on the first or last point of the
                // drawn polyline. Nothing happens before drawRoute has set it.
                if (routePolyline != null && !routePolyline.getPoints().isEmpty()) {
                    LatLng location = routePolyline.getPoints().get(0);
                    if (location != null)
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16f));
                }
                break;
            case R.id.legend_end:
                if (routePolyline != null && !routePolyline.getPoints().isEmpty()) {
                    LatLng location = routePolyline.getPoints().get(routePolyline.getPoints().size() - 1);
                    if (location != null)
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16f));
                }
                break;
            case R.id.btn_sav_route:
                // Maps activityIndex to the route's activity type. 3, 5 and 11 give SWIM; 0, 6 and
                // 12 give CYCLE; 1, 7 and 13 give RUN; 2 gives WALK; 8 gives BIKING; 9 gives
                // HIKING. 4 and 10 match no case and keep the initial value.
                String activityType = "";
                switch (activityIndex) {
                    case 0:
                        activityType = ActivityType.CYCLE.getActivityType();
                        break;
                    case 1:
                        activityType = ActivityType.RUN.getActivityType();
                        break;
                    case 2:
                        activityType = ActivityType.WALK.getActivityType();
                        break;
                    case 3:

                        activityType = ActivityType.SWIM.getActivityType();
                        break;

                    case 5:
                    case 11:
                        activityType = ActivityType.SWIM.getActivityType();
                        break;
                    case 6:
                    case 12:
                        activityType = ActivityType.CYCLE.getActivityType();
                        break;
                    case 7:
                    case 13:
                        activityType = ActivityType.RUN.getActivityType();
                        break;
                    case 8:
                        activityType = ActivityType.BIKING.getActivityType();
                        break;
                    case 9:
                        activityType = ActivityType.HIKING.getActivityType();
                        break;

                }
                showCreateRouteDialog(activityType);
                break;
            case R.id.more_option:
                LayoutInflater layoutInflater
                        = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popupView = layoutInflater.inflate(R.layout.view_route_option, null);
                final PopupWindow popupWindow = new PopupWindow(
                        popupView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                // Closes the popup window when touch outside.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setOutsideTouchable(true);

                TextView transferButton = popupView.findViewById(R.id.txt_trasfer);
                // Transfer and delete come back to this onClick by view id. Share has its own
                // listener, which closes the popup first.
                transferButton.setOnClickListener(this);
                TextView shareButton = popupView.findViewById(R.id.txt_share);
                TextView deleteButton = popupView.findViewById(R.id.txt_delete);
                deleteButton.setOnClickListener(this);
                shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        openBuddySearch();
                    }
                });


                // Anchored to the menu icon, shifted 250 pixels left and up by half the icon's
                // height.
                popupWindow.showAsDropDown(moreOptionButton, -250, -moreOptionButton.getHeight() / 2);
                break;
            // The popup entry and the delete icon lead to the same confirmation dialog.
            case R.id.txt_delete:
                showDeleteConfirmDialog();
                break;
            case R.id.img_delete:

                showDeleteConfirmDialog();
                break;

            case R.id.txt_trasfer:
                transferRouteToWatch();
                break;


        }
    }

    /**
     * Titled with the route name. Yes runs deleteRoute and then closes the dialog; no only closes
     * it.
     */
    public void showDeleteConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(OutdoorDetailsActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.generic_yes_no_dialog_layout, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        dialog.getWindow().setWindowAnimations(R.style.SlideAnimation);

        TextView titleTextView = view.findViewById(R.id.dialog_title_tv);
        TextView textView = view.findViewById(R.id.dialog_message_tv);

        textView.setText(context.getString(R.string.delete_route));
        titleTextView.setText(routeName);


        TextView yesButton = view.findViewById(R.id.dialog_yes_button);
        TextView noButton = view.findViewById(R.id.dialog_no_button);

        yesButton.setText(R.string.yes);
        noButton.setText(R.string.no);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                deleteRoute();
                dialog.dismiss();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * A watch route is removed with a Bluetooth command, and its DELETE_ROUTE reply in
     * onDataReceived closes the screen. A server route is removed with a call by routeId, and the
     * screen closes on success. Each path checks its own connection first and shows a toast if it
     * is missing.
     */
    private void deleteRoute() {
        if (isWatchRoute) {
            if (DeviceUtils.isBluetoothEnabled(context)) {
                CloveBleState bleState = PacketParser.getInstance().getDeviceSettings().getBleState();
                if (bleState.getState() == CloveBleState.BleState.CONNECTED) {
                    // routePosition is cast to a byte for the command; for example, slot 2 is sent
                    // as 2. With -1, nothing is sent and no message is shown.
                    if (routePosition != -1)
                        BluetoothCommandFactory.getInstance().deleteRoute((byte) routePosition).send();
                } else {
                    Toast.makeText(OutdoorDetailsActivity.this, R.string.watch_not_connected, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(context, R.string.turn_on_your_mobile_bluetooth_and_retry, Toast.LENGTH_LONG).show();
            }
        } else {
            if (DateUtils.isNetworkAvailable(OutdoorDetailsActivity.this)) {
                progressDialog.show();
                // Copies the shared API headers into a new map for this call.
                HashMap<String, String> headers = new HashMap<>(CoveApi.getHeaders());
                Call<SRoutesResponse> responseCall = CoveApi.getApiService().DeleteActivityRoutes(headers, routeId);
                // enqueue runs the call asynchronously, and Retrofit on Android delivers callbacks
                // on the main thread, so the dialog, the toasts and finish can be used here.
                responseCall.enqueue(new Callback<SRoutesResponse>() {
                    @Override
                    public void onResponse(Call<SRoutesResponse> call, Response<SRoutesResponse> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            Toast.makeText(OutdoorDetailsActivity.this, R.string.route_deleted, Toast.LENGTH_LONG).show();
                            finish();

                        } else {
                            Toast.makeText(OutdoorDetailsActivity.this, R.string.somting_went_wrong, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SRoutesResponse> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(OutdoorDetailsActivity.this, R.string.somting_went_wrong, Toast.LENGTH_LONG).show();

                    }
                });

            } else {
                Toast.makeText(OutdoorDetailsActivity.this, R.string.no_internet, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Passes routeId to SearchBuddiesActivity, but only when a network is available.
     */
    public void openBuddySearch() {
        if (DateUtils.isNetworkAvailable(OutdoorDetailsActivity.this)) {
            Intent intent = new Intent(OutdoorDetailsActivity.this, SearchBuddiesActivity.class);
            intent.putExtra("buddy_string_extra", routeId);
            startActivity(intent);
        } else {
            Toast.makeText(OutdoorDetailsActivity.this, R.string.no_internet, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * First step of a transfer: asks the watch for its route summary and keeps the returned id in
     * watchRouteSlot. The route file is written later, from onDataReceived, when the matching
     * reply arrives.
     */
    public void transferRouteToWatch() {
        if (DeviceUtils.isBluetoothEnabled(context)) {
            CloveBleState bleState = PacketParser.getInstance().getDeviceSettings().getBleState();
            if (bleState.getState() == CloveBleState.BleState.CONNECTED) {
                this.watchRouteSlot = BluetoothCommandFactory.getInstance().readRouteSummary().send();
            } else {
                Toast.makeText(OutdoorDetailsActivity.this, R.string.watch_not_connected, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, R.string.turn_on_your_mobile_bluetooth_and_retry, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Posts the request. On success it closes the create dialog and shows a confirmation whose OK
     * button opens RoutesAndMapActivity with route_type my_route. On an error response it shows
     * the message from the error body; with no error body, nothing is shown.
     */
    public void saveRoute(SaveRoutesRequest saveRoutesRequest) {
        if (saveRoutesRequest != null) {
            progressDialog.show();
            HashMap<String, String> headers = new HashMap<>(CoveApi.getHeaders());
            Call<SRoutesResponse> responseCall = CoveApi.getApiService().saveActivityRoutes(headers, saveRoutesRequest);

            responseCall.enqueue(new Callback<SRoutesResponse>() {

                @Override
                public void onResponse(Call<SRoutesResponse> call, Response<SRoutesResponse> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        if (routeDialog != null && routeDialog.isShowing()) {
                            routeDialog.dismiss();
                        }
                        final AlertDialog dialog;
                        AlertDialog.Builder builder = new AlertDialog.Builder(OutdoorDetailsActivity.this.context);
                        LayoutInflater inflater = OutdoorDetailsActivity.this.getLayoutInflater();
                        View view = inflater.inflate(R.layout.dialog_with_positive_button, null);

                        builder.setCancelable(false);
                        builder.setView(view);

                        Button okButton = view.findViewById(R.id.btn_ok);
                        dialog = builder.create();
                        okButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Intent intent = new Intent(OutdoorDetailsActivity.this, RoutesAndMapActivity.class);
                                intent.putExtra("route_type", "my_route");
                                startActivity(intent);


                            }
                        });


                        dialog.show();

                    } else {
                        try {
                            if (response.errorBody() != null) {
                                // The body is read once and parsed as JSON first, so malformed
                                // JSON falls to the catch and shows the generic message. It is
                                // then turned back into a string for Gson to map onto
                                // SRoutesResponse.
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                SRoutesResponse results = new SRoutesResponse();
                                Gson gson = new Gson();
                                results = gson.fromJson(String.valueOf(jObjError),
                                        SRoutesResponse.class);
                                Toast.makeText(OutdoorDetailsActivity.this.context, results.getMessage(), Toast.LENGTH_LONG).show();


                            }
                        } catch (JSONException | IOException e) {
                            Toast.makeText(OutdoorDetailsActivity.this, R.string.somting_went_wrong, Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SRoutesResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(OutdoorDetailsActivity.this, R.string.somting_went_wrong, Toast.LENGTH_LONG).show();

                }

            });
        }

    }


    /**
     * Handles watch replies delivered on the event bus. On success, a summary reply to this
     * screen's request starts the file write if the watch has room, a write reply shows a success
     * toast, and a delete reply closes the screen.
     */
    @Subscribe
    public void onDataReceived(Frame frame) {

        if (frame.getFooter() == ResponseStatus.RESPONSE_STATUS_SUCCESS) {
            switch (frame.getHeader()) {

                case READ_ROUTE_SUMMARY:
                    // Summary replies to requests made elsewhere are ignored; only the id saved by
                    // transferRouteToWatch matches.
                    if (frame.getId() == watchRouteSlot) {
                        // For example, a parsed list of 4 goes on to sendRouteFileToWatch, while a
                        // list of 5 or more shows the limit toast instead.
                        List<String> list = PacketParser.getInstance().parseStringList(frame);
                        // only send when the watch holds fewer than five routes
                        if (list.size() < 5) {
                            if (routePosition != -1) {
                                sendRouteFileToWatch();

                            }
                        } else {
                            Toast.makeText(this, R.string.watch_route_limit, Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case WRITE_ROUTE:
                    Toast.makeText(this, R.string.write_route_success, Toast.LENGTH_SHORT).show();
                    break;
                // Reply to the watch command sent by deleteRoute. finish closes the screen, as in
                // the server delete path.
                case DELETE_ROUTE:
                    Toast.makeText(this, R.string.route_deleted, Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        } else {
            // On a non-success footer, a matching summary reply still goes on to
            // sendRouteFileToWatch, showing the progress dialog first and skipping the route count
            // check.
            switch (frame.getHeader()) {

                case READ_ROUTE_SUMMARY:
                    if (watchRouteSlot == frame.getId()) {
                        if (routePosition != -1) {
                            progressDialog.show();
                            sendRouteFileToWatch();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Reads the fixed file traq_route_file.zip from the app's files directory through
     * RouteFileReader. It builds a Route from the returned string and samples, names it routeName,
     * and writes it over Bluetooth. The progress dialog shows during the write and closes on the
     * write's first frame, on completion, or when any check fails.
     */
    private void sendRouteFileToWatch() {

        CloveBleState bleState = PacketParser.getInstance().getDeviceSettings().getBleState();
        if (bleState.getState() == CloveBleState.BleState.CONNECTED) {
            File file = new File(getFilesDir(), "traq_route_file.zip");

            String filePath = file.getAbsolutePath();
            if (filePath != null) {
                try {
                    // openInputStream on a file Uri throws FileNotFoundException when the file is
                    // missing, and the catch closes the dialog without a message.
                    Uri uri = Uri.fromFile(file);
                    progressDialog.show();
                    new RouteFileReader().read(getContentResolver().openInputStream(uri), new RouteFileReader.Listener() {
                        @Override
                        public void onRead(String s, List<TrackSample> list) {
                            // Bluetooth and the connection are checked again when the samples
                            // arrive, since the link may have dropped while the file was read.
                            if (DeviceUtils.isBluetoothEnabled(context)) {
                                CloveBleState bleState = PacketParser.getInstance().getDeviceSettings().getBleState();
                                if (bleState.getState() == CloveBleState.BleState.CONNECTED) {
                                    Route route = Route.fromSamples(s, list);
                                    route.setName(routeName);
                                    // The write callback ignores the frame content and the
                                    // progress value; its only job is to close the dialog.
                                    BluetoothCommandFactory.getInstance().writeRoute(route).sendWithCallback(new ResponseCallback() {
                                        @Override
                                        public void onFrameReceived(Frame frame) {
                                            progressDialog.dismiss();

                                        }

                                        @Override
                                        public void onProgress(float v) {

                                        }

                                        @Override
                                        public void onComplete() {
                                            progressDialog.dismiss();

                                        }
                                    });
                                } else {
                                    Toast.makeText(context, R.string.watch_not_connected, Toast.LENGTH_LONG).show();
                                    if (progressDialog != null && progressDialog.isShowing()) {

                                        progressDialog.dismiss();
                                    }
                                }
                            } else {
                                Toast.makeText(context, R.string.watch_not_connected, Toast.LENGTH_LONG).show();
                                if (progressDialog != null && progressDialog.isShowing()) {

                                    progressDialog.dismiss();
                                }
                            }
                        }
                    });
                } catch (FileNotFoundException e) {
                    progressDialog.dismiss();
                }
            } else {
                progressDialog.dismiss();
            }
        } else {
            Toast.makeText(OutdoorDetailsActivity.this, R.string.watch_not_connected, Toast.LENGTH_LONG).show();
            progressDialog.dismiss();
        }
    }

    /**
     * A disconnect, or an event with no state, shows the not-connected toast and closes any open
     * progress dialog, so a pending transfer or delete does not leave it on screen. Other states
     * are ignored.
     */
    @Subscribe
    public void onConnectionStatusChanged(CloveBleState bleState) {
        if (bleState != null && bleState.getState() != null) {
            if (bleState.getState() == CloveBleState.BleState.DISCONNECTED) {
                Toast.makeText(context, R.string.watch_not_connected, Toast.LENGTH_LONG).show();
                if (progressDialog != null && progressDialog.isShowing()) {

                    progressDialog.dismiss();
                }
            }
        } else {
            Toast.makeText(context, R.string.watch_not_connected, Toast.LENGTH_LONG).show();
            if (progressDialog != null && progressDialog.isShowing()) {

                progressDialog.dismiss();
            }
        }
    }
}
