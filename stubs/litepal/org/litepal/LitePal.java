// Stand-in for org.litepal.LitePal (LitePal ORM, not served): entry point of a small ORM over
// Android's SQLite. One database is current at a time; use() switches it (one file per name).
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Orm;

import java.util.Collection;
import java.util.Map;

public class LitePal {

    private static Context sContext;
    private static String sDbName = "litepal";
    private static SQLiteDatabase sDatabase;

    /** Called once at app start; the default database is current until use() picks another. */
    public static synchronized void initialize(Context context) {
        sContext = context.getApplicationContext();
        if (sDatabase != null) {
            sDatabase.close();
            sDatabase = null;
        }
        sDbName = "litepal";
    }

    /** Makes the given database current; later calls read and write there. */
    public static synchronized void use(LitePalDB litePalDB) {
        if (litePalDB.getDbName().equals(sDbName)) {
            return;
        }
        if (sDatabase != null) {
            sDatabase.close();
            sDatabase = null;
        }
        sDbName = litePalDB.getDbName();
    }

    /** The current database, opened (and created) on first use. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (sDatabase == null) {
            if (sContext == null) {
                throw new IllegalStateException("LitePal.initialize(Context) was not called");
            }
            sDatabase = sContext.openOrCreateDatabase(sDbName + ".db", Context.MODE_PRIVATE, null);
        }
        return sDatabase;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    /** Saves every model in one transaction; false if any save failed (nothing is kept then). */
    public static boolean saveAll(Collection<? extends LitePalSupport> collection) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (LitePalSupport model : collection) {
                Orm.save(model);
            }
            db.setTransactionSuccessful();
            return true;
        } catch (RuntimeException e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /** Writes the given column values into every row of the model's table that matches. */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        java.util.LinkedHashMap<String, Object> map = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : values.valueSet()) {
            map.put(entry.getKey(), entry.getValue());
        }
        return Orm.update(modelClass, map, conditions);
    }
}
