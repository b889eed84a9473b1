/*
 * Edits a diary picked from the list. The id arrives under the "id" extra, DiaryDao.find(id, "id")
 * loads the diary, and its title, content and picture index fill the form. Saving builds a
 * replacement Diary with the edited text, the current time and num, sets the loaded id and passes
 * it to DiaryDao.update; cancel skips the write. Either way a new MainActivity starts and this
 * screen finishes, so the list is rebuilt from the database.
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

public class OnlyOneActivity extends Activity {

	private DiaryDao diaryDao = null;
	private EditText titleEditT = null;
	private EditText contentEditT = null;
	private Button button = null;
	private Button quXiaoButton =null;
	/**
	 * Loaded from the extras and set on the replacement Diary, so update writes over the row that
	 * was opened.
	 */
	private int id = 0;
	
	//头像选择用的图库控件
	ImageButton imageButton;
	Gallery gallery;     
	/** The picture tapped in the open dialog; it becomes num only on OK. */
	int chosen;
	/**
	 * Picture index currently shown on the button and saved on update.
	 */
	int num;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_only_one);
		
		MyHelpExit.getInstance().addActivity(this);
		
		Intent intent = getIntent();
		// The key "id" matches what MainActivity puts in the bundle; a start without extras fails
		// at this line.
		id =intent.getExtras().getInt("id");
		diaryDao = new DiaryDao(this);
		// The result is used without a null check, so the id must belong to an existing diary.
		Diary diary = diaryDao.find(id,"id");
		String title = diary.getTitle();
		String content = diary.getContent();
		num = diary.getPicnum();
		
		titleEditT = (EditText)findViewById(R.id.title);
		titleEditT.setText(title);
		
		contentEditT = (EditText)findViewById(R.id.content);
		contentEditT.setText(content);
		
		
		//显示已选择的头像
		imageButton = (ImageButton)findViewById(R.id.chooseTX);        
		
		// picnum is used directly as an index into ImageAdapter.images.
		imageButton.setImageResource(ImageAdapter.images[num]);
		
		button = (Button)findViewById(R.id.gengXin);
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String titleXiuGai = titleEditT.getText().toString();
				
				String contentXiuGai = contentEditT.getText().toString();
				
				// Saving replaces the old creation time with the current one, which also changes
				// the time the list shows under the title.
				Diary diary = new Diary(titleXiuGai, contentXiuGai, getMyTime(),num);
				diary.setId(id);
				diaryDao.update(diary);
				Intent intent  = new Intent();
				intent.setClass(OnlyOneActivity.this, MainActivity.class);
				startActivity(intent);
				OnlyOneActivity.this.finish();
			}
		});
		
		quXiaoButton = (Button)findViewById(R.id.quxiao);
		quXiaoButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent  = new Intent();
				intent.setClass(OnlyOneActivity.this, MainActivity.class);
				startActivity(intent);
				OnlyOneActivity.this.finish();
			}
		});
		
		
		
	}
	
	
	
	/**
	 * Uses the same format as the other screens; for example, 9:05:03 in the evening becomes
	 * "21时：05分：03秒" after the date part.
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
		getMenuInflater().inflate(R.menu.only_one, menu);
		return true;
	}
	

	//点击选择头像
	public void chooseTX(View v){
		
		imageButton = (ImageButton)findViewById(R.id.chooseTX);        //图片库button
		// Staging starts from the current picture, so confirming without a tap keeps it.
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
				// Only records the tap; num and the button change in the OK handler.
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
