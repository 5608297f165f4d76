/*
 * Base for Room insert helpers. A subclass provides the SQL through createQuery, inherited from
 * SharedSQLiteStatement, and fills its placeholders for one entity in bind. Each insert method
 * acquires the shared statement, binds, executes and releases the statement in finally.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Must bind every placeholder for t, because insertAndReturnIdsArray reuses one statement for
     * every entity.
     */
    public abstract void bind(SupportSQLiteStatement statement, T t);

    /**
     * Returns executeUpdateDelete's row count. The statement is released even if bind or execute
     * throws.
     */
    public final int insert(T t) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, t);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }

    }

    public final long insertAndReturnId(T t) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, t);
            // executeInsert gives the new row id, or -1 if SQLite inserted nothing.
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final long[] insertAndReturnIdsArray(Collection<? extends T> entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            // Ids come out in the collection's iteration order, and an empty collection returns an
            // empty array without executing anything. If one insert throws, the rows inserted
            // before it stay and no array is returned.
            long[] result = new long[entities.size()];
            int index = 0;
            for (T entity : entities) {
                bind(statement, entity);
                result[index++] = statement.executeInsert();
            }
            return result;
        } finally {
            release(statement);
        }
    }

    public final Long[] insertAndReturnIdsArrayBox(Collection<? extends T> entities) {
        // Boxes each id into a Long array of the same length and order.
        long[] ids = insertAndReturnIdsArray(entities);
        Long[] result = new Long[ids.length];
        for (int i = 0; i < ids.length; i++) {
            result[i] = ids[i];
        }
        return result;
    }
}
