/*
 * Tests the new-diary screen and holds the helpers the other screen tests import. next plays the
 * system's part by taking the last started intent, checking its target class and starting that
 * activity with it. Pictures are compared by the colour of pixel (0, 0), so each picture in
 * ImageAdapter.images must differ there. setAfternoon fixes the local hour, so saved times can be
 * checked.
 */
package notes.book.jilu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ListView;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import notes.book.jilu.dao.DiaryDao;
import notes.book.jilu.entity.Diary;
import notes.book.jilu.galleryhelp.ImageAdapter;

@RunWith(RobolectricTestRunner.class)
public class NewRJActivityTest {

	/** Starts the activity that the given one started last, as the system would. */
	static <T extends Activity> T next(Activity from, Class<T> expected) {
		// The intent is popped from the queue; if nothing was started it is null and the next line
		// throws NullPointerException.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** The colour of the picture shown on the picture button. */
	static int shownColour(Activity activity) {
		ImageButton button = activity.findViewById(R.id.chooseTX);
		return ((BitmapDrawable) button.getDrawable()).getBitmap().getPixel(0, 0);
	}

	static int pictureColour(Activity activity, int index) {
		// Reads the same pixel from images[index], so it can be compared with shownColour.
		return ((BitmapDrawable) activity.getDrawable(ImageAdapter.images[index])).getBitmap().getPixel(0, 0);
	}

	/** Sets the default time zone so that it is half past three in the afternoon now. */
	static void setAfternoon() {
		// 55800000 ms is 15:30, and the remainder is the milliseconds since midnight UTC, so the
		// offset moves local time to 15:30; for example, at 10:00 UTC the offset is 19800000,
		// which is 5.5 hours. Its size stays under one day, so the int cast cannot overflow.
		TimeZone.setDefault(new SimpleTimeZone((int) (55800000 - System.currentTimeMillis() % 86400000), "15:30"));
	}

	/** Opens the picture dialog, taps picture index and presses 确定. */
	static void choosePicture(Activity activity, int index) {
		activity.findViewById(R.id.chooseTX).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		Gallery gallery = dialog.findViewById(R.id.gallery1);
		// The Gallery must offer every picture in ImageAdapter.images.
		assertEquals(ImageAdapter.images.length, gallery.getAdapter().getCount());
		// The view may be null because only the position and id are passed on to the click
		// listener.
		gallery.performItemClick(null, index, index);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the work posted to the main looper so the dialog's dismissal and the button image
		// update happen before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@After
	public void restoreTimeZone() {
		// Resets the zone that setAfternoon changed.
		TimeZone.setDefault(null);
	}

	@Test
	public void newDiaryIsSavedAndListed() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The first menu item is expected to open the new-diary screen.
		shadowOf(main).clickMenuItem(Menu.FIRST);
		NewRJActivity newRJ = next(main, NewRJActivity.class);
		((EditText) newRJ.findViewById(R.id.title)).setText("新的一天");
		((EditText) newRJ.findViewById(R.id.content)).setText("晴");
		Button save = newRJ.findViewById(R.id.gengXin);
		assertEquals("保存", save.getText().toString());
		setAfternoon();
		save.performClick();

		Diary diary = new DiaryDao(newRJ).find("新的一天", "title");
		assertEquals("晴", diary.getContent());
		// No picture was chosen, so the saved index is 0, the first picture.
		assertEquals(0, diary.getPicnum());
		// The first 11 characters must match the screen's own time, and the hour must be 15
		// because of setAfternoon.
		assertEquals(newRJ.getMyTime().substring(0, 11), diary.getDatetime().substring(0, 11));
		assertEquals("15", diary.getDatetime().substring(12, 14));
		ListView list = next(newRJ, MainActivity.class).findViewById(R.id.listview);
		assertEquals("新的一天", MainActivityTest.rowText(list, 0, R.id.title));
	}

	@Test
	public void chosenPictureIsShownAndSaved() {
		NewRJActivity newRJ = Robolectric.buildActivity(NewRJActivity.class).setup().get();
		// Before any choice, the button shows picture 0.
		assertEquals(pictureColour(newRJ, 0), shownColour(newRJ));
		choosePicture(newRJ, 3);
		assertEquals(pictureColour(newRJ, 3), shownColour(newRJ));

		newRJ.findViewById(R.id.chooseTX).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Cancelling the dialog must close it and keep the earlier choice, 3.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		newRJ.findViewById(R.id.gengXin).performClick();
		// The title field was left empty, so the saved diary is found by the empty title.
		assertEquals(3, new DiaryDao(newRJ).find("", "title").getPicnum());
	}
}
