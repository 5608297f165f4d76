// Stands in for the package-private members of com.google.gson.Gson that GsonBuilder uses (its
// defaults and its full constructor), which unnamed.GsonSettings, the project's copy of GsonBuilder,
// uses too. The constructor takes the argument list of that copy; its pretty-printing and lenient
// flags become the FormattingStyle and Strictness of the served Gson, as the served GsonBuilder does.
package com.google.gson;

import com.google.gson.internal.Excluder;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GsonInternals {
    public static final String DEFAULT_DATE_PATTERN = Gson.DEFAULT_DATE_PATTERN;
    public static final ToNumberStrategy DEFAULT_OBJECT_TO_NUMBER_STRATEGY = Gson.DEFAULT_OBJECT_TO_NUMBER_STRATEGY;
    public static final ToNumberStrategy DEFAULT_NUMBER_TO_NUMBER_STRATEGY = Gson.DEFAULT_NUMBER_TO_NUMBER_STRATEGY;

    private GsonInternals() {
    }

    public static Gson newGson(Excluder excluder, FieldNamingStrategy fieldNamingStrategy,
            Map<Type, InstanceCreator<?>> instanceCreators, boolean complexMapKeySerialization,
            boolean generateNonExecutableGson, boolean serializeSpecialFloatingPointValues,
            boolean htmlSafe, boolean serializeNulls, boolean prettyPrinting, boolean lenient,
            boolean useJdkUnsafe, LongSerializationPolicy longSerializationPolicy, String datePattern,
            int dateStyle, int timeStyle, List<? extends TypeAdapterFactory> builderFactories,
            List<? extends TypeAdapterFactory> builderHierarchyFactories,
            List<? extends TypeAdapterFactory> factoriesToBeAdded, ToNumberStrategy objectToNumberStrategy,
            ToNumberStrategy numberToNumberStrategy, List<ReflectionAccessFilter> reflectionFilters) {
        return new Gson(excluder, fieldNamingStrategy, instanceCreators, serializeNulls,
                complexMapKeySerialization, generateNonExecutableGson, htmlSafe,
                prettyPrinting ? FormattingStyle.PRETTY : FormattingStyle.COMPACT,
                lenient ? Strictness.LENIENT : null, serializeSpecialFloatingPointValues, useJdkUnsafe,
                longSerializationPolicy, datePattern, dateStyle, timeStyle,
                new ArrayList<TypeAdapterFactory>(builderFactories),
                new ArrayList<TypeAdapterFactory>(builderHierarchyFactories),
                new ArrayList<TypeAdapterFactory>(factoriesToBeAdded), objectToNumberStrategy,
                numberToNumberStrategy, reflectionFilters);
    }
}
