// Stand-in for org.litepal.crud.LitePalSupport (LitePal ORM, not served): base of the models
// stored in SQLite. A saved model carries the id of its row, so save() then updates that row.
package org.litepal.crud;

import android.util.Log;

public class LitePalSupport {

    /** Row id in the model's table; 0 while not saved. Kept out of JSON and serialization. */
    transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the model, or updates its row when it is already saved. */
    public boolean save() {
        try {
            Orm.save(this);
            return true;
        } catch (RuntimeException e) {
            Log.e("LitePal", "save failed", e);
            return false;
        }
    }

    /** Updates every row matching the conditions with this model, or inserts it when none does. */
    public boolean saveOrUpdate(String... conditions) {
        try {
            Orm.saveOrUpdate(this, conditions);
            return true;
        } catch (RuntimeException e) {
            Log.e("LitePal", "saveOrUpdate failed", e);
            return false;
        }
    }

    /** Writes this model's non-null values into every row matching the conditions. */
    public int updateAll(String... conditions) {
        return Orm.update(getClass(), Orm.values(this, false), conditions);
    }

    /** Deletes the model's row; returns the number of rows deleted. */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int count = Orm.delete(getClass(), baseObjId);
        baseObjId = 0;
        return count;
    }
}
