/*
 * Opens a Nutz Dao for the tests and the example: by default on the database that
 * scripts/mariadb.sh brings up, else on the one the system properties db.url, db.user and
 * db.password name; and (re)creates the six review tables there.
 */
package io.v.nutz.wakershome.model.review;

import java.util.Arrays;

import org.nutz.dao.Dao;
import org.nutz.dao.impl.NutDao;
import org.nutz.dao.impl.SimpleDataSource;

public class LocalDao {

    public static Dao open() {
        SimpleDataSource ds = new SimpleDataSource();
        ds.setJdbcUrl(System.getProperty("db.url", "jdbc:mariadb://127.0.0.1:3306/wakershome"));
        ds.setUsername(System.getProperty("db.user", "wakershome"));
        ds.setPassword(System.getProperty("db.password", "wakershome"));
        return new NutDao(ds);
    }

    public static void createTables(Dao dao) {
        for (Class<?> type : Arrays.asList(CommentZb.class, CommentNr.class, CommentBz.class,
                CommentPeo.class, CommentResult.class, CommentUnionGrading.class))
            dao.create(type, true);
    }
}
