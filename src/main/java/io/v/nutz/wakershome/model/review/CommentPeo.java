/*
 * Maps one evaluation record to a Nutz Dao table: who evaluated (user and union), who was
 * evaluated, under which indicator, plus the outcome and attachments. The scores for each standard
 * live in CommentResult rows that point back to this record through their peo_id.
 */
package io.v.nutz.wakershome.model.review;

import io.v.nutz.sys.models.Sys_file;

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

/**
 * 测评人
 */

@Data
@Table
public class CommentPeo {
    @Column
    @Name
    @Comment("id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Prev(els = {@EL("uuid()")})
    private String id;
    
    @Column
    @Comment("测评人")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String userId;
    
    @Column
    @Comment("测评人姓名")
    @ColDefine(type = ColType.VARCHAR, width = 50)
    private String userName;
    
    @Column
    @Comment("测评人工会id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String unionId;
    
    @Column
    @Comment("测评人工会名称")
    @ColDefine(type = ColType.VARCHAR, width = 50)
    private String unionName;
    
    @Column
    @Comment("被测评人id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String evaluatedPersonId;
    
    @Column
    @Comment("被测评人姓名")
    @ColDefine(type = ColType.VARCHAR, width = 20)
    private String evaluatedPersonName;
    
    /**
     * Only ten characters wide, enough for a role label such as chairman or vice chairman.
     */
    @Column
    @Comment("被测评人职务(主席/副主席)")
    @ColDefine(type = ColType.VARCHAR, width = 10)
    private String evaluatedPersonType;
    
    @Column
    @Comment("指标id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String zbId;
	
    @Column
    @Comment("主席测评意见")
    @ColDefine(type = ColType.TEXT)
    private String presidentOpinions;
    
    @Column
    @Comment("评测结果")
    @ColDefine(type = ColType.VARCHAR, width = 10)
    private String reviewResult;
    
    /**
     * Stored as text of up to twenty characters rather than a date type, so its format and sort
     * order are whatever callers write.
     */
    @Column
    @Comment("测评时间")
    @ColDefine(type = ColType.VARCHAR, width = 20)
    private String reviewTime;
    
    /**
     * Holds every CommentResult whose peo_id equals this id, filled only when links are fetched or
     * written through the Dao link calls.
     */
    @Many(field = "peo_id")
    private List<CommentResult> resultList;
    
	/**
	 * The attachment list is kept in one MySQL JSON column, so it is saved and read with the row
	 * itself.
	 */
	@Column
	@Comment("自我测评的附件")
	@ColDefine(type = ColType.MYSQL_JSON)
	private List<Sys_file> files;

}
