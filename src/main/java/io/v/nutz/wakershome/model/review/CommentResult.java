/*
 * Holds one score or satisfaction answer that an evaluator gave against one standard, tied to its
 * CommentPeo by peo_id.
 */
package io.v.nutz.wakershome.model.review;

import lombok.Data;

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
 * 测评结果
 */

@Data
@Table
public class CommentResult{
    @Column
    @Name
    @Comment("id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Prev(els = {@EL("uuid()")})
    private String id;
    
    @Column
    @Comment("CommentPeo表的id(测评人表id)")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String peo_id;
    
    @Column
    @Comment("CommentBz表的id(测评标准id)")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String bz_id;
    
    /**
     * Kept as text of up to ten characters, so numeric scores and satisfaction labels share the
     * column and any sum needs parsing.
     */
    @Column
    @Comment("测评分数/满意度")
    @ColDefine(type = ColType.VARCHAR, width = 10)
    private String assessResult;
    
    @Column
    @Comment("会员评家意见或建议")
    @ColDefine(type = ColType.TEXT)
    private String recommendation;
    
    /**
     * Loaded by matching peo_id against CommentPeo.id, and only when links are fetched.
     */
    @One(field = "peo_id",key = "id")
    private CommentPeo peo;
}
