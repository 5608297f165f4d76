/*
 * Holds a Java generic type for Gson lookups. It can be read from an anonymous subclass's type
 * argument or taken from an explicit Type, and it is canonicalized either way. The raw class and
 * hash are computed once, and equality compares the canonical types.
 */
package unnamed;

import com.google.gson.internal.GsonTypes;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
   public final Class<? super T> rawType;
   public final Type type;
   public final int hashValue;

   public TypeToken() {
      // The no-argument form only works from an anonymous subclass such as new
      // TypeToken<List<String>>() {}.
      this.type = this.resolveSuperclassType();
      this.rawType = (Class)GsonTypes.getRawType(this.type);
      // Cached because the type never changes after construction.
      this.hashValue = this.type.hashCode();
   }

   public TypeToken(Type type) {
      // A null type is rejected before canonicalizing.
      this.type = GsonTypes.canonicalize(Objects.requireNonNull(type));
      this.rawType = (Class)GsonTypes.getRawType(this.type);
      this.hashValue = this.type.hashCode();
   }

   public static <T> TypeToken<T> of(Class<T> rawClass) {
      return new TypeToken(rawClass);
   }

   public static TypeToken<?> fromType(Type type) {
      return new TypeToken(type);
   }

   public final Class<? super T> getRawType() {
      return this.rawType;
   }

   public final Type getType() {
      return this.type;
   }

   // Reads the type argument from the anonymous subclass declaration
   public final Type resolveSuperclassType() {
      Type superclass = this.getClass().getGenericSuperclass();
      // For new TypeToken<List<String>>() {}, the superclass is TypeToken<List<String>>, so
      // argument 0 is List<String>.
      if (superclass instanceof ParameterizedType) {
         ParameterizedType parameterized = (ParameterizedType)superclass;
         // A subclass of a subclass has a different raw type and falls through to the error below.
         if (parameterized.getRawType() == TypeToken.class) {
            return GsonTypes.canonicalize(parameterized.getActualTypeArguments()[0]);
         }
      } else if (superclass == TypeToken.class) {
         throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
      }

      throw new IllegalStateException("Must only create direct subclasses of TypeToken");
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Tokens built in different ways for the same type are equal, because both hold canonical
      // forms.
      if (other instanceof TypeToken && GsonTypes.equals(this.type, ((TypeToken)other).type)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.hashValue;
   }

   @Override
   public final String toString() {
      return GsonTypes.typeToString(this.type);
   }
}
