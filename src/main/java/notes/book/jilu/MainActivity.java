/*
 * Lists every diary from DiaryDao.getAllDiaries, showing the title and creation time on each row,
 * or the empty-state text when there are none. Each row's map also keeps the diary id, which taps
 * and long presses look up by list position. A tap opens OnlyOneActivity with that id under "id";
 * the long-press delete removes the diary and rebuilds the screen. The options menu opens the new,
 * search and count screens, or asks MyHelpExit to end the app.
 */
package notes.book.jilu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import notes.book.jilu.dao.DiaryDao;
import notes.book.jilu.entity.Diary;

/**
 * Diary list with option and long-press menus; items are matched to diaries by id.
 */
public class MainActivity extends Activity {

	/**
	 * One map per list row, in the adapter's row order, so an adapter position is also an index
	 * into this list.
	 */
	List<Map<String,Object>> data;
	DiaryDao diaryDao;
	//添加menu常量
	private static final int menu_id_new = Menu.FIRST;
	/**
	 * Option ids count up from Menu.FIRST (1), giving 1 to 4 for new, search, count and exit; they
	 * stay apart from the delete item, whose id is 0.
	 */
	private static final int menu_id_cha = Menu.FIRST+1;
	private static final int menu_id_count = Menu.FIRST+2;
	private static final int menu_id_exit = Menu.FIRST+3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		diaryDao = new DiaryDao(this);
		List<Diary> diaries = diaryDao.getAllDiaries();
		
		ListView listView = (ListView)findViewById(R.id.listview);
		TextView textEmpty_show = (TextView)findViewById(R.id.myAndroidEmpty);
		// The empty view replaces the list while the adapter holds no rows.
		listView.setEmptyView(textEmpty_show);

		data = new ArrayList<Map<String,Object>>();
		
		for (Diary diary : diaries){
			//存储时间和标题，更方便显示！！！！！
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("id", diary.getId());
			map.put("title", diary.getTitle());
			// "title" and "createtime" must match the SimpleAdapter's from-array below, which
			// binds them to the row's two text views; "id" is never bound and is only read back on
			// taps and long presses.
			map.put("createtime", diary.getDatetime());
			//将列表存入data中，！！！！
			data.add(map);
		}

		SimpleAdapter adapter = new SimpleAdapter(
				this, data, R.layout.item,
				new String[] {"title","createtime"},
				new int[]{R.id.title,R.id.createtime});

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Each row keeps its diary's id, which is handed on as it is.
				Integer mapId = (Integer)data.get(position).get("id");
				
				Intent intent = new Intent();
				intent.setClass(MainActivity.this, OnlyOneActivity.class);
				
				Bundle bundle = new Bundle();
				bundle.putInt("id",mapId);
				intent.putExtras(bundle);
				
				startActivity(intent);
				// The list is finished because the edit screen starts a fresh MainActivity on both
				// save and cancel.
				MainActivity.this.finish();
			}
		});
		
		// Lets a long press on a row open the menu built in onCreateContextMenu.
		registerForContextMenu(listView);
		
		MyHelpExit.getInstance().addActivity(this);
	}
	//创建菜单
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE,menu_id_new,Menu.NONE,R.string.newRJ)
		.setIcon(android.R.drawable.ic_menu_add);
		menu.add(Menu.NONE,menu_id_cha,Menu.NONE,R.string.findRJ)
		.setIcon(android.R.drawable.ic_search_category_default);
		menu.add(Menu.NONE,menu_id_count,Menu.NONE,R.string.countRJ)
		.setIcon(android.R.drawable.ic_menu_help);
		menu.add(Menu.NONE,menu_id_exit,Menu.NONE,R.string.exitRJ)
		.setIcon(android.R.drawable.ic_menu_edit);
		return true;
	}

	//为每个核心功能选项设置事件响应
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = new Intent();
		int item_id = item.getItemId();
		
		switch (item_id) {
		case menu_id_new:
			intent.setClass(MainActivity.this, NewRJActivity.class);
			startActivity(intent);
			// New closes the list because the editor starts a fresh MainActivity after saving;
			// search and count leave the list open underneath.
			MainActivity.this.finish();
			break;
		case menu_id_cha:
			
			intent.setClass(MainActivity.this, ChaRJActivity.class);
			startActivity(intent);
			break;
		case menu_id_count:
			intent.setClass(MainActivity.this, CountRJActivity.class);
			startActivity(intent);
			break;
		case menu_id_exit:
			 // Finishes every registered activity and then ends the process.
			 MyHelpExit.getInstance().exit();
			 break;
		default:
			break;
		}
		return true;
	}

	//创建长按菜单事件
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// Compares by identity with the current list view, so the delete item appears only for
		// long presses on the list.
		if(v==findViewById(R.id.listview))
		{
			menu.setHeaderTitle(R.string.gongNengList);

			menu.add(Menu.FIRST, 0, 0, "删除");
	
		}
	}

	//相当于为菜单添加事件的监听
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean flag = true;
		// The position is the row that was long-pressed, and it is looked up in data to get that
		// row's diary id.
		AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		Integer mapId = (Integer)data.get(menuInfo.position).get("id");
		DiaryDao diaryDao = new DiaryDao(this);
		
		switch (item.getItemId()) {
		case 0:
			diaryDao.delete(mapId);
			//重新加载列表
			onCreate(null);
			
			break;
		default:
			flag = super.onContextItemSelected(item);
			break;
		}
		
		return flag;
	}

}
