/*
 * Reads a walk from the server by reusing the run-reading code of ActivitySessionMapper. The
 * constructor hands the parent a copy of the request whose run details are the walk's details.
 * Each build method then calls the matching run builder and copies the result's fields into the
 * walking type. The copy leaves the caller's request unchanged. Headers take the run's id, keys,
 * site and detail, and samples and laps take their serial number, header id, date and payload.
 */
package unnamed;

import com.google.gson.Gson;
import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts one walk from the server into its header, samples and laps. A walk's record is a run's
 * (the same details, samples and laps, in the walking tables), so it is read the way
 * ActivitySessionMapper reads a run, from a copy of the request with the walk in the run's place.
 */
public class WalkSessionConverter extends ActivitySessionMapper {

    public WalkSessionConverter(String userId, PostActivitySessionDataRequest request) {
        super(userId, asRun(request));
    }

    public static PostActivitySessionDataRequest asRun(PostActivitySessionDataRequest request) {
        Gson gson = new Gson();
        // A round trip through JSON with Gson gives a separate object, so setting run details
        // below does not alter the request passed in.
        PostActivitySessionDataRequest copy = gson.fromJson(gson.toJson(request), PostActivitySessionDataRequest.class);
        // The walk's details take the run's place, and the copy keeps its walk details as well.
        copy.setRunDetails(copy.getWalkDetails());
        return copy;
    }

    public WalkingActivityHeader buildSessionSummary() {
        RunningActivityHeader run = buildRunSummary();
        WalkingActivityHeader walk = new WalkingActivityHeader();
        walk.id = run.id;
        walk.serialNumber = run.serialNumber;
        walk.activitySummaryId = run.activitySummaryId;
        walk.activityDate = run.activityDate;
        walk.fitnessSessionId = run.fitnessSessionId;
        walk.clientRefId = run.clientRefId;
        walk.activitySite = run.activitySite;
        walk.detail = run.detail;
        return walk;
    }

    /**
     * Indoor samples are copied one for one and in the same order, and each run sample's data
     * becomes the walk sample's data unchanged.
     */
    public List<IndoorSample> buildPointRecords() throws ParseException {
        List<IndoorSample> records = new ArrayList<>();
        for (IndoorSampleRecord run : buildRunDetailSamples()) {
            IndoorSample record = new IndoorSample();
            record.serialNumber = run.serialNumber;
            record.activityRecordHeaderId = run.activityRecordHeaderId;
            record.activitySummaryId = run.activitySummaryId;
            record.activityDate = run.activityDate;
            record.data = run.data;
            records.add(record);
        }
        return records;
    }

    public List<HrPointRecordWrapper> buildPointRecordsWithHr() throws ParseException {
        List<HrPointRecordWrapper> records = new ArrayList<>();
        for (ActivityRecord run : buildRunSamples()) {
            HrPointRecordWrapper record = new HrPointRecordWrapper();
            record.serialNumber = run.serialNumber;
            record.activityRecordHeaderId = run.activityRecordHeaderId;
            record.activitySummaryId = run.activitySummaryId;
            record.activityDate = run.activityDate;
            // For outdoor samples, the run's trackPoint is stored as the walk sample's data.
            record.data = run.trackPoint;
            records.add(record);
        }
        return records;
    }

    public List<LapRecordWrapper> buildLapRecords() {
        List<LapRecordWrapper> records = new ArrayList<>();
        for (LapSampleRecord run : buildLapList()) {
            LapRecordWrapper record = new LapRecordWrapper();
            record.serialNumber = run.serialNumber;
            record.activityRecordHeaderId = run.activityRecordHeaderId;
            record.activityDate = run.activityDate;
            record.summary = run.summary;
            records.add(record);
        }
        return records;
    }
}
