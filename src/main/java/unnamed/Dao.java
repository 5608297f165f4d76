/*
 * Declares data access operations over the summary, record and sample types named in its
 * signatures, each taking a user id first. Methods returning LiveData give back an observable
 * holder whose value is delivered after the call and may change, while the List-returning methods
 * give their result directly from the call. Parameters come in three shapes: a start and end date
 * string, a single date string, or a list of ids. Some variants add a List<Integer> of types, a
 * List<String> of names or an int limit.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface Dao {

    /**
     * Single-value counterpart of observeItemList2, which takes the same three parameters but
     * returns a list.
     */
    LiveData<ActivitySummary2> observeItem1(String userId, String startDate, String endDate);

    LiveData<List<ActivitySummary2>> observeItemList2(String userId, String startDate, String endDate);

    List<String> listNames3(String userId, String date);

    List<ActivitySessionRef> listRefs4(String userId, String date);

    /**
     * Same date-range parameters as observeEntry7, which returns a single ActivitySummary instead
     * of a list.
     */
    LiveData<List<ActivitySummary>> observeEntries5(String userId, String startDate, String endDate);

    /**
     * Takes a list of ids instead of a date range; observeRecordsPaged18 adds an int limit to
     * these same parameters.
     */
    LiveData<List<ActivityPeriodSummary>> observeRecords6(String userId, List<String> ids);

    LiveData<ActivitySummary> observeEntry7(String userId, String startDate, String endDate);

    LiveData<List<ActivitySummary2>> observeItemList8(String userId, String startDate, String endDate);

    LiveData<ActivitySummary> observeEntryFiltered9(String userId, String startDate, String endDate, List<Integer> types);

    LiveData<List<ActivitySummary2>> observeItemListFiltered10(String userId, String startDate, String endDate, List<Integer> types);

    /**
     * Shares its signature with listNames3, listNames33, listNames59, listNames63, listNames77 and
     * listNames89, so a caller picks among them by name only.
     */
    List<String> listNames11(String userId, String date);

    /**
     * Same signature as listRefs4, listRefs24, listRefs29, listRefs64, listRefs65, listRefs69 and
     * listRefs78.
     */
    List<ActivitySessionRef> listRefs12(String userId, String date);

    LiveData<ActivityPeriodSummary> observeRecord13(String userId, List<String> ids);

    LiveData<List<ActivitySummary>> observeEntriesFiltered14(String userId, String startDate, String endDate, List<Integer> types);

    LiveData<List<ActivitySummary2>> observeItemsFiltered15(String userId, String startDate, String endDate, List<Integer> types);

    LiveData<List<ActivitySummary2>> observeItemsFiltered16(String userId, String startDate, String endDate, List<Integer> types);

    LiveData<ActivitySummary2> observeItem17(String userId, String startDate, String endDate);

    /**
     * Differs from observeRecords6 only by the trailing int limit parameter.
     */
    LiveData<List<ActivityPeriodSummary>> observeRecordsPaged18(String userId, List<String> ids, int limit);

    /**
     * Pairs with observeNotes22, which takes the same user id and ids without the limit.
     */
    LiveData<List<DeviceEntity>> observeNotesPaged19(String userId, List<String> ids, int limit);

    /**
     * Single-value id-list query; observeRecord13, 31, 42, 48, 49, 51, 68, 72 and 75 have the same
     * signature and result type.
     */
    LiveData<ActivityPeriodSummary> observeRecord20(String userId, List<String> ids);

    LiveData<List<ActivityPeriodSummary>> observeRecords21(String userId, List<String> ids);

    LiveData<List<DeviceEntity>> observeNotes22(String userId, List<String> ids);

    /**
     * Like observeBadges32, observeTags50, observeRatings52, observeScores46 and observeRoutes74,
     * this takes a user id and an id list but yields its own element type.
     */
    LiveData<List<SwimmingSampleRecord>> observeSwimmingSamples23(String userId, List<String> ids);

    List<ActivitySessionRef> listRefs24(String userId, String date);

    LiveData<ActivitySummary> observeEntry25(String userId, String startDate, String endDate);

    LiveData<ActivitySummary> observeEntryFiltered26(String userId, String startDate, String endDate, List<Integer> types);

    LiveData<List<ActivitySummary>> observeEntriesFiltered27(String userId, String startDate, String endDate, List<Integer> types);

    /**
     * Takes one date rather than a range and returns an observable list; observeHeaders60 and
     * observeHeaders80 share this signature.
     */
    LiveData<List<CyclingLap>> observeHeaders28(String userId, String date);

    List<ActivitySessionRef> listRefs29(String userId, String date);

    LiveData<List<ActivitySummary>> observeEntriesFiltered30(String userId, String startDate, String endDate, List<Integer> types);

    LiveData<ActivityPeriodSummary> observeRecord31(String userId, List<String> ids);

    LiveData<List<SwimmingOutdoorSample>> observeBadges32(String userId, List<String> ids);

    List<String> listNames33(String userId, String date);

    LiveData<List<ActivityPeriodSummary>> observeRecords34(String userId, List<String> ids);

    LiveData<ActivitySummary> observeEntry35(String userId, String startDate, String endDate);

    LiveData<List<ActivityPeriodSummary>> observeRecords36(String userId, List<String> ids);

    /**
     * Unlike observeItem1, this single-value query also takes a List<Integer>, as do
     * observeItemFiltered45, observeItem79 and observeItem83.
     */
    LiveData<ActivitySummary2> observeItem37(String userId, String startDate, String endDate, List<Integer> types);

    LiveData<List<ActivitySummary>> observeEntries38(String userId, String startDate, String endDate);

    LiveData<ActivitySummary2> observeItem39(String userId, String startDate, String endDate);

    LiveData<ActivitySummary2> observeItem40(String userId, String startDate, String endDate);

    LiveData<List<ActivityPeriodSummary>> observeRecords41(String userId, List<String> ids);

    LiveData<ActivityPeriodSummary> observeRecord42(String userId, List<String> ids);

    LiveData<List<ActivityPeriodSummary>> observeRecords43(String userId, List<String> ids);

    LiveData<ActivitySummary> observeEntry44(String userId, String startDate, String endDate);

    LiveData<ActivitySummary2> observeItemFiltered45(String userId, String startDate, String endDate, List<Integer> types);

    LiveData<List<ActivityRecord>> observeScores46(String userId, List<String> ids);

    LiveData<ActivitySummary> observeEntry47(String userId, String startDate, String endDate);

    LiveData<ActivityPeriodSummary> observeRecord48(String userId, List<String> ids);

    LiveData<ActivityPeriodSummary> observeRecord49(String userId, List<String> ids);

    LiveData<List<HikingSample>> observeTags50(String userId, List<String> ids);

    LiveData<ActivityPeriodSummary> observeRecord51(String userId, List<String> ids);

    LiveData<List<HrPointRecordWrapper>> observeRatings52(String userId, List<String> ids);

    /**
     * Date-range query with a type list returning List<ActivitySummary>, matching
     * observeEntriesFiltered14, 27 and 30.
     */
    LiveData<List<ActivitySummary>> observeEntriesFiltered53(String userId, String startDate, String endDate, List<Integer> types);

    LiveData<List<ActivitySummary2>> observeItems54(String userId, String startDate, String endDate);

    LiveData<List<ActivitySummary2>> observeItems55(String userId, String startDate, String endDate);

    LiveData<List<ActivitySummary>> observeEntries56(String userId, String startDate, String endDate);

    LiveData<List<ActivitySummary2>> observeItems57(String userId, String startDate, String endDate);

    LiveData<ActivitySummary2> observeItem58(String userId, String startDate, String endDate);

    List<String> listNames59(String userId, String date);

    LiveData<List<CyclingLap>> observeHeaders60(String userId, String date);

    LiveData<List<ActivityPeriodSummary>> observeRecords61(String userId, List<String> ids);

    LiveData<ActivitySummary> observeEntry62(String userId, String startDate, String endDate);

    List<String> listNames63(String userId, String date);

    List<ActivitySessionRef> listRefs64(String userId, String date);

    List<ActivitySessionRef> listRefs65(String userId, String date);

    LiveData<List<ActivityPeriodSummary>> observeRecords66(String userId, List<String> ids);

    /**
     * Same signature and result type as observeEntryFiltered9, 26 and 76.
     */
    LiveData<ActivitySummary> observeEntryFiltered67(String userId, String startDate, String endDate, List<Integer> types);

    LiveData<ActivityPeriodSummary> observeRecord68(String userId, List<String> ids);

    List<ActivitySessionRef> listRefs69(String userId, String date);

    LiveData<List<ActivitySummary>> observeEntries70(String userId, String startDate, String endDate);

    /**
     * The only method taking a List<String> of names together with a date range; it returns a
     * single PhaseSummary.
     */
    LiveData<PhaseSummary> observeFlags71(String userId, String startDate, String endDate, List<String> names);

    LiveData<ActivityPeriodSummary> observeRecord72(String userId, List<String> ids);

    LiveData<List<ActivitySummary>> observeEntries73(String userId, String startDate, String endDate);

    LiveData<List<ActivityRecordSummary>> observeRoutes74(String userId, List<String> ids);

    LiveData<ActivityPeriodSummary> observeRecord75(String userId, List<String> ids);

    LiveData<ActivitySummary> observeEntryFiltered76(String userId, String startDate, String endDate, List<Integer> types);

    List<String> listNames77(String userId, String date);

    List<ActivitySessionRef> listRefs78(String userId, String date);

    LiveData<ActivitySummary2> observeItem79(String userId, String startDate, String endDate, List<Integer> types);

    LiveData<List<CyclingLap>> observeHeaders80(String userId, String date);

    LiveData<List<ActivitySummary>> observeEntries81(String userId, String startDate, String endDate);

    /**
     * List form taking types, with the same signature as observeItemListFiltered10,
     * observeItemsFiltered15 and observeItemsFiltered16.
     */
    LiveData<List<ActivitySummary2>> observeItems82(String userId, String startDate, String endDate, List<Integer> types);

    LiveData<ActivitySummary2> observeItem83(String userId, String startDate, String endDate, List<Integer> types);

    LiveData<List<ActivityPeriodSummary>> observeRecords84(String userId, List<String> ids);

    LiveData<List<ActivitySummary2>> observeItems85(String userId, String startDate, String endDate);

    LiveData<ActivitySummary2> observeItem86(String userId, String startDate, String endDate);

    LiveData<List<ActivityPeriodSummary>> observeRecords87(String userId, List<String> ids);

    LiveData<List<ActivityPeriodSummary>> observeRecords88(String userId, List<String> ids);

    /**
     * Like every listNames method, it returns names directly from the call for one user and one
     * date string.
     */
    List<String> listNames89(String userId, String date);

}
