/*
 * Drives the search screen that the list's second menu item opens, over the two diaries that
 * MainActivityTest saves. The tests type into the search box, press the search button, and then
 * follow the started activities to check what was shown and what the DAO stored afterwards. Shared
 * helpers from NewRJActivityTest start each next activity, read picture colours and fix the clock
 * at 15:30.
 */
package notes.book.jilu;

import static notes.book.jilu.NewRJActivityTest.choosePicture;
import static notes.book.jilu.NewRJActivityTest.next;
import static notes.book.jilu.NewRJActivityTest.pictureColour;
import static notes.book.jilu.NewRJActivityTest.setAfternoon;
import static notes.book.jilu.NewRJActivityTest.shownColour;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import notes.book.jilu.dao.DiaryDao;
import notes.book.jilu.entity.Diary;

@RunWith(RobolectricTestRunner.class)
public class ChaRJActivityTest {

	private DiaryDao diaryDao;
	private ChaRJActivity chaRJ;

	@Before
	public void openSearchFromTheList() {
		// The two diaries are saved into a fresh database, so 一 gets id 1 and 二 gets id 2, which
		// the update test relies on.
		MainActivity main = MainActivityTest.startWithTwoDiaries();
		diaryDao = new DiaryDao(main);
		shadowOf(main).clickMenuItem(Menu.FIRST + 1);
		chaRJ = next(main, ChaRJActivity.class);
	}

	@After
	public void restoreTimeZone() {
		// Passing null drops the zone that setAfternoon installed, so the next test sees the
		// system default again.
		TimeZone.setDefault(null);
	}

	private void search(String text) {
		((EditText) chaRJ.findViewById(R.id.neiRongChaZhao)).setText(text);
		chaRJ.findViewById(R.id.chaButton).performClick();
	}

	@Test
	public void emptyOrUnknownInputShowsItsToast() {
		search("");
		assertEquals("创建的内容或时间未填写", ShadowToast.getTextOfLatestToast());
		// With no radio button changed, the search matches titles, as the title test shows, so the
		// time string t2 finds nothing.
		search("t2");
		assertEquals("不存在符合要求的日记", ShadowToast.getTextOfLatestToast());
		// getNextStartedActivity pops the intent, so null means neither search opened any screen.
		assertNull(shadowOf(chaRJ).getNextStartedActivity());
	}

	@Test
	public void foundByTimeOpensItAndUpdateSavesTheEdit() {
		((RadioButton) chaRJ.findViewById(R.id.time)).setChecked(true);
		search("t2");
		// The shown screen must hold diary 二 with its picture index 2.
		ChaXianShiRJActivity shown = next(chaRJ, ChaXianShiRJActivity.class);
		assertEquals("二", ((EditText) shown.findViewById(R.id.title)).getText().toString());
		assertEquals("内容二", ((EditText) shown.findViewById(R.id.content)).getText().toString());
		assertEquals(pictureColour(shown, 2), shownColour(shown));

		choosePicture(shown, 6);
		assertEquals(pictureColour(shown, 6), shownColour(shown));
		((EditText) shown.findViewById(R.id.content)).setText("内容改");
		setAfternoon();
		shown.findViewById(R.id.gengXin).performClick();

		// Update returns to the list; next also pops that intent and fails if some other activity
		// was started.
		next(shown, MainActivity.class);
		Diary diary = diaryDao.find("二", "title");
		// Id 2 proves the edit overwrote the existing row instead of saving a new one.
		assertEquals(2, diary.getId());
		assertEquals("内容改", diary.getContent());
		assertEquals(6, diary.getPicnum());
		// The test expects the hour at characters 12 and 13 of the stored time; setAfternoon makes
		// it 15.
		assertEquals("15", diary.getDatetime().substring(12, 14));
	}

	@Test
	public void foundByTitleAndCancelledStaysUnchanged() {
		search("一");
		ChaXianShiRJActivity shown = next(chaRJ, ChaXianShiRJActivity.class);
		((EditText) shown.findViewById(R.id.content)).setText("内容改");
		shown.findViewById(R.id.quxiao).performClick();

		next(shown, MainActivity.class);
		// After cancel, the stored content must still be the original.
		assertEquals("内容一", diaryDao.find("一", "title").getContent());
	}
}
