/*
 * Data binding mapper for this module that adds no bindings of its own. Through
 * collectDependencies it hands lookups on to the single base-adapters mapper from the data binding
 * library.
 */
package com.renvaria.android.traq;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;

    public class DataBinderMapperImpl extends DataBinderMapper {
        static {
            new SparseIntArray(0);
        }

        @Override
        public List<DataBinderMapper> collectDependencies() {
            ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
            result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            return result;
        }
    }
