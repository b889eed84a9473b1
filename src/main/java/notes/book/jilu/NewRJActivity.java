/*
 * Creates a diary on the same layout as the edit screen, relabelling its button to save. chooseTX
 * stages a tapped picture in chosen and copies it into num only on OK. The save button builds a
 * Diary from the title, content, current time and num and passes it to DiaryDao.save. It then
 * starts a fresh MainActivity and finishes this screen.
 */
package notes.book.jilu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageButton;

import java.text.SimpleDateFormat;
import java.util.Date;

import notes.book.jilu.dao.DiaryDao;
import notes.book.jilu.entity.Diary;
import notes.book.jilu.galleryhelp.ImageAdapter;

public class NewRJActivity extends Activity {

	private EditText titleEditT;
	private EditText contentEditT;
	private Button button;
	
	//头像选择用的图库控件
	ImageButton imageButton;
	Gallery gallery;     
	/** The picture tapped in the open dialog; it becomes num only on OK. */
	int chosen;
	/**
	 * Picture index saved with the diary; it stays 0 unless a picture is confirmed, so a diary
	 * saved without one gets the first image.
	 */
	int num;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_only_one);
		
		MyHelpExit.getInstance().addActivity(this);
		
		button = (Button)findViewById(R.id.gengXin);
		button.setText("保存");
		
		titleEditT = (EditText)findViewById(R.id.title);
		contentEditT = (EditText)findViewById(R.id.content);
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				DiaryDao diaryDao = new DiaryDao(NewRJActivity.this);
				
				String title = titleEditT.getText().toString();
				String content = contentEditT.getText().toString();
				// The text is not checked, so an empty title or content is saved as it is.
				Diary diary = new Diary(title, content, getMyTime(),num);
				diaryDao.save(diary);
				Intent intent  = new Intent();
				intent.setClass(NewRJActivity.this, MainActivity.class);
				startActivity(intent);
				
				NewRJActivity.this.finish();
			}
		});
		
	}
	
	
	
	/**
	 * Builds the creation-time string for the new diary; for example, 9:05:03 in the evening gives
	 * the time part "21时：05分：03秒".
	 */
	@SuppressLint("SimpleDateFormat")
	public String getMyTime(){
		// HH is the 24-hour field (00 to 23).
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时：mm分：ss秒");
		String date = sDateFormat.format(new Date());
		return date;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.new_rj, menu);
		return true;
	}


	
	
	//点击选择头像
	public void chooseTX(View v){
		
		// The button is looked up here because onCreate never assigns imageButton, and the OK
		// handler needs it to show the confirmed picture.
		imageButton = (ImageButton)findViewById(R.id.chooseTX);        //图片库button
		// Staging starts from the current num, so OK with no tap keeps the previous choice.
		chosen = num;

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("请选择头像:");
		/** 自定义Dialog的View */

		View imageDialog = getLayoutInflater().inflate(R.layout.picgallery,null);
	
		alertDialog.setView(imageDialog);
	
		gallery = (Gallery)imageDialog.findViewById(R.id.gallery1);

		ImageAdapter adapter = new ImageAdapter(this);
		gallery.setAdapter(adapter);

		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long rowId) {
				chosen = position;
			}

		});

		alertDialog.setPositiveButton("确定",new DialogInterface.OnClickListener() {       //设置弹框的“完确认”按钮
				public void onClick(DialogInterface dialog, int which) {
				num = chosen;
				imageButton.setImageResource(ImageAdapter.images[num]);         //设置显示的图片
				removeDialog(0);
			}
		});

		alertDialog.setNegativeButton("取消",new DialogInterface.OnClickListener() {   //设置弹框的“取消”按钮
			public void onClick(DialogInterface dialog, int which) {
				removeDialog(0);
			}
		});

		alertDialog.create().show();
	}
	
}
