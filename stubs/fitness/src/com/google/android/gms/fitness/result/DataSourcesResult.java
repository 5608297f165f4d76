/*
 * Carries the found data sources and a status, parceled as fields 1 and 2; unlike the published
 * class, it offers no getDataSources accessor.
 */
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.fitness.data.DataSource;

import java.util.List;

import unnamed.DataSourcesResultCreator;

/**
 * Stand-in for Google Fit's DataSourcesResult (play-services-fitness is not served): the data sources found and
 * the status, as parcel fields 1 and 2 (read back by the project's {@code DataSourcesResultCreator}).
 */
public class DataSourcesResult extends AbstractSafeParcelable implements Result {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DataSourcesResult> CREATOR = new DataSourcesResultCreator();

    private final List<DataSource> dataSources;
    private final Status status;

    public DataSourcesResult(List<DataSource> dataSources, Status status) {
        this.dataSources = dataSources;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, dataSources, false);
        SafeParcelWriter.writeParcelable(parcel, 2, status, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
