/*
 * Annotation that carries a field number and an integer encoding, which is DEFAULT unless set.
 */
package unnamed;

public @interface FieldOption {
    int number();

    IntegerEncoding policy() default IntegerEncoding.DEFAULT;
}
