/*
 * Exposes activity and session data to the UI layer by forwarding every call, with its arguments
 * unchanged, to one DataRepository built from the Application. The observe… methods hand back the
 * repository's LiveData, which delivers values to observers as the repository sets them. The load…
 * methods return a List directly instead. Because a ViewModel outlives configuration changes, the
 * repository is shared by all calls for this ViewModel's lifetime. Nothing here filters, caches or
 * transforms arguments or results.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class DataViewModel extends AndroidViewModel {

    /**
     * Created once in the constructor. It is public and not final, so outside code can replace it.
     * Every method below reads it at call time, so a replacement takes effect on the next call.
     */
    public DataRepository repository;

    /**
     * The Application goes both to AndroidViewModel and to the repository. The repository
     * therefore gets the long-lived application context rather than an Activity, and can safely
     * outlive any single screen.
     */
    public DataViewModel(Application application) {
        super(application);
        repository = new DataRepository(application);
    }

    /**
     * Passes code and sampleIds through untouched. The returned LiveData yields one
     * ActivityPeriodSummary, not a list, and observers see it only once the repository sets a
     * value.
     */
    public LiveData<ActivityPeriodSummary> observeSampleByCode(String code, List<String> sampleIds) {
        return repository.observeSampleByCode(code, sampleIds);
    }

    /**
     * The fourth argument is an Integer list alongside the field name and condition. All four
     * reach the repository in the same order.
     */
    public LiveData<ActivitySummary> observeSummaryByCodeList(String code, String fieldName, String condition, List<Integer> objectValues) {
        return repository.observeSummaryByCodeList(code, fieldName, condition, objectValues);
    }

    /**
     * Has the code, fieldName and condition shape of observeSummaryByCodeList without the value
     * list, but its result type is ActivitySummary2.
     */
    public LiveData<ActivitySummary2> observeDetailByCode(String code, String fieldName, String condition) {
        return repository.observeDetailByCode(code, fieldName, condition);
    }

    /**
     * Differs from observeSampleByCode only in the repository method it reaches; the arguments and
     * result type match.
     */
    public LiveData<ActivityPeriodSummary> observeSampleByCodeList(String code, List<String> sampleIds) {
        return repository.observeSampleByCodeList(code, sampleIds);
    }

    /**
     * Keyed by type rather than code, and yields a List of period summaries instead of a single
     * one.
     */
    public LiveData<List<ActivityPeriodSummary>> observeSamplesByTypeList(String type, List<String> sampleIds) {
        return repository.observeSamplesByTypeList(type, sampleIds);
    }

    /**
     * Type-keyed variant of observeDetailByCode that also takes the Integer value list. It still
     * yields a single ActivitySummary2, not a list.
     */
    public LiveData<ActivitySummary2> observeDetailByTypeList(String type, String fieldName, String condition, List<Integer> objectValues) {
        return repository.observeDetailByTypeList(type, fieldName, condition, objectValues);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesByTypeIds(String type, List<String> sampleIds) {
        return repository.observeSamplesByTypeIds(type, sampleIds);
    }

    /**
     * The extra int page is forwarded as is. This layer does no bounds check, so negative or
     * out-of-range pages are left to the repository.
     */
    public LiveData<List<ActivityPeriodSummary>> observeSamplesByTypePage(String type, List<String> sampleIds, int page) {
        return repository.observeSamplesByTypePage(type, sampleIds, page);
    }

    /**
     * Returns a list-valued LiveData keyed only by type, field name and condition, with no value
     * list.
     */
    public LiveData<List<ActivitySummary>> observeSummariesByTypeIds(String type, String fieldName, String condition) {
        return repository.observeSummariesByTypeIds(type, fieldName, condition);
    }

    /**
     * List form of observeSummaryByCodeList, keyed by type, with the same trailing Integer list.
     */
    public LiveData<List<ActivitySummary>> observeSummariesByTypeList(String type, String fieldName, String condition, List<Integer> objectValues) {
        return repository.observeSummariesByTypeList(type, fieldName, condition, objectValues);
    }

    public LiveData<List<ActivitySummary2>> observeDetailsByTypeIds(String type, String fieldName, String condition) {
        return repository.observeDetailsByTypeIds(type, fieldName, condition);
    }

    public LiveData<List<ActivitySummary2>> observeDetailsByTypeList2(String type, String fieldName, String condition, List<Integer> objectValues) {
        return repository.observeDetailsByTypeList2(type, fieldName, condition, objectValues);
    }

    /**
     * Returns a plain List rather than LiveData, so the result is complete when this returns.
     * Whatever the repository does to produce it runs within this call, on the caller's thread.
     */
    public List<ActivitySessionRef> loadEntries(String userId, String token) {
        return repository.loadEntries(userId, token);
    }

    /**
     * The first argument is a single time string rather than a start and end pair.
     */
    public LiveData<ActivitySummary> observeSummaryFiltered(String time, String fieldName, String condition, List<Integer> objectValues) {
        return repository.observeSummaryFiltered(time, fieldName, condition, objectValues);
    }

    /**
     * Takes a start, an end and a groupBy string and returns one ActivitySummary; the list-valued
     * counterpart is observeSummariesList.
     */
    public LiveData<ActivitySummary> observeSummary(String startDate, String endDate, String groupBy) {
        return repository.observeSummary(startDate, endDate, groupBy);
    }

    /**
     * One ActivityPeriodSummary for a start string and a sample id list. observeSamplesList takes
     * the same arguments but yields a List.
     */
    public LiveData<ActivityPeriodSummary> observeSample(String startDate, List<String> sampleIds) {
        return repository.observeSample(startDate, sampleIds);
    }

    public LiveData<ActivityPeriodSummary> observeSampleByIds(String startDate, List<String> sampleIds) {
        return repository.observeSampleByIds(startDate, sampleIds);
    }

    public LiveData<ActivitySummary2> observeDetailFiltered(String time, String fieldName, String condition, List<Integer> objectValues) {
        return repository.observeDetailFiltered(time, fieldName, condition, objectValues);
    }

    public LiveData<ActivitySummary2> observeDetail(String startDate, String endDate, String groupBy) {
        return repository.observeDetail(startDate, endDate, groupBy);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesList(String startDate, List<String> sampleIds) {
        return repository.observeSamplesList(startDate, sampleIds);
    }

    /**
     * Takes only a start and an end and yields CyclingLap lists. observeRecordsB and
     * observeRecordsC share this exact signature and differ only in the repository method called.
     */
    public LiveData<List<CyclingLap>> observeRecordsA(String startDate, String endDate) {
        return repository.observeRecordsA(startDate, endDate);
    }

    public LiveData<List<ActivitySummary>> observeSummariesList(String startDate, String endDate, String groupBy) {
        return repository.observeSummariesList(startDate, endDate, groupBy);
    }

    public LiveData<List<CyclingLap>> observeRecordsB(String startDate, String endDate) {
        return repository.observeRecordsB(startDate, endDate);
    }

    public LiveData<List<ActivitySummary2>> observeDetailsList(String startDate, String endDate, String groupBy) {
        return repository.observeDetailsList(startDate, endDate, groupBy);
    }

    public LiveData<List<CyclingLap>> observeRecordsC(String startDate, String endDate) {
        return repository.observeRecordsC(startDate, endDate);
    }

    /**
     * Synchronous like loadEntries: every load… method in this class returns its List directly,
     * with no LiveData wrapping.
     */
    public List<ActivitySessionRef> loadEntriesList(String userId, String token) {
        return repository.loadEntriesList(userId, token);
    }

    /**
     * Each observeItems variant takes a start string and sample ids but yields a different record
     * type; this one yields SwimmingSampleRecord lists.
     */
    public LiveData<List<SwimmingSampleRecord>> observeItemsA(String startDate, List<String> sampleIds) {
        return repository.observeItemsA(startDate, sampleIds);
    }

    /**
     * Same start, end and groupBy shape as observeSummary; only the repository target differs.
     */
    public LiveData<ActivitySummary> observeSummary2(String startDate, String endDate, String groupBy) {
        return repository.observeSummary2(startDate, endDate, groupBy);
    }

    /**
     * Yields ActivityRecordSummary lists from the same arguments as observeItemsA.
     */
    public LiveData<List<ActivityRecordSummary>> observeItemsB(String startDate, List<String> sampleIds) {
        return repository.observeItemsB(startDate, sampleIds);
    }

    public LiveData<ActivityPeriodSummary> observeSample2(String startDate, List<String> sampleIds) {
        return repository.observeSample2(startDate, sampleIds);
    }

    public LiveData<List<HikingSample>> observeItemsC(String startDate, List<String> sampleIds) {
        return repository.observeItemsC(startDate, sampleIds);
    }

    /**
     * Detail counterpart of observeSummary2, returning ActivitySummary2.
     */
    public LiveData<ActivitySummary2> observeDetail2(String startDate, String endDate, String groupBy) {
        return repository.observeDetail2(startDate, endDate, groupBy);
    }

    public LiveData<List<ActivityRecord>> observeItemsD(String startDate, List<String> sampleIds) {
        return repository.observeItemsD(startDate, sampleIds);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesList2(String startDate, List<String> sampleIds) {
        return repository.observeSamplesList2(startDate, sampleIds);
    }

    public LiveData<List<SwimmingOutdoorSample>> observeItemsE(String startDate, List<String> sampleIds) {
        return repository.observeItemsE(startDate, sampleIds);
    }

    /**
     * Yields DeviceEntity lists; observeItemsFByIndex adds a page index to the same call.
     */
    public LiveData<List<DeviceEntity>> observeItemsF(String startDate, List<String> sampleIds) {
        return repository.observeItemsF(startDate, sampleIds);
    }

    /**
     * The page index is the only difference from observeItemsF and is forwarded without
     * adjustment.
     */
    public LiveData<List<DeviceEntity>> observeItemsFByIndex(String startDate, List<String> sampleIds, int page) {
        return repository.observeItemsFByIndex(startDate, sampleIds, page);
    }

    /**
     * The element type is HrPointRecordWrapper; the arguments pass straight through.
     */
    public LiveData<List<HrPointRecordWrapper>> observeItemsG(String startDate, List<String> sampleIds) {
        return repository.observeItemsG(startDate, sampleIds);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesByList(String startDate, List<String> sampleIds) {
        return repository.observeSamplesByList(startDate, sampleIds);
    }

    public LiveData<List<ActivitySummary>> observeSummariesList2(String startDate, String endDate, String groupBy) {
        return repository.observeSummariesList2(startDate, endDate, groupBy);
    }

    /**
     * The only method whose repository call has a different name. It forwards userId, token and
     * startDate, in that order, to observeDetailsList2, so the two signatures must be changed
     * together.
     */
    public LiveData<List<ActivitySummary2>> observeDetailsByIds(String userId, String token, String startDate) {
        return repository.observeDetailsList2(userId, token, startDate);
    }

    public List<ActivitySessionRef> loadEntriesByKey(String userId, String token) {
        return repository.loadEntriesByKey(userId, token);
    }

    /**
     * Start of the ByKey group: its summary, sample and detail observers take the same argument
     * shapes as their unsuffixed forms.
     */
    public LiveData<ActivitySummary> observeSummaryByKey(String startDate, String endDate, String groupBy) {
        return repository.observeSummaryByKey(startDate, endDate, groupBy);
    }

    public LiveData<ActivityPeriodSummary> observeSampleByKey(String startDate, List<String> sampleIds) {
        return repository.observeSampleByKey(startDate, sampleIds);
    }

    public LiveData<ActivitySummary2> observeDetailByKey(String startDate, String endDate, String groupBy) {
        return repository.observeDetailByKey(startDate, endDate, groupBy);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesListByIds(String startDate, List<String> sampleIds) {
        return repository.observeSamplesListByIds(startDate, sampleIds);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesListByCodes(String startDate, List<String> sampleIds) {
        return repository.observeSamplesListByCodes(startDate, sampleIds);
    }

    public LiveData<List<ActivitySummary>> observeSummariesByCodes(String startDate, String endDate, String groupBy) {
        return repository.observeSummariesByCodes(startDate, endDate, groupBy);
    }

    public LiveData<List<ActivitySummary2>> observeDetailsByCodes(String startDate, String endDate, String groupBy) {
        return repository.observeDetailsByCodes(startDate, endDate, groupBy);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesListByTypes(String startDate, List<String> sampleIds) {
        return repository.observeSamplesListByTypes(startDate, sampleIds);
    }

    public List<ActivitySessionRef> loadEntriesByRange(String userId, String token) {
        return repository.loadEntriesByRange(userId, token);
    }

    public LiveData<List<ActivitySummary>> observeSummariesByTypes(String startDate, String endDate, String groupBy) {
        return repository.observeSummariesByTypes(startDate, endDate, groupBy);
    }

    public LiveData<ActivitySummary> observeSummaryByRange(String startDate, String endDate, String groupBy) {
        return repository.observeSummaryByRange(startDate, endDate, groupBy);
    }

    public LiveData<List<ActivitySummary2>> observeDetailsByTypes(String startDate, String endDate, String groupBy) {
        return repository.observeDetailsByTypes(startDate, endDate, groupBy);
    }

    public LiveData<ActivityPeriodSummary> observeSampleByRange(String startDate, List<String> sampleIds) {
        return repository.observeSampleByRange(startDate, sampleIds);
    }

    public List<ActivitySessionRef> loadEntriesByOwner(String userId, String token) {
        return repository.loadEntriesByOwner(userId, token);
    }

    public LiveData<ActivitySummary2> observeDetailByRange(String startDate, String endDate, String groupBy) {
        return repository.observeDetailByRange(startDate, endDate, groupBy);
    }

    public LiveData<ActivitySummary> observeSummaryByOwner(String startDate, String endDate, String groupBy) {
        return repository.observeSummaryByOwner(startDate, endDate, groupBy);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesByOwner(String startDate, List<String> sampleIds) {
        return repository.observeSamplesByOwner(startDate, sampleIds);
    }

    public LiveData<ActivityPeriodSummary> observeSampleByOwner(String startDate, List<String> sampleIds) {
        return repository.observeSampleByOwner(startDate, sampleIds);
    }

    /**
     * The only method taking a deviceId, passed third between the end date and the sample ids. It
     * yields a single PhaseSummary.
     */
    public LiveData<PhaseSummary> observeTypedRecords(String startDate, String endDate, String deviceId, List<String> sampleIds) {
        return repository.observeTypedRecords(startDate, endDate, deviceId, sampleIds);
    }

    public LiveData<ActivitySummary2> observeDetailByOwner(String startDate, String endDate, String groupBy) {
        return repository.observeDetailByOwner(startDate, endDate, groupBy);
    }

    /**
     * The trailing Integer list named limit is forwarded as a list. Nothing here reads it as a
     * single count or applies it.
     */
    public LiveData<List<ActivitySummary>> observeSummariesByOwner(String startDate, String endDate, String groupBy, List<Integer> limit) {
        return repository.observeSummariesByOwner(startDate, endDate, groupBy, limit);
    }

    public List<ActivitySessionRef> loadEntriesByDevice(String userId, String token) {
        return repository.loadEntriesByDevice(userId, token);
    }

    /**
     * Both the sample id list and the Integer limit list are handed on unchanged.
     */
    public LiveData<List<ActivityPeriodSummary>> observeSamplesByDevice(String startDate, List<String> sampleIds, List<Integer> limit) {
        return repository.observeSamplesByDevice(startDate, sampleIds, limit);
    }

    /**
     * Returns a List of String rather than session references. loadNamesByRange, ByUser, ByType,
     * ByOwner, ByDevice and ByCode share this signature.
     */
    public List<String> loadNamesByKey(String userId, String token) {
        return repository.loadNamesByKey(userId, token);
    }

    public LiveData<List<ActivitySummary2>> observeDetailsByDevice(String startDate, String endDate, String groupBy, List<Integer> limit) {
        return repository.observeDetailsByDevice(startDate, endDate, groupBy, limit);
    }

    public List<String> loadNamesByRange(String userId, String token) {
        return repository.loadNamesByRange(userId, token);
    }

    public List<ActivitySessionRef> loadEntriesByUser(String userId, String token) {
        return repository.loadEntriesByUser(userId, token);
    }

    public List<String> loadNamesByUser(String userId, String token) {
        return repository.loadNamesByUser(userId, token);
    }

    /**
     * Like observeSummaryByKeys, this single-summary observer also takes a limit list.
     */
    public LiveData<ActivitySummary> observeSummaryByUser(String startDate, String endDate, String groupBy, List<Integer> limit) {
        return repository.observeSummaryByUser(startDate, endDate, groupBy, limit);
    }

    public List<String> loadNamesByType(String userId, String token) {
        return repository.loadNamesByType(userId, token);
    }

    public LiveData<ActivityPeriodSummary> observeSampleByUser(String startDate, List<String> sampleIds) {
        return repository.observeSampleByUser(startDate, sampleIds);
    }

    public List<String> loadNamesByOwner(String userId, String token) {
        return repository.loadNamesByOwner(userId, token);
    }

    public LiveData<ActivitySummary2> observeDetailByUser(String startDate, String endDate, String groupBy, List<Integer> limit) {
        return repository.observeDetailByUser(startDate, endDate, groupBy, limit);
    }

    public List<String> loadNamesByDevice(String userId, String token) {
        return repository.loadNamesByDevice(userId, token);
    }

    public LiveData<List<ActivitySummary>> observeSummariesByUser(String startDate, String endDate, String groupBy, List<Integer> limit) {
        return repository.observeSummariesByUser(startDate, endDate, groupBy, limit);
    }

    public List<String> loadNamesByCode(String userId, String token) {
        return repository.loadNamesByCode(userId, token);
    }

    public LiveData<List<ActivitySummary2>> observeDetailsByCode(String startDate, String endDate, String groupBy, List<Integer> limit) {
        return repository.observeDetailsByCode(startDate, endDate, groupBy, limit);
    }

    public LiveData<List<ActivitySummary2>> observeDetailsByKeys(String startDate, String endDate, String groupBy) {
        return repository.observeDetailsByKeys(startDate, endDate, groupBy);
    }

    public LiveData<ActivitySummary> observeSummaryByKeys(String startDate, String endDate, String groupBy, List<Integer> limit) {
        return repository.observeSummaryByKeys(startDate, endDate, groupBy, limit);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesByKeys(String startDate, List<String> sampleIds) {
        return repository.observeSamplesByKeys(startDate, sampleIds);
    }

    public LiveData<ActivityPeriodSummary> observeSampleByKeys(String startDate, List<String> sampleIds) {
        return repository.observeSampleByKeys(startDate, sampleIds);
    }

    public LiveData<List<ActivitySummary>> observeSummariesByRange(String startDate, String endDate, String groupBy) {
        return repository.observeSummariesByRange(startDate, endDate, groupBy);
    }

    /**
     * Yields a single ActivitySummary2 and takes a limit list; observeDetailsByCodeList is its
     * list-valued counterpart.
     */
    public LiveData<ActivitySummary2> observeDetailByCodes(String startDate, String endDate, String groupBy, List<Integer> limit) {
        return repository.observeDetailByCodes(startDate, endDate, groupBy, limit);
    }

    public List<ActivitySessionRef> loadEntriesByCodes(String userId, String token) {
        return repository.loadEntriesByCodes(userId, token);
    }

    public LiveData<List<ActivitySummary>> observeSummariesByCodeList(String startDate, String endDate, String groupBy, List<Integer> limit) {
        return repository.observeSummariesByCodeList(startDate, endDate, groupBy, limit);
    }

    public LiveData<ActivitySummary> observeSummaryByCode(String startDate, String endDate, String groupBy) {
        return repository.observeSummaryByCode(startDate, endDate, groupBy);
    }

    /**
     * Like every forwarder here, it returns the repository's LiveData itself, so whether repeated
     * calls share one LiveData depends entirely on the repository.
     */
    public LiveData<List<ActivitySummary2>> observeDetailsByCodeList(String startDate, String endDate, String groupBy, List<Integer> limit) {
        return repository.observeDetailsByCodeList(startDate, endDate, groupBy, limit);
    }
}
