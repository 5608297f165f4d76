package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

/**
 * Thin facade over one ActivityDao. Every method hands its arguments unchanged to a single DAO
 * query and adds no caching, threading or checks of its own.
 */
public class DataRepository {

    /**
     * Public and not final, so callers can replace the DAO after construction. Every method reads
     * this field at call time, so a swap takes effect at once.
     */
    public ActivityDao dao;

    /**
     * The DAO is fetched once, through AppDataBase.getInstance(context). This class does not keep
     * the context.
     */
    public DataRepository(Context context) {
        dao = AppDataBase.getInstance(context).getWalkingHeaderDao();
    }

    /**
     * Synchronous: it returns a plain List, so the caller waits until the DAO call returns. The
     * same holds for every load method below.
     */
    public List<RunningSession> loadEntries(String userReg, String sessionReg) {
        return dao.listRefs4(userReg, sessionReg);
    }

    /**
     * Takes the same first three arguments as observeSummary, plus a list of integer types that
     * goes to the DAO as is.
     */
    public LiveData<MonthSummary> observeSummaryFiltered(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeEntryFiltered76(userReg, sessionReg, fromTime, types);
    }

    /**
     * Returns LiveData, so the value reaches observers instead of being returned directly. Callers
     * must observe it to read anything.
     */
    public LiveData<MonthSummary> observeSummary(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntry47(userReg, sessionReg, fromTime);
    }

    /**
     * Keyed by one session reference and a list of string types. This differs from the user and
     * session pair used by the summary methods.
     */
    public LiveData<ActivitySummary> observeSample(String sessionRef, List<String> types) {
        return dao.observeRecord51(sessionRef, types);
    }

    /**
     * Same shape as observeSample, but the list is passed as ids to a different DAO query.
     */
    public LiveData<ActivitySummary> observeSampleByIds(String sessionRef, List<String> ids) {
        return dao.observeRecord68(sessionRef, ids);
    }

    /**
     * observeDetail and observeDetailFiltered differ only in the integer types list. Both yield a
     * DaySummary.
     */
    public LiveData<DaySummary> observeDetailFiltered(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeItem79(userReg, sessionReg, fromTime, types);
    }

    public LiveData<DaySummary> observeDetail(String userReg, String sessionReg, String fromTime) {
        return dao.observeItem58(userReg, sessionReg, fromTime);
    }

    public LiveData<List<ActivitySummary>> observeSamplesList(String sessionRef, List<String> types) {
        return dao.observeRecords43(sessionRef, types);
    }

    /**
     * observeRecordsA, observeRecordsB and observeRecordsC take identical arguments but call three
     * different DAO queries, so they cannot be swapped for one another.
     */
    public LiveData<List<CyclingLap>> observeRecordsA(String userReg, String sessionReg) {
        return dao.observeHeaders80(userReg, sessionReg);
    }

    public LiveData<List<MonthSummary>> observeSummariesList(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntries70(userReg, sessionReg, fromTime);
    }

    public LiveData<List<CyclingLap>> observeRecordsB(String userReg, String sessionReg) {
        return dao.observeHeaders28(userReg, sessionReg);
    }

    public LiveData<List<DaySummary>> observeDetailsList(String userReg, String sessionReg, String fromTime) {
        return dao.observeItems54(userReg, sessionReg, fromTime);
    }

    public LiveData<List<CyclingLap>> observeRecordsC(String userReg, String sessionReg) {
        return dao.observeHeaders60(userReg, sessionReg);
    }

    /**
     * loadEntries, loadEntriesList and the loadEntriesBy methods share one signature, yet each
     * maps to its own DAO query. Choose by the query called, not by the name.
     */
    public List<RunningSession> loadEntriesList(String userReg, String sessionReg) {
        return dao.listEntries(userReg, sessionReg);
    }

    public LiveData<List<ActivityLog>> observeItemsA(String sessionRef, List<String> types) {
        return dao.observeLogs23(sessionRef, types);
    }

    public LiveData<MonthSummary> observeSummary2(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntry44(userReg, sessionReg, fromTime);
    }

    public LiveData<List<SwimmingOutdoorSample>> observeItemsB(String sessionRef, List<String> types) {
        return dao.observeRoutes74(sessionRef, types);
    }

    public LiveData<ActivitySummary> observeSample2(String sessionRef, List<String> types) {
        return dao.observeRecord31(sessionRef, types);
    }

    public LiveData<List<HikingSample>> observeItemsC(String sessionRef, List<String> types) {
        return dao.observeTags50(sessionRef, types);
    }

    public LiveData<DaySummary> observeDetail2(String userReg, String sessionReg, String fromTime) {
        return dao.observeItem17(userReg, sessionReg, fromTime);
    }

    public LiveData<List<ActivityRecord>> observeItemsD(String sessionRef, List<String> types) {
        return dao.observeScores46(sessionRef, types);
    }

    public LiveData<List<ActivitySummary>> observeSamplesList2(String sessionRef, List<String> types) {
        return dao.observeRecords61(sessionRef, types);
    }

    public LiveData<List<BadgeRecord>> observeItemsE(String sessionRef, List<String> types) {
        return dao.observeBadges32(sessionRef, types);
    }

    public LiveData<List<TriathlonSample>> observeItemsF(String sessionRef, List<String> types) {
        return dao.observeNotes22(sessionRef, types);
    }

    /**
     * limit is passed to the DAO unchanged. Any range check on it is left to the query.
     */
    public LiveData<List<TriathlonSample>> observeItemsFByIndex(String sessionRef, List<String> types, int limit) {
        return dao.observeNotesPaged19(sessionRef, types, limit);
    }

    public LiveData<List<HrPointRecordWrapper>> observeItemsG(String sessionRef, List<String> types) {
        return dao.observeRatings52(sessionRef, types);
    }

    public LiveData<List<ActivitySummary>> observeSamplesByList(String sessionRef, List<String> types) {
        return dao.observeRecords88(sessionRef, types);
    }

    public LiveData<List<MonthSummary>> observeSummariesList2(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntries56(userReg, sessionReg, fromTime);
    }

    public LiveData<List<DaySummary>> observeDetailsList2(String userReg, String sessionReg, String fromTime) {
        return dao.observeItems29(userReg, sessionReg, fromTime);
    }

    public List<RunningSession> loadEntriesByKey(String userReg, String sessionReg) {
        return dao.listRefs12(userReg, sessionReg);
    }

    public LiveData<MonthSummary> observeSummaryByKey(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntry62(userReg, sessionReg, fromTime);
    }

    public LiveData<ActivitySummary> observeSampleByKey(String sessionRef, List<String> types) {
        return dao.observeRecord75(sessionRef, types);
    }

    public LiveData<DaySummary> observeDetailByKey(String userReg, String sessionReg, String fromTime) {
        return dao.observeItem1(userReg, sessionReg, fromTime);
    }

    public LiveData<List<ActivitySummary>> observeSamplesListByIds(String sessionRef, List<String> ids) {
        return dao.observeRecords6(sessionRef, ids);
    }

    public LiveData<List<ActivitySummary>> observeSamplesListByCodes(String sessionRef, List<String> codes) {
        return dao.observeRecords84(sessionRef, codes);
    }

    /**
     * Despite the name, this takes no codes. Only user, session and fromTime reach the DAO.
     */
    public LiveData<List<MonthSummary>> observeSummariesByCodes(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntries5(userReg, sessionReg, fromTime);
    }

    public LiveData<List<DaySummary>> observeDetailsByCodes(String userReg, String sessionReg, String fromTime) {
        return dao.observeItemList8(userReg, sessionReg, fromTime);
    }

    public LiveData<List<ActivitySummary>> observeSamplesListByTypes(String sessionRef, List<String> types) {
        return dao.observeRecords41(sessionRef, types);
    }

    public List<RunningSession> loadEntriesByRange(String userReg, String sessionReg) {
        return dao.listRefs78(userReg, sessionReg);
    }

    /**
     * Takes no type filter. The same three strings as observeSummariesList are passed on.
     */
    public LiveData<List<MonthSummary>> observeSummariesByTypes(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntries38(userReg, sessionReg, fromTime);
    }

    public LiveData<MonthSummary> observeSummaryByRange(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntry35(userReg, sessionReg, fromTime);
    }

    public LiveData<List<DaySummary>> observeDetailsByTypes(String userReg, String sessionReg, String fromTime) {
        return dao.observeItems57(userReg, sessionReg, fromTime);
    }

    public LiveData<ActivitySummary> observeSampleByRange(String sessionRef, List<String> types) {
        return dao.observeRecord42(sessionRef, types);
    }

    public List<RunningSession> loadEntriesByOwner(String userReg, String sessionReg) {
        return dao.listRefs64(userReg, sessionReg);
    }

    public LiveData<DaySummary> observeDetailByRange(String userReg, String sessionReg, String fromTime) {
        return dao.observeItem39(userReg, sessionReg, fromTime);
    }

    public LiveData<MonthSummary> observeSummaryByOwner(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntry7(userReg, sessionReg, fromTime);
    }

    public LiveData<List<ActivitySummary>> observeSamplesByOwner(String sessionRef, List<String> types) {
        return dao.observeRecords21(sessionRef, types);
    }

    public LiveData<ActivitySummary> observeSampleByOwner(String sessionRef, List<String> types) {
        return dao.observeRecord72(sessionRef, types);
    }

    /**
     * The only method here that returns PhaseSummary. Its types list holds strings, while the
     * other filtered summary methods take integers.
     */
    public LiveData<PhaseSummary> observeTypedRecords(String userReg, String sessionReg, String fromTime, List<String> types) {
        return dao.observeFlags71(userReg, sessionReg, fromTime, types);
    }

    public LiveData<DaySummary> observeDetailByOwner(String userReg, String sessionReg, String fromTime) {
        return dao.observeItem40(userReg, sessionReg, fromTime);
    }

    public LiveData<List<MonthSummary>> observeSummariesByOwner(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeEntriesFiltered27(userReg, sessionReg, fromTime, types);
    }

    public List<RunningSession> loadEntriesByDevice(String userReg, String sessionReg) {
        return dao.listRefs69(userReg, sessionReg);
    }

    public LiveData<List<ActivitySummary>> observeSamplesByDevice(String sessionRef, List<String> types, List<Integer> unused) {
        return dao.observeRecords66(sessionRef, types);
    }

    /**
     * Returns names as strings only, not full RunningSession rows. Like the load methods, it runs
     * synchronously.
     */
    public List<String> loadNamesByKey(String userReg, String sessionReg) {
        return dao.listNames33(userReg, sessionReg);
    }

    public LiveData<List<DaySummary>> observeDetailsByDevice(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeItemListFiltered10(userReg, sessionReg, fromTime, types);
    }

    public List<String> loadNamesByRange(String userReg, String sessionReg) {
        return dao.listNames77(userReg, sessionReg);
    }

    public List<RunningSession> loadEntriesByUser(String userReg, String sessionReg) {
        return dao.listRefs24(userReg, sessionReg);
    }

    public List<String> loadNamesByUser(String userReg, String sessionReg) {
        return dao.listNames63(userReg, sessionReg);
    }

    public LiveData<MonthSummary> observeSummaryByUser(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeEntryFiltered67(userReg, sessionReg, fromTime, types);
    }

    public List<String> loadNamesByType(String userReg, String sessionReg) {
        return dao.listNames89(userReg, sessionReg);
    }

    public LiveData<ActivitySummary> observeSampleByUser(String sessionRef, List<String> types) {
        return dao.observeRecord13(sessionRef, types);
    }

    public List<String> loadNamesByOwner(String userReg, String sessionReg) {
        return dao.listNames59(userReg, sessionReg);
    }

    public LiveData<DaySummary> observeDetailByUser(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeItem83(userReg, sessionReg, fromTime, types);
    }

    public List<String> loadNamesByDevice(String userReg, String sessionReg) {
        return dao.listNames11(userReg, sessionReg);
    }

    public LiveData<List<MonthSummary>> observeSummariesByUser(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeEntriesFiltered53(userReg, sessionReg, fromTime, types);
    }

    public List<String> loadNamesByCode(String userReg, String sessionReg) {
        return dao.listNames3(userReg, sessionReg);
    }

    public LiveData<List<DaySummary>> observeDetailsByCode(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeItems82(userReg, sessionReg, fromTime, types);
    }

    public LiveData<List<DaySummary>> observeDetailsByKeys(String userReg, String sessionReg, String fromTime) {
        return dao.observeItemList2(userReg, sessionReg, fromTime);
    }

    public LiveData<MonthSummary> observeSummaryByKeys(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeEntryFiltered26(userReg, sessionReg, fromTime, types);
    }

    public LiveData<List<ActivitySummary>> observeSamplesByKeys(String sessionRef, List<String> types) {
        return dao.observeRecords34(sessionRef, types);
    }

    public LiveData<ActivitySummary> observeSampleByKeys(String sessionRef, List<String> types) {
        return dao.observeRecord49(sessionRef, types);
    }

    public LiveData<List<MonthSummary>> observeSummariesByRange(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntries73(userReg, sessionReg, fromTime);
    }

    /**
     * The codes list plays the same role as types in the other filtered methods: integers passed
     * straight to the DAO.
     */
    public LiveData<DaySummary> observeDetailByCodes(String userReg, String sessionReg, String fromTime, List<Integer> codes) {
        return dao.observeItemFiltered45(userReg, sessionReg, fromTime, codes);
    }

    public List<RunningSession> loadEntriesByCodes(String userReg, String sessionReg) {
        return dao.listRefs65(userReg, sessionReg);
    }

    public LiveData<List<MonthSummary>> observeSummariesByCodeList(String userReg, String sessionReg, String fromTime, List<Integer> codes) {
        return dao.observeEntriesFiltered14(userReg, sessionReg, fromTime, codes);
    }

    public LiveData<MonthSummary> observeSummaryByCode(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntry25(userReg, sessionReg, fromTime);
    }

    public LiveData<List<DaySummary>> observeDetailsByCodeList(String userReg, String sessionReg, String fromTime, List<Integer> codes) {
        return dao.observeItemsFiltered15(userReg, sessionReg, fromTime, codes);
    }

    public LiveData<ActivitySummary> observeSampleByCode(String sessionRef, List<String> types) {
        return dao.observeRecord48(sessionRef, types);
    }

    public LiveData<MonthSummary> observeSummaryByCodeList(String userReg, String sessionReg, String fromTime, List<Integer> codes) {
        return dao.observeEntryFiltered9(userReg, sessionReg, fromTime, codes);
    }

    public LiveData<DaySummary> observeDetailByCode(String userReg, String sessionReg, String fromTime) {
        return dao.observeItem86(userReg, sessionReg, fromTime);
    }

    public LiveData<ActivitySummary> observeSampleByCodeList(String sessionRef, List<String> types) {
        return dao.observeRecord20(sessionRef, types);
    }

    public LiveData<List<ActivitySummary>> observeSamplesByTypeList(String sessionRef, List<String> types) {
        return dao.observeRecords36(sessionRef, types);
    }

    public LiveData<DaySummary> observeDetailByTypeList(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeItem37(userReg, sessionReg, fromTime, types);
    }

    public LiveData<List<ActivitySummary>> observeSamplesByTypeIds(String sessionRef, List<String> ids) {
        return dao.observeRecords87(sessionRef, ids);
    }

    /**
     * Paged form of the sample-list queries, with limit passed through as the third argument.
     */
    public LiveData<List<ActivitySummary>> observeSamplesByTypePage(String sessionRef, List<String> types, int limit) {
        return dao.observeRecordsPaged18(sessionRef, types, limit);
    }

    public LiveData<List<MonthSummary>> observeSummariesByTypeIds(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntries81(userReg, sessionReg, fromTime);
    }

    public LiveData<List<MonthSummary>> observeSummariesByTypeList(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeEntriesFiltered30(userReg, sessionReg, fromTime, types);
    }

    public LiveData<List<DaySummary>> observeDetailsByTypeIds(String userReg, String sessionReg, String fromTime) {
        return dao.observeItems85(userReg, sessionReg, fromTime);
    }

    public LiveData<List<DaySummary>> observeDetailsByTypeList2(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeItemsFiltered16(userReg, sessionReg, fromTime, types);
    }
}
