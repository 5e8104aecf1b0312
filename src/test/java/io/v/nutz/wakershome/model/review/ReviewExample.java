/*
 * Saves one small review tree through a Nutz Dao, fetches its links back the way a caller does
 * and prints what it read.
 */
package io.v.nutz.wakershome.model.review;

import io.v.nutz.sys.models.Sys_file;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.nutz.dao.Dao;
import org.nutz.log.Logs;

public class ReviewExample {

    public static void main(String[] args) {
        // The no-op adapter silences Nutz logging, so only the printed lines appear.
        Logs.setAdapter(Logs.NOP_ADAPTER);
        Dao dao = LocalDao.open();
        LocalDao.createTables(dao);

        CommentZb zb = new CommentZb();
        zb.setAnnual("2026");
        zb.setAssessment("年度考核");
        zb.setCommentTarget(3);
        zb.setUnionIds(Arrays.asList("u1", "u2"));
        // The list must exist before the loop adds to it.
        zb.setNrs(new ArrayList<>());
        for (int i = 1; i <= 2; i++) {
            CommentNr nr = new CommentNr();
            nr.setContent("内容" + i);
            nr.setLocation(i);
            zb.getNrs().add(nr);
        }
        // The contents need their ids from this insert before they can be parents of standards
        // below.
        dao.insertWith(zb, "nrs");
        for (CommentNr nr : zb.getNrs()) {
            nr.setBzs(new ArrayList<>());
            for (int i = 1; i <= 2; i++) {
                CommentBz bz = new CommentBz();
                // zb_id is set by hand. nr_id is filled by insertLinks below.
                bz.setZb_id(zb.getId());
                bz.setInspection(nr.getContent() + " 标准" + i);
                // The scores come out as "5" for i = 1 and "10" for i = 2.
                bz.setScore(String.valueOf(5 * i));
                nr.getBzs().add(bz);
            }
            // The content already exists, so only its standards are inserted.
            dao.insertLinks(nr, "bzs");
        }

        CommentPeo peo = new CommentPeo();
        peo.setUserName("张三");
        peo.setZbId(zb.getId());
        Sys_file file = new Sys_file();
        file.setName("自评.pdf");
        file.setUrl("/files/self.pdf");
        peo.setFiles(Arrays.asList(file));
        List<CommentResult> results = new ArrayList<>();
        // Only the first content's two standards get results, so the record holds two results with
        // assessResult "5" and "10".
        for (CommentBz bz : zb.getNrs().get(0).getBzs()) {
            CommentResult result = new CommentResult();
            result.setBz_id(bz.getId());
            result.setAssessResult(bz.getScore());
            results.add(result);
        }
        peo.setResultList(results);
        // The attachment is stored inside the record's own JSON column. The results are stored as
        // rows with peo_id set to the record's new id.
        dao.insertWith(peo, "resultList");

        CommentUnionGrading grading = new CommentUnionGrading();
        grading.setZbId(zb.getId());
        grading.setUnionName("分工会");
        grading.setGradingTime(new Date());
        // isGrading is never set, so the printed graded value comes from the column default.
        dao.insert(grading);

        // fetch reads only the row's columns. Each link is loaded afterwards by fetchLinks.
        CommentZb readZb = dao.fetchLinks(dao.fetch(CommentZb.class, zb.getId()), "nrs");
        System.out.println("setup " + readZb.getId() + " " + readZb.getAssessment() + " unions " + readZb.getUnionIds());
        for (CommentNr nr : readZb.getNrs()) {
            // The pattern "bzs|zb" loads both links in one call, and the zb link must be loaded
            // before getZb is used in the line below.
            dao.fetchLinks(nr, "bzs|zb");
            System.out.println("  content " + nr.getId() + " " + nr.getContent() + " of setup " + nr.getZb().getId());
            for (CommentBz bz : nr.getBzs()) {
                // Each standard's nr link leads back to the content that printed it.
                dao.fetchLinks(bz, "nr");
                System.out.println("    standard " + bz.getId() + " " + bz.getInspection() + " score " + bz.getScore() + " of content " + bz.getNr().getContent());
            }
        }
        CommentPeo readPeo = dao.fetchLinks(dao.fetch(CommentPeo.class, peo.getId()), "resultList");
        System.out.println("record " + readPeo.getId() + " by " + readPeo.getUserName() + " attachments " + readPeo.getFiles());
        for (CommentResult result : readPeo.getResultList()) {
            // The peo link follows the result's peo_id back to its record.
            dao.fetchLinks(result, "peo");
            System.out.println("  result " + result.getId() + " " + result.getAssessResult() + " of record " + result.getPeo().getUserName());
        }
        CommentUnionGrading readGrading = dao.fetch(CommentUnionGrading.class, grading.getId());
        System.out.println("grading " + readGrading.getId() + " " + readGrading.getUnionName() + " graded " + readGrading.getIsGrading() + " at " + readGrading.getGradingTime());
    }
}
