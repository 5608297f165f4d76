/*
 * Builds the home dashboard as a RecyclerView of fixed cards: a profile card with today's totals
 * and a heart-rate zone bar, the most recent activity, a goals pager with a row of weekly progress
 * rings, an activity list for a chosen date range, and a routes card. Each position is its own
 * view type, so the cards list supplies the layout, and one holder class looks up every child view
 * any card might have. Outside code pushes data in through the setter methods, and each setter
 * stores its value and re-binds only the card position remembered from that card's last bind. Taps
 * either start other activities or are forwarded to the ServiceForwarder callback, and goal edits
 * come back through the GoalListener and GoalUpdateListener callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.activitydetails.DailyDetailActivity;
import com.renvaria.android.traq.activitydetails.SessionDetailsActivity;
import com.renvaria.android.traq.dashboard.util.CustomSeekBar;
import com.renvaria.android.traq.myprofile.MyProfileActivity;
import com.google.android.material.tabs.TabLayout;
import com.caldalia.calendar.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The adapter is its own click listener for the profile tiles and for the calendar and reload
 * buttons. It is also the listener for the goal edit list and the goal pages, so all of those
 * events change this adapter's shared fields such as showGoalList, goalItems and
 * primarySecondaryIcon.
 */
public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder> implements View.OnClickListener, ActivityGoalAdapter.GoalListener, GoalPageFragment.GoalUpdateListener {

    /**
     * Tag for the MessageLog calls made while binding the routes card and while building goal
     * progress.
     */
    public final String logTag = DashboardAdapter.class.getSimpleName();
    /**
     * Card descriptors for the dashboard. An index in this list is both the adapter position and
     * the view type, and each entry's layoutId decides which branch of onBindViewHolder runs for
     * it.
     */
    public List<DashboardCard> cards;
    /**
     * The five heart-rate zone segments that setupZones rebuilds on every profile bind and hands
     * to the custom watch-face bar.
     */
    public ArrayList<ProgressSegment> progressSegments;
    /**
     * Scratch reference used by setupZones while it fills each segment. After the call it points
     * at the last (fifth) segment.
     */
    public ProgressSegment currentSegment;
    /**
     * Watch-face bar captured from the profile card. Its progress is read as a heart-rate value,
     * and setSeekBarProgress writes to it only after the profile card has been bound.
     */
    public CustomSeekBar watchFaceSeekBar;
    /**
     * Disabled zone bar. applyZoneColor moves its progress to the middle of whichever zone the
     * current heart rate falls in.
     */
    public SeekBar zoneSeekBar;
    /**
     * Most recent activity. While it is null, the last-activity card shows the no-activity text
     * and hides its details.
     */
    public LastActivity lastActivity;
    public UserProfile userProfile;
    public Context context;
    /**
     * Session store that supplies the user profile, read in the constructor and again on every
     * profile bind.
     */
    public SessionManager preferences;
    /**
     * Receives the dashboard commands (attach, connect, disconnect, release, setLevel) that this
     * adapter triggers from binds and taps.
     */
    public ServiceForwarder dashboardCallback;
    /**
     * Today's totals for the profile tiles. Until setDailySummary is called it stays null and the
     * tiles keep their layout values.
     */
    public DailyGoalProgress dailySummary;
    /**
     * Rebuilt on every bind of the activity list card. Only the most recent instance is kept.
     */
    public ActivityListAdapter activityListAdapter;
    /**
     * Number of routes. Values below 1 hide the routes row, and a tap only forwards when the count
     * is above 0.
     */
    public int routeCount;
    /**
     * These seven header lists feed ActivityGroupBuilder on each activity list bind. They stay
     * null until setGoalLists supplies them.
     */
    public List<RunningActivityHeader> stepsGoals;
    public List<CyclingActivityHeader> caloriesGoals;
    public List<SwimmingActivityHeader> distanceGoals;
    public List<HikingActivityHeader> swimGoals;
    public List<TriathlonActivityHeader> heartRateGoals;
    public List<BikingActivityHeader> strokesGoals;
    public List<WalkingActivityHeader> goalSettings;
    /**
     * Spinner of the last-activity card, kept so that setLoading(false) can hide it from outside a
     * bind.
     */
    public ProgressBar activityProgress;
    /**
     * Row that holds the seven day cells built by bindGoalProgress. It is only assigned in the
     * pager branch of the goals bind, so it has to be set before bindGoalProgress can run.
     */
    public LinearLayout goalProgressContainer;
    /**
     * One entry per goal page. The goals card is hidden while this list is null or empty, and the
     * add-goal limits compare against its size.
     */
    public List<ActivityCardData> goalItems;
    /**
     * Daily goal records that bindGoalProgress matches by date against each day of the current
     * week.
     */
    public List<ActivityGoalData> goalRecords;
    /**
     * Group keys copied out of groupedActivities, in the map's iteration order.
     */
    public ArrayList<ViewBounds> activityGroups2;
    /**
     * Created lazily by toggleWarningPopup and dismissed at the start of every bind. It shows
     * warningView, which onCreateViewHolder inflates for view type 2.
     */
    public PopupWindow warningPopup;
    public View warningView;
    /**
     * Stored by setLoading but not read anywhere else in this adapter.
     */
    public boolean isLoading = false;
    /**
     * Subtitle of the activity list card, also rewritten by the reload branch of onClick.
     */
    public TextView subtitleText;
    public ImageView reloadDateButton;
    public TextView zoneLabel;
    /**
     * Range set by setDateRange. Both dates are day-only values, and while either is null the
     * activity list bind stops before it writes the subtitle.
     */
    public Date startDate, endDate;
    /**
     * Default positions assume the card order profile, last activity, goals, activity list,
     * routes. Each bind overwrites the matching field with its real position so that the setters
     * notify the right row, but routesPosition is never reassigned here and stays 4.
     */
    public int activityListPosition = 3;
    public int profilePosition = 0;
    public int lastActivityPosition = 1;
    public int goalsPosition = 2;
    public int routesPosition = 4;
    /**
     * When true, the goals card shows the editable goal list in place of the pager. onGoalEditMode
     * sets it, and the reload button and page selection clear it.
     */
    public boolean showGoalList = false;
    public ImageView primarySecondaryIcon;
    /**
     * Groups of activities built on each activity list bind. HashMap gives no fixed key order.
     */
    public HashMap<ViewBounds, List<ActivityItem>> groupedActivities;
    /**
     * Day-only formatter shared by the activity list bind. It strips the time from the current
     * moment so that it can be compared with endDate.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * Reads the user profile once at construction time. The profile card reads it again on each
     * bind, so later name or picture changes still show.
     */
    public DashboardAdapter(Context context, List<DashboardCard> cards, ServiceForwarder dashboardCommandCallback) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        this.context = context;
        this.cards = cards;
        preferences = SessionManager.getInstance(context);
        userProfile = preferences.getUserProfile();
        dashboardCallback = dashboardCommandCallback;
    }

    /**
     * Returning the position gives every card its own view type. RecyclerView then never reuses a
     * holder built for one card's layout at another position, and viewType in onCreateViewHolder
     * can serve as an index into cards.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public DashboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout named by the card at this view type. Passing false leaves attaching
        // the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(cards.get(viewType).layoutId, parent, false);
        // Because view type equals position, this runs only for the card at index 2. The warning
        // popup of the goals card depends on warningView being made here, which holds while the
        // goals card sits at index 2.
        if (viewType == 2) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            warningView = inflater.inflate(R.layout.warning_popup_window, null);
        }
        DashboardViewHolder viewHolder = new DashboardViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final DashboardViewHolder holder, final int position) {
        // The branch is chosen by layout id, not by index, and each branch records its own
        // position field, so the setters follow the card wherever it appears in the list.
        int layoutId = cards.get(position).layoutId;
        // Closes any open warning popup on every bind, so the popup does not stay anchored to a
        // view that is being rebound.
        dismissWarningPopup();
        if (layoutId == R.layout.dashboardcard_profile) {
            // The whole watch-face and zone setup is skipped when no cardio settings are stored.
            // setupZones reads those settings without its own null check.
            if (TraqPreferences.getInstance(context).getCardioSetting() != null) {
                profilePosition = position;
                holder.profileProgress.setVisibility(View.GONE);
                // The five tiles have no listener of their own. Their clicks go to this adapter's
                // onClick, which tells them apart by view id.
                holder.todayStepsLayout.setOnClickListener(this);
                holder.todayDistanceLayout.setOnClickListener(this);
                holder.todayHrLayout.setOnClickListener(this);
                holder.todayCaloriesLayout.setOnClickListener(this);
                holder.todayStrokesLayout.setOnClickListener(this);
                // Re-read on each bind so that edits made on the profile screen appear when the
                // card is refreshed.
                userProfile = preferences.getUserProfile();
                String userName;
                // TextUtils.isEmpty is true for both null and "", so a missing last name gives
                // just the first name with no trailing space.
                if (!TextUtils.isEmpty(userProfile.getLastName())) {
                    userName = userProfile.getFirstName() + " " + userProfile.getLastName();
                } else {
                    userName = userProfile.getFirstName();
                }

                DashboardViewHolder.getUsernameText(holder).setText(userName);
                // Loads the remote picture into the round image view only when the view exists and
                // a URL is stored. The load callback does nothing.
                if (DashboardViewHolder.getProfilePicture(holder) != null && userProfile.getProfileImageUrl() != null) {
                    CircleImageLoader.loadImage(context.getApplicationContext(), userProfile.getProfileImageUrl(), DashboardViewHolder.getProfilePicture(holder), new ImageLoadCallback() {

                        @Override
                        public void onLoaded() {
                        }
                    });
                } else {
                    // Falls back to a fixed drawable resource when there is no profile image URL.
                    DashboardViewHolder.getProfilePicture(holder).setImageResource(2131230812);
                }

                // The bars and the zone label are copied into adapter fields so that setupZones,
                // applyZoneColor and setSeekBarProgress can reach them outside this bind.
                watchFaceSeekBar = DashboardViewHolder.getWatchFaceSeekBar(holder);
                zoneSeekBar = DashboardViewHolder.getZoneSeekBar(holder);
                zoneLabel = DashboardViewHolder.getHrNameText(holder);
                // Hides the watch-face thumb and disables dragging, so the bar only displays
                // values. mutate keeps the alpha change from reaching other views that share the
                // same thumb drawable.
                watchFaceSeekBar.getThumb().mutate().setAlpha(0);
                watchFaceSeekBar.setEnabled(false);
                // Must run after the two bar fields above are assigned, because it sets both of
                // their maximums and the segments of the watch-face bar.
                setupZones();
                zoneSeekBar.setEnabled(false);
                // Waits for the first layout pass so that the bar has real width and position
                // before the value label is placed.
                watchFaceSeekBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // Removes itself first, so this runs once for each registration, not after
                        // every later layout pass.
                        DashboardAdapter.getWatchFaceSeekBar(DashboardAdapter.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        DashboardAdapter.getWatchFaceSeekBar(DashboardAdapter.this).getHeight();
                        // Setting 10 and then 0 forces onProgressChanged to fire at 0 now that
                        // widths are known, even if the bar was already at 0. ProgressBar only
                        // notifies when the value actually changes, and the pass at 0 shows "--"
                        // at the computed offset.
                        DashboardAdapter.getWatchFaceSeekBar(DashboardAdapter.this).setProgress(10);
                        DashboardAdapter.getWatchFaceSeekBar(DashboardAdapter.this).setProgress(0);
                    }

                });
                // Zeroes the zone bar padding so that its track lines up with the offset math in
                // applyZoneColor.
                zoneSeekBar.setPadding(0, 0, 0, 0);
                watchFaceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // A value of 0 means no reading, so the label shows "--" in place of a
                        // number.
                        if (progress > 0) {
                            holder.seekBarValue.setText(String.valueOf(progress));
                        } else {
                            holder.seekBarValue.setText("--");
                        }

                        // applyZoneColor treats the progress as a heart rate. Along with the x
                        // position for the label, it also updates the zone name and moves the zone
                        // bar.
                        float offset = DashboardAdapter.getSeekBarOffset(DashboardAdapter.this, seekBar, progress);
                        holder.seekBarValue.setX(offset);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
            }

            // Raw totals are scaled before display, distance by 100000 and calories by 1000. For
            // example, a raw distance of 250000 shows as 2.5 and raw calories of 1500000 show as
            // 1500.
            if (dailySummary != null) {
                double distance = dailySummary.getDistance() / 100000.0F;
                double calories = dailySummary.getCalories() / 1000.0F;
                DashboardViewHolder.getProfileDistance(holder).setText(DateUtils.formatDecimal(distance));
                DashboardViewHolder.getProfileHr(holder).setText(String.valueOf(dailySummary.getHeartRate()));
                DashboardViewHolder.getProfileCalories(holder).setText(DateUtils.formatDecimal(calories));
                // Resting heart rate is written only when it is positive. Otherwise the text keeps
                // whatever it showed before.
                if (dailySummary.getRestingHeartRate() > 0) {
                    DashboardViewHolder.getRestHrValue(holder).setText(" " + dailySummary.getRestingHeartRate());
                }

                String deviceModel = TraqPreferences.getInstance(context).getDeviceModelName();
                // Models "Hiking", "Moto" and "Cardio" show the steps tile, and "Triathlon" shows
                // the strokes tile. Any other model leaves both tiles as they were.
                switch (deviceModel) {
                    case "Hiking":
                    case "Moto":
                    case "Cardio":
                        holder.todayStepsLayout.setVisibility(View.VISIBLE);
                        holder.todayStrokesLayout.setVisibility(View.GONE);
                        DashboardViewHolder.getProfileSteps(holder).setText(String.valueOf(dailySummary.getSteps()));
                        break;
                    case "Triathlon":
                        holder.todayStepsLayout.setVisibility(View.GONE);
                        holder.todayStrokesLayout.setVisibility(View.VISIBLE);
                        DashboardViewHolder.getProfileStrokes(holder).setText(String.valueOf(dailySummary.getStrokes()));
                        break;
                    default:
                        break;
                }
            }
            // The profile card tap is wired even when cardio settings are missing. It logs the
            // tap, opens the profile screen, tells the callback to release, and then applies the
            // slide transition.
            DashboardViewHolder.getProfileCard(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(), UiAction.OPEN_MY_PROFILE_SCREEN.toString(), ButtonName.DASHBOARD_PROFILE_CARD.toString());
                    Intent intent = new Intent(getContext(DashboardAdapter.this), MyProfileActivity.class);
                    getContext(DashboardAdapter.this).startActivity(intent);
                    getDashboardCallback(DashboardAdapter.this).release();
                    ((Activity) getContext(DashboardAdapter.this)).overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
                }
            });

        } else if (layoutId == R.layout.dashboardcard_last_activity) {
            // Records the position before the null check, so setLastActivity can refresh this card
            // even when it first bound with no activity.
            lastActivityPosition = position;
            // Kept so setLoading(false) can hide this spinner later.
            activityProgress = holder.activityProgress;
            if (lastActivity != null) {
                try {
                    holder.lastActivityLayout.setVisibility(View.VISIBLE);
                    holder.activityProgress.setVisibility(View.GONE);
                    // The duration is cast to int, which truncates it. For example, 125.9 shows as
                    // 125.
                    int duration = (int) (double) lastActivity.getDuration();
                    // Index sent with the details intent. The switch below overwrites it for each
                    // type except "Triathlon", which keeps 4, and any unlisted type ends in the
                    // default case with 2.
                    int activityIndex = 4;
                    String averageSpeed;
                    // An average speed of exactly zero shows "0" in place of the formatter's
                    // output. The speed-style cases use this string.
                    if (lastActivity.getAverageSpeed() != 0.0F) {
                        averageSpeed = DateUtils.formatDecimal(lastActivity.getAverageSpeed());
                    } else {
                        averageSpeed = "0";
                    }
                    DashboardViewHolder.getTitleText(holder).setText(lastActivity.getTitle());
                    DashboardViewHolder.getSubtitleText(holder).setText(lastActivity.getSubtitle());
                    DashboardViewHolder.getTypeTitle(holder).setText(lastActivity.getActivityType());
                    DashboardViewHolder.getDistanceValue(holder).setText(DateUtils.formatDecimal(lastActivity.getDistance()));
                    DashboardViewHolder.getTimeValue(holder).setText(String.valueOf(duration));
                    lastActivity.getDuration();
                    // The heart-rate text is shown only in the "Biking" case, and values of 0 or
                    // below show as "--".
                    String heartRate = "--";
                    if (lastActivity.getHeartRate() > 0) {
                        heartRate = String.valueOf(lastActivity.getHeartRate());
                    }

                    // By default the calories block is visible and heart rate is hidden. Only
                    // "Biking" swaps them.
                    holder.caloriesLayout.setVisibility(View.VISIBLE);
                    holder.hrLayout.setVisibility(View.GONE);
                    DashboardViewHolder.getCaloriesValue(holder).setText(DateUtils.formatDecimal(lastActivity.getCalories()));
                    // "Walking", "Running" and "Hiking" show a formatted pace with a km unit.
                    // "Cycling", "Triathlon", "Biking" and "Brick" show average speed in km/h.
                    // "Swimming" shows the stroke count with an empty unit and a different icon.
                    // An unlisted type only sets the index in the default case and leaves the
                    // type-specific views as they were.
                    switch (lastActivity.getActivityType()) {
                        case "Walking":
                            DashboardViewHolder.getTypeImage(holder).setBackgroundResource(2131231030);
                            DashboardViewHolder.getSpeedValue(holder).setText(DeviceUtils.formatPace(context, lastActivity.getAverageSpeed()));
                            DashboardViewHolder.getSpeedUnitLabel(holder).setText(context.getResources().getString(R.string.km));
                            DashboardViewHolder.getPaceLabel(holder).setText(" " + context.getResources().getString(R.string.avg_pace));
                            DashboardViewHolder.getSpeedValue(holder).setCompoundDrawablesWithIntrinsicBounds(2131231018, 0, 0, 0);
                            // walking shares the default activity index
                        default:
                            activityIndex = 2;
                            break;
                        case "Running":
                            DashboardViewHolder.getTypeImage(holder).setBackgroundResource(2131231010);
                            DashboardViewHolder.getSpeedValue(holder).setText(DeviceUtils.formatPace(context, lastActivity.getAverageSpeed()));
                            DashboardViewHolder.getSpeedUnitLabel(holder).setText(context.getResources().getString(R.string.km));
                            DashboardViewHolder.getPaceLabel(holder).setText(" " + context.getResources().getString(R.string.avg_pace));
                            DashboardViewHolder.getSpeedValue(holder).setCompoundDrawablesWithIntrinsicBounds(2131231018, 0, 0, 0);
                            activityIndex = 1;
                            break;
                        case "Cycling":
                            DashboardViewHolder.getTypeImage(holder).setBackgroundResource(2131230920);
                            DashboardViewHolder.getSpeedValue(holder).setText(averageSpeed);
                            DashboardViewHolder.getSpeedUnitLabel(holder).setText(" " + context.getResources().getString(R.string.kmph_small));
                            DashboardViewHolder.getPaceLabel(holder).setText(R.string.avg_speed);
                            DashboardViewHolder.getSpeedValue(holder).setCompoundDrawablesWithIntrinsicBounds(2131231018, 0, 0, 0);
                            activityIndex = 0;
                            break;
                        case "Swimming":
                            DashboardViewHolder.getTypeImage(holder).setBackgroundResource(2131231138);
                            DashboardViewHolder.getSpeedValue(holder).setText(String.valueOf(lastActivity.getStrokes()));
                            DashboardViewHolder.getSpeedUnitLabel(holder).setText("");
                            DashboardViewHolder.getPaceLabel(holder).setText(R.string.strokes_cap);
                            DashboardViewHolder.getSpeedValue(holder).setCompoundDrawablesWithIntrinsicBounds(2131231023, 0, 0, 0);
                            activityIndex = 3;
                            break;
                        case "Triathlon":
                            DashboardViewHolder.getTypeImage(holder).setBackgroundResource(2131231161);
                            DashboardViewHolder.getSpeedValue(holder).setText(averageSpeed);
                            DashboardViewHolder.getSpeedUnitLabel(holder).setText(" " + context.getResources().getString(R.string.kmph_small));
                            DashboardViewHolder.getPaceLabel(holder).setText(R.string.avg_speed);
                            DashboardViewHolder.getSpeedValue(holder).setCompoundDrawablesWithIntrinsicBounds(2131231018, 0, 0, 0);
                            break;
                        case "Biking":
                            DashboardViewHolder.getTypeImage(holder).setBackgroundResource(2131230976);
                            DashboardViewHolder.getSpeedValue(holder).setText(averageSpeed);
                            DashboardViewHolder.getSpeedUnitLabel(holder).setText(" " + context.getResources().getString(R.string.kmph_small));
                            DashboardViewHolder.getPaceLabel(holder).setText(R.string.avg_speed);
                            holder.caloriesLayout.setVisibility(View.GONE);
                            holder.hrLayout.setVisibility(View.VISIBLE);
                            DashboardViewHolder.getHrValue(holder).setText(heartRate);
                            DashboardViewHolder.getSpeedValue(holder).setCompoundDrawablesWithIntrinsicBounds(2131231018, 0, 0, 0);
                            activityIndex = 8;
                            break;
                        case "Hiking":
                            DashboardViewHolder.getTypeImage(holder).setBackgroundResource(2131230999);
                            DashboardViewHolder.getSpeedValue(holder).setText(DeviceUtils.formatPace(context, lastActivity.getAverageSpeed()));
                            DashboardViewHolder.getSpeedUnitLabel(holder).setText(context.getResources().getString(R.string.km));
                            DashboardViewHolder.getPaceLabel(holder).setText(" " + context.getResources().getString(R.string.avg_pace));
                            DashboardViewHolder.getSpeedValue(holder).setCompoundDrawablesWithIntrinsicBounds(2131231018, 0, 0, 0);
                            activityIndex = 9;
                            break;
                        case "Brick":
                            DashboardViewHolder.getTypeImage(holder).setBackgroundResource(2131230829);
                            DashboardViewHolder.getSpeedValue(holder).setText(averageSpeed);
                            DashboardViewHolder.getSpeedUnitLabel(holder).setText(" " + context.getResources().getString(R.string.kmph_small));
                            DashboardViewHolder.getPaceLabel(holder).setText(R.string.avg_speed);
                            DashboardViewHolder.getSpeedValue(holder).setCompoundDrawablesWithIntrinsicBounds(2131231018, 0, 0, 0);
                            activityIndex = 10;
                            break;
                    }
                    // Final copy of the computed index so that the click listener below can
                    // capture it.
                    final int clickIndex = activityIndex;
                    holder.lastActivityLayout.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // Navigation to the session details is blocked with a toast while the
                            // sample data service is running.
                            if (!DeviceUtils.isSampleDataServiceRunning(getContext(DashboardAdapter.this))) {
                                Intent intent = new Intent(getContext(DashboardAdapter.this), SessionDetailsActivity.class);
                                Bundle bundle = new Bundle();
                                // The details screen receives the summary id, the index chosen
                                // above and the day date of the last activity.
                                bundle.putString("activity_summary_id", getLastActivity(DashboardAdapter.this).getSummaryId());
                                bundle.putInt("activity", clickIndex);
                                bundle.putString("day_date", getLastActivity(DashboardAdapter.this).getDayDate());
                                intent.putExtras(bundle);
                                getContext(DashboardAdapter.this).startActivity(intent);
                                ((Activity) getContext(DashboardAdapter.this)).overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
                            } else {
                                Toast.makeText(getContext(DashboardAdapter.this), getContext(DashboardAdapter.this).getString(R.string.please_try_after_sync), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no activity, the details and the spinner are hidden and the subtitle shows
                // the no-activity text.
                holder.lastActivityLayout.setVisibility(View.GONE);
                DashboardViewHolder.getSubtitleText(holder).setText(R.string.no_activity);
                holder.activityProgress.setVisibility(View.GONE);
            }
        } else if (layoutId == R.layout.dashboardcard_goals) {
            goalsPosition = position;
            // A null or empty goal list hides the whole goal card.
            if (goalItems != null && goalItems.size() > 0) {
                holder.goalCard.setVisibility(View.VISIBLE);
                // Edit mode shows the goal list built by ActivityGoalAdapter, with this adapter as
                // its listener. The goal card is hidden, and the reset and warning icons take the
                // place of the add and left-swipe buttons.
                if (showGoalList) {
                    ActivityGoalAdapter goalAdapter = new ActivityGoalAdapter(goalItems, context, this);
                    DashboardViewHolder.getGoalPager(holder).setVisibility(View.VISIBLE);
                    holder.reloadGoalsButton.setVisibility(View.VISIBLE);
                    holder.warningDeleteIcon.setVisibility(View.VISIBLE);
                    DashboardViewHolder.getAddGoalsButton(holder).setVisibility(View.GONE);
                    holder.goalCard.setVisibility(View.GONE);
                    holder.deleteGoalList.setVisibility(View.VISIBLE);
                    holder.swipeLeftButton.setVisibility(View.GONE);
                    // A new vertical layout manager and adapter are attached on every bind in edit
                    // mode.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    holder.deleteGoalList.setLayoutManager(layoutManager);
                    holder.deleteGoalList.setAdapter(goalAdapter);
                } else {
                    // The container must be assigned before bindGoalProgress, which fills it for
                    // the first goal. The callback is then told the first goal's type, category
                    // and index 0.
                    goalProgressContainer = holder.goalProgressLayout;
                    this.bindGoalProgress(goalItems.get(0).getActivityType(), goalItems.get(0).getGoalCategory());
                    dashboardCallback.attach(goalItems.get(0).getActivityType(), goalItems.get(0).getGoalCategory(), 0);
                    primarySecondaryIcon = holder.primarySecondaryIcon;
                    // Starts hidden. updatePrimarySecondary shows it for a primary or secondary
                    // goal while the card is not in edit mode.
                    primarySecondaryIcon.setVisibility(View.GONE);
                    holder.goalCard.setVisibility(View.VISIBLE);
                    holder.reloadGoalsButton.setVisibility(View.GONE);
                    holder.deleteGoalList.setVisibility(View.GONE);
                    holder.warningDeleteIcon.setVisibility(View.GONE);
                    DashboardViewHolder.getGoalPager(holder).setVisibility(View.VISIBLE);
                    holder.swipeRightButton.setVisibility(View.VISIBLE);
                    // Casts the context to AppCompatActivity to get the fragment manager for the
                    // goal pages, so this adapter has to be created with such an activity.
                    FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                    GoalPagerAdapter pagerAdapter = new GoalPagerAdapter(fragmentManager, goalItems, this);
                    // Clears old page listeners before the new adapter is set, so rebinding does
                    // not stack listeners. setupWithViewPager runs after the clear, so the tab
                    // listener it adds survives.
                    DashboardViewHolder.getGoalPager(holder).clearOnPageChangeListeners();
                    DashboardViewHolder.getGoalPager(holder).setAdapter(pagerAdapter);
                    holder.goalTabs.setupWithViewPager(DashboardViewHolder.getGoalPager(holder), true);
                    holder.swipeRightButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(), UiAction.NEXT_GOAL_DETAIL.toString(), ButtonName.DASHBOARD_NEXT_GOAL_BUTTON.toString());
                            int currentItem = DashboardViewHolder.getGoalPager(holder).getCurrentItem();
                            // Moves one page forward only while the current index is below the
                            // goal count. For example, with 3 goals, a pager at page 1 moves to
                            // page 2.
                            if (currentItem < getGoalItems(DashboardAdapter.this).size()) {
                                DashboardViewHolder.getGoalPager(holder).setCurrentItem(currentItem + 1);
                            }

                        }
                    });
                    // The left button starts hidden on the first page. onPageSelected shows it
                    // once the pager moves past page 0.
                    holder.swipeLeftButton.setVisibility(View.GONE);
                    holder.swipeLeftButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(), UiAction.PREVIOUS_GOAL_DETAIL.toString(), ButtonName.DASHBOARD_PREVIOUS_GOAL_BUTTON.toString());
                            int currentItem = DashboardViewHolder.getGoalPager(holder).getCurrentItem();
                            if (currentItem > 0) {
                                DashboardViewHolder.getGoalPager(holder).setCurrentItem(currentItem - 1);
                            }

                        }
                    });
                    // The add-goal button hides once the model's goal count is reached: 2 for
                    // "Hiking" and "Moto", 4 for "Triathlon", 3 for "Cardio". For example, a
                    // "Cardio" model with 3 goals hides it. Any other model always shows it.
                    String deviceModel = TraqPreferences.getInstance(context).getDeviceModelName();
                    switch (deviceModel) {
                        case "Hiking":
                        case "Moto":
                            if (goalItems != null && goalItems.size() >= 2) {
                                DashboardViewHolder.getAddGoalsButton(holder).setVisibility(View.GONE);
                            } else {
                                DashboardViewHolder.getAddGoalsButton(holder).setVisibility(View.VISIBLE);
                            }
                            break;
                        case "Triathlon":
                            if (goalItems != null && goalItems.size() >= 4) {
                                DashboardViewHolder.getAddGoalsButton(holder).setVisibility(View.GONE);
                            } else {
                                DashboardViewHolder.getAddGoalsButton(holder).setVisibility(View.VISIBLE);
                            }
                            break;
                        case "Cardio":
                            if (goalItems != null && goalItems.size() >= 3) {
                                DashboardViewHolder.getAddGoalsButton(holder).setVisibility(View.GONE);
                            } else {
                                DashboardViewHolder.getAddGoalsButton(holder).setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            DashboardViewHolder.getAddGoalsButton(holder).setVisibility(View.VISIBLE);
                            break;
                    }
                    DashboardViewHolder.getGoalPager(holder).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }

                        @Override
                        public void onPageScrolled(int pagePosition, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int pagePosition) {
                            if (getGoalItems(DashboardAdapter.this) != null) {
                                // The left button is visible on every page after the first.
                                if (pagePosition > 0) {
                                    holder.swipeLeftButton.setVisibility(View.VISIBLE);
                                } else {
                                    holder.swipeLeftButton.setVisibility(View.GONE);
                                }

                                // A page index at or past the goal count hides the right button
                                // and the primary/secondary icon.
                                if (pagePosition >= getGoalItems(DashboardAdapter.this).size()) {
                                    holder.swipeRightButton.setVisibility(View.GONE);
                                    getPrimarySecondaryIcon(DashboardAdapter.this).setVisibility(View.GONE);
                                } else {
                                    holder.swipeRightButton.setVisibility(View.VISIBLE);
                                }

                                // For a page that maps to a goal, this leaves edit mode, restores
                                // the pager views, and rebuilds the week progress for the pager's
                                // current item. It then tells the callback that item's type,
                                // category and index.
                                if (pagePosition < getGoalItems(DashboardAdapter.this).size()) {
                                    setShowGoalList(DashboardAdapter.this, false);
                                    DashboardViewHolder.getGoalPager(holder).setVisibility(View.VISIBLE);
                                    holder.reloadGoalsButton.setVisibility(View.GONE);
                                    holder.warningDeleteIcon.setVisibility(View.GONE);
                                    holder.goalCard.setVisibility(View.VISIBLE);
                                    holder.deleteGoalList.setVisibility(View.GONE);
                                    bindGoalProgress(((ActivityCardData) getGoalItems(DashboardAdapter.this).get(DashboardViewHolder.getGoalPager(holder).getCurrentItem())).getActivityType(), ((ActivityCardData) getGoalItems(DashboardAdapter.this).get(DashboardViewHolder.getGoalPager(holder).getCurrentItem())).getGoalCategory());
                                    getDashboardCallback(DashboardAdapter.this).attach(((ActivityCardData) getGoalItems(DashboardAdapter.this).get(DashboardViewHolder.getGoalPager(holder).getCurrentItem())).getActivityType(), ((ActivityCardData) getGoalItems(DashboardAdapter.this).get(DashboardViewHolder.getGoalPager(holder).getCurrentItem())).getGoalCategory(), DashboardViewHolder.getGoalPager(holder).getCurrentItem());
                                }
                            }

                        }
                    });
                }

                // Leaves edit mode, returns the pager to the first page, and rebinds the goals
                // card, which takes the pager branch again.
                holder.reloadGoalsButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(), UiAction.RESET_GOALS.toString(), ButtonName.DASHBOARD_GOAL_RESET_LIST_BUTTON.toString());
                        DashboardAdapter.setShowGoalList(DashboardAdapter.this, false);
                        DashboardViewHolder.getGoalPager(holder).setCurrentItem(0);
                        notifyItemChanged(getGoalsPosition(DashboardAdapter.this));
                    }
                });
                // The warning icon toggles the popup, which is shared through the adapter's
                // warningPopup field.
                holder.warningDeleteIcon.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        holder.toggleWarningPopup();
                    }
                });
                // Before the goal editor opens, the tap is logged, the dashboard is recorded as
                // the previous screen, and heart-rate control is turned off.
                DashboardViewHolder.getAddGoalsButton(holder).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(), UiAction.OPEN_ADD_GOAL_SCREEN.toString(), ButtonName.DASHBOARD_ADD_GOAL_BUTTON.toString());
                        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.MAIN_HOME_DASHBOARD.toString());
                        BluetoothCommandFactory.getInstance().turnOffHeartRateControl();
                        GoalEditLauncher.launch(getContext(DashboardAdapter.this));
                    }
                });
            } else {
                // With no goals, only the goal card is hidden. Its buttons keep whatever listeners
                // an earlier bind set.
                holder.goalCard.setVisibility(View.GONE);
            }
        } else if (layoutId == R.layout.dashboardcard_expandable_activitylist) {
            // Records the position so that setGoalLists and setDateRange refresh this card.
            activityListPosition = position;
            // The groups are rebuilt on every bind from the seven header lists, which stay null
            // until setGoalLists has run.
            groupedActivities = ActivityGroupBuilder.buildActivityGroups(goalSettings, stepsGoals, caloriesGoals, distanceGoals, heartRateGoals, strokesGoals, swimGoals);
            // The list order follows the HashMap's key order, which does not preserve the order
            // the builder added the groups in.
            activityGroups2 = new ArrayList<>(groupedActivities.keySet());
            List<ActivityResultList> resultList = new ArrayList<>();
            for (ViewBounds activityGroup : activityGroups2) {
                resultList.add(new ActivityResultList(activityGroup, groupedActivities.get(activityGroup)));
            }
            // A new list adapter and layout manager are attached on every bind.
            activityListAdapter = new ActivityListAdapter(context, resultList);
            holder.activityRecycler.setAdapter(activityListAdapter);
            holder.activityRecycler.setLayoutManager(new LinearLayoutManager(context));
            subtitleText = holder.expandableSubtitle;
            // Both buttons go through onClick, which tells them apart by id. The reload button is
            // kept so that setReloadVisible can change it.
            holder.openCalendarButton.setOnClickListener(this);
            reloadDateButton = holder.reloadDateButton;
            reloadDateButton.setOnClickListener(this);
            try {
                // Formatting and then parsing with the day-only pattern gives today at midnight,
                // which lets it equal an endDate parsed the same way in setDateRange.
                Date today = dateFormat.parse(dateFormat.format(new Date()));
                // Without a range the method returns here. Since this is the last branch, nothing
                // else is skipped, but the subtitle and reload button keep their previous state.
                if (startDate == null || endDate == null) {
                    return;
                }
                // The day and short month of each end are joined as "dd MMM - dd MMM" in the
                // subtitle.
                String startDay = String.valueOf(DateFormat.format("dd", startDate));
                String endDay = String.valueOf(DateFormat.format("dd", endDate));
                String startMonth = (String) DateFormat.format("MMM", startDate);
                String endMonth = (String) DateFormat.format("MMM", endDate);

                // A range ending today hides the reload button and shows the last-seven label when
                // there are activities. Any other range shows the reload button and the range
                // itself. Either way, an empty result gives the no-activity text with the range.
                if (today.compareTo(endDate) == 0) {
                    this.setReloadVisible(false);
                    if (resultList.size() == 0) {
                        subtitleText.setText(context.getResources().getString(R.string.no_activity_from) + " " + startDay + " " + startMonth + " - " + endDay + " " + endMonth);
                    } else {
                        subtitleText.setText(context.getResources().getString(R.string.last_seven_activity));
                    }
                } else {
                    this.setReloadVisible(true);
                    if (resultList.size() == 0) {
                        subtitleText.setText(context.getResources().getString(R.string.no_activity_from) + " " + startDay + " " + startMonth + " - " + endDay + " " + endMonth);
                    } else {
                        subtitleText.setText(startDay + " " + startMonth + " - " + endDay + " " + endMonth);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (layoutId == R.layout.dashboardcard_routes) {
            // A tap checks the network first. It then forwards the route count to the callback, or
            // shows a toast when there are no routes.
            holder.routesLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(), UiAction.OPEN_MY_ROUTES_SCREEN.toString(), ButtonName.DASHBOARD_ROUTES_CARD.toString());
                    if (DateUtils.isNetworkAvailable(getContext(DashboardAdapter.this))) {
                        if (routeCount > 0) {
                            getDashboardCallback(DashboardAdapter.this).setLevel(routeCount);
                        } else {
                            Toast.makeText(getContext(DashboardAdapter.this), R.string.no_route_found, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getContext(DashboardAdapter.this), R.string.make_sure_your_are_connected_to_network, Toast.LENGTH_LONG).show();
                    }

                }
            });
            // A count of 0 or less hides the row and shows the no-route text. Otherwise the count
            // is shown as "N available".
            if (routeCount < 1) {
                holder.routesRow.setVisibility(View.GONE);
                holder.routeNumberText.setText(R.string.no_route_found);
                MessageLog.logError(logTag, "onBindViewHolder: notifyDataSetChanged");
            } else {
                holder.routesRow.setVisibility(View.VISIBLE);
                holder.routeNumberText.setText(routeCount + " " + context.getResources().getString(R.string.available));
            }
        }

    }

    @Override
    public int getItemCount() {
        // One row per card descriptor.
        return cards.size();
    }

    /**
     * Safe to call before any popup exists. Otherwise it hides the popup, and the same instance
     * stays available for reuse.
     */
    public void dismissWarningPopup() {
        if (warningPopup != null) warningPopup.dismiss();
    }

    /**
     * Only the false case acts: it hides the last-activity spinner if that card has been bound.
     * Passing true does not show it again.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
        if (!loading) {
            if (activityProgress != null)
                activityProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Letters start with Sunday, so index 0 is "S" and index 1 is "M". Indexes outside 0 to 6
     * throw ArrayIndexOutOfBoundsException.
     */
    public String getWeekdayLetter(int position) {
        return (new String[]{"S", "M", "T", "W", "T", "F", "S"})[position];
    }

    /**
     * Builds five colored segments whose widths are the gaps between consecutive zone starts, with
     * the last one ending at the maximum heart rate. For example, starts of 100, 120, 140, 160 and
     * 180 with a maximum of 200 give five widths of 20 each. The result is handed to the
     * watch-face bar.
     */
    public final void setupZones() {
        progressSegments = new ArrayList<>();
        CardioSettings cardioSettings = TraqPreferences.getInstance(context).getCardioSetting();
        // Each difference is narrowed to short before it is stored as a float segment width.
        short zone1Width = (short) (cardioSettings.getZone2Start() - cardioSettings.getZone1Start());
        short zone2Width = (short) (cardioSettings.getZone3Start() - cardioSettings.getZone2Start());
        short zone3Width = (short) (cardioSettings.getZone4Start() - cardioSettings.getZone3Start());
        short zone4Width = (short) (cardioSettings.getZone5Start() - cardioSettings.getZone4Start());
        short zone5Width = (short) (cardioSettings.getMaxHeartRate() - cardioSettings.getZone5Start());
        // Both bars get the maximum heart rate as their maximum, so a progress value reads
        // directly as a heart-rate value.
        watchFaceSeekBar.setMax(cardioSettings.getMaxHeartRate());
        zoneSeekBar.setMax(cardioSettings.getMaxHeartRate());
        // each zone segment is sized from the settings
        currentSegment = new ProgressSegment();
        currentSegment.progress = (float) zone1Width;
        currentSegment.color = R.color.grey;
        progressSegments.add(currentSegment);
        currentSegment = new ProgressSegment();
        currentSegment.progress = (float) zone2Width;
        currentSegment.color = R.color.blue;
        progressSegments.add(currentSegment);
        currentSegment = new ProgressSegment();
        currentSegment.progress = (float) zone3Width;
        currentSegment.color = R.color.yellow;
        progressSegments.add(currentSegment);
        currentSegment = new ProgressSegment();
        currentSegment.progress = (float) zone4Width;
        currentSegment.color = R.color.orange;
        progressSegments.add(currentSegment);
        currentSegment = new ProgressSegment();
        currentSegment.progress = (float) zone5Width;
        currentSegment.color = R.color.red;
        progressSegments.add(currentSegment);
        // The custom bar draws from these segments, so it is invalidated to repaint with the new
        // widths.
        watchFaceSeekBar.setSegments(progressSegments);
        watchFaceSeekBar.invalidate();
    }

    /**
     * Picks the zone for a heart rate, labels it, moves the zone bar to the middle of that zone,
     * tints a thumb drawable, and returns the x position where the caller puts the value label.
     */
    public final float applyZoneColor(SeekBar seekBar, int heartRate) {
        // A new thumb drawable is loaded on each call, so the color filter below applies only to
        // this instance.
        Drawable thumb = context.getResources().getDrawable(2131230962);
        CardioSettings cardioSettings = TraqPreferences.getInstance(context).getCardioSetting();
        // Stays 0 when no cardio settings are stored, which places the label at x 0.
        float offset = 0.0F;
        int zoneProgress;
        int trackWidth;
        if (cardioSettings != null) {
            short zone1Width = (short) (cardioSettings.getZone2Start() - cardioSettings.getZone1Start());
            short zone2Width = (short) (cardioSettings.getZone3Start() - cardioSettings.getZone2Start());
            short zone3Width = (short) (cardioSettings.getZone4Start() - cardioSettings.getZone3Start());
            short zone4Width = (short) (cardioSettings.getZone5Start() - cardioSettings.getZone4Start());
            short zone5Width = (short) (cardioSettings.getMaxHeartRate() - cardioSettings.getZone5Start());
            // Zones are tested from the top down with strictly greater comparisons. A rate exactly
            // at a zone's start therefore counts as the zone below, so a rate equal to the zone 5
            // start lands in zone 4.
            if (heartRate > cardioSettings.getZone5Start()) {
                zoneLabel.setText(R.string.zone5);
                // Progress sums the full widths of the lower zones plus half of this zone's width,
                // then scales by max/100 using integer math. With widths of 20 and a maximum of
                // 200, zone 5 gives (20+20+20+20+10)*200/100 = 180.
                zoneProgress = (zone1Width + zone2Width + zone3Width + zone4Width + zone5Width / 2) * cardioSettings.getMaxHeartRate() / 100;
                zoneSeekBar.setProgress(zoneProgress);
                // The usable track is the bar's width minus a thumb offset on each side.
                trackWidth = seekBar.getWidth() - seekBar.getThumbOffset() * 2;
                thumb.setColorFilter(new LightingColorFilter(Color.BLACK, context.getResources().getColor(R.color.red)));
                // The offset adds the bar's x position, the progress share of the track, half the
                // thumb offset, and minus half the left padding. All of this is integer math
                // before the cast. With x 0, zone progress 100, track 560, max 200, thumb offset
                // 20 and padding 0, the result is 0+280+10-0 = 290.
                offset = (float) (seekBar.getX() + zoneProgress * trackWidth / seekBar.getMax() + seekBar.getThumbOffset() / 2 - seekBar.getPaddingLeft() / 2);
            } else if (heartRate > cardioSettings.getZone4Start()) {
                zoneLabel.setText(R.string.zone4);
                zoneProgress = (zone1Width + zone2Width + zone3Width + zone4Width / 2) * cardioSettings.getMaxHeartRate() / 100;
                zoneSeekBar.setProgress(zoneProgress);
                trackWidth = seekBar.getWidth() - seekBar.getThumbOffset() * 2;
                thumb.setColorFilter(new LightingColorFilter(Color.BLACK, context.getResources().getColor(R.color.orange)));
                offset = (float) (seekBar.getX() + zoneProgress * trackWidth / seekBar.getMax() + seekBar.getThumbOffset() / 2 - seekBar.getPaddingLeft() / 2);
            } else if (heartRate > cardioSettings.getZone3Start()) {
                zoneLabel.setText(R.string.zone3);
                // Zone 3 midpoint: with widths of 20 and a maximum of 200, (20+20+10)*200/100 =
                // 100.
                zoneProgress = (zone1Width + zone2Width + zone3Width / 2) * cardioSettings.getMaxHeartRate() / 100;
                zoneSeekBar.setProgress(zoneProgress);
                trackWidth = seekBar.getWidth() - seekBar.getThumbOffset() * 2;
                thumb.setColorFilter(new LightingColorFilter(Color.BLACK, context.getResources().getColor(R.color.yellow)));
                offset = (float) (seekBar.getX() + zoneProgress * trackWidth / seekBar.getMax() + seekBar.getThumbOffset() / 2 - seekBar.getPaddingLeft() / 2);
            } else if (heartRate > cardioSettings.getZone2Start()) {
                zoneLabel.setText(R.string.zone2);
                zoneProgress = (zone1Width + zone2Width / 2) * cardioSettings.getMaxHeartRate() / 100;
                zoneSeekBar.setProgress(zoneProgress);
                trackWidth = seekBar.getWidth() - seekBar.getThumbOffset() * 2;
                thumb.setColorFilter(new LightingColorFilter(Color.BLACK, context.getResources().getColor(R.color.blue)));
                offset = (float) (seekBar.getX() + zoneProgress * trackWidth / seekBar.getMax() + seekBar.getThumbOffset() / 2 - seekBar.getPaddingLeft() / 2);
            } else if (heartRate > cardioSettings.getZone1Start()) {
                zoneLabel.setText(R.string.zone1);
                // zone1Width / 2 is integer division before the scaling, so an odd width loses its
                // half. For example, 21/2 gives 10.
                zoneProgress = zone1Width / 2 * cardioSettings.getMaxHeartRate() / 100;
                zoneSeekBar.setProgress(zoneProgress);
                trackWidth = seekBar.getWidth() - seekBar.getThumbOffset() * 2;
                thumb.setColorFilter(new LightingColorFilter(Color.BLACK, context.getResources().getColor(R.color.grey)));
                offset = (float) (seekBar.getX() + zoneProgress * trackWidth / seekBar.getMax() + seekBar.getThumbOffset() / 2 - seekBar.getPaddingLeft() / 2);
            } else {
                // Rates at or below the zone 1 start are shown as zone 1 with the same midpoint as
                // the branch above.
                zoneLabel.setText(R.string.zone1);
                zoneProgress = zone1Width / 2 * cardioSettings.getMaxHeartRate() / 100;
                zoneSeekBar.setProgress(zoneProgress);
                trackWidth = seekBar.getWidth() - seekBar.getThumbOffset() * 2;
                thumb.setColorFilter(new LightingColorFilter(Color.BLACK, context.getResources().getColor(R.color.grey)));
                offset = (float) (seekBar.getX() + zoneProgress * trackWidth / seekBar.getMax() + seekBar.getThumbOffset() / 2 - seekBar.getPaddingLeft() / 2);
            }
        }

        return offset;
    }

    /**
     * Stores today's totals and re-binds the profile card at its last recorded position.
     */
    public void setDailySummary(DailyGoalProgress summary) {
        dailySummary = summary;
        this.notifyItemChanged(profilePosition);
    }

    /**
     * Replaces the goal pages and the daily records together, because the goals bind and
     * bindGoalProgress read both, and then re-binds the goals card.
     */
    public void setGoals(List<ActivityCardData> items, List<ActivityGoalData> records) {
        goalItems = items;
        goalRecords = records;
        this.notifyItemChanged(goalsPosition);
    }

    /**
     * Stores the seven header lists and re-binds the activity list card, which rebuilds its groups
     * from them.
     */
    public void setGoalLists(List<WalkingActivityHeader> settings, List<RunningActivityHeader> steps, List<CyclingActivityHeader> calories, List<SwimmingActivityHeader> distance, List<TriathlonActivityHeader> heartRate, List<BikingActivityHeader> strokes, List<HikingActivityHeader> swim) {
        goalSettings = settings;
        stepsGoals = steps;
        caloriesGoals = calories;
        distanceGoals = distance;
        heartRateGoals = heartRate;
        strokesGoals = strokes;
        swimGoals = swim;
        this.notifyItemChanged(activityListPosition);
    }

    /**
     * Stores the activity and re-binds the last-activity card. Passing null switches it to the
     * no-activity state.
     */
    public void setLastActivity(LastActivity activity) {
        lastActivity = activity;
        this.notifyItemChanged(lastActivityPosition);
    }

    /**
     * Stores the count and notifies routesPosition, which no bind updates, so this refreshes row
     * 4.
     */
    public void setRouteCount(int count) {
        routeCount = count;
        this.notifyItemChanged(routesPosition);
    }

    /**
     * Does nothing until the profile card has been bound with cardio settings. After that, a new
     * value runs the label and zone update through the bar's change listener.
     */
    public void setSeekBarProgress(int progress) {
        if (watchFaceSeekBar != null) {
            watchFaceSeekBar.setProgress(progress);
        }

    }

    /**
     * Shared click handler for the five profile tiles and the calendar and reload buttons of the
     * activity list card.
     */
    @Override
    public void onClick(View view) {
        // Built before the id is checked. Only the tile cases use it.
        Intent intent = new Intent(context, DailyDetailActivity.class);
        // Every click handled here, including reload and calendar, turns off heart-rate control
        // and records the dashboard as the previous screen.
        BluetoothCommandFactory.getInstance().turnOffHeartRateControl();
        new AnalyticsEvent();
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.MAIN_HOME_DASHBOARD.toString());
        // Each tile opens the daily detail screen with its own "activity" extra: distance 0, heart
        // rate 1, calories 2, steps 3, strokes 4. Ids not listed do nothing after the shared steps
        // above.
        switch (view.getId()) {
            case R.id.rl_today_calories:
                DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(), UiAction.OPEN_CALORIES_CARD.toString(), ButtonName.DASHBOARD_CALROIES_CARD.toString());
                intent.putExtra("activity", 2);
                context.startActivity(intent);
                break;
            case R.id.rl_today_distance:
                DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(), UiAction.OPEN_DISTANCE_CARD.toString(), ButtonName.DASHBOARD_DISTANCE_CARD.toString());
                intent.putExtra("activity", 0);
                context.startActivity(intent);
                break;
            case R.id.rl_today_hr:
                DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(), UiAction.OPEN_HRM_CARD.toString(), ButtonName.DASHBOARD_HRM_CARD.toString());
                intent.putExtra("activity", 1);
                context.startActivity(intent);
                break;
            case R.id.rl_today_steps:
                DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(), UiAction.OPEN_STEPS_CARD.toString(), ButtonName.DASHBOARD_STEPS_CARD.toString());
                intent.putExtra("activity", 3);
                context.startActivity(intent);
                break;
            case R.id.rl_today_strokes:
                DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(), UiAction.OPEN_STROKES_CARD.toString(), ButtonName.DASHBOARD_STROKES_CARD.toString());
                intent.putExtra("activity", 4);
                context.startActivity(intent);
                break;
            case R.id.reload_current_date:
                DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(), UiAction.MAIN_HOME_DASHBOARD.toString(), ButtonName.DASHBOARD_ACTIVITIES_RESET_DATE_BUTTON.toString());
                // Asks the callback to disconnect and resets the subtitle to the last-seven label
                // right away, without waiting for a re-bind.
                dashboardCallback.disconnect();
                subtitleText.setText(R.string.last_seven_activity);
                break;
            case R.id.open_calendar:
                DeviceUtils.sendTapEvent(ScreenName.MAIN_HOME_DASHBOARD.toString(), UiAction.OPEN_CALENDAR_SCREEN.toString(), ButtonName.DASHBOARD_ACTIVITIES_CALENDAR_BUTTON.toString());
                // Opens the week picker only while the sample data service is not running. The
                // context has to be an Activity because it starts for a result with request code
                // 7.
                if (!DeviceUtils.isSampleDataServiceRunning(context)) {
                    Intent calendarIntent = new Intent(context, MainActivity.class);
                    calendarIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    calendarIntent.putExtra(IntentKeys.SELECTION_TYPE, "SELECT_WEEK");
                    ((Activity) context).startActivityForResult(calendarIntent, 7);
                } else {
                    Toast.makeText(context, R.string.syncing_records, Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * One holder class serves every card layout. The constructor looks up all possible child ids,
     * and findViewById returns null for any id missing from a card's layout, so each bind branch
     * may only use the fields that belong to its own card.
     */
    public class DashboardViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView subtitleText;
        public TextView distanceValue;
        public TextView timeValue;
        public TextView speedValue;
        public TextView caloriesValue;
        public TextView typeTitle;
        public TextView speedUnitLabel;
        public TextView paceLabel;
        public LinearLayout routesLayout;
        public TextView profileDistance;
        public TextView profileHr;
        public TextView profileCalories;
        public TextView profileSteps;
        public TextView profileStrokes;
        public TextView usernameText;
        public TextView hrNameText;
        public TextView restHrValue;
        public RelativeLayout profileCard;
        public RelativeLayout caloriesLayout;
        public RelativeLayout hrLayout;
        public TextView hrValue;
        public ViewPager goalPager;
        public ImageView addGoalsButton;
        public LinearLayout goalProgressLayout;
        public ImageView swipeRightButton;
        public ImageView swipeLeftButton;
        public TabLayout goalTabs;
        public ProgressBar profileProgress;
        public ProgressBar activityProgress;
        public RelativeLayout lastActivityLayout;
        public TextView expandableSubtitle;
        public ImageView openCalendarButton;
        public ImageView reloadDateButton;
        public RelativeLayout todayDistanceLayout;
        public RelativeLayout todayHrLayout;
        public RelativeLayout todayCaloriesLayout;
        public RelativeLayout todayStepsLayout;
        public RelativeLayout todayStrokesLayout;
        public CustomSeekBar watchFaceSeekBar;
        public TextView seekBarValue;
        public SeekBar zoneSeekBar;
        public ImageView typeImage;
        public ImageView profilePicture;
        public ImageView reloadGoalsButton;
        public ImageView warningDeleteIcon;
        public ImageView primarySecondaryIcon;
        public RecyclerView deleteGoalList;
        public RelativeLayout goalCard;
        public TextView routeNumberText;
        public RelativeLayout routesRow;
        public RecyclerView activityRecycler;

        /**
         * Every lookup runs for every card. A field stays null when the inflated card does not
         * contain that id.
         */
        public DashboardViewHolder(View itemView) {
            super(itemView);
            watchFaceSeekBar = (CustomSeekBar) itemView.findViewById(R.id.seekBar_watch_face);
            seekBarValue = (TextView) itemView.findViewById(R.id.text);
            zoneSeekBar = (SeekBar) itemView.findViewById(R.id.seekBar_zone_name);
            titleText = (TextView) itemView.findViewById(R.id.txtTitle);
            subtitleText = (TextView) itemView.findViewById(R.id.txtSubtitle);
            distanceValue = (TextView) itemView.findViewById(R.id.distance_value);
            paceLabel = (TextView) itemView.findViewById(R.id.pace_label);
            timeValue = (TextView) itemView.findViewById(R.id.time_value);
            speedValue = (TextView) itemView.findViewById(R.id.speed_value);
            caloriesValue = (TextView) itemView.findViewById(R.id.calories_value);
            typeTitle = (TextView) itemView.findViewById(R.id.type_title);
            speedUnitLabel = (TextView) itemView.findViewById(R.id.speed_unit_label);
            CardView personalDetails = (CardView) itemView.findViewById(R.id.personal_details);
            profileCard = (RelativeLayout) itemView.findViewById(R.id.id_profile_card);
            activityProgress = (ProgressBar) itemView.findViewById(R.id.progressBar_activity);
            profileProgress = (ProgressBar) itemView.findViewById(R.id.progressBar_profileCard);
            profilePicture = (ImageView) itemView.findViewById(R.id.profile_picture);
            typeImage = (ImageView) itemView.findViewById(R.id.type_imgae);
            usernameText = (TextView) itemView.findViewById(R.id.username);
            hrNameText = (TextView) itemView.findViewById(R.id.hr_name);
            TextView restHrLabel = (TextView) itemView.findViewById(R.id.rest_hr);
            restHrValue = (TextView) itemView.findViewById(R.id.rest_hr_value);
            profileDistance = (TextView) itemView.findViewById(R.id.profilecard_distance);
            profileHr = (TextView) itemView.findViewById(R.id.profilecard_hr);
            profileSteps = (TextView) itemView.findViewById(R.id.profilecard_steps);
            profileCalories = (TextView) itemView.findViewById(R.id.profilecard_cal);
            profileStrokes = (TextView) itemView.findViewById(R.id.profilecard_strokes);
            caloriesLayout = (RelativeLayout) itemView.findViewById(R.id.rl_calories);
            hrLayout = (RelativeLayout) itemView.findViewById(R.id.rl_hr);
            hrValue = (TextView) itemView.findViewById(R.id.hr_value);
            goalPager = (ViewPager) itemView.findViewById(R.id.goal_viewpager);
            addGoalsButton = (ImageView) itemView.findViewById(R.id.add_goals);
            goalProgressLayout = (LinearLayout) itemView.findViewById(R.id.ll_progressbar);
            swipeLeftButton = (ImageView) itemView.findViewById(R.id.swip_left);
            swipeRightButton = (ImageView) itemView.findViewById(R.id.swipe_right);
            goalTabs = (TabLayout) itemView.findViewById(R.id.tab_layout);
            openCalendarButton = (ImageView) itemView.findViewById(R.id.open_calendar);
            reloadDateButton = (ImageView) itemView.findViewById(R.id.reload_current_date);
            expandableSubtitle = (TextView) itemView.findViewById(R.id.exp_listsubtitle);
            todayDistanceLayout = (RelativeLayout) itemView.findViewById(R.id.rl_today_distance);
            todayHrLayout = (RelativeLayout) itemView.findViewById(R.id.rl_today_hr);
            todayCaloriesLayout = (RelativeLayout) itemView.findViewById(R.id.rl_today_calories);
            todayStepsLayout = (RelativeLayout) itemView.findViewById(R.id.rl_today_steps);
            todayStrokesLayout = (RelativeLayout) itemView.findViewById(R.id.rl_today_strokes);
            primarySecondaryIcon = (ImageView) itemView.findViewById(R.id.img_primary_secondary_goal);
            deleteGoalList = (RecyclerView) itemView.findViewById(R.id.delete_goal_list);
            goalCard = (RelativeLayout) itemView.findViewById(R.id.goal_card);
            reloadGoalsButton = (ImageView) itemView.findViewById(R.id.reload_goals);
            warningDeleteIcon = (ImageView) itemView.findViewById(R.id.warning_delete_goal_icon);
            activityRecycler = (RecyclerView) itemView.findViewById(R.id.recyclerview);
            lastActivityLayout = (RelativeLayout) itemView.findViewById(R.id.rl_last_activity_details);
            TextView caloryUnitLabel = (TextView) itemView.findViewById(R.id.calory_unit_label);
            routesLayout = (LinearLayout) itemView.findViewById(R.id.ll_routes);
            routeNumberText = (TextView) itemView.findViewById(R.id.txt_route_number);
            routesRow = (RelativeLayout) itemView.findViewById(R.id.rl_routes);
        }

        /**
         * Static accessors that the adapter's bind code uses to read holder fields.
         */
        public static TextView getProfileHr(DashboardViewHolder viewHolder) {
            return viewHolder.profileHr;
        }

        public static TextView getProfileCalories(DashboardViewHolder viewHolder) {
            return viewHolder.profileCalories;
        }

        public static TextView getRestHrValue(DashboardViewHolder viewHolder) {
            return viewHolder.restHrValue;
        }

        public static TextView getProfileSteps(DashboardViewHolder viewHolder) {
            return viewHolder.profileSteps;
        }

        public static TextView getProfileStrokes(DashboardViewHolder viewHolder) {
            return viewHolder.profileStrokes;
        }

        public static RelativeLayout getProfileCard(DashboardViewHolder viewHolder) {
            return viewHolder.profileCard;
        }

        public static TextView getTitleText(DashboardViewHolder viewHolder) {
            return viewHolder.titleText;
        }

        public static TextView getSubtitleText(DashboardViewHolder viewHolder) {
            return viewHolder.subtitleText;
        }

        public static TextView getUsernameText(DashboardViewHolder viewHolder) {
            return viewHolder.usernameText;
        }

        public static TextView getTypeTitle(DashboardViewHolder viewHolder) {
            return viewHolder.typeTitle;
        }

        public static TextView getDistanceValue(DashboardViewHolder viewHolder) {
            return viewHolder.distanceValue;
        }

        public static TextView getTimeValue(DashboardViewHolder viewHolder) {
            return viewHolder.timeValue;
        }

        public static TextView getCaloriesValue(DashboardViewHolder viewHolder) {
            return viewHolder.caloriesValue;
        }

        public static ImageView getTypeImage(DashboardViewHolder viewHolder) {
            return viewHolder.typeImage;
        }

        public static TextView getSpeedValue(DashboardViewHolder viewHolder) {
            return viewHolder.speedValue;
        }

        public static TextView getSpeedUnitLabel(DashboardViewHolder viewHolder) {
            return viewHolder.speedUnitLabel;
        }

        public static TextView getPaceLabel(DashboardViewHolder viewHolder) {
            return viewHolder.paceLabel;
        }

        public static TextView getHrValue(DashboardViewHolder viewHolder) {
            return viewHolder.hrValue;
        }

        public static ImageView getProfilePicture(DashboardViewHolder viewHolder) {
            return viewHolder.profilePicture;
        }

        public static ViewPager getGoalPager(DashboardViewHolder viewHolder) {
            return viewHolder.goalPager;
        }

        public static ImageView getAddGoalsButton(DashboardViewHolder viewHolder) {
            return viewHolder.addGoalsButton;
        }

        public static CustomSeekBar getWatchFaceSeekBar(DashboardViewHolder viewHolder) {
            return viewHolder.watchFaceSeekBar;
        }

        public static SeekBar getZoneSeekBar(DashboardViewHolder viewHolder) {
            return viewHolder.zoneSeekBar;
        }

        public static TextView getHrNameText(DashboardViewHolder viewHolder) {
            return viewHolder.hrNameText;
        }

        public static TextView getProfileDistance(DashboardViewHolder viewHolder) {
            return viewHolder.profileDistance;
        }

        /**
         * Creates the warning popup on first use from warningView, sized to its content. A touch
         * outside closes it, and focusability lets it take input. Each later call toggles between
         * showing it under the warning icon and dismissing it.
         */
        public void toggleWarningPopup() {
            if (warningPopup == null) {
                warningPopup = new PopupWindow(warningView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                warningPopup.setOutsideTouchable(true);
                warningPopup.setFocusable(true);
                // Elevation is set only on API 21 and above, where PopupWindow.setElevation
                // exists.
                if (Build.VERSION.SDK_INT >= 21) {
                    warningPopup.setElevation(5.0f);
                }

            }

            if (warningPopup.isShowing()) {
                warningPopup.dismiss();
            } else {
                warningPopup.showAsDropDown(warningDeleteIcon, 0, 0);
            }
        }
    }

    /**
     * Called from the goal pages to enter edit mode. Re-binding the goals card then shows the
     * editable list in place of the pager.
     */
    @Override
    public void onGoalEditMode() {
        showGoalList = true;
        this.notifyItemChanged(goalsPosition);

    }

    /**
     * Passes the deleted goal's type, goal type, the start string and the two flags straight to
     * the callback's connect.
     */
    @Override
    public void onDeleteGoal(ActivityType2 activityType2, GoalType goalType, String complexDataStrStart, boolean isLumbarParkEnabled, boolean isLinkLossEnabled) {
        dashboardCallback.connect(activityType2, goalType, complexDataStrStart, isLumbarParkEnabled, isLinkLossEnabled);
    }

    /**
     * Updates the flags on the goal at the given index, which must be valid for goalItems. The
     * icon is shown only outside edit mode, and primary wins when both flags are true. Nothing
     * visible changes if the icon has not been captured by a pager bind.
     */
    public void updatePrimarySecondary(boolean isPrimary, boolean isSecondary, int position) {
        goalItems.get(position).setPrimary(isPrimary);
        goalItems.get(position).setSecondary(isSecondary);
        if (primarySecondaryIcon != null) {
            if (isPrimary && !showGoalList) {
                primarySecondaryIcon.setVisibility(View.VISIBLE);
                primarySecondaryIcon.setImageResource(2131231006);
            } else if (isSecondary && !showGoalList) {
                primarySecondaryIcon.setVisibility(View.VISIBLE);
                primarySecondaryIcon.setImageResource(2131231015);
            } else {
                primarySecondaryIcon.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Does nothing until the activity list card has been bound and has captured its reload button.
     */
    public void setReloadVisible(boolean isVisible) {
        if (reloadDateButton != null) {
            if (isVisible) {
                reloadDateButton.setVisibility(View.VISIBLE);
            } else {
                reloadDateButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Expects two yyyy-MM-dd values separated by a single space, the start first and the end
     * second. A bad date is printed and leaves the old range, but a string without a space throws
     * ArrayIndexOutOfBoundsException, which is not caught here. A successful parse re-binds the
     * activity list card.
     */
    public void setDateRange(String date) {
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            startDate = simpleDateformat.parse(date.split(" ")[0]);
            endDate = simpleDateformat.parse(date.split(" ")[1]);
            this.notifyItemChanged(activityListPosition);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the week row: one cell per day from DateUtils.getCurrentWeekDates, each holding a
     * weekday letter and a circular progress bar. Every goal record whose date equals that day
     * then sets the bar to the percent of the chosen goal achieved. goalProgressContainer and
     * goalRecords must already be set, and the week may have at most seven days because of
     * getWeekdayLetter.
     */
    public void bindGoalProgress(ActivityType2 activityType, GoalType category) {
        // Clears the cells from the previous goal so that switching pages does not append a second
        // row.
        goalProgressContainer.removeAllViews();
        Date currentDate = new Date();
        Calendar.getInstance();
        SimpleDateFormat dayDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        SimpleDateFormat goalDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        // Week days arrive as dd-MM-yyyy strings, while record dates use yyyy-MM-dd. Each is
        // parsed with its own formatter below.
        String[] daysInWeek = DateUtils.getCurrentWeekDates();
        Date goalSetDate = null;

        for (int i = 0; i < daysInWeek.length; i++) {

            // Zero width with weight 1 splits the row evenly among the day cells.
            LinearLayout.LayoutParams layoutParamss = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            RelativeLayout relativeLayout = new RelativeLayout(context);
            relativeLayout.setLayoutParams(layoutParamss);

            // Each ring is a fixed 100 by 100 pixel square centered in its cell, with the weekday
            // letter centered in the same place.
            RelativeLayout.LayoutParams imageLayoutParas = new RelativeLayout.LayoutParams(100, 100);
            imageLayoutParas.addRule(RelativeLayout.CENTER_IN_PARENT);
            // A horizontal-style bar with circular drawables. Its progress is only set when a
            // matching record has a positive goal.
            ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setBackgroundResource(R.drawable.circular_shape);
            progressBar.setProgressDrawable(context.getDrawable(R.drawable.circular_progress_bar));
            progressBar.setIndeterminate(Boolean.FALSE);
            progressBar.setLayoutParams(imageLayoutParas);

            TextView text = new TextView(context);
            RelativeLayout.LayoutParams dayNameLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            dayNameLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            text.setLayoutParams(dayNameLayoutParams);
            text.setGravity(Gravity.CENTER);
            text.setText(getWeekdayLetter(i));
            text.setTextColor(context.getResources().getColor(R.color.text_color));
            text.setTextSize(12);
            relativeLayout.addView(text);
            relativeLayout.addView(progressBar);
            goalProgressContainer.addView(relativeLayout);

            // Every record is checked against every day, so a day with several matching records
            // ends with the values of the last one.
            for (int j = 0; j < goalRecords.size(); j++) {

                int goalYear = goalRecords.get(j).summary.getYear();
                int goalMonth = goalRecords.get(j).summary.getMonth();
                int goalDay = goalRecords.get(j).summary.getDay();
                // Built as day-month-year without zero padding. It is only used in the log lines.
                String goalDateText = goalDay + "-" + goalMonth + "-" + goalYear;
                String dayText = daysInWeek[i];

                MessageLog.logError(logTag, "goal data date:" + goalDateText);
                MessageLog.logError(logTag, "goal data activity:" + activityType);
                MessageLog.logError(logTag, "goal data category:" + category);

                try {
                    // Both values are parsed to midnight dates so that compareTo is 0 exactly when
                    // the record falls on this week day.
                    goalSetDate = goalDateFormat.parse(goalRecords.get(j).getDate());
                    currentDate = dayDateFormat.parse(dayText);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (goalSetDate.compareTo(currentDate) == 0) {
                    float goalValue = 0.0F;
                    float achievedValue = 0.0F;
                    // Goal and achieved values are chosen by activity type and category. Distance
                    // totals are divided by 100000 and calories by 1000, while steps and strokes
                    // are used as they are. Any combination not listed, such as RUN with STEPS,
                    // leaves the goal at 0 and the ring empty.
                    switch (activityType) {
                        case WALK:
                            switch (category) {
                                case STEPS:
                                    goalValue = (int) goalRecords.get(j).summary.getUserWalkingGoalSteps();
                                    achievedValue = (int) goalRecords.get(j).summary.getTotalWalkingSteps();

                                    MessageLog.logError(logTag, "GOAL data " + goalDateText + " " + goalValue + " " + achievedValue);

                                    break;
                                case DISTANCE:
                                    goalValue = goalRecords.get(j).summary.getUserWalkingGoalDistance();
                                    achievedValue = goalRecords.get(j).summary.getTotalWalkingDistance() / 100000.0F;
                                    break;
                                case CALORIES:
                                    goalValue = goalRecords.get(j).summary.getUserWalkingGoalCalories();
                                    achievedValue = goalRecords.get(j).summary.getTotalWalkingCalories() / 1000.0F;
                                    break;
                            }
                            break;
                        case RUN:
                            switch (category) {
                                case DISTANCE:
                                    goalValue = goalRecords.get(j).summary.getUserRunningGoalDistance();
                                    achievedValue = goalRecords.get(j).summary.getTotalRunningDistance() / 100000.0F;
                                    break;
                                case CALORIES:
                                    goalValue = goalRecords.get(j).summary.getUserRunningGoalCalories();
                                    achievedValue = goalRecords.get(j).summary.getTotalRunningCalories() / 1000.0F;
                                    break;
                            }
                            break;
                        case CYCLING:
                            switch (category) {
                                case DISTANCE:
                                    goalValue = goalRecords.get(j).summary.getUserCyclingGoalDistance();
                                    achievedValue = goalRecords.get(j).summary.getTotalCyclingDistance() / 100000.0F;
                                    break;
                                case CALORIES:
                                    goalValue = goalRecords.get(j).summary.getUserCyclingGoalCalories();
                                    achievedValue = goalRecords.get(j).summary.getTotalCyclingCalories() / 1000.0F;
                                    break;
                            }
                            break;
                        case SWIMMING:
                            switch (category) {
                                case DISTANCE:
                                    goalValue = goalRecords.get(j).summary.getUserSwimmingGoalDistance();
                                    achievedValue = goalRecords.get(j).summary.getTotalSwimmingDistance() / 100000.0F;
                                    break;
                                case CALORIES:
                                    goalValue = goalRecords.get(j).summary.getUserSwimmingGoalCalories();
                                    achievedValue = goalRecords.get(j).summary.getTotalSwimmingCalories() / 1000.0F;
                                    break;
                                case STROKES:
                                    goalValue = goalRecords.get(j).summary.getUserSwimmingGoalStrokes();
                                    achievedValue = goalRecords.get(j).summary.getTotalSwimmingStrokes();
                                    break;
                            }
                            break;
                    }
                    // A goal of 0 skips the ring entirely, which also avoids dividing by zero.
                    if (goalValue > 0.0F) {
                        progressBar.setMax(100);
                        // The percent is truncated to int. For example, 7500 of 10000 steps gives
                        // 75, and a raw distance of 350000 against a goal of 5 gives 3.5*100/5 =
                        // 70. Results above 100 are passed on as they are to a bar whose maximum
                        // is 100.
                        int progress = (int) (achievedValue * 100.0F / goalValue);
                        progressBar.setProgress(progress);
                        // Animates the ring from 0 up to the final percent over 1000 ms after the
                        // value has been set directly.
                        ProgressAnimator.animate(0, progress, progressBar, 1000);
                    }
                }
            }
        }
    }

    /**
     * Static accessors and setters for adapter fields, used by the anonymous listeners above. The
     * setters return the value they store.
     */
    public static PopupWindow getWarningPopup(DashboardAdapter adapter) {
        return adapter.warningPopup;
    }

    public static PopupWindow setWarningPopup(DashboardAdapter adapter, PopupWindow popup) {
        adapter.warningPopup = popup;
        return popup;
    }

    public static View getWarningView(DashboardAdapter adapter) {
        return adapter.warningView;
    }

    public static Context getContext(DashboardAdapter adapter) {
        return adapter.context;
    }

    public static ServiceForwarder getDashboardCallback(DashboardAdapter adapter) {
        return adapter.dashboardCallback;
    }

    public static LastActivity getLastActivity(DashboardAdapter adapter) {
        return adapter.lastActivity;
    }

    public static List getGoalItems(DashboardAdapter adapter) {
        return adapter.goalItems;
    }

    public static ImageView getPrimarySecondaryIcon(DashboardAdapter adapter) {
        return adapter.primarySecondaryIcon;
    }

    /**
     * Used by the reload button and page selection to leave edit mode without an immediate
     * re-bind.
     */
    public static boolean setShowGoalList(DashboardAdapter adapter, boolean show) {
        adapter.showGoalList = show;
        return show;
    }

    public static int getGoalsPosition(DashboardAdapter adapter) {
        return adapter.goalsPosition;
    }

    public static int getRouteCount(DashboardAdapter adapter) {
        return adapter.routeCount;
    }

    public static CustomSeekBar getWatchFaceSeekBar(DashboardAdapter adapter) {
        return adapter.watchFaceSeekBar;
    }

    /**
     * Delegates to applyZoneColor with the bar's progress read as a heart rate. The listener of
     * the watch-face bar calls it to place the value label.
     */
    public static float getSeekBarOffset(DashboardAdapter adapter, SeekBar seekBar, int progress) {
        return adapter.applyZoneColor(seekBar, progress);
    }
}
