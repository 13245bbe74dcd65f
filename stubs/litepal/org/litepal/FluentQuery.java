// Stand-in for org.litepal.FluentQuery (LitePal ORM, not served): a query built step by step
// (where / order / limit / offset) and run by find, findFirst or count.
package org.litepal;

import org.litepal.crud.Orm;

import java.util.List;

public class FluentQuery {

    private String[] conditions;
    private String order;
    private Integer limit;
    private Integer offset;

    /** conditions[0] is the WHERE clause with ? placeholders, the rest are its values. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return find(modelClass, false);
    }

    /** isEager also loads the models that the found rows point to (one level). */
    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        return Orm.query(modelClass, conditions, order, limit, offset, isEager);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = Orm.query(modelClass, conditions, order, 1, offset, false);
        return list.isEmpty() ? null : list.get(0);
    }

    public int count(Class<?> modelClass) {
        return Orm.count(modelClass, conditions);
    }
}
