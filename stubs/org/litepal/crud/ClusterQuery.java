/*
 * Stand-in for LitePal 1.x (org.litepal.crud.ClusterQuery, served by no registry): a query
 * built up from DataSupport's static methods.
 */
package org.litepal.crud;

import java.util.List;

public class ClusterQuery {

    /** The SQL ORDER BY clause, or null. */
    String orderBy;

    ClusterQuery() {
    }

    /** Every record of the class, in the query's order. */
    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.find(modelClass, orderBy);
    }
}
