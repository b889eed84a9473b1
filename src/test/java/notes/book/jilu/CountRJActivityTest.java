/*
 * Opens the count screen from the list's third menu item over two saved diaries, checks the text
 * it shows, and then checks that its cancel button starts the list again.
 */
package notes.book.jilu;

import static notes.book.jilu.NewRJActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountRJActivityTest {

	@Test
	public void countShowsTheNumberOfDiaries() {
		MainActivity main = MainActivityTest.startWithTwoDiaries();
		shadowOf(main).clickMenuItem(Menu.FIRST + 2);
		CountRJActivity count = next(main, CountRJActivity.class);
		// This exact string is expected for two diaries.
		assertEquals("2ƪ", ((TextView) count.findViewById(R.id.count_text)).getText().toString());

		count.findViewById(R.id.quXiao_count).performClick();
		next(count, MainActivity.class);
	}
}
