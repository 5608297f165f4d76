package unnamed;

public abstract class EntityInsertionAdapter<T> extends SharedSqliteStatement {
    public EntityInsertionAdapter(AppDatabase database) {
        super(database);
    }

    public abstract void bind(SqliteStatement statement, T t);

    /**
     * Returns executeUpdate's row count. The statement is released even if bind or execute throws.
     */
    public final int insert(T t) {
        SqliteStatement statement = acquire();
        try {
            bind(statement, t);
            return statement.executeUpdate();
        } finally {
            release(statement);
        }

    }
}
