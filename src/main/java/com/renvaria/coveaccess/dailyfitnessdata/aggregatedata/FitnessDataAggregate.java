package com.renvaria.coveaccess.dailyfitnessdata.aggregatedata;

public class FitnessDataAggregate {
}
