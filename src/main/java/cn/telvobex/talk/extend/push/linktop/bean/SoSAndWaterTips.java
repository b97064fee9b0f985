/*
 * LiteOrm table SoSAndWaterTips that caches alert tip strings. id is an auto-increment primary key
 * assigned by the database, and tk holds the stored text in column tk.
 */
package cn.telvobex.talk.extend.push.linktop.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * @desc 【SOS和解除警报  水温触发的警报】 缓存提示
 *
 */
@Table("SoSAndWaterTips")
public class SoSAndWaterTips implements Serializable {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;

    @Column("tk")
    public String tk;


    /**
     * id has no setter; LiteOrm fills it on insert.
     */
    public long getId() {
        return id;
    }



    public String getTk() {
        return tk;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }
}
