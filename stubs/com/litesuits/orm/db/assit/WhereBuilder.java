// Stand-in for lite-orm (com.litesuits.orm), which no registry serves: the WHERE part of a
// statement and its arguments, bound as text.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<>();

    /** The clause is for the given entity class; the statement using it names the table. */
    public WhereBuilder(Class<?> tableClass) {
    }

    public static WhereBuilder create(Class<?> tableClass) {
        return new WhereBuilder(tableClass);
    }

    /** Replaces the clause with the one given, "?" marks taking the values in order. */
    public WhereBuilder where(String where, Object... values) {
        this.where.setLength(0);
        this.where.append(where);
        args.clear();
        addArgs(values);
        return this;
    }

    public WhereBuilder equals(String column, Object value) {
        where.append(column).append("=?");
        addArgs(value);
        return this;
    }

    public WhereBuilder and() {
        where.append(" AND ");
        return this;
    }

    private void addArgs(Object... values) {
        if (values != null) {
            for (Object value : values) {
                args.add(String.valueOf(value));
            }
        }
    }

    /** The clause, or null when none was given. */
    public String createWhereString() {
        return where.length() == 0 ? null : where.toString();
    }

    public String[] transToStringArray() {
        return args.toArray(new String[0]);
    }
}
