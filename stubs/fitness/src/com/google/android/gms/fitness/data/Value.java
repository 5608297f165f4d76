/*
 * Stands in for play-services-fitness (not served): one field's value in a data point.
 */
package com.google.android.gms.fitness.data;

public final class Value {

    private Integer intValue;

    Value() {
    }

    public void setInt(int value) {
        this.intValue = value;
    }

    @Override
    public String toString() {
        return intValue == null ? "unset" : String.valueOf(intValue);
    }
}
