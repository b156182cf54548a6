/*
 * Builds SQLite statement text for App Inventor blocks and returns it as a string without running
 * it. The column-type properties return fragments that CreateTable stitches into a column list,
 * and Set returns fragments that Update joins. Each builder then removes the separator left after
 * the last item by replacing a fixed trailing pattern. Values are passed through quoteLiteral so
 * that apostrophes inside them stay within their string literal.
 */
package co.com.ixdetro.SQLiteAddon;

import android.content.Context;
import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.YailList;

@DesignerComponent(version = SQLiteAddons.VERSION,
    description = "Bloques adicionales para SQlite",
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "images/extension.png")

@SimpleObject(external = true)

public class SQLiteAddons extends AndroidNonvisibleComponent implements Component {

  /**
   * Passed to the designer annotation as the component version.
   */
  public static final int VERSION = 1;

  private ComponentContainer container;
  private Context context;
  private final static String LOG_TAG = "SQLiteAddons";

  /**
   * Keeps the container and its context; no statement builder reads them.
   */
  public SQLiteAddons(ComponentContainer container) {
    super(container.$form());

    this.container = container;
    context = container.$context();

    Log.d(LOG_TAG, "SQLiteAddons");
  }

  @SimpleFunction(description = "crea la funcion para crear tablas")
  public String CreateTable(String tableName, String columns){
    // columns is expected to be names joined with the type properties, e.g. "id" + INTEGER +
    // "name" + TEXT gives "id' INTEGER, 'name' TEXT, '", so the opening quote here pairs with the
    // first name's closing quote.
    String Consulta = "CREATE TABLE "+tableName+" ('"+columns+")";
    // Drops the dangling ", '" left by the last type, e.g. "CREATE TABLE t ('id' INTEGER, 'name'
    // TEXT, ')" becomes "CREATE TABLE t ('id' INTEGER, 'name' TEXT);".
    Consulta = Consulta.replace(", ')", ");");
    return Consulta;
  }


  @SimpleProperty(description = "INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT",
      category = PropertyCategory.BEHAVIOR)
  public String INTEGER(){
    // Each type fragment closes the previous column name's quote and opens the next one, which is
    // why CreateTable must trim the final ", '".
    return "' INTEGER, '";
  }

  @SimpleProperty(description = "INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT",
      category = PropertyCategory.BEHAVIOR)
  public String INTEGER_NOT_NULL_PRIMARY_KEY_AUTOINCREMENT(){
    return "' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, '";
  }

  @SimpleProperty(description = "TEXT NOT NULL",
      category = PropertyCategory.BEHAVIOR)
  public String TEXT_NOT_NULL(){
    return "' TEXT NOT NULL, '";
  }

  @SimpleProperty(description = "TEXT",
      category = PropertyCategory.BEHAVIOR)
  public String TEXT(){
    return "' TEXT, '";
  }

  @SimpleProperty(description = "TEXT NULL",
      category = PropertyCategory.BEHAVIOR)
  public String TEXT_NULL(){
    return "' TEXT NULL, '";
  }



  //INSERT INTO table_name (column1, column2, column3, ...)
  //VALUES (value1, value2, value3, ...);

  private String InsertIntoDepreciado(String tableName, String columns, String values){
    values = quoteLiteral(values);
    // Turns a ", "-separated string into separate quoted literals, e.g. "1, 2" gives VALUES
    // ('1','2').
    values = values.replace(", ", "','");
    String Consulta = "INSERT INTO "+tableName+" ("+columns+")"
        +" VALUES ('"+ values +"');";
    Consulta = Consulta.replace(",'');", ");");
    return Consulta;
  }



  @SimpleFunction(description = "INSERT_INTO")
  public String InsertInto(String tableName, YailList columns, YailList values){
    int nColumnas = columns.size();

    String columnas = "";
    String valores = "";
    String sTempColumnas = "";
    String sTempvalores = "";


    // YailList keeps a header at index 0, so items are read from index 1; only the first
    // columns.size() values are used.
    for(int i=0; i < nColumnas; i++){
      sTempColumnas = YailList.YailListElementToString(columns.get(i+1));
      sTempvalores = quoteLiteral(YailList.YailListElementToString(values.get(i+1)));

      columnas += sTempColumnas+", ";
      // Every value is followed by "','", e.g. [1, x'y] gives "1','x''y','", which leaves an empty
      // literal at the end.
      valores += sTempvalores+"','";
    }

    // strip the trailing ", " separator
    columnas = columnas.replaceAll(", $", "");
    String Consulta = "INSERT INTO "+tableName+" ("+columnas+")"
        +" VALUES ('"+ valores +"');";
    // Removes that trailing empty literal, so the result is "INSERT INTO t (a, b) VALUES
    // ('1','x''y');".
    Consulta = Consulta.replace(",'');", ");");
    return Consulta;
  }


  @SimpleFunction(description = "SELECT_FROM_WHERE")
  public String Select(YailList columns, String from, String where ){
    int nColumnas = columns.size();

    String columnas = "";
    String sTempColumnas = "";



    for(int i=0; i < nColumnas; i++){
      sTempColumnas = YailList.YailListElementToString(columns.get(i+1));

      columnas += sTempColumnas+", ";
    }

    columnas = columnas.replaceAll(", $", "");

    // An empty column list selects every column, e.g. [] with table t and no condition gives
    // "SELECT * FROM t;".
    if (columnas == null || columnas.isEmpty()){
      columnas= "*";
    }

    String Consulta;
    if (where == null || where.isEmpty()){
      Consulta = "SELECT "+columnas+" FROM "+from+";";

    }else{
      Consulta = "SELECT "+columnas+" FROM "+from+" WHERE "+where+";";
    }
    return Consulta;
  }

//UPDATE table_name
//SET column1 = value1, column2 = value2, ...
//WHERE condition;

  @SimpleFunction(description = "Update")
  public String Update(String tableName, String set, String where ){
    String Consulta;
    if (where == null || where.isEmpty()){
      // set is usually Set results joined, each ending in ", ", e.g. "a = '1', b = '2', ", so the
      // next line trims ", ;" to end the statement cleanly.
      Consulta = "UPDATE "+tableName+" SET "+set+";";
      Consulta = Consulta.replace(", ;", ";");
    }else{
      Consulta = "UPDATE "+tableName+" SET "+set+" WHERE "+where+";";
      // With a condition the trailing ", " meets " WHERE" as ",  WHERE" (two spaces), which is
      // collapsed to " WHERE".
      Consulta = Consulta.replace(",  WHERE", " WHERE");
    }
    return Consulta;
  }

  @SimpleFunction(description = "DELETE_FROM_WHERE")
  public String Delete(String from, String where ){
    String Consulta;
    if (where != null && !where.isEmpty()){
      Consulta = "DELETE FROM "+from+" WHERE "+where+";";
      // Applies the same trailing-separator trimming as Update.
      Consulta = Consulta.replace(",  WHERE", " WHERE");

    }else{
      Consulta = "DELETE FROM "+from+";";
      Consulta = Consulta.replace(", ;", ";");
    }
    return Consulta;
  }

  @SimpleFunction(description = "SET Colomn = Value")
  public String Set(String column, String value ){
    // Wraps the value as a literal and appends ", " so several Set results can be concatenated for
    // Update.
    return column+" = '"+quoteLiteral(value)+"', ";

  }

  /**
   * Doubles each apostrophe, e.g. O'Brien becomes O''Brien, so it stays inside a quoted literal;
   * null is returned unchanged.
   */
  private static String quoteLiteral(String value){
    if (value == null){
      return null;
    }
    return value.replace("'", "''");
  }


}
