/*
 * Nutz Dao entity for an assessment content row that sits between a CommentZb, reached through
 * zb_id, and its list of CommentBz standards, which point back through their nr_id. The id is a
 * uuid() string set before insert. The zb and bzs links stay empty until the Dao fetches links by
 * those names.
 */
package io.v.nutz.wakershome.model.review;

import io.v.nutz.base.model.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.EL;
import org.nutz.dao.entity.annotation.Many;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.One;
import org.nutz.dao.entity.annotation.Prev;
import org.nutz.dao.entity.annotation.Table;

/**
 * @Title:table（内容表）
 */
@Table
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class CommentNr extends BaseModel {

    /**
     *  内容表id
     */
    @Column
    @Name
    @Comment("id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Prev(els = { @EL("uuid()")})
    private String id;
    /**
     *  考核内容
     */
    @Column
    @Comment("考核内容")
    @ColDefine(type = ColType.VARCHAR, width = 100)
    private String content;
    /**
     *  题号
     */
    @Column
    @Comment("题号")
    @ColDefine(type = ColType.VARCHAR, width = 100)
    private String contentNumber;

    /**
     * Foreign key holding the id of the CommentZb row that owns this content.
     */
    @Column
    @Comment("CommentZb表的id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String zb_id;

    /**
     * Loaded on link fetch by matching zb_id to CommentZb.id; null when links are not fetched.
     */
    @One(field = "zb_id", key = "id")
    private CommentZb zb;

    /**
     * Collects CommentBz rows whose nr_id equals this id; the annotation gives no order, so
     * callers sort by location if needed.
     */
    @Many(field = "nr_id")
    private List<CommentBz> bzs;

    /**
     * Nullable sort key; type from Nutz defaults.
     */
    @Column
    @Comment("排序字段")
    private Integer location;

    /**
     *  备注
     */
    @Column
    @Comment("备注")
    @ColDefine(type = ColType.TEXT)
    private String remark;

}
