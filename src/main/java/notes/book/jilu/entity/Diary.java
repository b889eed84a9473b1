package notes.book.jilu.entity;

/**
 * One diary row: title, content, creation time and the index of its mood picture.
 */
public class Diary {
	private int id;
	private String title;
	private String content;
	private String datetime;
	private int picnum;

	public Diary(String title, String content, String datetime, int picnum) {
		this.title = title;
		this.content = content;
		this.datetime = datetime;
		this.picnum = picnum;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getDatetime() {
		return datetime;
	}

	public int getPicnum() {
		return picnum;
	}
}
