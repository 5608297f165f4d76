/*
 * Binds the tab strip, pager, activity-type radio buttons and goal progress views of a goal detail
 * layout into a GoalDataActivity. It also routes taps on the back and edit icons to onBackPress
 * and onGoalEditClick. All lookups happen in the constructor and throw if an id is missing or a
 * view has another class. unbind clears the fields and both listeners, and it works only once per
 * binding.
 */
package com.renvaria.android.traq.goal.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvaria.android.traq.R;
import com.renvaria.utils.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public class GoalDataActivity_ViewBinding implements Unbinder {
  /**
   * A null target tells unbind that the bindings are already gone.
   */
  public GoalDataActivity target;

  /**
   * Kept only so unbind can remove the back icon's listener.
   */
  public View backView;

  /**
   * Kept only so unbind can remove the edit icon's listener.
   */
  public View editView;

  public GoalDataActivity_ViewBinding(final GoalDataActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    // The view with this id must be a CustomViewPager in the layout, or the typed lookup throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.activityTypeGroup = Utils.findRequiredViewAsType(source, R.id.activityTypeGroup, "field 'activityTypeGroup'", RadioGroup.class);
    target.runningRadioButton = Utils.findRequiredViewAsType(source, R.id.running, "field 'runningRadioButton'", RadioButton.class);
    target.walkingRadioButton = Utils.findRequiredViewAsType(source, R.id.walking, "field 'walkingRadioButton'", RadioButton.class);
    target.cyclingRadioButton = Utils.findRequiredViewAsType(source, R.id.cycling, "field 'cyclingRadioButton'", RadioButton.class);
    target.swimmingRadioButton = Utils.findRequiredViewAsType(source, R.id.swimming, "field 'swimmingRadioButton'", RadioButton.class);
    target.txtGoalType = Utils.findRequiredViewAsType(source, R.id.goal_type, "field 'txtGoalType'", TextView.class);
    target.txtGoalTypeValue = Utils.findRequiredViewAsType(source, R.id.goal_type_value, "field 'txtGoalTypeValue'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtCompletedProgress = Utils.findRequiredViewAsType(source, R.id.completedProgress, "field 'txtCompletedProgress'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'txtDate'", TextView.class);
    target.viewGoalType = Utils.findRequiredViewAsType(source, R.id.view_goal_type, "field 'viewGoalType'", ImageView.class);
    // Each icon is found as a plain View and stored here rather than on the activity, because only
    // its click matters.
    view = Utils.findRequiredView(source, R.id.backIv, "method 'onBackPress'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.editIv, "method 'onGoalEditClick'");
    editView = view;
    // Taps that arrive before the main thread re-enables clicks are dropped, so a rapid double tap
    // opens the edit flow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoalEditClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled first, so calling unbind twice throws
    // IllegalStateException.
    GoalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mToolbarTitle = null;
    target.activityTypeGroup = null;
    target.runningRadioButton = null;
    target.walkingRadioButton = null;
    target.cyclingRadioButton = null;
    target.swimmingRadioButton = null;
    target.txtGoalType = null;
    target.txtGoalTypeValue = null;
    target.progressBar = null;
    target.txtCompletedProgress = null;
    target.txtDate = null;
    target.viewGoalType = null;

    // Both listeners are cleared before their view references are dropped, which releases the
    // closures that hold the activity.
    backView.setOnClickListener(null);
    backView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
