package notes.exmaple.dblianxiwj.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the diary database and creates its one table, diary, with the columns DiaryDao uses.
 */
public class dbHelper extends SQLiteOpenHelper {

	public dbHelper(Context context) {
		super(context, "diary.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table diary(_id integer primary key autoincrement,title text,content text,createtime text,picnum integer)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
