package notes.book.jilu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import notes.book.jilu.dao.DiaryDao;
import notes.book.jilu.entity.Diary;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listShowsEachDiaryTitleAndTime() {
		DiaryDao diaryDao = new DiaryDao(RuntimeEnvironment.getApplication());
		diaryDao.save(new Diary("一", "内容一", "2026年12月01日 09时：00分：00秒", 1));
		diaryDao.save(new Diary("二", "内容二", "2026年12月02日 10时：00分：00秒", 2));

		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView listView = activity.findViewById(R.id.listview);
		assertEquals(2, listView.getAdapter().getCount());
		assertEquals("一", rowText(listView, 0, R.id.title));
		assertEquals("2026年12月01日 09时：00分：00秒", rowText(listView, 0, R.id.createtime));
		assertEquals("二", rowText(listView, 1, R.id.title));
		assertEquals("2026年12月02日 10时：00分：00秒", rowText(listView, 1, R.id.createtime));
		assertEquals(View.GONE, activity.findViewById(R.id.myAndroidEmpty).getVisibility());
	}

	@Test
	public void emptyListShowsEmptyView() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView listView = activity.findViewById(R.id.listview);
		assertEquals(0, listView.getAdapter().getCount());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.myAndroidEmpty).getVisibility());
	}

	@Test
	public void longPressDeleteRemovesThatDiary() {
		DiaryDao diaryDao = new DiaryDao(RuntimeEnvironment.getApplication());
		diaryDao.save(new Diary("一", "内容一", "t1", 0));
		diaryDao.save(new Diary("二", "内容二", "t2", 0));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView listView = activity.findViewById(R.id.listview);
		listView.getChildAt(1).performLongClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("功能列表", shadowOf(dialog).getTitle());
		shadowOf(dialog).clickOnItem(0);
		ListView after = activity.findViewById(R.id.listview);
		assertEquals(1, after.getAdapter().getCount());
		assertEquals("一", rowText(after, 0, R.id.title));
		assertNull(diaryDao.find("二", "title"));
	}

	static String rowText(ListView listView, int position, int id) {
		View row = listView.getAdapter().getView(position, null, listView);
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
