/*
 * Serves the mood pictures to a Gallery: position i maps to the drawable resource images[i],
 * getItem returns that resource id, and getItemId returns the position itself. The item count is
 * the array length, so only positions 0 to 6 are valid, and any other position throws
 * ArrayIndexOutOfBoundsException.
 */
package notes.book.jilu.galleryhelp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import notes.book.jilu.R;

/**
 * Adapter of the mood picture Gallery; item i shows images[i], and a diary's picnum indexes images.
 */
public class ImageAdapter extends BaseAdapter {

	public static int[] images = {R.drawable.ga, R.drawable.gb, R.drawable.gc, R.drawable.gd,
			R.drawable.ge, R.drawable.gf, R.drawable.gg};
	private Context context;

	public ImageAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		return images[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh ImageView is built on every call; convertView is never reused.
		ImageView imageView = new ImageView(context);
		imageView.setImageResource(images[position]);
		return imageView;
	}
}
