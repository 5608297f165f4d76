/*
 * Turns seven lists of activity headers into display groups, keyed by a ViewBounds summary and
 * mapped to a list of ActivityItem rows, all in one HashMap. Each non-null, non-empty list is
 * handled in its own region. The region builds one ActivityItem per header from its detail's
 * calories, activity time, distance and start date, and adds those values into running totals. The
 * region then puts one ViewBounds into the map holding the totals, the item count, an activity
 * type and a speed. The type4 list is split by brick type into two rows, each with its own
 * ViewBounds. The total and speed locals are shared across regions, and each region that sums into
 * them resets them first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityGroupBuilder {

    /**
     * Iterate all list and find the type of activity for each List
     * Create the necessary bounds and add it to ViewBounds object
     * add the bounds as the key and activity lists as values in HashMap
     *
     * @param type2 - List of WalkingActivityHeader
     * @param type1 - List of RunningActivityHeader
     * @param type0 - List of CyclingActivityHeader
     * @param type3 - List of SwimmingActivityHeader
     * @param type4 - List of TriathlonActivityHeader
     * @param type8 - List of BikingActivityHeader
     * @param type9 - List of HikingActivityHeader
     * @return HashMap with bounds and activity lists
     */
    public static HashMap<ViewBounds, List<ActivityItem>> buildActivityGroups(List<WalkingActivityHeader> type2, List<RunningActivityHeader> type1, List<CyclingActivityHeader> type0, List<SwimmingActivityHeader> type3,
                                                                       List<TriathlonActivityHeader> type4, List<BikingActivityHeader> type8, List<HikingActivityHeader> type9)
    {

        // Result map. Each group's ViewBounds is the key, so lookups depend on ViewBounds' equals
        // and hashCode, and iterating a HashMap gives no fixed order among the groups.
        HashMap<ViewBounds, List<ActivityItem>> activityItems = new HashMap<>();
        // One list per group. A list only reaches the map when its region runs; the type4 region
        // can fill shortAct, longAct or both.
        List<ActivityItem> outDoor = new ArrayList<>();
        List<ActivityItem> indoor = new ArrayList<>();
        List<ActivityItem> roller = new ArrayList<>();
        List<ActivityItem> stairs = new ArrayList<>();
        List<ActivityItem> shortAct = new ArrayList<>();
        List<ActivityItem> swimming = new ArrayList<>();
        List<ActivityItem> wheelchair = new ArrayList<>();
        List<ActivityItem> longAct = new ArrayList<>();
        // Shared accumulators. Each region that sums into the totals resets them before its loop,
        // so totals from an earlier list do not carry into the next.
        float totalKCAL, totalDistance, totalDuration, ourSpeed, lastOurSpeed;
        byte activityType;

        //region OutdoorActivity
        if (type2 != null && type2.size() > 0)
        {
            // Reset the running totals for this region. The loop also sets lastOurSpeed from each
            // header, and the one-item summary below reads it.
            totalKCAL = totalDistance = totalDuration = 0f;
            lastOurSpeed = 0f;
            activityType = 2;

            for (int i = 0; i < type2.size(); i++)
            {
                // Set on every pass, so the ViewBounds built after the loop carries the last
                // header's activity type.
                activityType = (type2.get(i).getDetail().getActivityType());

                // Each metric is formatted with DateUtils.formatDecimal and parsed back to float,
                // so items and totals hold whatever precision that string keeps.
                float calories = Float.parseFloat(DateUtils.formatDecimal((float) type2.get(i).getDetail().getTotalCalories()));
                // getActivityTime() is divided by 60 into the value this code calls minutes; a raw
                // 1800 becomes 30.0.
                float minutes = Float.parseFloat(DateUtils.formatDecimal(type2.get(i).getDetail().getActivityTime() / 60.0F));
                // Raw distance is divided by 100000 before rounding; a raw 250000 becomes 2.5.
                float distance = Float.parseFloat(DateUtils.formatDecimal((float) type2.get(i).getDetail().getTotalDistance() / 100000));

                int year = type2.get(i).getDetail().getStartYear();

                String date = DateUtils.getMonthName(type2.get(i).getDetail().getStartMonth());
                int day = (int) type2.get(i).getDetail().getStartDay();
                // The label is the day number, a space, the month name from
                // DateUtils.getMonthName, a comma and a space, then the year.
                String dateString = day + " " + date + ", " + year;

                // Totals are rounded again after each addition, so rounding applies to every
                // partial sum and not only to the final one.
                totalKCAL = Float.parseFloat(DateUtils.formatDecimal(totalKCAL + calories));
                totalDistance = Float.parseFloat(DateUtils.formatDecimal(totalDistance + distance));
                totalDuration = Float.parseFloat(DateUtils.formatDecimal(totalDuration + minutes));

                String notes = type2.get(i).getActivitySummaryId();
                // In this region and the type8 region, each item shows its header's own average
                // speed. lastOurSpeed keeps the final value for the one-item case.
                lastOurSpeed = type2.get(i).getDetail().getAverageSpeed();

                ActivityItem tempItem = new ActivityItem();
                tempItem.setCalories(calories);
                tempItem.setDuration(minutes);
                tempItem.setDistance(distance);
                tempItem.setDate(dateString);
                tempItem.setType(2);
                tempItem.setNotes(notes);
                tempItem.setSpeed(lastOurSpeed);

                outDoor.add(tempItem);
            }

            ViewBounds ourBounds = new ViewBounds();
            // With two or more items, the group speed comes from the totals as distance × 10 ÷
            // (duration ÷ 60). A distance of 5 over a duration of 30 gives 5 × 10 ÷ 0.5 = 100. A
            // zero total duration makes the float division yield Infinity, or NaN if the distance
            // is also zero; it does not throw.
            if(type2.size() > 1){
                ourSpeed = totalDistance * 10f / (totalDuration / 60f);
                ourBounds.setSpeed(ourSpeed);
            }else{
                ourBounds.setSpeed(lastOurSpeed); // set the last our speed

            }

            ourBounds.setActivityType(activityType);
            ourBounds.setCalories(totalKCAL);
            ourBounds.setDuration(totalDuration);
            ourBounds.setDistance(totalDistance);
            // The count is the size of the whole input list, which here equals the number of items
            // built.
            ourBounds.setCount(type2.size());

            // The map holds a reference to the outDoor list itself, so later changes to that list
            // show through the map.
            activityItems.put(ourBounds, outDoor);
        }
        //endregion

        //region IndoorActivity
        if (type1 != null && type1.size() > 0)
        {
            // Totals reset for this region. Items here always get speed 0, and the one-item
            // summary also gets 0 because no per-header average speed is read.
            totalKCAL = totalDistance = totalDuration = 0f;
            activityType = 0;

            for (int i = 0; i < type1.size(); i++)
            {
                activityType = (type1.get(i).getDetail().getActivityType());

                float calories = Float.parseFloat(DateUtils.formatDecimal((float) type1.get(i).getDetail().getTotalCalories()));
                float minutes = Float.parseFloat(DateUtils.formatDecimal(type1.get(i).getDetail().getActivityTime() / 60.0F));
                float distance = Float.parseFloat(DateUtils.formatDecimal((float) type1.get(i).getDetail().getTotalDistance() / 100000));

                int year = type1.get(i).getDetail().getStartYear();

                String date = DateUtils.getMonthName(type1.get(i).getDetail().getStartMonth());
                int day = (int) type1.get(i).getDetail().getStartDay();
                String dateString = day + " " + date + ", " + year;

                totalKCAL = Float.parseFloat(DateUtils.formatDecimal(totalKCAL + calories));
                totalDistance = Float.parseFloat(DateUtils.formatDecimal(totalDistance + distance));
                totalDuration = Float.parseFloat(DateUtils.formatDecimal(totalDuration + minutes));

                String notes = type1.get(i).getActivitySummaryId();

                ActivityItem tempItem = new ActivityItem();
                tempItem.setCalories(calories);
                tempItem.setDuration(minutes);
                tempItem.setDistance(distance);
                tempItem.setDate(dateString);
                tempItem.setSpeed(0f);
                tempItem.setType(1);
                tempItem.setNotes(notes);

                indoor.add(tempItem);
            }

            ViewBounds ourBounds = new ViewBounds();
            if(type1.size() > 1){
                ourSpeed = totalDistance * 10f / (totalDuration / 60f);
                ourBounds.setSpeed(ourSpeed);
            }else{
                // Unlike the type2 and type8 regions, a one-item group here gets speed 0 and does
                // not take the header's average speed.
                ourBounds.setSpeed(0f);
            }

            ourBounds.setActivityType(activityType);
            ourBounds.setCalories(totalKCAL);
            ourBounds.setDuration(totalDuration);
            ourBounds.setDistance(totalDistance);
            ourBounds.setCount(type1.size());

            activityItems.put(ourBounds, indoor);
        }
        //endregion

        //region Stairs Activity
        if (type0 != null && type0.size() > 0)
        {
            // Same flow as the type1 region. Items are tagged type 0 with speed 0 and go into
            // stairs, and the summary takes the last header's activity type.
            totalKCAL = totalDistance = totalDuration = 0f;
            activityType = 1;

            for (int i = 0; i < type0.size(); i++)
            {
                activityType = (type0.get(i).getDetail().getActivityType());

                float calories = Float.parseFloat(DateUtils.formatDecimal((float) type0.get(i).getDetail().getTotalCalories()));
                float minutes = Float.parseFloat(DateUtils.formatDecimal(type0.get(i).getDetail().getActivityTime() / 60.0F));
                float distance = Float.parseFloat(DateUtils.formatDecimal((float) type0.get(i).getDetail().getTotalDistance() / 100000));

                int year = type0.get(i).getDetail().getStartYear();

                String date = DateUtils.getMonthName(type0.get(i).getDetail().getStartMonth());
                int day = (int) type0.get(i).getDetail().getStartDay();
                String dateString = day + " " + date + ", " + year;

                totalKCAL = Float.parseFloat(DateUtils.formatDecimal(totalKCAL + calories));
                totalDistance = Float.parseFloat(DateUtils.formatDecimal(totalDistance + distance));
                totalDuration = Float.parseFloat(DateUtils.formatDecimal(totalDuration + minutes));

                String notes = type0.get(i).getActivitySummaryId();

                ActivityItem tempItem = new ActivityItem();
                tempItem.setCalories(calories);
                tempItem.setDuration(minutes);
                tempItem.setDistance(distance);
                tempItem.setDate(dateString);
                tempItem.setSpeed(0f);
                tempItem.setType(0);
                tempItem.setNotes(notes);

                stairs.add(tempItem);
            }

            ViewBounds ourBounds = new ViewBounds();
            if(type0.size() > 1){
                ourSpeed = totalDistance * 10f / (totalDuration / 60f);
                ourBounds.setSpeed(ourSpeed);
            }else{
                ourBounds.setSpeed(0f);
            }

            ourBounds.setActivityType(activityType);
            ourBounds.setCalories(totalKCAL);
            ourBounds.setDuration(totalDuration);
            ourBounds.setDistance(totalDistance);
            ourBounds.setCount(type0.size());

            activityItems.put(ourBounds, stairs);
        }
        //endregion

        //region Roller Activity
        if (type3 != null && type3.size() > 0)
        {
            totalKCAL = totalDistance = totalDuration = 0f;
            activityType = 5;

            for (int i = 0; i < type3.size(); i++)
            {
                // The summary here is a SwimmingActivityDetail, read once per item.
                SwimmingActivityDetail ws3 = type3.get(i).getDetail();
                activityType = ws3.getActivityType();

                float calories = Float.parseFloat(DateUtils.formatDecimal((float) ws3.getTotalCalories()));
                float minutes = Float.parseFloat(DateUtils.formatDecimal(ws3.getActivityTime() / 60.0F));
                // This region divides raw distance by 100, not 100000, so a raw 250000 becomes
                // 2500.0. The derived group speed scales by the same factor.
                float distance = Float.parseFloat(DateUtils.formatDecimal((float) ws3.getTotalDistance() / 100));

                int year = ws3.getStartYear();

                String date = DateUtils.getMonthName(ws3.getStartMonth());
                int day = (int) ws3.getStartDay();
                String dateString = day + " " + date + ", " + year;

                totalKCAL = Float.parseFloat(DateUtils.formatDecimal(totalKCAL + calories));
                totalDistance = Float.parseFloat(DateUtils.formatDecimal(totalDistance + distance));
                totalDuration = Float.parseFloat(DateUtils.formatDecimal(totalDuration + minutes));

                String notes = type3.get(i).getActivitySummaryId();

                ActivityItem tempItem = new ActivityItem();
                tempItem.setCalories(calories);
                tempItem.setDuration(minutes);
                tempItem.setDistance(distance);
                tempItem.setDate(dateString);
                tempItem.setSpeed(0f);
                // Items from this list are tagged type 3 and collected in roller. The summary's
                // activity type comes from the last detail read.
                tempItem.setType(3);
                tempItem.setNotes(notes);

                roller.add(tempItem);
            }

            ViewBounds ourBounds = new ViewBounds();
            if(type3.size() > 1){
                ourSpeed = totalDistance * 10f / (totalDuration / 60f);
                ourBounds.setSpeed(ourSpeed);
            }else{
                ourBounds.setSpeed(0f);
            }

            ourBounds.setActivityType(activityType);
            ourBounds.setCalories(totalKCAL);
            ourBounds.setDuration(totalDuration);
            ourBounds.setDistance(totalDistance);
            ourBounds.setCount(type3.size());

            activityItems.put(ourBounds, roller);
        }
        //endregion

        //region ShortActivity
        if (type4 != null && type4.size() > 0)
        {
            // The type4 region keeps two separate sets of totals and counts, one per row it may
            // produce, and does not use the shared accumulators except ourSpeed.
            float shortKCAL = 0f, shortDistance = 0f, shortDuration = 0f;
            float longKCAL = 0f, longDistance = 0f, longDuration = 0f;
            int longT = 0, shortT = 0;
            // These flags record whether any header fell into each row. A row's ViewBounds is only
            // created when its flag is set.
            boolean typeS = false, typeL = false;

            for (int i = 0; i < type4.size(); i++)
            {
                WorkoutSummary ws = type4.get(i).getDetail();

                // Calories are the sum of the three phase totals before rounding; phases of 100,
                // 200 and 50 give 350.
                float calories = Float.parseFloat(DateUtils.formatDecimal((float) (ws.getPhase1TotalCalories() + ws.getPhase2TotalCalories() + ws.getPhase3TotalCalories())));
                float minutes = Float.parseFloat(DateUtils.formatDecimal(ws.getActivityTime() / 60.0F));
                // Distance also sums the three phase distances and then divides by 100000; phases
                // of 100000, 300000 and 100000 give 5.0.
                float distance = Float.parseFloat(DateUtils.formatDecimal((float) (ws.getPhase1TotalDistance() + ws.getPhase2TotalDistance() + ws.getPhase3TotalDistance()) / 100000));

                int year = ws.getStartYear();

                String date = DateUtils.getMonthName(ws.getStartMonth());
                int day = (int) ws.getStartDay();
                String dateString = day + " " + date + ", " + year;

                // Short and long activities go into separate rows
                if(ws.getBrickType() < 5)
                {
                    // A brick type below 5 sends the header to shortAct with item type 4. Anything
                    // else, including 5, goes to longAct with item type 10. Brick types 2, 7 and 3
                    // give two short items and one long item.
                    ActivityItem tempItem = new ActivityItem();

                    shortKCAL = Float.parseFloat(DateUtils.formatDecimal(shortKCAL + calories));
                    shortDistance = Float.parseFloat(DateUtils.formatDecimal(shortDistance + distance));
                    shortDuration = Float.parseFloat(DateUtils.formatDecimal(shortDuration + minutes));

                    String notes = type4.get(i).getActivitySummaryId();

                    tempItem.setType(4);
                    // shortT rises exactly when an item is added to shortAct, so it ends equal to
                    // shortAct.size(); longT does the same for longAct.
                    shortT += 1;
                    tempItem.setCalories(calories);
                    tempItem.setDuration(minutes);
                    tempItem.setDistance(distance);
                    tempItem.setDate(dateString);
                    tempItem.setSpeed(0f);
                    tempItem.setNotes(notes);
                    shortAct.add(tempItem);
                    typeS = true;
                }else{

                    ActivityItem tempItem = new ActivityItem();

                    longKCAL = Float.parseFloat(DateUtils.formatDecimal(longKCAL + calories));
                    longDistance = Float.parseFloat(DateUtils.formatDecimal(longDistance + distance));
                    longDuration = Float.parseFloat(DateUtils.formatDecimal(longDuration + minutes));

                    String notes = type4.get(i).getActivitySummaryId();

                    tempItem.setType(10);
                    tempItem.setCalories(calories);
                    tempItem.setDuration(minutes);
                    tempItem.setDistance(distance);
                    tempItem.setDate(dateString);
                    tempItem.setSpeed(0f);
                    tempItem.setNotes(notes);

                    longAct.add(tempItem);
                    longT += 1;
                    typeL = true;
                }
            }

            if(typeL){
                ViewBounds ourBounds = new ViewBounds();
                // The long-row summary uses the long totals with the same speed formula, or 0 for
                // a single item. It is given activity type 6 and type 10, matching its items.
                if(longAct.size() > 1){
                    ourSpeed = longDistance * 10f / (longDuration / 60f);
                    ourBounds.setSpeed(ourSpeed);
                }else{
                    ourBounds.setSpeed(0f);
                }

                ourBounds.setActivityType(6);
                ourBounds.setCalories(longKCAL);
                ourBounds.setDuration(longDuration);
                ourBounds.setDistance(longDistance);
                ourBounds.setCount(longT);
                ourBounds.setType(10);

                activityItems.put(ourBounds, longAct);
            }


            // The short-row summary mirrors the long one with the short totals and type 4. Both
            // rows share activity type 6, so they differ only by type and totals.
            if(typeS){
                ViewBounds ourBounds = new ViewBounds();
                if(shortAct.size() > 1){
                    ourSpeed = shortDistance * 10f / (shortDuration / 60f);
                    ourBounds.setSpeed(ourSpeed);
                }else{
                    ourBounds.setSpeed(0f);
                }

                ourBounds.setType(4);
                ourBounds.setActivityType(6);
                ourBounds.setCalories(shortKCAL);
                ourBounds.setDuration(shortDuration);
                ourBounds.setDistance(shortDistance);
                ourBounds.setCount(shortT);

                activityItems.put(ourBounds, shortAct);
            }
        }
        //endregion

        //region Swimming Activity
        if (type8 != null && type8.size() > 0)
        {
            // Resets every accumulator, ourSpeed and lastOurSpeed included, before the type8 loop.
            totalKCAL = totalDistance = totalDuration = ourSpeed = lastOurSpeed = 0f;
            activityType = 4;

            for (int i = 0; i < type8.size(); i++)
            {
                activityType = (type8.get(i).getDetail().getActivityType());

                float calories = Float.parseFloat(DateUtils.formatDecimal((float) type8.get(i).getDetail().getTotalCalories()));
                float minutes = Float.parseFloat(DateUtils.formatDecimal(type8.get(i).getDetail().getActivityTime() / 60.0F));
                float distance = Float.parseFloat(DateUtils.formatDecimal((float) type8.get(i).getDetail().getTotalDistance() / 100000));

                int year = type8.get(i).getDetail().getStartYear();

                String date = DateUtils.getMonthName(type8.get(i).getDetail().getStartMonth());
                int day = (int) type8.get(i).getDetail().getStartDay();
                String dateString = day + " " + date + ", " + year;

                totalKCAL = Float.parseFloat(DateUtils.formatDecimal(totalKCAL + calories));
                totalDistance = Float.parseFloat(DateUtils.formatDecimal(totalDistance + distance));
                totalDuration = Float.parseFloat(DateUtils.formatDecimal(totalDuration + minutes));

                String notes = type8.get(i).getActivitySummaryId();
                // As in the type2 region, each item carries its own average speed, and the last
                // one is kept for a one-item group.
                lastOurSpeed = type8.get(i).getDetail().getAverageSpeed();

                ActivityItem tempItem = new ActivityItem();
                tempItem.setCalories(calories);
                tempItem.setDuration(minutes);
                tempItem.setDistance(distance);
                tempItem.setDate(dateString);
                // Items from this list are tagged type 8 and collected in swimming.
                tempItem.setType(8);
                tempItem.setNotes(notes);
                tempItem.setSpeed(lastOurSpeed);

                swimming.add(tempItem);
            }

            ViewBounds ourBounds = new ViewBounds();
            // Two or more items use the derived distance-over-duration formula; a single item
            // falls back to its own average speed.
            if(type8.size() > 1){
                ourSpeed = totalDistance * 10f / (totalDuration / 60f);
                ourBounds.setSpeed(ourSpeed);
            }else{
                ourBounds.setSpeed(lastOurSpeed); // set the last our speed

            }

            ourBounds.setActivityType(activityType);
            ourBounds.setCalories(totalKCAL);
            ourBounds.setDuration(totalDuration);
            ourBounds.setDistance(totalDistance);
            ourBounds.setCount(type8.size());

            activityItems.put(ourBounds, swimming);
        }
        //endregion

        //region Wheelchair Activity
        if (type9 != null && type9.size() > 0)
        {
            // Same flow as the type1 region. Items are tagged 9 with speed 0 and collected in
            // wheelchair.
            totalKCAL = totalDistance = totalDuration = 0f;
            activityType = 3;

            for (int i = 0; i < type9.size(); i++)
            {
                activityType = (type9.get(i).getDetail().getActivityType());

                float calories = Float.parseFloat(DateUtils.formatDecimal((float) type9.get(i).getDetail().getTotalCalories()));
                float minutes = Float.parseFloat(DateUtils.formatDecimal(type9.get(i).getDetail().getActivityTime() / 60.0F));
                float distance = Float.parseFloat(DateUtils.formatDecimal((float) type9.get(i).getDetail().getTotalDistance() / 100000));

                int year = type9.get(i).getDetail().getStartYear();

                String date = DateUtils.getMonthName(type9.get(i).getDetail().getStartMonth());
                int day = (int) type9.get(i).getDetail().getStartDay();
                String dateString = day + " " + date + ", " + year;

                totalKCAL = Float.parseFloat(DateUtils.formatDecimal(totalKCAL + calories));
                totalDistance = Float.parseFloat(DateUtils.formatDecimal(totalDistance + distance));
                totalDuration = Float.parseFloat(DateUtils.formatDecimal(totalDuration + minutes));

                String notes = type9.get(i).getActivitySummaryId();

                ActivityItem tempItem = new ActivityItem();
                tempItem.setCalories(calories);
                tempItem.setDuration(minutes);
                tempItem.setDistance(distance);
                tempItem.setDate(dateString);
                tempItem.setSpeed(0f);
                tempItem.setType(9);
                tempItem.setNotes(notes);

                wheelchair.add(tempItem);
            }

            ViewBounds ourBounds = new ViewBounds();
            // Same derived-speed rule: distances 2 and 3 over durations 20 and 40 give 5 × 10 ÷
            // (60 ÷ 60) = 50.
            if(type9.size() > 1){
                ourSpeed = totalDistance * 10f / (totalDuration / 60f);
                ourBounds.setSpeed(ourSpeed);
            }else{
                ourBounds.setSpeed(0f);
            }

            ourBounds.setActivityType(activityType);
            ourBounds.setCalories(totalKCAL);
            ourBounds.setDuration(totalDuration);
            ourBounds.setDistance(totalDistance);
            ourBounds.setCount(type9.size());

            // The returned map is empty when every list is null or empty. Otherwise it has at most
            // one entry per non-empty list, plus one more when type4 holds both short and long
            // items.
            activityItems.put(ourBounds, wheelchair);
        }
        //endregion

        return activityItems;
    }
}
