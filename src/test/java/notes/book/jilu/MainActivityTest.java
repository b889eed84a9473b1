/*
 * Tests the diary list screen: rows built from the saved diaries, the empty view, the long-press
 * delete dialog, opening a row, and the exit menu item. startWithTwoDiaries and rowText are shared
 * with the other screen tests. Each test starts MainActivity only after any rows it needs are
 * saved, because the list is read when the activity is set up.
 */
package notes.book.jilu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.security.Permission;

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

	/** Saves the diaries 一 (time t1, picture 1) and 二 (time t2, picture 2), then starts the list. */
	static MainActivity startWithTwoDiaries() {
		// Saving before buildActivity matters: the list is filled during setup, so diaries saved
		// later would not be shown.
		DiaryDao diaryDao = new DiaryDao(RuntimeEnvironment.getApplication());
		diaryDao.save(new Diary("一", "内容一", "t1", 1));
		diaryDao.save(new Diary("二", "内容二", "t2", 2));
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void listShowsEachDiaryTitleAndTime() {
		MainActivity activity = startWithTwoDiaries();
		ListView listView = activity.findViewById(R.id.listview);
		assertEquals(2, listView.getAdapter().getCount());
		assertEquals("一", rowText(listView, 0, R.id.title));
		assertEquals("t1", rowText(listView, 0, R.id.createtime));
		assertEquals("二", rowText(listView, 1, R.id.title));
		assertEquals("t2", rowText(listView, 1, R.id.createtime));
		// With rows present, the empty-list view must be hidden.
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
		MainActivity activity = startWithTwoDiaries();
		ListView listView = activity.findViewById(R.id.listview);
		// getChildAt works here because setup() has laid the list out; child 1 is diary 二.
		listView.getChildAt(1).performLongClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("功能列表", shadowOf(dialog).getTitle());
		// Item 0 of the long-press dialog is the delete action.
		shadowOf(dialog).clickOnItem(0);
		ListView after = activity.findViewById(R.id.listview);
		assertEquals(1, after.getAdapter().getCount());
		assertEquals("一", rowText(after, 0, R.id.title));
		// find returns null once no row has that title.
		assertNull(new DiaryDao(activity).find("二", "title"));
	}

	@Test
	public void rowsWithTheSameTitleOpenAndDeleteTheirOwnDiary() {
		DiaryDao diaryDao = new DiaryDao(RuntimeEnvironment.getApplication());
		diaryDao.save(new Diary("同", "内容一", "t1", 1));
		diaryDao.save(new Diary("同", "内容二", "t2", 2));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView listView = activity.findViewById(R.id.listview);
		// Tapping row 1 must open the second diary, checked by its content 内容二.
		listView.performItemClick(listView.getChildAt(1), 1, 1);
		OnlyOneActivity onlyOne = NewRJActivityTest.next(activity, OnlyOneActivity.class);
		assertEquals("内容二", ((EditText) onlyOne.findViewById(R.id.content)).getText().toString());

		listView.getChildAt(1).performLongClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// Only the first diary's time t1 remains, so the long press deleted the second row.
		assertEquals("t1", rowText(activity.findViewById(R.id.listview), 0, R.id.createtime));
		assertEquals(1, diaryDao.count());
	}

	@Test
	public void exitFinishesRegisteredActivitiesAndEndsTheProcess() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		CountRJActivity count = Robolectric.buildActivity(CountRJActivity.class).setup().get();
		// The previous manager is kept so the finally block can put it back even when the
		// assertion fails.
		SecurityManager previous = System.getSecurityManager();
		// Turns MyHelpExit's System.exit into an exception, so the test JVM lives on.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// The fourth menu item is expected to end the process with status 0; reaching fail
			// means it returned normally.
			shadowOf(main).clickMenuItem(Menu.FIRST + 3);
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(previous);
		}
		// Both activities, including the separately started count screen, must be finishing by the
		// time exit is called.
		assertTrue(main.isFinishing());
		assertTrue(count.isFinishing());
	}

	static String rowText(ListView listView, int position, int id) {
		// Builds the row view fresh from the adapter, so it works even for rows that are not laid
		// out.
		View row = listView.getAdapter().getView(position, null, listView);
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
