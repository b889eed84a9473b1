/*
 * Tests the edit screen that tapping a list row opens. openSecondRow taps the second of the two
 * saved diaries and checks that its title, content and picture 2 are shown before each test edits
 * the fields and then presses either update or cancel. The tests then return to the list and check
 * the rows and the stored diary.
 */
package notes.book.jilu;

import static notes.book.jilu.NewRJActivityTest.next;
import static notes.book.jilu.NewRJActivityTest.pictureColour;
import static notes.book.jilu.NewRJActivityTest.setAfternoon;
import static notes.book.jilu.NewRJActivityTest.shownColour;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import notes.book.jilu.dao.DiaryDao;
import notes.book.jilu.entity.Diary;

@RunWith(RobolectricTestRunner.class)
public class OnlyOneActivityTest {

	/** Taps the second of two diaries in the list and returns the edit screen it opens. */
	private OnlyOneActivity openSecondRow() {
		MainActivity main = MainActivityTest.startWithTwoDiaries();
		ListView listView = main.findViewById(R.id.listview);
		// Position 1 and id 1 both point to the second row, diary 二.
		listView.performItemClick(listView.getChildAt(1), 1, 1);
		OnlyOneActivity onlyOne = next(main, OnlyOneActivity.class);
		assertEquals("二", ((EditText) onlyOne.findViewById(R.id.title)).getText().toString());
		assertEquals("内容二", ((EditText) onlyOne.findViewById(R.id.content)).getText().toString());
		assertEquals(pictureColour(onlyOne, 2), shownColour(onlyOne));
		return onlyOne;
	}

	@After
	public void restoreTimeZone() {
		// Undoes setAfternoon so later tests keep the default zone.
		TimeZone.setDefault(null);
	}

	@Test
	public void updateSavesTheEditOverThatDiary() {
		OnlyOneActivity onlyOne = openSecondRow();
		((EditText) onlyOne.findViewById(R.id.title)).setText("二改");
		((EditText) onlyOne.findViewById(R.id.content)).setText("内容改");
		setAfternoon();
		onlyOne.findViewById(R.id.gengXin).performClick();

		ListView list = next(onlyOne, MainActivity.class).findViewById(R.id.listview);
		// Still two rows, so update replaced the diary instead of adding one.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("一", MainActivityTest.rowText(list, 0, R.id.title));
		assertEquals("二改", MainActivityTest.rowText(list, 1, R.id.title));
		// Looked up by id 2 because the title itself was changed.
		Diary diary = new DiaryDao(onlyOne).find(2, "id");
		assertEquals("内容改", diary.getContent());
		// The picture was not changed on this screen, so the index stays 2.
		assertEquals(2, diary.getPicnum());
		// The stored hour must be 15 because of setAfternoon.
		assertEquals("15", diary.getDatetime().substring(12, 14));
	}

	@Test
	public void cancelChangesNothing() {
		OnlyOneActivity onlyOne = openSecondRow();
		((EditText) onlyOne.findViewById(R.id.title)).setText("二改");
		onlyOne.findViewById(R.id.quxiao).performClick();

		ListView list = next(onlyOne, MainActivity.class).findViewById(R.id.listview);
		// The title and the time t2 are both unchanged after cancel.
		assertEquals("二", MainActivityTest.rowText(list, 1, R.id.title));
		assertEquals("t2", MainActivityTest.rowText(list, 1, R.id.createtime));
	}
}
