/*
 * Pairs an int code with a list of daily aggregates in final fields. The list is returned as it is
 * and can still change, and code has no getter.
 */
package com.renvaria.coveaccess.dailyfitnessdata.aggregatedata;

import java.util.List;

public class GetDailyFitnessAggregateData {

    private final int code;
    private final List<FitnessDataAggregate> fitnessDataAggregates;

    public GetDailyFitnessAggregateData(int code, List<FitnessDataAggregate> fitnessDataAggregates) {
        this.code = code;
        this.fitnessDataAggregates = fitnessDataAggregates;
    }

    public List<FitnessDataAggregate> getFitnessDataAggregates() {
        return fitnessDataAggregates;
    }
}
