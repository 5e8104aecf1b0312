/*
 * Nutz DAO entity for one review (appraisal) setup row: it holds the year, name, modes, target
 * scope and time window. Its CommentNr items are attached through the @Many link rather than
 * stored in this table.
 */
package io.v.nutz.wakershome.model.review;

import io.v.nutz.base.model.BaseModel;

import java.util.Date;
import java.util.List;

import lombok.Data;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.EL;
import org.nutz.dao.entity.annotation.Many;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Prev;
import org.nutz.dao.entity.annotation.Table;

@Table
@Data
public class CommentZb extends BaseModel {
    @Column
    @Name
    @Comment("id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Prev(els = {@EL("uuid()")})
    private String id;

    @Column
    @Comment("年度")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String annual;

    @Column
    @Comment("考核名称")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String assessment;

    @Column
    @Comment("添加时间")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String addTime;

    @Column
    @Comment("评议选项（1.工会评家2.主席评家）")
    @ColDefine(type = ColType.INT)
    private Integer assessmentMode;

    @Column
    @Comment("可报名范围组别")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private Integer activityGroupId;

    @Column
    @Comment("评议范围(1.校工会  2.全部分工会  3.自选分工会)")
    @ColDefine(type = ColType.INT)
    private Integer commentTarget;

    @Column
    @Comment("打分模式（1.评分模式2.选择满意不满意模式）")
    @ColDefine(type = ColType.INT)
    private Integer scoringMode;

    /**
     * This is not a column. Nutz fills it only when links are fetched, matching CommentNr's zb_id
     * to this id.
     */
    @Many(field = "zb_id")
    private List<CommentNr> nrs;

    @Column
    @Comment("排序字段")
    private Integer location;

    /**
     * This is saved as one MySQL JSON column. The comment ties it to commentTarget 3, where
     * specific unions are chosen.
     */
    @Column
    @Comment("自选分工会Id")
    @ColDefine(type = ColType.MYSQL_JSON)
    private List<String> unionIds;

    /**
     * Together with endTime, this is the review window, stored as DATETIME, unlike addTime, which
     * is kept as text.
     */
    @Column
    @Comment("评议开始时间")
    @ColDefine(type = ColType.DATETIME)
    private Date startTime;

    @Column
    @Comment("评议结束时间")
    @ColDefine(type = ColType.DATETIME)
    private Date endTime;

    @Column
    @Comment("评议模式（1.自评模式  2.教职工评议）")
    @ColDefine(type = ColType.INT)
    private Integer reviewMode;
}
