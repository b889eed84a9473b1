/*
 * Runs DiaryDao against the app's database through the Android test context by saving three
 * entries, finding one by title, listing all, counting, updating and deleting by id. Each method
 * that touches the database builds its own DiaryDao, and the methods share only the stored rows,
 * so their results depend on rows left by earlier runs.
 */
package notes.book.jilu.test;

import android.test.AndroidTestCase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import notes.book.jilu.dao.DiaryDao;
import notes.book.jilu.entity.Diary;

public class diaryTest extends AndroidTestCase {
    public void testSave(){
        DiaryDao diaryDao=new DiaryDao(getContext());
        Diary diary=new Diary("五一第一天","天气很好",getMyTime(),1);
        diaryDao.save(diary);
        Diary diary1=new Diary("五一第二天","天气很好",getMyTime(),2);
        diaryDao.save(diary1);
        Diary diary2=new Diary("五一第三天","天气很差",getMyTime(),3);
        diaryDao.save(diary2);

    }
    public String getMyTime(){
        // HH is the 24-hour clock, so 14:05:09 formats as 14时：05分：09秒.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日 HH时：mm分：ss秒");
        String  times=sdf.format(new Date( ));
        return times;
    }
    public void findTest(){
        DiaryDao diaryDao=new DiaryDao(getContext());
        Diary diary=diaryDao.find("五一第三天","title");
        // find returns null when no title matches, and this line then throws NullPointerException.
        System.out.println(diary.getTitle()+diary.getContent());
    }
    public void testGetAllDiaries(){
        DiaryDao diaryDao=new DiaryDao(getContext());
        List<Diary> listDiary=diaryDao.getAllDiaries();
        System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
        // Index 2 is the third row in query order; with fewer than three rows this throws
        // IndexOutOfBoundsException.
        System.out.println(listDiary.get(2).getTitle());

    }
    public void testCount(){
        DiaryDao diaryDao=new DiaryDao(getContext());
        long count=diaryDao.count();
        System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
        System.out.println(count);
    }
    public void testUpdate(){
        DiaryDao diaryDao=new DiaryDao(getContext());
        Diary diary=new Diary("更新五月的一条记录","更新开心",getMyTime(),1);
        // Targets the row whose _id is 1; if that row is missing, the update changes nothing.
        diary.setId(1);
        diaryDao.update(diary);

    }
    public void testDelete(){
        DiaryDao diaryDao=new DiaryDao(getContext());
        // Once _id 2 is gone, running this again deletes nothing.
        diaryDao.delete(2);
    }

}
