package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonInternals;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.sql.SqlTypesSupport;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class serves as a {@link Gson} factory; you can create a Gson object with
 * the desired settings by chaining together different modifiers from this class.
 */
 public final class GsonSettings {
    public GsonSettings() {
    }

    public Excluder excluder = Excluder.DEFAULT;
    public LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    public FieldNamingStrategy fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
    public final Map<Type, InstanceCreator<?>> instanceCreators = new HashMap<>();
    public final List<CodecFactory> factories = new ArrayList<>();
    public final List<CodecFactory> hierarchyFactories = new ArrayList<>();
    public boolean complexMapKeySerialization = false;
    public String datePattern = GsonInternals.DEFAULT_DATE_PATTERN;
    public int dateStyle = DateFormat.DEFAULT;
    public int timeStyle = DateFormat.DEFAULT;
    public boolean generateNonExecutableJson = false;

    public boolean prettyPrinting = false;
    public boolean escapeHtmlChars = true;
    public boolean serializeNulls = false;
    public boolean serializeSpecialFloatingPointValues = false;
    public boolean lenient = false;
    public boolean useJdkUnsafe = true;
    public ToNumberStrategy objectToNumberStrategy = GsonInternals.DEFAULT_OBJECT_TO_NUMBER_STRATEGY;
    public ToNumberStrategy numberToNumberStrategy = GsonInternals.DEFAULT_NUMBER_TO_NUMBER_STRATEGY;
    public final LinkedList<ReflectionAccessFilter> reflectionFilters = new LinkedList<>();

    // adds the date factories for the pattern, or for the styles when both are set;
    // the extra date types are added only where they are available
    public final void addDateAdapters(String pattern, int dateStyle, int timeStyle, List<TypeAdapterFactory> factories) {
      TypeAdapterFactory dateAdapterFactory;
      TypeAdapterFactory dateTimeAdapterFactory;
      TypeAdapterFactory timeAdapterFactory;

      // A non-blank pattern takes priority over the styles. A pattern of only whitespace counts as
      // blank.
      if (pattern != null && !pattern.trim().isEmpty()) {
        dateAdapterFactory = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory(pattern);
        if (SqlTypesSupport.SUPPORTS_SQL_TYPES) {
          dateTimeAdapterFactory = SqlTypesSupport.TIMESTAMP_DATE_TYPE.createAdapterFactory(pattern);
          timeAdapterFactory = SqlTypesSupport.DATE_DATE_TYPE.createAdapterFactory(pattern);
        } else {
          dateTimeAdapterFactory = null;
          timeAdapterFactory = null;
        }
      } else if (dateStyle != DateFormat.DEFAULT && timeStyle != DateFormat.DEFAULT) {
        dateAdapterFactory = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory(dateStyle, timeStyle);
        if (SqlTypesSupport.SUPPORTS_SQL_TYPES) {
          dateTimeAdapterFactory = SqlTypesSupport.TIMESTAMP_DATE_TYPE.createAdapterFactory(dateStyle, timeStyle);
          timeAdapterFactory = SqlTypesSupport.DATE_DATE_TYPE.createAdapterFactory(dateStyle, timeStyle);
        } else {
          dateTimeAdapterFactory = null;
          timeAdapterFactory = null;
        }
      } else {
        return;
      }

      factories.add(dateAdapterFactory);
      // Adds the extra date factories under the same AVAILABLE check that created them above.
      if (SqlTypesSupport.SUPPORTS_SQL_TYPES) {
        factories.add(dateTimeAdapterFactory);
        factories.add(timeAdapterFactory);
      }
    }

    /**
     * Creates a {@link Gson} instance based on the current configuration. This method is
     * free of side effects to this <code>GsonSettings</code> instance and hence can be
     * called multiple times.
     *
     * @return an instance of Gson configured with the options currently set in this builder
     */
    public Gson build() {
      // Capacity covers both lists plus up to three date factories.
      List<TypeAdapterFactory> factories = new ArrayList<>(this.factories.size() + this.hierarchyFactories.size() + 3);

      factories.addAll(this.factories);
      // After reversing, the factory added last comes first in the list.
      Collections.reverse(factories);

      // Hierarchy factories are reversed on their own and always placed after all plain factories.
      List<CodecFactory> hierarchyFactories = new ArrayList<>(this.hierarchyFactories);
      Collections.reverse(hierarchyFactories);
      factories.addAll(hierarchyFactories);

      // Date factories go at the end, after the hierarchy factories.
      addDateAdapters(datePattern, dateStyle, timeStyle, factories);

      // Passes fresh copies of the map and lists, so later changes to this builder do not affect
      // the built Gson.
      return GsonInternals.newGson(excluder, fieldNamingStrategy, new HashMap<>(instanceCreators),
                  complexMapKeySerialization, generateNonExecutableJson, serializeSpecialFloatingPointValues,
                  escapeHtmlChars, serializeNulls, prettyPrinting, lenient, useJdkUnsafe, longSerializationPolicy, datePattern, dateStyle, timeStyle,
                  new ArrayList<>(this.factories), new ArrayList<>(this.hierarchyFactories), factories,
                  objectToNumberStrategy, numberToNumberStrategy, new ArrayList<>(reflectionFilters));
    }




    /**
     * Replaces the current excluder with one derived from it.
     *
     * @return a reference to this {@code GsonSettings} object.
     */
    public GsonSettings excludeFieldsWithoutExposeAnnotation() {
        excluder = excluder.excludeFieldsWithoutExposeAnnotation();
        return this;
    }

    /**
     * Configure Gson to output Json that fits in a page for pretty printing.
     *
     * @return a reference to this {@code GsonSettings} object.
     */
    public GsonSettings setPrettyPrinting() {
      prettyPrinting = true;
      return this;
    }

    /**
     * Makes the parser lenient.
     *
     * @return a reference to this {@code GsonSettings} object.
     */
    public GsonSettings setLenient() {
      lenient = true;
      return this;
    }

      /**
     * Configure Gson to serialize null fields.
     *
     * @return a reference to this {@code GsonSettings} object.
     */
    public GsonSettings serializeNulls() {
      serializeNulls = true;
      return this;
    }

}
