package com.renvaria.coveaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.renvaria.coveaccess.activitysession.GetActivitySessionHeaderResponse;
import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.coveaccess.activitysession.PostActivitySessionHeaderResponse;
import com.renvaria.coveaccess.activitysession.RunWalkActivityDetails;
import com.renvaria.coveaccess.activitysession.TraqActivityLogs;
import com.renvaria.coveaccess.activitysession.TraqConfigApi;
import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.FitnessDataAggregate;
import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.GetDailyFitnessAggregateData;
import com.renvaria.coveaccess.dailyfitnessdata.aggregatedata.PostDailyDataAggregate;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.FitnessDatum;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.GetActivityDailyFitnessResponse;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.PostDailyFitnessDataRequest;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.SSaveFitnessDataRes;
import com.renvaria.coveaccess.fitness.ActivityType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ActivitySyncTest extends CloudTestSupport {

    @Test
    public void postedSessionComesBackAsHeaderAndWithItsLogs() {
        int userId = signUp("+919850000001", "Anu");
        TraqActivityLogs log = new TraqActivityLogs();
        log.setStartTime("2024-05-02T07:30:00");
        log.setSteps(Arrays.asList(80, 85));
        RunWalkActivityDetails walk = new RunWalkActivityDetails();
        walk.setTotalSteps(165);
        walk.setActivityLogs(Collections.singletonList(log));
        PostActivitySessionDataRequest session = new PostActivitySessionDataRequest();
        session.setSessionType(ActivityType.WALK.toString());
        session.setClientRefId("walk-0502-0730");
        session.setSessionStartDate("2024-05-02T07:30:00");
        session.setWalkDetails(walk);

        Result<PostActivitySessionHeaderResponse> posted = call(l -> TraqConfigApi.postActivitySession(session, l));
        Result<GetActivitySessionHeaderResponse> headers = call(l -> TraqConfigApi.getSessionHeaderList(0, "2024-05-01", "2024-05-03", "1", l));
        Result<PostActivitySessionHeaderResponse> full = call(l -> TraqConfigApi.getSessionOverallData(0, userId, "walk-0502-0730", ActivityType.WALK, l));

        assertNotNull(posted.value.requestData.getFitnessSessionId());
        PostActivitySessionDataRequest header = headers.value.requestData.getFitnessActivitySessions().get(0);
        assertEquals(posted.value.requestData.getFitnessSessionId(), header.getFitnessSessionId());
        assertEquals(Integer.valueOf(165), header.getWalkDetails().getTotalSteps());
        assertNull(header.getWalkDetails().getActivityLogs());
        assertEquals(Arrays.asList(80, 85), full.value.requestData.getWalkDetails().getActivityLogs().get(0).getSteps());
    }

    @Test
    public void dailyFitnessAndAggregatesComeBackForTheirDates() {
        signUp("+919850000002", "Anu");
        FitnessDatum walk = new FitnessDatum();
        walk.setDate("2024-05-02");
        walk.setActivityType("WALK");
        walk.setValue(8000);
        PostDailyFitnessDataRequest daily = new PostDailyFitnessDataRequest();
        daily.setFitnessData(Collections.singletonList(walk));
        FitnessDataAggregate aggregate = new FitnessDataAggregate();
        aggregate.setDate("2024-05-02");
        aggregate.setAutoLapDistance(1);
        PostDailyDataAggregate aggregates = new PostDailyDataAggregate();
        aggregates.setFitnessDataAggregates(Collections.singletonList(aggregate));

        Result<SSaveFitnessDataRes> postedDaily = call(l -> TraqConfigApi.postDailyFitnessData(daily, l));
        Result<SSaveFitnessDataRes> postedAggregate = call(l -> TraqConfigApi.postDailyDataAggregate(aggregates, l));
        Result<GetActivityDailyFitnessResponse> dayData = call(l -> TraqConfigApi.getDailyFitnessData("2024-05-02", "2024-05-02", "WALK,RUN", false, l));
        Result<GetActivityDailyFitnessResponse> otherDay = call(l -> TraqConfigApi.getDailyFitnessData("2024-05-03", "2024-05-03", "WALK,RUN", false, l));
        Result<GetDailyFitnessAggregateData> dayAggregate = call(l -> TraqConfigApi.getDailyFitnessAggregate("2024-05-02", "2024-05-02", l));

        assertEquals(200, postedDaily.value.getCode());
        assertEquals(200, postedAggregate.value.getCode());
        assertEquals(Integer.valueOf(8000), dayData.value.getRequestData().get(0).getValue());
        assertEquals(0, otherDay.value.getRequestData().size());
        assertEquals(Integer.valueOf(1), dayAggregate.value.getFitnessDataAggregates().get(0).a());
    }

    @Test
    public void refusedUploadCarriesTheStatusAndNoConnectionCarriesTheCause() {
        signUp("+919850000003", "Anu");
        PostDailyFitnessDataRequest empty = new PostDailyFitnessDataRequest();
        empty.setFitnessData(Collections.emptyList());

        Result<SSaveFitnessDataRes> refused = call(l -> TraqConfigApi.postDailyFitnessData(empty, l));
        cloud.stop();
        Result<SSaveFitnessDataRes> offline = call(l -> TraqConfigApi.postDailyFitnessData(empty, l));

        assertEquals(400, refused.error.getCode());
        assertEquals("Error encountered! Please try again.", refused.error.getMsg());
        assertEquals(0, offline.error.getCode());
        assertNotNull(offline.error.getMsg());
    }
}
