/*
 * Data access for stored work progress rows. It deletes one row by work spec id, or all rows, each
 * inside its own database transaction using precompiled shared statements. The constructor builds
 * those statements with their SQL, along with an insert adapter that binds the id and the
 * serialized progress data.
 */
package unnamed;

public final class WorkProgressDaoImpl implements WorkProgressDao {

    public final AppDatabase appDatabase;
    public final SharedSqliteStatement deleteByIdStatement;
    public final SharedSqliteStatement deleteAllStatement;

    @Override
    public final void delete(String str) {
        // The assertion runs before anything is acquired, so a failing check leaves the shared
        // statement untouched. The id, or SQL NULL when it is null, fills the single placeholder.
        this.appDatabase.assertNotSuspendingTransaction();

        SqliteStatement acquire = this.deleteByIdStatement.acquire();

        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }

        // If the update throws, the success flag is never set and endTransaction rolls the delete
        // back. finally always releases the statement so the shared instance can be reused.
        this.appDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.appDatabase.setTransactionSuccessful();
        } finally {
            this.appDatabase.endTransaction();
            this.deleteByIdStatement.release(acquire);
        }
    }

    @Override
    public final void deleteAll() {
        // Same transaction and release pattern as delete, with no parameter to bind.
        this.appDatabase.assertNotSuspendingTransaction();

        SqliteStatement acquire = this.deleteAllStatement.acquire();
        this.appDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.appDatabase.setTransactionSuccessful();
        } finally {
            this.appDatabase.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    public WorkProgressDaoImpl(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
        // Binds the work spec id to the first placeholder and the progress, converted to bytes, to
        // the second, using NULL for either missing value. INSERT OR REPLACE overwrites a
        // conflicting row instead of failing.
        new InsertionAdapter<WorkProgress>(appDatabase) {

            @Override
            public void bind(SqliteStatement workProgressSqliteStatement, WorkProgress workProgress) {
                if (workProgress.workSpecId == null) {
                    workProgressSqliteStatement.bindNull(1);
                } else {
                    workProgressSqliteStatement.bindString(1, workProgress.workSpecId);
                }
                byte[] byteArrayFromData = WorkTag.toBytes(workProgress.progress);
                if (byteArrayFromData == null) {
                    workProgressSqliteStatement.bindNull(2);
                } else {
                    workProgressSqliteStatement.bindBlob(2, byteArrayFromData);
                }

            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
            }
        };

        this.deleteByIdStatement = new SharedSqliteStatement(appDatabase) {

            @Override
            public String createQuery() {
                return "DELETE from WorkProgress where work_spec_id=?";
            }
        };

        this.deleteAllStatement = new SharedSqliteStatement(appDatabase) {

            @Override
            public String createQuery() {
                return "DELETE FROM WorkProgress";
            }
        };
    }
}
