/*
 * The jobs of the review entities as a caller runs them through a Nutz Dao on MariaDB, each with
 * the rules it rests on.
 */
package io.v.nutz.wakershome.model.review;

import static org.junit.Assert.*;

import io.v.nutz.base.model.BaseModel;
import io.v.nutz.sys.models.Sys_file;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.BeforeClass;
import org.junit.Test;
import org.nutz.dao.Dao;
import org.nutz.dao.DaoException;
import org.nutz.dao.Sqls;
import org.nutz.dao.sql.Sql;
import org.nutz.lang.Mirror;
import org.nutz.lang.Times;

/**
 * The tests share one Dao and one set of tables, and nothing is deleted between tests. Each test
 * therefore finds its own rows by the ids its inserts produce and never counts rows.
 */
public class ReviewDaoTest {

    private static Dao dao;

    /**
     * This runs once before any test. LocalDao.createTables drops and recreates the six tables, so
     * every run starts from empty tables.
     */
    @BeforeClass
    public static void createTables() {
        dao = LocalDao.open();
        LocalDao.createTables(dao);
    }

    /** Type, default, comment and JSON check of one column, joined by '|'. */
    private static String column(String table, String column) {
        // CONCAT_WS skips SQL NULL arguments. When a column has no CHECK constraint, the subquery
        // yields NULL and only three parts remain, as in "datetime|NULL|评议开始时间". The default still
        // shows because information_schema holds it as the text NULL. The CHECK is found by a
        // constraint name equal to the column name.
        Sql sql = Sqls.create("SELECT CONCAT_WS('|', c.COLUMN_TYPE, c.COLUMN_DEFAULT, c.COLUMN_COMMENT,"
                + " (SELECT k.CHECK_CLAUSE FROM information_schema.CHECK_CONSTRAINTS k"
                + " WHERE k.CONSTRAINT_SCHEMA = c.TABLE_SCHEMA AND k.TABLE_NAME = c.TABLE_NAME"
                + " AND k.CONSTRAINT_NAME = c.COLUMN_NAME)) FROM information_schema.COLUMNS c"
                + " WHERE c.TABLE_SCHEMA = DATABASE() AND c.TABLE_NAME = @t AND c.COLUMN_NAME = @c");
        // The table and column names are bound as the @t and @c parameters, not pasted into the
        // SQL text.
        sql.params().set("t", table).set("c", column);
        // The str callback returns the one string the query selects, which getString then hands
        // back.
        sql.setCallback(Sqls.callback.str());
        return dao.execute(sql).getString();
    }

    @Test
    public void createMakesTheColumnsTheAnnotationsGive() {
        // List fields such as unionIds and files become longtext columns with a json_valid check.
        // Date fields become datetime, the boolean becomes tinyint(1) with default 0, and the Long
        // opAt becomes bigint(64).
        assertEquals("longtext|NULL|自选分工会Id|json_valid(`unionIds`)", column("comment_zb", "unionIds"));
        assertEquals("longtext|NULL|自我测评的附件|json_valid(`files`)", column("comment_peo", "files"));
        assertEquals("datetime|NULL|评议开始时间", column("comment_zb", "startTime"));
        assertEquals("datetime|NULL|定级时间", column("comment_union_grading", "gradingTime"));
        assertEquals("tinyint(1)|0|是否定级", column("comment_union_grading", "isGrading"));
        assertEquals("varchar(10)|NULL|被测评人职务(主席/副主席)", column("comment_peo", "evaluatedPersonType"));
        assertEquals("varchar(500)|NULL|考核标准", column("comment_bz", "inspection"));
        assertEquals("varchar(32)|NULL|CommentZb表的id", column("comment_nr", "zb_id"));
        assertEquals("varchar(32)|NULL|CommentPeo表的id(测评人表id)", column("comment_result", "peo_id"));
        // The opBy and opAt columns inherited from BaseModel are checked only on these four
        // tables.
        for (String table : Arrays.asList("comment_zb", "comment_nr", "comment_bz", "comment_union_grading")) {
            assertEquals("varchar(32)|NULL|操作人", column(table, "opBy"));
            assertEquals("bigint(64)|NULL|操作时间", column(table, "opAt"));
        }
    }

    @Test
    public void setupReadsBackAsSaved() {
        CommentZb zb = new CommentZb();
        zb.setAnnual("2026");
        zb.setAssessment("年度考核");
        zb.setAssessmentMode(2);
        zb.setScoringMode(1);
        zb.setReviewMode(2);
        zb.setCommentTarget(3);
        zb.setUnionIds(Arrays.asList("u1", "u2"));
        zb.setStartTime(Times.D("2026-03-01 08:00:00"));
        zb.setEndTime(Times.D("2026-03-31 18:30:00"));
        dao.insert(zb);
        // The insert has filled in a 32-character id before it returns.
        assertEquals(32, zb.getId().length());
        // Whole-object equality needs every stored field to come back unchanged. That covers the
        // list read back from JSON and both times, which have whole seconds because datetime keeps
        // no fraction. nrs was never set and fetch loads no links, so it is null on both sides.
        assertEquals(zb, dao.fetch(CommentZb.class, zb.getId()));
    }

    /**
     * The content is returned unsaved, with no id and no zb_id.
     */
    private static CommentNr content(String text, int location) {
        CommentNr nr = new CommentNr();
        nr.setContent(text);
        nr.setLocation(location);
        return nr;
    }

    @Test
    public void setupKeepsItsContents() {
        CommentZb zb = new CommentZb();
        zb.setAssessment("contents");
        zb.setNrs(Arrays.asList(content("内容1", 1), content("内容2", 2)));
        // insertWith stores the setup first and then each content, copying the setup's new id into
        // each content's zb_id.
        dao.insertWith(zb, "nrs");
        for (CommentNr nr : zb.getNrs())
            assertEquals(zb.getId(), nr.getZb_id());

        CommentZb read = dao.fetchLinks(dao.fetch(CommentZb.class, zb.getId()), "nrs");
        // The contents are compared as sets because the test asserts no order for the fetched
        // links.
        assertEquals(new HashSet<>(zb.getNrs()), new HashSet<>(read.getNrs()));
        // Following the zb link goes the other way, from a content back to its setup.
        CommentNr nr = dao.fetchLinks(read.getNrs().get(0), "zb");
        assertEquals("contents", nr.getZb().getAssessment());
    }

    /**
     * The flag sets evidence and canDelete and sets beyondHighestScore to its opposite, so each
     * boolean column is stored both ways across the two standards. For example, standard("10",
     * true) gives inspection "标准10" and beyondHighestScore false.
     */
    private static CommentBz standard(String score, boolean flag) {
        CommentBz bz = new CommentBz();
        bz.setInspection("标准" + score);
        bz.setScore(score);
        bz.setSingle_score("1.5");
        bz.setEvidence(flag);
        bz.setBeyondHighestScore(!flag);
        bz.setCanDelete(flag);
        return bz;
    }

    @Test
    public void contentKeepsItsStandards() {
        CommentNr nr = content("标准所在内容", 1);
        // The content must be stored first, because insertLinks stores only the linked standards
        // and needs the parent's id to fill their nr_id.
        dao.insert(nr);
        nr.setBzs(Arrays.asList(standard("10", true), standard("20", false)));
        dao.insertLinks(nr, "bzs");
        for (CommentBz bz : nr.getBzs())
            assertEquals(nr.getId(), bz.getNr_id());

        CommentNr read = dao.fetchLinks(dao.fetch(CommentNr.class, nr.getId()), "bzs");
        assertEquals(new HashSet<>(nr.getBzs()), new HashSet<>(read.getBzs()));
        CommentBz bz = dao.fetchLinks(read.getBzs().get(0), "nr");
        assertEquals("标准所在内容", bz.getNr().getContent());
    }

    @Test
    public void standardOfNoContentKeepsNrNull() {
        CommentBz bz = standard("10", true);
        bz.setNr_id("no-such-content");
        dao.insert(bz);
        // The insert is not refused for a nr_id that matches no row. Fetching the link then leaves
        // nr null and does not fail.
        assertNull(dao.fetchLinks(bz, "nr").getNr());
    }

    @Test
    public void resultScoreAndOptionsAreNotStored() {
        CommentBz bz = standard("10", true);
        bz.setResultScore("9");
        bz.setOptions("满意,不满意");
        dao.insert(bz);
        CommentBz read = dao.fetch(CommentBz.class, bz.getId());
        // Both values were set before the insert but read back null, so neither field is stored in
        // a column.
        assertNull(read.getResultScore());
        assertNull(read.getOptions());
    }

    @Test
    public void equalityIncludesBaseModelState() {
        for (Class<? extends BaseModel> type : Arrays.asList(CommentBz.class,
                CommentNr.class, CommentUnionGrading.class)) {
            // Instances are created through their no-argument constructors. If two differ only in
            // opBy and compare unequal, then equals includes the BaseModel fields. The message
            // names the class that failed.
            BaseModel a = Mirror.me(type).born();
            BaseModel b = Mirror.me(type).born();
            a.setOpBy("admin");
            b.setOpBy("admin");
            assertEquals(a, b);
            b.setOpBy("other");
            assertNotEquals(type.getSimpleName(), a, b);
        }
    }

    private static CommentResult result(String assessResult) {
        CommentResult result = new CommentResult();
        result.setAssessResult(assessResult);
        result.setRecommendation("建议" + assessResult);
        return result;
    }

    private static Sys_file file(String name, String url) {
        Sys_file file = new Sys_file();
        file.setName(name);
        file.setUrl(url);
        return file;
    }

    @Test
    public void recordKeepsAttachmentsAndResults() {
        CommentPeo peo = new CommentPeo();
        peo.setUserName("张三");
        peo.setEvaluatedPersonType("主席");
        peo.setFiles(Arrays.asList(file("自评.pdf", "/files/self.pdf"), file("照片.png", "/files/photo.png")));
        peo.setResultList(Arrays.asList(result("90"), result("满意")));
        dao.insertWith(peo, "resultList");
        for (CommentResult result : peo.getResultList())
            assertEquals(peo.getId(), result.getPeo_id());

        CommentPeo read = dao.fetchLinks(dao.fetch(CommentPeo.class, peo.getId()), "resultList");
        // The files list goes through one JSON column and is compared as a list, so its order must
        // survive. The results are separate rows and are compared as sets.
        assertEquals(peo.getFiles(), read.getFiles());
        assertEquals(new HashSet<>(peo.getResultList()), new HashSet<>(read.getResultList()));
    }

    @Test
    public void valueWiderThanItsColumnIsRefused() {
        CommentPeo peo = new CommentPeo();
        // The value has 13 characters, more than the varchar(10) column holds. The test needs the
        // server to refuse it rather than cut it short.
        peo.setEvaluatedPersonType("副主席兼秘书长兼委员会主任");
        try {
            dao.insert(peo);
            fail("stored an evaluatedPersonType wider than 10");
        } catch (DaoException expected) {
        }
        // No row exists for peo's id, so the refused insert left nothing behind.
        assertNull(dao.fetch(CommentPeo.class, peo.getId()));
    }

    @Test
    public void resultReachesItsRecord() {
        CommentPeo peo = new CommentPeo();
        peo.setUserName("李四");
        dao.insert(peo);
        CommentResult result = result("80");
        // The link is set by hand here, and a plain insert stores it as it is.
        result.setPeo_id(peo.getId());
        dao.insert(result);
        assertEquals("李四", dao.fetchLinks(result, "peo").getPeo().getUserName());
    }

    @Test
    public void gradingDefaultsToNotGraded() {
        CommentUnionGrading grading = new CommentUnionGrading();
        grading.setUnionName("分工会");
        grading.setGradingTime(Times.D("2026-06-30 16:45:12"));
        // opBy and opAt are set so the equality below also covers the BaseModel fields.
        grading.setOpBy("admin");
        grading.setOpAt(1781000000000L);
        dao.insert(grading);
        // isGrading was left unset for the insert, and the column default 0 fills it. Setting
        // false here lets the object match the row that was read back.
        grading.setIsGrading(false);
        assertEquals(grading, dao.fetch(CommentUnionGrading.class, grading.getId()));
    }
}
