/*
 * Binds the views of an edit-goal layout into fields of an EditGoalActivity and wires the back
 * icon's click to its onBackPress, then reverses this in unbind. Every id must exist under the
 * root view with the expected class, or the lookup throws. btnAddGoal is bound only as a field, so
 * this binder attaches no listener to it.
 */
package com.renvaria.android.traq.goal.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvaria.android.traq.R;

public class EditGoalActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and after that any further unbind call throws.
   */
  public EditGoalActivity target;

  /**
   * Kept only so unbind can detach the back icon's listener.
   */
  public View backView;

  public EditGoalActivity_ViewBinding(final EditGoalActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is missing or the view
    // is not of the given class.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    target.stepsRadioButton = Utils.findRequiredViewAsType(source, R.id.steps, "field 'stepsRadioButton'", RadioButton.class);
    target.distanceRadioButton = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceRadioButton'", RadioButton.class);
    target.caloriesRadioButton = Utils.findRequiredViewAsType(source, R.id.calories, "field 'caloriesRadioButton'", RadioButton.class);
    target.strokesRadioButton = Utils.findRequiredViewAsType(source, R.id.strokes, "field 'strokesRadioButton'", RadioButton.class);
    target.walkingRadioButton = Utils.findRequiredViewAsType(source, R.id.walking, "field 'walkingRadioButton'", RadioButton.class);
    target.runningRadioButton = Utils.findRequiredViewAsType(source, R.id.running, "field 'runningRadioButton'", RadioButton.class);
    target.cyclingRadioButton = Utils.findRequiredViewAsType(source, R.id.cycling, "field 'cyclingRadioButton'", RadioButton.class);
    target.swimmingRadioButton = Utils.findRequiredViewAsType(source, R.id.swimming, "field 'swimmingRadioButton'", RadioButton.class);
    target.activityTypeGroup = Utils.findRequiredViewAsType(source, R.id.activityTypeGroup, "field 'activityTypeGroup'", RadioGroup.class);
    target.goalTypeGroup = Utils.findRequiredViewAsType(source, R.id.goalTypeGroup, "field 'goalTypeGroup'", RadioGroup.class);
    target.targetTypeUnit = Utils.findRequiredViewAsType(source, R.id.targetTypeUnit, "field 'targetTypeUnit'", TextView.class);
    target.categoryText = Utils.findRequiredViewAsType(source, R.id.category_txt, "field 'categoryText'", TextView.class);
    target.txtPrimaryGoal = Utils.findRequiredViewAsType(source, R.id.txt_primary_goal, "field 'txtPrimaryGoal'", TextView.class);
    target.txtSecondaryGoal = Utils.findRequiredViewAsType(source, R.id.txt_secondary_goal, "field 'txtSecondaryGoal'", TextView.class);
    // This is a plain field binding, and no click listener is attached here.
    target.btnAddGoal = Utils.findRequiredViewAsType(source, R.id.addGoal, "field 'btnAddGoal'", Button.class);
    // The icon is found as a plain View with no activity field, because it only serves as a click
    // target.
    view = Utils.findRequiredView(source, R.id.backIv, "method 'onBackPress'");
    backView = view;
    // The debounced listener ignores taps until the main thread re-enables clicks, so a quick
    // double tap calls onBackPress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so this.target can be cleared before the views are nulled. A
    // second unbind then fails fast with IllegalStateException.
    EditGoalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.stepsRadioButton = null;
    target.distanceRadioButton = null;
    target.caloriesRadioButton = null;
    target.strokesRadioButton = null;
    target.walkingRadioButton = null;
    target.runningRadioButton = null;
    target.cyclingRadioButton = null;
    target.swimmingRadioButton = null;
    target.activityTypeGroup = null;
    target.goalTypeGroup = null;
    target.targetTypeUnit = null;
    target.categoryText = null;
    target.txtPrimaryGoal = null;
    target.txtSecondaryGoal = null;
    target.btnAddGoal = null;

    // Detaching the listener releases the closure that refers to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
