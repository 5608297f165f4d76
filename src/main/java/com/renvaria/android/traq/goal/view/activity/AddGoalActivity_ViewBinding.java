/*
 * Binds the views of an add-goal layout into fields of an AddGoalActivity and routes clicks on two
 * views to its methods, then reverses all of it in unbind. The constructor looks up each view by
 * resource id under the given root and throws if one is missing or has another class, so the
 * layout must contain every id used here. The add-goal button and back icon are kept in fields so
 * that unbind can detach their listeners. unbind works once per binding.
 */
package com.renvaria.android.traq.goal.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvaria.android.traq.R;

public class AddGoalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  public AddGoalActivity target;

  /**
   * Holds the add-goal button so unbind can remove its click listener.
   */
  public View addGoalView;

  public View backView;

  public AddGoalActivity_ViewBinding(final AddGoalActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup searches under source. The quoted text only names the field in the exception
    // thrown when the id is absent or the view is not of the given class.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    target.stepsRadioButton = Utils.findRequiredViewAsType(source, R.id.steps, "field 'stepsRadioButton'", RadioButton.class);
    target.distanceRadioButton = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceRadioButton'", RadioButton.class);
    target.caloriesRadioButton = Utils.findRequiredViewAsType(source, R.id.calories, "field 'caloriesRadioButton'", RadioButton.class);
    target.strokesRadioButton = Utils.findRequiredViewAsType(source, R.id.strokes, "field 'strokesRadioButton'", RadioButton.class);
    target.warning_add_goal_icon = Utils.findRequiredViewAsType(source, R.id.warning_add_goal_icon, "field 'warning_add_goal_icon'", ImageView.class);
    target.add_goal_warning = Utils.findRequiredViewAsType(source, R.id.add_goal_warning, "field 'add_goal_warning'", TextView.class);
    target.walkingRadioButton = Utils.findRequiredViewAsType(source, R.id.walking, "field 'walkingRadioButton'", RadioButton.class);
    target.runningRadioButton = Utils.findRequiredViewAsType(source, R.id.running, "field 'runningRadioButton'", RadioButton.class);
    target.cyclingRadioButton = Utils.findRequiredViewAsType(source, R.id.cycling, "field 'cyclingRadioButton'", RadioButton.class);
    target.swimmingRadioButton = Utils.findRequiredViewAsType(source, R.id.swimming, "field 'swimmingRadioButton'", RadioButton.class);
    target.activityTypeGroup = Utils.findRequiredViewAsType(source, R.id.activityTypeGroup, "field 'activityTypeGroup'", RadioGroup.class);
    target.goalTypeGroup = Utils.findRequiredViewAsType(source, R.id.goalTypeGroup, "field 'goalTypeGroup'", RadioGroup.class);
    target.targetTypeUnit = Utils.findRequiredViewAsType(source, R.id.targetTypeUnit, "field 'targetTypeUnit'", TextView.class);
    target.categoryText = Utils.findRequiredViewAsType(source, R.id.category_txt, "field 'categoryText'", TextView.class);
    // The view is first found as a plain View because it serves both as a field and as a click
    // target. castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.addGoal, "field 'btnAddGoal' and method 'onAddGoalClick'");
    target.btnAddGoal = Utils.castView(view, R.id.addGoal, "field 'btnAddGoal'", Button.class);
    addGoalView = view;
    // The debouncing listener drops further taps until the main thread re-enables clicks, so a
    // fast double tap does not run onAddGoalClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddGoalClick();
      }
    });
    target.txtPrimaryGoal = Utils.findRequiredViewAsType(source, R.id.txt_primary_goal, "field 'txtPrimaryGoal'", TextView.class);
    target.txtSecondaryGoal = Utils.findRequiredViewAsType(source, R.id.txt_secondary_goal, "field 'txtSecondaryGoal'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    // The back icon is only a click target, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.backIv, "method 'onBackPress'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied into a local before it is cleared, so a second call finds null and
    // throws instead of touching the views again.
    AddGoalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.linearLayout = null;
    target.stepsRadioButton = null;
    target.distanceRadioButton = null;
    target.caloriesRadioButton = null;
    target.strokesRadioButton = null;
    target.warning_add_goal_icon = null;
    target.add_goal_warning = null;
    target.walkingRadioButton = null;
    target.runningRadioButton = null;
    target.cyclingRadioButton = null;
    target.swimmingRadioButton = null;
    target.activityTypeGroup = null;
    target.goalTypeGroup = null;
    target.targetTypeUnit = null;
    target.categoryText = null;
    target.btnAddGoal = null;
    target.txtPrimaryGoal = null;
    target.txtSecondaryGoal = null;
    target.toolbarTitle = null;

    // The listeners are removed before the stored views are dropped, because each listener closure
    // holds the activity.
    addGoalView.setOnClickListener(null);
    addGoalView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
