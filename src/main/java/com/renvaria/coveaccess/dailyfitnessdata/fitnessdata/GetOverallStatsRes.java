package com.renvaria.coveaccess.dailyfitnessdata.fitnessdata;

/**
 * Result of fetching the overall statistics: the HTTP status code of the reply and the reply.
 */
public class GetOverallStatsRes {

    public final int statusCode;
    public final GetOverallStatsResponse overallStats;

    public GetOverallStatsRes(int statusCode, GetOverallStatsResponse overallStats) {
        this.statusCode = statusCode;
        this.overallStats = overallStats;
    }
}
