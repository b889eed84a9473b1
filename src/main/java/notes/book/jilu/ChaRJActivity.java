/*
 * Search screen for one diary: the user types a value and uses the radio group to match it against
 * either the title or the creation time. The chosen field name and the typed text go to
 * DiaryDao.find. On a hit, the diary's id goes under "id_diary" to ChaXianShiRJActivity and this
 * screen closes; otherwise a toast reports that nothing matched.
 */
package notes.book.jilu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import notes.book.jilu.dao.DiaryDao;
import notes.book.jilu.entity.Diary;

public class ChaRJActivity extends Activity {

	private EditText neiRongEditT;
	private RadioGroup radioGroup;
	/**
	 * The field name passed to DiaryDao.find, which the radio listener switches between "title"
	 * and "createtime"; it starts as "title", the same as the title button.
	 */
	String  time_or_title = "title";
	private Button buttonCha;
	private String neiRongCha = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cha_rj);
		
		// Registered so MyHelpExit.exit can finish this screen along with the others.
		MyHelpExit.getInstance().addActivity(this);
		
		neiRongEditT = (EditText)findViewById(R.id.neiRongChaZhao);
		radioGroup = (RadioGroup)findViewById(R.id.radioGroup1);
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch(checkedId){
				case R.id.biaoTi:{time_or_title = "title";break;}
				case R.id.time:{time_or_title = "createtime";break;}
				default:break;
				}
				
			}
		});
		
		buttonCha = (Button)findViewById(R.id.chaButton);
		buttonCha.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				neiRongCha = neiRongEditT.getText().toString();
				System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
				System.out.println("jjjjjjjjjjj"+neiRongCha+"JJJJJJJJJ");
				System.out.println("jjjjjjjjjjj"+time_or_title+"JJJJJJJJJ");
				// Empty text stops the search here with a long toast, so find never receives an
				// empty value.
				if(neiRongCha== null || neiRongCha.equals("")){
					Toast.makeText(ChaRJActivity.this, "创建的内容或时间未填写", Toast.LENGTH_LONG).show();
				}else{
					DiaryDao diaryDao = new DiaryDao(ChaRJActivity.this);
					Diary diary = diaryDao.find(neiRongCha,time_or_title);	
					if (diary==null)
					{
						Toast.makeText(ChaRJActivity.this, "不存在符合要求的日记",Toast.LENGTH_SHORT).show();
					}
					else
					{
						int id_diary = diary.getId();
						System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
						System.out.println(diary.getId());
						Intent intent = new Intent();
						intent.setClass(ChaRJActivity.this, ChaXianShiRJActivity.class);
						Bundle bundle = new Bundle();
						// This key has to stay "id_diary", because that is the key
						// ChaXianShiRJActivity reads.
						bundle.putInt("id_diary", id_diary);
						intent.putExtras(bundle);
						startActivity(intent);

						// Because this screen finishes here, Back from the result screen does not
						// come back to this form.
						ChaRJActivity.this.finish();
					}
				}
				
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.cha_rj, menu);
		return true;
	}

}
