/*
 * Shows, in blue, the number of diaries that DiaryDao.count reports, followed by a fixed suffix;
 * the cancel button starts MainActivity.
 */
package notes.book.jilu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import notes.book.jilu.dao.DiaryDao;

public class CountRJActivity extends Activity {

	private TextView textView = null;
	private Button quXiaoButton = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_count_rj);
		
		MyHelpExit.getInstance().addActivity(this);
		
		
		textView = (TextView)findViewById(R.id.count_text);
		DiaryDao diaryDao = new DiaryDao(this);
		// The count is fetched once in onCreate, so it is not refreshed while this screen stays
		// open.
		long num = diaryDao.count();
		textView.setText(num+"ƪ");
		textView.setTextColor(Color.BLUE);

		quXiaoButton = (Button)findViewById(R.id.quXiao_count);
		quXiaoButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(CountRJActivity.this, MainActivity.class);
				// This only starts MainActivity; this screen is not finished, so it stays on the
				// back stack under the new list.
				startActivity(intent);
				
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.count_rj, menu);
		return true;
	}

}
