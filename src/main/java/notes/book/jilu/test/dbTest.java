/*
 * Checks that the helper can open a writable database under the test context without throwing.
 */
package notes.book.jilu.test;

import android.test.AndroidTestCase;

import notes.exmaple.dblianxiwj.db.dbHelper;

public class dbTest extends AndroidTestCase {
    public void testCreateDB(){
        dbHelper db= new dbHelper(getContext());
        db.getWritableDatabase();
    }
}
