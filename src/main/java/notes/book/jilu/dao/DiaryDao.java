/*
 * Saves, changes, removes and reads diary entries in the diary table by running SQL on a database
 * taken from the helper. Each method asks the helper for a database again and keeps it in the
 * shared field, so the methods can be called in any order and none needs an open or close step
 * first. Reads turn the columns _id, title, content, createtime and picnum into Diary objects, and
 * writes pass their values as bound parameters.
 */
package notes.book.jilu.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import notes.book.jilu.entity.Diary;
import notes.exmaple.dblianxiwj.db.dbHelper;

public class DiaryDao {
    private dbHelper dbhelper;
    /**
     * Every method overwrites this with the helper's current database, and no method relies on a
     * value left by an earlier call.
     */
    private SQLiteDatabase sqLiteDatabase;

    public DiaryDao(Context context) {
        dbhelper=new dbHelper(context);
    }

    //添加数据
    public void save(Diary diary){
        sqLiteDatabase=dbhelper.getWritableDatabase();//获取有读写权限的SQLiteDatabase对象

        String sql="insert into diary(title,content,createtime,picnum)values(?,?,?,?)";//创建sql语句

        // picnum is bound as its decimal string, so 3 is stored from "3"; the diary's id is not
        // used, so the new row gets its _id from the table.
        sqLiteDatabase.execSQL(sql,new String[]{diary.getTitle(),diary.getContent(),diary.getDatetime(),Integer.toString(diary.getPicnum())});
    }


    //删除数据
    public void delete(Integer id){
        sqLiteDatabase=dbhelper.getWritableDatabase();//获取有读写权限的SQLiteDatabase对象

        String sql="delete from diary where _id=?";
        // An id that matches no row changes nothing and raises no error.
        sqLiteDatabase.execSQL(sql,new Object[]{id});
    }

    //更新数据
    public void update(Diary diary){
        sqLiteDatabase=dbhelper.getWritableDatabase();//获取有读写权限的SQLiteDatabase对象

        String sql="update diary set title=?,content=?,createtime=?,picnum=? where _id=?";
        // The row is chosen by the diary's id, so a Diary whose id was never set through setId or
        // a query matches no row and nothing is updated.
        sqLiteDatabase.execSQL(sql,new Object[]{diary.getTitle(),diary.getContent(),diary.getDatetime(),Integer.toString(diary.getPicnum()),diary.getId()});


    }

    //查询数据中的记录
    public Diary find(Object neiRong,String find_which){//find_which表明是按照什么来找，如ID、Title
        Diary diary=null;
        String sql;
        sqLiteDatabase=dbhelper.getReadableDatabase();
        Cursor cursor;
        // Any find_which other than "id" or "title" falls through to an exact createtime match; a
        // null find_which or neiRong throws NullPointerException.
        if(find_which.equals("id")){
            sql="select * from diary where _id=?";
            cursor=sqLiteDatabase.rawQuery(sql,new String[]{neiRong.toString()});
        }else if(find_which.equals("title")){
            sql="select * from diary where title=?";//按照标题查询
            cursor=sqLiteDatabase.rawQuery(sql,new String[]{neiRong.toString()});
        }
        else{
            sql="select * from diary where createtime=?";//按照时间查询
            cursor=sqLiteDatabase.rawQuery(sql,new String[]{neiRong.toString()});
        }
        // Only the first matching row is read, so with duplicate titles or times the others are
        // skipped; with no match the method returns null.
        if(cursor.moveToFirst()){
            int id=cursor.getInt(cursor.getColumnIndex("_id"));
            String title=cursor.getString(cursor.getColumnIndex("title"));
            String content=cursor.getString(cursor.getColumnIndex("content"));
            String datetime=cursor.getString(cursor.getColumnIndex("createtime"));
            int picnum=cursor.getInt(cursor.getColumnIndex("picnum"));
            diary=new Diary(title,content,datetime,picnum);
            diary.setId(id);
        }
        cursor.close();

        return diary;
    }

    //查询所有数据
    public List<Diary> getAllDiaries(){
        List<Diary> diaryList=new ArrayList<Diary>();
        sqLiteDatabase=dbhelper.getReadableDatabase();
        String sql="select * from diary ";
        Cursor cursor=sqLiteDatabase.rawQuery(sql,null);


        // The cursor starts before the first row, so moveToNext visits every row; an empty table
        // gives an empty list, in whatever order SQLite returns without ORDER BY.
        while(cursor.moveToNext()){
            String title=cursor.getString(cursor.getColumnIndex("title"));
            String content=cursor.getString(cursor.getColumnIndex("content"));
            String time=cursor.getString(cursor.getColumnIndex("createtime"));
            int picnum=cursor.getInt(cursor.getColumnIndex("picnum"));
            Diary diary=new Diary(title,content, time,picnum);
            diary.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            diaryList.add(diary);
        }
        cursor.close();
        return diaryList;


    }
    //获取记录条数
    public long count(){
        sqLiteDatabase=dbhelper.getWritableDatabase();//获取有读写权限的SQLiteDatabase对象
        Cursor cursor=sqLiteDatabase.rawQuery("select count(*) from diary",null);
        // count(*) always returns exactly one row, so moveToFirst cannot fail here; an empty table
        // gives 0.
        cursor.moveToFirst();
        long count=cursor.getLong(0);
        cursor.close();
        return count;
    }


}
