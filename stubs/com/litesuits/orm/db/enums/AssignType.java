// Stand-in for lite-orm (com.litesuits.orm), which no registry serves: how a key gets its value.
package com.litesuits.orm.db.enums;

public enum AssignType {
    /** SQLite numbers the row; the number is written back into the key field. */
    AUTO_INCREMENT
}
