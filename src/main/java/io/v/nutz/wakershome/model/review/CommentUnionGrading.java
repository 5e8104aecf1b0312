/*
 * Records the grade the school union assigns to one branch union under one assessment indicator,
 * with the branch's name and code copied in alongside its id. Shared columns come from BaseModel,
 * and callSuper makes equality and hashing include them.
 */
package io.v.nutz.wakershome.model.review;

import io.v.nutz.base.model.BaseModel;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.Default;
import org.nutz.dao.entity.annotation.EL;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Prev;
import org.nutz.dao.entity.annotation.Table;

/**
 * 校工会给分工会定级
 */

@Data
@EqualsAndHashCode(callSuper = true)
@Table
@Comment("校工会给分工会定级表")
public class CommentUnionGrading extends BaseModel {
	
	@Column
	@Name
	@Comment("id")
	@ColDefine(type = ColType.VARCHAR, width = 32)
	@Prev(els = {@EL("uuid()")})
	private String id;
	
	@Column
	@Comment("考核指标id")
	@ColDefine(type = ColType.VARCHAR, width = 32)
	private String zbId;
	
	@Column
	@Comment("定级的分工会id")
	@ColDefine(type = ColType.VARCHAR, width = 32)
	private String unionId;
	
	@Column
	@Comment("分工会名称")
	@ColDefine(type = ColType.VARCHAR, width = 50)
	private String unionName;
	
	@Column
	@Comment("分工会编码")
	@ColDefine(type = ColType.VARCHAR, width = 32)
	private String unionCode;
	
	@Column
	@Comment("定级的名称")
	@ColDefine(type = ColType.VARCHAR, width = 100)
	private String gradingName;
	
	/**
	 * The table defaults this column to 0, meaning not yet graded.
	 */
	@Column
	@Comment("是否定级")
	@ColDefine(type = ColType.BOOLEAN)
	@Default(value = "0")
	private Boolean isGrading;
	
	/**
	 * Unlike CommentPeo.reviewTime, this is a real DATETIME column.
	 */
	@Column
	@Comment("定级时间")
	@ColDefine(type = ColType.DATETIME)
	private Date gradingTime;

}
