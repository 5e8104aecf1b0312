/*
 * Shared columns of the tables whose entities extend it: who last changed a row and when. Lombok
 * gives equals and hashCode over them, which subclasses include with callSuper.
 */
package io.v.nutz.base.model;

import java.io.Serializable;

import lombok.Data;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;

@Data
public abstract class BaseModel implements Serializable {

    @Column
    @Comment("操作人")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String opBy;

    @Column
    @Comment("操作时间")
    private Long opAt;
}
