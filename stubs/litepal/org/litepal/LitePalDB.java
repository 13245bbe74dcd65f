// Stand-in for org.litepal.LitePalDB (LitePal ORM, not served): names a database file to switch to.
package org.litepal;

public class LitePalDB {

    private final String dbName;

    public LitePalDB(String dbName) {
        this.dbName = dbName;
    }

    /** A database with the default settings under the given name (file "<name>.db"). */
    public static LitePalDB fromDefault(String dbName) {
        return new LitePalDB(dbName);
    }

    public String getDbName() {
        return dbName;
    }
}
