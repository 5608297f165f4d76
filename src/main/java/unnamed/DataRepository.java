/*
 * Puts the activity database's many queries behind one object. Each method returns either a
 * LiveData to observe or a List that is ready when the call returns. Most methods take one of two
 * argument sets: user and session registration strings plus fromTime, sometimes with a
 * List<Integer>, or a single sessionRef with a List<String>. The Dao obtained in the constructor
 * is the only state.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

/**
 * Thin facade over one Dao. Every method hands its arguments unchanged to a single DAO
 * query and adds no caching, threading or checks of its own.
 */
public class DataRepository {

    /**
     * Set once in the constructor and used by every method; no other code here reads or writes it.
     */
    public Dao dao;

    public DataRepository(Context context) {
        // Takes the Dao from whatever AppDataBase.getInstance returns for this context; the
        // repository keeps no reference to the context itself.
        dao = AppDataBase.getInstance(context).getActivityDao();
    }

    /**
     * The list is complete when this returns, so call it only from a thread that may block. All
     * load methods take this same pair of strings and differ only in the query they call, and the
     * loadNames ones also in their String element type.
     */
    public List<ActivitySessionRef> loadEntries(String userReg, String sessionReg) {
        return dao.listRefs4(userReg, sessionReg);
    }

    /**
     * The integer list goes to the query unchanged, so what an empty or null list means is decided
     * there, not here.
     */
    public LiveData<ActivitySummary> observeSummaryFiltered(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeEntryFiltered76(userReg, sessionReg, fromTime, types);
    }

    /**
     * observeSummary2, observeSummaryByKey, observeSummaryByRange, observeSummaryByOwner and
     * observeSummaryByCode share this exact signature and return type but each calls a different
     * query, so choose by query, not by name.
     */
    public LiveData<ActivitySummary> observeSummary(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntry47(userReg, sessionReg, fromTime);
    }

    /**
     * Session-scoped form: one sessionRef plus a string list, emitting a single
     * ActivityPeriodSummary rather than a list.
     */
    public LiveData<ActivityPeriodSummary> observeSample(String sessionRef, List<String> types) {
        return dao.observeRecord51(sessionRef, types);
    }

    /**
     * Same argument and return types as observeSample; only the list's name differs, and it goes
     * to a different query.
     */
    public LiveData<ActivityPeriodSummary> observeSampleByIds(String sessionRef, List<String> ids) {
        return dao.observeRecord68(sessionRef, ids);
    }

    /**
     * observeDetail and observeDetailFiltered differ only in the integer types list. Both yield a
     * ActivitySummary2.
     */
    public LiveData<ActivitySummary2> observeDetailFiltered(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeItem79(userReg, sessionReg, fromTime, types);
    }

    /**
     * observeDetail2, observeDetailByKey, observeDetailByRange, observeDetailByOwner and
     * observeDetailByCode take the same three strings and return the same type through different
     * queries.
     */
    public LiveData<ActivitySummary2> observeDetail(String userReg, String sessionReg, String fromTime) {
        return dao.observeItem58(userReg, sessionReg, fromTime);
    }

    /**
     * List form of the session-scoped sample lookup: each emission is the whole list the query
     * yields for this sessionRef and type list.
     */
    public LiveData<List<ActivityPeriodSummary>> observeSamplesList(String sessionRef, List<String> types) {
        return dao.observeRecords43(sessionRef, types);
    }

    /**
     * observeRecordsA, observeRecordsB and observeRecordsC all take only userReg and sessionReg
     * and emit CyclingLap lists; they differ only in the query they call.
     */
    public LiveData<List<CyclingLap>> observeRecordsA(String userReg, String sessionReg) {
        return dao.observeHeaders80(userReg, sessionReg);
    }

    /**
     * Multi-row counterpart of observeSummary; observeSummariesList2, observeSummariesByCodes,
     * observeSummariesByTypes, observeSummariesByRange and observeSummariesByTypeIds share this
     * three-string signature.
     */
    public LiveData<List<ActivitySummary>> observeSummariesList(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntries70(userReg, sessionReg, fromTime);
    }

    public LiveData<List<CyclingLap>> observeRecordsB(String userReg, String sessionReg) {
        return dao.observeHeaders28(userReg, sessionReg);
    }

    /**
     * Multi-row counterpart of observeDetail; observeDetailsList2, observeDetailsByCodes,
     * observeDetailsByTypes, observeDetailsByKeys and observeDetailsByTypeIds take the same three
     * strings.
     */
    public LiveData<List<ActivitySummary2>> observeDetailsList(String userReg, String sessionReg, String fromTime) {
        return dao.observeItems54(userReg, sessionReg, fromTime);
    }

    public LiveData<List<CyclingLap>> observeRecordsC(String userReg, String sessionReg) {
        return dao.observeHeaders60(userReg, sessionReg);
    }

    public List<ActivitySessionRef> loadEntriesList(String userReg, String sessionReg) {
        return dao.listRefs29(userReg, sessionReg);
    }

    /**
     * observeItemsA through observeItemsG each take a sessionRef and a string list and emit a list
     * of a different record type, from SwimmingSampleRecord here to HrPointRecordWrapper in
     * observeItemsG.
     */
    public LiveData<List<SwimmingSampleRecord>> observeItemsA(String sessionRef, List<String> types) {
        return dao.observeSwimmingSamples23(sessionRef, types);
    }

    public LiveData<ActivitySummary> observeSummary2(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntry44(userReg, sessionReg, fromTime);
    }

    public LiveData<List<ActivityRecordSummary>> observeItemsB(String sessionRef, List<String> types) {
        return dao.observeRoutes74(sessionRef, types);
    }

    public LiveData<ActivityPeriodSummary> observeSample2(String sessionRef, List<String> types) {
        return dao.observeRecord31(sessionRef, types);
    }

    public LiveData<List<HikingSample>> observeItemsC(String sessionRef, List<String> types) {
        return dao.observeTags50(sessionRef, types);
    }

    public LiveData<ActivitySummary2> observeDetail2(String userReg, String sessionReg, String fromTime) {
        return dao.observeItem17(userReg, sessionReg, fromTime);
    }

    public LiveData<List<ActivityRecord>> observeItemsD(String sessionRef, List<String> types) {
        return dao.observeScores46(sessionRef, types);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesList2(String sessionRef, List<String> types) {
        return dao.observeRecords61(sessionRef, types);
    }

    public LiveData<List<SwimmingOutdoorSample>> observeItemsE(String sessionRef, List<String> types) {
        return dao.observeBadges32(sessionRef, types);
    }

    public LiveData<List<DeviceEntity>> observeItemsF(String sessionRef, List<String> types) {
        return dao.observeNotes22(sessionRef, types);
    }

    /**
     * Only this method and observeSamplesByTypePage take an int limit. It reaches the paged query
     * untouched, so the query alone decides what a zero or negative value does.
     */
    public LiveData<List<DeviceEntity>> observeItemsFByIndex(String sessionRef, List<String> types, int limit) {
        return dao.observeNotesPaged19(sessionRef, types, limit);
    }

    public LiveData<List<HrPointRecordWrapper>> observeItemsG(String sessionRef, List<String> types) {
        return dao.observeRatings52(sessionRef, types);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesByList(String sessionRef, List<String> types) {
        return dao.observeRecords88(sessionRef, types);
    }

    public LiveData<List<ActivitySummary>> observeSummariesList2(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntries56(userReg, sessionReg, fromTime);
    }

    public LiveData<List<ActivitySummary2>> observeDetailsList2(String userReg, String sessionReg, String fromTime) {
        return dao.observeItems55(userReg, sessionReg, fromTime);
    }

    public List<ActivitySessionRef> loadEntriesByKey(String userReg, String sessionReg) {
        return dao.listRefs12(userReg, sessionReg);
    }

    public LiveData<ActivitySummary> observeSummaryByKey(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntry62(userReg, sessionReg, fromTime);
    }

    public LiveData<ActivityPeriodSummary> observeSampleByKey(String sessionRef, List<String> types) {
        return dao.observeRecord75(sessionRef, types);
    }

    public LiveData<ActivitySummary2> observeDetailByKey(String userReg, String sessionReg, String fromTime) {
        return dao.observeItem1(userReg, sessionReg, fromTime);
    }

    /**
     * Whether the list is named ids, codes or types, it is a List<String> forwarded as is; the
     * name changes nothing here.
     */
    public LiveData<List<ActivityPeriodSummary>> observeSamplesListByIds(String sessionRef, List<String> ids) {
        return dao.observeRecords6(sessionRef, ids);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesListByCodes(String sessionRef, List<String> codes) {
        return dao.observeRecords84(sessionRef, codes);
    }

    /**
     * Despite its name it takes no code list, and only the three strings reach the query;
     * observeSummariesByCodeList is the form that forwards a List<Integer>.
     */
    public LiveData<List<ActivitySummary>> observeSummariesByCodes(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntries5(userReg, sessionReg, fromTime);
    }

    /**
     * Likewise takes no code list; observeDetailsByCodeList is the variant that forwards one.
     */
    public LiveData<List<ActivitySummary2>> observeDetailsByCodes(String userReg, String sessionReg, String fromTime) {
        return dao.observeItemList8(userReg, sessionReg, fromTime);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesListByTypes(String sessionRef, List<String> types) {
        return dao.observeRecords41(sessionRef, types);
    }

    public List<ActivitySessionRef> loadEntriesByRange(String userReg, String sessionReg) {
        return dao.listRefs78(userReg, sessionReg);
    }

    /**
     * Also unfiltered despite its name; observeSummariesByTypeList is the variant that passes a
     * List<Integer>.
     */
    public LiveData<List<ActivitySummary>> observeSummariesByTypes(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntries38(userReg, sessionReg, fromTime);
    }

    public LiveData<ActivitySummary> observeSummaryByRange(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntry35(userReg, sessionReg, fromTime);
    }

    public LiveData<List<ActivitySummary2>> observeDetailsByTypes(String userReg, String sessionReg, String fromTime) {
        return dao.observeItems57(userReg, sessionReg, fromTime);
    }

    public LiveData<ActivityPeriodSummary> observeSampleByRange(String sessionRef, List<String> types) {
        return dao.observeRecord42(sessionRef, types);
    }

    public List<ActivitySessionRef> loadEntriesByOwner(String userReg, String sessionReg) {
        return dao.listRefs64(userReg, sessionReg);
    }

    public LiveData<ActivitySummary2> observeDetailByRange(String userReg, String sessionReg, String fromTime) {
        return dao.observeItem39(userReg, sessionReg, fromTime);
    }

    public LiveData<ActivitySummary> observeSummaryByOwner(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntry7(userReg, sessionReg, fromTime);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesByOwner(String sessionRef, List<String> types) {
        return dao.observeRecords21(sessionRef, types);
    }

    public LiveData<ActivityPeriodSummary> observeSampleByOwner(String sessionRef, List<String> types) {
        return dao.observeRecord72(sessionRef, types);
    }

    /**
     * The only method that pairs the user, session and fromTime strings with a List<String>
     * instead of List<Integer>, and the only one that emits PhaseSummary.
     */
    public LiveData<PhaseSummary> observeTypedRecords(String userReg, String sessionReg, String fromTime, List<String> types) {
        return dao.observeFlags71(userReg, sessionReg, fromTime, types);
    }

    public LiveData<ActivitySummary2> observeDetailByOwner(String userReg, String sessionReg, String fromTime) {
        return dao.observeItem40(userReg, sessionReg, fromTime);
    }

    /**
     * Filtered summary lists taking a List<Integer>: this method, observeSummariesByUser,
     * observeSummariesByCodeList and observeSummariesByTypeList, each forwarding the integers
     * untouched.
     */
    public LiveData<List<ActivitySummary>> observeSummariesByOwner(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeEntriesFiltered27(userReg, sessionReg, fromTime, types);
    }

    public List<ActivitySessionRef> loadEntriesByDevice(String userReg, String sessionReg) {
        return dao.listRefs69(userReg, sessionReg);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesByDevice(String sessionRef, List<String> types, List<Integer> unused) {
        return dao.observeRecords66(sessionRef, types);
    }

    /**
     * Returns names as strings only, not full ActivitySessionRef rows. Like the load methods, it runs
     * synchronously.
     */
    public List<String> loadNamesByKey(String userReg, String sessionReg) {
        return dao.listNames33(userReg, sessionReg);
    }

    /**
     * Filtered detail lists taking a List<Integer>: this method, observeDetailsByCode,
     * observeDetailsByCodeList and observeDetailsByTypeList2.
     */
    public LiveData<List<ActivitySummary2>> observeDetailsByDevice(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeItemListFiltered10(userReg, sessionReg, fromTime, types);
    }

    /**
     * The seven loadNames methods (ByKey, ByRange, ByUser, ByType, ByOwner, ByDevice, ByCode) all
     * take the same two strings and return List<String>, each from its own query.
     */
    public List<String> loadNamesByRange(String userReg, String sessionReg) {
        return dao.listNames77(userReg, sessionReg);
    }

    public List<ActivitySessionRef> loadEntriesByUser(String userReg, String sessionReg) {
        return dao.listRefs24(userReg, sessionReg);
    }

    public List<String> loadNamesByUser(String userReg, String sessionReg) {
        return dao.listNames63(userReg, sessionReg);
    }

    /**
     * Single-summary forms with a List<Integer>: this method, observeSummaryFiltered,
     * observeSummaryByKeys and observeSummaryByCodeList.
     */
    public LiveData<ActivitySummary> observeSummaryByUser(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeEntryFiltered67(userReg, sessionReg, fromTime, types);
    }

    public List<String> loadNamesByType(String userReg, String sessionReg) {
        return dao.listNames89(userReg, sessionReg);
    }

    public LiveData<ActivityPeriodSummary> observeSampleByUser(String sessionRef, List<String> types) {
        return dao.observeRecord13(sessionRef, types);
    }

    public List<String> loadNamesByOwner(String userReg, String sessionReg) {
        return dao.listNames59(userReg, sessionReg);
    }

    /**
     * Single-detail forms with a List<Integer>: this method, observeDetailFiltered,
     * observeDetailByCodes and observeDetailByTypeList.
     */
    public LiveData<ActivitySummary2> observeDetailByUser(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeItem83(userReg, sessionReg, fromTime, types);
    }

    public List<String> loadNamesByDevice(String userReg, String sessionReg) {
        return dao.listNames11(userReg, sessionReg);
    }

    public LiveData<List<ActivitySummary>> observeSummariesByUser(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeEntriesFiltered53(userReg, sessionReg, fromTime, types);
    }

    public List<String> loadNamesByCode(String userReg, String sessionReg) {
        return dao.listNames3(userReg, sessionReg);
    }

    public LiveData<List<ActivitySummary2>> observeDetailsByCode(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeItems82(userReg, sessionReg, fromTime, types);
    }

    /**
     * Takes no key list despite its name; only the three strings are forwarded.
     */
    public LiveData<List<ActivitySummary2>> observeDetailsByKeys(String userReg, String sessionReg, String fromTime) {
        return dao.observeItemList2(userReg, sessionReg, fromTime);
    }

    public LiveData<ActivitySummary> observeSummaryByKeys(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeEntryFiltered26(userReg, sessionReg, fromTime, types);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesByKeys(String sessionRef, List<String> types) {
        return dao.observeRecords34(sessionRef, types);
    }

    public LiveData<ActivityPeriodSummary> observeSampleByKeys(String sessionRef, List<String> types) {
        return dao.observeRecord49(sessionRef, types);
    }

    public LiveData<List<ActivitySummary>> observeSummariesByRange(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntries73(userReg, sessionReg, fromTime);
    }

    public LiveData<ActivitySummary2> observeDetailByCodes(String userReg, String sessionReg, String fromTime, List<Integer> codes) {
        return dao.observeItemFiltered45(userReg, sessionReg, fromTime, codes);
    }

    public List<ActivitySessionRef> loadEntriesByCodes(String userReg, String sessionReg) {
        return dao.listRefs65(userReg, sessionReg);
    }

    public LiveData<List<ActivitySummary>> observeSummariesByCodeList(String userReg, String sessionReg, String fromTime, List<Integer> codes) {
        return dao.observeEntriesFiltered14(userReg, sessionReg, fromTime, codes);
    }

    public LiveData<ActivitySummary> observeSummaryByCode(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntry25(userReg, sessionReg, fromTime);
    }

    public LiveData<List<ActivitySummary2>> observeDetailsByCodeList(String userReg, String sessionReg, String fromTime, List<Integer> codes) {
        return dao.observeItemsFiltered15(userReg, sessionReg, fromTime, codes);
    }

    public LiveData<ActivityPeriodSummary> observeSampleByCode(String sessionRef, List<String> types) {
        return dao.observeRecord48(sessionRef, types);
    }

    public LiveData<ActivitySummary> observeSummaryByCodeList(String userReg, String sessionReg, String fromTime, List<Integer> codes) {
        return dao.observeEntryFiltered9(userReg, sessionReg, fromTime, codes);
    }

    public LiveData<ActivitySummary2> observeDetailByCode(String userReg, String sessionReg, String fromTime) {
        return dao.observeItem86(userReg, sessionReg, fromTime);
    }

    public LiveData<ActivityPeriodSummary> observeSampleByCodeList(String sessionRef, List<String> types) {
        return dao.observeRecord20(sessionRef, types);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesByTypeList(String sessionRef, List<String> types) {
        return dao.observeRecords36(sessionRef, types);
    }

    public LiveData<ActivitySummary2> observeDetailByTypeList(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeItem37(userReg, sessionReg, fromTime, types);
    }

    public LiveData<List<ActivityPeriodSummary>> observeSamplesByTypeIds(String sessionRef, List<String> ids) {
        return dao.observeRecords87(sessionRef, ids);
    }

    /**
     * Paged list of period summaries: the type list and the int limit both pass unchanged to the
     * paged query.
     */
    public LiveData<List<ActivityPeriodSummary>> observeSamplesByTypePage(String sessionRef, List<String> types, int limit) {
        return dao.observeRecordsPaged18(sessionRef, types, limit);
    }

    /**
     * No id list here despite the name; the query receives only userReg, sessionReg and fromTime.
     */
    public LiveData<List<ActivitySummary>> observeSummariesByTypeIds(String userReg, String sessionReg, String fromTime) {
        return dao.observeEntries81(userReg, sessionReg, fromTime);
    }

    public LiveData<List<ActivitySummary>> observeSummariesByTypeList(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeEntriesFiltered30(userReg, sessionReg, fromTime, types);
    }

    /**
     * Like observeSummariesByTypeIds, it forwards only the three strings, with no id list.
     */
    public LiveData<List<ActivitySummary2>> observeDetailsByTypeIds(String userReg, String sessionReg, String fromTime) {
        return dao.observeItems85(userReg, sessionReg, fromTime);
    }

    public LiveData<List<ActivitySummary2>> observeDetailsByTypeList2(String userReg, String sessionReg, String fromTime, List<Integer> types) {
        return dao.observeItemsFiltered16(userReg, sessionReg, fromTime, types);
    }
}
