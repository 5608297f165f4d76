package com.renvaria.android.traq;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinderMapper;

    public class DataBinderMapperImpl extends BinderMapper {
        static {
            new SparseIntArray(0);
        }

        @Override
        public List<BinderMapper> collectDependencies() {
            ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(1);
            result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            return result;
        }
    }
