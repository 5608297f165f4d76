/*
 * Shows one chosen metric of a fitness activity as a bar or line chart, either for a single day's
 * sessions, for a seven-day week or for the weeks of a month. Arguments packed by newInstance are
 * unpacked in onCreate. onViewCreated then picks the visible chart and title from the parameter
 * code, asks GoalRepository for LiveData according to the mode code, and observes it with the
 * fragment as owner. Each observer draws only when some summary holds data for the metric; it then
 * sets the axis unit labels and hands off to a setup method that styles the chart, configures axes
 * and marker, and fills the entries. In day mode the fragment may also start a sync service for
 * that day's sessions, and the LiveData fields outlive view re-creation.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.graphs.custom.XYMarkerView;
import com.renvaria.android.traq.serversync.SyncWatchDataService;
import com.renvaria.coveaccess.fitness.ActivityType;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultFillFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.Utils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself as the value-selection listener of whichever chart it fills. Both callbacks at
 * the end have empty bodies, so selecting a bar or point adds nothing beyond what the chart and
 * its marker do themselves.
 */
public class SessionGraphFragment extends Fragment implements OnChartValueSelectedListener {

    /**
     * Chart and label views are looked up in onViewCreated and stay null before it. Every drawing
     * method below writes into them, so none may run before the view exists.
     */
    public BarChart barChart;
    public LineChart lineChart;
    public TextView xLabel, yLabel, parameterLabel, dateLabel;

    /**
     * userId comes from the stored device serial number, not from the arguments, and is passed to
     * every repository query.
     */
    public String userId;
    /**
     * Going by the labels and queries below, activityTypeId means 0 cycling, 1 running, 2 walking,
     * 3 swimming, 8 biking, 9 hiking, and 4–7 and 10–13 triathlon variants. mode means 0 day, 1
     * week and 2 month. parameter means 0 distance, 1 heart rate, 3 steps, 6 speed or pace, 7
     * cadence, 8 power, 9 altitude and 10 elevation.
     */
    public int activityTypeId, mode, parameter;
    /**
     * weekStartDate must parse with the yyyy-MM-dd pattern used by the week charts. month
     * (1-based, since month - 1 is handed to Calendar) and year must be decimal integer strings,
     * because both go through Integer.parseInt.
     */
    public String dayDate, weekStartDate, weekEndDate, month, year;
    public Context context;
    public ActivityType activityType;
    /**
     * The brickIds from the arguments are kept only for activity types outside 4–7 and 10–13;
     * onViewCreated replaces them for those types.
     */
    public List<String> sessionIds;
    public List<Integer> brickIds;
    /**
     * These are kept across view re-creation because the fragment, not its view, owns the
     * observers. onViewCreated removes their observers before observing again.
     */
    public LiveData<List<ActivitySummary2>> weekLiveData;
    public LiveData<List<ActivitySummary>> monthLiveData;
    public LiveData<List<ActivityPeriodSummary>> sessionLiveData;

    private SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy/MM/DD HH:mm", Locale.ENGLISH);

    /**
     * Packs every argument under the keys onCreate reads back, including the key spelled
     * paramater. A key renamed on one side only makes onCreate read the default 0 or null. Both
     * lists are cast to Serializable, so callers must pass serializable list types; brickIds must
     * be an ArrayList because onCreate casts it back to one.
     */
    public static SessionGraphFragment newInstance(int activityType, int mode, String dayDate, String weekStartDate, String weekEndDate, String month, String year, int parameter, List<String> sessionIds, List<Integer> brickIds) {
        SessionGraphFragment fragment = new SessionGraphFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("activity_type", activityType);
        bundle.putInt("mode", mode);
        bundle.putString("day_date", dayDate);
        bundle.putString("week_start_date", weekStartDate);
        bundle.putString("week_end_date", weekEndDate);
        bundle.putString("month", month);
        bundle.putString("year", year);
        bundle.putInt("paramater", parameter);
        bundle.putSerializable("list_of_id", (Serializable) sessionIds);
        bundle.putSerializable("list_of_brick_id", (Serializable) brickIds);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Keeps the context for preferences, markers, fonts, colours and the service start. onAttach
     * runs before onCreate, so onCreate can already use it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception while unpacking is printed and swallowed, so fields not yet assigned keep
        // their defaults. For instance, mode and parameter stay 0, which later selects day mode
        // and the distance metric.
        try {
            Bundle bundle;
            if (getArguments() != null) {
                bundle = getArguments();

                activityTypeId = bundle.getInt("activity_type");
                mode = bundle.getInt("mode");
                dayDate = bundle.getString("day_date");
                weekStartDate = bundle.getString("week_start_date");
                weekEndDate = bundle.getString("week_end_date");
                month = bundle.getString("month");
                year = bundle.getString("year");
                parameter = bundle.getInt("paramater");
                // Relies on the context stored in onAttach.
                userId = TraqPreferences.getInstance(context).getDeviceSerialNumber();
                sessionIds = bundle.getStringArrayList("list_of_id");
                // The stored list is cast back to ArrayList. Any other List type makes this throw,
                // which the catch below swallows, leaving brickIds null.
                brickIds = (ArrayList<Integer>) bundle.getSerializable("list_of_brick_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container; views are looked up in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_session_graph, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        barChart = view.findViewById(R.id.bar_chart);
        lineChart = view.findViewById(R.id.combined_chart);
        xLabel = view.findViewById(R.id.x_label);
        yLabel = view.findViewById(R.id.y_label);
        parameterLabel = view.findViewById(R.id.parameter);
        dateLabel = view.findViewById(R.id.date);
        // Triathlon types replace the argument list with one of two fixed six-element unit lists:
        // one for 4–7 and one for 10–13. Arrays.asList gives a fixed-size list, so nothing
        // downstream may add to brickIds. Other types keep whatever the arguments held, possibly
        // null.
        switch (activityTypeId) {
            case 4:
            case 5:
            case 6:
            case 7:
                brickIds = Arrays.asList(ActivityTypeCode.SCR.getActivityUnit(), ActivityTypeCode.SRC.getActivityUnit(), ActivityTypeCode.CSR.getActivityUnit(), ActivityTypeCode.CRS.getActivityUnit(), ActivityTypeCode.RCS.getActivityUnit(), ActivityTypeCode.RSC.getActivityUnit());
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                brickIds = Arrays.asList(ActivityTypeCode.SC.getActivityUnit(), ActivityTypeCode.SR.getActivityUnit(), ActivityTypeCode.CS.getActivityUnit(), ActivityTypeCode.CR.getActivityUnit(), ActivityTypeCode.RC.getActivityUnit(), ActivityTypeCode.RS.getActivityUnit());
                break;
        }
        // The metric decides which chart is visible: distance and steps use the bar chart, and
        // every other listed code uses the line chart. A code not listed here changes neither the
        // visibility nor the title.
        switch (parameter) {
            case 0:
                barChart.setVisibility(View.VISIBLE);
                lineChart.setVisibility(View.GONE);
                parameterLabel.setText(R.string.distance_camel);
                break;
            case 3:
                barChart.setVisibility(View.VISIBLE);
                lineChart.setVisibility(View.GONE);
                parameterLabel.setText(R.string.step_camel);
                break;
            case 1:
                barChart.setVisibility(View.GONE);
                lineChart.setVisibility(View.VISIBLE);
                parameterLabel.setText(R.string.heart_rate_moniter);
                break;
            case 6:
                barChart.setVisibility(View.GONE);
                lineChart.setVisibility(View.VISIBLE);
                // Types 1, 2, 7, 9 and 13 are treated as pace types throughout. They get a pace
                // title here, a pace unit on the y axis, marker and formatter code 5 instead of 6,
                // an inverted y axis, and a fill bounded by the maximum value. Any change to this
                // set must be repeated at every such check.
                if (activityTypeId == 1 || activityTypeId == 2 || activityTypeId == 7 || activityTypeId == 9 || activityTypeId == 13) {
                    parameterLabel.setText(R.string.average_pace_new);
                } else {
                    parameterLabel.setText(R.string.average_speed);
                }
                break;
            case 10:
                barChart.setVisibility(View.GONE);
                lineChart.setVisibility(View.VISIBLE);
                parameterLabel.setText(R.string.elevation_camelcase);
                break;
            case 9:
                barChart.setVisibility(View.GONE);
                lineChart.setVisibility(View.VISIBLE);
                parameterLabel.setText(R.string.altitude_camelcase);
                break;
            case 7:
                barChart.setVisibility(View.GONE);
                lineChart.setVisibility(View.VISIBLE);
                parameterLabel.setText(R.string.cadence);
                break;
            case 8:
                barChart.setVisibility(View.GONE);
                lineChart.setVisibility(View.VISIBLE);
                parameterLabel.setText(R.string.power);
                break;

        }

        // Observers are registered with the fragment as lifecycle owner, which outlives the view.
        // Without this removal, each view re-creation would add one more observer, and each data
        // change would redraw the charts once per accumulated observer.
        if (weekLiveData != null) {
            weekLiveData.removeObservers(this);
        }

        if (monthLiveData != null) {
            monthLiveData.removeObservers(this);
        }

        // A non-null session LiveData means the day data was already requested for this fragment
        // instance, so retrieval is not started again; the day's sessions are observed again for
        // the new view.
        if (sessionLiveData != null) {
            sessionLiveData.removeObservers(this);
            dateLabel.setText(ChartDateUtils.formatDateShort(dayDate));
            // loadDaySessions assigns a new sessionLiveData and registers a fresh observer that
            // draws into the new views.
            loadDaySessions();
        } else {
            // mode 0 is a single day, 1 a week and 2 a month; any other value draws nothing.
            switch (mode) {
                case 0:
                    dateLabel.setText(ChartDateUtils.formatDateShort(dayDate));
                    // loadSessionIds may start the sync service for that day's sessions.
                    // loadDaySessions then reads the locally stored sessions and observes their
                    // summaries.
                    loadSessionIds();
                    loadDaySessions();
                    break;
                case 1:
                    dateLabel.setText(ChartDateUtils.formatDateRange(weekStartDate, weekEndDate));
                    // The activity type chooses the repository query. Triathlon variants that
                    // differ by 6 (4 and 10, 5 and 11, and so on) share a query and filter by
                    // brickIds, which was set just above to the list matching the type.
                    switch (activityTypeId) {
                        case 2:
                            weekLiveData = GoalRepository.getInstance(this).getWeekWalkingSummaries(userId, weekStartDate, weekEndDate);
                            break;
                        case 1:
                            weekLiveData = GoalRepository.getInstance(this).getWeekRunningSummaries(userId, weekStartDate, weekEndDate);
                            break;
                        case 0:
                            weekLiveData = GoalRepository.getInstance(this).getWeekCyclingSummaries(userId, weekStartDate, weekEndDate);
                            break;
                        case 9:
                            weekLiveData = GoalRepository.getInstance(this).getWeekHikingSummaries(userId, weekStartDate, weekEndDate);
                            break;
                        case 8:
                            weekLiveData = GoalRepository.getInstance(this).getWeekBikingSummaries(userId, weekStartDate, weekEndDate);
                            break;
                        case 4:
                        case 10:
                            weekLiveData = GoalRepository.getInstance(this).getWeekTriathlonSummaries(userId, weekStartDate, weekEndDate, brickIds);
                            break;
                        case 5:
                        case 11:
                            weekLiveData = GoalRepository.getInstance(this).getWeekTriathlonSwimSummaries(userId, weekStartDate, weekEndDate, brickIds);
                            break;
                        case 6:
                        case 12:
                            weekLiveData = GoalRepository.getInstance(this).getWeekTriathlonBikeSummaries(userId, weekStartDate, weekEndDate, brickIds);
                            break;
                        case 7:
                        case 13:
                            weekLiveData = GoalRepository.getInstance(this).getWeekTriathlonRunSummaries(userId, weekStartDate, weekEndDate, brickIds);
                            break;
                        case 3:
                            weekLiveData = GoalRepository.getInstance(this).getWeekSwimmingSummaries(userId, weekStartDate, weekEndDate);
                            break;
                    }
                    // Draws only if at least one summary has a positive value for the chosen
                    // metric. A null or empty list, or one holding only zeros, leaves labels and
                    // chart as they were. Altitude and elevation (9 and 10) are not checked here,
                    // so the week view never draws them.
                    Observer weekObserver = new Observer<List<ActivitySummary2>>() {
                        @Override
                        public void onChanged(@Nullable List<ActivitySummary2> summaries) {
                            boolean isData = false;
                            if (summaries != null && summaries.size() > 0) {
                                for (ActivitySummary2 summary : summaries) {
                                    if ((parameter == 3 && summary.getSteps().intValue() > 0) || (parameter == 0 && summary.getDistance() > 0) || (parameter == 6 && summary.getSpeed() > 0) || (parameter == 1 && summary.getHeartRate() > 0) || (parameter == 7 && summary.getCadence().intValue() > 0) || (parameter == 8 && summary.getPower() > 0)) {
                                        isData = true;
                                        break;
                                    }
                                }
                            }
                            if (isData) {
                                // The y unit follows the metric, and the x axis is labelled in
                                // days because the week chart has one point per day.
                                switch (parameter) {
                                    case 0:
                                        yLabel.setText(R.string.KM);
                                        xLabel.setText(R.string.days);
                                        break;
                                    case 3:
                                        yLabel.setText(R.string.steps);
                                        xLabel.setText(R.string.days);
                                        break;
                                    case 1:
                                        yLabel.setText(R.string.BPM);
                                        xLabel.setText(R.string.days);
                                        break;
                                    case 6:
                                        yLabel.setText(R.string.kmph_caps);
                                        xLabel.setText(R.string.days);
                                        // Pace types overwrite the speed unit set just above.
                                        if (activityTypeId == 1 || activityTypeId == 2 || activityTypeId == 9 || activityTypeId == 7 || activityTypeId == 13) {
                                            yLabel.setText(R.string.pace_unit);
                                        }
                                        break;
                                    case 7:
                                        yLabel.setText(R.string.RPM);
                                        xLabel.setText(R.string.days);
                                        break;
                                    case 8:
                                        yLabel.setText(R.string.WATTS);
                                        xLabel.setText(R.string.days);
                                        break;
                                }
                                // Distance and steps go to the bar chart, matching the visibility
                                // chosen earlier; everything else goes to the line chart.
                                if (parameter == 3 || parameter == 0) {
                                    setupWeekBarChart(summaries);
                                } else {
                                    setupWeekLineChart(summaries);
                                }
                            }
                        }
                    };
                    // The fragment is the owner, so this observer survives the view and is removed
                    // at the start of the next onViewCreated.
                    weekLiveData.observe(this, weekObserver);
                    break;
                case 2:
                    // Both strings must be decimal integers; a NumberFormatException here is not
                    // caught.
                    dateLabel.setText(ChartDateUtils.formatMonthYear(Integer.parseInt(month), Integer.parseInt(year)));

                    // Same type-to-query mapping as the week branch, with month and year in place
                    // of the date range.
                    switch (activityTypeId) {
                        case 2:

                            monthLiveData = GoalRepository.getInstance(this).getMonthWalkingSummaries(userId, month, year);
                            break;
                        case 1:
                            monthLiveData = GoalRepository.getInstance(this).getMonthRunningSummaries(userId, month, year);
                            break;
                        case 0:
                            monthLiveData = GoalRepository.getInstance(this).getMonthCyclingSummaries(userId, month, year);
                            break;
                        case 9:
                            monthLiveData = GoalRepository.getInstance(this).getMonthHikingSummaries(userId, month, year);
                            break;
                        case 8:
                            monthLiveData = GoalRepository.getInstance(this).getMonthBikingSummaries(userId, month, year);
                            break;
                        case 4:
                        case 10:
                            monthLiveData = GoalRepository.getInstance(this).getMonthTriathlonSummaries(userId, month, year,brickIds);
                            break;
                        case 5:
                        case 11:
                            monthLiveData = GoalRepository.getInstance(this).getMonthTriathlonSwimSummaries(userId, month, year,brickIds);
                            break;
                        case 6:
                        case 12:
                            monthLiveData = GoalRepository.getInstance(this).getMonthTriathlonBikeSummaries(userId, month, year,brickIds);
                            break;
                        case 7:
                        case 13:
                            monthLiveData = GoalRepository.getInstance(this).getMonthTriathlonRunSummaries(userId, month, year,brickIds);
                            break;
                        case 3:
                            monthLiveData = GoalRepository.getInstance(this).getMonthSwimmingSummaries(userId, month, year);
                            break;
                    }
                    // Same rule as the week observer: it draws only if some summary has a positive
                    // value for the metric. Here the x axis is labelled in weeks because each
                    // point is one week.
                    Observer monthObserver = new Observer<List<ActivitySummary>>() {
                        @Override
                        public void onChanged(@Nullable List<ActivitySummary> summaries) {
                            boolean isData = false;
                            if (summaries != null && summaries.size() > 0) {
                                for (ActivitySummary summary : summaries) {
                                    if ((parameter == 3 && summary.getSteps().intValue() > 0)
                                            || (parameter == 0 && summary.getDistance() > 0)
                                            || (parameter == 6 && summary.getSpeed() > 0)
                                            || (parameter == 1 && summary.getHeartRate() > 0)
                                            || (parameter == 7 && summary.getCadence().intValue() > 0)
                                            || (parameter == 8 && summary.getPower() > 0)
                                    ) {
                                        isData = true;
                                        break;
                                    }
                                }
                            }
                            if (isData) {
                                switch (parameter) {
                                    case 0:
                                        yLabel.setText(R.string.KM);
                                        xLabel.setText(R.string.lable_weeks);
                                        break;
                                    case 3:
                                        yLabel.setText(R.string.steps);
                                        xLabel.setText(R.string.lable_weeks);
                                        break;
                                    case 1:
                                        yLabel.setText(R.string.BPM);
                                        xLabel.setText(R.string.lable_weeks);
                                        break;
                                    case 6:
                                        yLabel.setText(R.string.kmph_caps);
                                        xLabel.setText(R.string.lable_weeks);
                                        if (activityTypeId == 1 || activityTypeId == 2 || activityTypeId == 9 || activityTypeId == 7 || activityTypeId == 13) {
                                            yLabel.setText(R.string.pace_unit);
                                        }
                                        break;
                                    case 7:
                                        yLabel.setText(R.string.RPM);
                                        xLabel.setText(R.string.lable_weeks);
                                        break;
                                    case 8:
                                        yLabel.setText(R.string.WATTS);
                                        xLabel.setText(R.string.lable_weeks);
                                        break;
                                }
                                if (parameter == 3 || parameter == 0) {
                                    setupMonthBarChart(summaries);
                                } else {

                                    setupMonthLineChart(summaries);
                                }
                            }
                        }
                    };
                    // Registered with the fragment as owner, like the week observer.
                    monthLiveData.observe(this, monthObserver);
                    break;
            }
        }
    }

    /**
     * Synchronously queries the ids of the day's sessions for the activity type and records the
     * ActivityType that the service intent carries. For an unlisted type the list stays empty and
     * activityType keeps its previous value, so startSessionRetrieveService does nothing.
     */
    public final void loadSessionIds() {
        List<String> ids = new ArrayList<>();
        switch (activityTypeId) {
            case 2:
                ids = GoalRepository.getInstance(this).getWalkingSessionIds(userId, dayDate);
                activityType = ActivityType.WALK;
                break;
            case 1:
                ids = GoalRepository.getInstance(this).getRunningSessionIds(userId, dayDate);
                activityType = ActivityType.RUN;
                break;
            case 0:
                ids = GoalRepository.getInstance(this).getCyclingSessionIds(userId, dayDate);
                activityType = ActivityType.CYCLE;
                break;
            case 9:
                ids = GoalRepository.getInstance(this).getHikingSessionIds(userId, dayDate);
                activityType = ActivityType.HIKING;
                break;
            case 8:
                ids = GoalRepository.getInstance(this).getBikingSessionIds(userId, dayDate);
                activityType = ActivityType.BIKING;
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
            case 12:
            case 13:
                // All eight triathlon variants read the same id query, unlike loadDaySessions,
                // which separates 4–7 from 10–13.
                ids = GoalRepository.getInstance(this).getTriathlonSessionIds(userId, dayDate);
                activityType = ActivityType.TRIATHLON;
                break;
            case 3:
                ids = GoalRepository.getInstance(this).getSwimmingSessionIds(userId, dayDate);
                activityType = ActivityType.SWIM;
                break;
        }
        startSessionRetrieveService(ids);
    }

    /**
     * Reads the day's session references for the activity type, collects their ids and passes them
     * to loadSessionData. When no session is found, loadSessionData is not called, sessionLiveData
     * keeps its previous value (null the first time) and the charts stay empty.
     */
    public void loadDaySessions() {
        List<ActivitySessionRef> sessions = new ArrayList<>();
        switch (activityTypeId) {
            case 2:
                sessions = GoalRepository.getInstance(this).getWalkingDaySessions(userId, dayDate);
                break;
            case 1:
                sessions = GoalRepository.getInstance(this).getRunningDaySessions(userId, dayDate);
                break;
            case 0:
                sessions = GoalRepository.getInstance(this).getCyclingDaySessions(userId, dayDate);
                break;
            case 9:
                sessions = GoalRepository.getInstance(this).getHikingDaySessions(userId, dayDate);
                break;
            case 8:
                sessions = GoalRepository.getInstance(this).getBikingDaySessions(userId, dayDate);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                sessions = GoalRepository.getInstance(this).getTriathlonDaySessions(userId, dayDate);
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                // Types 10–13 use a separate detail query; types 4–7 use the plain triathlon day
                // query.
                sessions = GoalRepository.getInstance(this).getTriathlonDetailSessions(userId, dayDate);
                break;
            case 3:
                sessions = GoalRepository.getInstance(this).getSwimmingDaySessions(userId, dayDate);
                break;
        }
        if (sessions.size() > 0) {
            List<String> ids = new ArrayList<>();
            for (ActivitySessionRef session : sessions) {
                ids.add(session.getSessionId());
            }
            loadSessionData(ids);
        }
    }

    /**
     * Assigns sessionLiveData with the summaries of the given sessions and observes it. Triathlon
     * variants keep the activityType set by loadSessionIds instead of assigning one here.
     */
    public final void loadSessionData(List<String> sessionIdList) {
        switch (activityTypeId) {
            case 2:
                activityType = ActivityType.WALK;
                sessionLiveData = GoalRepository.getInstance(this).getWalkingSessionSummaries(userId, sessionIdList);
                break;
            case 1:
                activityType = ActivityType.RUN;
                sessionLiveData = GoalRepository.getInstance(this).getRunningSessionSummaries(userId, sessionIdList);
                break;
            case 0:
                activityType = ActivityType.CYCLE;
                sessionLiveData = GoalRepository.getInstance(this).getCyclingSessionSummaries(userId, sessionIdList);
                break;
            case 9:
                activityType = ActivityType.HIKING;
                sessionLiveData = GoalRepository.getInstance(this).getHikingSessionSummaries(userId, sessionIdList);
                break;
            case 8:
                activityType = ActivityType.BIKE;
                sessionLiveData = GoalRepository.getInstance(this).getBikingSessionSummaries(userId, sessionIdList);
                break;
            case 4:
            case 10:
                // Types 4 and 10 filter by brickIds. The variants below instead pass a fixed index
                // 0, 1 or 2, in the same type order the week and month queries map to swim, bike
                // and run.
                sessionLiveData = GoalRepository.getInstance(this).getTriathlonSessionSummaries(userId, sessionIdList, brickIds);
                break;
            case 5:
            case 11:
                sessionLiveData = GoalRepository.getInstance(this).getTriathlonSessionsByType(userId, sessionIdList, 0);
                break;
            case 6:
            case 12:
                sessionLiveData = GoalRepository.getInstance(this).getTriathlonSessionsByType(userId, sessionIdList, 1);
                break;
            case 7:
            case 13:
                sessionLiveData = GoalRepository.getInstance(this).getTriathlonSessionsByType(userId, sessionIdList, 2);
                break;
            case 3:
                activityType = ActivityType.SWIM;
                sessionLiveData = GoalRepository.getInstance(this).getSwimmingSessionSummaries(userId, sessionIdList);
                break;
        }
        // Unlike the week and month observers, this one also accepts altitude and elevation, and
        // it counts any nonzero value, including a negative one, as data.
        Observer sessionObserve = new Observer<List<ActivityPeriodSummary>>() {
            @Override
            public void onChanged(@Nullable List<ActivityPeriodSummary> summaries) {
                boolean isData = false;
                if (summaries != null && summaries.size() > 0) {

                    for (ActivityPeriodSummary summary : summaries) {
                        if ((parameter == 3 && summary.getSteps().intValue() > 0)
                                || (parameter == 0 && summary.getDistance() > 0)
                                || (parameter == 6 && summary.getSpeed() > 0)
                                || (parameter == 1 && summary.getHeartRate() > 0)
                                || (parameter == 7 && summary.getCadence().intValue() > 0)
                                || (parameter == 8 && summary.getPower() > 0)
                                || (parameter == 9 && summary.getAltitude().intValue() != 0)
                                || (parameter == 10 && summary.getElevation().intValue() != 0)
                        ) {
                            isData = true;
                            break;
                        }
                    }
                }
                if (isData) {
                    // Most metrics label the x axis as time because each point is one session
                    // summary of the day.
                    switch (parameter) {

                        case 0:
                            yLabel.setText(R.string.KM);
                            xLabel.setText(R.string.time);
                            break;
                        case 3:
                            yLabel.setText(R.string.steps);
                            xLabel.setText(R.string.time);
                            break;
                        case 1:
                            yLabel.setText(R.string.BPM);
                            xLabel.setText(R.string.time);
                            break;
                        case 6:
                            yLabel.setText(R.string.kmph_caps);
                            xLabel.setText(R.string.time);
                            if (activityTypeId == 1 || activityTypeId == 2 || activityTypeId == 9 || activityTypeId == 7 || activityTypeId == 13) {
                                yLabel.setText(R.string.pace_unit);
                            }
                            break;
                        case 10:
                            yLabel.setText(R.string.elevation_y_lable);
                            xLabel.setText(R.string.time);
                            break;
                        case 9:
                            yLabel.setText(R.string.altitude_y_lable);
                            xLabel.setText(R.string.time);
                            break;
                        case 7:
                            yLabel.setText(R.string.RPM);
                            xLabel.setText(R.string.days);
                            break;
                        case 8:
                            yLabel.setText(R.string.WATTS);
                            xLabel.setText(R.string.days);
                            break;
                    }
                    if (parameter == 3 || parameter == 0) {
                        showSessionBarChart(summaries);
                    } else {
                        setupSessionLineChart(summaries);
                    }
                }
            }
        };
        // Observed with the fragment as owner; onViewCreated removes this observer before a new
        // one is added.
        sessionLiveData.observe(this, sessionObserve);
    }

    /**
     * Order matters: base styling and axis setup come before the entries. The visible range is
     * limited to eight bars only after the data is set, so a day with more sessions scrolls
     * horizontally.
     */
    public final void showSessionBarChart(List<ActivityPeriodSummary> summaries) {
        ChartDateUtils.setupBarChart(barChart);
        barChart.setOnChartValueSelectedListener(this);
        configureSessionBarChart(summaries);
        populateSessionBarChart(summaries);
        barChart.invalidate();
        barChart.setVisibleXRangeMaximum(8);
    }

    /**
     * Builds one bar per summary at x index i, in list order, with negative values drawn as 0.
     * Only steps (3) and distance (0) produce entries; other codes leave the list empty.
     */
    public final void populateSessionBarChart(List<ActivityPeriodSummary> summaries) {
        List<BarEntry> entries = new ArrayList<>();
        switch (parameter) {
            case 3:

                for (int i = 0; i < summaries.size(); i++) {
                    float step = summaries.get(i).getSteps().intValue();
                    if (step <= 0) {
                        step = 0;
                    }
                    entries.add(new BarEntry(i, step));
                }
                break;

            case 0:
                float startCalDistance = 0;
                float distance = 0;
                for (int i = 0; i < summaries.size(); i++) {
                    distance = summaries.get(i).getDistance();
                    if (distance <= 0) {
                        distance = 0;
                    }
                    // For swimming-distance types (3, 5, 11) the y unit depends on the largest
                    // distance seen so far. With distances 0.4 and 0.8 it shows meters; once a 1.5
                    // appears it switches to KM. The last iteration sees the overall maximum, so
                    // the final label reflects the whole list.
                    if (activityTypeId == 3 || activityTypeId == 5 || activityTypeId == 11) {
                        if (startCalDistance < distance) {
                            startCalDistance = distance;
                        }
                        if (startCalDistance > 1) {
                            yLabel.setText(R.string.KM);
                        } else {
                            yLabel.setText(R.string.METER);
                        }
                    }
                    entries.add(new BarEntry(i, distance));
                }
                break;
        }
        // A chart that already holds data keeps its styled data set and only receives new values.
        // applyBarDataSet's colours and animation therefore run only on the first fill.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();

        } else {
            BarDataSet set = new BarDataSet(entries, "");
            applyBarDataSet(set);
        }
    }

    /**
     * Axis labels come from the session list and from the amount formatter for the metric. The
     * summaries are cast to ArrayList for the marker, so the repository must deliver an ArrayList.
     * The week marker in the last branch is reached only for metrics other than distance and
     * steps, which the observer never sends to the bar chart.
     */
    public final void configureSessionBarChart(List<ActivityPeriodSummary> summaries) {
        configureBarAxes(new SessionAxisValueFormatter(summaries), new AmountAxisFormatter(parameter, activityTypeId));

        MarkerView marker;
        if (parameter == 0) {
            marker = new XYMarkerView(context, activityTypeId, 0, TimePeriod.DAY, (ArrayList<ActivityPeriodSummary>) summaries);
        } else if (parameter == 3) {
            marker = new XYMarkerView(context, activityTypeId, 3, TimePeriod.DAY, (ArrayList<ActivityPeriodSummary>) summaries);
        } else {
            marker = new XYMarkerView(context, activityTypeId, 0, weekStartDate, weekEndDate, TimePeriod.WEEK);
        }

        marker.setChartView(barChart);
        barChart.setMarker(marker);
    }

    /**
     * Same order as the bar chart: base styling, then axes and marker, then entries, then redraw.
     */
    public void setupSessionLineChart(List<ActivityPeriodSummary> summaries) {
        ChartDateUtils.setupLineChart(lineChart);
        lineChart.setOnChartValueSelectedListener(this);
        configureSessionLineChart(summaries);
        populateSessionLineChart(summaries);
        lineChart.invalidate();
    }

    /**
     * Metric 6 becomes formatter and marker code 5 for pace types and stays 6 for the rest. The
     * session observer calls this only for 1, 6, 7, 8, 9 and 10, all of which get a marker here,
     * so that path never reaches the default branch.
     */
    public final void configureSessionLineChart(List<ActivityPeriodSummary> summaries) {
        SessionAxisValueFormatter xAxisFormatter = new SessionAxisValueFormatter(summaries);
        AmountAxisFormatter yAxisFormatter = new AmountAxisFormatter(parameter, activityTypeId);
        MarkerView marker;
        switch (parameter) {
            case 1:
                marker = new XYMarkerView(context, activityTypeId, 1, TimePeriod.DAY, (ArrayList<ActivityPeriodSummary>) summaries);
                break;
            case 6:
                if (activityTypeId != 1 && activityTypeId != 2 && activityTypeId != 9 && activityTypeId != 7 && activityTypeId != 13) {
                    marker = new XYMarkerView(context, activityTypeId, 6, TimePeriod.DAY, (ArrayList<ActivityPeriodSummary>) summaries);
                    yAxisFormatter = new AmountAxisFormatter(6, activityTypeId);
                } else {
                    marker = new XYMarkerView(context, activityTypeId, 5, TimePeriod.DAY, (ArrayList<ActivityPeriodSummary>) summaries);
                    yAxisFormatter = new AmountAxisFormatter(5, activityTypeId);
                }
                break;
            case 7:
                marker = new XYMarkerView(context, activityTypeId, 7, TimePeriod.DAY, (ArrayList<ActivityPeriodSummary>) summaries);
                break;
            case 8:
                marker = new XYMarkerView(context, activityTypeId, 8, TimePeriod.DAY, (ArrayList<ActivityPeriodSummary>) summaries);
                break;
            case 9:
                marker = new XYMarkerView(context, activityTypeId, 9, TimePeriod.DAY, (ArrayList<ActivityPeriodSummary>) summaries);
                break;
            case 10:
                marker = new XYMarkerView(context, activityTypeId, 10, TimePeriod.DAY, (ArrayList<ActivityPeriodSummary>) summaries);
                break;
            default:
                marker = null;
                break;
        }
        configureLineAxes(xAxisFormatter, yAxisFormatter);
        marker.setChartView(lineChart);
        lineChart.setMarker(marker);
    }

    /**
     * Builds one line point per summary and works out the largest value, plus the smallest for
     * altitude and elevation. These feed the data set label, the limit lines, the fill boundary
     * and the y axis minimum.
     */
    public final void populateSessionLineChart(List<ActivityPeriodSummary> summaries) {
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        Calendar.getInstance();
        float maxAmount = 0f;
        float minAmount = 0f;
        String label = "";
        switch (parameter) {
            case 1:
                for (int i = 0; i < summaries.size(); i++) {
                    if (summaries.get(i).getHeartRate() > maxAmount) {
                        maxAmount = summaries.get(i).getHeartRate();
                    }
                    summaries.get(i).getHeartRate();
                    entries.add(new Entry(i, summaries.get(i).getHeartRate()));
                }
                // The data set label reads as the whole-number maximum, for example 172 Max. The
                // limit lines get -1 where the cadence case passes its mean.
                label = (int) maxAmount + " Max";
                ChartDateUtils.addLimitLines(lineChart, context, -1f, maxAmount);
                ChartDateUtils.styleLegend(lineChart, context, 1f);
                break;
            case 6: {
                float previousMax = 0f;
                for (int i = 0; i < summaries.size(); i++) {
                    // Duration is divided by 1000 to give seconds. For speed types, maxAmount
                    // tracks distance per second, while the plotted value is getSpeed itself.
                    float durationSeconds = summaries.get(i).getDuration() / 1000f;
                    float distance = summaries.get(i).getDistance();
                    float speed = summaries.get(i).getSpeed();
                    if (activityTypeId != 1 && activityTypeId != 2 && activityTypeId != 9 && activityTypeId != 7 && activityTypeId != 13) {
                        float amount = distance / durationSeconds;
                        if (amount > maxAmount) {
                            maxAmount = amount;
                        }
                        entries.add(new Entry(i, summaries.get(i).getSpeed()));
                    } else {
                        // Pace types skip summaries without a positive speed and distance. This
                        // avoids a zero divisor and leaves gaps in the x positions, since i still
                        // advances.
                        if (!(speed > 0f) || !(distance > 0f)) {
                            continue;
                        }
                        // pace derived from speed
                        float amount = 3600f / speed;
                        if (amount > maxAmount) {
                            maxAmount = amount;
                        }
                        // For example, a speed of 12 gives 3600 / 12 = 300 and a speed of 10 gives
                        // 360, so slower sessions get larger values. configureLineAxes inverts the
                        // y axis for these types so that faster sessions sit higher.
                        entries.add(new Entry(i, amount));
                    }
                    if (previousMax < maxAmount) {
                        previousMax = maxAmount;
                    }
                }
                break;
            }
            case 7: {
                // Cadence is averaged over all summaries; the list is non-empty because the
                // observer only draws when it found data. The limit line gets the float mean,
                // while the legend gets integer division: a total of 251 over 3 sessions gives
                // 83.67 versus 83.
                float total = 0f;
                for (int i = 0; i < summaries.size(); i++) {
                    if (summaries.get(i).getCadence().intValue() > maxAmount) {
                        maxAmount = summaries.get(i).getCadence().intValue();
                    }
                    total += (float) summaries.get(i).getCadence().intValue();
                    entries.add(new Entry(i, summaries.get(i).getCadence().intValue()));
                }
                label = (int) maxAmount + " Max";
                ChartDateUtils.addLimitLines(lineChart, context, total / summaries.size(), maxAmount);
                ChartDateUtils.styleLegend(lineChart, context, (int) total / summaries.size());
                break;
            }
            case 8:
                for (int i = 0; i < summaries.size(); i++) {
                    if (summaries.get(i).getPower() > maxAmount) {
                        maxAmount = summaries.get(i).getPower();
                    }
                    summaries.get(i).getPower().floatValue();
                    entries.add(new Entry(i, summaries.get(i).getPower().floatValue()));
                }
                break;
            case 9:
                for (int i = 0; i < summaries.size(); i++) {
                    if (summaries.get(i).getAltitude().intValue() > maxAmount) {
                        maxAmount = summaries.get(i).getAltitude().intValue();
                    }
                    // minAmount starts at 0 and only moves for negative values, so the y axis
                    // starts at 0 unless some altitude is below zero.
                    if (summaries.get(i).getAltitude().intValue() < minAmount) {
                        minAmount = summaries.get(i).getAltitude().intValue();
                    }
                    entries.add(new Entry(i, summaries.get(i).getAltitude().intValue()));
                }
                break;
            case 10:
                for (int i = 0; i < summaries.size(); i++) {
                    if (summaries.get(i).getElevation().intValue() > maxAmount) {
                        maxAmount = summaries.get(i).getElevation().intValue();
                    }
                    // Same minimum and maximum tracking as altitude; a negative elevation pulls
                    // the y axis below 0.
                    if (summaries.get(i).getElevation().intValue() < minAmount) {
                        minAmount = summaries.get(i).getElevation().intValue();
                    }
                    entries.add(new Entry(i, summaries.get(i).getElevation().intValue()));
                }
                break;
            default:
                break;
        }
        // Reuses the existing first data set when the chart already has data. Otherwise a new
        // single set, labelled with label, is styled by applyLineDataSets.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) (lineChart.getData()).getDataSetByIndex(0)).setValues(entries);
            (lineChart.getData()).notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            dataSets.add(new LineDataSet(entries, label));
            applyLineDataSets(dataSets, maxAmount);
        }
        // Asks for about four x labels, replacing the seven set in configureLineAxes. The y
        // minimum comes from the minAmount worked out above.
        lineChart.getXAxis().setLabelCount(4, false);
        lineChart.getAxisLeft().setAxisMinimum(minAmount);
        lineChart.invalidate();
    }

    /**
     * Same order as the session bar chart; seven visible bars fit the seven days.
     */
    public final void setupWeekBarChart(List<ActivitySummary2> weekSummaries) {
        ChartDateUtils.setupBarChart(barChart);
        barChart.setOnChartValueSelectedListener(this);
        configureWeekBarChart();
        populateWeekBarChart(weekSummaries);
        barChart.invalidate();
        barChart.setVisibleXRangeMaximum(7);
    }

    /**
     * Produces exactly seven bars, x 0 to 6, one per day starting at weekStartDate. For each day,
     * all summaries are scanned and the one whose yyyy-MM-dd date equals that day supplies the
     * value. A day with no summary gets 0, and if two match, the later one wins. A summary dated
     * two days after the start therefore lands at x = 2.
     */
    public final void populateWeekBarChart(List<ActivitySummary2> weekSummaries) {
        List<BarEntry> entries = new ArrayList<>();
        Calendar startCal = Calendar.getInstance();
        try {
            // A date that fails to parse ends the loop through the catch below, so the chart gets
            // only the bars built before the failure.
            startCal.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(weekStartDate));
            float startCalDistance = 0;
            for (int i = 0; i <= 6; i++) {
                float distance = 0;
                for (ActivitySummary2 a : weekSummaries) {
                    Calendar summaryCal = Calendar.getInstance();
                    summaryCal.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(a.getDate()));
                    if (parameter == 3) {
                        // Both calendars come from Calendar.getInstance and are set from dates
                        // parsed without a time, so they compare equal for the same calendar day.
                        if (startCal.equals(summaryCal)) {
                            distance = a.getSteps().intValue();
                        }
                    } else if (parameter == 0) {
                        if (startCal.equals(summaryCal)) {
                            distance = a.getDistance();
                        }
                        MessageLog.logError("Distance", "vakuw" + distance);
                        // Swimming-distance types pick KM or METER from the largest daily distance
                        // matched so far, as in the session bar chart. This runs for every scanned
                        // summary, so distance holds the value matched for the current day, or 0.
                        if (activityTypeId == 3 || activityTypeId == 5 || activityTypeId == 11) {
                            if (startCalDistance < distance) {
                                startCalDistance = distance;
                            }
                            if (startCalDistance > 1) {
                                yLabel.setText(R.string.KM);
                            } else {
                                yLabel.setText(R.string.METER);
                            }

                        }
                    }
                }
                entries.add(new BarEntry(i, distance));
                // Adding to DAY_OF_MONTH rolls over month and year boundaries, so a week spanning
                // two months still yields seven consecutive days.
                startCal.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set = new BarDataSet(entries, "");
            applyBarDataSet(set);
        }
    }

    /**
     * Same order as the other line-chart setups: style, then axes and marker, then entries, then
     * redraw.
     */
    public final void setupWeekLineChart(List<ActivitySummary2> weekSummaries) {
        ChartDateUtils.setupLineChart(lineChart);
        lineChart.setOnChartValueSelectedListener(this);
        configureWeekLineChart();
        drawWeekLineChart(weekSummaries);
        lineChart.invalidate();
    }

    /**
     * Builds two series of seven points, one per day from weekStartDate. Index 0 holds the metric
     * (the daily maximum for heart rate). Index 1 holds the daily average heart rate and stays
     * empty except for metric 1. Days without a summary get 0.
     */
    public final void drawWeekLineChart(List<ActivitySummary2> weekSummaries) {
        ArrayList<Entry> walkStepEntries = new ArrayList<>();
        ArrayList<Entry> hrEntries = new ArrayList<>();
        Calendar startCal = Calendar.getInstance();
        float maxAmount = 0f;
        try {
            startCal.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(weekStartDate));

            for (int i = 0; i <= 6; i++) {
                float avgHr = 0, amount = 0;
                for (ActivitySummary2 a : weekSummaries) {
                    Calendar summaryCal = Calendar.getInstance();
                    summaryCal.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(a.getDate()));
                    if (startCal.equals(summaryCal)) {

                        switch (parameter) {
                            case 1:
                                amount = a.getMaxHeartRate();
                                avgHr = a.getHeartRate();
                                break;
                            case 6:
                                if (activityTypeId == 1 || activityTypeId == 2 || activityTypeId == 9 || activityTypeId == 7 || activityTypeId == 13) {
                                    if (a.getDuration() > 0 && a.getDistance() > 0) {
                                        // Pace is duration * 60 / distance: duration 30 and
                                        // distance 5 give 360, the same figure
                                        // populateSessionLineChart gets from 3600 / speed at a
                                        // speed of 10. A zero duration or distance leaves amount
                                        // at 0.
                                        amount = a.getDuration() * 60f / a.getDistance();
                                    }
                                } else {
                                    // Speed is distance / (duration / 60): distance 5 over
                                    // duration 30 gives 10. A zero duration is a float division
                                    // and yields infinity or NaN rather than an exception.
                                    amount = a.getDistance() / (a.getDuration() / 60f);
                                }
                                // Only metric 6 tracks maxAmount, which applyLineDataSets uses as
                                // the fill boundary for pace types.
                                if (maxAmount < amount) {
                                    maxAmount = amount;
                                }
                                break;
                            case 7:
                                amount = a.getCadence().intValue();
                                break;
                            case 8:
                                amount = a.getPower();
                                break;
                        }
                    }
                }

                walkStepEntries.add(new Entry(i, amount));
                if (parameter == 1) {
                    hrEntries.add(new Entry(i, avgHr));
                    ChartDateUtils.styleLegend(lineChart, context, 1);
                }
                startCal.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        // Reuse expects the chart to already hold two data sets, as the else branch creates. Index
        // 1 gets the average heart-rate points and index 0 gets the metric.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) (lineChart.getData()).getDataSetByIndex(1)).setValues(hrEntries);
            ((LineDataSet) (lineChart.getData()).getDataSetByIndex(0)).setValues(walkStepEntries);
            (lineChart.getData()).notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // applyLineDataSets styles the first set red and filled and the second blue, so the
            // order of the adds decides the colours.
            LineDataSet walkDataSet = new LineDataSet(walkStepEntries, "Max");
            LineDataSet hrDataSet = new LineDataSet(hrEntries, "Avg");
            dataSets.add(walkDataSet);
            dataSets.add(hrDataSet);
            applyLineDataSets(dataSets, maxAmount);
        }
    }

    /**
     * The x axis labels days counted from weekStartDate. Metric 6 gets formatter code 5 for pace
     * types and 6 otherwise, matching createWeekMarker.
     */
    public final void configureWeekLineChart() {
        DayAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(lineChart, weekStartDate);
        AmountAxisFormatter yAxisFormatter = null;
        if (parameter == 6) {
            if (activityTypeId == 1 || activityTypeId == 2 || activityTypeId == 9 || activityTypeId == 7 || activityTypeId == 13) {
                yAxisFormatter = new AmountAxisFormatter(5, activityTypeId);
            } else {
                yAxisFormatter = new AmountAxisFormatter(6, activityTypeId);
            }
        } else {
            yAxisFormatter = new AmountAxisFormatter(parameter, activityTypeId);
        }
        MarkerView marker = createWeekMarker();
        configureLineAxes(xAxisFormatter, yAxisFormatter);
        marker.setChartView(lineChart);
        lineChart.setMarker(marker);
    }

    /**
     * The bar chart only shows distance and steps, so the formatter takes the metric code
     * unchanged.
     */
    public final void configureWeekBarChart() {
        DayAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(barChart, weekStartDate);
        AmountAxisFormatter yAxisFormatter = null;

        yAxisFormatter = new AmountAxisFormatter(parameter, activityTypeId);

        configureBarAxes(xAxisFormatter, yAxisFormatter);

        MarkerView mv = createWeekMarker();
        mv.setChartView(barChart);
        barChart.setMarker(mv);
    }

    /**
     * Maps the metric to a week marker code. Metric 6 splits into 5 for pace types and 6
     * otherwise, and any unlisted metric falls back to code 0, so a marker is always returned.
     */
    public final XYMarkerView createWeekMarker() {
        XYMarkerView mv = null;
        switch (parameter) {
            case 0:
                mv = new XYMarkerView(context, activityTypeId, 0, weekStartDate, weekEndDate, TimePeriod.WEEK);
                break;
            case 3:
                mv = new XYMarkerView(context, activityTypeId, 3, weekStartDate, weekEndDate, TimePeriod.WEEK);
                break;
            case 1:
                mv = new XYMarkerView(context, activityTypeId, 1, weekStartDate, weekEndDate, TimePeriod.WEEK);
                break;
            case 6:
                if (activityTypeId == 1 || activityTypeId == 2 || activityTypeId == 9 || activityTypeId == 7 || activityTypeId == 13) {
                    mv = new XYMarkerView(context, activityTypeId, 5, weekStartDate, weekEndDate, TimePeriod.WEEK);
                } else {
                    mv = new XYMarkerView(context, activityTypeId, 6, weekStartDate, weekEndDate, TimePeriod.WEEK);
                }
                break;
            case 7:
                mv = new XYMarkerView(context, activityTypeId, 7, weekStartDate, weekEndDate, TimePeriod.WEEK);
                break;
            case 8:
                mv = new XYMarkerView(context, activityTypeId, 8, weekStartDate, weekEndDate, TimePeriod.WEEK);
                break;
            default:
                mv = new XYMarkerView(context, activityTypeId, 0, weekStartDate, weekEndDate, TimePeriod.WEEK);
                break;
        }
        return mv;
    }

    /**
     * Five bars are visible at once; a month spanning more weeks scrolls.
     */
    public final void setupMonthBarChart(List<ActivitySummary> monthSummaries) {
        ChartDateUtils.setupBarChart(barChart);
        barChart.setOnChartValueSelectedListener(this);
        configureMonthBarChart();
        populateMonthBarChart(monthSummaries);
        barChart.invalidate();
        barChart.setVisibleXRangeMaximum(5);
    }

    /**
     * Draws one bar per week of the month, with weeks counted from Monday. startMonth and endMonth
     * are the WEEK_OF_YEAR of the first and last day. j runs from startMonth - 1 to endMonth - 1
     * and is compared with each summary's week number, while i is the bar index from 0. For weeks
     * 14 to 18 that gives j 13 to 17 and bars 0 to 4, so a summary with week number 15 lands on
     * bar 2.
     */
    public final void populateMonthBarChart(List<ActivitySummary> summaries) {
        List<BarEntry> entries = new ArrayList<>();
        Calendar startMonthCalendar = Calendar.getInstance();
        startMonthCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        startMonthCalendar.set(Calendar.YEAR, Integer.parseInt(year));
        startMonthCalendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        startMonthCalendar.set(Calendar.DAY_OF_MONTH, 01);
        int startMonth = startMonthCalendar.get(Calendar.WEEK_OF_YEAR);


        Calendar endMonthCalendar = Calendar.getInstance();
        endMonthCalendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        endMonthCalendar.set(Calendar.YEAR, Integer.parseInt(year));
        endMonthCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        endMonthCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.getDaysInMonth(Integer.parseInt(year), Integer.parseInt(month)));
        int endMonth = endMonthCalendar.get(Calendar.WEEK_OF_YEAR);
        // If 31 December falls in week 1 of the next year, 53 is used instead, so the loop still
        // runs to the end of December.
        if (endMonthCalendar.get(Calendar.MONTH) == 11 && endMonth == 1) {
            endMonth = 53;
        }
        // the first days of January can fall into the last week of the previous year
        if (startMonthCalendar.get(Calendar.MONTH) == Calendar.JANUARY && startMonth > endMonth) {
            startMonth = 1;
        }
        // The marker needs the week range, so it is created here rather than in
        // configureMonthBarChart.
        MarkerView marker = createMonthMarker(startMonth, endMonth);

        marker.setChartView(barChart);
        barChart.setMarker(marker);
        float maxAmount = 0;
        float amount = 0;
        for (int j = startMonth - 1, i = 0; j < endMonth; j++, i++) {
            amount = 0;
            for (ActivitySummary a : summaries) {

                // getWeekNumber must be a decimal string; it is parsed again for every summary on
                // every week.
                if (j == Integer.parseInt(a.getWeekNumber())) {
                    switch (parameter) {
                        case 3:
                            amount = a.getSteps().intValue();
                            break;
                        case 0:
                            amount = a.getDistance();
                            // Swimming-distance types switch between KM and METER from the largest
                            // weekly distance so far, as in the session and week bar charts.
                            if (activityTypeId == 3 || activityTypeId == 5 || activityTypeId == 11) {
                                if (maxAmount < amount) {
                                    maxAmount = amount;
                                }
                                if (maxAmount > 1) {
                                    yLabel.setText(R.string.KM);
                                } else {
                                    yLabel.setText(R.string.METER);
                                }

                            }
                            break;
                    }
                }
            }
            // A week without a matching summary gets a 0 bar, which keeps bar positions aligned
            // with weeks.
            entries.add(new BarEntry(i, amount));
        }
        // Existing chart data is updated in place; only an empty chart gets a newly styled set.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set = new BarDataSet(entries, "");
            applyBarDataSet(set);
        }
    }

    /**
     * Unlike the other setups, this one notifies the chart of data changes before redrawing.
     */
    public final void setupMonthLineChart(List<ActivitySummary> monthSummaries) {
        ChartDateUtils.setupLineChart(lineChart);
        lineChart.setOnChartValueSelectedListener(this);
        configureMonthLineChart();
        populateMonthLineChart(monthSummaries);
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }

    /**
     * Uses the same week range and j/i indexing as populateMonthBarChart. Like drawWeekLineChart,
     * it produces two series: the metric (the weekly maximum for heart rate) and the weekly
     * average heart rate.
     */
    public final void populateMonthLineChart(List<ActivitySummary> monthSummaries) {
        ArrayList<Entry> walkStepEntries = new ArrayList<>(), hrEntries = new ArrayList<>();

        Calendar startMonthCalendar = Calendar.getInstance();
        startMonthCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        startMonthCalendar.set(Calendar.YEAR, Integer.parseInt(year));
        startMonthCalendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        startMonthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        int startWeek = startMonthCalendar.get(Calendar.WEEK_OF_YEAR);

        Calendar endMonthCalendar = Calendar.getInstance();
        endMonthCalendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        endMonthCalendar.set(Calendar.YEAR, Integer.parseInt(year));
        endMonthCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        endMonthCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.getDaysInMonth(Integer.parseInt(year), Integer.parseInt(month)));
        int endWeek = endMonthCalendar.get(Calendar.WEEK_OF_YEAR);
        if (endMonthCalendar.get(Calendar.MONTH) == 11 && endWeek == 1) {
            endWeek = 53;
        }
        // the first days of January can fall into the last week of the previous year
        if (startMonthCalendar.get(Calendar.MONTH) == Calendar.JANUARY && startWeek > endWeek) {
            startWeek = 1;
        }
        MarkerView marker = createMonthMarker(startWeek, endWeek);

        marker.setChartView(lineChart);
        lineChart.setMarker(marker);
        float maxAmount = 0f;
        for (int j = startWeek - 1, i = 0; j < endWeek; j++, i++) {
            float amount = 0, avgHr = 0;
            for (ActivitySummary a : monthSummaries) {
                // Integer.valueOf is unboxed for the comparison with j, so a null or non-numeric
                // week number throws.
                if (j == Integer.valueOf(a.getWeekNumber())) {
                    switch (parameter) {
                        case 1:
                            amount = a.getMaxHeartRate();
                            avgHr = a.getHeartRate();
                            break;
                        case 6:
                            if (activityTypeId == 1 || activityTypeId == 2 || activityTypeId == 9 || activityTypeId == 7 || activityTypeId == 13) {
                                if (a.getDuration() > 0 && a.getDistance() > 0) {
                                    // Same pace and speed formulas as the week line chart, applied
                                    // to a week's summary.
                                    amount = a.getDuration() * 60f / a.getDistance();
                                }
                            } else {
                                amount = a.getDistance() / (a.getDuration() / 60f);
                            }
                            if (maxAmount < amount) {
                                maxAmount = amount;
                            }
                            break;
                        case 7:
                            amount = a.getCadence().intValue();
                            break;
                        case 8:
                            amount = a.getPower();
                            break;
                    }
                }
            }

            walkStepEntries.add(new Entry(i, amount));
            if (parameter == 1) {
                hrEntries.add(new Entry(i, avgHr));
                ChartDateUtils.styleLegend(lineChart, context, 1);
            }
        }

        ArrayList<LineDataSet> dataSets = new ArrayList<>();

        // Reuse expects the two data sets created by the else branch, with heart-rate averages at
        // index 1 and the metric at index 0.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) (lineChart.getData()).getDataSetByIndex(1)).setValues(hrEntries);
            ((LineDataSet) (lineChart.getData()).getDataSetByIndex(0)).setValues(walkStepEntries);
            (lineChart.getData()).notifyDataChanged();
            lineChart.notifyDataSetChanged();

        } else {
            LineDataSet walkDataSet = new LineDataSet(walkStepEntries, "Max");
            LineDataSet hrDataSet = new LineDataSet(hrEntries, "Avg");
            dataSets.add(walkDataSet);
            dataSets.add(hrDataSet);
            applyLineDataSets(dataSets, maxAmount);

        }
    }

    /**
     * The x axis is labelled by week of the given month. Bars show only distance and steps, so the
     * metric code is used unchanged.
     */
    public final void configureMonthBarChart() {
        MonthAxisFormatter xAxisFormatter = new MonthAxisFormatter(barChart, month, year);
        AmountAxisFormatter yAxisFormatter = new AmountAxisFormatter(parameter, activityTypeId);
        configureBarAxes(xAxisFormatter, yAxisFormatter);
    }

    /**
     * Metric 6 becomes formatter code 5 for pace types, as in configureWeekLineChart. The marker
     * is set later, in populateMonthLineChart, once the week range is known.
     */
    public final void configureMonthLineChart() {
        MonthAxisFormatter xAxisFormatter = new MonthAxisFormatter(lineChart, month, year);
        AmountAxisFormatter yAxisFormatter = null;
        if (parameter == 6) {
            if (activityTypeId == 1 || activityTypeId == 2 || activityTypeId == 9 || activityTypeId == 7 || activityTypeId == 13) {
                yAxisFormatter = new AmountAxisFormatter(5, activityTypeId);
            } else {
                yAxisFormatter = new AmountAxisFormatter(6, activityTypeId);
            }
        } else {
            yAxisFormatter = new AmountAxisFormatter(parameter, activityTypeId);
        }
        configureLineAxes(xAxisFormatter, yAxisFormatter);
    }

    /**
     * Same code mapping as createWeekMarker, but built from the week range and the parsed month
     * and year; unlisted metrics fall back to code 0.
     */
    public final XYMarkerView createMonthMarker(int startWeek, int endWeek) {
        XYMarkerView mv = null;
        switch (parameter) {
            case 0:
                mv = new XYMarkerView(context, activityTypeId, 0, startWeek, endWeek, Integer.parseInt(month), Integer.parseInt(year), TimePeriod.MONTH);
                break;
            case 3:
                mv = new XYMarkerView(context, activityTypeId, 3, startWeek, endWeek, Integer.parseInt(month), Integer.parseInt(year), TimePeriod.MONTH);
                break;
            case 1:
                mv = new XYMarkerView(context, activityTypeId, 1, startWeek, endWeek, Integer.parseInt(month), Integer.parseInt(year), TimePeriod.MONTH);
                break;
            case 6:
                if (activityTypeId == 1 || activityTypeId == 2 || activityTypeId == 9 || activityTypeId == 7 || activityTypeId == 13) {
                    mv = new XYMarkerView(context, activityTypeId, 5, startWeek, endWeek, Integer.parseInt(month), Integer.parseInt(year), TimePeriod.MONTH);
                } else {
                    mv = new XYMarkerView(context, activityTypeId, 6, startWeek, endWeek, Integer.parseInt(month), Integer.parseInt(year), TimePeriod.MONTH);
                }
                break;
            case 7:
                mv = new XYMarkerView(context, activityTypeId, 7, startWeek, endWeek, Integer.parseInt(month), Integer.parseInt(year), TimePeriod.MONTH);
                break;
            case 8:
                mv = new XYMarkerView(context, activityTypeId, 8, startWeek, endWeek, Integer.parseInt(month), Integer.parseInt(year), TimePeriod.MONTH);
                break;
            default:
                mv = new XYMarkerView(context, activityTypeId, 0, startWeek, endWeek, Integer.parseInt(month), Integer.parseInt(year), TimePeriod.MONTH);
                break;
        }
        return mv;
    }


    /**
     * Shared axis styling for every bar chart: one x label per integer index, up to seven labels,
     * and no grid. The y axis starts at 0 with 15 percent headroom, and the right axis and legend
     * are hidden. The formatters passed in decide the label text.
     */
    public final void configureBarAxes(final IAxisValueFormatter xAxisFormatter, IAxisValueFormatter yAxisFormatter) {
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.charlevoix_pro_medium));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setDrawAxisLine(false);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setTypeface(ResourcesCompat.getFont(context, R.font.charlevoix_pro_medium));
        leftAxis.setLabelCount(7, false);
        leftAxis.setValueFormatter(yAxisFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setGranularity(0.01f);
        leftAxis.setSpaceBottom(2f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Line-chart counterpart of configureBarAxes, with more headroom and a quarter-unit margin
     * before the first point. The y minimum is not fixed here, which leaves
     * populateSessionLineChart free to set it. For pace types on metric 6 the y axis is inverted,
     * so the smaller pace values of faster sessions plot higher.
     */
    public final void configureLineAxes(IAxisValueFormatter xAxisFormatter, IAxisValueFormatter yAxisFormatter) {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.charlevoix_pro_medium));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setDrawAxisLine(false);
        xAxis.setSpaceMin(0.25f);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setTypeface(ResourcesCompat.getFont(context, R.font.charlevoix_pro_medium));
        leftAxis.setLabelCount(7, false);
        leftAxis.setValueFormatter(yAxisFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(25f);
        leftAxis.setGranularity(0.01f);
        leftAxis.setSpaceBottom(2f);
        leftAxis.setDrawAxisLine(false);
        if (parameter == 6) {
            if (activityTypeId == 1 || activityTypeId == 2 || activityTypeId == 7 || activityTypeId == 9 || activityTypeId == 13) {
                leftAxis.setInverted(true);
            }
        }
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Styles a newly created bar set and installs it as the chart's only data set. Values are
     * hidden, the fill uses the unselected gradient, and the highlight uses the selected colour at
     * alpha 70 of 255. Bars are 0.3 of an x unit wide, followed by a three-second vertical
     * animation. The populate methods call this only when the chart has no data yet.
     */
    public final void applyBarDataSet(BarDataSet set) {
        set.setDrawIcons(false);
        set.setDrawValues(false);

        int gradientFromColor = ContextCompat.getColor(context, R.color.graph_gradient_end_unselected);
        int gradientToColor = ContextCompat.getColor(context, R.color.graph_gradient_start_unselected);
        List<GradientColor> gradientColors = new ArrayList<>();
        gradientColors.add(new GradientColor(gradientFromColor, gradientToColor));
        int highlightColor = ContextCompat.getColor(context, R.color.graph_gradient_selected);
        set.setGradientColors(gradientColors);

        set.setHighlightEnabled(true);
        set.setHighLightAlpha(70);
        set.setHighLightColor(highlightColor);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setValueTypeface(ResourcesCompat.getFont(context, R.font.charlevoix_pro_medium));
        data.setBarWidth(0.3f);
        barChart.setData(data);
        barChart.animateY(3000);
    }

    /**
     * Styles and installs line sets. The first set is red with a fill; every later set is blue
     * without a fill; all are 2.5 wide, without values or circles. max is used only as the fill
     * boundary for pace types.
     */
    public final void applyLineDataSets(ArrayList<LineDataSet> sets, float max) {
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        for (int i = 0; i < sets.size(); i++) {
            LineDataSet dataSet = sets.get(i);
            dataSet.setDrawIcons(false);
            dataSet.setDrawValues(false);
            dataSet.setDrawCircles(false);
            if (i > 0) {
                dataSet.setColor(getResources().getColor(R.color.blue));
            } else {
                dataSet.setColor(getResources().getColor(R.color.red));
                dataSet.setDrawFilled(true);
                // A drawable fill is used from API 18 on; older versions fall back to a plain red
                // fill colour.
                if (Utils.getSDKInt() >= 18) {
                    dataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_red));

                    if (parameter == 6) {
                        if (activityTypeId == 1 || activityTypeId == 2 || activityTypeId == 9 || activityTypeId == 7 || activityTypeId == 13) {
                            // For pace types the fill runs between the line and the y value max,
                            // the largest pace the populate method found, instead of the
                            // formatter's default position.
                            dataSet.setFillFormatter(new DefaultFillFormatter() {
                                @Override
                                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                                    return max;
                                }
                            });
                        }
                    }
                } else {
                    dataSet.setFillColor(Color.RED);
                }
            }
            int gradientFromColor = ContextCompat.getColor(context, R.color.graph_gradient_end);
            int gradientToColor = ContextCompat.getColor(context, R.color.graph_gradient_start);
            List<GradientColor> gradientColors = new ArrayList<>();
            gradientColors.add(new GradientColor(gradientFromColor, gradientToColor));

            dataSet.setLineWidth(2.5f);
            dataSets.add(dataSet);
        }
        LineData data = new LineData(dataSets);
        lineChart.setData(data);
        lineChart.animateX(200);
    }

    /**
     * Starts the sync service for the given sessions only if the list is non-empty, no sync
     * service is already running, and the stored device_info_sent_to_server flag is true;
     * otherwise nothing happens. The ids travel inside a bundle together with activityType.
     */
    public final void startSessionRetrieveService(List<String> sessionIdList) {
        if (sessionIdList.size() > 0 && !DeviceUtils.isSyncServiceRunning(context) && TraqPreferences.getInstance(context).getValue("device_info_sent_to_server", false)) {
            Intent serviceIntent = new Intent(context, SyncWatchDataService.class);
            serviceIntent.setAction("action_session_retrive");
            Bundle bundle = new Bundle();
            // The cast needs the repository to return an ArrayList; any other list type throws a
            // ClassCastException here.
            bundle.putStringArrayList("client_ref_id", (ArrayList<String>) sessionIdList);
            bundle.putSerializable("activity_type", activityType);
            serviceIntent.putExtra("session_bundle", bundle);
            // From API 26 the platform requires startForegroundService for such a service start;
            // older versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        }
    }

    /**
     * No extra action on selection; the chart's own highlight and marker handle it.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * Nothing to reset when the selection is cleared.
     */
    @Override
    public void onNothingSelected() {

    }

}
