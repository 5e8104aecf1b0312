/*
 * Nutz Dao entity for one assessment standard row, which belongs to a CommentNr content row
 * through nr_id and also stores a CommentZb id of its own. The primary key is a 32-character
 * string filled with uuid() before insert by the @Prev rule, so callers need not set it. Scores
 * are kept as VARCHAR text, so any arithmetic or numeric ordering must parse them first. Lombok
 * generates accessors plus equals and hashCode that include BaseModel state; for the boolean
 * isEvidence it generates isEvidence() and setEvidence().
 */
package io.v.nutz.wakershome.model.review;

import io.v.nutz.base.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.EL;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.One;
import org.nutz.dao.entity.annotation.Prev;
import org.nutz.dao.entity.annotation.Table;

/**
 * @Title:standard（标准表）
 */
@Table
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class CommentBz extends BaseModel {

    /**
     *  标准表id
     */
    @Column
    @Name
    @Comment("id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Prev(els = { @EL("uuid()")})
    private String id;

    /**
     *  内容id
     */
    @Column
    @Comment("CommentNr表的id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String nr_id;
    /**
     *  考核标准
     */
    @Column
    @Comment("考核标准")
    @ColDefine(type = ColType.VARCHAR, width = 500)
    private String inspection;
    /**
     *  是否启用佐证材料
     */
    @Column
    @Comment("是否启用佐证材料")
    @ColDefine(type = ColType.BOOLEAN)
    private boolean isEvidence;
    /**
     *  标准分
     */
    @Column
    @Comment("标准分")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String score;

    /**
     *  单项得分
     */
    @Column
    @Comment("单项得分")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String single_score;
    /**
     *  能否超过最高分
     */
    @Column
    @Comment("自评能否超过最高分")
    @ColDefine(type = ColType.BOOLEAN)
    private boolean beyondHighestScore;
    /**
     *  关联模块
     */
    @Column
    @Comment("关联模块")
    @ColDefine(type = ColType.VARCHAR, width = 100)
    private String associatedModule;

    /**
     *  标准标识
     */
    @Column
    @Comment("标准标识")
    @ColDefine(type = ColType.VARCHAR, width = 100)
    private String bz_relation_id;

    /**
     * Stored next to nr_id, and nothing here ties it to the zb_id of the linked CommentNr, so
     * whoever saves a row must set both to agree.
     */
    @Column
    @Comment("CommentZb表的id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String zb_id;

    /**
     *  题号
     */
    @Column
    @Comment("题号")
    @ColDefine(type = ColType.VARCHAR, width = 100)
    private String contentNumber;

    @Column
    @Comment("排序字段")
    private Integer location;

    /**
     *  能否删除该项
     */
    @Column
    @Comment("能否删除该项")
    @ColDefine(type = ColType.BOOLEAN)
    private boolean canDelete;

    /**
     * Filled only when links are fetched for "nr": this row's nr_id is matched against
     * CommentNr.id, otherwise nr stays null.
     */
    @One(field = "nr_id", key = "id")
    private CommentNr nr;

    private String resultScore;

    /**
     * Like resultScore, it has no @Column, so it is never persisted.
     */
    private String options;
}
