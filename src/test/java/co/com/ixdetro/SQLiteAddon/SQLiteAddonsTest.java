/*
 * Checks the exact SQL strings SQLiteAddons returns for each statement kind, under Robolectric so
 * a Form exists for the constructor. Whole strings are compared, so any change in spacing, quoting
 * or the final semicolon fails.
 */
package co.com.ixdetro.SQLiteAddon;

import static org.junit.Assert.assertEquals;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SQLiteAddonsTest {
  private final SQLiteAddons sql = new SQLiteAddons(Robolectric.buildActivity(Form.class).setup().get());

  private static YailList list(String... items) {
    return YailList.makeList(Arrays.asList(items));
  }

  @Test
  public void createTable() {
    assertEquals("CREATE TABLE t ('id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, 'n' INTEGER, "
        + "'a' TEXT NOT NULL, 'b' TEXT, 'c' TEXT NULL);", sql.CreateTable("t", "id"
        + sql.INTEGER_NOT_NULL_PRIMARY_KEY_AUTOINCREMENT() + "n" + sql.INTEGER() + "a"
        + sql.TEXT_NOT_NULL() + "b" + sql.TEXT() + "c" + sql.TEXT_NULL()));
  }

  @Test
  public void insertInto() {
    // Every value is expected in single quotes, with an embedded quote doubled: O'Brien becomes
    // 'O''Brien'.
    assertEquals("INSERT INTO t (id, okay) VALUES ('1','O''Brien');",
        sql.InsertInto("t", list("id", "okay"), list("1", "O'Brien")));
    // A comma inside a value must stay within that one quoted value.
    assertEquals("INSERT INTO t (name, city) VALUES ('García, Ana','Cali');",
        sql.InsertInto("t", list("name", "city"), list("García, Ana", "Cali")));
  }

  @Test
  public void select() {
    assertEquals("SELECT id, okay FROM t WHERE id = 1;", sql.Select(list("id", "okay"), "t", "id = 1"));
    // An empty condition leaves out the WHERE clause.
    assertEquals("SELECT id FROM t;", sql.Select(list("id"), "t", ""));
    // An empty column list becomes *.
    assertEquals("SELECT * FROM t;", sql.Select(list(), "t", ""));
  }

  @Test
  public void setAndUpdate() {
    // The Set results are simply concatenated; Update is expected to join them with ", " and leave
    // no trailing comma.
    String set = sql.Set("a", "it's") + sql.Set("b", "2");
    assertEquals("UPDATE t SET a = 'it''s', b = '2' WHERE id = 1;", sql.Update("t", set, "id = 1"));
    assertEquals("UPDATE t SET a = 'it''s', b = '2';", sql.Update("t", set, ""));
  }

  @Test
  public void delete() {
    assertEquals("DELETE FROM t WHERE id = 1;", sql.Delete("t", "id = 1"));
    // A null condition also leaves out WHERE.
    assertEquals("DELETE FROM t;", sql.Delete("t", null));
  }
}
