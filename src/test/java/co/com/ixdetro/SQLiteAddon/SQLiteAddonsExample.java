/*
 * Prints the SQL text that SQLiteAddons returns for creating a table, inserting a row, and
 * selecting, updating and deleting it. Nothing checks the printed strings.
 */
package co.com.ixdetro.SQLiteAddon;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: builds the statements as an app's blocks would. Run: mvn -q test -Dtest=SQLiteAddonsExample
@RunWith(RobolectricTestRunner.class)
public class SQLiteAddonsExample {
  @Test
  public void run() {
    // The add-on constructor takes a Form, so Robolectric builds and sets up a Form activity to
    // supply one.
    SQLiteAddons sql = new SQLiteAddons(Robolectric.buildActivity(Form.class).setup().get());
    // The same two column names are used for both the insert and the select.
    YailList columns = YailList.makeList(Arrays.asList("id", "name"));
    // Each column name is followed directly by its type helper's text, so the definition is just
    // name and type pieces concatenated in order.
    System.out.println(sql.CreateTable("people", "id" + sql.INTEGER_NOT_NULL_PRIMARY_KEY_AUTOINCREMENT()
        + "name" + sql.TEXT_NOT_NULL()));
    // The apostrophe tests quote escaping, which the tests expect to be doubled.
    System.out.println(sql.InsertInto("people", columns, YailList.makeList(Arrays.asList("1", "O'Brien"))));
    System.out.println(sql.Select(columns, "people", "id = 1"));
    System.out.println(sql.Update("people", sql.Set("name", "Ana"), "id = 1"));
    System.out.println(sql.Delete("people", "id = 1"));
  }
}
