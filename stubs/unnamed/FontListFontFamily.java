package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** Stand-in for the cascading menu popup state TypedHolder reads under this name: its handler and the menus showing. */
public class FontListFontFamily {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<Object> showingMenus = new ArrayList<>();
}
