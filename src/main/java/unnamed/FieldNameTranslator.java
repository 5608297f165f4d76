package unnamed;

import java.lang.reflect.Field;

/**
 * Field Name Translator translates a field name.
 */

public interface FieldNameTranslator {

    /**
     * Translate the field name
     *
     * @param field the current field
     *
     * @return The field's new name
     */
    String translateName(Field field);
}
