/*
 * Shows routes loaded either from the remote routes API or from a connected watch over Bluetooth,
 * and lets the user open, delete, share or transfer them. onResume reads the "route_type"
 * argument, sets isWatchRoutes and starts the matching load. Watch replies arrive later as
 * EventBus Frame events in onDataReceived and are matched to requests by watchRequestId and
 * routeRequestId. deletePosition and downloadPosition carry the tapped row from the request to
 * that reply. Opening a route ends in openRouteMap, and one shared progressDialog is shown and
 * dismissed across these paths.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import androidx.appcompat.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.outdooractivitydetail.OutdoorDetailsActivity;
import com.renvaria.android.traq.routes.activity.SearchBuddiesActivity;
import com.renvaria.android.traq.routes.apimodel.Item;
import com.renvaria.android.traq.routes.apimodel.SGetRoutesResponse;
import com.renvaria.android.traq.routes.apimodel.SRoutesResponse;
import com.renvaria.sdk.ble.CloveBleState;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.renvaria.coveaccess.CoveApi;

/**
 * Passes itself to each RoutesAdapter it builds as the RouteListener, so row actions for open,
 * delete, share and transfer come back to the methods below.
 */
public class RouteListFragment extends Fragment implements RoutesAdapter.RouteListener {
    /**
     * Rows shown by the adapter. From the API these are full Items; from the watch each Item gets
     * only a title, taken from a name the watch returned.
     */
    public ArrayList<Item> routes = new ArrayList<>();
    public RecyclerView routeRecyclerView;
    /**
     * Set in onResume from the arguments: true sends taps and deletes to the watch, false sends
     * them to the remote API.
     */
    public boolean isWatchRoutes;
    /**
     * watchRequestId is the id returned when the list-filling summary read is sent. deletePosition
     * and downloadPosition stay -1 until a delete or transfer is requested, and the reply handlers
     * read them to know which row a reply concerns.
     */
    public int watchRequestId, deletePosition, downloadPosition;
    /**
     * Id of the summary read sent by onTransfer as a capacity check before writing; comparing ids
     * is what separates its reply from the list-filling read.
     */
    public int routeRequestId;
    public TextView noRoutesText;
    public ImageView backButton;
    public RoutesAdapter adapter;
    public TextView toolbarTitle;
    public ProgressDialog progressDialog;
    public String logTag = RouteListFragment.class.getSimpleName();
    /**
     * Row last tapped in onItemClick, handed on to the map screen; it stays -1 until a row is
     * tapped.
     */
    public int selectedPosition=-1;
    /**
     * These persist across taps. routeId is set only when a remote route is opened, routeTitle
     * also from a parsed watch route, and openRouteMap sends whatever they currently hold.
     */
    public String routeId = null;
    public String routeTitle = null;

    /**
     * Sets no arguments. The caller must supply a "route_type" string: with no arguments onResume
     * loads nothing, and with arguments lacking it only the empty message appears.
     */
    public static RouteListFragment newInstance() {
        RouteListFragment fragment = new RouteListFragment();
        return fragment;
    }

    /**
     * Takes a View only so it fits View.OnClickListener and can serve as the back button's method
     * reference.
     */
    private void closeScreen(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDelete(int position) {
        // Builds a yes/no confirmation with the route's title as heading. Only the yes button
        // acts, calling deleteRoute with the position captured here.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final View dialogView = getLayoutInflater().inflate(R.layout.generic_yes_no_dialog_layout, null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setWindowAnimations(R.style.SlideAnimation);
        TextView text1TV = (TextView) dialogView.findViewById(R.id.dialog_title_tv);
        TextView text2TV = (TextView) dialogView.findViewById(R.id.dialog_message_tv);
        text2TV.setText(getContext().getString(R.string.delete_route));
        text1TV.setText(routes.get(position).getTitle());
        final TextView yesTV = (TextView) dialogView.findViewById(R.id.dialog_yes_button);
        final TextView noTV = (TextView) dialogView.findViewById(R.id.dialog_no_button);
        yesTV.setText(R.string.yes);
        noTV.setText(R.string.no);
        yesTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes right after the delete is started, not when its reply arrives;
                // deleteRoute handles its own toasts and progress.
                deleteRoute(position);
                dialog.dismiss();
            }
        });
        noTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogView != null) dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_route, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the progress dialog while its views are torn down, so it does not outlive
        // them.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        // Registers before any request below is sent, so no Frame reply goes unheard. It is paired
        // with the unregister in onPause, because EventBus rejects registering the same subscriber
        // twice.
        EventBusHolder.getInstance().getEventBus().register(this);
        if (getArguments() != null) {
            // Any route_type other than "my_route" is treated as watch routes.
            if (getArguments().getString("route_type") != null) {
                if (getArguments().getString("route_type").equals("my_route")) {
                    ScreenName screenEnum = ScreenName.MY_ROUTES_SCREEN;
                    DeviceUtils.sendOpenScreenEvent(screenEnum.toString());
                    AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(screenEnum.toString());
                    isWatchRoutes = false;
                    toolbarTitle.setText(R.string.my_routes);
                    // The load runs on every resume, so coming back from another screen fetches
                    // the list again.
                    fetchMyRoutes();
                } else {
                    ScreenName screenEnum = ScreenName.WATCH_ROUTES_SCREEN;
                    DeviceUtils.sendOpenScreenEvent(screenEnum.toString());
                    AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(screenEnum.toString());
                    isWatchRoutes = true;
                    toolbarTitle.setText(R.string.watch_routes);
                    requestWatchRoutes();
                }
            } else {
                noRoutesText.setVisibility(View.VISIBLE);
                noRoutesText.setText(R.string.no_route_found);
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // While unregistered the fragment receives no Frame or state events, so watch replies
        // arriving in that time are not handled here.
        EventBusHolder.getInstance().getEventBus().unregister(this);
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets the -1 markers that tell the reply handlers no delete or transfer is pending.
        deletePosition = -1;
        downloadPosition = -1;
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        noRoutesText = view.findViewById(R.id.txt_no_routes);
        backButton = (ImageView) view.findViewById(R.id.imageViewBackButton);
        backButton.setOnClickListener(this::closeScreen);
        // Built here, before onResume runs, because the loading methods call show() on it without
        // a null check. It is not cancelable, so it stays up until code dismisses it.
        progressDialog = DateUtils.createProgressDialog(getActivity(), getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.setTitle(R.string.please_wait);
        routeRecyclerView = (RecyclerView) view.findViewById(R.id.route_recyler_view);
    }

    @Override
    public void onTransfer(int position) {
        // Checks phone Bluetooth, then the watch link. When connected it sends a summary read
        // rather than the route itself, and the reply in onDataReceived decides whether the route
        // is downloaded and written.
        if (DeviceUtils.isBluetoothEnabled(getContext())) {
            if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                routeRequestId = BluetoothCommandFactory.getInstance().readRouteSummary().send();
                // Recorded for the reply handler, which downloads routes.get(downloadPosition).
                downloadPosition = position;
            } else {
                Toast.makeText(getContext(), R.string.watch_not_connected, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getContext(), R.string.turn_on_your_mobile_bluetooth_and_retry, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onItemClick(int position) {

        // Both branches need network, including the watch branch, whose own request goes over
        // Bluetooth.
        if (DateUtils.isNetworkAvailable(getContext())) {
            selectedPosition = position;
            if (routes!=null) {


                if (isWatchRoutes) {
                    DeviceUtils.sendTapEvent(ScreenName.WATCH_ROUTES_SCREEN.toString(), UiAction.OPEN_MAPS_SCREEN.toString(), ButtonName.TEXT__ROUTES.toString());
                    if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                        // Asks the watch for the route at this row index. The index is narrowed to
                        // a byte, so values above 127 wrap (200 becomes -56). The answer arrives
                        // as a READ_ROUTE frame, which opens the map.
                        BluetoothCommandFactory.getInstance().readRoute((byte) position).send();
                        // The dialog stays until that frame or a disconnect event dismisses it.
                        progressDialog.show();
                    } else {
                        Toast.makeText(getContext(), R.string.watch_not_connected, Toast.LENGTH_LONG).show();
                    }
                } else {

                    DeviceUtils.sendTapEvent(ScreenName.MY_ROUTES_SCREEN.toString(), UiAction.OPEN_MAPS_SCREEN.toString(), ButtonName.TEXT__ROUTES.toString());
                    progressDialog.show();
                    // Stored in fields because openRouteMap reads them only after the asynchronous
                    // download finishes.
                    routeId = routes.get(position).getRouteId();
                    routeTitle = routes.get(position).getTitle();
                    RouteFileDownloader downloader = new RouteFileDownloader(getContext());
                    downloader.setCallback(new RouteFileDownloader.DownloadCallback() {
                        @Override
                        public void onDownloaded() {
                            // The callback reads the downloaded data from this fixed name in the
                            // app's files directory, and parseRouteFile then turns it into a route
                            // and opens the map.
                            File ff = new File(getContext().getFilesDir(), "traq_route_file.zip");
                            String filePath = ff.getAbsolutePath();
                            if (filePath != null) {
                                parseRouteFile(Uri.fromFile(ff));
                            } else {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onFailed() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Toast.makeText(getContext(), R.string.somting_went_wrong, Toast.LENGTH_SHORT).show();
                        }
                    });

                    // Starts the download of the row's file URL; the callbacks above run when it
                    // ends.
                    downloader.execute(routes.get(position).getGpxFileUrl());

                }
            }
        } else {
            Toast.makeText(getContext(), R.string.no_internet, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onShare(int position) {
        if (DateUtils.isNetworkAvailable(getContext())) {
            // Passes the route id under "buddy_string_extra". Watch rows built in onDataReceived
            // get only a title.
            Intent myShoesIntent = new Intent(getActivity(), SearchBuddiesActivity.class);
            myShoesIntent.putExtra("buddy_string_extra", routes.get(position).getRouteId());
            startActivity(myShoesIntent);
        } else {
            Toast.makeText(getContext(), R.string.no_internet, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Delivered through EventBus when the watch link changes. A null event, a null state or
     * DISCONNECTED each show the not-connected toast and end any wait; other states are ignored.
     */
    @Subscribe
    public void onConnectionStatusChanged(CloveBleState bleState) {

        NoOpLogger.error(logTag, "onConnectionStatusChanged: " + (bleState != null ? bleState.getState() : null));

        if (bleState != null) {
            if (bleState.getState() == null) {

                Toast.makeText(getContext(), R.string.watch_not_connected, Toast.LENGTH_LONG).show();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            } else if (bleState.getState() == CloveBleState.BleState.DISCONNECTED) {
                Toast.makeText(getContext(), R.string.watch_not_connected, Toast.LENGTH_LONG).show();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } else {

            Toast.makeText(getContext(), R.string.watch_not_connected, Toast.LENGTH_LONG).show();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        }

    }

    @Subscribe
    public void onDataReceived(Frame response) {
        // A success footer is dispatched by header. For any other footer only READ_ROUTE_SUMMARY
        // is acted on.
        if (response.getFooter() == ResponseStatus.RESPONSE_STATUS_SUCCESS) {
            switch (response.getHeader()) {
                // The list load and the transfer check send this same read, so the frame id
                // decides which request this reply answers.
                case READ_ROUTE_SUMMARY:
                    if (response.getId() == watchRequestId) {
                        // Replaces the rows with one title-only Item per name, then builds a new
                        // adapter and layout manager over them.
                        routes.clear();
                        List<String> routesRead = PacketParser.getInstance().parseStringList(response);
                        for (String item : routesRead) {
                            Item item1 = new Item();
                            item1.setTitle(item);
                            routes.add(item1);
                        }
                        adapter = new RoutesAdapter(getContext(), routes, this, isWatchRoutes);
                        routeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        routeRecyclerView.setAdapter(adapter);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } else if (response.getId() == routeRequestId) {
                        // The watch holds at most five routes; only write when there is room
                        List<String> routesRead = PacketParser.getInstance().parseStringList(response);
                        // For example, four names give 4 < 5 and the write goes ahead, while five
                        // show the limit toast; downloadPosition of -1 means no transfer is
                        // pending.
                        if (routesRead.size() < 5) {
                            if (downloadPosition != -1) {
                                downloadAndWriteRoute();
                            }
                        } else {
                            Toast.makeText(getContext(), R.string.watch_route_limit, Toast.LENGTH_LONG).show();
                        }
                    }

                    break;

                case WRITE_ROUTE:
                    // Only shows a toast; the spinner for a write is handled by the
                    // ResponseCallback in downloadAndWriteRoute.
                    Toast.makeText(getContext(), R.string.write_route_success, Toast.LENGTH_SHORT).show();
                    break;

                case DELETE_ROUTE:
                    // Removes the index recorded by deleteRoute before it sent the command, so the
                    // list must not have changed since then.
                    routes.remove(deletePosition);
                    adapter.notifyDataSetChanged();
                    if (routes.size() <= 0) {
                        noRoutesText.setVisibility(View.VISIBLE);
                        noRoutesText.setText(R.string.no_route_found);
                    }
                    Toast.makeText(getContext(), R.string.route_deleted, Toast.LENGTH_SHORT).show();
                    break;
                case READ_ROUTE:
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Builds the Route from the frame. Its name becomes routeTitle for the map
                    // screen, while routeId keeps its earlier value.
                    Route route = PacketParser.getInstance().parseProfile(response);
                    routeTitle = route.getName();
                    openRouteMap(route);

                    break;

            }

        }else{
            // For a failed summary read on the transfer request, the pending route is still
            // downloaded and written. On any other id the empty text is shown and the list hidden.
            switch (response.getHeader()) {
                case READ_ROUTE_SUMMARY:
                    if (routeRequestId ==response.getId() ){
                        if (downloadPosition != -1) {
                            downloadAndWriteRoute();
                            if (DateUtils.isNetworkAvailable(getContext())) {
                                progressDialog.show();
                            }
                        }
                    }else {
                        noRoutesText.setVisibility(View.VISIBLE);
                        routeRecyclerView.setVisibility(View.GONE);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Watch routes are deleted by sending the row index over Bluetooth and leave the list when the
     * DELETE_ROUTE frame arrives. Remote routes are deleted through the API by route id and
     * removed in the callback.
     */
    public final void deleteRoute(final int position) {


        if (isWatchRoutes) {
            if (DeviceUtils.isBluetoothEnabled(getContext())) {
                if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                    // Set before sending because the DELETE_ROUTE handler removes
                    // routes.get(deletePosition).
                    deletePosition = position;
                    // The index is narrowed to a byte here as in onItemClick.
                    BluetoothCommandFactory.getInstance().deleteRoute((byte) position).send();

                } else {
                    Toast.makeText(getContext(), R.string.watch_not_connected, Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                Toast.makeText(getContext(), R.string.turn_on_your_mobile_bluetooth_and_retry, Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            if (DateUtils.isNetworkAvailable(getContext())) {

                progressDialog.show();
                // Copies the API's default headers into a new map for this call.
                Map<String, String> headers = new HashMap<String, String>(CoveApi.getHeaders());

                CoveApi.getApiService().DeleteActivityRoutes(headers, routes.get(position).getRouteId()).enqueue(new Callback<SRoutesResponse>() {
                    @Override
                    public void onResponse(Call<SRoutesResponse> call, Response<SRoutesResponse> response) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (response.isSuccessful()) {

                            // Removes by the position captured when deleteRoute was called and
                            // redraws the whole list; once no rows remain the empty text appears.
                            routes.remove(position);
                            adapter.notifyDataSetChanged();
                            if (routes.size() <= 0) {
                                noRoutesText.setVisibility(View.VISIBLE);
                                noRoutesText.setText(R.string.no_route_found);
                            }
                            Toast.makeText(getContext(), R.string.route_deleted, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getContext(), R.string.somting_went_wrong, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<SRoutesResponse> call, Throwable t) {

                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(getContext(), R.string.somting_went_wrong, Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Toast.makeText(getContext(), R.string.no_internet, Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Opens the file through the content resolver and builds a Route from the samples the reader
     * hands back, then opens the map. If the file cannot be opened, the exception is printed and
     * the listener never runs.
     */
    public final void parseRouteFile(Uri routeUri) {
        try {
            new RouteFileReader().read(getContext().getContentResolver().openInputStream(routeUri), new RouteFileReader.Listener() {
                @Override
                public void onRead(String title, List<TrackSample> routeSamples) {
                    Route route = Route.fromSamples(title, routeSamples);
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    openRouteMap(route);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the user's remote routes. The spinner is dismissed on each outcome: success, error
     * status, failure and no network.
     */
    public final void fetchMyRoutes() {
        if (DateUtils.isNetworkAvailable(getContext())) {
            progressDialog.show();
            Map<String, String> headers = new HashMap<String, String>(CoveApi.getHeaders());

            CoveApi.getApiService().getActivityRoutes(headers).enqueue(new Callback<SGetRoutesResponse>() {
                @Override
                public void onResponse(Call<SGetRoutesResponse> call, Response<SGetRoutesResponse> response) {

                    if (response.isSuccessful()) {

                        if (response.body() != null && response.body().getData() != null && response.body().getData().getItems() != null) {
                            // Replaces the list object only when each level of the body is
                            // present; otherwise the previous rows stay. The cast requires the
                            // returned list to be an ArrayList.
                            routes = (ArrayList<Item>) response.body().getData().getItems();
                        }
                        // A new adapter is created over the new list, so later removals through
                        // routes reach the adapter's rows.
                        if (routes.size() > 0) {
                            noRoutesText.setVisibility(View.GONE);
                            routeRecyclerView.setVisibility(View.VISIBLE);
                            adapter = new RoutesAdapter(getContext(), routes, RouteListFragment.this, isWatchRoutes);
                            routeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            routeRecyclerView.setAdapter(adapter);
                        } else {
                            noRoutesText.setVisibility(View.VISIBLE);
                            routeRecyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        // On an error status the old rows stay shown, and the empty message
                        // appears only if there were none.
                        if (routes.size() <= 0) {
                            noRoutesText.setVisibility(View.VISIBLE);
                            noRoutesText.setText(R.string.no_route_found);
                        }

                    }

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                }

                @Override
                public void onFailure(Call<SGetRoutesResponse> call, Throwable t) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    if (routes.size() <= 0) {
                        noRoutesText.setVisibility(View.VISIBLE);
                        noRoutesText.setText(R.string.no_route_found);
                    }
                }
            });

        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Offline, the network message is shown only when no rows are already listed.
            if (routes.size() <= 0) {
                noRoutesText.setVisibility(View.VISIBLE);
                noRoutesText.setText(R.string.make_sure_your_are_connected_to_network);
            }

        }
    }

    /**
     * Sends the list-filling summary read and keeps its id in watchRequestId for onDataReceived.
     * When Bluetooth is off or the watch is not connected, the reason is written into the
     * empty-message view instead.
     */
    public final void requestWatchRoutes() {
        if (DeviceUtils.isBluetoothEnabled(getContext())) {
            if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                progressDialog.show();
                watchRequestId = BluetoothCommandFactory.getInstance().readRouteSummary().send();
            } else {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                noRoutesText.setText(R.string.watch_not_connected);
            }

        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            noRoutesText.setText(R.string.turn_on_your_mobile_bluetooth_and_retry);
        }
    }

    /**
     * Converts each sample to a LatLng and stores the list in the RouteHolder singleton. The
     * Intent carries only the flags, position, id and name.
     */
    public final void openRouteMap(Route route) {
        final List<LatLng> latLngs = new ArrayList<LatLng>();
        for (LocationPoint routeSample : route.getSamples()) {
            latLngs.add(new LatLng(routeSample.getLatitude(), routeSample.getLongitude()));
        }

        RouteHolder.getInstance().setLatLngs(latLngs);

        Intent openOutdoor = new Intent(getContext(), OutdoorDetailsActivity.class);
        openOutdoor.putExtra("route_map", true);
        openOutdoor.putExtra("is_watch_route", isWatchRoutes);
        openOutdoor.putExtra("route_position", selectedPosition);
        openOutdoor.putExtra("route_id", routeId);
        openOutdoor.putExtra("route_name",routeTitle);
        startActivity(openOutdoor);
    }

    /**
     * Downloads the file of the row at downloadPosition, parses it, renames the route after that
     * row's title and writes it to the watch. The dialog is dismissed on completion, on a frame
     * received during the write, and on each failure path.
     */
    public final void downloadAndWriteRoute() {
        if (DateUtils.isNetworkAvailable(getContext())) {
            progressDialog.show();
            RouteFileDownloader downloader = new RouteFileDownloader(getContext());
            downloader.setCallback(new RouteFileDownloader.DownloadCallback() {
                @Override
                public void onDownloaded() {
                    File ff = new File(getContext().getFilesDir(), "traq_route_file.zip");
                    String filePath = ff.getAbsolutePath();
                    if (filePath != null) {
                        try {
                            Uri routeUri = Uri.fromFile(ff);
                            new RouteFileReader().read(getContext().getContentResolver().openInputStream(routeUri), new RouteFileReader.Listener() {
                                @Override
                                public void onRead(String title, List<TrackSample> routeSamples) {
                                    Route route = Route.fromSamples(title, routeSamples);
                                    // The title shown in the list replaces the title read from the
                                    // file.
                                    route.setName(routes.get(downloadPosition).getTitle());

                                    // Bluetooth and the watch link are checked again here because
                                    // the download finished asynchronously and either may have
                                    // changed.
                                    if (DeviceUtils.isBluetoothEnabled(getContext()) && PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                                        // Write progress is only logged; completion or a received
                                        // frame ends the wait.
                                        BluetoothCommandFactory.getInstance().writeRoute(route).start(new ResponseCallback() {
                                            @Override
                                            public void onComplete() {
                                                if (progressDialog != null && progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                                NoOpLogger.error(logTag, "write complete");
                                            }

                                            @Override
                                            public void onProgress(float progress) {
                                                NoOpLogger.error(logTag, "onWriteProgressChange");
                                            }

                                            @Override
                                            public void onFrameReceived(Frame frame) {
                                                if (progressDialog != null && progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                                NoOpLogger.error(logTag, "write onFailed");
                                            }
                                        });
                                    } else {
                                        Toast.makeText(getContext(), R.string.watch_not_connected, Toast.LENGTH_LONG).show();
                                        if (progressDialog != null && progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                        return;
                                    }

                                }
                            });
                        } catch (FileNotFoundException e) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    } else {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onFailed() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getContext(), R.string.download_failed, Toast.LENGTH_SHORT).show();
                }
            });
            // downloadPosition must still index a row in routes, since both this URL and the later
            // route name come from that row.
            downloader.execute(routes.get(downloadPosition).getGpxFileUrl());
        } else {
            Toast.makeText(getContext(), R.string.no_internet, Toast.LENGTH_LONG).show();
        }
    }
}
